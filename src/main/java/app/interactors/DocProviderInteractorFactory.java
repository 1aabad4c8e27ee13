/*
 * Creates a DocProviderInteractor for Toothpick, resolving its ContentResolverWrapper from the
 * nearest parent scope tied to RootScope rather than from the requesting scope.
 */
package app.interactors;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.interactors.DocProviderInteractor;
import com.evrimex.threecommas.wrappers.ContentResolverWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class DocProviderInteractorFactory  implements Factory<DocProviderInteractor> {
  /**
   * True signals a scope annotation, which pairs with getTargetScope moving construction to the
   * RootScope ancestor.
   */
  @Override public boolean hasScopeAnnotation() { return true; }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() { return false; }

  @Override public DocProviderInteractor createInstance(Scope currentScope) {
    final Scope scope = getTargetScope(currentScope);
    return new DocProviderInteractor(scope.getInstance(ContentResolverWrapper.class));
  }

  @Override public Scope getTargetScope(Scope currentScope) {
    // getParentScope walks upward from the current scope to the one bound to the RootScope
    // annotation.
    return currentScope.getParentScope(RootScope.class);
  }
}
