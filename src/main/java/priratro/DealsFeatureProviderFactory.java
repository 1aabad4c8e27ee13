/*
 * Creates a DealsFeatureProvider for Toothpick from the deals repository, user preferences and
 * router. Unlike the scoped factories, it declares no scope annotation, so getTargetScope returns
 * the requesting scope itself and all three dependencies are resolved from there.
 */
package priratro;

import com.evrimex.threecommas.presentation.priratro.di.DealsFeatureProvider;
import com.evrimex.threecommas.reps.DealsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class DealsFeatureProviderFactory implements Factory<DealsFeatureProvider> {
   @Override
   public boolean hasProvidesSingletonInScopeAnnotation() {
      return false;
   }

   @Override
   public boolean hasScopeAnnotation() {
      return false;
   }

   @Override
   public DealsFeatureProvider createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      return new DealsFeatureProvider((DealsRepo)targetScope.getInstance(DealsRepo.class), (UserPrefsRepoImpl)targetScope.getInstance(UserPrefsRepoImpl.class), (ScreenRouter)targetScope.getInstance(ScreenRouter.class));
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      // Returning the caller's scope means the provider sees whatever bindings that scope or its
      // parents hold.
      return scope;
   }
}
