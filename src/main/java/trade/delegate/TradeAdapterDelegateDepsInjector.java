/*
 * Fills the dealsRepo, accountsRepo and marketDataRepo fields of a TradeAdapterDelegateDeps by
 * looking each type up in the Toothpick scope passed in. That scope must be able to supply all
 * three.
 */
package trade.delegate;

import com.evrimex.threecommas.presentation.obviren.item.TradeAdapterDelegateDeps;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.DealsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TradeAdapterDelegateDepsInjector implements MemberInjector<TradeAdapterDelegateDeps> {
    @Override
    public void inject(TradeAdapterDelegateDeps member, Scope scope) {
        member.dealsRepo = scope.getInstance(DealsRepo.class);
        member.accountsRepo = scope.getInstance(AccountsRepo.class);
        member.marketDataRepo = scope.getInstance(MarketDataRepo.class);
    }
}
