/*
 * Builds FavouriteCoinsRepo for Toothpick from the database, a Converter, the user preferences
 * repo and the events interactor, all looked up in the RootScope scope. MarketDataRepoFactory asks
 * for FavouriteCoinsRepo, so building a MarketDataRepo can run this factory and, through it,
 * EventsInteractorFactory.
 */
package app.repos;

import com.evrimex.threecommas.db.AppDb;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.FavouriteCoinsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.converters.Converter;

import toothpick.Factory;
import toothpick.Scope;

public final class FavouriteCoinsRepoFactory implements Factory<FavouriteCoinsRepo> {
    @Override
    public FavouriteCoinsRepo createInstance(Scope scope) {
        // getTargetScope is called once and the result reused, so all four lookups hit the same
        // RootScope scope.
        Scope targetScope = getTargetScope(scope);
        AppDb object = targetScope.getInstance(AppDb.class);
        Converter object1 = targetScope.getInstance(Converter.class);
        UserPrefsRepoImpl object2 = targetScope.getInstance(UserPrefsRepoImpl.class);
        EventsInteractor object3 = targetScope.getInstance(EventsInteractor.class);
        FavouriteCoinsRepo favouriteCoinsRepo = new FavouriteCoinsRepo(object, object1, object2, object3);
        return favouriteCoinsRepo;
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
