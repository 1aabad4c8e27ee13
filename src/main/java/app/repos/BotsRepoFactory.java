/*
 * Builds BotsRepo for Toothpick from the database, a Converter, the Commas API and the events
 * interactor, all resolved from the RootScope scope that getTargetScope locates. The
 * EventsInteractor lookup can run EventsInteractorFactory, which needs a Logger from that same
 * scope.
 */
package app.repos;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.db.AppDb;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.reps.BotsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;

import app.converters.Converter;

import toothpick.Factory;
import toothpick.Scope;

public final class BotsRepoFactory implements Factory<BotsRepo> {
    @Override
    public BotsRepo createInstance(Scope scope) {
        // All four lookups use the one RootScope scope found here, and their distinct types turn
        // any constructor reorder into a compile error.
        Scope targetScope = getTargetScope(scope);
        AppDb object = targetScope.getInstance(AppDb.class);
        Converter object1 = targetScope.getInstance(Converter.class);
        CommasNetApi object2 = targetScope.getInstance(CommasNetApi.class);
        EventsInteractor object3 = targetScope.getInstance(EventsInteractor.class);
        BotsRepo botsRepo = new BotsRepo(object, object1, object2, object3);
        return botsRepo;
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
