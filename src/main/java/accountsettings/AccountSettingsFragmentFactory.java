/*
 * Toothpick factory that creates an AccountSettingsFragment with its no-argument constructor and
 * then fills its fields through AccountSettingsFragmentInjector, using the scope passed in
 * unchanged, since the fragment reports no scope annotation.
 */
package accountsettings;

import com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AccountSettingsFragmentFactory implements Factory<AccountSettingsFragment> {
    public MemberInjector<AccountSettingsFragment> memberInjector = new AccountSettingsFragmentInjector();

    @Override
    public AccountSettingsFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        AccountSettingsFragment accountSettingsFragment = new AccountSettingsFragment();
        // Injection must follow construction because the fragment receives its dependencies as
        // fields, not constructor arguments.
        memberInjector.inject(accountSettingsFragment, targetScope);
        return accountSettingsFragment;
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
