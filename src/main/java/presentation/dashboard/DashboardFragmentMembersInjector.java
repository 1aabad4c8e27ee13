/*
 * Fills a DashboardFragment's injected fields from a Toothpick scope. The base fragment injector
 * runs first for the inherited fields. Then the feature, the navigator holder, and a Navigator
 * chosen by the named qualifier string are set; that qualifier must match the name under which the
 * Navigator was bound.
 */
package presentation.dashboard;

import com.evrimex.threecommas.presentation.dashboard.DashboardFeature;
import com.evrimex.threecommas.presentation.dashboard.DashboardFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;

public final class DashboardFragmentMembersInjector implements MemberInjector<DashboardFragment> {
    public MemberInjector baseInjector = new BaseFragmentInjector();

    @Override
    public void inject(DashboardFragment fragment, Scope scope) {
        baseInjector.inject(fragment, scope);
        fragment.feature = scope.getInstance(DashboardFeature.class);
        fragment.navigatorHolder = scope.getInstance(NavigatorHolder.class);
        fragment.navigatorOuter = scope.getInstance(Navigator.class, "com.evrimex.threecommas.di.NavigatorOuter");
    }
}
