/*
 * Installs Toothpick modules that bind the Deals, BotLogs and GridTerminal features to their
 * provider classes in a given scope. Each method builds one Module and binds with
 * providesSingletonInScope, so the scope keeps one instance per feature. The module is then added
 * to the scope through ToothpickExtKt.modules.
 */
package priratro;

import com.evrimex.threecommas.di.ToothpickExtKt;
import com.evrimex.threecommas.presentation.priratro.dcabots.logs.BotLogsFeature;
import com.evrimex.threecommas.presentation.priratro.deals.list.DealsFeature;
import com.evrimex.threecommas.presentation.priratro.di.BotLogsFeatureProvider;
import com.evrimex.threecommas.presentation.priratro.di.DealsFeatureProvider;
import com.evrimex.threecommas.presentation.priratro.di.GridTerminalFeatureProvider;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalFeature;

import kotlin.Unit;

import toothpick.Scope;
import toothpick.config.Module;

public final class BotsModulesKt {
   /**
    * Makes the same DealsFeature binding as installDealsModule and adds BotLogsFeature to it, all
    * in one module.
    */
   public static final void installDealsAndBotLogsModules(Scope scope) {
      Module module = new Module();
      // Each feature is bound to the provider class that builds it
      module.bind(DealsFeature.class).toProvider(DealsFeatureProvider.class).providesSingletonInScope();
      module.bind(BotLogsFeature.class).toProvider(BotLogsFeatureProvider.class).providesSingletonInScope();
      Unit unit = Unit.INSTANCE;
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
      // GridTerminalFeatureProviderFactory builds this provider from the scope the module is
      // installed in, so all seven of its dependencies must resolve there.
      module.bind(GridTerminalFeature.class).toProvider(GridTerminalFeatureProvider.class).providesSingletonInScope();
      Unit unit = Unit.INSTANCE;
      ToothpickExtKt.modules(scope, new Module[]{module});
   }
}
