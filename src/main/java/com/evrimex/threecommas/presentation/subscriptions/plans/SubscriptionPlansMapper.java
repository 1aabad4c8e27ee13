/*
 * Turns the plans feature state into the view state the plans screen draws. invoke collects the
 * period tabs, the selected period, the plan cards and the promo fields. buildPlans takes the
 * plans for the selected period, orders them with PlanComparator and moveEnterpriseFirst, and
 * passes each one with its position to buildPlanItem. buildPlanItem derives the card's colours,
 * action, button text and style, and its price, trial, period and active-until labels through the
 * smaller helpers. String and plural resources are resolved only through the two functions given
 * to the constructor, and those two fields are the mapper's only state.
 */
package com.evrimex.threecommas.presentation.subscriptions.plans;

import androidx.compose.runtime.internal.StabilityInferred;

import app.billing.LoginProvider;
import app.billing.PlanTier;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.subscriptions.AvailableAction;
import com.evrimex.threecommas.models.subscriptions.AvailableActionName;
import com.evrimex.threecommas.models.subscriptions.SubscriptionPeriod;
import com.evrimex.threecommas.models.subscriptions.SubscriptionPlan;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import commas.api.monolith.models.user.User;
import commas.api.monolith.models.user.UserExtras;
import commas.api.monolith.models.user.UserSubscription;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import subscription.plans.SubscriptionPlansViewState;

@StabilityInferred(parameters = 0)
public final class SubscriptionPlansMapper implements Function1<SubscriptionPlansFeature.State, SubscriptionPlansViewState> {
    /**
     * Maps a string resource id plus format arguments to text; formatString calls it.
     */
    public final Function2<Integer, Object[], String> stringResolver;
    /**
     * Maps a plurals resource id and a count to text; pluralText calls it.
     */
    public final Function2<Integer, Integer, String> quantityResolver;

    public SubscriptionPlansMapper(Function2<? super Integer, ? super Object[], String> resToStr, Function2<? super Integer, ? super Integer, String> resToQuantityStr) {
        // The casts only narrow the wildcard types; the given functions are stored and called as
        // they are.
        this.stringResolver = (Function2<Integer, Object[], String>) resToStr;
        this.quantityResolver = (Function2<Integer, Integer, String>) resToQuantityStr;
    }

    public final String formatString(int messageId, Object... formatArgs) {
        return this.stringResolver.invoke(Integer.valueOf(messageId), formatArgs);
    }

    /**
     * The first argument goes to the resolver as the resource id (an R.plurals value at every call
     * site), and the second as the count that picks the plural form.
     */
    public final String pluralText(int quantity, int count) {
        return this.quantityResolver.invoke(Integer.valueOf(quantity), Integer.valueOf(count));
    }

    @Override
    public SubscriptionPlansViewState invoke(SubscriptionPlansFeature.State state) {
        // The promo field shows the first available code, or null when that list is empty; the
        // period tabs are the keys of the plans map, so a period with no entry gets no tab.
        return new SubscriptionPlansViewState(availablePeriods(state), state.getSelectedPeriod(), buildPlans(state), state.getPromoCode(), CollectionsKt.firstOrNull(state.getAvailablePromoCodes()), isPaidPlan(state), state.isLoading(), state.getError());
    }

    public final boolean isPaidPlan(SubscriptionPlansFeature.State state) {
        UserSubscription currentSub = state.getCurrentSub();
        // False only when the current subscription's name equals the free tier code and the
        // Google-purchases flag is not TRUE. For example, a free tier with the flag null gives
        // false, while a free tier with the flag TRUE gives true.
        if (!Intrinsics.areEqual(currentSub != null ? currentSub.getName() : null, PlanTier.FREE.getCode()) || Intrinsics.areEqual(state.getGooglePurchasesIsNotEmpty(), Boolean.TRUE)) {
            return true;
        }
        return false;
    }

    public final List<PlanViewModel> buildPlans(SubscriptionPlansFeature.State state) {
        List currentPlans;
        // A null selected period, or one with no entry in the map, yields an empty card list.
        List currentPlans2 = state.getPlans().get(state.getSelectedPeriod());
        // Sorting comes first and the enterprise move second. For example, prices 30, 10 and 20
        // with the enterprise plan at 20 become 30, 20, 10 and then 20, 30, 10.
        if (currentPlans2 == null || (currentPlans = CollectionsKt.sortedWith(currentPlans2, new PlanComparator())) == null) {
            return CollectionsKt.emptyList();
        }
        List<SubscriptionPlan> sortedItem = moveEnterpriseFirst(currentPlans);
        if (sortedItem == null) {
            return CollectionsKt.emptyList();
        }
        // The first plan in the list is rendered with the highlighted style
        List<PlanViewModel> planItems = new ArrayList<>(sortedItem.size());
        int index = 0;
        for (SubscriptionPlan plan : sortedItem) {
            // The index is the position after reordering, so an enterprise plan, when present,
            // always gets the index-0 styling.
            planItems.add(buildPlanItem(plan, index, state));
            index++;
        }
        return planItems;
    }

    public final String formatPeriod(Period period) {
        // Only the largest non-zero unit is shown, so P1Y6M becomes the years text with count 1; a
        // zero or negative period gives "".
        if (period.getYears() > 0) {
            return pluralText(R.plurals.years, period.getYears());
        }
        if (period.getMonths() > 0) {
            return pluralText(R.plurals.months, period.getMonths());
        }
        return period.getDays() > 0 ? pluralText(R.plurals.days, period.getDays()) : "";
    }

    public final String trialLabel(SubscriptionPlan $this$trialLabel) {
        String str = null;
        // Null for non-Google plans and for plans without a trial; only DAY and MONTH units are
        // handled, and any other unit throws.
        if ($this$trialLabel.isGoogleSubscription() && $this$trialLabel.getTrial() != null) {
            switch ($this$trialLabel.getTrial().getPeriodUnit()) {
                case DAY:
                    str = formatString(R.string.sub_plans_trial_label, pluralText(R.plurals.days, $this$trialLabel.getTrial().getPeriodCount()));
                    break;
                case MONTH:
                    str = formatString(R.string.sub_plans_trial_label, pluralText(R.plurals.months, $this$trialLabel.getTrial().getPeriodCount()));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return str;
    }

    public final PlanViewModel buildPlanItem(SubscriptionPlan plan, int index, SubscriptionPlansFeature.State state) {
        String activeUntil;
        int backgroundColor = index == 0 ? R.color.green : R.color.background_secondary;
        // For Google plans the action is recomputed from offer tags against the current
        // subscription; other plans keep the action they carry.
        AvailableAction availableAction = plan.isGoogleSubscription() ? resolveAction(plan, state.getCurrentSub()) : plan.getAvailableAction();
        if (Intrinsics.areEqual(availableAction.getName(), AvailableActionName.Active.ACTIVE)) {
            Object[] objArr = new Object[1];
            String $this$buildPlanItem_u24lambda_u240 = activeUntilText(state);
            // With no current subscription or no end date, the label is filled with an empty
            // string.
            if ($this$buildPlanItem_u24lambda_u240 == null) {
                $this$buildPlanItem_u24lambda_u240 = "";
            }
            objArr[0] = $this$buildPlanItem_u24lambda_u240;
            activeUntil = formatString(R.string.sub_plans_active_until, objArr);
        } else {
            activeUntil = null;
        }
        // The first card, drawn on the green background, gets white text and accents; all other
        // cards use the theme label and green accents.
        int textColor = index == 0 ? R.color.always_white : R.attr.label_primary;
        int accentTextColor = index == 0 ? R.attr.always_white : R.attr.green;
        int accentBackgroundColor = index == 0 ? R.color.label_quaternary : R.color.green_soft;
        boolean isGooglePurchaseActiveButPlanKard = false;
        boolean isSourceKard = false;
        UserSubscription currentSub = state.getCurrentSub();
        // True only when the current subscription is the free tier and the Google-purchases flag
        // is exactly TRUE.
        if (Intrinsics.areEqual(currentSub != null ? currentSub.getName() : null, PlanTier.FREE.getCode()) && Intrinsics.areEqual(state.getGooglePurchasesIsNotEmpty(), Boolean.TRUE)) {
            isGooglePurchaseActiveButPlanKard = true;
        }
        if (!Intrinsics.areEqual(currentSub != null ? currentSub.getName() : null, PlanTier.FREE.getCode())) {
            // Requires the flag to be exactly FALSE; a null flag leaves isSourceKard false even
            // for a Google-sourced subscription.
            if (Intrinsics.areEqual(state.getGooglePurchasesIsNotEmpty(), Boolean.FALSE)) {
                UserSubscription $this$buildPlanItem_u24lambda_u244 = state.getCurrentSub();
                if (($this$buildPlanItem_u24lambda_u244 != null ? $this$buildPlanItem_u24lambda_u244.getSubscriptionSource() : null) == LoginProvider.GOOGLE) {
                    isSourceKard = true;
                }
            }
        }
        // The second argument is true only when there is no current subscription. The selection
        // event carries a copy of the plan with the resolved action, so its handler sees the same
        // action as the button. A null selected period is labelled as Unknown, which gives "".
        return new PlanViewModel(new PlanViewModel.SubscriptionInfo(plan.isGoogleSubscription(), isGooglePurchaseActiveButPlanKard, isSourceKard, isPaidPlan(state)), state.getCurrentSub() == null, plan.getProductId(), backgroundColor, plan.getName(), plan.getNameId(), plan.getShortDescriptionId(), plan.getDescription(), plan.getOptions(), new PlanViewModel.TextStyle2(textColor, accentTextColor, accentBackgroundColor), new PlanViewModel.PricesInfo(plan.getCurrency(), plan.getPrice(), plan.getOriginalPrice(), plan.getFormattedPrice(), specialPriceText(plan)), new PlanViewModel.ButtonSettings(buttonText(plan, availableAction, state), availableAction.getEnabled(), buttonStyle(availableAction, index), new PlansUiEvent.SubPlanSelected(SubscriptionPlan.copy$default(plan, null, null, null, null, 0, 0, null, null, null, null, null, null, null, availableAction, null, false, null, null, 253951, null))), trialLabel(plan), periodLabel(state.getSelectedPeriod() != null ? state.getSelectedPeriod() : SubscriptionPeriod.Unknown.INSTANCE), activeUntil, currentSub != null ? currentSub.getSubscriptionSource() : null);
    }

    public final String periodLabel(SubscriptionPeriod $this$periodLabel) {
        // Each known period singleton maps to its per-period string; Unknown gives "" and any
        // other subtype throws.
        if (Intrinsics.areEqual($this$periodLabel, SubscriptionPeriod.Annual.INSTANCE)) {
            return formatString(R.string.sub_plans_per_year, new Object[0]);
        }
        if (Intrinsics.areEqual($this$periodLabel, SubscriptionPeriod.Biennial.INSTANCE)) {
            return formatString(R.string.sub_plans_per_2_years, new Object[0]);
        }
        if (Intrinsics.areEqual($this$periodLabel, SubscriptionPeriod.Month.INSTANCE)) {
            return formatString(R.string.sub_plans_per_month, new Object[0]);
        }
        if (Intrinsics.areEqual($this$periodLabel, SubscriptionPeriod.Quarter.INSTANCE)) {
            return formatString(R.string.sub_plans_per_quarter, new Object[0]);
        }
        if (Intrinsics.areEqual($this$periodLabel, SubscriptionPeriod.Semiannual.INSTANCE)) {
            return formatString(R.string.sub_plans_per_6_months, new Object[0]);
        }
        if (Intrinsics.areEqual($this$periodLabel, SubscriptionPeriod.Unknown.INSTANCE)) {
            return "";
        }
        throw new NoWhenBranchMatchedException();
    }

    public final AvailableAction resolveAction(SubscriptionPlan subscriptionPlan, UserSubscription currentPlan) {
        // ACTIVE only when the plan has offer tags and they equal the current subscription's tags;
        // otherwise NEW. For example, plan tags [a] with current tags [a] gives ACTIVE, while
        // empty plan tags give NEW even when the current tags are also empty. Both results are
        // enabled.
        return (subscriptionPlan.getOfferTags().isEmpty() || !Intrinsics.areEqual(subscriptionPlan.getOfferTags(), currentPlan != null ? currentPlan.getOfferTags() : null)) ? new AvailableAction(AvailableActionName.New.NEW, true) : new AvailableAction(AvailableActionName.Active.ACTIVE, true);
    }

    public final String specialPriceText(SubscriptionPlan $this$specialPriceText) {
        String str;
        // Null when there is no special price; otherwise the formatted value is combined with the
        // formatPeriod text of its period.
        if ($this$specialPriceText.getSpecialPrice() != null) {
            Object[] objArr = new Object[2];
            objArr[0] = $this$specialPriceText.getSpecialPrice().getFormattedValue();
            objArr[1] = formatPeriod($this$specialPriceText.getSpecialPrice().getPeriod());
            str = formatString(R.string.sub_plans_special_price, objArr);
        } else {
            str = null;
        }
        return str;
    }

    public final String activeUntilText(SubscriptionPlansFeature.State state) {
        String resultDateString;
        Calendar mCalendar = Calendar.getInstance();
        TimeZone timeZone = mCalendar.getTimeZone();
        // Raw offset plus DST savings when daylight time is in effect now, converted to whole
        // hours by truncation, so an offset of +5:30 adds 5 hours.
        int mGMTOffset = timeZone.getRawOffset();
        if (timeZone.inDaylightTime(new Date())) {
            mGMTOffset += timeZone.getDSTSavings();
        }
        long timeZoneOffset = TimeUnit.MILLISECONDS.toHours((long) mGMTOffset);
        // Today's epoch day, taken from the current time at the system default offset.
        long now = OffsetDateTime.now().toLocalDate().toEpochDay();
        UserSubscription currentPlan = state.getCurrentSub();
        OffsetDateTime subDateEnd = currentPlan != null ? currentPlan.getDateEnd() : null;
        // Shift the end date by the device's current offset in whole hours
        OffsetDateTime adjusted = subDateEnd != null ? subDateEnd.plusHours(timeZoneOffset) : null;
        LocalDate adjustedDate = adjusted != null ? adjusted.toLocalDate() : null;
        // Without an end date this is 0, but the method then returns null anyway.
        long subscriptionEndDate = adjustedDate != null ? adjustedDate.toEpochDay() : 0L;
        long daysDifference = subscriptionEndDate - now;
        // Only the date if the end is on a later day, date and time otherwise
        DateTimeFormatter dateFormat = daysDifference > 0 ? DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT) : DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.SHORT);
        // Returns null only when there is no end date. For example, an end on a later day than
        // today gives the short date alone, while an end today or earlier gives the short date and
        // time.
        return (adjusted == null || (resultDateString = adjusted.format(dateFormat)) == null) ? null : resultDateString;
    }

    public final int buttonStyle(AvailableAction action, int index) {
        int buttonTheme;
        AvailableActionName name = action.getName();
        // ACTIVE, EXTEND, NEW and UPGRADE share the solid green style; DOWNGRADE is stroked, and a
        // null name falls back to solid green.
        if (Intrinsics.areEqual(name, AvailableActionName.Active.ACTIVE) || Intrinsics.areEqual(name, AvailableActionName.Extend.EXTEND) || Intrinsics.areEqual(name, AvailableActionName.New.NEW) || Intrinsics.areEqual(name, AvailableActionName.Upgrade.UPGRADE)) {
            buttonTheme = R.style.Theme_CommasApp_Button_Accent_Solid_Green;
        } else if (Intrinsics.areEqual(name, AvailableActionName.Downgrade.DOWNGRADE)) {
            buttonTheme = R.style.Theme_CommasApp_Button_Accent_Stroked;
        } else if (name != null) {
            // Any unhandled non-null name throws before the index check, so even the first card
            // fails for it.
            throw new NoWhenBranchMatchedException();
        } else {
            buttonTheme = R.style.Theme_CommasApp_Button_Accent_Solid_Green;
        }
        // The first card always gets the solid white button, overriding the style chosen by
        // action.
        if (index == 0) {
            return R.style.Theme_CommasApp_Button_Accent_Solid_White;
        }
        return buttonTheme;
    }

    public final List<SubscriptionPeriod> availablePeriods(SubscriptionPlansFeature.State $this$availablePeriods) {
        // A snapshot of the map's keys in the map's own iteration order.
        return CollectionsKt.toList($this$availablePeriods.getPlans().keySet());
    }

    public final String buttonText(SubscriptionPlan subscriptionPlan, AvailableAction availableAction, SubscriptionPlansFeature.State state) {
        // Google plans: NEW shows try-and-subscribe when there is a trial and the action label
        // otherwise; ACTIVE shows manage-subscription; any other name shows its label, or "" when
        // the name is null.
        if (subscriptionPlan.isGoogleSubscription()) {
            if (Intrinsics.areEqual(availableAction.getName(), AvailableActionName.New.NEW)) {
                return subscriptionPlan.getTrial() != null ? formatString(R.string.sub_plans_try_and_subscribe, new Object[0]) : formatString(availableAction.getName().getLabelResId(), new Object[0]);
            }
            if (Intrinsics.areEqual(availableAction.getName(), AvailableActionName.Active.ACTIVE)) {
                return formatString(R.string.sub_plans_manage_subscription, new Object[0]);
            }
            AvailableActionName obj = availableAction.getName();
            String str = obj != null ? formatString(obj.getLabelResId(), new Object[0]) : null;
            return str == null ? "" : str;
        }
        AvailableActionName name = availableAction.getName();
        Integer labelResId;
        if (name != null) {
            User user = state.getUser();
            UserExtras extras = user != null ? user.getExtras() : null;
            Boolean paymentTrialAvailable = extras != null ? extras.getPaymentTrialAvailable() : null;
            // When booleanOrFalse of the user's trial flag is true, the three-day trial label
            // replaces the action label whatever the action is; a missing user or missing extras
            // pass null to booleanOrFalse.
            labelResId = ExtensionsKt.booleanOrFalse(paymentTrialAvailable) ? R.string.sub_plans_get_trial_three_days : name.getLabelResId();
        } else {
            labelResId = null;
        }
        String str2 = labelResId != null ? formatString(labelResId, new Object[0]) : null;
        // A null action name gives an empty string instead of a label.
        return str2 == null ? "" : str2;
    }

    public final List<SubscriptionPlan> moveEnterpriseFirst(List<SubscriptionPlan> sortedPlans) {
        Object obj;
        // Linear search for the first plan whose product id equals the enterprise tier code.
        Iterator<SubscriptionPlan> it = sortedPlans.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object element$iv = it.next();
            if (Intrinsics.areEqual(((SubscriptionPlan) element$iv).getProductId(), PlanTier.ENTERPRISE.getCode())) {
                obj = element$iv;
                break;
            }
        }
        SubscriptionPlan enterprisePlan = (SubscriptionPlan) obj;
        if (enterprisePlan == null) {
            // With no enterprise plan, the same list instance is returned unchanged.
            return sortedPlans;
        }
        List newList = new ArrayList();
        newList.addAll(sortedPlans);
        // remove(Object) drops the first element equal to enterprisePlan, and the others keep
        // their relative order; for example, [A, E, B] becomes [E, A, B].
        newList.remove(enterprisePlan);
        newList.add(0, enterprisePlan);
        return newList;
    }
}
