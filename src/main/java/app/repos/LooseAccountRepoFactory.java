/*
 * Builds LooseAccountRepo by climbing to the RootScope-annotated scope, so its network API,
 * converter, events interactor and accounts repo come from the root even when the request starts
 * in a screen scope.
 */
package app.repos;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.LooseAccountRepo;

import app.converters.Converter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds LooseAccountRepo in RootScope on top of AccountsRepo.
 */
public final class LooseAccountRepoFactory implements Factory<LooseAccountRepo> {
    @Override
    public LooseAccountRepo createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        CommasNetApi object = targetScope.getInstance(CommasNetApi.class);
        Converter object1 = targetScope.getInstance(Converter.class);
        EventsInteractor object2 = targetScope.getInstance(EventsInteractor.class);
        // Requesting AccountsRepo may trigger AccountsRepoFactory and, through it,
        // UserRepoImplFactory; all of them need RootScope to enclose the caller.
        AccountsRepo object3 = targetScope.getInstance(AccountsRepo.class);
        // The arguments go in lookup order: API, converter, events interactor, accounts repo.
        LooseAccountRepo looseAccountRepo = new LooseAccountRepo(object, object1, object2, object3);
        return looseAccountRepo;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Toothpick throws here when no enclosing scope is annotated RootScope.
        return scope.getParentScope(RootScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // False, so this factory keeps no instance of its own and each call returns a new repo.
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
