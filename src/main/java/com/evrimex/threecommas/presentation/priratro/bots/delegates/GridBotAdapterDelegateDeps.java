/*
 * Has the same shape as DcaBotAdapterDelegateDeps, field for field: the same five injected
 * dependencies and the same scope chain. Construction injects every field from a temporary child
 * scope of BotsFeatureScope and closes that scope again. Each getter then fails fast with
 * UninitializedPropertyAccessException when its field was not injected.
 */
package com.evrimex.threecommas.presentation.priratro.bots.delegates;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.ToothpickExtKt;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.di.scopes.screens.BotsFeatureScope;
import com.evrimex.threecommas.presentation.base.DialogUtils;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.BotsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import toothpick.Scope;
import toothpick.Toothpick;

@StabilityInferred(parameters = 0)
public final class GridBotAdapterDelegateDeps {

    /**
     * This field is public so Toothpick's field injection can assign it. It is null from
     * allocation until the constructor's injectTo call.
     */
    @Inject
    public AccountsRepo accountsRepo;

    @Inject
    public BotsRepo botsRepo;

    @Inject
    public DialogUtils dialogUtils;

    @Inject
    public MarketDataRepo marketDataRepo;

    @Inject
    public UserPrefsRepoImpl userPrefsRepo;

    public GridBotAdapterDelegateDeps() {
        // Toothpick opens any missing scope in the chain Root, UI, BotsFeature and then this
        // instance. Injection therefore resolves from the innermost scope outward through its
        // parents.
        Scope scope = Toothpick.openScopes(RootScope.class, UIScope.class, BotsFeatureScope.class, this);
        Intrinsics.checkNotNullExpressionValue(scope, "openScopes(\n            …           this\n        )");
        ToothpickExtKt.injectTo(scope, this);
        // Closing the scope keyed by this instance removes it from Toothpick's tree. The parents
        // remain open for other users, and the injected references stay in the fields.
        Toothpick.closeScope(this);
    }

    /**
     * The getter throws instead of returning null when injection did not set the field. The code
     * after the throw is never reached, and all five getters behave alike.
     */
    public final AccountsRepo getAccountsRepo() {
        AccountsRepo accountsRepo = this.accountsRepo;
        if (accountsRepo != null) {
            return accountsRepo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountsRepo");
        return null;
    }

    public final BotsRepo getBotsRepo() {
        BotsRepo botsRepo = this.botsRepo;
        if (botsRepo != null) {
            return botsRepo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("botsRepo");
        return null;
    }

    public final DialogUtils getDialogUtils() {
        DialogUtils dialogUtils = this.dialogUtils;
        if (dialogUtils != null) {
            return dialogUtils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialogUtils");
        return null;
    }

    public final MarketDataRepo getMarketDataRepo() {
        MarketDataRepo marketDataRepo = this.marketDataRepo;
        if (marketDataRepo != null) {
            return marketDataRepo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("marketDataRepo");
        return null;
    }

    public final UserPrefsRepoImpl getUserPrefsRepo() {
        UserPrefsRepoImpl userPrefsRepoImpl = this.userPrefsRepo;
        if (userPrefsRepoImpl != null) {
            return userPrefsRepoImpl;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userPrefsRepo");
        return null;
    }
}
