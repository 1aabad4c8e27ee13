package trading;

import com.evrimex.threecommas.di.ToothpickExtKt;
import com.evrimex.threecommas.presentation.obviren.di.TradingPairFeatureProvider;
import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairFeature;

import toothpick.Scope;
import toothpick.config.Module;

public final class TradingModulesKt {
    /**
     * Adding or reducing a trade's funds picks the pair the same way the terminal does.
     */
    public static final void installChangeFunds(Scope scope) {
        installTradingPair(scope);
    }

    public static final void installSmartTrade(Scope scope) {
        installTradingPair(scope);
    }

    /** One TradingPairFeature per screen scope, shared by the terminal's tabs. */
    static void installTradingPair(Scope scope) {
        Module module = new Module();
        module.bind(TradingPairFeature.class).toProvider(TradingPairFeatureProvider.class).providesSingletonInScope();
        ToothpickExtKt.modules(scope, new Module[]{module});
    }
}
