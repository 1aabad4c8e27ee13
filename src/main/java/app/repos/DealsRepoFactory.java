/*
 * Builds DealsRepo for Toothpick from a Converter, the Commas API and the events interactor, all
 * resolved from the RootScope scope. Unlike BotsRepoFactory it asks for no AppDb.
 */
package app.repos;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.reps.DealsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;

import app.converters.Converter;

import toothpick.Factory;
import toothpick.Scope;

public final class DealsRepoFactory implements Factory<DealsRepo> {
    @Override
    public DealsRepo createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        Converter object = targetScope.getInstance(Converter.class);
        CommasNetApi object1 = targetScope.getInstance(CommasNetApi.class);
        EventsInteractor object2 = targetScope.getInstance(EventsInteractor.class);
        // The three arguments have distinct types, so a reorder of the DealsRepo constructor shows
        // up as a compile error here.
        DealsRepo dealsRepo = new DealsRepo(object, object1, object2);
        return dealsRepo;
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
