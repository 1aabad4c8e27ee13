/*
 * Fills the three repository fields of a DealAdapterDelegateDeps from a Toothpick scope, looking
 * each one up by its class; the provider runs it on every object it builds.
 */
package dealsadapter;

import com.evrimex.threecommas.presentation.priratro.deals.item.DealAdapterDelegateDeps;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.DealsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealAdapterDelegateDepsMembersInjector implements MemberInjector<DealAdapterDelegateDeps> {
    @Override
    public void inject(DealAdapterDelegateDeps dealAdapterDelegateDeps, Scope scope) {
        dealAdapterDelegateDeps.dealsRepo = scope.getInstance(DealsRepo.class);
        dealAdapterDelegateDeps.accountsRepo = scope.getInstance(AccountsRepo.class);
        dealAdapterDelegateDeps.marketDataRepo = scope.getInstance(MarketDataRepo.class);
    }
}
