/*
 * Toothpick factory that assembles a TradingPairFeature from seven dependencies, all resolved in
 * the enclosing scope tagged SmartTradeFeatureScope. Those dependencies are the accounts and
 * market data repositories, the user prefs repository, a TradingPairValidator, a PublishSubject
 * and two account trading info use cases. TradingPairValidatorFactory targets the same annotated
 * scope, so the validator and the feature are resolved from a common scope.
 */
package app.obviren.tradingpair;

import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope;
import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairValidator;
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoForReduceFundsUseCase;
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoUseCase;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import io.reactivex.subjects.PublishSubject;

import toothpick.Factory;
import toothpick.Scope;

public final class TradingPairFeatureFactory implements Factory<TradingPairFeature>{
    @Override
    public TradingPairFeature createInstance(Scope scope){
        // Every dependency comes from the scope obtained for SmartTradeFeatureScope, not from
        // the caller's scope, which matches hasScopeAnnotation returning true.
        Scope targetScope = getTargetScope(scope);
        // Arguments are passed positionally, so their order must follow TradingPairFeature's
        // constructor. PublishSubject is requested by its raw class, because generics are erased,
        // so whichever PublishSubject binding the scope holds is used whatever its element type.
        return new TradingPairFeature(targetScope.getInstance(AccountsRepo.class), targetScope.getInstance(MarketDataRepo.class), targetScope.getInstance(UserPrefsRepoImpl.class), targetScope.getInstance(TradingPairValidator.class), targetScope.getInstance(PublishSubject.class), targetScope.getInstance(LoadAccountTradingInfoUseCase.class), targetScope.getInstance(LoadAccountTradingInfoForReduceFundsUseCase.class));
    }


    @Override
    public Scope getTargetScope(Scope scope){
        // The scope returned here must also be able to supply every one of the seven dependency
        // types that createInstance requests.
        return scope.getParentScope(SmartTradeFeatureScope.class);
    }


    @Override
    public boolean hasProvidesSingletonInScopeAnnotation(){
        return false;
    }


    @Override
    public boolean hasScopeAnnotation(){
        return true;
    }

}
