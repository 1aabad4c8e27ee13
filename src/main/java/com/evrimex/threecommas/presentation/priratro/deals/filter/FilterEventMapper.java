/*
 * Translates each DealsFilterEvent from the filter view into the DealsFilterFeature.Wish that
 * drives the filter feature. The instanceof checks run in order, and the first matching subtype
 * decides the result. Events that carry data forward their saved state, filter, account id or bot
 * id into the wish. An event type not listed falls through to NoWhenBranchMatchedException, so
 * every event subtype needs a branch here.
 */
package com.evrimex.threecommas.presentation.priratro.deals.filter;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.jalreren.SelectionMode;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class FilterEventMapper implements Function1<DealsFilterEvent, DealsFilterFeature.Wish> {
    @Override
    public DealsFilterFeature.Wish invoke(DealsFilterEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if(event instanceof DealsFilterEvent.ViewCreated) {
            return new DealsFilterFeature.Wish.InitFeature(((DealsFilterEvent.ViewCreated)event).getSavedState());
        }
        if(event instanceof DealsFilterEvent.FilterChanged) {
            return new DealsFilterFeature.Wish.ChangeFilter(((DealsFilterEvent.FilterChanged)event).getFilter());
        }
        if(event instanceof DealsFilterEvent.AccountSelected) {
            return new DealsFilterFeature.Wish.SelectAccount(((DealsFilterEvent.AccountSelected)event).getAccountId());
        }
        if(event instanceof DealsFilterEvent.BotSelected) {
            return new DealsFilterFeature.Wish.SelectBot(((DealsFilterEvent.BotSelected)event).getBotId());
        }
        if(event instanceof DealsFilterEvent.DismissRequested) {
            return DealsFilterFeature.Wish.ResetFilter.INSTANCE;
        }
        if(event instanceof DealsFilterEvent.ResetFilters) {
            return DealsFilterFeature.Wish.SaveFilter.INSTANCE;
        }
        // ErrorShown and RetryRequested both lead to LoadBots and differ only in the arguments
        // passed to its constructor.
        if(event instanceof DealsFilterEvent.ErrorShown) {
            return new DealsFilterFeature.Wish.LoadBots(true);
        }
        if(event instanceof DealsFilterEvent.RetryRequested) {
            return new DealsFilterFeature.Wish.LoadBots(false, 1, null);
        }
        // The two availability events map to the same wish type and are told apart only by their
        // SelectionMode.
        if(event instanceof DealsFilterEvent.AccountsAvailable) {
            return new DealsFilterFeature.Wish.EnableSelection(SelectionMode.ACCOUNT);
        }
        if(event instanceof DealsFilterEvent.BotsAvailable) {
            return new DealsFilterFeature.Wish.EnableSelection(SelectionMode.BOT);
        }
        if(event instanceof DealsFilterEvent.ApplyFilters) {
            return DealsFilterFeature.Wish.CloseFeature.INSTANCE;
        }
        // EmptySelection yields null instead of a wish, so the result of invoke can be null.
        if(event instanceof DealsFilterEvent.EmptySelection) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }
}
