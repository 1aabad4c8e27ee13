/*
 * Builds UserRepoImpl for Toothpick from the database, the Commas API, the user preferences repo,
 * a Converter and the events interactor, all from the RootScope scope. AccountsRepoFactory
 * requests UserRepoImpl, so building an AccountsRepo can run this factory first, and both draw
 * these same five inputs from one scope.
 */
package app.repos;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.db.AppDb;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import app.converters.Converter;

import toothpick.Factory;
import toothpick.Scope;

public final class UserRepoImplFactory implements Factory<UserRepoImpl> {
    @Override
    public UserRepoImpl createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        AppDb object = targetScope.getInstance(AppDb.class);
        CommasNetApi object1 = targetScope.getInstance(CommasNetApi.class);
        UserPrefsRepoImpl object2 = targetScope.getInstance(UserPrefsRepoImpl.class);
        Converter object3 = targetScope.getInstance(Converter.class);
        EventsInteractor object4 = targetScope.getInstance(EventsInteractor.class);
        // The five arguments have distinct types, so a change in the UserRepoImpl constructor
        // order surfaces as a compile error here.
        UserRepoImpl userRepoImpl = new UserRepoImpl(object, object1, object2, object3, object4);
        return userRepoImpl;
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
