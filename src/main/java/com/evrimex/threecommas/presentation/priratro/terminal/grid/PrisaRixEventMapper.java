package com.evrimex.threecommas.presentation.priratro.terminal.grid;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import prisarix.SettingCategory;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class PrisaRixEventMapper implements Function1<PrisaRixEvent, PrisaRixFeature.Action2> {
    @Override
    public PrisaRixFeature.Action2 invoke(PrisaRixEvent event) {
        // Every branch either assigns this or throws, so it is always set when the method returns.
        PrisaRixFeature.Action2 instance;
        // A null event fails here with an exception naming the "event" parameter, so no branch
        // ever sees null.
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof PrisaRixEvent.ViewCreated) {
            PrisaRixEvent.ViewCreated viewCreated = (PrisaRixEvent.ViewCreated) event;
            // Both the navigation data and the saved state are passed through unchanged, so
            // OpenNav receives whatever the view supplied, including null values.
            instance = new PrisaRixFeature.Action2.OpenNav(viewCreated.getNData(), viewCreated.getSavedState());
        } else if (event instanceof PrisaRixEvent.NameChanged) {
            instance = new PrisaRixFeature.Action2.SetName(((PrisaRixEvent.NameChanged) event).getName());
        } else if (event instanceof PrisaRixEvent.Submitted) {
            // Actions without a payload are the shared INSTANCE singletons, so one object is
            // returned on every call.
            instance = PrisaRixFeature.Action2.Reset.INSTANCE;
        } else if (event instanceof PrisaRixEvent.Dismissed) {
            instance = PrisaRixFeature.Action2.Start.INSTANCE;
        } else if (event instanceof PrisaRixEvent.Reset) {
            instance = PrisaRixFeature.Action2.Dismiss.INSTANCE;
        } else if (event instanceof PrisaRixEvent.AccountSelected) {
            instance = new PrisaRixFeature.Action2.SetAccount(((PrisaRixEvent.AccountSelected) event).getAccount());
        } else if (event instanceof PrisaRixEvent.MarketSelected) {
            instance = new PrisaRixFeature.Action2.SelectMarket(((PrisaRixEvent.MarketSelected) event).getMarket());
        } else if (event instanceof PrisaRixEvent.PairSelected) {
            instance = new PrisaRixFeature.Action2.SelectPair(((PrisaRixEvent.PairSelected) event).getPair());
        } else if (event instanceof PrisaRixEvent.RetryClicked) {
            // The retry target alone decides the action. The event carries no other data that is
            // used.
            SettingCategory retry = ((PrisaRixEvent.RetryClicked) event).getRetry();
            // Switching on an enum throws NullPointerException when getRetry() returns null,
            // before any case runs.
            switch (retry) {
                case ACCOUNT:
                    instance = PrisaRixFeature.Action2.Refresh.INSTANCE;
                    break;
                case PAIR:
                    instance = PrisaRixFeature.Action2.Back.INSTANCE;
                    break;
                case SETTING:
                    instance = PrisaRixFeature.Action2.Retry.INSTANCE;
                    break;
                default:
                    // A SettingCategory value with no case here lands in this branch and throws at
                    // runtime. A constant added to the enum needs a case above, or every retry on
                    // that category will throw.
                    throw new NoWhenBranchMatchedException();
            }
        } else if (event instanceof PrisaRixEvent.CreationModeSelected) {
            instance = new PrisaRixFeature.Action2.SetPaused(((PrisaRixEvent.CreationModeSelected) event).isAISettings());
        } else if (event instanceof PrisaRixEvent.LinkClicked) {
            instance = new PrisaRixFeature.Action2.OpenLink(((PrisaRixEvent.LinkClicked) event).getLink());
        } else if (event instanceof PrisaRixEvent.AmountChanged) {
            instance = new PrisaRixFeature.Action2.SetAmount(((PrisaRixEvent.AmountChanged) event).getAmount());
        } else if (event instanceof PrisaRixEvent.AmountPercentSelected) {
            instance = new PrisaRixFeature.Action2.SetPercent(((PrisaRixEvent.AmountPercentSelected) event).getPercent());
        } else if (event instanceof PrisaRixEvent.Closed) {
            instance = PrisaRixFeature.Action2.Close.INSTANCE;
        } else if (event instanceof PrisaRixEvent.UpperLimitPriceChanged) {
            instance = new PrisaRixFeature.Action2.SetUpperPrice(((PrisaRixEvent.UpperLimitPriceChanged) event).getPrice());
        } else if (event instanceof PrisaRixEvent.UpperStopLossEnabled) {
            instance = new PrisaRixFeature.Action2.SetActive(((PrisaRixEvent.UpperStopLossEnabled) event).isEnabled());
        } else if (event instanceof PrisaRixEvent.UpperStopLossChanged) {
            instance = new PrisaRixFeature.Action2.SetLowerPrice(((PrisaRixEvent.UpperStopLossChanged) event).getPrice());
        } else if (event instanceof PrisaRixEvent.UpperStopLossActionSelected) {
            instance = new PrisaRixFeature.Action2.ApplyAction(((PrisaRixEvent.UpperStopLossActionSelected) event).getAction());
        } else if (event instanceof PrisaRixEvent.LowerLimitPriceChanged) {
            instance = new PrisaRixFeature.Action2.SetPrice(((PrisaRixEvent.LowerLimitPriceChanged) event).getPrice());
        } else if (event instanceof PrisaRixEvent.LowerStopLossEnabled) {
            instance = new PrisaRixFeature.Action2.SetEnabled(((PrisaRixEvent.LowerStopLossEnabled) event).isEnabled());
        } else if (event instanceof PrisaRixEvent.LowerStopLossChanged) {
            instance = new PrisaRixFeature.Action2.SetStopPrice(((PrisaRixEvent.LowerStopLossChanged) event).getPrice());
        } else if (event instanceof PrisaRixEvent.LowerStopLossActionSelected) {
            instance = new PrisaRixFeature.Action2.SubmitAction(((PrisaRixEvent.LowerStopLossActionSelected) event).getAction());
        } else if (event instanceof PrisaRixEvent.GridsQuantityChanged) {
            instance = new PrisaRixFeature.Action2.SetBaseQuantity(((PrisaRixEvent.GridsQuantityChanged) event).getQuantity());
        } else if (event instanceof PrisaRixEvent.ActiveOrdersChanged) {
            instance = new PrisaRixFeature.Action2.SetQuantity(((PrisaRixEvent.ActiveOrdersChanged) event).getQuantity());
        } else if (event instanceof PrisaRixEvent.QuantityPerGridChanged) {
            instance = new PrisaRixFeature.Action2.SetQuantityPerGrid(((PrisaRixEvent.QuantityPerGridChanged) event).getQuantityPerGrid());
        } else if (event instanceof PrisaRixEvent.OrderTypeSelected) {
            instance = new PrisaRixFeature.Action2.SelectType(((PrisaRixEvent.OrderTypeSelected) event).getType());
        } else if (event instanceof PrisaRixEvent.ProfitTypeSelected) {
            instance = new PrisaRixFeature.Action2.ChangeType(((PrisaRixEvent.ProfitTypeSelected) event).getType());
        } else if (event instanceof PrisaRixEvent.LeverageValueChanged) {
            instance = new PrisaRixFeature.Action2.SetLeverageValue(((PrisaRixEvent.LeverageValueChanged) event).getLeverageValue());
        } else if (event instanceof PrisaRixEvent.LeverageTypeSelected) {
            // No value: the reducer takes the chosen type's minimum.
            instance = new PrisaRixFeature.Action2.SetLeverage(((PrisaRixEvent.LeverageTypeSelected) event).getLeverageType(), null);
        } else {
            // An event subtype with no branch above throws here rather than being ignored. Each
            // new PrisaRixEvent subtype needs its own branch, or dispatching it will throw.
            throw new NoWhenBranchMatchedException();
        }
        return instance;
    }
}
