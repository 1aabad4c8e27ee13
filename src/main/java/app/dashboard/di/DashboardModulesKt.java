/*
 * Registers the four dashboard feature types on a Toothpick scope, each resolved through its own
 * provider class and cached as a singleton in the scope it is installed on. installModules builds
 * one Module, adds a provider binding for each feature, wraps that module in a one-element array
 * and passes it to ToothpickExtKt.modules. The provider classes it names are the ones built by the
 * factories in this package, which pull their dependencies from the scope. Call it as an extension
 * on the Scope that should own the dashboard features, and only after the repositories and router
 * those providers need are reachable from that scope.
 */
package app.dashboard.di;

import com.evrimex.threecommas.di.ToothpickExtKt;
import com.evrimex.threecommas.presentation.brabelio.currencies.preview.CurrenciesPreviewFeature;
import com.evrimex.threecommas.presentation.dashboard.di.CurrenciesPreviewFeatureProvider;
import com.evrimex.threecommas.presentation.dashboard.di.NewsLastFeatureProvider;
import com.evrimex.threecommas.presentation.dashboard.di.StatisticsFeatureProvider;
import com.evrimex.threecommas.presentation.dashboard.di.SummaryFeatureProvider;
import com.evrimex.threecommas.presentation.dashboard.statistics.StatisticsFeature;
import com.evrimex.threecommas.presentation.dashboard.summary.SummaryFeature;
import com.evrimex.threecommas.presentation.news.last.NewsLastFeature;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import toothpick.Scope;

public final class DashboardModulesKt {

    // Binds every dashboard feature to its provider in one module and installs it on the scope.
    static public final void installModules(@org.jetbrains.annotations.NotNull() Scope $this$installModules) {
        // A null receiver fails here, before any binding is created or installed.
        Intrinsics.checkNotNullParameter($this$installModules, "<this>");
        // The array holds exactly one module because all four bindings share the same module.
        toothpick.config.Module[] modules = new toothpick.config.Module[1];
        toothpick.config.Module module = new toothpick.config.Module();
        toothpick.config.Binding summaryBinding = module.bind(SummaryFeature.class);
        Intrinsics.checkNotNullExpressionValue(summaryBinding, "bind(T::class.java)");
        toothpick.config.Binding.BoundStateForProviderClassBinding summaryProvider = summaryBinding.toProvider(SummaryFeatureProvider.class);
        Intrinsics.checkNotNullExpressionValue(summaryProvider, "this.bind<T>().toProvider(TProv::class.java)");
        // Makes the provided SummaryFeature a singleton in the installing scope, so every
        // injection from that scope gets the same instance instead of asking the provider again;
        // the same call follows each of the other three bindings.
        summaryProvider.providesSingletonInScope();
        toothpick.config.Binding statisticsBinding = module.bind(StatisticsFeature.class);
        Intrinsics.checkNotNullExpressionValue(statisticsBinding, "bind(T::class.java)");
        toothpick.config.Binding.BoundStateForProviderClassBinding statisticsProvider = statisticsBinding.toProvider(StatisticsFeatureProvider.class);
        Intrinsics.checkNotNullExpressionValue(statisticsProvider, "this.bind<T>().toProvider(TProv::class.java)");
        statisticsProvider.providesSingletonInScope();
        toothpick.config.Binding newsLastBinding = module.bind(NewsLastFeature.class);
        Intrinsics.checkNotNullExpressionValue(newsLastBinding, "bind(T::class.java)");
        toothpick.config.Binding.BoundStateForProviderClassBinding newsLastProvider = newsLastBinding.toProvider(NewsLastFeatureProvider.class);
        Intrinsics.checkNotNullExpressionValue(newsLastProvider, "this.bind<T>().toProvider(TProv::class.java)");
        newsLastProvider.providesSingletonInScope();
        toothpick.config.Binding currenciesPreviewBinding = module.bind(CurrenciesPreviewFeature.class);
        Intrinsics.checkNotNullExpressionValue(currenciesPreviewBinding, "bind(T::class.java)");
        toothpick.config.Binding.BoundStateForProviderClassBinding currenciesPreviewProvider = currenciesPreviewBinding.toProvider(CurrenciesPreviewFeatureProvider.class);
        Intrinsics.checkNotNullExpressionValue(currenciesPreviewProvider, "this.bind<T>().toProvider(TProv::class.java)");
        currenciesPreviewProvider.providesSingletonInScope();
        Unit unit = Unit.INSTANCE;
        modules[0] = module;
        // Installs the filled module only after all four bindings are on it, so the features
        // resolve from the receiver scope and from any child scope opened under it.
        ToothpickExtKt.modules($this$installModules, modules);
    }

    public DashboardModulesKt() {
        super();
    }
}
