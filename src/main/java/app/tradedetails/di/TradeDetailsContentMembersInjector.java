/*
 * Fills a TradeDetailsContentFragment's fields in two steps. BaseFragmentInjector handles the base
 * fields first, then the feature field gets the TradeDetailsFeature resolved from the given scope.
 */
package app.tradedetails.di;

import com.evrimex.threecommas.presentation.obviren.details.TradeDetailsContentFragment;
import com.evrimex.threecommas.presentation.obviren.details.TradeDetailsFeature;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TradeDetailsContentMembersInjector implements MemberInjector<TradeDetailsContentFragment> {

    public MemberInjector baseInjector;

    public TradeDetailsContentMembersInjector() {
        this.baseInjector = new BaseFragmentInjector();
    }

    @Override
    public void inject(TradeDetailsContentFragment target, Scope scope) {
        // This runs before the feature assignment, so fields of the base fragment type are filled
        // first.
        baseInjector.inject(target, scope);
        target.feature = scope.getInstance(TradeDetailsFeature.class);
    }
}
