/*
 * Builds the Toothpick dependency graph in layers. asRoot installs app-wide modules and the
 * Application context. The two configScreenScope overloads bind the hosting activity plus a
 * navigator or screen feature. configPresenterScope adds per-fragment feature providers, then
 * shared helpers, then any registered test modules. Every function calls modules on its receiver,
 * so the caller decides which scope gets each layer, and feature types resolve through provider
 * classes that are injected from the scope.
 */
package com.evrimex.threecommas.di

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.evrimex.threecommas.di.qualifiers.ForApp
import com.evrimex.threecommas.di.root.ApiModule
import com.evrimex.threecommas.di.root.BillingModule
import com.evrimex.threecommas.di.root.ConvertersModule
import com.evrimex.threecommas.di.root.DbModule
import com.evrimex.threecommas.di.root.EventModule
import com.evrimex.threecommas.di.ui.AppNavigationModule
import com.evrimex.threecommas.helpers.CountryCodeGetter
import com.evrimex.threecommas.interactors.BiometricInteractor
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionFragment
import com.evrimex.threecommas.presentation.priratro.dcabots.details.DcaBotDetailsSheetFragment
import com.evrimex.threecommas.presentation.priratro.dcabots.logs.BotLogsFeature
import com.evrimex.threecommas.presentation.priratro.deals.addfunds.ChangeFundsDialogFragment
import com.evrimex.threecommas.presentation.priratro.deals.list.DealsFeature
import com.evrimex.threecommas.presentation.priratro.deals.list.DealsFragment
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalFeature
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalFragment
import com.evrimex.threecommas.presentation.dashboard.DashboardFragment
import com.evrimex.threecommas.presentation.dashboard.statistics.StatisticsFeature
import com.evrimex.threecommas.presentation.dashboard.summary.SummaryFeature
import com.evrimex.threecommas.presentation.events.EventsDialogFragment
import com.evrimex.threecommas.presentation.main.MainFragment
import com.evrimex.threecommas.presentation.obviren.terminal.SmartTradeFragment
import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairFeature
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFeature
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity
import com.evrimex.threecommas.presentation.startup.StartupActivity
import com.evrimex.threecommas.presentation.brisalio.feature.SwapFeature
import com.evrimex.threecommas.presentation.brisalio.feature.SwapFragment
import com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryFragment
import com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawFragment

import com.evrimex.threecommas.presentation.base.nav.AppNavigator

import toothpick.Scope

import toothpick.config.Module

import chart.ChartFeature

import com.evrimex.threecommas.presentation.news.last.NewsLastFeature

import currencies.CurrenciesPreviewFeature

import com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryFeature

import events.EventsDialogFeature

/**
 * Registry read by applyTestModules: a key matches only when it equals the target's KClass (for
 * example DealsFragment::class), and an entry whose array is empty is ignored. As a top-level
 * mutable map, entries stay until removed.
 */
val testModules: MutableMap<Any, Array<Module>> = mutableMapOf()

// Root/base module
fun Scope.asRoot(appCtx: Application) = modules(
    ApiModule(),
    EventModule(),
    BillingModule(),
    DbModule(),
    ConvertersModule(),
    Module().apply {
        // Application and the ForApp-named Context below both resolve to the same appCtx, so code
        // asking for either gets the application rather than an activity.
        bind(Application::class.java).toInstance(appCtx)

        bind(Context::class.java)
            .withName(ForApp::class.java)
            .toInstance(appCtx)

        // ChartFeature is the only feature bound at root level, so any scope built under this one
        // can resolve it through ChartFeatureProvider.
        bind(ChartFeature::class.java)
            .toProvider(ChartFeatureProvider::class.java)
            .b()
    }
)

// Screen-level bindings for a fragment
fun Scope.configScreenScope(fragment: Fragment, activity: FragmentActivity) {
    // Always binds the hosting activity, and at most one extra binding is added, chosen by the
    // first matching fragment type; a DealsFragment, for example, gets only FragmentActivity here,
    // and its DealsFeature comes from configPresenterScope.
    val module = Module().apply {
        bind(FragmentActivity::class.java).toInstance(activity)

        // MainFragment gets its navigator from MainNavProvider, separately from the activity-level
        // AppNavigator bindings.
        if (fragment is MainFragment) {
            bind(AppNavigator::class.java).toProvider(MainNavProvider::class.java).b()
        } else if (fragment is TransactionsHistoryFragment) {
            bind(TransactionsHistoryFeature::class.java)
                .toProvider(TransactionsHistoryFeatureProvider::class.java)
        } else if (fragment is EventsDialogFragment) {
            bind(EventsDialogFeature::class.java)
                .toProvider(EventsDialogFeatureProvider::class.java)
                .b()
        }
    }

    modules(module)
}

// Presenter-level bindings for a fragment
fun Scope.configPresenterScope(fragment: Fragment) {
    // Dispatches on the fragment's runtime type with no else branch, so unlisted fragments get
    // only the shared bindings below. Each branch calls modules itself, so its feature module is
    // installed before the shared one.
    when (fragment) {
        is TransactionsHistoryFragment -> configureTransactionsHistoryScope()
        is AccountConnectionFragment -> configureAccountTerminalScope()
        is WithdrawFragment -> configureWithdrawScope()
        is DashboardFragment -> configureDashboardScope()
        is DcaBotDetailsSheetFragment -> configureDcaBotDetailsScope()
        is DealsFragment -> configureDealsScope()
        is GridTerminalFragment -> configureGridTerminalScope()
        is ChangeFundsDialogFragment -> configureChangeFundsScope()
        is SmartTradeFragment -> configureSmartTradeScope()
        is SwapFragment -> configureSwapScope()
    }

    modules(
        Module().apply {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this must run after attachment.
            bind(FragmentActivity::class.java).toInstance(fragment.requireActivity())

            bind(BiometricInteractor::class.java)
                .toProvider(BiometricInteractorProvider::class.java)
                .b()

            bind(CountryCodeGetter::class.java)
                .toProvider(CountryCodeGetterProvider::class.java)
                .b()
        }
    )

    // Test modules are installed last, after the feature and shared bindings.
    applyTestModules(fragment)
}

fun Scope.configureTransactionsHistoryScope() {
    modules(
        Module().apply {
            bind(TransactionsHistoryFeature::class.java)
                .toProvider(TransactionsHistoryFeatureProvider::class.java)
        }
    )
}

/**
 * AccountConnectionFragment and WithdrawFragment receive identical QRCodeReaderFeature bindings
 * through separate functions.
 */
fun Scope.configureAccountTerminalScope() {
    modules(
        Module().apply {
            bind(QRCodeReaderFeature::class.java)
                .toProvider(QRCodeReaderFeatureProvider::class.java)
                .b()
        }
    )
}

fun Scope.configureWithdrawScope() {
    modules(
        Module().apply {
            bind(QRCodeReaderFeature::class.java)
                .toProvider(QRCodeReaderFeatureProvider::class.java)
                .b()
        }
    )
}

/**
 * The dashboard combines four features in one module, each built by its own provider.
 */
fun Scope.configureDashboardScope() {
    modules(
        Module().apply {
            bind(SummaryFeature::class.java)
                .toProvider(SummaryFeatureProvider::class.java)
                .b()

            bind(StatisticsFeature::class.java)
                .toProvider(StatisticsFeatureProvider::class.java)
                .b()

            bind(NewsLastFeature::class.java)
                .toProvider(NewsLastFeatureProvider::class.java)
                .b()

            bind(CurrenciesPreviewFeature::class.java)
                .toProvider(CurrenciesPreviewFeatureProvider::class.java)
                .b()
        }
    )
}

/**
 * DCA bot details reuse the same DealsFeatureProvider as the deals list and add bot logs alongside
 * it.
 */
fun Scope.configureDcaBotDetailsScope() {
    modules(
        Module().apply {
            bind(DealsFeature::class.java)
                .toProvider(DealsFeatureProvider::class.java)
                .b()

            bind(BotLogsFeature::class.java)
                .toProvider(BotLogsFeatureProvider::class.java)
                .b()
        }
    )
}

fun Scope.configureDealsScope() {
    modules(
        Module().apply {
            bind(DealsFeature::class.java)
                .toProvider(DealsFeatureProvider::class.java)
                .b()
        }
    )
}

fun Scope.configureGridTerminalScope() {
    modules(
        Module().apply {
            bind(GridTerminalFeature::class.java)
                .toProvider(GridTerminalFeatureProvider::class.java)
                .b()
        }
    )
}

/**
 * Change-funds and smart-trade screens both resolve TradingPairFeature through the same provider.
 */
fun Scope.configureChangeFundsScope() {
    modules(
        Module().apply {
            bind(TradingPairFeature::class.java)
                .toProvider(TradingPairFeatureProvider::class.java)
                .b()
        }
    )
}

fun Scope.configureSmartTradeScope() {
    modules(
        Module().apply {
            bind(TradingPairFeature::class.java)
                .toProvider(TradingPairFeatureProvider::class.java)
                .b()
        }
    )
}

fun Scope.configureSwapScope() {
    modules(
        Module().apply {
            bind(SwapFeature::class.java)
                .toProvider(SwapFeatureProvider::class.java)
                .b()
        }
    )
}

/**
 * Every activity gets an AppNavigator. The checks run in order, so the first match wins and
 * AppNavProvider is the fallback for any other activity.
 */
fun Scope.configScreenScope(activity: AppCompatActivity) {
    val module = Module().apply {
        bind(FragmentActivity::class.java).toInstance(activity)

        if (activity is StartupActivity) {
            bind(AppNavigator::class.java).toProvider(StartupNavProvider::class.java).b()
        } else if (activity is SingleFragmentActivity) {
            bind(AppNavigator::class.java).toProvider(SingleFragmentNavProvider::class.java).b()
        } else {
            bind(AppNavigator::class.java).toProvider(AppNavProvider::class.java).b()
        }
    }

    modules(module)
}

// Installs the non-empty test modules registered for the target's class
fun Scope.applyTestModules(target: Any): Scope {
    // toList takes a snapshot of the entries, keeps those whose key equals target::class, and
    // spreads each non-empty module array into d.
    testModules.toList()
        .filter { it.first == target::class }
        .map { it.second }
        .forEach { if (it.isNotEmpty()) d(*it) }

    // Returns the receiver so calls can be chained.
    return this
}

/**
 * AppNavigationModule is installed on its own, so the caller picks which scope receives it.
 */
fun Scope.appNavigation() = modules(AppNavigationModule())
