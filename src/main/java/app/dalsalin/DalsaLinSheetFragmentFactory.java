package app.dalsalin;

import com.evrimex.threecommas.presentation.obviren.sort.DalsaLinSheetFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Creates a new DalsaLinSheetFragment on each call and injects it before returning it.
 */
public final class DalsaLinSheetFragmentFactory implements a_2<DalsaLinSheetFragment> {

    public e_2<DalsaLinSheetFragment> injector = new DalsaLinSheetFragmentInjector();

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public DalsaLinSheetFragment createInstance(f_2 scope) {
        f_2 targetScope = getTargetScope(scope);
        DalsaLinSheetFragment instance = new DalsaLinSheetFragment();
        injector.a(instance, targetScope);
        return instance;
    }

    @Override
    public f_2 getTargetScope(f_2 scope) {
        // Resolves in the caller's scope unchanged, unlike DalsaLinFeatureFactory, which moves
        // to its own scope.
        return scope;
    }
}
