/*
 * Field injector for NotificationsSettingsFragment that first runs the base fragment injector for
 * inherited fields and then sets the feature from the given scope.
 */
package app.notifications;

import com.evrimex.threecommas.presentation.settings.notifications.NotificationsSettingsFeature;
import com.evrimex.threecommas.presentation.settings.notifications.NotificationsSettingsFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NotificationsSettingsFragmentMembersInjector implements MemberInjector<NotificationsSettingsFragment> {

    public MemberInjector superMembersInjector =
            new BaseFragmentInjector();

    @Override
    public void inject(NotificationsSettingsFragment target, Scope scope) {
        superMembersInjector.inject(target, scope);
        // Resolving through the scope lets NotificationsSettingsFeatureFactory pick the
        // feature-scoped ancestor.
        target.feature = scope.getInstance(NotificationsSettingsFeature.class);
    }
}
