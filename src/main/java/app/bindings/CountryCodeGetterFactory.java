package app.bindings;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.CountryCodeGetter;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.wrappers.TelephonyManagerWrapper;

import injection.InstanceFactory;
import injection.Scope2;

public final class CountryCodeGetterFactory implements InstanceFactory<CountryCodeGetter> {
  /**
   * Both dependencies come from the root scope, so a narrower caller scope still gets root
   * bindings.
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
  public CountryCodeGetter createInstance(Scope2 scope) {
    // One scope is opened and reused for both lookups. Lookup order matches the constructor's
    // parameter order.
    Scope2 targetScope = getTargetScope(scope);
    ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
    TelephonyManagerWrapper telephonyManagerWrapper = targetScope.getInstance(TelephonyManagerWrapper.class);
    return new CountryCodeGetter(resourcesProvider, telephonyManagerWrapper);
  }
}
