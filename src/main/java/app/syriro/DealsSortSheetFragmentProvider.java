/*
 * Toothpick factory that creates a DealsSortSheetFragment and injects it through
 * DealsSortSheetFragmentInjector in the requesting scope.
 */
package app.syriro;

import com.evrimex.threecommas.presentation.priratro.deals.sort.DealsSortSheetFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealsSortSheetFragmentProvider implements toothpick.Factory<DealsSortSheetFragment> {

    public MemberInjector<DealsSortSheetFragment> fragmentInjector = new DealsSortSheetFragmentInjector();

    public DealsSortSheetFragmentProvider() {
        super();
    }

    @Override() @org.jetbrains.annotations.NotNull() public DealsSortSheetFragment createInstance(@org.jetbrains.annotations.NotNull() Scope scope) {
        // The fragment itself is unscoped, so the target scope is the requesting one. The feature
        // it needs is still resolved in the DealsSortFeatureScope parent by the feature's own
        // provider.
        Scope targetScope = getTargetScope(scope);
        DealsSortSheetFragment fragment = new DealsSortSheetFragment();
        fragmentInjector.inject(fragment, targetScope);
        return fragment;
    }

    @Override() @org.jetbrains.annotations.NotNull() public Scope getTargetScope(@org.jetbrains.annotations.NotNull() Scope scope) {
        return scope;
    }

    @Override() public boolean hasProvidesSingletonInScopeAnnotation() {
        // Both flags are false, so Toothpick keeps no fragment instance and each request yields a
        // new one.
        return false;
    }

    @Override() public boolean hasScopeAnnotation() {
        return false;
    }


}
