/*
 * Turns the reminders feature state into a list of reminder rows wrapped in a ViewState. invoke
 * delegates to buildItems, which calls four builders in a fixed order (paper account, missing
 * subscription, trial subscription, unconfirmed email) and keeps each non-null result. Every
 * builder reads only the user data and the back-to-real flag from the state. Each one returns null
 * when its reminder does not apply, including when user data is absent. Text is passed either as a
 * resource id or, for the no-subscription reminder, as a string resolved at once through resToStr.
 */
package com.evrimex.threecommas.presentation.dashboard.reminders;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.UiTextKt;

import app.billing.DocumentFormat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.R;

import commas.api.monolith.models.user.User;
import commas.api.monolith.models.user.UserSubscription;

import kotlin.jvm.internal.Intrinsics;

import app.format.PriceFormatter;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import app.reminders.inject.ReminderTopic;
import app.reminders.inject.ReminderViewModel;
import app.reminders.inject.ViewState;

@StabilityInferred(parameters = 0)
public final class RemindersStateMapper implements Function1<RemindersFeature.State, ViewState<ReminderViewModel>> {
    /**
     * Resolves a string resource id plus format arguments to text; only getString uses it.
     */
    public final Function2<Integer, Object[], String> resToStr;

    public RemindersStateMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        this.resToStr = (Function2<Integer, Object[], String>) resToStr;
    }

    @Override
    public ViewState<ReminderViewModel> invoke(RemindersFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return new ViewState<>(buildItems(state));
    }

    public final List<ReminderViewModel> buildItems(RemindersFeature.State state) {
        // Example: a user in paper mode with no subscription and an unconfirmed email yields three
        // rows in this order: paper account, no subscription, confirm email. The trial builder
        // returns null because there is no subscription. With no user data the list is empty.
        List itemsModel = new ArrayList();
        ReminderViewModel paperAccountItem = buildPaperAccountItem(state);
        if (paperAccountItem != null) {
            itemsModel.add(paperAccountItem);
        }
        ReminderViewModel noSubItem = buildNoSubscriptionItem(state);
        if (noSubItem != null) {
            itemsModel.add(noSubItem);
        }
        ReminderViewModel subscriptionItem = buildSubscriptionItem(state);
        if (subscriptionItem != null) {
            itemsModel.add(subscriptionItem);
        }
        ReminderViewModel confirmEmailItem = buildConfirmEmailItem(state);
        if (confirmEmailItem != null) {
            itemsModel.add(confirmEmailItem);
        }
        return itemsModel;
    }

    public final ReminderViewModel buildNoSubscriptionItem(RemindersFeature.State state) {
        // Stays false when user data is null, so a missing user shows no reminder. It turns true
        // when the subscription is null or its name is null.
        boolean noSubscription = false;
        commas.api.monolith.models.user.User userData = state.getUserData();
        String name = null;
        if (userData != null) {
            commas.api.monolith.models.user.UserSubscription subscription = userData.getSubscription();
            if (subscription != null) {
                name = subscription.getName();
            }
            if (name == null) {
                noSubscription = true;
            }
        }
        if (!noSubscription) {
            return null;
        }
        // The text is resolved to a literal string here, with no format arguments, whereas the
        // other reminders pass a resource id.
        return new ReminderViewModel(ReminderTopic.SUBSCRIPTION, UiTextKt.literalText(getString(R.string.reminder_no_subscription)), false);
    }

    public final ReminderViewModel buildSubscriptionItem(RemindersFeature.State state) {
        User userData = state.getUserData();
        ReminderViewModel subscriptionItem = null;
        if (userData != null) {
            UserSubscription subscription = userData.getSubscription();
            // Only a trial subscription with a known end date gets this reminder; a non-trial
            // subscription or a trial with no end date yields null.
            if (subscription != null && subscription.isTrial() && subscription.getDateEnd() != null) {
                OffsetDateTime dateEnd = subscription.getDateEnd();
                Intrinsics.checkNotNull(dateEnd);
                // Time left until the trial ends, split into two values for the text
                Pair<Integer, Integer> timeLeft = PriceFormatter.remainingTimePlural(dateEnd);
                int first = ((Number) timeLeft.component1()).intValue();
                int second = ((Number) timeLeft.component2()).intValue();
                // quantityText receives the first value and then the second value twice; this row
                // uses the same topic as the no-subscription reminder.
                subscriptionItem = new ReminderViewModel(ReminderTopic.SUBSCRIPTION, UiTextKt.quantityText(first, second, second), false);
            }
        }
        return subscriptionItem;
    }

    public final ReminderViewModel buildConfirmEmailItem(RemindersFeature.State state) {
        commas.api.monolith.models.user.User user = state.getUserData();
        if (user == null || user.getEmailConfirmed()) {
            return null;
        }
        return new ReminderViewModel(ReminderTopic.CONFIRMATION_EMAIL, UiTextKt.resourceText(R.string.reminder_confirm_email), false);
    }

    public final ReminderViewModel buildPaperAccountItem(RemindersFeature.State state) {
        boolean isPaperMode;
        commas.api.monolith.models.user.User user = state.getUserData();
        if (user == null) {
            isPaperMode = false;
        } else {
            // Only the PAPER mode triggers this reminder; any other mode, or no user, yields null.
            isPaperMode = user.getCurrentMode() == DocumentFormat.PAPER;
        }
        if (!isPaperMode) {
            return null;
        }
        // Unlike the other rows, the third argument comes from state.isBackToRealInProgress()
        // instead of a fixed false.
        return new ReminderViewModel(ReminderTopic.PAPER_ACCOUNT, UiTextKt.resourceText(R.string.reminder_back_to_real_account), state.isBackToRealInProgress());
    }

    public final String getString(int resourceId, Object... args) {
        return this.resToStr.invoke(Integer.valueOf(resourceId), args);
    }
}
