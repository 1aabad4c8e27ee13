/*
 * Creates a GridTerminalFeatureProvider on each request and passes it seven dependencies, resolved
 * from the requesting scope in constructor order. Neither flag is set, so the provider itself is
 * not cached. The feature it builds is marked singleton-in-scope by the binding in BotsModulesKt.
 */
package priratro;

import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.priratro.di.GridTerminalFeatureProvider;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalValidator;
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoUseCase;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.BotsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class GridTerminalFeatureProviderFactory implements Factory<GridTerminalFeatureProvider> {
   @Override
   public boolean hasProvidesSingletonInScopeAnnotation() {
      return false;
   }

   @Override
   public boolean hasScopeAnnotation() {
      return false;
   }

   @Override
   public GridTerminalFeatureProvider createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      // The argument order must match the constructor, with the repositories and router first and
      // the validator fourth. GridTerminalValidatorFactory resolves from the GridBotFeatureScope
      // ancestor, so that ancestor must exist above this scope.
      return new GridTerminalFeatureProvider((BotsRepo)targetScope.getInstance(BotsRepo.class), (AccountsRepo)targetScope.getInstance(AccountsRepo.class), (ScreenRouter)targetScope.getInstance(ScreenRouter.class), (GridTerminalValidator)targetScope.getInstance(GridTerminalValidator.class), (EventsInteractor)targetScope.getInstance(EventsInteractor.class), (ResourcesProvider)targetScope.getInstance(ResourcesProvider.class), (LoadAccountTradingInfoUseCase)targetScope.getInstance(LoadAccountTradingInfoUseCase.class));
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }
}
