package reps;

import android.content.Context;

import com.evrimex.threecommas.di.qualifiers.ForApp;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of UserPrefsRepoImpl (registered in FactoryResolver): one instance in the root
 * scope, built on the application context.
 */
public final class UserPrefsRepoImplFactory implements Factory<UserPrefsRepoImpl> {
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
  public UserPrefsRepoImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new UserPrefsRepoImpl(targetScope.getInstance(Context.class, ForApp.class.getName()));
  }
}
