/*
 * Fills a DealsSortSheetFragment's injected members from a scope, reusing the base sheet injector
 * for the members that every sheet shares.
 */
package app.syriro;

import com.evrimex.threecommas.presentation.priratro.deals.sort.DealsSortFeature;
import com.evrimex.threecommas.presentation.priratro.deals.sort.DealsSortSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealsSortSheetFragmentInjector implements MemberInjector<DealsSortSheetFragment> {

    public MemberInjector baseInjector = new BaseSheetFragmentInjector();

    public DealsSortSheetFragmentInjector() {
        super();
    }

    // Injects the base sheet fragment members first, then the feature.
    @Override() public void inject(@org.jetbrains.annotations.NotNull() DealsSortSheetFragment instance, @org.jetbrains.annotations.NotNull() Scope scope) {
        baseInjector.inject(instance, scope);
        // The scope passed in must sit inside a DealsSortFeatureScope scope, because
        // DealsSortFeatureProvider looks for the feature's dependencies in that parent.
        instance.feature = scope.getInstance(DealsSortFeature.class);
    }


}
