/*
 * Turns the DCA terminal's advanced-settings state into an ordered list of form rows. Each setting
 * gets a header with a tooltip, then one input row carrying the current value, a filter, an error
 * help message and converters that turn user edits into AdvancedEvent objects. invoke delegates to
 * buildItems, which joins the section builders in a fixed order and appends a bottom spacer. All
 * visible text is resolved through the injected resourceFormatter via resString, and
 * helpMessageFor looks up error text per field key in the state's error map. The formatter is the
 * only state the mapper keeps, so each call rebuilds the whole list from the given state.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;
import adapter.SwitchData;
import adapter.TooltipData;

import app.priratro.dca.ListItem;
import app.priratro.dca.PriceProvider;
import app.inputfields.InputFieldExtensionsKt;
import app.inputfields.InputKind;
import app.inputs.edittext.InputImageButtonItem;
import app.inputs.edittext.InputItem;
import app.inputs.edittext.InputSelectorItem;
import app.listitems.SpaceItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import binding.HeaderItem;

import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Lambda;

import decimals.DecimalConstants;

import filters.DecimalInputFilter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import ui.form.StatusStyles;
/**
 * Maps the advanced settings state of the DCA terminal to the list of form items.
 */
@StabilityInferred(parameters = 0)
public final class AdvancedSettingsMapper implements Function1<AdvancedSettingsFeature.State, ListItem> {
    /**
     * Resolves a string resource id plus format arguments to display text; every label, hint and
     * tooltip built here goes through it.
     */
    public final Function2<Integer, Object[], String> resourceFormatter;

    public AdvancedSettingsMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        // The unchecked cast narrows the wildcard parameter types so resString can invoke it with
        // an Integer and an Object[] directly.
        this.resourceFormatter = (Function2<Integer, Object[], String>) resToStr;
    }

    @Override
    public ListItem invoke(AdvancedSettingsFeature.State state) {
        // Wraps the freshly built rows in a ListItem, so the mapper works as a plain function from
        // state to screen content.
        return new ListItem(this.buildItems(state));
    }

    public final List<Identifiable> buildItems(AdvancedSettingsFeature.State state) {
        List<Identifiable> dataItems = new ArrayList<>();
        // The call order here is the on-screen order: close-deals timeout, minimum volume, minimum
        // price, maximum price, start delay, cooldown, then max deals. Reordering these calls
        // reorders the form.
        dataItems.addAll(this.closeDealsTimeoutItems(state));
        dataItems.addAll(this.minVolumeSection(state));
        dataItems.addAll(this.minPriceSection(state));
        dataItems.addAll(this.maxPriceSection(state));
        dataItems.addAll(this.startDelaySection(state));
        dataItems.addAll(this.cooldownSection(state));
        dataItems.addAll(this.maxDealsSection(state));
        // Runs over the collected section rows before the spacer is appended, so the spacer is
        // never part of what it processes.
        InputFieldExtensionsKt.clearLastError(dataItems);
        // Trailing blank row of 30dp, converted to pixels for the list.
        dataItems.add(new SpaceItem(0, ExtensionsKt.dpToPx(30), 1, null));
        return dataItems;
    }

    public final List<Identifiable> closeDealsTimeoutItems(AdvancedSettingsFeature.State state) {
        List<Identifiable> dataItems = new ArrayList<>();
        String title = this.resString(com.evrimex.threecommas.R.string.bot_advanced_close_deals_timeout);
        TooltipData tooltip = new TooltipData<>(this.resString(com.evrimex.threecommas.R.string.dca_terminal_tooltip_close_deals_after_timeout), false, null, 6, null);
        // The switch shows the current enabled flag and carries an event holding the opposite
        // value, so a tap requests the toggle; for example, enabled true yields
        // CloseDealsTimeoutEnabled(false).
        SwitchData switchData = new SwitchData<>(this.isCloseDealsEnabled(state), new AdvancedEvent.CloseDealsTimeoutEnabled(!state.getCloseDealsTimeoutEnabled()));
        dataItems.add(new HeaderItem(title, "disable_after_deals_count", false, tooltip, null, null, switchData, null, 180, null));
        // The timeout input row sits directly under its switch header.
        dataItems.addAll(this.closeDealsCountItems(state));
        return dataItems;
    }

    public final List<Identifiable> closeDealsCountItems(AdvancedSettingsFeature.State state) {
        // Units offered for the timeout; unlike the two delay selectors, seconds are not offered
        // here.
        List values = CollectionsKt.listOf(new TimeUnit[]{TimeUnit.MINUTES, TimeUnit.HOURS, TimeUnit.DAYS});
        // This selector is the only input whose second argument follows the switch; every other
        // field passes false there.
        boolean isEnabled = this.isCloseDealsEnabled(state);
        BigDecimal value = state.getCloseDealsTimeout();
        InputKind kind = InputKind.BIG_DECIMAL;
        // Filter argument 0 matches the delay and max-deals fields, while the price and volume
        // fields use 8.
        List validatorRules = CollectionsKt.listOf(new DecimalInputFilter(0));
        String detailsHint = this.resString(com.evrimex.threecommas.R.string.not_specified);
        TimeUnit timeUnit = state.getSelectedCloseDealsTimeoutTimeUnit();
        // Errors stored in the state under close_deals_timeout surface on this row.
        HelpMessage helpMessage = this.helpMessageFor(state, "close_deals_timeout");
        // Labels each time unit offered in the selector.
        final class CloseDealsTimeoutUnitLabel extends Lambda<String> implements Function1<TimeUnit, String> {
            public CloseDealsTimeoutUnitLabel() {
                super(1);
            }

            @Override
            public final String invoke(TimeUnit it) {
                // Reuses the shared unit label lookup, so every selector names units the same way.
                return AdvancedSettingsMapper.this.timeUnitLabel(it);
            }
        }
        // Value edits become CloseDealsTimeoutChanged and unit picks become
        // CloseDealsTimeoutUnitSelected through the shared singleton converters. The selected unit
        // comes from state, so the selector shows the last choice.
        return CollectionsKt.listOf(new InputSelectorItem<>("disable_after_deals_count", isEnabled, value, kind, values, timeUnit, validatorRules, 5, null, null, false, detailsHint, helpMessage, false, DecimalToCloseDealsCount.INSTANCE, TimeUnitToCloseDealsTimeout.INSTANCE, new CloseDealsTimeoutUnitLabel(), 9984, null));
    }

    public final List<Identifiable> maxDealsSection(AdvancedSettingsFeature.State state) {
        List<Identifiable> dataItems = new ArrayList<>();
        // Header only, with a tooltip and no switch.
        dataItems.add(new HeaderItem(this.resString(com.evrimex.threecommas.R.string.bot_advanced_deals_before_disable), null, false, new TooltipData(this.resString(com.evrimex.threecommas.R.string.dca_terminal_tooltip_max_number_of_deals), false, null, 6, null), null, null, null, null, 246, null));
        dataItems.addAll(this.maxDealsFields(state));
        return dataItems;
    }

    public final List<Identifiable> maxDealsFields(AdvancedSettingsFeature.State state) {
        Integer dealsBeforeDisable = state.getDealsBeforeDisable();
        BigDecimal value;
        // The state holds the deal limit as a nullable Integer, but the input works on BigDecimal,
        // so it is widened here; null shows as zero, and 12 becomes BigDecimal 12.
        if (dealsBeforeDisable != null) {
            value = BigDecimal.valueOf((long) dealsBeforeDisable.intValue());
        } else {
            value = DecimalConstants.zero();
        }

        InputKind kind = InputKind.BIG_DECIMAL;
        List validatorRules = CollectionsKt.listOf(new DecimalInputFilter(0));
        String detailsHint = this.resString(com.evrimex.threecommas.R.string.not_specified);
        // The key disable_after_deals_count serves both as the row id below and as the error key.
        HelpMessage helpMessage = this.helpMessageFor(state, "disable_after_deals_count");
        // Edits come back as DealsBeforeDisableChanged carrying the BigDecimal.
        return CollectionsKt.listOf(new InputItem<>("disable_after_deals_count", false, value, kind, validatorRules, 5, null, null, false, detailsHint, helpMessage, false, DecimalToMaxDeals.INSTANCE, 2498, null));
    }

    public final List<Identifiable> cooldownSection(AdvancedSettingsFeature.State state) {
        List<Identifiable> dataItems = new ArrayList<>();
        dataItems.add(new HeaderItem(this.resString(com.evrimex.threecommas.R.string.bot_advanced_deal_between_delay), null, false, new TooltipData(this.resString(com.evrimex.threecommas.R.string.dca_terminal_tooltip_cooldown_between_deals), false, null, 6, null), null, null, null, null, 246, null));
        dataItems.addAll(this.cooldownFields(state));
        return dataItems;
    }

    public final List<Identifiable> cooldownFields(AdvancedSettingsFeature.State state) {
        // Cooldown offers seconds through days, one more unit than the close-deals timeout.
        List values = CollectionsKt.listOf(new TimeUnit[]{TimeUnit.SECONDS, TimeUnit.MINUTES, TimeUnit.HOURS, TimeUnit.DAYS});
        BigDecimal value = state.getDelayBetween();
        InputKind kind = InputKind.BIG_DECIMAL;
        List validatorRules = CollectionsKt.listOf(new DecimalInputFilter(0));
        String detailsHint = this.resString(com.evrimex.threecommas.R.string.not_specified);
        TimeUnit timeUnit = state.getSelectedDelayBetweenTimeUnit();
        // Errors stored in the state under cooldown surface on this row.
        HelpMessage helpMessage = this.helpMessageFor(state, "cooldown");
        // Labels each time unit offered in the selector.
        final class CooldownUnitLabel extends Lambda<String> implements Function1<TimeUnit, String> {
            public CooldownUnitLabel() {
                super(1);
            }

            @Override
            public final String invoke(TimeUnit it) {
                return AdvancedSettingsMapper.this.timeUnitLabel(it);
            }
        }
        // Value edits map to DelayBetweenChanged and unit picks map to DelayBetweenUnitSelected.
        return CollectionsKt.listOf(new InputSelectorItem<>("cooldown", false, value, kind, values, timeUnit, validatorRules, 5, null, null, false, detailsHint, helpMessage, false, DecimalToCooldown.INSTANCE, TimeUnitToCooldown.INSTANCE, new CooldownUnitLabel(), 9986, null));
    }

    public final List<Identifiable> startDelaySection(AdvancedSettingsFeature.State state) {
        List<Identifiable> dataItems = new ArrayList<>();
        dataItems.add(new HeaderItem(this.resString(com.evrimex.threecommas.R.string.bot_advanced_deal_start_delay), null, false, new TooltipData(this.resString(com.evrimex.threecommas.R.string.dca_terminal_tooltip_deal_start_delay), false, null, 6, null), null, null, null, null, 246, null));
        dataItems.addAll(this.startDelayFields(state));
        return dataItems;
    }

    public final List<Identifiable> startDelayFields(AdvancedSettingsFeature.State state) {
        // The same four units as the cooldown selector.
        List values = CollectionsKt.listOf(new TimeUnit[]{TimeUnit.SECONDS, TimeUnit.MINUTES, TimeUnit.HOURS, TimeUnit.DAYS});
        BigDecimal value = state.getDelayStart();
        InputKind kind = InputKind.BIG_DECIMAL;
        List validatorRules = CollectionsKt.listOf(new DecimalInputFilter(0));
        String detailsHint = this.resString(com.evrimex.threecommas.R.string.not_specified);
        TimeUnit timeUnit = state.getSelectedDelayStartTimeUnit();
        // The key deal_start_delay_seconds is also the row id below.
        HelpMessage helpMessage = this.helpMessageFor(state, "deal_start_delay_seconds");
        // Labels each time unit offered in the selector.
        final class StartDelayUnitLabel extends Lambda<String> implements Function1<TimeUnit, String> {
            public StartDelayUnitLabel() {
                super(1);
            }

            @Override
            public final String invoke(TimeUnit it) {
                return AdvancedSettingsMapper.this.timeUnitLabel(it);
            }
        }
        // Value edits map to DelayStartChanged and unit picks map to DelayStartUnitSelected.
        return CollectionsKt.listOf(new InputSelectorItem<>("deal_start_delay_seconds", false, value, kind, values, timeUnit, validatorRules, 5, null, null, false, detailsHint, helpMessage, false, DecimalToStartDelay.INSTANCE, TimeUnitToStartDelay.INSTANCE, new StartDelayUnitLabel(), 9986, null));
    }

    public final List<Identifiable> maxPriceSection(AdvancedSettingsFeature.State state) {
        List<Identifiable> dataItems = new ArrayList<>();
        dataItems.add(new HeaderItem(this.resString(com.evrimex.threecommas.R.string.bot_advanced_max_price), null, false, new TooltipData(this.resString(com.evrimex.threecommas.R.string.dca_terminal_tooltip_max_price_to_open_deal), false, null, 6, null), null, null, null, null, 246, null));
        dataItems.addAll(this.maxPriceFields(state));
        return dataItems;
    }

    public final List<Identifiable> maxPriceFields(AdvancedSettingsFeature.State state) {
        BigDecimal value = state.getMaxPrice();
        InputKind kind = InputKind.BIG_DECIMAL;
        // Price fields use filter argument 8, the same as the volume field.
        List validatorRules = CollectionsKt.listOf(new DecimalInputFilter(8));
        String detailsHint = this.resString(com.evrimex.threecommas.R.string.not_specified);
        HelpMessage helpMessage = this.helpMessageFor(state, "max_price");
        // Clear button resets the value to zero.
        AdvancedEvent.MaxPriceChanged buttonEvent = new AdvancedEvent.MaxPriceChanged(DecimalConstants.zero());
        // Shows the ic_clear icon, whose tap dispatches the zero event built above; typed edits go
        // through DecimalToMaxPrice instead.
        return CollectionsKt.listOf(new InputImageButtonItem<>("max_price", false, value, kind, validatorRules, 5, null, null, false, detailsHint, helpMessage, false, com.evrimex.threecommas.R.drawable.ic_clear, buttonEvent, DecimalToMaxPrice.INSTANCE, 2498, null));
    }

    public final List<Identifiable> minVolumeSection(AdvancedSettingsFeature.State state) {
        List<Identifiable> dataItems = new ArrayList<>();
        // Maps a piece of link text in the tooltip to the event raised when it is tapped, here a
        // LinkClicked for the CoinGecko provider.
        Map links = MapsKt.mapOf(TuplesKt.to(this.resString(com.evrimex.threecommas.R.string.dca_terminal_tooltip_min_daily_volume_coingecko_link), new AdvancedEvent.LinkClicked(PriceProvider.COINGECKO)));
        String title = this.resString(com.evrimex.threecommas.R.string.bot_advanced_min_volume_24);
        // Unlike the other tooltips, this one passes true and the link map instead of false and
        // null.
        TooltipData tooltip = new TooltipData(this.resString(com.evrimex.threecommas.R.string.dca_terminal_tooltip_min_daily_volume_cdata), true, links);
        dataItems.add(new HeaderItem(title, null, false, tooltip, null, null, null, null, 246, null));
        dataItems.addAll(this.minVolumeFields(state));
        return dataItems;
    }

    public final List<Identifiable> minVolumeFields(AdvancedSettingsFeature.State state) {
        BigDecimal value = state.getMinDailyVolume();
        InputKind kind = InputKind.BIG_DECIMAL;
        List validatorRules = CollectionsKt.listOf(new DecimalInputFilter(8));
        // The BTC code string is passed as the field's units; this is the only input here that
        // sets units.
        String units = this.resString(com.evrimex.threecommas.R.string.btc_code);
        String detailsHint = this.resString(com.evrimex.threecommas.R.string.not_specified);
        HelpMessage helpMessage = this.helpMessageFor(state, "min_volume_btc_24h");
        // Edits map to MinDailyVolumeChanged.
        return CollectionsKt.listOf(new InputItem<>("min_volume_btc_24h", false, value, kind, validatorRules, 5, null, units, false, detailsHint, helpMessage, false, DecimalToMinVolume.INSTANCE, 2370, null));
    }

    public final List<Identifiable> minPriceSection(AdvancedSettingsFeature.State state) {
        List<Identifiable> dataItems = new ArrayList<>();
        dataItems.add(new HeaderItem(this.resString(com.evrimex.threecommas.R.string.bot_advanced_min_price), null, false, new TooltipData(this.resString(com.evrimex.threecommas.R.string.dca_terminal_tooltip_min_price_to_open_deal), false, null, 6, null), null, null, null, null, 246, null));
        dataItems.addAll(this.minPriceFields(state));
        return dataItems;
    }

    public final List<Identifiable> minPriceFields(AdvancedSettingsFeature.State state) {
        BigDecimal value = state.getMinPrice();
        InputKind kind = InputKind.BIG_DECIMAL;
        // Mirrors the max price field, with its own error key and MinPriceChanged events.
        List validatorRules = CollectionsKt.listOf(new DecimalInputFilter(8));
        String detailsHint = this.resString(com.evrimex.threecommas.R.string.not_specified);
        HelpMessage helpMessage = this.helpMessageFor(state, "min_price");
        // Clear button resets the value to zero.
        AdvancedEvent.MinPriceChanged buttonEvent = new AdvancedEvent.MinPriceChanged(DecimalConstants.zero());
        return CollectionsKt.listOf(new InputImageButtonItem<>("min_price", false, value, kind, validatorRules, 5, null, null, false, detailsHint, helpMessage, false, com.evrimex.threecommas.R.drawable.ic_clear, buttonEvent, DecimalToMinPrice.INSTANCE, 2498, null));
    }

    /**
     * Resolves the label for a selector unit; the close-deals-timeout strings serve all three
     * selectors. Any unit other than seconds, minutes or hours, DAYS included, falls to the days
     * label, and a null unit makes the switch throw NullPointerException.
     */
    public final String timeUnitLabel(TimeUnit timeUnit) {
        String label;
        switch (timeUnit) {
            case SECONDS: label = this.resString(com.evrimex.threecommas.R.string.bot_advanced_close_deals_timeout_seconds); break;
            case MINUTES: label = this.resString(com.evrimex.threecommas.R.string.bot_advanced_close_deals_timeout_minutes); break;
            case HOURS: label = this.resString(com.evrimex.threecommas.R.string.bot_advanced_close_deals_timeout_hours); break;
            default: label = this.resString(com.evrimex.threecommas.R.string.bot_advanced_close_deals_timeout_days);
        }

        return label;
    }

    /**
     * The one source for the timeout switch state. Both the header switch and the selector's
     * second argument read it, so the two never disagree.
     */
    public final boolean isCloseDealsEnabled(AdvancedSettingsFeature.State state) {
        return state.getCloseDealsTimeoutEnabled();
    }

    public final HelpMessage helpMessageFor(AdvancedSettingsFeature.State state, String field) {
        // A missing key gives null here and an empty list gives null from firstOrNull, so only the
        // first error is ever shown: errors ["too low", "not a number"] under min_price yield "too
        // low".
        List<String> errors = (List) state.getErrors().get(field);
        return StatusStyles.errorHelpMessage(errors != null ? CollectionsKt.firstOrNull(errors) : null);
    }

    public final String resString(int stringId, Object... formatArgs) {
        // Forwards the varargs as an array, which is empty when no arguments are given; the cast
        // assumes the formatter returns a String.
        return (String) this.resourceFormatter.invoke(stringId, formatArgs);
    }
}
