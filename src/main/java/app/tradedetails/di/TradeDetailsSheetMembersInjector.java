/*
 * Fills a TradeDetailsSheetFragment's fields in two steps. BaseSheetFragmentInjector sets the base
 * sheet fields first, then feature is set to the TradeDetailsFeature resolved from the given
 * scope.
 */
package app.tradedetails.di;

import com.evrimex.threecommas.presentation.obviren.details.TradeDetailsFeature;
import com.evrimex.threecommas.presentation.obviren.details.TradeDetailsSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TradeDetailsSheetMembersInjector implements MemberInjector<TradeDetailsSheetFragment> {

    public MemberInjector baseInjector;

    public TradeDetailsSheetMembersInjector() {
        this.baseInjector = new BaseSheetFragmentInjector();
    }

    @Override
    public void inject(TradeDetailsSheetFragment target, Scope scope) {
        // Runs ahead of the feature assignment, so the base sheet type's fields are filled first.
        baseInjector.inject(target, scope);
        target.feature = scope.getInstance(TradeDetailsFeature.class);
    }
}
