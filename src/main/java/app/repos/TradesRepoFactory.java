/*
 * Builds TradesRepo for Toothpick from the user preferences repo, a Converter, the Commas API and
 * the events interactor, all found in the RootScope scope. It needs no AppDb, and the preferences
 * repo comes first in both lookup and constructor order.
 */
package app.repos;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.TradesRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.converters.Converter;

import toothpick.Factory;
import toothpick.Scope;

public final class TradesRepoFactory implements Factory<TradesRepo> {
    @Override
    public TradesRepo createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        UserPrefsRepoImpl object = targetScope.getInstance(UserPrefsRepoImpl.class);
        Converter object1 = targetScope.getInstance(Converter.class);
        CommasNetApi object2 = targetScope.getInstance(CommasNetApi.class);
        // Resolving the events interactor may create it through EventsInteractorFactory, which
        // pulls a Logger from this same RootScope scope.
        EventsInteractor object3 = targetScope.getInstance(EventsInteractor.class);
        TradesRepo tradesRepo = new TradesRepo(object, object1, object2, object3);
        return tradesRepo;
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
