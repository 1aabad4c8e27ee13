/*
 * Assembles AccountsRepo for Toothpick from seven dependencies resolved in the RootScope scope:
 * database, Commas API, user repo, user preferences repo, converter, events interactor and app
 * config. The UserRepoImpl lookup may run UserRepoImplFactory, which draws AppDb, CommasNetApi,
 * UserPrefsRepoImpl, Converter and EventsInteractor from that same scope before this constructor
 * runs.
 */
package app.repos;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.db.AppDb;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import app.converters.Converter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds AccountsRepo in RootScope; LooseAccountRepoFactory requests it, so it may also be
 * created on that path.
 */
public final class AccountsRepoFactory implements Factory<AccountsRepo> {
    @Override
    public AccountsRepo createInstance(Scope scope) {
        // The target scope is computed once and reused, so all seven lookups search from the same
        // RootScope scope.
        Scope targetScope = getTargetScope(scope);
        AppDb object = targetScope.getInstance(AppDb.class);
        CommasNetApi object1 = targetScope.getInstance(CommasNetApi.class);
        UserRepoImpl object2 = targetScope.getInstance(UserRepoImpl.class);
        UserPrefsRepoImpl object3 = targetScope.getInstance(UserPrefsRepoImpl.class);
        Converter object4 = targetScope.getInstance(Converter.class);
        EventsInteractor object5 = targetScope.getInstance(EventsInteractor.class);
        AppConfig object6 = targetScope.getInstance(AppConfig.class);
        AccountsRepo accountsRepo = new AccountsRepo(object, object1, object2, object3, object4, object5, object6);
        return accountsRepo;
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
        // True makes Toothpick keep this type's provider in the RootScope scope from
        // getTargetScope instead of in the requesting scope.
        return true;
    }
}
