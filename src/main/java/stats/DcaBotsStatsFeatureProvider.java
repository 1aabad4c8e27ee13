/*
 * Toothpick factory for DcaBotsStatsFeature. It resolves the stats, bots and market data
 * repositories and the screen router from the DcaBotsStatsFeatureScope ancestor of the requesting
 * scope, then passes them to the constructor. A new feature is built on each call, because the
 * singleton flag is false.
 */
package stats;

import com.evrimex.threecommas.di.scopes.screens.DcaBotsStatsFeatureScope;
import com.evrimex.threecommas.presentation.priratro.dcabots.stats.DcaBotsStatsFeature;
import com.evrimex.threecommas.reps.BotsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.StatsRepo;

import app.nav.ScreenRouter;

import toothpick.Scope;
import toothpick.Factory;

public final class DcaBotsStatsFeatureProvider implements Factory<DcaBotsStatsFeature> {
    @Override
    public DcaBotsStatsFeature createInstance(Scope userScope) {
        Scope scope = getTargetScope(userScope);
        // All four dependencies come from the same target scope, not from the caller's scope.
        return new DcaBotsStatsFeature((StatsRepo) scope.getInstance(StatsRepo.class), (BotsRepo) scope.getInstance(BotsRepo.class), (MarketDataRepo) scope.getInstance(MarketDataRepo.class), (ScreenRouter) scope.getInstance(ScreenRouter.class));
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public Scope getTargetScope(Scope userScope) {
        return userScope.getParentScope(DcaBotsStatsFeatureScope.class);
    }
}
