package com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;
import adapter.TooltipData;

import binding.HeaderItem;

import cards.FastConnectCardItem;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import filters.DecimalInputFilter;

import ui.form.StatusStyles;
import ui.form.ValueCounterParams;

import numbers.NumberFormatter;

import app.inputfields.InputFieldExtensionsKt;
import app.inputfields.InputKind;

import app.inputs.edittext.InputIncDecItem;
import app.inputs.edittext.InputItem;

import app.listitems.SpaceItem;

import app.modes.BotOrDeal;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Mapper class for converting the state of the SafetyOrdersFeature to the
 * FastConnectCardItem.
 *
 * @property resourceFormatter A lambda function used to format resources.
 */
@StabilityInferred(parameters = 0)
public final class SafetyOrdersMapper
        implements Function1<SafetyOrdersFeature.State, FastConnectCardItem> {
    /**
     * Called as (resource id, format args) and returns the formatted text; every label, tooltip
     * and fallback coin name goes through it.
     */
    public final Function2<Integer, Object[], String> resourceFormatter;

    /**
     * Creates the SafetyOrdersMapper.
     *
     * @param resToStr The function used to format resources into a string.
     */
    public SafetyOrdersMapper(final Function2<? super Integer, ? super Object[], String> resToStr) {
        // Unchecked cast to the exact generic type. Generics are erased, so nothing is checked
        // here at runtime.
        resourceFormatter = (Function2<Integer, Object[], String>) resToStr;
    }

    /**
     * Returns the unit for the input field that represents the safety order
     * volume.
     *
     * @param state the current state.
     * @return the unit for the input field that represents the safety order
     *          volume.
     */
    public final String getVolumeUnit(final SafetyOrdersFeature.State state) {
        TradingPair pair = state.getAccumulatedPair();

        // Currency that a percentage volume refers to
        String directionCurrency;
        // Futures pick the percent reference coin by direction: LONG uses the quote coin and SHORT
        // the base coin. Spot always uses the quote coin.
        if (state.getSelectedAccount().isFutures()) {
            switch (state.getTradingStrategy()) {
                case LONG:
                    directionCurrency = pair.getQuoteCoin();
                    // A blank coin name falls back to a localized placeholder, so the unit never
                    // ends up as "% ()".
                    if (StringsKt.isBlank(directionCurrency)) {
                        directionCurrency = resolveString(R.string.dca_bo_pair_quote);
                    }
                    break;
                case SHORT:
                    directionCurrency = pair.getBaseCoin();
                    if (StringsKt.isBlank(directionCurrency)) {
                        directionCurrency = resolveString(R.string.dca_bo_pair_base);
                    }
                    break;
                default:
                    // Reached only if the direction enum gains a value not handled above.
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            directionCurrency = pair.getQuoteCoin();
            if (StringsKt.isBlank(directionCurrency)) {
                directionCurrency = resolveString(R.string.dca_bo_pair_quote);
            }
        }

        // Computed for every currency type but only read by the PERCENT branch below.
        String currencyType;
        switch (state.getCurrencyType()) {
            case QUOTE:
                currencyType = pair.getQuoteCoin();
                if (StringsKt.isBlank(currencyType)) {
                    currencyType = resolveString(R.string.dca_bo_pair_quote);
                }
                break;
            case BASE:
                currencyType = pair.getBaseCoin();
                if (StringsKt.isBlank(currencyType)) {
                    currencyType = resolveString(R.string.dca_bo_pair_base);
                }
                break;
            case PERCENT:
                // Example: futures, SHORT, base coin "ABC" gives "% (ABC)". On spot with a blank
                // quote coin, the quote placeholder string appears inside the parentheses.
                currencyType = "% (" + directionCurrency + ")";
                break;
            default:
                // Any other currency type gets no unit label at all.
                currencyType = "";
                break;
        }

        return currencyType;
    }

    /**
     * Maps the SafetyOrdersFeature.State to FastConnectCardItem.
     *
     * @param state The current state of SafetyOrdersFeature.
     * @return The constructed FastConnectCardItem from the state.
     */
    @Override
    public FastConnectCardItem invoke(final SafetyOrdersFeature.State state) {
        return new FastConnectCardItem(buildItems(state));
    }

    /**
     * Build the list of items for the FastConnectCardItem.
     *
     * @param state The current state of SafetyOrdersFeature.
     * @return The list of items.
     */
    public final List<Identifiable> buildItems(final SafetyOrdersFeature.State state) {
        // The order of addAll calls below is the on-screen order of sections.
        List<Identifiable> items = new ArrayList<>();

        // All four size and step sections depend only on BOT mode. In any other mode, only the max
        // orders and max active orders sections appear.
        if (isSizeVisible(state)) {
            items.addAll(buildVolumeItems(state));
        }

        if (isSizeScaleVisible(state)) {
            items.addAll(buildVolumeMultiplierItems(state));
        }

        if (isStepVisible(state)) {
            items.addAll(buildStepPercentItems(state));
        }

        if (isStepScaleVisible(state)) {
            items.addAll(buildStepMultiplierItems(state));
        }

        // These two sections are added unconditionally, whatever the mode.
        items.addAll(buildMaxOrdersItems(state));
        items.addAll(buildMaxActiveOrdersItems(state));

        // Runs over the section items only; the trailing spacer is appended after this call.
        InputFieldExtensionsKt.clearLastError(items);

        // Bottom padding of 30 dp, converted to pixels at build time.
        items.add(new SpaceItem(0, ExtensionsKt.dpToPx(30), 1, null));

        return items;
    }

    /**
     * Builds the max active orders item.
     *
     * @param state The current state of SafetyOrdersFeature.
     * @return The list containing the max active orders item.
     */
    public final List<Identifiable> buildMaxActiveOrdersItems(
            final SafetyOrdersFeature.State state
    ) {
        List<Identifiable> items = new ArrayList<>();

        items.add(new HeaderItem(
                resolveString(R.string.bot_safety_order_max_active_orders),
                "max_active_orders",
                false,
                new TooltipData(
                        resolveString(R.string.dca_terminal_tooltip_max_active_so),
                        false,
                        null,
                        6,
                        null
                ),
                null,
                null,
                null,
                null,
                244,
                null
        ));

        items.addAll(buildMaxActiveOrdersSection(state));

        return items;
    }

    /**
     * Builds the max active orders section.
     *
     * @param state The current state of SafetyOrdersFeature.
     * @return The list containing the max active orders item.
     */
    public final List<Identifiable> buildMaxActiveOrdersSection(
            final SafetyOrdersFeature.State state
    ) {
        // One field item, so the returned list always has exactly one element. Filter scale 0 is
        // the same parameter the volume field fills from getVolumeScale.
        return CollectionsKt.listOf(new InputIncDecItem<>(
                "max_active_orders",
                false,
                new BigDecimal(state.getMaxConcurrentOrders()),
                InputKind.BIG_DECIMAL,
                CollectionsKt.listOf(new DecimalInputFilter(0)),
                5,
                null,
                null,
                false,
                null,
                getHelpMessage(state, "active_safety_orders_count"),
                false,
                new ValueCounterParams(
                        new BigDecimal("10"),
                        new BigDecimal("1"),
                        new BigDecimal("1"),
                        0,
                        null,
                        24,
                        null
                ),
                MaxActiveOrdersInputMapper.INSTANCE,
                MaxActiveOrdersChangeMapper.INSTANCE,
                3010,
                null
        ));
    }

    /**
     * Builds the max orders item.
     *
     * @param state The current state of SafetyOrdersFeature.
     * @return The list containing the max orders item.
     */
    public final List<Identifiable> buildMaxOrdersItems(final SafetyOrdersFeature.State state) {
        List<Identifiable> items = new ArrayList<>();

        items.add(new HeaderItem(
                resolveString(R.string.bot_safety_order_max_orders),
                "max_orders",
                false,
                new TooltipData(
                        resolveString(R.string.dca_terminal_tooltip_max_so),
                        false,
                        null,
                        6,
                        null
                ),
                null,
                null,
                null,
                null,
                244,
                null
        ));

        items.addAll(buildMaxOrdersSection(state));

        return items;
    }

    /**
     * Builds the max orders section.
     *
     * @param state The current state of SafetyOrdersFeature.
     * @return The list containing the max orders item.
     */
    public final List<Identifiable> buildMaxOrdersSection(
            final SafetyOrdersFeature.State state
    ) {
        // Same shape as the max active orders field, with different counter numbers (100, 0, 1)
        // and its own event mappers.
        return CollectionsKt.listOf(
                new InputIncDecItem<>(
                        "max_orders",
                        false,
                        new BigDecimal(state.getMaxOrders()),
                        InputKind.BIG_DECIMAL,
                        CollectionsKt.listOf(new DecimalInputFilter(0)),
                        5,
                        null,
                        null,
                        false,
                        null,
                        getHelpMessage(state, "max_safety_orders"),
                        false,
                        new ValueCounterParams(
                                new BigDecimal("100"),
                                new BigDecimal("0"),
                                new BigDecimal("1"),
                                0,
                                null,
                                24,
                                null
                        ),
                        MaxOrdersInputMapper.INSTANCE,
                        MaxOrdersChangeMapper.INSTANCE,
                        3010,
                        null
                )
        );
    }

    /**
     * Calculates the volume amount based on the current currency type.
     *
     * @param state The current state of SafetyOrdersFeature.
     * @return The volume amount.
     */
    public final BigDecimal getVolumeAmount(final SafetyOrdersFeature.State state) {
        // Picks the stored volume matching the selected currency type. Each type keeps its own
        // value, so switching type shows that type's number rather than a converted one.
        BigDecimal amount;
        switch (state.getCurrencyType()) {
            case QUOTE:
                amount = state.getOrderVolumeQuote();
                break;
            case BASE:
                amount = state.getOrderVolumeBase();
                break;
            case PERCENT:
                amount = state.getOrderVolumePercent();
                break;
            default:
                // Any other currency type is shown as zero.
                amount = BigDecimal.ZERO;
                break;
        }

        // Formatted with the same scale that getVolumeScale gives the input filter, so the shown
        // value and the allowed digits agree.
        return NumberFormatter.format$default(
                amount,
                getVolumeScale(state),
                false,
                false,
                6,
                null
        );
    }

    /**
     * Builds the step percent items.
     *
     * @param state The current state of SafetyOrdersFeature.
     * @return The list containing the step percent items.
     */
    public final List<Identifiable> buildStepPercentItems(final SafetyOrdersFeature.State state) {
        List<Identifiable> items = new ArrayList<>();

        items.add(new HeaderItem(
                resolveString(R.string.bot_safety_order_step),
                "step_percent",
                false,
                new TooltipData(
                        resolveString(R.string.dca_terminal_tooltip_so_price_deviation_to_place_order),
                        false,
                        null,
                        6,
                        null
                ),
                null,
                null,
                null,
                null,
                244,
                null
        ));

        items.addAll(buildStepPercentSection(state));

        return items;
    }

    /**
     * Builds the step percent section.
     *
     * @param state The current state of SafetyOrdersFeature.
     * @return The list containing the step percent items.
     */
    public final List<Identifiable> buildStepPercentSection(
            final SafetyOrdersFeature.State state
    ) {
        // No input filter is set here, unlike the max order fields; the unit is a literal "%".
        return CollectionsKt.listOf(new InputIncDecItem<>(
                "step_percent",
                false,
                state.getStepPercent(),
                InputKind.BIG_DECIMAL,
                null,
                5,
                null,
                "%",
                false,
                null,
                getHelpMessage(state, "safety_order_step_percentage"),
                false,
                new ValueCounterParams(
                        new BigDecimal("10"),
                        new BigDecimal("0.1"),
                        new BigDecimal("0.1"),
                        0,
                        null,
                        24,
                        null
                ),
                StepPercentInputMapper.INSTANCE,
                StepPercentChangeMapper.INSTANCE,
                2898,
                null
        ));
    }

    /**
     * Builds the step multiplier items.
     *
     * @param state The current state of SafetyOrdersFeature.
     * @return The list containing the step multiplier items.
     */
    public final List<Identifiable> buildStepMultiplierItems(
            final SafetyOrdersFeature.State state
    ) {
        List<Identifiable> items = new ArrayList<>();

        items.add(new HeaderItem(
                resolveString(R.string.bot_safety_order_step_scale),
                "step_percent_multiplier",
                false,
                new TooltipData(
                        resolveString(R.string.dca_terminal_tooltip_so_price_deviation_step_scale),
                        false,
                        null,
                        6,
                        null
                ),
                null,
                null,
                null,
                null,
                244,
                null
        ));

        items.addAll(buildStepMultiplierSection(state));

        return items;
    }

    /**
     * Builds the step multiplier section.
     *
     * @param state The current state of SafetyOrdersFeature.
     * @return The list containing the step multiplier items.
     */
    public final List<Identifiable> buildStepMultiplierSection(
            final SafetyOrdersFeature.State state
    ) {
        // Counter numbers match the volume multiplier field (10, 0.1, 0.1). Only the key, value,
        // error key and event mappers differ.
        return CollectionsKt.listOf(new InputIncDecItem<>(
                "step_percent_multiplier",
                false,
                state.getStepPercentMultiplier(),
                InputKind.BIG_DECIMAL,
                null,
                5,
                null,
                null,
                false,
                null,
                getHelpMessage(state, "martingale_step_coefficient"),
                false,
                new ValueCounterParams(
                        new BigDecimal("10"),
                        new BigDecimal("0.1"),
                        new BigDecimal("0.1"),
                        0,
                        null,
                        24,
                        null
                ),
                StepMultiplierInputMapper.INSTANCE,
                StepMultiplierChangeMapper.INSTANCE,
                3026,
                null
        ));
    }

    /**
     * Builds the volume items.
     *
     * @param state The current state of SafetyOrdersFeature.
     * @return The list containing the volume items.
     */
    public final List<Identifiable> buildVolumeItems(final SafetyOrdersFeature.State state) {
        List<Identifiable> items = new ArrayList<>();

        items.add(new HeaderItem(
                resolveString(R.string.safety_order_size),
                "volume",
                false,
                new TooltipData(
                        resolveString(R.string.dca_terminal_tooltip_so_size),
                        false,
                        null,
                        6,
                        null
                ),
                null,
                null,
                null,
                null,
                244,
                null
        ));

        items.addAll(buildVolumeSection(state));

        return items;
    }

    /**
     * Builds the volume section.
     *
     * @param state The current state of SafetyOrdersFeature.
     * @return The list containing the volume items.
     */
    public final List<Identifiable> buildVolumeSection(final SafetyOrdersFeature.State state) {
        // Plain input with no increment/decrement counter, and only one event mapper, unlike the
        // other sections.
        return CollectionsKt.listOf(new InputItem<>(
                "volume",
                false,
                getVolumeAmount(state),
                InputKind.BIG_DECIMAL,
                CollectionsKt.listOf(new DecimalInputFilter(getVolumeScale(state))),
                5,
                null,
                getVolumeUnit(state),
                false,
                null,
                getHelpMessage(state, "safety_order_volume"),
                false,
                VolumeInputMapper.INSTANCE,
                2882,
                null
        ));
    }

    /**
     * Calculates the volume scale based on the current currency type.
     *
     * @param state The current state of SafetyOrdersFeature.
     * @return The volume scale.
     */
    public final int getVolumeScale(final SafetyOrdersFeature.State state) {
        int scale;
        switch (state.getCurrencyType()) {
            case QUOTE:
                // Quote amounts take the larger of the pair's total and price scales. Example:
                // total scale 2 and price scale 8 give 8 decimals.
                scale = Math.max(
                        state.getAccumulatedPair().getTotalScale(),
                        state.getAccumulatedPair().getPriceScale()
                );
                break;
            case BASE:
                scale = state.getAccumulatedPair().getUnitsScale();
                break;
            case PERCENT:
                // Percent volume is always shown and filtered to 2 decimals, whatever the pair.
                scale = 2;
                break;
            default:
                // Any other currency type gets 8 decimals.
                scale = 8;
                break;
        }

        return scale;
    }

    /**
     * Builds the volume multiplier items.
     *
     * @param state The current state of SafetyOrdersFeature.
     * @return The list containing the volume multiplier items.
     */
    public final List<Identifiable> buildVolumeMultiplierItems(
            final SafetyOrdersFeature.State state
    ) {
        List<Identifiable> items = new ArrayList<>();

        items.add(new HeaderItem(
                resolveString(R.string.size_scale),
                "volume_multiplier",
                false,
                new TooltipData(
                        resolveString(R.string.dca_terminal_tooltip_so_size_scale),
                        false,
                        null,
                        6,
                        null
                ),
                null,
                null,
                null,
                null,
                244,
                null
        ));

        items.addAll(buildVolumeMultiplierSection(state));

        return items;
    }

    /**
     * Builds the volume multiplier section.
     *
     * @param state The current state of SafetyOrdersFeature.
     * @return The list containing the volume multiplier items.
     */
    public final List<Identifiable> buildVolumeMultiplierSection(
            final SafetyOrdersFeature.State state
    ) {
        return CollectionsKt.listOf(new InputIncDecItem<>(
                "volume_multiplier",
                false,
                state.getOrderVolumeMultiplier(),
                InputKind.BIG_DECIMAL,
                null,
                5,
                null,
                null,
                false,
                null,
                getHelpMessage(state, "martingale_volume_coefficient"),
                false,
                new ValueCounterParams(
                        new BigDecimal("10"),
                        new BigDecimal("0.1"),
                        new BigDecimal("0.1"),
                        0,
                        null,
                        24,
                        null
                ),
                VolumeMultiplierInputMapper.INSTANCE,
                VolumeMultiplierChangeMapper.INSTANCE,
                3026,
                null
        ));
    }

    /**
     * Returns the helpMessage for the specified key.
     *
     * @param state The current state of SafetyOrdersFeature.
     * @param key The key for which to retrieve the helpMessage.
     * @return The retrieved helpMessage.
     */
    public final HelpMessage getHelpMessage(
            final SafetyOrdersFeature.State state,
            final String key
    ) {
        // Errors are looked up by the server-side field name, not by the item id. For example, the
        // "volume" item reads errors under "safety_order_volume".
        List<String> errors = state.getErrors().get(key);
        // Only the first error under the key is shown. A missing key and an empty list both pass
        // null.
        return StatusStyles.errorHelpMessage(
                errors != null ? CollectionsKt.firstOrNull(errors) : null
        );
    }

    /**
     * Determines whether the step scale should be visible.
     *
     * @param state The current state of SafetyOrdersFeature.
     * @return True if the step scale should be visible, false otherwise.
     */
    public final boolean isStepScaleVisible(final SafetyOrdersFeature.State state) {
        // This and the three other visibility checks share one rule, BOT mode. Changing one alone
        // splits the size and step sections.
        return state.getTradingObject() == BotOrDeal.BOT;
    }

    /**
     * Determines whether the step should be visible.
     *
     * @param state The current state of SafetyOrdersFeature.
     * @return True if the step should be visible, false otherwise.
     */
    public final boolean isStepVisible(final SafetyOrdersFeature.State state) {
        return state.getTradingObject() == BotOrDeal.BOT;
    }

    /**
     * Resolves the string resource.
     *
     * @param resId The resource ID.
     * @param args The arguments for formatting.
     * @return The resolved string.
     */
    public final String resolveString(
            int resId,
            Object... args
    ) {
        // The varargs arrive as an array. A call with no format args passes an empty array, not
        // null.
        return resourceFormatter.invoke(resId, args);
    }

    /**
     * Determines whether the size scale should be visible.
     *
     * @param state The current state of SafetyOrdersFeature.
     * @return True if the size scale should be visible, false otherwise.
     */
    public final boolean isSizeScaleVisible(final SafetyOrdersFeature.State state) {
        return state.getTradingObject() == BotOrDeal.BOT;
    }

    /**
     * Determines whether the size should be visible.
     *
     * @param state The current state of SafetyOrdersFeature.
     * @return True if the size should be visible, false otherwise.
     */
    public final boolean isSizeVisible(final SafetyOrdersFeature.State state) {
        return state.getTradingObject() == BotOrDeal.BOT;
    }
}
