package com.evrimex.threecommas.presentation.priratro.deals.filter;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.jalreren.SelectionMode;

import kotlin.NoWhenBranchMatchedException;

/**
 * Each event type maps to exactly one Wish. An unhandled event type throws
 * NoWhenBranchMatchedException.
 */
@StabilityInferred(parameters = 0)
public final class FilterEventMapper implements Function1<JalreRenEvent, JalreRenFeature.Wish> {
    @Override
    public JalreRenFeature.Wish invoke(JalreRenEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if(event instanceof JalreRenEvent.ViewCreated) {
            return new JalreRenFeature.Wish.InitFeature(((JalreRenEvent.ViewCreated)event).getSavedState());
        }
        if(event instanceof JalreRenEvent.FilterChanged) {
            return new JalreRenFeature.Wish.ChangeFilter(((JalreRenEvent.FilterChanged)event).getFilter());
        }
        if(event instanceof JalreRenEvent.AccountSelected) {
            return new JalreRenFeature.Wish.SelectAccount(((JalreRenEvent.AccountSelected)event).getAccountId());
        }
        if(event instanceof JalreRenEvent.BotSelected) {
            return new JalreRenFeature.Wish.SelectBot(((JalreRenEvent.BotSelected)event).getBotId());
        }
        if(event instanceof JalreRenEvent.DismissRequested) {
            return JalreRenFeature.Wish.ResetFilter.INSTANCE;
        }
        if(event instanceof JalreRenEvent.ResetFilters) {
            return JalreRenFeature.Wish.SaveFilter.INSTANCE;
        }
        if(event instanceof JalreRenEvent.ErrorShown) {
            // ErrorShown requests LoadBots(true). RetryRequested, also raised by the list's scroll
            // threshold, builds LoadBots through the other constructor.
            return new JalreRenFeature.Wish.LoadBots(true);
        }
        if(event instanceof JalreRenEvent.RetryRequested) {
            return new JalreRenFeature.Wish.LoadBots(false, 1, null);
        }
        if(event instanceof JalreRenEvent.AccountsAvailable) {
            return new JalreRenFeature.Wish.EnableSelection(SelectionMode.ACCOUNT);
        }
        if(event instanceof JalreRenEvent.BotsAvailable) {
            return new JalreRenFeature.Wish.EnableSelection(SelectionMode.BOT);
        }
        if(event instanceof JalreRenEvent.ApplyFilters) {
            return JalreRenFeature.Wish.CloseFeature.INSTANCE;
        }
        if(event instanceof JalreRenEvent.EmptySelection) {
            // Returns null, so an empty selection produces no wish.
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }
}
