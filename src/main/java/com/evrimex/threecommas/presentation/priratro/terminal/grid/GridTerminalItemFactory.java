/*
 * Turns a GridTerminalFeature.State into the GridTerminalState that the fragment renders: a title,
 * the done-button flags and one flat list of adapter items. invoke picks the title by screen tab,
 * and listFrom builds either the general form (account, market, pair, creation mode, then AI or
 * manual settings) or the options form (quantity per grid, currency selectors, stop losses, active
 * orders). Each part comes from a small builder that usually appends a header and then its
 * content. Most builders ask shared loading and error predicates whether to show a loader or error
 * item instead of an input, and they read field errors from the state's help map by key. Strings
 * come only from resToStr, and interactive items carry a GridTerminalEvent or a function that
 * builds one.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid;

import adapter.Identifiable;
import adapter.OptionItem;
import adapter.SwitchData;
import adapter.TooltipData;
import adapter.UiText;
import adapter.UiTextKt;

import androidx.compose.runtime.internal.StabilityInferred;

import binding.HeaderItem;

import bot.model.StopBotAction;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.accounts.LeverageData;
import com.evrimex.threecommas.models.accounts.PortfolioEntry;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingInfo;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;
import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import commas.api.monolith.models.CoinAmount;

import app.format.PriceFormatter;

import app.inputs.edittext.InputItem;
import app.inputs.edittext.InputSelectorItem;

import app.enums.AssetRole;

import formatting.AmountFormatter;
import decimals.DecimalConstants;

import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;
import app.ui.fullscreen.WarningItem;

import prisarix.GridBotMode;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalState;
import prisarix.ItemNote;
import prisarix.SettingCategory;

import ui.form.StatusStyles;

import app.inputfields.InputFieldExtensionsKt;
import app.inputfields.InputKind;

import filters.DecimalInputFilter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.keyitems.KeyValueDottedWithLogoItem;
import app.keyitems.KeyValueItem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.listitems.SpaceItem;

import app.market.net.MarginMode;

import market.MarketType;

import numbers.NumberFormatter;

import app.seekbar.SeekbarSelectorItem;
import app.seekbar.SectionedSelectorItem;
import app.seekbar.SelectorViaDialogItem;
import app.seekbar.SelectorViaSearchDialogItem;

import app.modes.EditMode;
import app.peldetia.OrdersTab;
import app.peldetia.SettingsTab;

/**
 * Keeps no state except the two lambdas and builds fresh lists on every call, so the result
 * depends only on the state passed in and the lambdas' answers.
 */
@StabilityInferred(parameters = 0)
public final class GridTerminalItemFactory implements Function1<GridTerminalFeature.State, GridTerminalState> {
    /**
     * Takes a string resource id and its format arguments; getString passes its varargs array
     * straight through.
     */
    public final Function2<Integer, Object[], String> resToStr;
    /**
     * Turns a Throwable into display text; it is used only through errorText.
     */
    public final Function1<Throwable, String> errorToStr;

    /**
     * The casts drop the wildcard bounds; the fields are only ever called with Integer and
     * Object[] arguments, or with a Throwable.
     */
    public GridTerminalItemFactory(Function2<? super Integer, ? super Object[], String> resToStr,
            Function1<? super Throwable, String> errorToStr) {
        this.resToStr = (Function2<Integer, Object[], String>) resToStr;
        this.errorToStr = (Function1<Throwable, String>) errorToStr;
    }

    /**
     * The title is editable and the done button visible only on the GENERAL tab, and the button is
     * enabled only when isFormValid passes. For example, on OPTIONS the title is the options
     * navigation string, the title is locked and the done container is hidden.
     */
    @Override
    public GridTerminalState invoke(GridTerminalFeature.State state) {
        return new GridTerminalState(getTitle(state), state.getScreenMode() == SettingsTab.GENERAL, listFrom(state),
                state.getScreenMode() == SettingsTab.GENERAL, isFormValid(state));
    }

    /**
     * GENERAL shows the bot's own name and OPTIONS a fixed string; any other tab throws
     * NoWhenBranchMatchedException.
     */
    public final String getTitle(GridTerminalFeature.State state) {
        SettingsTab tab = state.getScreenMode();
        String title;
        switch (tab) {
            case GENERAL:
                title = state.getBotName();
                break;
            case OPTIONS:
                title = getString(R.string.grid_terminal_option_navigation_key);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return title;
    }

    /** Gives a typed lambda to the raw Function1 parameters of the items' default-argument constructors. */
    private static <A, B> Function1<A, B> typed(Function1<A, B> f) {
        return f;
    }

    /**
     * While selection or AI settings load, a single input loader keyed creation_mode stands in for
     * the selector. Otherwise a segmented selector lists every GridBotMode with the current mode
     * chosen, and picking a mode sends CreationModeSelected with true only for AI.
     */
    public final List<Identifiable> listCreationMode(GridTerminalFeature.State state) {
        return isReadOnly(state) ? inputItem(state, "creation_mode")
                : CollectionsKt.listOf(new SectionedSelectorItem<>("creation_mode",
                ArraysKt.toList(GridBotMode.values()), creationMode(state),
                typed((GridBotMode it) -> new GridTerminalEvent.CreationModeSelected(it == GridBotMode.AI)),
                typed((GridBotMode it) -> creationModeLabel(it)), false, 32, null));
    }

    /**
     * UNKNOWN has no string resource, so its raw code is shown upper-cased. Locale.ROOT keeps that
     * result the same whatever the device locale is.
     */
    public final String stopBotActionLabel(StopBotAction action) {
        String label;
        switch (action) {
            case STOP_BOT:
                label = getString(R.string.stop_loss_action_stop_bot);
                break;
            case STOP_BOT_AND_BUY_BASE:
                label = getString(R.string.stop_loss_action_stop_bot_buy_base);
                break;
            case STOP_BOT_AND_SELL_BASE:
                label = getString(R.string.stop_loss_action_stop_bot_sell_base);
                break;
            case STOP_BOT_AND_CLOSE_POSITION:
                label = getString(R.string.stop_loss_action_stop_bot_close_position);
                break;
            case UNKNOWN:
                label = action.getCode().toUpperCase(Locale.ROOT);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return label;
    }

    /**
     * Puts a 16 dp gap above the creation-mode block in the general list.
     */
    public final List<Identifiable> listSpacedCreationMode(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        list.add(new SpaceItem(0, ExtensionsKt.dpToPx(16), 1, null));
        list.addAll(listCreationMode(state));
        return list;
    }

    public final String creationModeLabel(GridBotMode mode) {
        String label;
        switch (mode) {
            case AI:
                label = getString(R.string.grid_terminal_ai);
                break;
            case MANUAL:
                label = getString(R.string.grid_terminal_manual);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return label;
    }

    /**
     * Gives each MarginMode its label for the leverage type picker; a mode outside the four cases
     * throws.
     */
    public final String leverageTypeLabel(MarginMode mode) {
        String label;
        switch (mode) {
            case NOT_SPECIFIED:
                label = getString(R.string.bot_base_orders_leverage_not_specified);
                break;
            case CROSS:
                label = getString(R.string.bot_base_orders_leverage_cross);
                break;
            case CUSTOM:
                label = getString(R.string.bot_advanced_leverage_custom_value);
                break;
            case ISOLATED:
                label = getString(R.string.bot_advanced_leverage_isolated_value);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return label;
    }

    /**
     * With trailing up on, the upper price header also shows the trailing-up text as its trailing
     * title.
     */
    public final List<Identifiable> listUpperPricePart(GridTerminalFeature.State state) {
        String trailingTitle = state.isTrailingUp() ? getString(R.string.grid_trailing_up) : null;
        List<Identifiable> list = new ArrayList<>();
        String title = getString(R.string.upper_limit_price);
        list.add(new HeaderItem(title, "upper_price", false, null, trailingTitle, null, null, null, 236, null));
        list.addAll(listUpperPriceItems(state));
        return list;
    }

    /**
     * Produces the capitalized role code followed by the pair's coin for that role in parentheses;
     * for BASE on a pair whose base coin is BTC, the part in parentheses is BTC.
     */
    public final String currencyLabel(GridTerminalFeature.State state, AssetRole role) {
        String coin;
        switch (role) {
            case BASE:
                coin = state.getSelectedPair().getBaseCoin();
                break;
            case QUOTE:
                coin = state.getSelectedPair().getQuoteCoin();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return AmountFormatter.capitalize(role.getCode()) + " (" + coin + ")";
    }

    /**
     * Read-only shows a loader. Otherwise the upper price is scaled to the pair's price scale, the
     * decimal filter is built with that same scale, the quote coin labels the field, and its error
     * comes from the upper_price help key. Each edit sends UpperLimitPriceChanged with the parsed
     * value.
     */
    public final List<Identifiable> listUpperPriceItems(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        if (isReadOnly(state)) {
            list.addAll(inputItem(state, "upper_price"));
        } else {
            BigDecimal price = NumberFormatter.scale(state.getUpperPrice(), state.getSelectedPair().getPriceScale(),
                    false, false, 6, null);
            InputKind kind = InputKind.BIG_DECIMAL;
            String quoteCoin = state.getSelectedPair().getQuoteCoin();
            List filters = CollectionsKt.listOf(new DecimalInputFilter(state.getSelectedPair().getPriceScale()));
            HelpMessage error = helpMessage(state, "upper_price");
            list.add(new InputItem<>("upper_price", false, price, kind, filters, 5, null, quoteCoin, false, null, error,
                    false, typed((BigDecimal inputs) -> new GridTerminalEvent.UpperLimitPriceChanged(inputs)), 2882, null));
        }
        return list;
    }

    // The form can be submitted only when no related field shows an error
    public final boolean isFormValid(GridTerminalFeature.State state) {
        // The form is invalid outright while the account, pair or settings have errored, or while
        // selection or AI settings are still loading. A message that is present but blank counts
        // as no error.
        if (!hasSettingsError(state) && !isReadOnly(state)) {
            boolean valid;
            // AI mode checks only total_quantity and then leverage_custom_value.
            if (state.isAiMode()) {
                HelpMessage amountMessage = helpMessage(state, "total_quantity");
                String amountText = amountMessage != null ? amountMessage.getText() : null;
                if (amountText != null && !StringsKt.isBlank(amountText)) {
                    valid = false;
                } else {
                    HelpMessage leverageMessage = helpMessage(state, "leverage_custom_value");
                    String leverageText = leverageMessage != null ? leverageMessage.getText() : null;
                    valid = leverageText == null || StringsKt.isBlank(leverageText);
                }
            } else {
                // Manual mode checks upper_price, lower_price, grids_quantity, quantity_per_grid,
                // leverage_custom_value and error_message in that order and stops at the first
                // non-blank text. For example, a blank upper_price message and a non-blank
                // lower_price message give false without looking further.
                HelpMessage upperMessage = helpMessage(state, "upper_price");
                String upperText = upperMessage != null ? upperMessage.getText() : null;
                if (upperText != null && !StringsKt.isBlank(upperText)) {
                    valid = false;
                } else {
                    HelpMessage lowerMessage = helpMessage(state, "lower_price");
                    String lowerText = lowerMessage != null ? lowerMessage.getText() : null;
                    if (lowerText != null && !StringsKt.isBlank(lowerText)) {
                        valid = false;
                    } else {
                        HelpMessage gridsMessage = helpMessage(state, "grids_quantity");
                        String gridsText = gridsMessage != null ? gridsMessage.getText() : null;
                        if (gridsText != null && !StringsKt.isBlank(gridsText)) {
                            valid = false;
                        } else {
                            HelpMessage quantityMessage = helpMessage(state, "quantity_per_grid");
                            String quantityText = quantityMessage != null ? quantityMessage.getText() : null;
                            if (quantityText != null && !StringsKt.isBlank(quantityText)) {
                                valid = false;
                            } else {
                                HelpMessage leverageMessage = helpMessage(state, "leverage_custom_value");
                                String leverageText = leverageMessage != null ? leverageMessage.getText() : null;
                                if (leverageText != null && !StringsKt.isBlank(leverageText)) {
                                    valid = false;
                                } else {
                                    HelpMessage errorMessage = helpMessage(state, "error_message");
                                    String errorText = errorMessage != null ? errorMessage.getText() : null;
                                    valid = errorText == null || StringsKt.isBlank(errorText);
                                }
                            }
                        }
                    }
                }
            }
            if (valid) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the stop-bot-action header for the upper stop loss and then its action selector or
     * loader.
     */
    public final List<Identifiable> listStopLossUpperResultItems(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        String title = getString(R.string.grid_stop_bot_action);
        list.add(new HeaderItem(title, "upper_sl", false, null, null, null, null, null, 252, null));
        list.addAll(listStopLossPartItems(state));
        return list;
    }

    /**
     * Futures accounts get one row: the amount held in orders in plain notation plus the quote
     * coin, for example 150.5 USDT.
     */
    public final List<Identifiable> listOrdersBalanceItems(GridTerminalFeature.State state) {
        String quoteCoin = state.getSelectedPair().getQuoteCoin();
        String title = getString(R.string.grid_in_orders);
        String value = state.getOrdersAmount().toPlainString() + " " + quoteCoin;
        return CollectionsKt.listOf(new KeyValueDottedWithLogoItem(title, value, 0, null, null,
                "required_buy_balance_tagall_orders", 28, null));
    }

    /**
     * Futures accounts are offered stop or stop-and-close-position; all other accounts are offered
     * stop or stop-and-buy-base, which the lower stop loss replaces with sell-base. Each option
     * carries its own UpperStopLossActionSelected event, and the selector receives the upper
     * switch state and the currently chosen action.
     */
    public final List<Identifiable> listStopLossPartItems(GridTerminalFeature.State state) {
        List<StopBotAction> actionItems;
        if (state.getSelectedAccount().getMarketType() == MarketType.FUTURES) {
            actionItems = CollectionsKt.listOf(
                    new StopBotAction[]{StopBotAction.STOP_BOT, StopBotAction.STOP_BOT_AND_CLOSE_POSITION});
        } else {
            actionItems = CollectionsKt.listOf(
                    new StopBotAction[]{StopBotAction.STOP_BOT, StopBotAction.STOP_BOT_AND_BUY_BASE});
        }
        ArrayList actions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actionItems, 10));
        for (StopBotAction action : actionItems) {
            actions.add(new OptionItem<>(action, new GridTerminalEvent.UpperStopLossActionSelected(action)));
        }
        List<Identifiable> list = new ArrayList<>();
        if (isReadOnly(state)) {
            list.addAll(inputItem(state, "upper_sl"));
        } else {
            list.add(new SelectorViaDialogItem<>("upper_sl", isUpperStopLossEnabled(state), actions,
                    state.getUpperStopLoss().getAction(), typed((StopBotAction it) -> stopBotActionLabel(it)), null, 32,
                    null));
        }
        return list;
    }

    /**
     * The account section always comes first. Market and pair hide on their parent's error.
     * Creation mode and the settings block hide whenever any account-level error or
     * account-details error exists.
     */
    public final List<Identifiable> generalItems(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        list.addAll(listAccountSettings(state));
        list.addAll(listMarketAndPairParts(state));
        if (isCreationModeVisible(state)) {
            list.addAll(listSpacedCreationMode(state));
        }
        if (isSettingsVisible(state)) {
            list.addAll(listSettingItems(state));
        }
        return list;
    }

    /**
     * The header switch carries the event for the opposite of the current state, so tapping it
     * while on sends UpperStopLossEnabled(false) and while off sends true. The price input and
     * action selector are added only while the switch is on.
     */
    public final List<Identifiable> listStopLossUpper(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        String upperSectionTitle = getString(R.string.upper_stop_loss);
        SwitchData switchData = new SwitchData<>(isUpperStopLossEnabled(state),
                new GridTerminalEvent.UpperStopLossEnabled(!isUpperStopLossEnabled(state)));
        list.add(new HeaderItem(upperSectionTitle, "upper_sl", false, null, null, null, switchData, null, 188, null));
        if (isUpperStopLossEnabled(state)) {
            list.addAll(listPriceUpper(state));
        }
        if (isUpperStopLossActionVisible(state)) {
            list.addAll(listStopLossUpperResultItems(state));
        }
        return list;
    }

    /**
     * Shows the mean of min and max grid width together with the grid count; for example, min 0.4
     * and max 0.6 sum to 1.0 and divide by 2 to 0.5. The value turns red when a commission help
     * message is present.
     */
    public final KeyValueDottedWithLogoItem gridWidthItem(GridTerminalFeature.State state) {
        int valueColor = helpMessage(state, "commission") != null ? R.attr.red : R.attr.label_primary;
        BigDecimal widthSum = state.getMaxGridWidth().add(state.getMinGridWidth());
        BigDecimal averageWidth = NumberFormatter.divide(widthSum, PriceFormatter.toBigDecimal(2));
        String gridsLabel = getString(R.string.grids_quantity);
        return new KeyValueDottedWithLogoItem(getString(R.string.bot_grid_width),
                averageWidth + "% (" + state.getGridsQuantity() + " " + gridsLabel + ")", valueColor, null, null, null,
                56, null);
    }

    /**
     * Uses the same scaling and filter as the limit prices, but takes its value from the upper
     * stop loss and its error from upper_stop_loss_price, sending UpperStopLossChanged on edit.
     */
    public final List<Identifiable> listPriceUpper(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        if (isReadOnly(state)) {
            list.addAll(inputItem(state, "upper_sl"));
        } else {
            BigDecimal price = NumberFormatter.scale(state.getUpperStopLoss().getPrice(),
                    state.getSelectedPair().getPriceScale(), false, false, 6, null);
            InputKind kind = InputKind.BIG_DECIMAL;
            String quoteCoin = state.getSelectedPair().getQuoteCoin();
            List filters = CollectionsKt.listOf(new DecimalInputFilter(state.getSelectedPair().getPriceScale()));
            HelpMessage error = helpMessage(state, "upper_stop_loss_price");
            list.add(new InputItem<>("upper_sl", false, price, kind, filters, 5, null, quoteCoin, false, null, error,
                    false, typed((BigDecimal inputs) -> new GridTerminalEvent.UpperStopLossChanged(inputs)), 2882, null));
        }
        return list;
    }

    /**
     * The header's extra text is the grid width range from gridsQuantityRangeText, and the input
     * below shows the allowed grid count range.
     */
    public final List<Identifiable> listGridsQuantity(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        String title = getString(R.string.grids_quantity);
        String rangeText = gridsQuantityRangeText(state);
        list.add(new HeaderItem(title, "grids_quantity", false, null, null, rangeText, null, null, 220, null));
        list.addAll(listQuantityItems(state));
        return list;
    }

    /**
     * The state is not read; the method returns count dotted-value loaders, for example 2 for the
     * two AI summary rows.
     */
    public final List<Identifiable> placeholderItems(GridTerminalFeature.State state, int count) {
        List<Identifiable> list = new ArrayList<>();
        for (int index = 0; index < count; index++) {
            list.add(new LoaderItem(LoaderType.VALUE_DOTTED, null, 2, null));
        }
        return list;
    }

    /**
     * The label next to the input is the validator's min and max grid counts joined by a dash, for
     * example 2-200 if those are the limits. The filter is built with scale 0, and a loader
     * replaces the input only while AI settings load.
     */
    public final List<Identifiable> listQuantityItems(GridTerminalFeature.State state) {
        GridTerminalValidator.Companion validator = GridTerminalValidator.companion;
        BigDecimal maxGrids = validator.getMaxGrids();
        String quantityRange = validator.getMinGrids() + "-" + maxGrids;
        List<Identifiable> list = new ArrayList<>();
        if (state.isAiSettingsLoading()) {
            list.addAll(inputItem(state, "grids_quantity"));
        } else {
            BigDecimal gridsQuantity = state.getGridsQuantity();
            InputKind kind = InputKind.BIG_DECIMAL;
            List filters = CollectionsKt.listOf(new DecimalInputFilter(0));
            HelpMessage error = helpMessage(state, "grids_quantity");
            list.add(new InputItem<>("grids_quantity", false, gridsQuantity, kind, filters, 5, null, quantityRange,
                    false, null, error, false, typed((BigDecimal inputs) -> new GridTerminalEvent.GridsQuantityChanged(inputs)),
                    2882, null));
        }
        return list;
    }

    /**
     * Any other tab gives an empty list; through invoke, getTitle runs first and throws for such a
     * tab.
     */
    public final List<Identifiable> listFrom(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        SettingsTab tab = state.getScreenMode();
        switch (tab) {
            case GENERAL:
                {
                    list.addAll(generalItems(state));
                    break;
                }
            case OPTIONS:
                {
                    list.addAll(optionsItems(state));
                    break;
                }
            default:
                break;
        }
        return list;
    }

    /**
     * Shows a loader under the leverage header while inputs are read-only or leverage data is
     * still loading.
     */
    public final List<Identifiable> listLeveragePart(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        String title = getString(R.string.bot_advanced_leverage_type);
        list.add(new HeaderItem(title, "leverage", false, null, null, null, null, null, 252, null));
        list.addAll(isLeverageReadOnly(state) ? inputItem(state, "leverage") : listLeverageItems(state));
        return list;
    }

    /**
     * Takes the first LeverageData whose type equals the chosen margin mode, and the seekbar
     * appears only when that entry exists and marks its value as editable. NOT_SPECIFIED shows the
     * default decimal with a dash placeholder, and other modes show the current leverage value.
     * The type picker lists the types in the order of the state's leverage data.
     */
    public final List<Identifiable> listLeverageItems(GridTerminalFeature.State state) {
        LeverageData selectedData = null;
        for (LeverageData data : state.getLeverageData()) {
            if (data.getType() == state.getLeverage().getType()) {
                selectedData = data;
                break;
            }
        }
        boolean hasSeekbar;
        if (selectedData != null) {
            hasSeekbar = selectedData.isValueEditable();
        } else {
            hasSeekbar = false;
        }
        boolean isSpecified = state.getLeverage().getType() != MarginMode.NOT_SPECIFIED;
        List<Identifiable> list = new ArrayList<>();
        BigDecimal value = isSpecified ? state.getLeverage().getValue() : DecimalConstants.getDefaultValue();
        InputKind kind = InputKind.BIG_DECIMAL;
        List filters = CollectionsKt.listOf(new DecimalInputFilter(0));
        ArrayList types = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(state.getLeverageData(), 10));
        for (LeverageData data : state.getLeverageData()) {
            types.add(data.getType());
        }
        MarginMode selectedType = state.getLeverage().getType();
        String placeholder = isSpecified ? "" : "-";
        HelpMessage error = helpMessage(state, "leverage_custom_value");
        list.add(new InputSelectorItem<>("leverage", false, value, kind, types, selectedType, filters, 5, null, null,
                false, placeholder, error, hasSeekbar,
                typed((BigDecimal inputs) -> new GridTerminalEvent.LeverageValueChanged(inputs)),
                typed((MarginMode option) -> new GridTerminalEvent.LeverageTypeSelected(option)),
                typed((MarginMode option) -> leverageTypeLabel(option)), 1794, null));
        if (hasSeekbar) {
            list.addAll(listLeverageSeekbar(state));
        }
        return list;
    }

    /**
     * Fixed values win when the matching entry has any. Otherwise, if it has a max, presets are
     * taken in order until the first one at or above max, and max is appended; presets 1, 2, 5,
     * 10, 20 with max 8 give 1, 2, 5, 8. With no matching entry, or no max and no fixed values,
     * the list is empty.
     */
    public final List<BigDecimal> leverageOptions(GridTerminalFeature.State state) {
        LeverageData selectedData = null;
        for (LeverageData data : state.getLeverageData()) {
            if (data.getType() == state.getLeverage().getType()) {
                selectedData = data;
                break;
            }
        }
        List<BigDecimal> options;
        if (selectedData != null) {
            if (!selectedData.getFixValues().isEmpty()) {
                options = selectedData.getFixValues();
            } else {
                if (selectedData.getMaxValue() != null) {
                    ArrayList<BigDecimal> presets = new ArrayList<>();
                    for (BigDecimal preset : GridTerminalFeature.Companion.getLeveragePresets()) {
                        if (preset.compareTo(selectedData.getMaxValue()) >= 0) {
                            break;
                        }
                        presets.add(preset);
                    }
                    return CollectionsKt.plus(presets, selectedData.getMaxValue());
                }
                options = CollectionsKt.emptyList();
            }
        } else {
            options = CollectionsKt.emptyList();
        }
        return options;
    }

    /**
     * The seekbar sits between a 12 dp and an 8 dp gap; each option is labelled in plain notation
     * with an x suffix, so 5 shows as 5x, and moving it sends LeverageValueChanged.
     */
    public final List<Identifiable> listLeverageSeekbar(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        list.add(new SpaceItem(0, ExtensionsKt.dpToPx(12), 1, null));
        list.add(new SeekbarSelectorItem<>("leverage", leverageOptions(state), state.getLeverage().getValue(),
                (BigDecimal it) -> new GridTerminalEvent.LeverageValueChanged(it),
                (BigDecimal it) -> it.toPlainString() + "x"));
        list.add(new SpaceItem(0, ExtensionsKt.dpToPx(8), 1, null));
        return list;
    }

    /**
     * The caller decides read-only here, so listPriceLowerItems itself never shows a loader.
     */
    public final List<Identifiable> listLowerPricePart(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        String title = getString(R.string.lower_limit_price);
        list.add(new HeaderItem(title, "lower_price", false, null, null, null, null, null, 252, null));
        list.addAll(isReadOnly(state) ? inputItem(state, "lower_price") : listPriceLowerItems(state));
        return list;
    }

    /**
     * Matches the upper price input but uses the lower price, the lower_price help key and
     * LowerLimitPriceChanged.
     */
    public final List<Identifiable> listPriceLowerItems(GridTerminalFeature.State state) {
        BigDecimal price = NumberFormatter.scale(state.getLowerPrice(), state.getSelectedPair().getPriceScale(), false,
                false, 6, null);
        InputKind kind = InputKind.BIG_DECIMAL;
        String quoteCoin = state.getSelectedPair().getQuoteCoin();
        List filters = CollectionsKt.listOf(new DecimalInputFilter(state.getSelectedPair().getPriceScale()));
        HelpMessage error = helpMessage(state, "lower_price");
        return CollectionsKt.listOf(new InputItem<>("lower_price", false, price, kind, filters, 5, null, quoteCoin,
                false, null, error, false, typed((BigDecimal inputs) -> new GridTerminalEvent.LowerLimitPriceChanged(inputs)),
                2882, null));
    }

    /**
     * Adds the stop-bot-action header for the lower stop loss and then its action selector or
     * loader.
     */
    public final List<Identifiable> listLowerResultItems(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        String title = getString(R.string.grid_stop_bot_action);
        list.add(new HeaderItem(title, "lower_sl", false, null, null, null, null, null, 252, null));
        list.addAll(listLowerStopLossActions(state));
        return list;
    }

    /**
     * Non-futures accounts are offered sell-base here instead of buy-base; futures accounts get
     * the same close-position pair as the upper side, with LowerStopLossActionSelected events.
     */
    public final List<Identifiable> listLowerStopLossActions(GridTerminalFeature.State state) {
        List<StopBotAction> actionItems;
        if (state.getSelectedAccount().getMarketType() == MarketType.FUTURES) {
            actionItems = CollectionsKt.listOf(
                    new StopBotAction[]{StopBotAction.STOP_BOT, StopBotAction.STOP_BOT_AND_CLOSE_POSITION});
        } else {
            actionItems = CollectionsKt.listOf(
                    new StopBotAction[]{StopBotAction.STOP_BOT, StopBotAction.STOP_BOT_AND_SELL_BASE});
        }
        ArrayList actions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actionItems, 10));
        for (StopBotAction action : actionItems) {
            actions.add(new OptionItem<>(action, new GridTerminalEvent.LowerStopLossActionSelected(action)));
        }
        List<Identifiable> list = new ArrayList<>();
        if (isReadOnly(state)) {
            list.addAll(inputItem(state, "lower_sl"));
        } else {
            list.add(new SelectorViaDialogItem<>("lower_sl", isLowerStopLossEnabled(state), actions,
                    state.getLowerStopLoss().getAction(), typed((StopBotAction it) -> stopBotActionLabel(it)), null, 32,
                    null));
        }
        return list;
    }

    /**
     * With trailing up on, the section is titled as a trailing stop loss and tagged with the
     * trailing-up text, and optionsItems then shows it as the only stop loss. The switch sends the
     * opposite of the current state, as the upper switch does.
     */
    public final List<Identifiable> listStopLossLower(GridTerminalFeature.State state) {
        String lowerSectionTitle = state.isTrailingUp() ? getString(R.string.trailing_stop_loss)
                : getString(R.string.lower_stop_loss);
        String trailingTitle = state.isTrailingUp() ? getString(R.string.grid_trailing_up) : null;
        List<Identifiable> list = new ArrayList<>();
        SwitchData switchData = new SwitchData<>(isLowerStopLossEnabled(state),
                new GridTerminalEvent.LowerStopLossEnabled(!isLowerStopLossEnabled(state)));
        list.add(new HeaderItem(lowerSectionTitle, "lower_sl", false, null, trailingTitle, null, switchData, null, 172,
                null));
        if (isLowerStopLossEnabled(state)) {
            list.addAll(listPriceLower(state));
        }
        if (isLowerStopLossActionVisible(state)) {
            list.addAll(listLowerResultItems(state));
        }
        return list;
    }

    /**
     * Takes its value from the lower stop loss and its error from lower_stop_loss_price, scaled
     * and filtered to the pair's price scale.
     */
    public final List<Identifiable> listPriceLower(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        if (isReadOnly(state)) {
            list.addAll(inputItem(state, "lower_sl"));
        } else {
            BigDecimal price = NumberFormatter.scale(state.getLowerStopLoss().getPrice(),
                    state.getSelectedPair().getPriceScale(), false, false, 6, null);
            InputKind kind = InputKind.BIG_DECIMAL;
            String quoteCoin = state.getSelectedPair().getQuoteCoin();
            List filters = CollectionsKt.listOf(new DecimalInputFilter(state.getSelectedPair().getPriceScale()));
            HelpMessage error = helpMessage(state, "lower_stop_loss_price");
            list.add(new InputItem<>("lower_sl", false, price, kind, filters, 5, null, quoteCoin, false, null, error,
                    false, typed((BigDecimal inputs) -> new GridTerminalEvent.LowerStopLossChanged(inputs)), 2882, null));
        }
        return list;
    }

    /**
     * Market needs no account or account-details error, while pair needs only no account-level
     * error, so a details failure still shows the pair section with its retry item.
     */
    public final List<Identifiable> listMarketAndPairParts(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        if (isMarketVisible(state)) {
            list.addAll(listMarketSettings(state));
        }
        if (isPairVisible(state)) {
            list.addAll(listPairPart(state));
        }
        return list;
    }

    /**
     * Manual settings order: balances, amount, required balance, upper and lower limit prices,
     * grid count, the options link, leverage only when leverage data exists, then any error or
     * warning message.
     */
    public final List<Identifiable> listManualItems(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        list.addAll(listBalanceItems(state));
        list.addAll(listAmountItems(state));
        list.addAll(listRequiredBalanceItems(state));
        list.addAll(listUpperPricePart(state));
        list.addAll(listLowerPricePart(state));
        list.addAll(listGridsQuantity(state));
        list.addAll(listOptionsNavigation(state));
        if (hasLeverageOptions(state)) {
            list.addAll(listLeveragePart(state));
        }
        list.addAll(listErrorMessages(state));
        return list;
    }

    /**
     * With an account-details error the market selector is left out entirely; while selection
     * loads a loader stands in. Each option's note is the balance for that market's code from
     * trading info plus the code, and the market can be changed only in CREATE mode.
     */
    public final List<Identifiable> listMarketItems(GridTerminalFeature.State state) {
        List list;
        if (state.getAccountDetailsError() != null) {
            list = CollectionsKt.emptyList();
        } else if (isSelectionLoading(state)) {
            list = inputItem(state, "market");
        } else {
            String title = getString(R.string.search_select_market);
            ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(state.getMarkets(), 10));
            for (Market market : state.getMarkets()) {
                String note = convertedAmount(state, market.getCode()).toPlainString() + " " + market.getCode();
                options.add(new OptionItem<>(new ItemNote<>(market, note), new GridTerminalEvent.MarketSelected(market)));
            }
            ItemNote selected = new ItemNote<>(state.getSelectedMarket(),
                    convertedAmount(state, state.getSelectedMarket().getCode()).toPlainString() + " "
                            + state.getSelectedMarket().getCode());
            boolean isEnabled = state.getEditMode() == EditMode.CREATE;
            list = CollectionsKt.listOf(new SelectorViaSearchDialogItem<>("market", title, options, selected, null,
                    typed((ItemNote<Market> it) -> it.getItem().getCode()),
                    typed((ItemNote<Market> it) -> it.getNote()),
                    typed((ItemNote<Market> it) -> it.getItem().getLogoUrl()), isEnabled, null, 528, null));
        }
        return list;
    }

    public final List<Identifiable> listMarketSettings(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        String title = getString(R.string.trading_terminal_market);
        list.add(new HeaderItem(title, "market", false, null, null, null, null, null, 252, null));
        list.addAll(listMarketItems(state));
        return list;
    }

    /**
     * A failed accounts list gives an error item whose retry sends RetryClicked for ACCOUNT. A
     * loaded list gives a searchable selector: an account with a null name shows an empty title,
     * its note is the formatted primary-coin amount, and a per-account error appears as help text
     * under it.
     */
    public final List<Identifiable> listAccountItems(GridTerminalFeature.State state) {
        List list;
        if (state.getAccountsError() != null) {
            list = CollectionsKt.listOf(new ErrorItem<>(state.getAccountsError(),
                    new GridTerminalEvent.RetryClicked(SettingCategory.ACCOUNT), null, 4, null));
        } else if (isAccountsLoading(state)) {
            list = inputItem(state, "account");
        } else {
            String title = getString(R.string.search_select_account);
            ArrayList accountsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(state.getAccounts(), 10));
            for (TradingAccount account : state.getAccounts()) {
                accountsList.add(new OptionItem<>(account, new GridTerminalEvent.AccountSelected(account)));
            }
            TradingAccount selectedAccount = state.getSelectedAccount();
            boolean isEnabled = state.getEditMode() == EditMode.CREATE;
            HelpMessage helpMessage = StatusStyles.errorHelpMessage(errorText(state.getAccountError()));
            list = CollectionsKt.listOf(new SelectorViaSearchDialogItem<>("account", title, accountsList,
                    selectedAccount, null,
                    typed((TradingAccount it) -> {
                        String name = it.getName();
                        return name == null ? "" : name;
                    }),
                    typed((TradingAccount it) -> {
                        CoinAmount amount = it.getAmountPrimaryCoin();
                        return PriceFormatter.formatValue$default(amount.getAmount(), false, false, 0, amount.getCurrency(), 7,
                                null);
                    }),
                    typed((TradingAccount it) -> it.getNote()), isEnabled, helpMessage, 16, null));
        }
        return list;
    }

    /**
     * error_message takes priority over warning_message. The text colour follows the same order,
     * red when an error message exists and orange for a warning, and the message is framed by 12
     * dp gaps.
     */
    public final List<Identifiable> listErrorMessages(GridTerminalFeature.State state) {
        HelpMessage helpMessage = helpMessage(state, "error_message");
        if (helpMessage == null) {
            helpMessage = helpMessage(state, "warning_message");
        }
        int textColor = helpMessage(state, "error_message") != null ? R.color.red
                : helpMessage(state, "warning_message") != null ? R.color.orange
                : R.color.blue;
        List<Identifiable> list = new ArrayList<>();
        if (helpMessage != null) {
            list.add(new SpaceItem(0, ExtensionsKt.dpToPx(12), 1, null));
            String text = helpMessage.getText();
            list.add(new WarningItem<>(null, "message", text == null ? "" : text, textColor, null, null, 49, null));
            list.add(new SpaceItem(0, ExtensionsKt.dpToPx(12), 1, null));
        }
        return list;
    }

    /**
     * Adds the account header and then its selector, loader or error item.
     */
    public final List<Identifiable> listAccountSettings(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        String title = getString(R.string.account);
        list.add(new HeaderItem(title, "account", false, null, null, null, null, null, 252, null));
        list.addAll(listAccountItems(state));
        return list;
    }

    /**
     * The profit and order currency selectors appear only for spot accounts, since isEditMode
     * tests isSpot. Trailing up shows just the lower stop loss; otherwise the upper and lower stop
     * losses and the active orders input are all shown.
     */
    public final List<Identifiable> optionsItems(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        list.addAll(listQuantityPerGrid(state));
        if (isEditMode(state)) {
            list.addAll(listProfitType(state));
            list.addAll(listOrderType(state));
        }
        if (state.isTrailingUp()) {
            list.addAll(listStopLossLower(state));
        } else {
            list.addAll(listStopLossUpper(state));
            list.addAll(listStopLossLower(state));
            list.addAll(listActiveOrderItems(state));
        }
        return list;
    }

    /**
     * The logo shows success only when the help map has no messages under quantity_per_grid or
     * lower_stop_loss_price; other option errors do not change it. Tapping the row sends Closed.
     */
    public final List<Identifiable> listOptionsNavigation(GridTerminalFeature.State state) {
        Collection<String> quantityErrors = (Collection<String>) state.getHelpMap().get("quantity_per_grid");
        boolean hasNoErrors;
        if (quantityErrors == null || quantityErrors.isEmpty()) {
            Collection<String> stopLossErrors = (Collection<String>) state.getHelpMap().get("lower_stop_loss_price");
            hasNoErrors = stopLossErrors == null || stopLossErrors.isEmpty();
        } else {
            hasNoErrors = false;
        }
        List<Identifiable> list = new ArrayList<>();
        list.add(new SpaceItem(0, ExtensionsKt.dpToPx(16), 1, null));
        String title = getString(R.string.grid_terminal_option_navigation_key);
        Logo logo = hasNoErrors ? LogosKt.successLogo() : LogosKt.errorLogo();
        String description = getString(R.string.grid_terminal_option_navigation_desc);
        GridTerminalEvent.Closed event = GridTerminalEvent.Closed.INSTANCE;
        list.add(new KeyValueItem(title, 0, null, event, false, description, logo, "options", null, 278, null));
        return list;
    }

    /**
     * Offers every AssetRole with labels from currencyLabel; the selector can be changed only
     * while creating a bot.
     */
    public final List<Identifiable> listOrderType(GridTerminalFeature.State state) {
        String header = getString(R.string.grid_order_size_currency);
        HeaderItem label = new HeaderItem<>(header, "order_type", false, null, null, null, null, null, 252, null);
        boolean isEnabled = state.getEditMode() == EditMode.CREATE;
        List roles = ArraysKt.toList(AssetRole.values());
        AssetRole orderType = state.getOrderType();
        SectionedSelectorItem sectionSelector = new SectionedSelectorItem<>("order_type", roles, orderType,
                (AssetRole it) -> new GridTerminalEvent.OrderTypeSelected(it),
                (AssetRole it) -> currencyLabel(state, it), isEnabled);
        List<Identifiable> list = new ArrayList<>();
        list.add(label);
        list.add(sectionSelector);
        return list;
    }

    /**
     * A details error gives an error item whose retry sends RetryClicked for PAIR, and loading
     * falls through to a loader. Balance notes come from trading info for the base coin, but
     * non-spot accounts get empty notes. The AI settings warning is shown under the selector only
     * in AI mode.
     */
    public final List<Identifiable> listPairItems(GridTerminalFeature.State state) {
        List list;
        if (state.getAccountDetailsError() != null) {
            list = CollectionsKt.listOf(new ErrorItem<>(state.getAccountDetailsError(),
                    new GridTerminalEvent.RetryClicked(SettingCategory.PAIR), null, 4, null));
        } else {
            if (!isSelectionLoading(state)) {
                String title = getString(R.string.search_select_pair);
                ArrayList options = new ArrayList<>(
                        CollectionsKt.collectionSizeOrDefault(state.getFilteredPairs(), 10));
                for (TradingPair pair : state.getFilteredPairs()) {
                    BigDecimal amount = convertedAmount(state, pair.getBaseCoin());
                    if (!state.getSelectedAccount().isSpot()) {
                        amount = null;
                    }
                    String note = null;
                    if (amount != null) {
                        String plainAmount = amount.toPlainString();
                        if (plainAmount != null) {
                            note = plainAmount + " " + pair.getBaseCoin();
                        }
                    }
                    options.add(new OptionItem<>(new ItemNote<>(pair, note != null ? note : ""),
                            new GridTerminalEvent.PairSelected(pair)));
                }
                TradingPair selectedPair = state.getSelectedPair();
                BigDecimal selectedAmount = convertedAmount(state, state.getSelectedPair().getBaseCoin());
                if (!state.getSelectedAccount().isSpot()) {
                    selectedAmount = null;
                }
                String plainAmount;
                String selectedNote;
                if (selectedAmount != null && (plainAmount = selectedAmount.toPlainString()) != null) {
                    selectedNote = plainAmount + " " + state.getSelectedPair().getBaseCoin();
                } else {
                    selectedNote = null;
                }
                ItemNote selected = new ItemNote<>(selectedPair, selectedNote != null ? selectedNote : "");
                String warning = state.getAiSettingsWarning();
                HelpMessage helpMessage = StatusStyles.warningHelpMessage(
                        warning != null && state.isAiMode() ? warning : null);
                boolean isEnabled = state.getEditMode() == EditMode.CREATE;
                return CollectionsKt.listOf(new SelectorViaSearchDialogItem<>("pair", title, options, selected, null,
                        typed((ItemNote<TradingPair> it) -> it.getItem().formatName(false, false)),
                        typed((ItemNote<TradingPair> it) -> it.getNote()),
                        typed((ItemNote<TradingPair> it) -> it.getItem().getLogoUrl()), isEnabled, helpMessage, 16, null));
            }
            list = inputItem(state, "pair");
        }
        return list;
    }

    /**
     * The tooltip turns its more-link text into a LinkClicked event for the active orders tab.
     */
    public final List<Identifiable> listActiveOrderItems(GridTerminalFeature.State state) {
        Map tooltipTagsMap = MapsKt.mapOf(TuplesKt.to(
                getString(R.string.grid_terminal_tooltip_active_orders_more_link),
                new GridTerminalEvent.LinkClicked(OrdersTab.ACTIVE_ORDERS)));
        List<Identifiable> list = new ArrayList<>();
        String header = getString(R.string.active_orders);
        TooltipData tooltipData = new TooltipData<>(getString(R.string.grid_terminal_tooltip_active_orders_cdata),
                true, tooltipTagsMap);
        list.add(new HeaderItem(header, "grids_quantity", false, tooltipData, null, null, null, null, 244, null));
        list.addAll(listActiveOrders(state));
        return list;
    }

    public final List<Identifiable> listPairPart(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        String title = getString(R.string.smart_trades_pair_title);
        list.add(new HeaderItem(title, "pair", false, null, null, null, null, null, 252, null));
        list.addAll(listPairItems(state));
        return list;
    }

    /**
     * The input is filtered with scale 0 and replaced by a loader while AI settings load; edits
     * send ActiveOrdersChanged.
     */
    public final List<Identifiable> listActiveOrders(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        if (state.isAiSettingsLoading()) {
            list.addAll(inputItem(state, "active_orders"));
        } else {
            BigDecimal activeOrders = state.getActiveOrders();
            InputKind kind = InputKind.BIG_DECIMAL;
            List filters = CollectionsKt.listOf(new DecimalInputFilter(0));
            HelpMessage error = helpMessage(state, "active_orders");
            list.add(new InputItem<>("active_orders", false, activeOrders, kind, filters, 5, null, null, false, null,
                    error, false, typed((BigDecimal inputs) -> new GridTerminalEvent.ActiveOrdersChanged(inputs)), 3010,
                    null));
        }
        return list;
    }

    /**
     * The header has no id and shows the trailing-up tag for non-futures accounts. While
     * read-only, two dotted placeholders stand in for the price range and grid width rows.
     */
    public final List<Identifiable> listAiSettingsSummary(GridTerminalFeature.State state) {
        HeaderItem header = new HeaderItem<>(getString(R.string.grid_terminal_settings), null, false, null,
                state.getSelectedAccount().isNotFutures() ? getString(R.string.grid_trailing_up) : null, null, null,
                null, 238, null);
        List<Identifiable> list = new ArrayList<>();
        list.add(header);
        if (isReadOnly(state)) {
            list.addAll(placeholderItems(state, 2));
        } else {
            list.add(priceRangeItem(state));
            list.add(gridWidthItem(state));
        }
        return list;
    }

    /**
     * Both bounds are scaled to the pair's price scale, written lower first and joined by a dash,
     * followed by a space and the quote coin.
     */
    public final Identifiable priceRangeItem(GridTerminalFeature.State state) {
        return new KeyValueDottedWithLogoItem(getString(R.string.grid_terminal_price_range),
                NumberFormatter.scale(state.getLowerPrice(), state.getSelectedPair().getPriceScale(), false, false, 6, null).toPlainString() + "-"
                        + NumberFormatter.scale(state.getUpperPrice(), state.getSelectedPair().getPriceScale(), false, false, 6, null).toPlainString() + " "
                        + state.getSelectedPair().getQuoteCoin(), 0,
                null, null, null, 60, null);
    }

    /**
     * AI mode replaces the manual inputs with a read-only summary of the price range and grid
     * width that the settings produce.
     */
    public final List<Identifiable> listAiItems(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        list.addAll(listBalanceItems(state));
        list.addAll(listAmountItems(state));
        list.addAll(listRequiredBalanceItems(state));
        list.addAll(listAiSettingsSummary(state));
        list.addAll(listErrorMessages(state));
        return list;
    }

    /**
     * Mirrors the order type selector but sends ProfitTypeSelected and reads the current profit
     * role.
     */
    public final List<Identifiable> listProfitType(GridTerminalFeature.State state) {
        String title = getString(R.string.grid_profit_currency);
        HeaderItem header = new HeaderItem<>(title, "profit_type", false, null, null, null, null, null, 252, null);
        boolean isEnabled = state.getEditMode() == EditMode.CREATE;
        List roles = ArraysKt.toList(AssetRole.values());
        AssetRole profitType = state.getProfitType();
        SectionedSelectorItem sectionSelector = new SectionedSelectorItem<>("profit_type", roles, profitType,
                (AssetRole it) -> new GridTerminalEvent.ProfitTypeSelected(it),
                (AssetRole it) -> currencyLabel(state, it), isEnabled);
        List<Identifiable> list = new ArrayList<>();
        list.add(header);
        list.add(sectionSelector);
        return list;
    }

    public final List<Identifiable> listQuantityPerGrid(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        String title = getString(R.string.quantity_per_grid);
        list.add(new HeaderItem(title, "quantity_per_grid", false, null, null, null, null, null, 252, null));
        list.addAll(listQuantityPerGridItems(state));
        return list;
    }

    /**
     * The unit shown is the base coin for BASE orders and the quote coin for QUOTE, and the filter
     * uses the state's quantity precision. The input is always built but is added only when AI
     * settings are not loading; otherwise a loader takes its place.
     */
    public final List<Identifiable> listQuantityPerGridItems(GridTerminalFeature.State state) {
        Function1<AssetRole, String> currencyCode = role -> {
            switch (role) {
                case BASE:
                    return state.getSelectedPair().getBaseCoin();
                case QUOTE:
                    return state.getSelectedPair().getQuoteCoin();
                default:
                    throw new NoWhenBranchMatchedException();
            }
        };
        BigDecimal quantity = state.getQuantityPerGrid();
        String title = currencyCode.invoke(state.getOrderType());
        InputKind kind = InputKind.BIG_DECIMAL;
        List filters = CollectionsKt.listOf(new DecimalInputFilter(state.getQuantityPrecision()));
        HelpMessage error = helpMessage(state, "quantity_per_grid");
        InputItem quantityPerGrid = new InputItem<>("quantity_per_grid", false, quantity, kind, filters, 5, null,
                title, false, null, error, false,
                typed((BigDecimal inputs) -> new GridTerminalEvent.QuantityPerGridChanged(inputs)), 2882, null);
        List<Identifiable> list = new ArrayList<>();
        if (state.isAiSettingsLoading()) {
            list.addAll(inputItem(state, "quantity_per_grid"));
        } else {
            list.add(quantityPerGrid);
        }
        return list;
    }

    /**
     * Shows a loader under the amount header while read-only, otherwise the amount input and
     * presets.
     */
    public final List<Identifiable> listAmountItems(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        String amountLabel = getString(R.string.grid_bot_amount);
        list.add(new HeaderItem(amountLabel, "amount", false, null, null, null, null, null, 252, null));
        list.addAll(isReadOnly(state) ? inputItem(state, "amount") : listAmountInputItems(state));
        return list;
    }

    /**
     * Read-only gives two placeholders. Futures accounts get one in-orders row, and other accounts
     * get sell orders in the base coin followed by buy orders in the quote coin.
     */
    public final List<Identifiable> listRequiredBalanceItems(GridTerminalFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        list.add(new SpaceItem(0, ExtensionsKt.dpToPx(16), 1, null));
        if (isReadOnly(state)) {
            list.addAll(placeholderItems(state, 2));
        } else if (state.getSelectedAccount().isFutures()) {
            list.addAll(listOrdersBalanceItems(state));
        } else {
            list.addAll(listResultSellBalanceItems(state));
            list.addAll(listRequiredBalanceItemsForSummary(state));
        }
        return list;
    }

    /**
     * Four fixed slots: the amount input filtered to 8 decimals, a 16 dp gap, the percent presets
     * shown with a percent sign (25 becomes 25%) that send AmountPercentSelected, and an 8 dp gap.
     */
    public final List<Identifiable> listAmountInputItems(GridTerminalFeature.State state) {
        Identifiable[] items = new Identifiable[4];
        BigDecimal amount = state.getAmount();
        InputKind kind = InputKind.BIG_DECIMAL;
        String quoteCoin = state.getSelectedPair().getQuoteCoin();
        List filters = CollectionsKt.listOf(new DecimalInputFilter(8));
        HelpMessage error = helpMessage(state, "total_quantity");
        items[0] = new InputItem<>("amount", false, amount, kind, filters, 5, null, quoteCoin, false, null, error,
                false, typed((BigDecimal inputs) -> new GridTerminalEvent.AmountChanged(inputs)), 2882, null);
        items[1] = new SpaceItem(0, ExtensionsKt.dpToPx(16), 1, null);
        items[2] = new SectionedSelectorItem<>("amount", GridTerminalFeature.Companion.getAmountPresets(),
                state.getAmountPercent(), typed((BigDecimal it) -> new GridTerminalEvent.AmountPercentSelected(it)),
                typed((BigDecimal it) -> it + "%"), false, 32, null);
        items[3] = new SpaceItem(0, ExtensionsKt.dpToPx(8), 1, null);
        return CollectionsKt.listOf(items);
    }

    /**
     * The in-sell-orders amount in plain notation, followed by the base coin.
     */
    public final List<Identifiable> listResultSellBalanceItems(GridTerminalFeature.State state) {
        String currency = state.getSelectedPair().getBaseCoin();
        String header = getString(R.string.grid_in_sell_orders);
        String detail = state.getSellOrdersAmount().toPlainString() + " " + currency;
        return CollectionsKt.listOf(new KeyValueDottedWithLogoItem(header, detail, 0, null, null,
                "required_sell_balance_tagall_orders", 28, null));
    }

    /**
     * portfolio finds the first portfolio entry with the coin's code and scales its quantity to 8
     * places, falling back to zero, so a missing BTC entry gives 0 BTC. balance formats the
     * available base or quote balance. Each row shows the available amount, and its tooltip holds
     * the total and available amounts on two lines. Futures accounts get no base row, and while
     * selection loads the whole block becomes one placeholder.
     */
    public final List<Identifiable> listBalanceItems(GridTerminalFeature.State state) {
        String quoteCoin = state.getSelectedPair().getQuoteCoin();
        String baseCoin = state.getSelectedPair().getBaseCoin();
        Function1<String, String> portfolio = coin -> {
            StringBuilder builder = new StringBuilder();
            PortfolioEntry entry = null;
            for (PortfolioEntry candidate : state.getPortfolio()) {
                if (Intrinsics.areEqual(candidate.getCurrencyCode(), coin)) {
                    entry = candidate;
                    break;
                }
            }
            BigDecimal quantity;
            BigDecimal scaled;
            if (entry == null || (quantity = entry.getQuantity()) == null
                    || (scaled = NumberFormatter.scale(quantity, 8, false, false, 6, null)) == null) {
                scaled = BigDecimal.ZERO;
            }
            return builder.append(scaled.toPlainString()).append(' ').append(coin).toString();
        };
        Function1<Boolean, String> balance = isQuote -> NumberFormatter.scale(
                isQuote ? state.getAvailableQuoteBalance() : state.getAvailableBaseBalance(), 8, true, false, 4, null)
                .toPlainString();
        String labelAvailableBalance = getString(R.string.trading_terminal_units_balance_title);
        String baseLabel = labelAvailableBalance + " " + baseCoin;
        String quoteLabel = labelAvailableBalance + " " + quoteCoin;
        String labelTotalBalance = getString(R.string.bot_total_balance);
        String quoteTotalBalance = portfolio.invoke(quoteCoin);
        String baseTotalBalance = portfolio.invoke(baseCoin);
        String quoteBalance = balance.invoke(Boolean.TRUE);
        String baseBalance = balance.invoke(Boolean.FALSE);
        String baseBalanceText = labelTotalBalance + ": " + baseTotalBalance + "\n" + labelAvailableBalance + ": "
                + baseBalance + " " + baseCoin;
        String quoteBalanceText = labelTotalBalance + ": " + quoteTotalBalance + "\n" + labelAvailableBalance + ": "
                + quoteBalance + " " + quoteCoin;
        String title = getString(R.string.your_balance);
        HeaderItem availableBalanceHeader = new HeaderItem<>(title, "available_balance", false, null, null, null, null,
                null, 252, null);
        UiText.LiteralText baseTooltip = UiTextKt.literalText(baseBalanceText);
        KeyValueDottedWithLogoItem baseCurrencyItem = new KeyValueDottedWithLogoItem(baseLabel, baseBalance, 0, null,
                baseTooltip, "available_balancebase", 12, null);
        UiText.LiteralText quoteTooltip = UiTextKt.literalText(quoteBalanceText);
        KeyValueDottedWithLogoItem quoteCurrencyItem = new KeyValueDottedWithLogoItem(quoteLabel, quoteBalance, 0,
                null, quoteTooltip, "available_balancequote", 12, null);
        List<Identifiable> list;
        if (isSelectionLoading(state)) {
            list = placeholderItems(state, 1);
        } else {
            list = new ArrayList<>();
            list.add(availableBalanceHeader);
            if (state.getSelectedAccount().isNotFutures()) {
                list.add(baseCurrencyItem);
            }
            list.add(quoteCurrencyItem);
        }
        return list;
    }

    /**
     * A settings error replaces the block with an error item whose retry sends RetryClicked for
     * SETTING; otherwise AI or manual items are built and passed to clearLastError before they are
     * returned.
     */
    public final List<Identifiable> listSettingItems(GridTerminalFeature.State state) {
        List list;
        if (state.getSettingsError() != null) {
            list = CollectionsKt.listOf(new ErrorItem<>(state.getSettingsError(),
                    new GridTerminalEvent.RetryClicked(SettingCategory.SETTING), null, 4, null));
        } else {
            list = new ArrayList<>();
            list.addAll(state.isAiMode() ? listAiItems(state) : listManualItems(state));
            InputFieldExtensionsKt.clearLastError(list);
        }
        return list;
    }

    /**
     * Looks up the balance for the code in trading info and scales it to 8 places. A missing info,
     * balance map or code entry leaves null, which goes to orZero.
     */
    public final BigDecimal convertedAmount(GridTerminalFeature.State state, String code) {
        TradingInfo info = state.getTradingInfo();
        Map<String, BigDecimal> balances;
        BigDecimal balance;
        BigDecimal scaled;
        if (info != null && (balances = info.getBalances()) != null && (balance = balances.get(code)) != null) {
            scaled = NumberFormatter.scale(balance, 8, true, false, 4, null);
        } else {
            scaled = null;
        }
        return NumberFormatter.orZero(scaled);
    }

    /**
     * The in-buy-orders amount is shown in the quote coin; it shares its tag with the futures
     * in-orders row, and the two are never built together.
     */
    public final List<Identifiable> listRequiredBalanceItemsForSummary(GridTerminalFeature.State state) {
        String currency = state.getSelectedPair().getQuoteCoin();
        String header = getString(R.string.grid_in_buy_orders);
        String detail = state.getBuyOrdersAmount().toPlainString() + " " + currency;
        return CollectionsKt.listOf(new KeyValueDottedWithLogoItem(header, detail, 0, null, null,
                "required_buy_balance_tagall_orders", 28, null));
    }

    public final GridBotMode creationMode(GridTerminalFeature.State state) {
        return state.isAiMode() ? GridBotMode.AI : GridBotMode.MANUAL;
    }

    public final boolean isCreationModeVisible(GridTerminalFeature.State state) {
        return !hasPairError(state);
    }

    /**
     * True only for spot accounts; it gates the profit and order currency selectors.
     */
    public final boolean isEditMode(GridTerminalFeature.State state) {
        return state.getSelectedAccount().isSpot();
    }

    public final boolean isUpperStopLossActionVisible(GridTerminalFeature.State state) {
        return isUpperStopLossEnabled(state);
    }

    /**
     * Only the first message under the key is used; a missing key passes null to errorHelpMessage.
     */
    public final HelpMessage helpMessage(GridTerminalFeature.State state, String key) {
        List<String> messages = (List<String>) state.getHelpMap().get(key);
        return StatusStyles.errorHelpMessage(messages != null ? CollectionsKt.firstOrNull(messages) : null);
    }

    public final boolean isUpperStopLossEnabled(GridTerminalFeature.State state) {
        return state.getUpperStopLoss().getEnabled();
    }

    /**
     * For min 0.3 and max 0.8 the text is 0.3 ~ 0.8%.
     */
    public final String gridsQuantityRangeText(GridTerminalFeature.State state) {
        return state.getMinGridWidth().toPlainString() + " ~ " + state.getMaxGridWidth().toPlainString() + "%";
    }

    /**
     * The state is not read; the single input loader is keyed by the field's key, so loaders for
     * different fields stay distinct items.
     */
    public final List<Identifiable> inputItem(GridTerminalFeature.State state, String key) {
        return CollectionsKt.listOf(new LoaderItem(LoaderType.INPUT, key));
    }

    /**
     * Leverage shows a loader in every read-only case and also while its own data loads.
     */
    public final boolean isLeverageReadOnly(GridTerminalFeature.State state) {
        return isReadOnly(state) || state.isLeverageLoading();
    }

    public final boolean hasLeverageOptions(GridTerminalFeature.State state) {
        return !state.getLeverageData().isEmpty();
    }

    public final boolean isLowerStopLossActionVisible(GridTerminalFeature.State state) {
        return isLowerStopLossEnabled(state);
    }

    public final boolean isLowerStopLossEnabled(GridTerminalFeature.State state) {
        return state.getLowerStopLoss().getEnabled();
    }

    /**
     * Markets count as loading whenever accounts are still loading.
     */
    public final boolean isMarketsLoading(GridTerminalFeature.State state) {
        return isAccountsLoading(state) || state.isMarketsLoading();
    }

    /**
     * Any account-level error also counts as a pair error, so hiding on pair errors hides on
     * account errors too.
     */
    public final boolean hasPairError(GridTerminalFeature.State state) {
        return hasAccountError(state) || state.getAccountDetailsError() != null;
    }

    /**
     * Covers accounts, markets and pairs loading, so it is true from the first account load until
     * the pairs arrive.
     */
    public final boolean isSelectionLoading(GridTerminalFeature.State state) {
        return isMarketsLoading(state) || state.isPairsLoading();
    }

    /**
     * Covers both the failed accounts list and an error for the selected account.
     */
    public final boolean hasAccountError(GridTerminalFeature.State state) {
        return hasAccountsError(state) || state.getAccountError() != null;
    }

    public final boolean isMarketVisible(GridTerminalFeature.State state) {
        return !hasPairError(state);
    }

    public final boolean hasAccountsError(GridTerminalFeature.State state) {
        return state.getAccountsError() != null;
    }

    public final boolean isAccountsLoading(GridTerminalFeature.State state) {
        return state.isAccountsLoading();
    }

    public final boolean isPairVisible(GridTerminalFeature.State state) {
        return !hasAccountError(state);
    }

    public final String errorText(Throwable error) {
        // No error (an account that loaded) has no text.
        return error == null ? null : errorToStr.invoke(error);
    }

    public final boolean hasSettingsError(GridTerminalFeature.State state) {
        return hasPairError(state) || state.getSettingsError() != null;
    }

    /**
     * Read-only means some selection is still loading or AI settings are being fetched; most
     * inputs then turn into loaders.
     */
    public final boolean isReadOnly(GridTerminalFeature.State state) {
        return isSelectionLoading(state) || state.isAiSettingsLoading();
    }

    public final boolean isSettingsVisible(GridTerminalFeature.State state) {
        return !hasPairError(state);
    }

    /**
     * Every label in this class goes through this method, which passes the format arguments
     * unchanged to resToStr.
     */
    public final String getString(int resId, Object... args) {
        return resToStr.invoke(resId, args);
    }
}
