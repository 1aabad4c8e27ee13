/*
 * Builds EventsInteractor for Toothpick from a Logger found in the RootScope scope. The
 * AccountsRepo, BotsRepo, DealsRepo, FavouriteCoinsRepo, TradesRepo, UserRepoImpl and NewsFeature
 * factories all request EventsInteractor, so creating any of them can set off this factory and its
 * Logger lookup.
 */
package app.repos;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.reps.EventsInteractor;

import app.analytics.Logger;

import toothpick.Factory;
import toothpick.Scope;

public final class EventsInteractorFactory implements Factory<EventsInteractor> {
    @Override
    public EventsInteractor createInstance(Scope scope) {
        Logger object = getTargetScope(scope).getInstance(Logger.class);
        return new EventsInteractor(object);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(RootScope.class);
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
