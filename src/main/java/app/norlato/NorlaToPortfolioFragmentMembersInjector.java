package app.norlato;

import com.evrimex.threecommas.presentation.accounts.loose_accounts.create.NorlaToPortfolioFeature;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.create.NorlaToPortfolioFragment;

import basefragment.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

/**
 * The base fragment fields are injected first, then the screen's feature.
 */
public final class NorlaToPortfolioFragmentMembersInjector implements e_2<NorlaToPortfolioFragment> {
    public e_2 baseInjector = new BaseFragmentInjector();

    @Override
    public void a(NorlaToPortfolioFragment target, f_2 scope) {
        // Runs before the feature assignment, so base fields are already set when feature is read.
        baseInjector.a(target, scope);
        target.feature = scope.getInstance(NorlaToPortfolioFeature.class);
    }
}
