/*
 * Turns each event of the grid terminal screen into the wish (GridTerminalFeature.Action2) that
 * the feature's ActionHandler acts on, as a plain Function1 that can be passed wherever an
 * event-to-wish mapping is needed. Events with a payload have that value copied into a new wish,
 * and events without one map to the wish's single shared object. Wish names often differ from
 * event names, and only ActionHandler.handleWish decides what each wish does.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import prisarix.SettingCategory;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class GridTerminalEventMapper implements Function1<GridTerminalEvent, GridTerminalFeature.Action2> {
    @Override
    public GridTerminalFeature.Action2 invoke(GridTerminalEvent event) {
        GridTerminalFeature.Action2 instance;
        // A null event fails here with an exception naming the parameter, before any type check
        // runs.
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof GridTerminalEvent.ViewCreated) {
            GridTerminalEvent.ViewCreated viewCreated = (GridTerminalEvent.ViewCreated) event;
            // ActionHandler.resolveNavigation prefers the saved Bundle: when it holds a saved
            // State, the navigation data is ignored and nothing is loaded.
            instance = new GridTerminalFeature.Action2.OpenNav(viewCreated.getNData(), viewCreated.getSavedState());
        } else if (event instanceof GridTerminalEvent.NameChanged) {
            instance = new GridTerminalFeature.Action2.SetName(((GridTerminalEvent.NameChanged) event).getName());
        } else if (event instanceof GridTerminalEvent.Submitted) {
            // Submitted becomes Reset, which ActionHandler sends to confirmCreate. That saves the
            // bot, or, in manual mode with a commission warning the user has not yet accepted,
            // only dispatches that warning.
            instance = GridTerminalFeature.Action2.Reset.INSTANCE;
        } else if (event instanceof GridTerminalEvent.Dismissed) {
            // Dismissed becomes Start, which onBack handles: on the OPTIONS tab it returns to
            // GENERAL, and on GENERAL it asks the screen to confirm closing.
            instance = GridTerminalFeature.Action2.Start.INSTANCE;
        } else if (event instanceof GridTerminalEvent.Reset) {
            // Reset becomes Dismiss, which exits the screen through the router and emits no
            // effect.
            instance = GridTerminalFeature.Action2.Dismiss.INSTANCE;
        } else if (event instanceof GridTerminalEvent.AccountSelected) {
            // The chosen account is read again from the network before it replaces the selected
            // one.
            instance = new GridTerminalFeature.Action2.SetAccount(((GridTerminalEvent.AccountSelected) event).getAccount());
        } else if (event instanceof GridTerminalEvent.MarketSelected) {
            instance = new GridTerminalFeature.Action2.SelectMarket(((GridTerminalEvent.MarketSelected) event).getMarket());
        } else if (event instanceof GridTerminalEvent.PairSelected) {
            // Selecting a pair also pushes it to the price polling in InitialActions.
            instance = new GridTerminalFeature.Action2.SelectPair(((GridTerminalEvent.PairSelected) event).getPair());
        } else if (event instanceof GridTerminalEvent.RetryClicked) {
            // The category says which load failed: ACCOUNT reloads the account list (Refresh),
            // PAIR reloads the account's trading info and portfolio (Back), and SETTING reloads
            // the AI proposal (Retry).
            SettingCategory retry = ((GridTerminalEvent.RetryClicked) event).getRetry();
            // Switching on a null category throws NullPointerException.
            switch (retry) {
                case ACCOUNT:
                    instance = GridTerminalFeature.Action2.Refresh.INSTANCE;
                    break;
                case PAIR:
                    instance = GridTerminalFeature.Action2.Back.INSTANCE;
                    break;
                case SETTING:
                    instance = GridTerminalFeature.Action2.Retry.INSTANCE;
                    break;
                default:
                    // Reached only by a SettingCategory constant with no case above, so each new
                    // constant needs its own case.
                    throw new NoWhenBranchMatchedException();
            }
        } else if (event instanceof GridTerminalEvent.CreationModeSelected) {
            // ActionHandler passes the flag on as CreationModeChanged(aiMode), so true turns AI
            // mode on and starts loading the AI proposal.
            instance = new GridTerminalFeature.Action2.SetPaused(((GridTerminalEvent.CreationModeSelected) event).isAISettings());
        } else if (event instanceof GridTerminalEvent.LinkClicked) {
            // Only the ACTIVE_ORDERS link opens a help article; ActionHandler ignores any other
            // tab.
            instance = new GridTerminalFeature.Action2.OpenLink(((GridTerminalEvent.LinkClicked) event).getLink());
        } else if (event instanceof GridTerminalEvent.AmountChanged) {
            instance = new GridTerminalFeature.Action2.SetAmount(((GridTerminalEvent.AmountChanged) event).getAmount());
        } else if (event instanceof GridTerminalEvent.AmountPercentSelected) {
            // The reducer turns the percent, on a 0–100 scale, into an amount of the available
            // quote balance.
            instance = new GridTerminalFeature.Action2.SetPercent(((GridTerminalEvent.AmountPercentSelected) event).getPercent());
        } else if (event instanceof GridTerminalEvent.Closed) {
            instance = GridTerminalFeature.Action2.Close.INSTANCE;
        } else if (event instanceof GridTerminalEvent.UpperLimitPriceChanged) {
            instance = new GridTerminalFeature.Action2.SetUpperPrice(((GridTerminalEvent.UpperLimitPriceChanged) event).getPrice());
        } else if (event instanceof GridTerminalEvent.UpperStopLossEnabled) {
            // The three upper stop-loss events all update state.upperStopLoss: SetActive changes
            // its enabled flag, SetLowerPrice its trigger price and ApplyAction its action.
            instance = new GridTerminalFeature.Action2.SetActive(((GridTerminalEvent.UpperStopLossEnabled) event).isEnabled());
        } else if (event instanceof GridTerminalEvent.UpperStopLossChanged) {
            instance = new GridTerminalFeature.Action2.SetLowerPrice(((GridTerminalEvent.UpperStopLossChanged) event).getPrice());
        } else if (event instanceof GridTerminalEvent.UpperStopLossActionSelected) {
            instance = new GridTerminalFeature.Action2.ApplyAction(((GridTerminalEvent.UpperStopLossActionSelected) event).getAction());
        } else if (event instanceof GridTerminalEvent.LowerLimitPriceChanged) {
            // Sets the grid's lower limit. The lower stop loss is changed by SetEnabled,
            // SetStopPrice and SubmitAction below.
            instance = new GridTerminalFeature.Action2.SetPrice(((GridTerminalEvent.LowerLimitPriceChanged) event).getPrice());
        } else if (event instanceof GridTerminalEvent.LowerStopLossEnabled) {
            instance = new GridTerminalFeature.Action2.SetEnabled(((GridTerminalEvent.LowerStopLossEnabled) event).isEnabled());
        } else if (event instanceof GridTerminalEvent.LowerStopLossChanged) {
            instance = new GridTerminalFeature.Action2.SetStopPrice(((GridTerminalEvent.LowerStopLossChanged) event).getPrice());
        } else if (event instanceof GridTerminalEvent.LowerStopLossActionSelected) {
            instance = new GridTerminalFeature.Action2.SubmitAction(((GridTerminalEvent.LowerStopLossActionSelected) event).getAction());
        } else if (event instanceof GridTerminalEvent.GridsQuantityChanged) {
            // SetBaseQuantity sets the number of grid levels, and SetQuantity below sets how many
            // of them get active orders.
            instance = new GridTerminalFeature.Action2.SetBaseQuantity(((GridTerminalEvent.GridsQuantityChanged) event).getQuantity());
        } else if (event instanceof GridTerminalEvent.ActiveOrdersChanged) {
            instance = new GridTerminalFeature.Action2.SetQuantity(((GridTerminalEvent.ActiveOrdersChanged) event).getQuantity());
        } else if (event instanceof GridTerminalEvent.QuantityPerGridChanged) {
            instance = new GridTerminalFeature.Action2.SetQuantityPerGrid(((GridTerminalEvent.QuantityPerGridChanged) event).getQuantityPerGrid());
        } else if (event instanceof GridTerminalEvent.OrderTypeSelected) {
            instance = new GridTerminalFeature.Action2.SelectType(((GridTerminalEvent.OrderTypeSelected) event).getType());
        } else if (event instanceof GridTerminalEvent.ProfitTypeSelected) {
            // Order type and profit type both carry an AssetRole: SelectType sets the order type
            // and ChangeType the profit type.
            instance = new GridTerminalFeature.Action2.ChangeType(((GridTerminalEvent.ProfitTypeSelected) event).getType());
        } else if (event instanceof GridTerminalEvent.LeverageValueChanged) {
            instance = new GridTerminalFeature.Action2.SetLeverageValue(((GridTerminalEvent.LeverageValueChanged) event).getLeverageValue());
        } else if (event instanceof GridTerminalEvent.LeverageTypeSelected) {
            // No value: the reducer takes the chosen type's minimum.
            instance = new GridTerminalFeature.Action2.SetLeverage(((GridTerminalEvent.LeverageTypeSelected) event).getLeverageType(), null);
        } else {
            // A GridTerminalEvent subtype without a branch above fails here, so each new event
            // needs one.
            throw new NoWhenBranchMatchedException();
        }
        return instance;
    }
}
