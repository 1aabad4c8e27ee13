/*
 * Fills the five repository and utility fields of an existing GridBotAdapterDelegateDeps from a
 * Toothpick scope. Each field is looked up by class in turn, and the instance itself is only
 * assigned members, never created here.
 */
package app.priratro.gridbot;

import com.evrimex.threecommas.presentation.priratro.bots.delegates.GridBotAdapterDelegateDeps;
import com.evrimex.threecommas.presentation.base.DialogUtils;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.BotsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GridBotDepsInjector implements MemberInjector<GridBotAdapterDelegateDeps> {
   @Override
   public void inject(GridBotAdapterDelegateDeps instance, Scope injector) {
      instance.botsRepo = injector.getInstance(BotsRepo.class);
      instance.accountsRepo = injector.getInstance(AccountsRepo.class);
      instance.marketDataRepo = injector.getInstance(MarketDataRepo.class);
      instance.dialogUtils = injector.getInstance(DialogUtils.class);
      // The user prefs field is resolved by the concrete UserPrefsRepoImpl class rather than an
      // interface, so the scope must provide that exact class.
      instance.userPrefsRepo = injector.getInstance(UserPrefsRepoImpl.class);
   }
}
