package presentation.dashboard;

import com.evrimex.threecommas.presentation.dashboard.DashboardFragment;

import di.InstanceFactory;
import di.MembersInjector;
import di.Scope2;

/**
 * Creates a DashboardFragment and fills its injected fields.
 */
public final class DashboardFragmentFactory implements InstanceFactory<DashboardFragment> {
    public MembersInjector<DashboardFragment> injector = new DashboardFragmentMembersInjector();

    @Override
    public DashboardFragment createInstance(Scope2 scope) {
        Scope2 targetedScope = getTargetScope(scope);
        // Construct first, then inject. The fragment's fields stay unset until inject returns.
        DashboardFragment fragment = new DashboardFragment();
        injector.inject(fragment, targetedScope);
        return fragment;
    }

    @Override
    public Scope2 getTargetScope(Scope2 scope) {
        // Uses the caller's scope unchanged, unlike the feature factory.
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
