package app.bindings;

import android.content.Context;

import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.helpers.ClipboardHelper;

import injection.InstanceFactory;
import injection.Scope2;

public final class ClipboardHelperFactory implements InstanceFactory<ClipboardHelper> {
  /**
   * Dependencies resolve from the UI scope, not the caller's scope.
   */
  @Override
  public Scope2 getTargetScope(Scope2 scope) {
    return scope.openScope(UIScope.class);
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
  public ClipboardHelper createInstance(Scope2 scope) {
    // The context is the one bound under the ForApp qualifier name. Each call builds a new helper.
    Context context = getTargetScope(scope).getInstance(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
    return new ClipboardHelper(context);
  }
}
