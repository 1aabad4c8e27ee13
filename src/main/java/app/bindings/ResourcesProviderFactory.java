package app.bindings;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class ResourcesProviderFactory implements Factory<ResourcesProvider> {
  /**
   * The application context is looked up in the root scope.
   */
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
  public ResourcesProvider createInstance(Scope scope) {
    // The context is taken under the ForApp qualifier name. A new provider is built on each call.
    Context context = getTargetScope(scope).getInstance(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
    // The application context has the platform's default theme, not the manifest's: the app's theme attributes
    // (the popups' title colours) resolve against the application's theme set over it.
    return new ResourcesProvider(new ContextThemeWrapper(context, context.getApplicationInfo().theme));
  }
}
