package app.interactors;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.interactors.DocProviderInteractor;
import com.evrimex.threecommas.wrappers.ContentResolverWrapper;

import yy.a_2;
import yy.f_2;

public final class DocProviderInteractorFactory  implements a_2<DocProviderInteractor> {
  /**
   * This is true because getTargetScope resolves against RootScope.
   */
  @Override public boolean hasScopeAnnotation() { return true; }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() { return false; }

  @Override public DocProviderInteractor createInstance(f_2 currentScope) {
    final f_2 scope = getTargetScope(currentScope);
    // ContentResolverWrapper is looked up in the RootScope-derived scope, not the caller's.
    return new DocProviderInteractor(scope.getInstance(ContentResolverWrapper.class));
  }

  @Override public f_2 getTargetScope(f_2 currentScope) {
    return currentScope.f(RootScope.class);
  }
}
