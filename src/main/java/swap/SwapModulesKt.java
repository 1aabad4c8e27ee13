/*
 * Installs a module that binds SwapFeature to SwapFeatureProvider with providesSingletonInScope.
 * The first request in the scope builds the feature, and later requests in that scope reuse the
 * same instance.
 */
package swap;

import com.evrimex.threecommas.di.ToothpickExtKt;
import com.evrimex.threecommas.presentation.brisalio.di.SwapFeatureProvider;
import com.evrimex.threecommas.presentation.brisalio.feature.SwapFeature;

import toothpick.Scope;
import toothpick.config.Module;

public final class SwapModulesKt {
    /**
     * The swap screen's feature, one per screen scope.
     */
    public static final void installSwap(Scope scope) {
        Module module = new Module();
        module.bind(SwapFeature.class).toProvider(SwapFeatureProvider.class).providesSingletonInScope();
        ToothpickExtKt.modules(scope, new Module[]{module});
    }
}
