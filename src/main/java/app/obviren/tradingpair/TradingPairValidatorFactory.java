/*
 * Toothpick factory that builds a TradingPairValidator from a ResourcesProvider, resolving it in
 * the enclosing scope tagged SmartTradeFeatureScope. That is the same scope
 * TradingPairFeatureFactory uses.
 */
package app.obviren.tradingpair;

import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairValidator;

import toothpick.Factory;
import toothpick.Scope;

public final class TradingPairValidatorFactory implements Factory<TradingPairValidator>{
    @Override
    public TradingPairValidator createInstance(Scope scope){
        Scope scope2 = getTargetScope(scope);
        // The ResourcesProvider comes from the annotated ancestor scope, not from the scope passed
        // in.
        return new TradingPairValidator(scope2.getInstance(ResourcesProvider.class));
    }


    @Override
    public Scope getTargetScope(Scope scope){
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
