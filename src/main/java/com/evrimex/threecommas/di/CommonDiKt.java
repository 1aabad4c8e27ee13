/*
 * Builds and configures Toothpick scopes for the app. asRoot fills a root scope with app-wide
 * modules and the Application. The two configScreenScope overloads bind the activity, the fragment
 * manager and the Navigator choices for an activity or fragment screen. configPresenterScope
 * installs feature modules chosen by fragment type, plus bindings it adds for every fragment. Each
 * entry point only installs modules into the scope it is given, and callers create and close the
 * scopes. A process-wide map of test modules, reachable through getTestModules, is read by
 * configPresenterScope as its last step, so per-class test modules go in after the normal ones.
 */
package com.evrimex.threecommas.di;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import priratro.BotsModulesKt;

import com.evrimex.threecommas.di.qualifiers.ForApp;
import com.evrimex.threecommas.di.root.ApiModule;
import com.evrimex.threecommas.di.root.AuthModule;
import com.evrimex.threecommas.di.root.BillingModule;
import com.evrimex.threecommas.di.root.ConvertersModule;
import com.evrimex.threecommas.di.root.DbModule;
import com.evrimex.threecommas.di.root.EventModule;
import com.evrimex.threecommas.di.ui.AppNavigationModule;
import com.evrimex.threecommas.di.ui.BiometricModule;
import com.evrimex.threecommas.di.ui.RemoteConfigModule;
import com.evrimex.threecommas.events.ScreenAnalyticsHandler;
import com.evrimex.threecommas.helpers.CountryCodeGetter;
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionFragment;
import com.evrimex.threecommas.presentation.priratro.bots.BotsFragment;
import com.evrimex.threecommas.presentation.priratro.dcabots.details.DcaBotDetailsSheetFragment;
import com.evrimex.threecommas.presentation.priratro.deals.addfunds.ChangeFundsDialogFragment;
import com.evrimex.threecommas.presentation.priratro.deals.list.DealsFragment;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalFragment;
import com.evrimex.threecommas.presentation.base.di.AppNavProvider;
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFragment;
import com.evrimex.threecommas.presentation.dashboard.DashboardFragment;
import com.evrimex.threecommas.presentation.events.EventsDialogFragment;
import com.evrimex.threecommas.presentation.events.EventsFeature;
import com.evrimex.threecommas.presentation.events.di.EventsDialogFeatureProvider;
import com.evrimex.threecommas.presentation.main.MainFragment;
import com.evrimex.threecommas.presentation.main.di.MainNavProvider;
import com.evrimex.threecommas.presentation.main.di.SingleFragmentNavProvider;
import com.evrimex.threecommas.presentation.obviren.list.TradesFragment;
import com.evrimex.threecommas.presentation.obviren.terminal.SmartTradeFragment;
import com.evrimex.threecommas.presentation.news.NewsFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.presentation.startup.StartupActivity;
import com.evrimex.threecommas.presentation.startup.di.StartupNavProvider;
import com.evrimex.threecommas.presentation.brisalio.feature.SwapFragment;
import com.evrimex.threecommas.presentation.transactions.di.TransactionsHistoryFeatureProvider;
import com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryFeature;
import com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryFragment;
import com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawFragment;

import app.dashboard.di.DashboardModulesKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.qrcode.QRCodeReaderModuleKt;

import swap.SwapModulesKt;

import toothpick.Scope;
import toothpick.config.Binding;
import toothpick.config.Module;

import trading.TradingModulesKt;

import transactions.TransactionsModulesKt;

import com.github.terrakok.cicerone.Navigator;

public final class CommonDiKt {
   /**
    * Shared by all scopes in the process and handed out as-is by getTestModules, so callers fill
    * it directly. Insertion order is kept, and a key only takes effect if it equals the Kotlin
    * class of the object its module array applies to.
    */
   private static final Map<Object, Module[]> testModules = new LinkedHashMap<>();

   /**
    * Installs as test modules every non-empty array whose key equals the Kotlin class of target's
    * exact runtime class, then returns the same scope. Example: an entry for FooFragment's class
    * holding two modules gives a FooFragment target both modules, while a subclass of FooFragment
    * matches nothing because its runtime class differs. Since map keys are unique, at most one
    * entry can match.
    */
   public static final Scope applyTestModules(Scope scope, Object target) {
      Map<Object, Module[]> allModules = testModules;
      Map<Object, Module[]> targetModules = new LinkedHashMap<>();
      Iterator<Map.Entry<Object, Module[]>> iterator = allModules.entrySet().iterator();

      // test modules are keyed by the Kotlin class of the injection target
      while(iterator.hasNext()) {
         Map.Entry<Object, Module[]> entry = iterator.next();
         // Compared with equals on the Kotlin class object; a target with no entry leaves
         // targetModules empty and the scope untouched.
         if (Intrinsics.areEqual(entry.getKey(), Reflection.getOrCreateKotlinClass(target.getClass()))) {
            targetModules.put(entry.getKey(), entry.getValue());
         }
      }

      // Gathers the matched arrays in map order; with unique keys this list holds zero or one
      // array.
      Collection<Module[]> moduleArrays = new ArrayList<>(targetModules.size());
      iterator = targetModules.entrySet().iterator();

      while(iterator.hasNext()) {
         moduleArrays.add(iterator.next().getValue());
      }

      Iterator<Module[]> arrayIterator = moduleArrays.iterator();

      while(arrayIterator.hasNext()) {
         Module[] modules = arrayIterator.next();
         boolean isEmpty = false;
         // An empty array is skipped, so registering a class with no modules has no effect on the
         // scope.
         if (modules.length == 0) {
            isEmpty = true;
         }

         if (!isEmpty) {
            // Arrays.copyOf makes a shallow copy, so later edits to the registered array do not
            // change the argument passed here.
            scope.installTestModules(Arrays.copyOf(modules, modules.length));
         }
      }

      return scope;
   }

   /**
    * Installs AppNavigationModule into the given scope and returns that scope for chaining.
    */
   public static final Scope appNavigation(Scope scope) {
      Module navigationModule = new AppNavigationModule();
      return ToothpickExtKt.modules(scope, new Module[]{navigationModule});
   }

   /**
    * Installs seven modules into the root scope: six app-wide modules and one inline module that
    * binds the Application. Context is bound only under the ForApp name, so an unnamed Context
    * request is not answered by these modules.
    */
   public static final Scope asRoot(Scope scope, Application appCtx) {
      Module[] modules = new Module[]{new ApiModule(), new AuthModule(), new EventModule(), new BillingModule(), new DbModule(), new ConvertersModule(), new Module() {
         {
            // Both bindings point at the same appCtx instance.
            Binding applicationBinding = this.bind(Application.class);
            applicationBinding.toInstance(appCtx);
            Binding contextBinding = this.bind(Context.class);
            contextBinding.withName(ForApp.class).toInstance(appCtx);
         }
      }};
      return ToothpickExtKt.modules(scope, modules);
   }

   /**
    * Installs at most one feature module group, picked by the first matching fragment type. It
    * then installs the bindings every fragment gets, and last any test modules registered for the
    * fragment's class. The fragment must be attached to an activity, since requireActivity throws
    * IllegalStateException otherwise. Example: a DealsFragment scope gets installDealsModule plus
    * the shared bindings, while a fragment type not listed gets only the shared bindings.
    */
   public static final void configPresenterScope(Scope scope, Fragment fragment) {
      // Branches are checked in order and the first instanceof match wins, so if one listed
      // fragment class extends another, its instances take whichever branch comes first.
      if (fragment instanceof TransactionsHistoryFragment) {
         TransactionsModulesKt.installTransactionsHistory(scope);
      } else if (fragment instanceof AccountConnectionFragment) {
         QRCodeReaderModuleKt.installQrCodeReader(scope);
      } else if (fragment instanceof WithdrawFragment) {
         TransactionsModulesKt.installWithdraw(scope);
      } else if (fragment instanceof DashboardFragment) {
         DashboardModulesKt.installModules(scope);
      } else if (fragment instanceof DcaBotDetailsSheetFragment) {
         BotsModulesKt.installDealsAndBotLogsModules(scope);
      } else if (fragment instanceof DealsFragment) {
         BotsModulesKt.installDealsModule(scope);
      } else if (fragment instanceof GridTerminalFragment) {
         BotsModulesKt.installGridTerminalModule(scope);
      } else if (fragment instanceof ChangeFundsDialogFragment) {
         TradingModulesKt.installChangeFunds(scope);
      } else if (fragment instanceof SmartTradeFragment) {
         TradingModulesKt.installSmartTrade(scope);
      } else if (fragment instanceof SwapFragment) {
         SwapModulesKt.installSwap(scope);
      }

      ToothpickExtKt.modules(scope, new Module[]{new BiometricModule(), new RemoteConfigModule(), new Module() {
         {
            Binding activityBinding = this.bind(FragmentActivity.class);
            activityBinding.toInstance(fragment.requireActivity());
            Binding ownerBinding = this.bind(LifecycleOwner.class);
            // LifecycleOwner is the fragment itself; ScreenAnalyticsHandlerProvider's factory
            // reads it from this scope when building the analytics handler.
            ownerBinding.toInstance(fragment);
            Binding countryCodeBinding = this.bind(CountryCodeGetter.class);
            // providesSingletonInScope keeps one CountryCodeGetter per presenter scope instead of
            // a new one per request.
            countryCodeBinding.toProvider(CountryCodeGetterProvider.class).providesSingletonInScope();
            Binding analyticsBinding = this.bind(ScreenAnalyticsHandler.class);
            analyticsBinding.toProvider(ScreenAnalyticsHandlerProvider.class).providesSingletonInScope();
         }
      }});
      // Runs after the normal modules so the test modules are installed last.
      applyTestModules(scope, fragment);
   }

   /**
    * Binds the activity as FragmentActivity and picks the unnamed Navigator provider from the
    * activity type. StartupActivity uses StartupNavProvider, SingleFragmentActivity uses
    * SingleFragmentNavProvider, and any other activity falls back to AppNavProvider. Each
    * navigator is kept as a singleton in the scope.
    */
   public static final void configScreenScope(Scope scope, AppCompatActivity activity) {
      ToothpickExtKt.modules(scope, new Module[]{new Module() {
         {
            Binding activityBinding = this.bind(FragmentActivity.class);
            activityBinding.toInstance(activity);
            Binding navigatorBinding;
            if (activity instanceof StartupActivity) {
               navigatorBinding = this.bind(Navigator.class);
               navigatorBinding.toProvider(StartupNavProvider.class).providesSingletonInScope();
            } else if (activity instanceof SingleFragmentActivity) {
               navigatorBinding = this.bind(Navigator.class);
               navigatorBinding.toProvider(SingleFragmentNavProvider.class).providesSingletonInScope();
            } else {
               navigatorBinding = this.bind(Navigator.class);
               navigatorBinding.toProvider(AppNavProvider.class).providesSingletonInScope();
            }

         }
      }});
   }

   /**
    * Binds the given activity and the fragment's child FragmentManager, then adds Navigator or
    * feature bindings by fragment type. MainFragment gets both a NavigatorInner and a
    * NavigatorOuter navigator. Dashboard, News, Currencies, Trades and Bots fragments get only
    * NavigatorOuter. TransactionsHistoryFragment and EventsDialogFragment get their feature
    * binding, and other fragments get only the activity and fragment manager.
    */
   public static final void configScreenScope(Scope scope, Fragment fragment, FragmentActivity activity) {
      ToothpickExtKt.modules(scope, new Module[]{new Module() {
         {
            Binding activityBinding = this.bind(FragmentActivity.class);
            // The activity comes from the parameter, not from the fragment, so the caller decides
            // which activity this scope sees.
            activityBinding.toInstance(activity);
            Binding fragmentManagerBinding = this.bind(FragmentManager.class);
            // Injection in this scope receives the fragment's child manager, not the activity's,
            // as its FragmentManager.
            fragmentManagerBinding.toInstance(fragment.getChildFragmentManager());
            Binding binding;
            if (fragment instanceof MainFragment) {
               binding = this.bind(Navigator.class);
               // Both navigators are named bindings, NavigatorInner through MainNavProvider and
               // NavigatorOuter through SingleFragmentNavProvider, so an injection point must
               // carry the qualifier to get either one.
               binding.withName(NavigatorInner.class).toProvider(MainNavProvider.class).providesSingletonInScope();
               binding = this.bind(Navigator.class);
               binding.withName(NavigatorOuter.class).toProvider(SingleFragmentNavProvider.class).providesSingletonInScope();
            } else {
               boolean usesOuterNavigator;
               // The nested conditionals amount to an OR over five fragment types, with
               // BotsFragment tested last.
               if (!(((fragment instanceof DashboardFragment ? true : fragment instanceof NewsFragment) ? true : fragment instanceof CurrenciesFragment) ? true : fragment instanceof TradesFragment)) {
                  usesOuterNavigator = fragment instanceof BotsFragment;
               } else {
                  usesOuterNavigator = true;
               }

               if (!usesOuterNavigator) {
                  if (fragment instanceof TransactionsHistoryFragment) {
                     binding = this.bind(TransactionsHistoryFeature.class);
                     // Unlike the EventsFeature binding below, this one is not marked
                     // providesSingletonInScope.
                     binding.toProvider(TransactionsHistoryFeatureProvider.class);
                  } else if (fragment instanceof EventsDialogFragment) {
                     binding = this.bind(EventsFeature.class);
                     binding.toProvider(EventsDialogFeatureProvider.class).providesSingletonInScope();
                  }
               } else {
                  binding = this.bind(Navigator.class);
                  binding.withName(NavigatorOuter.class).toProvider(SingleFragmentNavProvider.class).providesSingletonInScope();
               }
            }

         }
      }});
   }

   /**
    * Returns the live map, not a copy; entries put through it are seen by every later
    * applyTestModules call.
    */
   public static final Map<Object, Module[]> getTestModules() {
      return testModules;
   }
}
