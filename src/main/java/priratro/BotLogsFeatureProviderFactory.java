/*
 * Builds a new BotLogsFeatureProvider on each request. Both annotation flags are false, so no
 * instance is kept in any scope.
 */
package priratro;

import com.evrimex.threecommas.presentation.priratro.di.BotLogsFeatureProvider;
import com.evrimex.threecommas.reps.BotsRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class BotLogsFeatureProviderFactory implements Factory<BotLogsFeatureProvider> {
   @Override
   public boolean hasProvidesSingletonInScopeAnnotation() {
      return false;
   }

   @Override
   public boolean hasScopeAnnotation() {
      return false;
   }

   @Override
   public BotLogsFeatureProvider createInstance(Scope scope) {
      // getTargetScope returns the scope unchanged, so BotsRepo must be reachable from the
      // requesting scope.
      return new BotLogsFeatureProvider((BotsRepo)this.getTargetScope(scope).getInstance(BotsRepo.class));
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }
}
