/*
 * Creates a GoogleOneTapInteractor for Toothpick inside the RootScope ancestor, taking its client
 * wrapper from there. AuthInteractorImplFactory asks its scope for this type, and construction
 * then moves to the root-level scope.
 */
package app.interactors;

import com.evrimex.threecommas.api.google.GoogleOneTapClientWrapper;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.interactors.GoogleOneTapInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class GoogleOneTapInteractorFactory  implements Factory<GoogleOneTapInteractor> {
  @Override public boolean hasScopeAnnotation() { return true; }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() { return false; }

  @Override public GoogleOneTapInteractor createInstance(Scope currentScope) {
    final Scope scope = getTargetScope(currentScope);
    // The wrapper is resolved from the root-level scope returned by getTargetScope, not the
    // caller's scope.
    return new GoogleOneTapInteractor(scope.getInstance(GoogleOneTapClientWrapper.class));
  }

  @Override public Scope getTargetScope(Scope currentScope) {
    return currentScope.getParentScope(RootScope.class);
  }
}
