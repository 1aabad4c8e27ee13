/*
 * Creates a TutorialsInteractor for Toothpick in the RootScope ancestor from a tutorials
 * repository, user preferences and a resources provider. Each dependency is looked up from that
 * root-level scope, not from the child scope that made the request.
 */
package app.interactors;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.interactors.TutorialsInteractor;
import com.evrimex.threecommas.reps.TutorialsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

public final class TutorialsInteractorFactory  implements Factory<TutorialsInteractor> {
  @Override public boolean hasScopeAnnotation() { return true; }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() { return false; }

  @Override public TutorialsInteractor createInstance(Scope currentScope) {
    final Scope scope = getTargetScope(currentScope);
    // Arguments follow constructor order: repository, preferences, resources.
    return new TutorialsInteractor(scope.getInstance(TutorialsRepo.class), scope.getInstance(UserPrefsRepoImpl.class), scope.getInstance(ResourcesProvider.class));
  }

  @Override public Scope getTargetScope(Scope currentScope) {
    return currentScope.getParentScope(RootScope.class);
  }
}
