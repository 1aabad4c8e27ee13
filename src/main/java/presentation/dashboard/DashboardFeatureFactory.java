/*
 * Toothpick factory that builds a DashboardFeature from eleven dependencies. Each dependency is
 * looked up in the enclosing scope marked by DashboardFeatureScope, not in the scope the factory
 * is called with. It reports a scope annotation but no provides-singleton annotation, and
 * createInstance itself constructs a new feature on each call. The argument order must match the
 * DashboardFeature constructor.
 */
package presentation.dashboard;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.screens.DashboardFeatureScope;
import com.evrimex.threecommas.helpers.PermissionGrantChecker;
import com.evrimex.threecommas.interactors.TutorialsInteractor;
import com.evrimex.threecommas.presentation.brabelio.currencies.preview.CurrenciesPreviewFeature;
import com.evrimex.threecommas.presentation.dashboard.DashboardFeature;
import com.evrimex.threecommas.presentation.dashboard.statistics.StatisticsFeature;
import com.evrimex.threecommas.presentation.dashboard.summary.SummaryFeature;
import com.evrimex.threecommas.presentation.news.last.NewsLastFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

public final class DashboardFeatureFactory implements Factory<DashboardFeature> {
    @Override
    public DashboardFeature createInstance(Scope scope) {
        // Every lookup goes through the targeted ancestor scope, so bindings made only in a child
        // scope are not visible here.
        Scope targetedScope = getTargetScope(scope);
        return new DashboardFeature(
                targetedScope.getInstance(SummaryFeature.class),
                targetedScope.getInstance(StatisticsFeature.class),
                targetedScope.getInstance(CurrenciesPreviewFeature.class),
                targetedScope.getInstance(NewsLastFeature.class),
                targetedScope.getInstance(UserRepoImpl.class),
                targetedScope.getInstance(UserPrefsRepoImpl.class),
                targetedScope.getInstance(AccountsRepo.class),
                targetedScope.getInstance(TutorialsInteractor.class),
                targetedScope.getInstance(ScreenRouter.class),
                targetedScope.getInstance(EventsInteractor.class),
                targetedScope.getInstance(PermissionGrantChecker.class)
        );
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Walks up from the given scope to the ancestor annotated with DashboardFeatureScope.
        return scope.getParentScope(DashboardFeatureScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
