/*
 * Toothpick factory that assembles a WertUrlBuilder from the AppConfig, the user-preferences
 * repository and a ResourcesProvider, all resolved in the RootScope above the requesting scope.
 */
package app.bindings;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.helpers.WertUrlBuilder;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

public final class WertUrlBuilderFactory implements Factory<WertUrlBuilder> {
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
  public WertUrlBuilder createInstance(Scope scope) {
    // The target scope is resolved once and shared by the three lookups, so none of them sees
    // bindings made only in the caller's narrower scope.
    Scope targetScope = getTargetScope(scope);
    AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    // The repository is requested by its concrete UserPrefsRepoImpl class, so a binding made only
    // for another type key would not satisfy it.
    UserPrefsRepoImpl userPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
    ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
    return new WertUrlBuilder(appConfig, userPrefsRepo, resourcesProvider);
  }
}
