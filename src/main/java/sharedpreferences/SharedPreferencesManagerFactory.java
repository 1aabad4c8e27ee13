package sharedpreferences;

import com.evrimex.threecommas.sharedpreferences.SharedPreferencesManager;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of SharedPreferencesManager (registered in FactoryResolver): unscoped, a new
 * instance on each request.
 */
public final class SharedPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public SharedPreferencesManager createInstance(Scope scope) {
    return new SharedPreferencesManager();
  }
}
