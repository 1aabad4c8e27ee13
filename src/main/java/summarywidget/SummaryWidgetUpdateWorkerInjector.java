/*
 * Toothpick member injector that fills six dependency fields of the summary widget worker from the
 * scope it is given. Each field stays null until inject runs, so injection has to happen before
 * the worker starts its work.
 */
package summarywidget;

import com.evrimex.threecommas.presentation.widgets.summary.SummaryWidgetMapper;
import com.evrimex.threecommas.presentation.widgets.summary.SummaryWidgetUpdateWorker;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.StatsRepo;
import com.evrimex.threecommas.sharedpreferences.SharedPreferencesManager;
import com.google.gson.Gson;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SummaryWidgetUpdateWorkerInjector implements MemberInjector<SummaryWidgetUpdateWorker> {
  @Override
  public void inject(SummaryWidgetUpdateWorker target, Scope scope) {
    // Every lookup except gson uses the unnamed binding for its class. The gson lookup takes the
    // binding named widget.
    target.accountsRepo = scope.getInstance(AccountsRepo.class);
    // The widget's own Gson, whose OffsetDateTime converter reads back the stored chart keys.
    target.gson = scope.getInstance(Gson.class, "widget");
    target.marketDataRepo = scope.getInstance(MarketDataRepo.class);
    target.sharedPreferences = scope.getInstance(SharedPreferencesManager.class);
    target.statsRepo = scope.getInstance(StatsRepo.class);
    target.widgetMapper = scope.getInstance(SummaryWidgetMapper.class);
  }
}
