/*
 * Injects a LooseAccountPortfolioFragment. This injector's own BaseFragmentInjector fills the
 * inherited fragment members first. Then the feature field gets the LooseAccountPortfolioFeature
 * resolved from the same scope.
 */
package app.norlato;

import com.evrimex.threecommas.presentation.accounts.loose_accounts.create.LooseAccountPortfolioFeature;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.create.LooseAccountPortfolioFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LooseAccountPortfolioFragmentMembersInjector implements MemberInjector<LooseAccountPortfolioFragment> {
    /**
     * A new BaseFragmentInjector is created for each instance of this injector.
     */
    public MemberInjector baseInjector = new BaseFragmentInjector();

    @Override
    public void inject(LooseAccountPortfolioFragment target, Scope scope) {
        baseInjector.inject(target, scope);
        target.feature = scope.getInstance(LooseAccountPortfolioFeature.class);
    }
}
