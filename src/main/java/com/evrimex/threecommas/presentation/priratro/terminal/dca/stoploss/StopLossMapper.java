/*
 * Turns the stop-loss feature state into the flat list of form rows to render: a switchable title,
 * percent header and input, type header and selector, an optional trailing switch, timeout header
 * and input, then a spacer. Each row reads its current value from the state and carries
 * StopLossAction instances or mapper singletons, so user input comes back as actions. Editability
 * follows the stop-loss switch, and the timeout input also needs the timeout switch. Text comes
 * from resource ids via the injected formatter, and field errors come from the state's error map.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;
import adapter.OptionItem;
import adapter.SwitchData;
import adapter.TooltipData;

import binding.HeaderItem;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import filters.DecimalInputFilter;

import ui.form.StatusStyles;
import ui.form.ValueCounterParams;

import app.format.PriceFormatter;

import app.inputfields.InputFieldExtensionsKt;
import app.inputfields.InputKind;

import app.inputs.edittext.InputIncDecItem;
import app.inputs.edittext.InputSelectorItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.listitems.SpaceItem;

import org.jetbrains.annotations.NotNull;

import app.seekbar.SelectorViaDialogItem;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossViewState;
import app.stoploss.TrailingSlMoreInfo;

/**
 * Holds no state beyond the formatter, so one instance can map every state; invoke rebuilds the
 * whole list on each call.
 */
@StabilityInferred(parameters = 0)
public final class StopLossMapper implements Function1<StopLossFeature.State, StopLossViewState> {

    /**
     * Resolves a string resource id plus format arguments to text, so the mapper holds no Android
     * Context of its own.
     */
    @NotNull
    public final Function2<Integer, Object[], String> resFormatter;

    public StopLossMapper(@NotNull Function2<? super Integer, ? super Object[], String> resToStr) {
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        // Unchecked cast that narrows the wildcard parameter types, so getString can pass an
        // Integer and an Object array directly.
        this.resFormatter = (Function2<Integer, Object[], String>) resToStr;
    }

    @NotNull
    @Override
    public StopLossViewState invoke(@NotNull StopLossFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return new StopLossViewState(buildItems(state));
    }

    /**
     * Rows are added in this order: title, percent, type, trailing (only when the account supports
     * it), then timeout.
     */
    public final List<Identifiable> buildItems(StopLossFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        items.addAll(buildTitleItems(state));
        items.addAll(buildPercentItems(state));
        items.addAll(buildTypeItems(state));

        if (isTrailingAvailable(state)) {
            items.addAll(buildTrailingItems(state));
        }
        items.addAll(buildTimeoutItems(state));

        // Runs on the form rows before the spacer is appended, so the spacer never takes part in
        // it.
        InputFieldExtensionsKt.clearLastError(items);
        // Bottom padding of 24 + 6 dp, i.e. 30 dp, converted to pixels.
        items.add(new SpaceItem(0, ExtensionsKt.dpToPx(24 + 6), 1, null));
        return items;
    }


    @NotNull
    public final List<Identifiable> buildTitleItems(StopLossFeature.State state) {
        String title = getString(R.string.bot_stop_loss_title);
        // The toggle shows the current flag but carries the opposite one: with stop loss off, it
        // dispatches StopLossEnabledAction(true).
        SwitchData<StopLossAction> toggle = new SwitchData<>(state.getStopLossEnabled(),
                new StopLossAction.StopLossEnabledAction(!state.getStopLossEnabled()));

        return CollectionsKt.listOf(new HeaderItem<>(title,
                "sl",
                false,
                null,
                null,
                null,
                toggle,
                null, 188, null));
    }

    @NotNull
    public final List<Identifiable> buildPercentItems(StopLossFeature.State state) {
        List<Identifiable> items = new ArrayList<>();

        String title = getString(R.string.bot_stop_loss_cond_percentage);
        TooltipData<StopLossAction> tooltip = new TooltipData<>(getString(R.string.dca_terminal_tooltip_sl_percent), false, null,
                6, null);

        // The percent, type and trailing rows are all enabled or disabled together by the
        // stop-loss switch.
        boolean enabled = isStopLossEnabled(state);
        items.add(new HeaderItem<>(title,
                "percent",
                enabled,
                tooltip,
                null,
                null,
                null,
                null, 240, null));

        items.addAll(buildPercentInputs(state));
        return items;
    }

    @NotNull
    public final List<Identifiable> buildPercentInputs(StopLossFeature.State state) {
        boolean enabled = isStopLossEnabled(state);
        // The input receives the state's percentage, a decimal filter created with 2, the "%"
        // string, the first stop_loss_percentage error as help text, and counter settings built
        // from 99.9, 0.1 and 0.1 through PriceFormatter. Both changes and edits become
        // PercentChangedAction.
        return CollectionsKt.listOf(new InputIncDecItem<>("percent",
                enabled,
                state.getCondPercent(),
                InputKind.BIG_DECIMAL,
                CollectionsKt.listOf(new DecimalInputFilter(2)),
                5,
                null,
                "%",
                false,
                null,
                StatusStyles.errorHelpMessage(getFieldError(state, "stop_loss_percentage")),
                false,
                new ValueCounterParams(
                        PriceFormatter.toDecimalFromDouble(99.9d),
                        PriceFormatter.toDecimalFromDouble(0.1d),
                        PriceFormatter.toDecimalFromDouble(0.1d),
                        0,
                        null,
                        24,
                        null),
                PercentChangedMapper.INSTANCE,
                PercentEditedMapper.INSTANCE, 2880, null));
    }

    @NotNull
    public final List<Identifiable> buildTypeItems(StopLossFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        String title = getString(R.string.bot_stop_loss_type);
        TooltipData<StopLossAction> tooltip = new TooltipData<>(
                getString(R.string.dca_terminal_tooltip_sl_action),
                false,
                null,
                6,
                null
        );

        boolean enabled = isStopLossEnabled(state);
        items.add(new HeaderItem<>(title,
                "sl_type",
                enabled,
                tooltip,
                null,
                null,
                null,
                null, 240, null));

        items.addAll(buildTypeOptions(state));
        return items;
    }

    @NotNull
    public final List<Identifiable> buildTypeOptions(StopLossFeature.State state) {
        // UNKNOWN is not offered as a choice
        List<app.bot.net.StopLossAction> types = new ArrayList<>();
        for (app.bot.net.StopLossAction type : app.bot.net.StopLossAction.values()) {
            if (type != app.bot.net.StopLossAction.UNKNOWN) {
                types.add(type);
            }
        }
        // Each remaining type becomes an option paired with the StopLossTypeAction it dispatches
        // when chosen, in the enum's declaration order.
        List<OptionItem<app.bot.net.StopLossAction, StopLossAction>> options = CollectionsKt.map(types, it ->
           new OptionItem<>(it, new StopLossAction.StopLossTypeAction(it)));

        // The state's current type is passed as the selection, and labels come from typeLabel.
        return CollectionsKt.listOf(new SelectorViaDialogItem<StopLossAction, app.bot.net.StopLossAction>("sl_type",
                isStopLossEnabled(state),
                options,
                state.getStopLossType(),
                it -> typeLabel((app.bot.net.StopLossAction) it), null, 32, null));
    }

    public final String getString(int resId, Object... args) {
        // With no args, the varargs array is empty and is passed to the formatter as is.
        return resFormatter.invoke(resId, args);
    }

    // First error message reported for the given field, if any
    public final String getFieldError(@NotNull StopLossFeature.State state, String fieldName) {
        // Unchecked cast of the map value; the map is keyed by field names such as
        // stop_loss_percentage.
        List<String> fieldErrors = (List<String>) state.getErrors().get(fieldName);
        // A missing key and an empty list both yield null; e.g. errors {stop_loss_percentage: [a,
        // b]} gives a.
        return fieldErrors != null ? CollectionsKt.firstOrNull(fieldErrors) : null;
    }

    public final boolean isStopLossEnabled(StopLossFeature.State state) {
       return state.getStopLossEnabled();
    }

    public final boolean isTimeoutActive(StopLossFeature.State state) {
        // Both switches must be on for the timeout input: stop loss on with timeout off still
        // leaves it disabled, while its header follows the stop-loss switch alone.
        return isStopLossEnabled(state) && state.getTimeoutEnabled();
    }

    public final boolean isTrailingAvailable(StopLossFeature.State state) {
        // Reads the trailing flag of the selected account, which decides whether buildItems adds
        // the trailing row.
        return state.getSelectedAccount().trailing;
    }

    public final String typeLabel(app.bot.net.StopLossAction action) {
        int res;
        // Switching on a null action throws; UNKNOWN and any constant other than CLOSE_DEAL and
        // STOP_BOT resolve to the R.string.empty resource.
        switch (action) {
            case CLOSE_DEAL:
                res = R.string.bot_stop_loss_type_close_deal;
                break;
            case STOP_BOT:
                res = R.string.bot_stop_loss_type_stop_bot;
                break;
            default:
                res = R.string.empty;
                break;
        }

        return getString(res);
    }

    public final List<Identifiable> buildTrailingItems(StopLossFeature.State state) {
        List<Identifiable> items = new ArrayList<>();

        // A single entry mapping the more-info link text to the action dispatched when that link
        // in the tooltip is tapped.
        Map<String, StopLossAction> links = MapsKt.mapOf(TuplesKt.to(
                getString(R.string.dca_terminal_tooltip_sl_trailing_more_info_link),
                new StopLossAction.LinkClickedAction(TrailingSlMoreInfo.TRAILING_SL_MORE_INFO)));

        boolean enabled = isStopLossEnabled(state);
        String title = getString(R.string.bot_stop_loss_trailing);
        // Unlike the other tooltips, this one uses the three-argument constructor, passing true
        // and the link map.
        TooltipData<StopLossAction> tooltip = new TooltipData<>(
                getString(R.string.dca_terminal_tooltip_sl_trailing_cdata),
                true,
                links
        );

        // Shows the current trailing flag and carries its negation, as the title toggle does.
        SwitchData<StopLossAction> switchData = new SwitchData<>(
                state.getTrailingEnabled(),
                new StopLossAction.TrailingEnabledAction(!state.getTrailingEnabled()));

        items.add(new HeaderItem<>(title,
                "trailing",
                enabled,
                tooltip,
                null,
                null,
                switchData,
                null, 176, null));
        return items;
    }


    @NotNull
    public final List<Identifiable> buildTimeoutItems(StopLossFeature.State state) {
        List<Identifiable> items = new ArrayList<>();

        // The timeout header follows the stop-loss switch, while its own switch state is shown
        // through switchData.
        boolean enabled = isStopLossEnabled(state);
        String title = getString(R.string.bot_stop_loss_timeout_title);
        TooltipData<StopLossAction> tooltip = new TooltipData<>(
                getString(R.string.dca_terminal_tooltip_sl_timeout),
                false,
                null,
                6,
                null);

        SwitchData<StopLossAction> switchData = new SwitchData<>(
                state.getTimeoutEnabled(),
                new StopLossAction.TimeoutEnabledAction(!state.getTimeoutEnabled()));

        items.add(new HeaderItem<>(title,
                "timeout",
                enabled,
                tooltip,
                null,
                null,
                switchData,
                null,  176, null));

        items.addAll(buildTimeoutOptions(state));
        return items;
    }

    @NotNull
    public final List<Identifiable> buildTimeoutOptions(StopLossFeature.State state) {
        // The offered units, in the order they are passed to the selector.
        List<TimeUnit> units = CollectionsKt.listOf(
                TimeUnit.SECONDS,
                TimeUnit.MINUTES,
                TimeUnit.HOURS,
                TimeUnit.DAYS);

        boolean enabled = isTimeoutActive(state);

        // Binds the timeout number and unit to state values and dispatches TimeoutChangedAction
        // through TimeoutValueMapper and TimeoutUnitAction through TimeoutUnitMapper. Errors come
        // from stop_loss_timeout_in_seconds, and the filter is created with 0.
        return CollectionsKt.listOf(new InputSelectorItem<TimeUnit>("timeout",
                enabled,
                state.getTimeout(),
                InputKind.BIG_DECIMAL,
                units,
                state.getSelectedTimeoutTimeUnit(),
                CollectionsKt.listOf(new DecimalInputFilter(0)),
                5,
                null, null, false, null,
                StatusStyles.errorHelpMessage(getFieldError(state, "stop_loss_timeout_in_seconds")),
                false,
                TimeoutValueMapper.INSTANCE,
                TimeoutUnitMapper.INSTANCE,
                new Function1<TimeUnit, String>() {
                    @Override
                    public String invoke(TimeUnit it) {
                        // Resolves each unit's label through this mapper's formatter whenever the
                        // selector asks for it.
                        return unitLabel(it);
                    }
                },
                12032, null));
    }

    public final String unitLabel(TimeUnit unit) {
        int res;
        // Any unit other than the three explicit cases, including DAYS and units never offered
        // such as MILLISECONDS, gets the days label; a null unit throws.
        switch (unit) {
            case SECONDS:
                res = R.string.bot_advanced_close_deals_timeout_seconds;
                break;
            case MINUTES:
                res = R.string.bot_advanced_close_deals_timeout_minutes;
                break;
            case HOURS:
                res = R.string.bot_advanced_close_deals_timeout_hours;
                break;
            default:
                res = R.string.bot_advanced_close_deals_timeout_days;
                break;
        }
        return getString(res);
    }
}
