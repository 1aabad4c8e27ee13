/*
 * Turns the feature's raw State into the screen's SubscriptionHistoryState, which holds the
 * refreshing flag plus a flat list of recycler items. buildItems assembles that list from spacer,
 * record, loader, error and empty-state items. It chooses which sections appear from the loading,
 * refreshing and error flags and from whether any records are loaded. Text comes through two
 * functions supplied by the fragment, one resolving string resources and one turning a Throwable
 * into a message, so the mapper itself holds no Android context.
 */
package com.evrimex.threecommas.presentation.subscriptions.history;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import commas.api.monolith.models.user.SubRecord;

import adapter.Identifiable;
import adapter.UiText;
import adapter.UiTextKt;

import app.billing.PlanTier;
import app.billing.SubscriptionStatus;

import app.format.PriceFormatter;

import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.EmptyStateItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.listitems.SpaceItem;

import subscriptionhistory.SubRecordItem;
import subscriptionhistory.SubscriptionHistoryState;

import formatting.AmountFormatter;

@StabilityInferred(parameters = 0)
public final class SubscriptionHistoryStateMapper implements Function1<SubscriptionHistoryFeature.State, SubscriptionHistoryState> {

    /**
     * Resolves a string resource id plus format arguments to text. It is called through
     * resolveString.
     */
    public final Function2<Integer, Object[], String> resToStr;

    /**
     * Turns an error into user-facing text for the full-screen error state. It is called through
     * errorText.
     */
    public final Function1<Throwable, String> errorMessage;

    public SubscriptionHistoryStateMapper(Function2<? super Integer, ? super Object[], String> resToStr, Function1<? super Throwable, String> errorMessage) {
        // The casts only narrow the declared wildcard types; the same function objects are stored.
        this.resToStr = (Function2<Integer, Object[], String>) resToStr;
        this.errorMessage = (Function1<Throwable, String>) errorMessage;
    }

    @Override
    public SubscriptionHistoryState invoke(SubscriptionHistoryFeature.State state) {
        return new SubscriptionHistoryState(state.isRefreshing(), buildItems(state));
    }

    public final List<Identifiable> buildItems(SubscriptionHistoryFeature.State state) {
        // Sections follow a fixed order: top spacer, records, loaders, error, empty state, bottom
        // spacer. Example: no records, loading but not refreshing, and no error gives spacer, 12
        // loaders and spacer, which is 14 items. With 5 records, refreshing and no error, it gives
        // spacer, 5 records and spacer, because isLoading is false.
        List<Identifiable> items = new ArrayList<>();
        items.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
        items.addAll(buildRecordItems(state));
        if (isLoading(state)) {
            items.addAll(buildLoadingItems(state));
        }
        if (hasError(state)) {
            items.addAll(buildErrorItems(state));
        }
        if (shouldShowEmpty(state)) {
            items.addAll(buildEmptyItems(state));
        }
        items.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
        return items;
    }

    public final List<Identifiable> buildEmptyItems(SubscriptionHistoryFeature.State state) {
        // Shown only when there are no records, no error and no loaders. The button label is empty
        // and the action is null.
        return CollectionsKt.listOf(new EmptyStateItem<SubscriptionHistoryEvent>("empty", R.drawable.ic_bot_empty_state, resolveString(R.string.sub_history_empty_message), "", null));
    }

    public final List<Identifiable> buildErrorItems(SubscriptionHistoryFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        // With no records, the error fills the screen as an empty-state item with a Retry button.
        // With records, it becomes a single ErrorItem after them, also carrying Retry.
        // checkNotNull holds because buildItems calls this only when hasError is true.
        if (state.getData().isEmpty()) {
            Throwable error = state.getError();
            Intrinsics.checkNotNull(error);
            String errorText = errorText(error);
            String resolveString = resolveString(R.string.retry);
            SubscriptionHistoryEvent action = SubscriptionHistoryEvent.Retry.INSTANCE;
            items.add(new EmptyStateItem<>("error", R.drawable.ic_bot_error_state, errorText, resolveString, action));
        } else {
            Throwable error2 = state.getError();
            Intrinsics.checkNotNull(error2);
            SubscriptionHistoryEvent action = SubscriptionHistoryEvent.Retry.INSTANCE;
            items.add(new ErrorItem(error2, action, null, 4, null));
        }
        return items;
    }

    public final List<Identifiable> buildLoadingItems(SubscriptionHistoryFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        // With no records, 12 general list placeholders stand in for the list. With records, a
        // single loader follows them instead.
        if (state.getData().isEmpty()) {
            for (int i = 0; i < 12; i++) {
                items.add(new LoaderItem(LoaderType.GENERAL_LIST_ITEM, null, 2, null));
            }
        } else {
            items.add(new LoaderItem(null, null, 3, null));
        }
        return items;
    }

    public final List<Identifiable> buildRecordItems(SubscriptionHistoryFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        for (SubRecord subRecord : state.getData()) {
            items.add(toRecordItem(subRecord));
        }
        return items;
    }

    public final SubRecordItem<SubscriptionHistoryEvent> toRecordItem(SubRecord subRecord) {
        String planCode = subRecord.getSubscriptionPlanCode();
        // Known tiers each get their own logo. Any other plan code falls back to the same logo as
        // PRO.
        boolean isFree = Intrinsics.areEqual(planCode, PlanTier.FREE.getCode());
        SubscriptionHistoryEvent action = null;
        Logo.LogoDrawable logoDrawable = isFree ? LogosKt.drawableLogo$default(R.drawable.ic_logo_white, null, 2, null)
                : Intrinsics.areEqual(planCode, PlanTier.STARTER.getCode()) ? LogosKt.drawableLogo$default(R.drawable.ic_logo_grey, null, 2, null)
                : Intrinsics.areEqual(planCode, PlanTier.ADVANCED.getCode()) ? LogosKt.drawableLogo$default(R.drawable.ic_logo_black, null, 2, null)
                : Intrinsics.areEqual(planCode, PlanTier.PRO.getCode()) ? LogosKt.drawableLogo$default(R.drawable.ic_logo, null, 2, null)
                : LogosKt.drawableLogo$default(R.drawable.ic_logo, null, 2, null);
        Number planTitleRes = PriceFormatter.planTitleResId(subRecord.getSubscriptionPlanCode());
        UiText planTitle;
        // Uses the resource title when planTitleResId returns one. Otherwise the raw plan code
        // goes through AmountFormatter.format and is shown as literal text.
        if (planTitleRes == null || (planTitle = UiTextKt.resourceText(planTitleRes.intValue())) == null) {
            planTitle = UiTextKt.literalText(AmountFormatter.format(subRecord.getSubscriptionPlanCode()));
        }
        int typeResId;
        switch (subRecord.getResourceType()) {
            case PLAN:
                typeResId = R.string.sub_history_commas_type;
                break;
            case MARKETPLACE:
                typeResId = R.string.sub_history_marketplace_type;
                break;
            case MINI_APP:
                typeResId = R.string.sub_history_mini_app_type;
                break;
            default:
                // Any resource type other than the three above throws, so a new type must be added
                // here.
                throw new NoWhenBranchMatchedException();
        }
        String startDate;
        switch (subRecord.getIdType()) {
            // A pending payment shows a pending label instead of a start date. Other records show
            // dateStart converted to the system zone and formatted long.
            case PAYMENT_PENDING:
                startDate = resolveString(R.string.sub_history_payment_pending);
                break;
            default:
                startDate = PriceFormatter.formatDateLong(PriceFormatter.toSystemZone(subRecord.getDateStart()));
                break;
        }
        String endDate;
        // The end column shows "-" for pending payments and the recurrent label when dateEnd is
        // null. Otherwise it shows the converted and formatted end date.
        if (subRecord.getIdType() == SubscriptionStatus.PAYMENT_PENDING) {
            endDate = "-";
        } else if (subRecord.getDateEnd() == null) {
            endDate = resolveString(R.string.sub_history_recurrent_subscription);
        } else {
            OffsetDateTime dateEnd = subRecord.getDateEnd();
            Intrinsics.checkNotNull(dateEnd);
            endDate = PriceFormatter.formatDateLong(PriceFormatter.toSystemZone(dateEnd));
        }
        // Cancelling needs both the cancellable flag and a profile id, and it wins over the status
        // URL. Example: a pending, cancellable record with profile id 7 and a status URL gets
        // CancelSubClicked(7) but still the bank card icon, because the icon depends only on
        // pending status. When neither action applies, the item's action stays null.
        boolean canCancel = subRecord.getCondition().getCancellable() && subRecord.getRecurringPaymentProfileId() != null;
        boolean isPending = subRecord.getIdType() == SubscriptionStatus.PAYMENT_PENDING;
        boolean hasStatusUrl = isPending && subRecord.getCondition().getStatusUrl() != null;
        if (canCancel) {
            Integer recurringPaymentProfileId = subRecord.getRecurringPaymentProfileId();
            Intrinsics.checkNotNull(recurringPaymentProfileId);
            action = new SubscriptionHistoryEvent.CancelSubClicked(recurringPaymentProfileId.intValue());
        } else if (hasStatusUrl) {
            String statusUrl = subRecord.getCondition().getStatusUrl();
            Intrinsics.checkNotNull(statusUrl);
            action = new SubscriptionHistoryEvent.BankCardClicked(statusUrl);
        }
        int actionIcon = isPending ? R.drawable.ic_bank_card : R.drawable.ic_close_cross_rounded;
        return new SubRecordItem<>(subRecord.getRecordId(), logoDrawable, planTitle, UiTextKt.resourceText(typeResId), UiTextKt.literalText(startDate), UiTextKt.literalText(endDate), actionIcon, action);
    }

    public final boolean shouldShowEmpty(SubscriptionHistoryFeature.State state) {
        // The empty state needs all three conditions: no records, no error and no loaders shown.
        return state.getData().isEmpty() && state.getError() == null && !isLoading(state);
    }

    public final boolean hasError(SubscriptionHistoryFeature.State state) {
        return state.getError() != null;
    }

    public final boolean isLoading(SubscriptionHistoryFeature.State state) {
        // Loaders show for a plain load, or for a refresh while there are no records to keep on
        // screen. Example: loading and refreshing with 3 records gives false, since (true and
        // false) or (true and false) is false.
        return (state.isLoading() && !state.isRefreshing()) || (state.isRefreshing() && state.getData().isEmpty());
    }

    public final String errorText(Throwable th) {
        return this.errorMessage.invoke(th);
    }

    public final String resolveString(int i, Object... objArr) {
        // Boxes the id and passes the varargs array on to resToStr. With no arguments, the array
        // is empty.
        return this.resToStr.invoke(Integer.valueOf(i), objArr);
    }
}
