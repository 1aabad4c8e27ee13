/*
 * Maps each connectable-accounts screen event to a feature intent through an instanceof chain. The
 * pairing goes by the code, not by the names: Clear gives CloseIntent, Close gives PaperIntent,
 * Back gives LoadIntent, Retry gives WalletSelectedIntent(null), Dismiss and Refresh switch the
 * mode to EXCHANGES and WALLETS, and WalletSelected is sent on as ExchangeSelectedIntent. A null
 * event, or any subtype not listed, falls through to NoWhenBranchMatchedException.
 */
package com.evrimex.threecommas.presentation.accounts.connectable_accounts;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

import mq.ModeOfScreen;

@StabilityInferred(parameters = 0)
public final class ConnectableAccountsEventMapper
        implements Function1<ConnectableAccountsEvent, ConnectableAccountsFeature.Intent> {

    /**
     * Singleton events map to singleton or fixed intents; events with data copy that data into a
     * new intent object.
     */
    @Override
    public ConnectableAccountsFeature.Intent invoke(ConnectableAccountsEvent event) {
        ConnectableAccountsFeature.Intent intent;
        if (event instanceof ConnectableAccountsEvent.Clear) {
            intent = ConnectableAccountsFeature.Intent.CloseIntent.INSTANCE;
        } else if (event instanceof ConnectableAccountsEvent.Close) {
            // The view-state mapper attaches Close to the "try paper trading" row, so that row
            // produces PaperIntent.
            intent = ConnectableAccountsFeature.Intent.PaperIntent.INSTANCE;
        } else if (event instanceof ConnectableAccountsEvent.Dismiss) {
            // Dismiss is the event of the trailing "more" card in the popular exchanges row, so
            // tapping it opens the exchanges mode.
            intent = new ConnectableAccountsFeature.Intent.ModeIntent(ModeOfScreen.EXCHANGES);
        } else if (event instanceof ConnectableAccountsEvent.ViewCreated) {
            ConnectableAccountsEvent.ViewCreated viewCreated = (ConnectableAccountsEvent.ViewCreated) event;
            // Both the navigation data and the saved state are passed on as received.
            intent = new ConnectableAccountsFeature.Intent.NavigateIntent(viewCreated.getNavData(), viewCreated.getSavedState());
        } else if (event instanceof ConnectableAccountsEvent.Retry) {
            // Retry is the event of the popular coins card; it becomes a wallet selection with a
            // null code.
            intent = new ConnectableAccountsFeature.Intent.WalletSelectedIntent(null);
        } else if (event instanceof ConnectableAccountsEvent.Back) {
            intent = ConnectableAccountsFeature.Intent.LoadIntent.INSTANCE;
        } else if (event instanceof ConnectableAccountsEvent.SearchInput) {
            intent = new ConnectableAccountsFeature.Intent.SearchIntent(((ConnectableAccountsEvent.SearchInput) event).getSearchInput());
        } else if (event instanceof ConnectableAccountsEvent.ExchangeSelected) {
            intent = new ConnectableAccountsFeature.Intent.ExchangeSelectedIntent(((ConnectableAccountsEvent.ExchangeSelected) event).getExchangeCode());
        } else if (event instanceof ConnectableAccountsEvent.WalletSelected) {
            // A selected wallet code is sent through the same intent type as an exchange code.
            intent = new ConnectableAccountsFeature.Intent.ExchangeSelectedIntent(((ConnectableAccountsEvent.WalletSelected) event).getWalletCode());
        } else if (event instanceof ConnectableAccountsEvent.CoinSelected) {
            intent = new ConnectableAccountsFeature.Intent.WalletSelectedIntent(((ConnectableAccountsEvent.CoinSelected) event).getCoinCode());
        } else if (event instanceof ConnectableAccountsEvent.Refresh) {
            // Refresh is the event of the "connect wallet" row and switches the screen to wallets
            // mode.
            intent = new ConnectableAccountsFeature.Intent.ModeIntent(ModeOfScreen.WALLETS);
        } else {
            // Reached only for a null event or a subtype not listed above.
            throw new NoWhenBranchMatchedException();
        }
        return intent;
    }
}
