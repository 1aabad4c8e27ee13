/*
 * Toothpick factory that builds an ErrorParser for UI code, pairing a ResourcesProvider with the
 * analytics Logger, both taken from the nearest UIScope.
 */
package app.bindings;

import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.helpers.ErrorParser;
import com.evrimex.threecommas.helpers.ResourcesProvider;

import app.analytics.Logger;

import toothpick.Factory;
import toothpick.Scope;

public final class ErrorParserFactory implements Factory<ErrorParser> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(UIScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public ErrorParser createInstance(Scope scope) {
    // Both lookups go through the UIScope, so they resolve from that scope or its ancestors and
    // not from the caller's own child scope.
    Scope targetScope = getTargetScope(scope);
    ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
    Logger logger = targetScope.getInstance(Logger.class);
    return new ErrorParser(resourcesProvider, logger);
  }
}
