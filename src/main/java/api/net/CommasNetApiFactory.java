/*
 * Builds CommasNetApi instances for the Toothpick dependency-injection container. Creation first
 * resolves the target scope, which is the ancestor of the requesting scope bound to RootScope. All
 * seven constructor dependencies are then pulled from that one scope, so the API is wired from the
 * root-level graph and not from whichever child scope asked for it.
 */
package api.net;

import app.interactors.PrefStringStore;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.RSAKeyPairsHolder;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

public final class CommasNetApiFactory implements Factory<CommasNetApi> {
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // getParentScope(RootScope.class) walks up from the requesting scope to the scope tied to
        // RootScope, and createInstance looks up every dependency there.
        return scope.getParentScope(RootScope.class);
    }

    @Override
    public CommasNetApi createInstance(Scope scope) {
        Scope scopeTargetScope = getTargetScope(scope);
        return new CommasNetApi(scopeTargetScope.getInstance(NetApiDeps.class), scopeTargetScope.getInstance(Gson.class), scopeTargetScope.getInstance(ResourcesProvider.class), scopeTargetScope.getInstance(UserPrefsRepoImpl.class), scopeTargetScope.getInstance(AppConfig.class), scopeTargetScope.getInstance(PrefStringStore.class), scopeTargetScope.getInstance(RSAKeyPairsHolder.class));
    }
}
