/*
 * Toothpick factory for UnitsFragment: it builds the fragment in the scope it is given, with no
 * scope annotation or singleton, then fills its fields through UnitsFragmentInjector before
 * returning it.
 */
package app.obviren.units;

import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class UnitsFragmentFactory implements toothpick.Factory<UnitsFragment> {
    public MemberInjector<UnitsFragment> membersInjector = new UnitsFragmentInjector();
    
    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
    
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
    
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
    
    @Override
    public UnitsFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        UnitsFragment fragment = new UnitsFragment();
        // Injection runs after construction, so the injected fields are still unset while the
        // constructor runs.
        this.membersInjector.inject(fragment, targetScope);
        return fragment;
    }
}
