/*
 * Turns the events feature's state into the content of a popup dialog. dialogFor picks which event
 * to show: a pending error, wrapped as AppEvent.Error, comes first, and otherwise the state's
 * current event is used. toModel then builds a PopupViewModel by asking separate methods for
 * margin, icon, peek height, title, description, text gravity, extra buttons, consent and buttons.
 * Each of those methods branches on the concrete AppEvent subtype with instanceof chains, and
 * several also read the user's subscription or extras from the same state. All text goes through
 * the injected resource formatter, and peekHeight is derived from icon, so the icon categories
 * also decide the sheet height.
 */
package com.evrimex.threecommas.presentation.events;

import android.text.Spanned;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import commas.api.monolith.models.user.User;
import commas.api.monolith.models.user.UserExtras;
import commas.api.monolith.models.user.UserSubscription;

import app.format.PriceFormatter;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import app.events.ActionViewModel;
import app.events.ActionsViewModel;
import app.events.ConsentViewModel;
import app.events.PopupContentViewModel;
import app.events.PopupViewModel;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

/**
 * Acts as a function from feature state to popup content, so it can be applied to each emitted
 * state. Its only field is the formatter passed in at construction, and no other state is kept
 * between calls.
 */
@StabilityInferred(parameters = 0)
public final class EventsDialogMapper
implements Function1<EventsFeature.State, PopupContentViewModel> {
    /**
     * Turns a string resource id plus format arguments into finished text. Every title and
     * description reaches it through resolve, so resource lookup happens outside this class.
     */
    public final Function2<Integer, Object[], String> resFormatter;

    /**
     * Accepts any formatter whose parameter types are supertypes of Integer and Object[]. The cast
     * narrows it to the field's exact type, which holds here because resolve only ever passes an
     * Integer and an Object[].
     */
    public EventsDialogMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        this.resFormatter = (Function2<Integer, Object[], String>) resToStr;
    }

    /**
     * Chooses the dialog's actions by event subtype, and the first matching instanceof wins.
     * Prompts raised by a click mostly pair a confirm-style first action with a close or cancel
     * that emits Dismissed. Completed actions mostly get a single close. The form with null, 2,
     * null builds a one-action model with the second action left to its default. Events not listed
     * here, such as WrongOTPLimitExceeded or GridBotNotEditable, reach the close-only return at
     * the end.
     */
    public final ActionsViewModel buttons(AppEvent appEvent, EventsFeature.State state) {
        if (appEvent instanceof AppEvent.FirstOpen) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_welcome_start_trading, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.PromocodeApplied) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_confirm, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.SubscriptionCancelClicked) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_confirm, EventsWish.Hidden.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.SubscriptionCancelled) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        // The only action leads to the connectable accounts. This event has no Dismissed action.
        if (appEvent instanceof AppEvent.AccountRequired) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_connect_account, EventsWish.ConnectableAccountsClicked.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.AccountRemoveClicked) {
            return new ActionsViewModel(new ActionViewModel(R.string.remove, EventsWish.Stopped.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.AccountRemoved) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.FreePaperNotAvailable) {
            return new ActionsViewModel(new ActionViewModel(R.string.see_plans, EventsWish.SubscriptionPlansClicked.INSTANCE), new ActionViewModel(R.string.later, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.PaperAdded) {
            // Trial-or-unknown users, as decided by isSubscribed, get only a see-plans action.
            // Every other user gets a plain close.
            if (isSubscribed(state)) {
                return new ActionsViewModel(new ActionViewModel(R.string.see_plans, EventsWish.SubscriptionPlansClicked.INSTANCE), null, 2, null);
            }
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.AccountAdded) {
            // For a trial-or-unknown user, the see-plans offer replaces both the connect-another
            // action and the close action. That user therefore gets no Dismissed action for
            // AccountAdded.
            if (isSubscribed(state)) {
                return new ActionsViewModel(new ActionViewModel(R.string.see_plans, EventsWish.SubscriptionPlansClicked.INSTANCE), null, 2, null);
            }
            return new ActionsViewModel(new ActionViewModel(R.string.event_account_connected_connect_new, EventsWish.ConnectableAccountsClicked.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.AccountUpdated) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        // The USDT and BTC sell prompts differ only in their confirm wish: Rejected for the USDT
        // prompt and Confirmed for the BTC prompt.
        if (appEvent instanceof AppEvent.SellAllCoinsToUSDTClicked) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_confirm, EventsWish.Rejected.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.SellAllCoinsToUSDTRequestSent) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.SellAllCoinsToBTCClicked) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_confirm, EventsWish.Confirmed.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.SellAllCoinsToBTCRequestSend) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        // TradeCreated and TradeEdited share one shape. Trial-or-unknown users see a single
        // see-plans action, and other users get create-new through TradeTypeSelectorClicked plus a
        // close.
        if (appEvent instanceof AppEvent.TradeCreated) {
            if (isSubscribed(state)) {
                return new ActionsViewModel(new ActionViewModel(R.string.see_plans, EventsWish.SubscriptionPlansClicked.INSTANCE), null, 2, null);
            }
            return new ActionsViewModel(new ActionViewModel(R.string.event_trade_created_create_new, EventsWish.TradeTypeSelectorClicked.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.TradeEdited) {
            if (isSubscribed(state)) {
                return new ActionsViewModel(new ActionViewModel(R.string.see_plans, EventsWish.SubscriptionPlansClicked.INSTANCE), null, 2, null);
            }
            return new ActionsViewModel(new ActionViewModel(R.string.event_trade_created_create_new, EventsWish.TradeTypeSelectorClicked.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.TradeCancelClicked) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_confirm, EventsWish.Shown.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.TradeCanceled) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_trade_cancelled_create_new, EventsWish.TradeTypeSelectorClicked.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        // The order-cancel prompt and the force-close and force-enter prompts label their
        // dismissing action with event_cancel instead of event_close. The wish behind that action
        // is still Dismissed.
        if (appEvent instanceof AppEvent.OrderCancelClicked) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_confirm, EventsWish.Opened.INSTANCE), new ActionViewModel(R.string.event_cancel, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.OrderCanceled) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.TradeForceCloseClicked) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_confirm, EventsWish.Scrolled.INSTANCE), new ActionViewModel(R.string.event_cancel, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.OrderForceCloseClicked) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_confirm, EventsWish.Swiped.INSTANCE), new ActionViewModel(R.string.event_cancel, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.OrderForceClosed) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.TradeForceClosed) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_trade_force_closed_create_new, EventsWish.TradeTypeSelectorClicked.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.TradeForceEnterClicked) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_confirm, EventsWish.Selected.INSTANCE), new ActionViewModel(R.string.event_cancel, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.TradeForceEntered) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_trade_force_closed_create_new, EventsWish.TradeTypeSelectorClicked.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.TradeFundsAdded) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.TradeFundsReduced) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.DcaBotCreated) {
            if (isSubscribed(state)) {
                return new ActionsViewModel(new ActionViewModel(R.string.see_plans, EventsWish.SubscriptionPlansClicked.INSTANCE), null, 2, null);
            }
            // The trial check runs first, so a trial-or-unknown user sees see-plans whatever the
            // bot's status. For other users, an already active bot gets the create-another action.
            // An inactive bot gets the start action with EventsWish.Edited, the same wish that
            // DcaBotEnableClicked's start action emits.
            if (((AppEvent.DcaBotCreated) appEvent).getBot().getStatus().isActive()) {
                return new ActionsViewModel(new ActionViewModel(R.string.event_bot_started_create_new, EventsWish.DcaBotTypeSelectorClicked.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
            }
            return new ActionsViewModel(new ActionViewModel(R.string.event_bot_created_start, EventsWish.Edited.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.DcaBotEdited) {
            if (isSubscribed(state)) {
                return new ActionsViewModel(new ActionViewModel(R.string.see_plans, EventsWish.SubscriptionPlansClicked.INSTANCE), null, 2, null);
            }
            return new ActionsViewModel(new ActionViewModel(R.string.event_bot_edited_create_new, EventsWish.DcaBotTypeSelectorClicked.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.DcaBotDeleteClicked) {
            // The DCA and grid delete prompts use different wishes for the delete action: Filtered
            // here and Sorted for the grid bot.
            return new ActionsViewModel(new ActionViewModel(R.string.event_bot_delete_clicked_delete, EventsWish.Filtered.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.DcaBotDeleted) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.DcaBotEnableClicked) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_bot_start_clicked_start, EventsWish.Edited.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.DcaBotEnabled) {
            // After enabling, only trial-or-unknown users are offered see-plans. In description,
            // DcaBotEnabled likewise has a body only for those users.
            if (isSubscribed(state)) {
                return new ActionsViewModel(new ActionViewModel(R.string.see_plans, EventsWish.SubscriptionPlansClicked.INSTANCE), null, 2, null);
            }
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.DcaBotDisableClicked) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_bot_stop_clicked_stop, EventsWish.Expanded.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.DcaBotDisabled) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.BotDealsCancelClicked) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_confirm, EventsWish.Resumed.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.BotDealsCanceled) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.BotDealsCloseClicked) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_confirm, EventsWish.Cancelled.INSTANCE), new ActionViewModel(R.string.event_cancel, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.BotDealsClosed) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.GridBotCreated) {
            if (isSubscribed(state)) {
                return new ActionsViewModel(new ActionViewModel(R.string.see_plans, EventsWish.SubscriptionPlansClicked.INSTANCE), null, 2, null);
            }
            // A non-trial user gets a start action with EventsWish.Deleted. GridBotEnableClicked
            // and the enabled case of GridBotEdited use that same wish for their start action.
            return new ActionsViewModel(new ActionViewModel(R.string.event_bot_created_start, EventsWish.Deleted.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.GridBotEdited) {
            if (isSubscribed(state)) {
                return new ActionsViewModel(new ActionViewModel(R.string.see_plans, EventsWish.SubscriptionPlansClicked.INSTANCE), null, 2, null);
            }
            // Branches on whether the bot was enabled before the edit. When true, the start action
            // with Deleted is offered. When false, create-new through GridBotTerminalClicked is
            // offered. Both variants keep a close action.
            if (((AppEvent.GridBotEdited) appEvent).getBotWasEnabled()) {
                return new ActionsViewModel(new ActionViewModel(R.string.event_bot_created_start, EventsWish.Deleted.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
            }
            return new ActionsViewModel(new ActionViewModel(R.string.event_bot_edited_create_new, EventsWish.GridBotTerminalClicked.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.GridBotDeleteClicked) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_bot_delete_clicked_delete, EventsWish.Sorted.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.GridBotDeleted) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.GridBotEnableClicked) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_bot_start_clicked_start, EventsWish.Deleted.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.GridBotEnabled) {
            if (isSubscribed(state)) {
                return new ActionsViewModel(new ActionViewModel(R.string.see_plans, EventsWish.SubscriptionPlansClicked.INSTANCE), null, 2, null);
            }
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.GridBotDisableClicked) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_bot_stop_clicked_stop, EventsWish.Navigated.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.GridBotDisabled) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.GridBotProfitPerGridLessCommission) {
            // This is the only event for which consent returns a model. Its confirm action emits
            // EventsWish.Started, and the close dismisses.
            return new ActionsViewModel(new ActionViewModel(R.string.event_confirm, EventsWish.Started.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.BalancesRequiredToEnableGridBot) {
            // Both actions here lead somewhere: Refreshed for buying manually and Paused for a
            // market buy. Neither of them is a Dismissed action.
            return new ActionsViewModel(new ActionViewModel(R.string.event_bot_grid_balances_required_buy_manually, EventsWish.Refreshed.INSTANCE), new ActionViewModel(R.string.event_bot_grid_balances_required_market_buy, EventsWish.Paused.INSTANCE));
        }
        if (appEvent instanceof AppEvent.DealNewStartClicked) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_confirm, EventsWish.Searched.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.DealNewStarted) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.DealEdited) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.DealCancelClicked) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_confirm, EventsWish.Reloaded.INSTANCE), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.DealCanceled) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.DealForceCloseClicked) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_confirm, EventsWish.Collapsed.INSTANCE), new ActionViewModel(R.string.event_cancel, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.DealForceClosed) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.DealFundsAdded) {
            return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
        }
        if (appEvent instanceof AppEvent.Error) {
            // The retry wish wraps state.getFailedAction(), so it carries whatever failed action
            // the state holds when the mapping runs. The second action closes the popup.
            return new ActionsViewModel(new ActionViewModel(R.string.event_retry, new EventsWish.Retry(state.getFailedAction())), new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.TradesLimitExceeded) {
            // Both limit events offer see-plans first and a later action that emits Dismissed.
            return new ActionsViewModel(new ActionViewModel(R.string.see_plans, EventsWish.SubscriptionPlansClicked.INSTANCE), new ActionViewModel(R.string.later, EventsWish.Dismissed.INSTANCE));
        }
        if (appEvent instanceof AppEvent.PlanLimitExceed) {
            return new ActionsViewModel(new ActionViewModel(R.string.see_plans, EventsWish.SubscriptionPlansClicked.INSTANCE), new ActionViewModel(R.string.later, EventsWish.Dismissed.INSTANCE));
        }
        // Fallback for any event subtype not matched above. It gives a single close action that
        // dismisses the popup.
        return new ActionsViewModel(new ActionViewModel(R.string.event_close, EventsWish.Dismissed.INSTANCE), null, 2, null);
    }

    /**
     * Only GridBotProfitPerGridLessCommission gets a consent model. Its checked value mirrors
     * state.getConsented() each time the state is mapped. Every other event gets null in the
     * popup's consent slot.
     */
    public final ConsentViewModel consent(AppEvent appEvent, EventsFeature.State state) {
        if (appEvent instanceof AppEvent.GridBotProfitPerGridLessCommission) {
            return new ConsentViewModel(
                    R.string.event_per_grid_less_than_commission_consent,
                    state.getConsented());
        } else {
            return null;
        }
    }

    /**
     * Returns the dialog body as Spanned text parsed from HTML, or null when no branch sets any
     * text. Several success events only have a body for trial-or-unknown users. For example,
     * TradeCreated for a user whose subscription reports isTrial false leaves resolve null, so no
     * description is shown. The same event for a trial user resolves the trial text instead.
     */
    public final Spanned description(AppEvent appEvent, EventsFeature.State state) {
        Number trialDescriptionRes;
        Number descriptionRes;
        String resolve;
        // Shared by the three limit branches further down. It stays null when the user or the
        // extras are missing, and that null is what booleanOrFalse then receives.
        Boolean paymentTrialAvailable = null;
        if (appEvent instanceof AppEvent.AccountRequired) {
            resolve = resolve(R.string.event_connect_exchange_description);
        } else if (appEvent instanceof AppEvent.PaperAdded) {
            // PaperAdded always has a body. Trial-or-unknown users get the trial variant, and
            // everyone else gets the plain one.
            if (isSubscribed(state)) {
                descriptionRes = R.string.event_paper_connected_trial;
            } else {
                descriptionRes = R.string.event_paper_connected;
            }
            resolve = resolve(descriptionRes.intValue());
        } else {
            // The branches below assign only when they pick a resource. This null therefore
            // produces the null result for events with no body, such as AppEvent.Error or
            // SubscriptionCancelled. It also produces the null result for trial-only texts when
            // the user is not on a trial.
            resolve = null;
            // Reads in two steps. First it picks a resource only when the user is
            // trial-or-unknown, and then it resolves only when a resource was picked. The same
            // pattern repeats for TradeEdited, DcaBotEdited, DcaBotEnabled, AccountAdded and
            // GridBotEdited.
            if (appEvent instanceof AppEvent.TradeCreated) {
                if (isSubscribed(state)) {
                    trialDescriptionRes = Integer.valueOf(R.string.event_trade_created_description_trial);
                } else {
                    trialDescriptionRes = null;
                }
                if (trialDescriptionRes != null) {
                    resolve = resolve(trialDescriptionRes.intValue());
                }
            } else if (appEvent instanceof AppEvent.TradeEdited) {
                if (isSubscribed(state)) {
                    trialDescriptionRes = Integer.valueOf(R.string.event_trade_edited_description_trial);
                } else {
                    trialDescriptionRes = null;
                }
                if (trialDescriptionRes != null) {
                    resolve = resolve(trialDescriptionRes.intValue());
                }
            } else if (appEvent instanceof AppEvent.DcaBotCreated) {
                // There are three outcomes. Trial-or-unknown users get the trial text whatever the
                // bot's status. Other users get the created text only when the bot is not active.
                // An active bot for a non-trial user leaves no description, which matches the
                // create-another action that buttons offers in that case.
                if (isSubscribed(state)) {
                    descriptionRes = R.string.event_bot_created_description_trial;
                } else if (!((AppEvent.DcaBotCreated) appEvent).getBot().getStatus().isActive()) {
                    descriptionRes = R.string.event_bot_created_description;
                } else {
                    descriptionRes = null;
                }
                if (descriptionRes != null) {
                    resolve = resolve(descriptionRes.intValue());
                }
            } else if (appEvent instanceof AppEvent.DcaBotEdited) {
                if (isSubscribed(state)) {
                    trialDescriptionRes = Integer.valueOf(R.string.event_bot_edited_description_trial);
                } else {
                    trialDescriptionRes = null;
                }
                if (trialDescriptionRes != null) {
                    resolve = resolve(trialDescriptionRes.intValue());
                }
            } else if (appEvent instanceof AppEvent.DcaBotEnabled) {
                if (isSubscribed(state)) {
                    trialDescriptionRes = Integer.valueOf(R.string.event_bot_started_description_trial);
                } else {
                    trialDescriptionRes = null;
                }
                if (trialDescriptionRes != null) {
                    resolve = resolve(trialDescriptionRes.intValue());
                }
            } else if (appEvent instanceof AppEvent.AccountAdded) {
                if (isSubscribed(state)) {
                    trialDescriptionRes = Integer.valueOf(R.string.event_account_connected_description_trial);
                } else {
                    trialDescriptionRes = null;
                }
                if (trialDescriptionRes != null) {
                    resolve = resolve(trialDescriptionRes.intValue());
                }
            } else if (appEvent instanceof AppEvent.FirstOpen) {
                // Unlike most success events, FirstOpen and GridBotCreated always have a body. The
                // only choice is between the trial text and the regular text.
                if (isSubscribed(state)) {
                    descriptionRes = Integer.valueOf(R.string.event_welcome_description_trial);
                } else {
                    descriptionRes = Integer.valueOf(R.string.event_welcome_description);
                }
                resolve = resolve(descriptionRes.intValue());
            } else if (appEvent instanceof AppEvent.GridBotCreated) {
                if (isSubscribed(state)) {
                    descriptionRes = Integer.valueOf(R.string.event_bot_created_description_trial);
                } else {
                    descriptionRes = Integer.valueOf(R.string.event_bot_created_description);
                }
                resolve = resolve(descriptionRes.intValue());
            } else if (appEvent instanceof AppEvent.GridBotEdited) {
                if (isSubscribed(state)) {
                    trialDescriptionRes = Integer.valueOf(R.string.event_bot_edited_description_trial);
                } else {
                    trialDescriptionRes = null;
                }
                if (trialDescriptionRes != null) {
                    resolve = resolve(trialDescriptionRes.intValue());
                }
            } else if (appEvent instanceof AppEvent.GridBotProfitPerGridLessCommission) {
                // The grid-bot notices below resolve fixed texts, whatever the user's subscription
                // is.
                resolve = resolve(R.string.event_per_grid_less_than_commission_desc);
            } else if (appEvent instanceof AppEvent.BalancesRequiredToEnableGridBot) {
                resolve = resolve(R.string.event_bot_grid_balances_required_description);
            } else if (appEvent instanceof AppEvent.GridBotNotEditable) {
                resolve = resolve(R.string.event_bot_grid_not_editable_description);
            } else {
                if (appEvent instanceof AppEvent.TradesLimitExceeded) {
                    // Each limit branch reads the payment-trial flag from the user's extras. When
                    // the flag is set, the same alternative text replaces that event's usual body.
                    User user = state.getUser();
                    UserExtras extras = user != null ? user.getExtras() : null;
                    if (extras != null) {
                        paymentTrialAvailable = extras.getPaymentTrialAvailable();
                    }
                    // Example: a user with extras whose flag is true selects the alternative text.
                    // A missing user or missing extras leaves the flag null for booleanOrFalse to
                    // decide, and when that yields false the regular trades-limit text is used.
                    if (ExtensionsKt.booleanOrFalse(paymentTrialAvailable)) {
                        descriptionRes = Integer.valueOf(R.string.event_b_test_group_free_plan_limit_exceeded);
                    } else {
                        descriptionRes = Integer.valueOf(R.string.event_trades_limit_exceeded);
                    }
                    resolve = resolve(descriptionRes.intValue());
                } else if (appEvent instanceof AppEvent.FreePaperNotAvailable) {
                    User user = state.getUser();
                    UserExtras extras = user != null ? user.getExtras() : null;
                    if (extras != null) {
                        paymentTrialAvailable = extras.getPaymentTrialAvailable();
                    }
                    // FreePaperNotAvailable follows the same flag rule as TradesLimitExceeded.
                    // Only the regular-text fallback differs, using
                    // event_free_paper_not_available_description.
                    if (ExtensionsKt.booleanOrFalse(paymentTrialAvailable)) {
                        descriptionRes = Integer.valueOf(R.string.event_b_test_group_free_plan_limit_exceeded);
                    } else {
                        descriptionRes = Integer.valueOf(R.string.event_free_paper_not_available_description);
                    }
                    resolve = resolve(descriptionRes.intValue());
                } else if (appEvent instanceof AppEvent.SellAllCoinsToUSDTClicked) {
                    resolve = resolve(R.string.event_all_coins_sold_to_usdt);
                } else if (appEvent instanceof AppEvent.SellAllCoinsToBTCClicked) {
                    resolve = resolve(R.string.event_all_coins_sold_to_btc);
                } else if (appEvent instanceof AppEvent.WrongOTPLimitExceeded) {
                    resolve = resolve(R.string.event_wrong_otp_limit_description);
                } else if (appEvent instanceof AppEvent.PlanLimitExceed) {
                    User user = state.getUser();
                    UserExtras extras = user != null ? user.getExtras() : null;
                    if (extras != null) {
                        paymentTrialAvailable = extras.getPaymentTrialAvailable();
                    }
                    if (ExtensionsKt.booleanOrFalse(paymentTrialAvailable)) {
                        resolve = resolve(R.string.event_b_test_group_free_plan_limit_exceeded);
                    } else {
                        // Without a payment trial, the body names the plan whose limit was
                        // reached. PriceFormatter.planTitleResId maps the plan code to a title
                        // resource. The resolved title then becomes the only format argument of
                        // event_plan_limit_exceeded.
                        AppEvent.PlanLimitExceed planLimitExceed = (AppEvent.PlanLimitExceed) appEvent;
                        Integer planTitleRes = PriceFormatter.planTitleResId(planLimitExceed.getSubsPlanCode().getCode());
                        String planTitle = planTitleRes != null ? resolve(planTitleRes.intValue()) : null;
                        // Unknown plans fall back to their upper-cased code
                        if (planTitle == null) {
                            // Locale.ROOT keeps the upper-casing independent of the device
                            // language. Locale-specific rules, such as the Turkish dotted and
                            // dotless i, therefore cannot change how the code is shown.
                            planTitle = planLimitExceed.getSubsPlanCode().getCode().toUpperCase(Locale.ROOT);
                        }
                        resolve = resolve(R.string.event_plan_limit_exceeded, planTitle);
                    }
                }
            }
        }
        // HTML parsing happens once, at the end. Every branch can then supply plain resource text,
        // and any markup inside the strings is rendered as spans.
        if (resolve != null) {
            return ExtensionsKt.fromHtml(resolve);
        }
        return null;
    }

    /**
     * Sorts events into icon categories: success for completed actions, warning for confirmations
     * and two limit prompts, information for start prompts and the balance notice, a money icon
     * for first open, and an error cross for failures. Any other subtype returns null. For
     * example, OrderCanceled and OrderForceClosed are in none of the lists, so they get no icon.
     */
    public final Integer icon(AppEvent appEvent) {
        Integer iconRes = null;
        if (appEvent instanceof AppEvent.AccountRequired) {
            iconRes = Integer.valueOf(R.drawable.ic_exchange);
        } else if (appEvent instanceof AppEvent.PromocodeApplied || appEvent instanceof AppEvent.SubscriptionCancelled || appEvent instanceof AppEvent.PaperAdded || appEvent instanceof AppEvent.AccountAdded || appEvent instanceof AppEvent.AccountUpdated || appEvent instanceof AppEvent.AccountRemoved || appEvent instanceof AppEvent.SellAllCoinsToUSDTRequestSent || appEvent instanceof AppEvent.SellAllCoinsToBTCRequestSend || appEvent instanceof AppEvent.TradeCreated || appEvent instanceof AppEvent.TradeEdited || appEvent instanceof AppEvent.TradeCanceled || appEvent instanceof AppEvent.TradeForceClosed || appEvent instanceof AppEvent.TradeForceEntered || appEvent instanceof AppEvent.TradeFundsAdded || appEvent instanceof AppEvent.TradeFundsReduced || appEvent instanceof AppEvent.DcaBotCreated || appEvent instanceof AppEvent.DcaBotDeleted || appEvent instanceof AppEvent.DcaBotEdited || appEvent instanceof AppEvent.DcaBotEnabled || appEvent instanceof AppEvent.DcaBotDisabled || appEvent instanceof AppEvent.BotDealsCanceled || appEvent instanceof AppEvent.BotDealsClosed || appEvent instanceof AppEvent.GridBotCreated || appEvent instanceof AppEvent.GridBotEdited || appEvent instanceof AppEvent.GridBotDeleted || appEvent instanceof AppEvent.GridBotEnabled || appEvent instanceof AppEvent.GridBotDisabled || appEvent instanceof AppEvent.DealNewStarted || appEvent instanceof AppEvent.DealEdited || appEvent instanceof AppEvent.DealCanceled || appEvent instanceof AppEvent.DealForceClosed || appEvent instanceof AppEvent.DealFundsAdded) {
            iconRes = Integer.valueOf(R.drawable.ic_success);
        } else if (appEvent instanceof AppEvent.GridBotProfitPerGridLessCommission || appEvent instanceof AppEvent.SubscriptionCancelClicked || appEvent instanceof AppEvent.TradeCancelClicked || appEvent instanceof AppEvent.TradeForceCloseClicked || appEvent instanceof AppEvent.OrderForceCloseClicked || appEvent instanceof AppEvent.OrderCancelClicked || appEvent instanceof AppEvent.TradeForceEnterClicked || appEvent instanceof AppEvent.DcaBotDeleteClicked || appEvent instanceof AppEvent.DcaBotDisableClicked || appEvent instanceof AppEvent.GridBotDeleteClicked || appEvent instanceof AppEvent.GridBotDisableClicked || appEvent instanceof AppEvent.BotDealsCancelClicked || appEvent instanceof AppEvent.BotDealsCloseClicked || appEvent instanceof AppEvent.DealCancelClicked || appEvent instanceof AppEvent.DealForceCloseClicked || appEvent instanceof AppEvent.TradesLimitExceeded || appEvent instanceof AppEvent.SellAllCoinsToUSDTClicked || appEvent instanceof AppEvent.SellAllCoinsToBTCClicked || appEvent instanceof AppEvent.AccountRemoveClicked || appEvent instanceof AppEvent.FreePaperNotAvailable) {
            iconRes = Integer.valueOf(R.drawable.ic_warning);
        } else if (appEvent instanceof AppEvent.BalancesRequiredToEnableGridBot || appEvent instanceof AppEvent.DcaBotEnableClicked || appEvent instanceof AppEvent.GridBotEnableClicked || appEvent instanceof AppEvent.DealNewStartClicked) {
            iconRes = Integer.valueOf(R.drawable.ic_information);
        } else if (appEvent instanceof AppEvent.FirstOpen) {
            iconRes = Integer.valueOf(R.drawable.ic_trader_money);
        } else if (appEvent instanceof AppEvent.PlanLimitExceed || appEvent instanceof AppEvent.Error || appEvent instanceof AppEvent.WrongOTPLimitExceeded || appEvent instanceof AppEvent.GridBotNotEditable) {
            iconRes = Integer.valueOf(R.drawable.ic_error_cross);
        }
        return iconRes;
    }

    // True while the user is on a trial, and also when no subscription is known.
    public final boolean isSubscribed(EventsFeature.State state) {
        // Only a user who has a subscription object can yield false. That false selects the
        // regular, non-trial buttons and descriptions elsewhere in this mapper.
        User user = state.getUser();
        if (user != null) {
            UserSubscription subscription = user.getSubscription();
            if (subscription != null) {
                return subscription.isTrial();
            }
        }
        return true;
    }

    /**
     * Boxes the id and forwards the varargs array unchanged. Called with no extra arguments, the
     * formatter receives an empty array, not null.
     */
    public final String resolve(int resId, Object... args) {
        return this.resFormatter.invoke(Integer.valueOf(resId), args);
    }

    // 8388611 is Gravity.START, 1 is Gravity.CENTER_HORIZONTAL
    public final int textGravity(AppEvent appEvent) {
        // Only the commission warning gets a left-aligned body. That event also carries the
        // consent model and the small horizontal margin, and every other event is centered.
        return appEvent instanceof AppEvent.GridBotProfitPerGridLessCommission ? 8388611 : 1;
    }

    /**
     * No event defines extra buttons, so the list handed to PopupViewModel is empty for every
     * event.
     */
    public final List<Pair<String, EventsWish>> extraButtons(AppEvent appEvent) {
        return CollectionsKt.emptyList();
    }

    /**
     * Builds every popup field for one event, each computed separately from the same event and
     * state. The error slot is taken from the state rather than from the event. An AppEvent.Error
     * built by dialogFor therefore still leaves the state's original throwable in that slot.
     */
    public final PopupViewModel toModel(AppEvent appEvent, EventsFeature.State state) {
        return new PopupViewModel(horizontalMargin(appEvent), icon(appEvent), peekHeight(appEvent), title(appEvent, state), description(appEvent, state), textGravity(appEvent), extraButtons(appEvent), state.getError(), consent(appEvent, state), buttons(appEvent, state));
    }

    /**
     * Picks a title resource by event subtype and formats it with the state's title arguments.
     * Events outside the chain leave the resource null, and the method then returns null.
     */
    public final String title(AppEvent appEvent, EventsFeature.State state) {
        Number number;
        String resolve;
        if (appEvent instanceof AppEvent.FirstOpen) {
            number = Integer.valueOf(R.string.event_welcome_title);
        } else if (appEvent instanceof AppEvent.PromocodeApplied) {
            number = Integer.valueOf(R.string.sub_plans_promocode_applied);
        } else if (appEvent instanceof AppEvent.SubscriptionCancelClicked) {
            number = Integer.valueOf(R.string.event_sub_cancel_clicked_title);
        } else if (appEvent instanceof AppEvent.SubscriptionCancelled) {
            number = Integer.valueOf(R.string.event_sub_cancelled_title);
        } else if (appEvent instanceof AppEvent.AccountRequired) {
            number = Integer.valueOf(R.string.event_connect_exchange_title);
        } else if (appEvent instanceof AppEvent.PaperAdded) {
            number = Integer.valueOf(R.string.event_success);
        } else if (appEvent instanceof AppEvent.AccountAdded) {
            number = Integer.valueOf(R.string.event_account_connected_title);
        } else if (appEvent instanceof AppEvent.AccountUpdated) {
            number = Integer.valueOf(R.string.event_account_updated_title);
        } else if (appEvent instanceof AppEvent.AccountRemoveClicked) {
            number = Integer.valueOf(R.string.event_account_remove_clicked_title);
        } else if (appEvent instanceof AppEvent.AccountRemoved) {
            number = Integer.valueOf(R.string.event_account_removed_title);
        } else if (appEvent instanceof AppEvent.SellAllCoinsToUSDTClicked) {
            number = Integer.valueOf(R.string.account_details_sell_usd);
        } else if (appEvent instanceof AppEvent.SellAllCoinsToUSDTRequestSent) {
            number = Integer.valueOf(R.string.request_sent);
        } else if (appEvent instanceof AppEvent.SellAllCoinsToBTCClicked) {
            number = Integer.valueOf(R.string.account_details_sell_btc);
        } else if (appEvent instanceof AppEvent.SellAllCoinsToBTCRequestSend) {
            number = Integer.valueOf(R.string.request_sent);
        } else if (appEvent instanceof AppEvent.TradeCreated) {
            number = Integer.valueOf(R.string.event_trade_created_title);
        } else if (appEvent instanceof AppEvent.TradeEdited) {
            number = Integer.valueOf(R.string.event_trade_edited_title);
        } else if (appEvent instanceof AppEvent.TradeCancelClicked) {
            number = Integer.valueOf(R.string.event_trade_cancel_clicked_title);
        } else if (appEvent instanceof AppEvent.OrderCanceled) {
            number = Integer.valueOf(R.string.event_success);
        } else if (appEvent instanceof AppEvent.OrderCancelClicked) {
            number = Integer.valueOf(R.string.event_order_cancel_clicked_title);
        } else if (appEvent instanceof AppEvent.OrderForceCloseClicked) {
            number = Integer.valueOf(R.string.event_order_close_clicked_title);
        } else if (appEvent instanceof AppEvent.OrderForceClosed) {
            number = Integer.valueOf(R.string.event_order_closed_title);
        } else if (appEvent instanceof AppEvent.TradeCanceled) {
            number = Integer.valueOf(R.string.event_order_cancelled_title);
        } else if (appEvent instanceof AppEvent.TradeForceCloseClicked) {
            number = Integer.valueOf(R.string.event_trade_force_close_clicked_title);
        } else if (appEvent instanceof AppEvent.TradeForceEnterClicked) {
            number = Integer.valueOf(R.string.event_trade_force_enter_clicked_title);
        } else if (appEvent instanceof AppEvent.TradeForceClosed) {
            number = Integer.valueOf(R.string.event_trade_force_closed_title);
        } else if (appEvent instanceof AppEvent.TradeForceEntered) {
            // TradeForceEntered reuses the force-closed title. In buttons it also reuses the
            // force-closed create-new action.
            number = Integer.valueOf(R.string.event_trade_force_closed_title);
        } else if (appEvent instanceof AppEvent.TradeFundsAdded) {
            number = Integer.valueOf(R.string.event_trade_funds_added);
        } else if (appEvent instanceof AppEvent.TradeFundsReduced) {
            number = Integer.valueOf(R.string.event_trade_funds_reduced);
        } else if (appEvent instanceof AppEvent.DcaBotCreated) {
            // The title follows the bot's status. An inactive new DCA bot gets the created title,
            // and an active one gets the started title that DcaBotEnabled also uses.
            if (!((AppEvent.DcaBotCreated) appEvent).getBot().getStatus().isActive()) {
                number = Integer.valueOf(R.string.event_bot_created_title);
            } else {
                number = Integer.valueOf(R.string.event_bot_started_title);
            }
        } else if (appEvent instanceof AppEvent.DcaBotDeleteClicked) {
            number = Integer.valueOf(R.string.event_bot_delete_clicked_title);
        } else if (appEvent instanceof AppEvent.DcaBotDeleted) {
            number = Integer.valueOf(R.string.event_bot_deleted_title);
        } else if (appEvent instanceof AppEvent.DcaBotEnableClicked) {
            number = Integer.valueOf(R.string.event_bot_start_clicked_title);
        } else if (appEvent instanceof AppEvent.DcaBotEnabled) {
            number = Integer.valueOf(R.string.event_bot_started_title);
        } else if (appEvent instanceof AppEvent.DcaBotEdited) {
            number = Integer.valueOf(R.string.event_bot_edited_title);
        } else if (appEvent instanceof AppEvent.DcaBotDisableClicked) {
            number = Integer.valueOf(R.string.event_bot_stop_clicked_title);
        } else if (appEvent instanceof AppEvent.DcaBotDisabled) {
            number = Integer.valueOf(R.string.event_bot_stopped_title);
        } else if (appEvent instanceof AppEvent.BotDealsCancelClicked) {
            number = Integer.valueOf(R.string.event_bot_deals_cancel_clicked_title);
        } else if (appEvent instanceof AppEvent.BotDealsCanceled) {
            number = Integer.valueOf(R.string.event_bot_deals_canceled_title);
        } else if (appEvent instanceof AppEvent.BotDealsCloseClicked) {
            number = Integer.valueOf(R.string.event_bot_deals_close_clicked_title);
        } else if (appEvent instanceof AppEvent.BotDealsClosed) {
            number = Integer.valueOf(R.string.event_bot_deals_closed_title);
        } else if (appEvent instanceof AppEvent.GridBotCreated) {
            number = Integer.valueOf(R.string.event_bot_grid_created_title);
        } else if (appEvent instanceof AppEvent.GridBotEdited) {
            number = Integer.valueOf(R.string.event_bot_grid_edited_title);
        } else if (appEvent instanceof AppEvent.GridBotDeleteClicked) {
            number = Integer.valueOf(R.string.event_bot_grid_delete_clicked_title);
        } else if (appEvent instanceof AppEvent.GridBotDeleted) {
            number = Integer.valueOf(R.string.event_bot_grid_deleted_title);
        } else if (appEvent instanceof AppEvent.GridBotEnableClicked) {
            number = Integer.valueOf(R.string.event_bot_grid_start_clicked_title);
        } else if (appEvent instanceof AppEvent.GridBotEnabled) {
            number = Integer.valueOf(R.string.event_bot_grid_started_title);
        } else if (appEvent instanceof AppEvent.GridBotDisableClicked) {
            number = Integer.valueOf(R.string.event_bot_grid_stop_clicked_title);
        } else if (appEvent instanceof AppEvent.GridBotDisabled) {
            number = Integer.valueOf(R.string.event_bot_grid_stopped_title);
        } else if (appEvent instanceof AppEvent.GridBotProfitPerGridLessCommission) {
            number = Integer.valueOf(R.string.event_per_grid_less_than_commission_title);
        } else if (appEvent instanceof AppEvent.BalancesRequiredToEnableGridBot) {
            number = Integer.valueOf(R.string.event_bot_grid_balances_required_title);
        } else if (appEvent instanceof AppEvent.GridBotNotEditable) {
            // GridBotNotEditable uses the generic error title, the same one that AppEvent.Error
            // gets.
            number = Integer.valueOf(R.string.event_error);
        } else if (appEvent instanceof AppEvent.DealNewStartClicked) {
            number = Integer.valueOf(R.string.event_bot_start_new_deal_title);
        } else if (appEvent instanceof AppEvent.DealNewStarted) {
            number = Integer.valueOf(R.string.event_bot_started_new_deal_title);
        } else if (appEvent instanceof AppEvent.DealEdited) {
            number = Integer.valueOf(R.string.event_deal_edited_title);
        } else if (appEvent instanceof AppEvent.DealCancelClicked) {
            number = Integer.valueOf(R.string.event_deal_cancel_clicked_title);
        } else if (appEvent instanceof AppEvent.DealCanceled) {
            number = Integer.valueOf(R.string.event_deal_canceled_title);
        } else if (appEvent instanceof AppEvent.DealForceCloseClicked) {
            number = Integer.valueOf(R.string.event_deal_force_close_clicked_title);
        } else if (appEvent instanceof AppEvent.DealForceClosed) {
            number = Integer.valueOf(R.string.event_deal_force_closed_title);
        } else if (appEvent instanceof AppEvent.DealFundsAdded) {
            number = Integer.valueOf(R.string.event_deal_funds_added_title);
        } else if (appEvent instanceof AppEvent.TradesLimitExceeded) {
            number = Integer.valueOf(R.string.event_free_limit_exceeded);
        } else if (appEvent instanceof AppEvent.Error) {
            number = Integer.valueOf(R.string.event_error);
        } else if (appEvent instanceof AppEvent.WrongOTPLimitExceeded) {
            number = Integer.valueOf(R.string.event_wrong_otp_limit_title);
        } else if (!(appEvent instanceof AppEvent.PlanLimitExceed) && !(appEvent instanceof AppEvent.FreePaperNotAvailable)) {
            number = null;
        } else {
            number = Integer.valueOf(R.string.event_not_available);
        }
        // Read for every event, before the check on whether a title resource was chosen.
        Collection<String> titleArgs = state.getTitleFormatArguments();
        if (number != null) {
            // The cast makes the String array serve directly as the varargs array. With arguments
            // BTC and USDT, the formatter receives two separate arguments for two placeholders. An
            // empty collection gives it an empty array.
            resolve = resolve(number.intValue(), (Object[]) titleArgs.toArray(new String[0]));
        } else {
            resolve = null;
        }
        return resolve;
    }

    // A pending error takes precedence over the current event
    public final PopupViewModel dialogFor(EventsFeature.State state) {
        // toModel always builds a model, so the event branch below runs only when the state holds
        // no error. When both the error and the event are null, the method returns null and there
        // is no dialog to show.
        Throwable error = state.getError();
        PopupViewModel popupViewModel = null;
        if (error != null) {
            // Wrapping the throwable as an event lets it go through the same mapping as any other
            // event. Its title is the generic error, its icon is the error cross, and its first
            // button retries the state's failed action.
            popupViewModel = toModel(new AppEvent.Error(error), state);
        }
        if (popupViewModel == null) {
            AppEvent event = state.getEvent();
            if (event != null) {
                popupViewModel = toModel(event, state);
            }
        }
        return popupViewModel;
    }

    /**
     * Returns a dimension resource id, not a pixel value. Only the balances-required and
     * commission events get the small margin.
     */
    public final int horizontalMargin(AppEvent appEvent) {
        if ((appEvent instanceof AppEvent.BalancesRequiredToEnableGridBot) || (appEvent instanceof AppEvent.GridBotProfitPerGridLessCommission)) {
            return R.dimen.dialog_horizontal_margin_small;
        }
        return R.dimen.dialog_horizontal_margin_default;
    }

    /**
     * The height follows the icon category. Success, warning, information and error-cross icons
     * give 80, while the money icon and a null icon give 150. Example: FirstOpen maps to the money
     * icon, so statusIcon and errorIcon stay false and the method returns 150. AppEvent.Error maps
     * to the error cross and returns 80.
     */
    public final int peekHeight(AppEvent appEvent) {
        boolean successOrWarning;
        boolean statusIcon;
        Integer icon = icon(appEvent);
        boolean errorIcon = false;
        if ((icon != null && icon.intValue() == R.drawable.ic_success) || (icon != null && icon.intValue() == R.drawable.ic_warning)) {
            successOrWarning = true;
        } else {
            successOrWarning = false;
        }
        if (successOrWarning || (icon != null && icon.intValue() == R.drawable.ic_information)) {
            statusIcon = true;
        } else {
            statusIcon = false;
        }
        // errorIcon is only tested when no status icon matched, which is why it starts out false.
        // Reaching the final return means at least one of the two flags was set.
        if (!statusIcon) {
            if (icon != null && icon.intValue() == R.drawable.ic_error_cross) {
                errorIcon = true;
            }
            if (!errorIcon) {
                return 150;
            }
        }
        return 80;
    }

    /**
     * Entry point used when the mapper is applied as a function. It passes the same state as both
     * arguments of mapState.
     */
    @Override
    public PopupContentViewModel invoke(EventsFeature.State state) {
        return mapState(state, state);
    }

    /**
     * Pairs the chosen dialog, or null when nothing is shown, with the loading flag read from
     * state2's isLoading field. The loading flag is carried even when there is no dialog.
     */
    public final PopupContentViewModel mapState(EventsFeature.State state, EventsFeature.State state2) {
        return new PopupContentViewModel(dialogFor(state2), state2.isLoading);
    }

}
