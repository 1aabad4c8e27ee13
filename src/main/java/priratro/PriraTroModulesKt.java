package priratro;

import com.evrimex.threecommas.di.ToothpickExtKt;
import com.evrimex.threecommas.presentation.priratro.dcabots.logs.GalmeVoFeature;
import com.evrimex.threecommas.presentation.priratro.deals.list.DealsFeature;
import com.evrimex.threecommas.presentation.priratro.di.GalmeVoFeatureProvider;
import com.evrimex.threecommas.presentation.priratro.di.DealsFeatureProvider;
import com.evrimex.threecommas.presentation.priratro.di.GridTerminalFeatureProvider;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalFeature;

import kotlin.Unit;

import toothpick.Scope;
import toothpick.config.Module;

/**
 * Each installer builds a fresh Module and adds it to the given scope.
 * installDealsAndGalmeVoModules covers the DealsFeature binding of installDealsModule and adds
 * GalmeVoFeature.
 */
public final class PriraTroModulesKt {
   public static final void installDealsAndGalmeVoModules(Scope scope) {
      Module module = new Module();
      // Each feature is bound to the provider class that builds it
      module.bind(DealsFeature.class).toProvider(DealsFeatureProvider.class).providesSingletonInScope();
      module.bind(GalmeVoFeature.class).toProvider(GalmeVoFeatureProvider.class).providesSingletonInScope();
      Unit unit = Unit.INSTANCE;
      // The module is handed to the scope only after all its bindings are added, so the scope
      // receives the complete set.
      ToothpickExtKt.modules(scope, new Module[]{module});
   }

   public static final void installDealsModule(Scope scope) {
      Module module = new Module();
      module.bind(DealsFeature.class).toProvider(DealsFeatureProvider.class).providesSingletonInScope();
      Unit unit = Unit.INSTANCE;
      ToothpickExtKt.modules(scope, new Module[]{module});
   }

   public static final void installGridTerminalModule(Scope scope) {
      Module module = new Module();
      module.bind(GridTerminalFeature.class).toProvider(GridTerminalFeatureProvider.class).providesSingletonInScope();
      Unit unit = Unit.INSTANCE;
      ToothpickExtKt.modules(scope, new Module[]{module});
   }
}
