/*
 * Translates each screen event into the feature's wish with one instanceof branch per event
 * subclass. Coin codes, the new name or the restore inputs pass through unchanged, and data-free
 * wishes come back as shared instances. A CreateEvent subclass without a branch reaches the final
 * else and throws NoWhenBranchMatchedException.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.create;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class EventToActionMapper implements Function1<CreateEvent, LooseAccountPortfolioFeature.Wish> {
    @Override
    public LooseAccountPortfolioFeature.Wish invoke(CreateEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Branch order does not matter because the subclasses are final and disjoint, so each
        // event matches exactly one branch.
        if (event instanceof CreateEvent.ViewCreated) {
            CreateEvent.ViewCreated viewCreated = (CreateEvent.ViewCreated) event;
            return new LooseAccountPortfolioFeature.Wish.Restore(viewCreated.getPortfolio(), viewCreated.getBundle());
        } else if (event instanceof CreateEvent.CoinsActionClicked) {
            return LooseAccountPortfolioFeature.Wish.Confirm.INSTANCE;
        } else if (event instanceof CreateEvent.CancelClicked) {
            return LooseAccountPortfolioFeature.Wish.Delegate.INSTANCE;
        } else if (event instanceof CreateEvent.EditClicked) {
            return new LooseAccountPortfolioFeature.Wish.EditQuantity(((CreateEvent.EditClicked) event).getCode());
        } else if (event instanceof CreateEvent.DeleteClicked) {
            return new LooseAccountPortfolioFeature.Wish.RemoveCoin(((CreateEvent.DeleteClicked) event).getCode());
        } else if (event instanceof CreateEvent.NameInputClicked) {
            return LooseAccountPortfolioFeature.Wish.Save.INSTANCE;
        } else if (event instanceof CreateEvent.PortfolioNameChanged) {
            return new LooseAccountPortfolioFeature.Wish.ChangeName(((CreateEvent.PortfolioNameChanged) event).getName());
        } else if (event instanceof CreateEvent.ExcludeFromTotalToggled) {
            return LooseAccountPortfolioFeature.Wish.ToggleIncludedInSummary.INSTANCE;
        } else if (event instanceof CreateEvent.HiddenToggled) {
            return LooseAccountPortfolioFeature.Wish.ToggleShownOption.INSTANCE;
        } else if (event instanceof CreateEvent.SubmitClicked) {
            return LooseAccountPortfolioFeature.Wish.Save.INSTANCE;
        } else if (event instanceof CreateEvent.RemoveClicked) {
            return LooseAccountPortfolioFeature.Wish.RemoveAccount.INSTANCE;
        } else if (event instanceof CreateEvent.Dismissed) {
            return LooseAccountPortfolioFeature.Wish.Resume.INSTANCE;
        } else {
            // Reached only by a CreateEvent subclass that has no branch here; a null event is
            // rejected earlier by the parameter check.
            throw new NoWhenBranchMatchedException();
        }
    }
}
