/*
 * Toothpick factory that builds a BotsSortFeature from a user-prefs repository and a screen
 * router. Both are looked up in the nearest ancestor scope annotated with BotsSortFeatureScope,
 * which getTargetScope finds before createInstance resolves anything. The flags report a scope
 * annotation on the class but no singleton-in-scope annotation.
 */
package galnotra;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.screens.BotsSortFeatureScope;
import com.evrimex.threecommas.presentation.priratro.bots.sort.BotsSortFeature;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

public final class BotsSortFeatureFactory implements Factory<BotsSortFeature> {
  @Override
  public BotsSortFeature createInstance(Scope scope) {
    // Dependencies come from the ancestor scope annotated with BotsSortFeatureScope, not the scope
    // passed in, so such an ancestor must exist.
    Scope targetScope = getTargetScope(scope);
    UserPrefsRepoImpl userPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
    ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
    return new BotsSortFeature(userPrefsRepo, screenRouter);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // getParentScope searches upward from the given scope for one bound to this annotation.
    return scope.getParentScope(BotsSortFeatureScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
