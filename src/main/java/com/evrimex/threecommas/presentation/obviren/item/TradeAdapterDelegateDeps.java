/*
 * Holds the repositories a trade list item uses, filled by field injection from a Toothpick scope
 * chain that each instance opens on itself in its constructor.
 */
package com.evrimex.threecommas.presentation.obviren.item;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.ToothpickExtKt;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.di.scopes.screens.TradesFeatureScope;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.DealsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import toothpick.Scope;
import toothpick.Toothpick;

@StabilityInferred(parameters = 0)
public final class TradeAdapterDelegateDeps {
    @Inject
    public AccountsRepo accountsRepo;
    @Inject
    public DealsRepo dealsRepo;
    @Inject
    public MarketDataRepo marketDataRepo;

    public TradeAdapterDelegateDeps() {
        // Opens Root, UI, TradesFeature and finally a child scope keyed by this instance, so
        // bindings resolve from the feature scope upward.
        Scope scope = Toothpick.openScopes(RootScope.class, UIScope.class, TradesFeatureScope.class, this);
        Intrinsics.checkNotNullExpressionValue(scope, "openScopes(\n            \u2026           this\n        )");
        ToothpickExtKt.injectTo(scope, this);
        // The child scope is closed straight after injection, so a scope is not kept per instance;
        // the injected fields still hold their references.
        Toothpick.closeScope(this);
    }

    /**
     * Throws UninitializedPropertyAccessException if injection left the field null.
     */
    public final MarketDataRepo getMarketDataRepo() {
        MarketDataRepo marketDataRepo = this.marketDataRepo;
        if (marketDataRepo != null) {
            return marketDataRepo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("marketDataRepo");
        return null;
    }
}
