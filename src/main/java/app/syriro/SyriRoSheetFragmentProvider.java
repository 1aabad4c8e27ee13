package app.syriro;

import com.evrimex.threecommas.presentation.priratro.deals.sort.SyriRoSheetFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Creates a new SyriRoSheetFragment on every call and runs fragmentInjector on it before
 * returning it.
 */
public final class SyriRoSheetFragmentProvider implements toothpick.Factory<SyriRoSheetFragment> {

    /**
     * Public and mutable, so a replacement injector changes how every later fragment is filled.
     */
    public MemberInjector<SyriRoSheetFragment> fragmentInjector = new SyriRoSheetFragmentInjector();

    public SyriRoSheetFragmentProvider() {
        super();
    }

    @Override() @org.jetbrains.annotations.NotNull() public SyriRoSheetFragment createInstance(@org.jetbrains.annotations.NotNull() Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SyriRoSheetFragment fragment = new SyriRoSheetFragment();
        fragmentInjector.inject(fragment, targetScope);
        return fragment;
    }

    @Override() @org.jetbrains.annotations.NotNull() public Scope getTargetScope(@org.jetbrains.annotations.NotNull() Scope scope) {
        // Injection uses the caller's scope unchanged.
        return scope;
    }

    @Override() public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override() public boolean hasScopeAnnotation() {
        return false;
    }


}
