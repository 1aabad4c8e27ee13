/*
 * Builds StatsRepo for Toothpick from the database, the Commas API, a Converter and the user
 * preferences repo, taken from the RootScope scope. It requests no EventsInteractor, so unlike
 * BotsRepoFactory it never sets off EventsInteractorFactory.
 */
package app.repos;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.db.AppDb;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.reps.StatsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.converters.Converter;

import toothpick.Factory;
import toothpick.Scope;

public final class StatsRepoFactory implements Factory<StatsRepo> {
    @Override
    public StatsRepo createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        AppDb object = targetScope.getInstance(AppDb.class);
        CommasNetApi object1 = targetScope.getInstance(CommasNetApi.class);
        Converter object2 = targetScope.getInstance(Converter.class);
        UserPrefsRepoImpl object3 = targetScope.getInstance(UserPrefsRepoImpl.class);
        // Arguments go database, API, converter, prefs, which differs from the
        // converter-before-API order in BotsRepoFactory; follow the StatsRepo constructor, not a
        // neighbour.
        StatsRepo statsRepo = new StatsRepo(object, object1, object2, object3);
        return statsRepo;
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
