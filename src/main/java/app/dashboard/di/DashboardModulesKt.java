package app.dashboard.di;

import com.evrimex.threecommas.di.ToothpickExtKt;
import com.evrimex.threecommas.presentation.brabelio.currencies.preview.CalroRelFeature;
import com.evrimex.threecommas.presentation.dashboard.di.CalroRelFeatureProvider;
import com.evrimex.threecommas.presentation.dashboard.di.NewsLastFeatureProvider;
import com.evrimex.threecommas.presentation.dashboard.di.StatisticsFeatureProvider;
import com.evrimex.threecommas.presentation.dashboard.di.SummaryFeatureProvider;
import com.evrimex.threecommas.presentation.dashboard.statistics.StatisticsFeature;
import com.evrimex.threecommas.presentation.dashboard.summary.SummaryFeature;
import com.evrimex.threecommas.presentation.news.last.NewsLastFeature;

import cu.t_2;

import pt.e0_2;

import yy.f_2;

public final class DashboardModulesKt {

    // Binds every dashboard feature to its provider in one module and installs it on the scope.
    static public final void installModules(@org.jetbrains.annotations.NotNull() f_2 $this$installModules) {
        t_2.i($this$installModules, "<this>");
        // The array holds exactly one entry, the module filled below. Its size must grow if a
        // second module is added.
        zy.b_2[] modules = new zy.b_2[1];
        zy.b_2 module = new zy.b_2();
        zy.a_2 summaryBinding = module.bind(SummaryFeature.class);
        t_2.h(summaryBinding, "bind(T::class.java)");
        zy.a_2.b_2 summaryProvider = summaryBinding.o(SummaryFeatureProvider.class);
        t_2.h(summaryProvider, "this.bind<T>().toProvider(TProv::class.java)");
        summaryProvider.b();
        zy.a_2 statisticsBinding = module.bind(StatisticsFeature.class);
        t_2.h(statisticsBinding, "bind(T::class.java)");
        zy.a_2.b_2 statisticsProvider = statisticsBinding.o(StatisticsFeatureProvider.class);
        t_2.h(statisticsProvider, "this.bind<T>().toProvider(TProv::class.java)");
        statisticsProvider.b();
        zy.a_2 newsLastBinding = module.bind(NewsLastFeature.class);
        t_2.h(newsLastBinding, "bind(T::class.java)");
        zy.a_2.b_2 newsLastProvider = newsLastBinding.o(NewsLastFeatureProvider.class);
        t_2.h(newsLastProvider, "this.bind<T>().toProvider(TProv::class.java)");
        newsLastProvider.b();
        zy.a_2 calroRelBinding = module.bind(CalroRelFeature.class);
        t_2.h(calroRelBinding, "bind(T::class.java)");
        zy.a_2.b_2 calroRelProvider = calroRelBinding.o(CalroRelFeatureProvider.class);
        t_2.h(calroRelProvider, "this.bind<T>().toProvider(TProv::class.java)");
        calroRelProvider.b();
        e0_2 unit = e0_2.a;
        modules[0] = module;
        // Modules are handed over only after all four bindings are in place.
        ToothpickExtKt.modules($this$installModules, modules);
    }

    public DashboardModulesKt() {
        super();
    }
}
