/*
 * Toothpick factory that builds a PermissionGrantChecker around the Context bound under the ForApp
 * qualifier name, resolved in the RootScope above whichever scope asks for it.
 */
package app.bindings;

import android.content.Context;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.PermissionGrantChecker;

import toothpick.Factory;
import toothpick.Scope;

public final class PermissionGrantCheckerFactory implements Factory<PermissionGrantChecker> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(RootScope.class);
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
  public PermissionGrantChecker createInstance(Scope scope) {
    // The Context is read from the RootScope returned by getTargetScope, not from the caller's
    // scope.
    Context context = getTargetScope(scope).getInstance(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
    return new PermissionGrantChecker(context);
  }
}
