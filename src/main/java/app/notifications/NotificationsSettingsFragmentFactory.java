/*
 * Toothpick factory that creates NotificationsSettingsFragment with its no-argument constructor
 * and then fills its fields through the members injector, using the requesting scope.
 */
package app.notifications;

import com.evrimex.threecommas.presentation.settings.notifications.NotificationsSettingsFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NotificationsSettingsFragmentFactory implements Factory<NotificationsSettingsFragment> {

    /**
     * Public and non-final, so createInstance uses whichever injector is assigned here.
     */
    public MemberInjector<NotificationsSettingsFragment> membersInjector = new NotificationsSettingsFragmentMembersInjector();

    @Override
    public NotificationsSettingsFragment createInstance(Scope scope) {
        Scope newScope = getTargetScope(scope);
        NotificationsSettingsFragment target = new NotificationsSettingsFragment();
        // Injection happens before the fragment is returned, so callers receive it with its fields
        // already set.
        membersInjector.inject(target, newScope);
        return target;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
