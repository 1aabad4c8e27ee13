/*
 * Toothpick factory that assembles a RatingHelper from three RootScope dependencies: the ForApp
 * Context, the user-preferences repository and the stats repository.
 */
package app.bindings;

import android.content.Context;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.RatingHelper;
import com.evrimex.threecommas.reps.StatsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

public final class RatingHelperFactory implements Factory<RatingHelper> {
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
  public RatingHelper createInstance(Scope scope) {
    // The target scope is computed once and all three lookups use it, so each dependency comes
    // from the RootScope or its ancestors.
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
    // The repository is requested by the concrete UserPrefsRepoImpl class, so a binding made only
    // for another type key would not satisfy this lookup.
    UserPrefsRepoImpl userPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
    StatsRepo statsRepo = targetScope.getInstance(StatsRepo.class);
    return new RatingHelper(context, userPrefsRepo, statsRepo);
  }
}
