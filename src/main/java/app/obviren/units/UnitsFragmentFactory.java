package app.obviren.units;

import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFragment;

import yy.e_2;
import yy.f_2;

/**
 * Creates a fresh UnitsFragment on every call. It has no scope annotation, so the caller's scope
 * supplies the dependencies.
 */
public final class UnitsFragmentFactory implements yy.a_2<UnitsFragment> {
    public e_2<UnitsFragment> membersInjector = new UnitsFragmentInjector();
    
    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
    
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
    
    @Override
    public f_2 getTargetScope(f_2 scope) {
        return scope;
    }
    
    @Override
    public UnitsFragment createInstance(f_2 scope) {
        f_2 targetScope = getTargetScope(scope);
        UnitsFragment fragment = new UnitsFragment();
        // Members are injected right after construction, before the fragment reaches the caller.
        this.membersInjector.a(fragment, targetScope);
        return fragment;
    }
}
