/*
 * Field injector for AccountSettingsFragment that runs the base fragment injection and then sets
 * the feature field from the given scope.
 */
package accountsettings;

import com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsFeature;
import com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AccountSettingsFragmentInjector implements MemberInjector<AccountSettingsFragment> {
    public MemberInjector baseInjector = new BaseFragmentInjector();

    @Override
    public void inject(AccountSettingsFragment accountSettingsFragment, Scope scope) {
        // The inherited fields are injected first, so the subclass step works on an
        // already-prepared base.
        baseInjector.inject(accountSettingsFragment, scope);
        accountSettingsFragment.feature = scope.getInstance(AccountSettingsFeature.class);
    }
}
