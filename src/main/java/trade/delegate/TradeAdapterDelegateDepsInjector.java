package trade.delegate;

import com.evrimex.threecommas.presentation.obviren.item.TradeAdapterDelegateDeps;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.DealsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;

import yy.e_2;
import yy.f_2;

/**
 * Fills the three repository fields of the deps from the given scope by assigning them directly.
 */
public final class TradeAdapterDelegateDepsInjector implements e_2<TradeAdapterDelegateDeps> {
    @Override
    public void a(TradeAdapterDelegateDeps member, f_2 scope) {
        member.dealsRepo = scope.getInstance(DealsRepo.class);
        member.accountsRepo = scope.getInstance(AccountsRepo.class);
        member.marketDataRepo = scope.getInstance(MarketDataRepo.class);
    }
}
