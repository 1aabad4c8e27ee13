package app.syriro;

import com.evrimex.threecommas.presentation.priratro.deals.sort.SyriRoSheetFragment;

import yy.e_2;
import yy.f_2;

/**
 * Creates a new SyriRoSheetFragment on every call and runs fragmentInjector on it before
 * returning it.
 */
public final class SyriRoSheetFragmentProvider implements yy.a_2<SyriRoSheetFragment> {

    /**
     * Public and mutable, so a replacement injector changes how every later fragment is filled.
     */
    public e_2<SyriRoSheetFragment> fragmentInjector = new SyriRoSheetFragmentInjector();

    public SyriRoSheetFragmentProvider() {
        super();
    }

    @Override() @org.jetbrains.annotations.NotNull() public SyriRoSheetFragment createInstance(@org.jetbrains.annotations.NotNull() f_2 scope) {
        f_2 targetScope = getTargetScope(scope);
        SyriRoSheetFragment fragment = new SyriRoSheetFragment();
        fragmentInjector.a(fragment, targetScope);
        return fragment;
    }

    @Override() @org.jetbrains.annotations.NotNull() public f_2 getTargetScope(@org.jetbrains.annotations.NotNull() f_2 scope) {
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
