/*
 * Toothpick factory that builds a ClipboardHelper from the ForApp Context, taken from the nearest
 * enclosing UIScope rather than from the scope the request came from.
 */
package app.bindings;

import android.content.Context;

import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.helpers.ClipboardHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class ClipboardHelperFactory implements Factory<ClipboardHelper> {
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
  public ClipboardHelper createInstance(Scope scope) {
    // The lookup runs on the UIScope, so it sees only that scope and its ancestors, never bindings
    // made in a narrower child scope.
    Context context = getTargetScope(scope).getInstance(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
    return new ClipboardHelper(context);
  }
}
