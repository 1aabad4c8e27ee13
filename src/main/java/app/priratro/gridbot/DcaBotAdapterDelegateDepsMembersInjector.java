/*
 * Fills the five dependency fields of DcaBotAdapterDelegateDeps from a Toothpick scope;
 * DcaBotAdapterDelegateDepsFactory calls it right after construction. Each field is looked up by
 * class. userPrefsRepo is requested by the concrete UserPrefsRepoImpl class rather than by an
 * interface.
 */
package app.priratro.gridbot;

import com.evrimex.threecommas.presentation.priratro.bots.delegates.DcaBotAdapterDelegateDeps;
import com.evrimex.threecommas.presentation.base.DialogUtils;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.BotsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DcaBotAdapterDelegateDepsMembersInjector implements MemberInjector<DcaBotAdapterDelegateDeps> {

    @Override
    public void inject(DcaBotAdapterDelegateDeps instance, Scope scope) {
        instance.botsRepo = scope.getInstance(BotsRepo.class);
        instance.accountsRepo = scope.getInstance(AccountsRepo.class);
        instance.marketDataRepo = scope.getInstance(MarketDataRepo.class);
        instance.dialogUtils = scope.getInstance(DialogUtils.class);
        instance.userPrefsRepo = scope.getInstance(UserPrefsRepoImpl.class);
    }
}
