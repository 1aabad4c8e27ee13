package presentation.dashboard;

import com.evrimex.threecommas.presentation.dashboard.DashboardFeature;
import com.evrimex.threecommas.presentation.dashboard.DashboardFragment;

import base.BaseFragmentInjector;

import di.MembersInjector;
import di.Scope2;

import navigation.Navigator;
import navigation.NavigatorHolder;

/**
 * Fills DashboardFragment's injected fields from the given scope.
 */
public final class DashboardFragmentMembersInjector implements MembersInjector<DashboardFragment> {
    public MembersInjector baseInjector = new BaseFragmentInjector();

    @Override
    public void inject(DashboardFragment fragment, Scope2 scope) {
        // Base-fragment members are injected before the dashboard-specific ones.
        baseInjector.inject(fragment, scope);
        fragment.feature = scope.getInstance(DashboardFeature.class);
        fragment.navigatorHolder = scope.getInstance(NavigatorHolder.class);
        // The name string must match exactly the name under which this Navigator is bound.
        fragment.navigatorOuter = scope.getNamedInstance(Navigator.class, "com.evrimex.threecommas.di.NavigatorOuter");
    }
}
