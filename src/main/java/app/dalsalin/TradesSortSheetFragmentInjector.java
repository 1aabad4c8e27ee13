/*
 * Fills a TradesSortSheetFragment's injected fields from the scope it is given:
 * BaseSheetFragmentInjector sets the inherited fields, then the feature is set.
 * TradesSortSheetFragmentFactory runs this on each fragment it creates.
 */
package app.dalsalin;

import com.evrimex.threecommas.presentation.obviren.sort.TradesSortFeature;
import com.evrimex.threecommas.presentation.obviren.sort.TradesSortSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TradesSortSheetFragmentInjector implements MemberInjector<TradesSortSheetFragment> {

    public MemberInjector baseInjector = new BaseSheetFragmentInjector();

    @Override
    public void inject(TradesSortSheetFragment target, Scope scope) {
        // Base-class fields are injected first. The feature then comes from the same scope.
        baseInjector.inject(target, scope);
        // TradesSortFeature must be resolvable from the scope passed in.
        target.feature = scope.getInstance(TradesSortFeature.class);
    }
}
