/*
 * Collects three repositories by field injection for use by deal list items. The constructor opens
 * a scope chain ending in a child scope keyed by the new instance, injects the fields from that
 * chain, then closes that child scope, so the fields are filled before the constructor returns.
 */
package com.evrimex.threecommas.presentation.priratro.deals.item;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.ToothpickExtKt;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.di.scopes.screens.DealsFeatureScope;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.DealsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import toothpick.Scope;
import toothpick.Toothpick;

@StabilityInferred(parameters = 0)
public final class DealAdapterDelegateDeps {
    @Inject
    public AccountsRepo accountsRepo;
    @Inject
    public DealsRepo dealsRepo;
    @Inject
    public MarketDataRepo marketDataRepo;

    public DealAdapterDelegateDeps() {
        // Keying the innermost scope by this gives each instance its own scope, which the
        // constructor closes right after injection while the injected references stay in the
        // fields.
        Scope scope = Toothpick.openScopes(RootScope.class, UIScope.class, DealsFeatureScope.class, this);
        Intrinsics.checkNotNullExpressionValue(scope, "openScopes(\n            …           this\n        )");
        ToothpickExtKt.injectTo(scope, this);
        Toothpick.closeScope(this);
    }

    public final MarketDataRepo getMarketDataRepo() {
        MarketDataRepo marketDataRepo = this.marketDataRepo;
        if (marketDataRepo != null) {
            return marketDataRepo;
        }
        // Reached only if injection left the field null; this call always throws, so the return
        // after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("marketDataRepo");
        return null;
    }
}
