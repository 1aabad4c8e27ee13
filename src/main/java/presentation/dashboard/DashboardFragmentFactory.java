/*
 * Toothpick factory that creates a DashboardFragment with its no-argument constructor and then
 * fills its fields through the members injector, using the scope it is given unchanged; it reports
 * neither a scope nor a singleton annotation.
 */
package presentation.dashboard;

import com.evrimex.threecommas.presentation.dashboard.DashboardFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DashboardFragmentFactory implements Factory<DashboardFragment> {
    public MemberInjector<DashboardFragment> injector = new DashboardFragmentMembersInjector();

    @Override
    public DashboardFragment createInstance(Scope scope) {
        Scope targetedScope = getTargetScope(scope);
        DashboardFragment fragment = new DashboardFragment();
        // Injection runs before the fragment is returned, so callers receive it with its fields
        // already set.
        injector.inject(fragment, targetedScope);
        return fragment;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
