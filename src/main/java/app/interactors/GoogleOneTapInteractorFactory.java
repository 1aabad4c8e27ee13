package app.interactors;

import com.evrimex.threecommas.api.google.GoogleOneTapClientWrapper;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.interactors.GoogleOneTapInteractor;

import yy.a_2;
import yy.f_2;

public final class GoogleOneTapInteractorFactory  implements a_2<GoogleOneTapInteractor> {
  /**
   * This is true because getTargetScope resolves against RootScope instead of the caller's scope.
   */
  @Override public boolean hasScopeAnnotation() { return true; }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() { return false; }

  @Override public GoogleOneTapInteractor createInstance(f_2 currentScope) {
    final f_2 scope = getTargetScope(currentScope);
    // The single dependency is looked up in the scope derived from RootScope.
    return new GoogleOneTapInteractor(scope.getInstance(GoogleOneTapClientWrapper.class));
  }

  @Override public f_2 getTargetScope(f_2 currentScope) {
    return currentScope.f(RootScope.class);
  }
}
