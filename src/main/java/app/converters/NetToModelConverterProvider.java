/*
 * Toothpick factory that builds a NetToModelConverter from AppConfig, UserPrefsRepoImpl and
 * ResourcesProvider. These are resolved from the requesting scope itself, because getTargetScope
 * returns that scope unchanged.
 */
package app.converters;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.helpers.converters.NetToModelConverter;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

public final class NetToModelConverterProvider implements Factory<NetToModelConverter> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public NetToModelConverter createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    // All three lookups use the caller's scope, so each type must be bound there or in one of its
    // parents.
    AppConfig appConfig = target.getInstance(AppConfig.class);
    UserPrefsRepoImpl userPrefsRepo = target.getInstance(UserPrefsRepoImpl.class);
    ResourcesProvider resourcesProvider = target.getInstance(ResourcesProvider.class);
    // Arguments are passed in the constructor's parameter order, and createInstance constructs a
    // new converter on every call.
    return new NetToModelConverter(appConfig, userPrefsRepo, resourcesProvider);
  }
}
