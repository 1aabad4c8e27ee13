/*
 * Toothpick factory that creates a RemindersFragment with its no-argument constructor and then
 * fills its injected fields through RemindersFragmentMembersInjector. The fragment is bound to no
 * scope, so the scope handed in is used as is.
 */
package app.reminders.inject;

import com.evrimex.threecommas.presentation.dashboard.reminders.RemindersFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RemindersFragmentFactory implements Factory<RemindersFragment> {
    public MemberInjector<RemindersFragment> membersInjector;

    public RemindersFragmentFactory() {
        this.membersInjector = new RemindersFragmentMembersInjector();
    }

    @Override
    public RemindersFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        RemindersFragment remindersFragment = new RemindersFragment();
        // Injection must follow construction because the injector writes into an existing
        // instance; the fragment's fields stay unset until this returns.
        membersInjector.inject(remindersFragment, targetScope);
        return remindersFragment;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
