package app.bindings;

import android.content.Context;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;

import injection.InstanceFactory;
import injection.Scope2;

public final class ResourcesProviderFactory implements InstanceFactory<ResourcesProvider> {
  /**
   * The application context is looked up in the root scope.
   */
  @Override
  public Scope2 getTargetScope(Scope2 scope) {
    return scope.openScope(RootScope.class);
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
  public ResourcesProvider createInstance(Scope2 scope) {
    // The context is taken under the ForApp qualifier name. A new provider is built on each call.
    Context context = getTargetScope(scope).getInstance(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
    return new ResourcesProvider(context);
  }
}
