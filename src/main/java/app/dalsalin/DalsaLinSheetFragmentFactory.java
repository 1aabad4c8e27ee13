package app.dalsalin;

import com.evrimex.threecommas.presentation.obviren.sort.DalsaLinSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Creates a new DalsaLinSheetFragment on each call and injects it before returning it.
 */
public final class DalsaLinSheetFragmentFactory implements Factory<DalsaLinSheetFragment> {

    public MemberInjector<DalsaLinSheetFragment> injector = new DalsaLinSheetFragmentInjector();

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public DalsaLinSheetFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        DalsaLinSheetFragment instance = new DalsaLinSheetFragment();
        injector.inject(instance, targetScope);
        return instance;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Resolves in the caller's scope unchanged, unlike DalsaLinFeatureFactory, which moves
        // to its own scope.
        return scope;
    }
}
