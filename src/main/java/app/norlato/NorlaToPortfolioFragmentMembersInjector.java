package app.norlato;

import com.evrimex.threecommas.presentation.accounts.loose_accounts.create.NorlaToPortfolioFeature;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.create.NorlaToPortfolioFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * The base fragment fields are injected first, then the screen's feature.
 */
public final class NorlaToPortfolioFragmentMembersInjector implements MemberInjector<NorlaToPortfolioFragment> {
    public MemberInjector baseInjector = new BaseFragmentInjector();

    @Override
    public void inject(NorlaToPortfolioFragment target, Scope scope) {
        // Runs before the feature assignment, so base fields are already set when feature is read.
        baseInjector.inject(target, scope);
        target.feature = scope.getInstance(NorlaToPortfolioFeature.class);
    }
}
