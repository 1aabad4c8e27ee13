/*
 * Toothpick factory that creates a TradeTypeSelectorFeature from a router and two interactors
 * found in the scope bound to TradeTypeSelectorFeatureScope.
 */
package app.typeselector.di;

import com.evrimex.threecommas.di.scopes.screens.TradeTypeSelectorFeatureScope;
import com.evrimex.threecommas.interactors.FeatureAvailabilityInteractor;
import com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorFeature;
import com.evrimex.threecommas.reps.EventsInteractor;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class TradeTypeSelectorFeatureFactory implements Factory<TradeTypeSelectorFeature> {
    @Override
    public TradeTypeSelectorFeature createInstance(Scope scope) {
        // Dependencies are read from that parent scope, not from the requesting child scope, so
        // the feature gets the router and interactors of its feature scope.
        Scope targetScope = getTargetScope(scope);
        return new TradeTypeSelectorFeature((ScreenRouter) targetScope.getInstance(ScreenRouter.class), (FeatureAvailabilityInteractor) targetScope.getInstance(FeatureAvailabilityInteractor.class), (EventsInteractor) targetScope.getInstance(EventsInteractor.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(TradeTypeSelectorFeatureScope.class);
    }

    /**
     * Reports the feature as scope-annotated, which is why getTargetScope looks for the annotated
     * parent.
     */
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
