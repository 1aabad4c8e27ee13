/*
 * Member injector for AccountViewFragment that first runs BaseFragmentInjector for the inherited
 * fields, then sets the fragment's feature from the given scope.
 */
package app.portfolio2;

import com.evrimex.threecommas.presentation.accounts.details.AccountViewFeature;
import com.evrimex.threecommas.presentation.accounts.details.views.AccountViewFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AccountViewFragmentInjector implements MemberInjector<AccountViewFragment> {

    public MemberInjector baseInjector = new BaseFragmentInjector();

    @Override
    public void inject(AccountViewFragment instance, Scope scope) {
        // The base injector runs first, so superclass fields are filled before the subclass field.
        this.baseInjector.inject(instance, scope);
        instance.feature = scope.getInstance(AccountViewFeature.class);
    }
}
