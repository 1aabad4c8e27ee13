/*
 * Turns the DCA bot details feature state into the view state for a list-based screen. invoke
 * chooses between an error item, a loader, an empty list or the sections built by buildSections.
 * When collapsed, buildSections yields a header, condition chips, a pairs ticker, a key-value
 * table, action buttons and an expand button; when expanded, it yields only a pager of deals and
 * logs. Every row builder reads from state.getBot() and gets its labels through resolveString.
 * Condition chips are built later: the list item holds a factory that builds the views once it is
 * given a Context.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.Identifiable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.bot.net.BotKind;
import app.bot.net.PositionDirection;
import app.bot.net.ValueUnit;

import app.ui.buttons.IconButtonItem;

import app.cells.KeyValueTableItem;
import app.cells.TableCell;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.DcaBotDetailsFeatureScope;
import com.evrimex.threecommas.models.bots.DealStartCondition;
import com.evrimex.threecommas.models.bots.DealStartConditionTemplate;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.priratro.dcabots.logs.BotLogsFragment;
import com.evrimex.threecommas.presentation.priratro.dcabots.logs.BotLogsNavData;
import com.evrimex.threecommas.presentation.priratro.deals.list.DealsSingleBotNavData;
import com.evrimex.threecommas.presentation.priratro.deals.list.DealsSingleDcaBotFragment;
import com.evrimex.threecommas.presentation.base.SharedScopeNavData;
import com.evrimex.threecommas.presentation.base.nav.AppNavigator;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.pritabex.DcaBotDetailsViewState;

import delegates.ButtonsRowItem;

import adapters.items.ExpandItem;

import app.format.PriceFormatter;

import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.LoaderItem;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.listitems.InfoHeaderItem;
import app.listitems.ViewContainerItem;
import app.listitems.ViewPagerHolderItem;

import numbers.NumberFormatter;

import app.ticker.TickerItem;

@StabilityInferred(parameters = 0)
public final class DcaBotDetailsMapper implements Function1<DcaBotDetailsFeature.State, DcaBotDetailsViewState> {
    /**
     * Takes a string resource id plus format arguments and returns the text. Every label goes
     * through it via resolveString, so the row builders need no Context.
     */
    public final Function2<Integer, Object[], String> resourceResolver;
    public final UserPrefsRepoImpl prefs;

    /**
     * Both arguments are null-checked before storing. The cast drops the wildcard bounds so the
     * field can be invoked directly with an Integer and an Object array.
     */
    public DcaBotDetailsMapper(UserPrefsRepoImpl prefsRepo, Function2<? super Integer, ? super Object[], String> resToStr) {
        Intrinsics.checkNotNullParameter(prefsRepo, "prefsRepo");
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        this.prefs = prefsRepo;
        this.resourceResolver = (Function2<Integer, Object[], String>) resToStr;
    }

    /**
     * Forwards to buildChipsView. The local factory class in buildConditionsSection reaches the
     * mapper's chip building through this static helper.
     */
    public static final View renderChipsView(DcaBotDetailsMapper mapper, DcaBotDetailsFeature.State state, Context context, List list, int titleRes) {
        return mapper.buildChipsView(state, context, list, titleRes);
    }

    /**
     * Returns null for an empty list, so buildSections leaves the section out entirely. Otherwise
     * the item carries only the tag and a factory; no view exists until the factory is invoked
     * with a Context. The factory captures this pass's state, conditions and titleRes, so a later
     * render still shows the values from the state that was mapped.
     */
    public final ViewContainerItem buildConditionsSection(final DcaBotDetailsFeature.State state, String tag, final List<DealStartCondition> conditions, final int titleRes) {
        if (conditions.isEmpty()) {
            return null;
        }
        // A one-argument function from Context to View; the 1 passed to super is the arity.
        final class ChipsViewFactory extends Lambda<View> implements Function1<Context, View> {
            public ChipsViewFactory() {
                super(1);
            }

            @Override
            public final View invoke(Context context) {
                Intrinsics.checkNotNullParameter(context, "it");
                return DcaBotDetailsMapper.renderChipsView(DcaBotDetailsMapper.this, state, context, conditions, titleRes);
            }
        }
        return new ViewContainerItem(tag, new ChipsViewFactory());
    }

    /**
     * The state is not read. The item always has the id "expand_button" and emits ExpandClicked,
     * which is expected to flip the expanded flag that buildSections checks.
     */
    public final Identifiable buildExpandButton(DcaBotDetailsFeature.State state) {
        return new ExpandItem<>("expand_button", resolveString(R.string.bot_dca_deals_and_events), DcaBotDetailsEvent.ExpandClicked.INSTANCE);
    }

    /**
     * The checks run in order. An error wins and shows an error item that retries with
     * LoadRequested. Next, a bot whose id is not -1 and that is not loading gets the full
     * sections. Otherwise a loading state shows a single loader, and anything else gives an empty
     * list. For example, a reload of a bot already on screen (id 42, loading true) replaces its
     * sections with the loader until loading ends. The screen title is the bot_dca_details string
     * formatted with the bot name.
     */
    @Override
    public DcaBotDetailsViewState invoke(DcaBotDetailsFeature.State state) {
        return new DcaBotDetailsViewState(state.isExpanded(), resolveString(R.string.bot_dca_details, state.getBotName()),
                state.getError() != null ? CollectionsKt.listOf(new ErrorItem<>(state.getError(), DcaBotDetailsEvent.LoadRequested.INSTANCE, null, 4, null))
                : state.getBot().getId() != -1 && !state.isLoading() ? buildSections(state)
                : state.isLoading() ? CollectionsKt.listOf(new LoaderItem(null, null, 3, null)) : CollectionsKt.emptyList(),
                state.isRefreshing(), true);
    }

    /**
     * Expanded mode replaces everything with the deals and logs pager. Collapsed mode builds the
     * sections in a fixed top-to-bottom order. The two condition sections are optional because
     * buildConditionsSection returns null for empty lists.
     */
    public final List<Identifiable> buildSections(DcaBotDetailsFeature.State state) {
        List allItems = new ArrayList();
        if (state.isExpanded()) {
            allItems.add(buildDealsAndLogsSection(state));
        } else {
            allItems.add(buildMainInfo(state));
            ViewContainerItem startConditions = buildConditionsSection(state, "start_strategies", state.getBot().getBaseOrdersRules().getDealStartConditions(), R.string.bot_deal_start_conditions);
            if (startConditions != null) {
                allItems.add(startConditions);
            }
            // Disable-bot conditions from the base order rules are shown under the
            // close-conditions title with the tag "close_strategies".
            ViewContainerItem closeConditions = buildConditionsSection(state, "close_strategies", state.getBot().getBaseOrdersRules().getDisableBotConditions(), R.string.bot_deal_close_conditions);
            if (closeConditions != null) {
                allItems.add(closeConditions);
            }
            allItems.add(buildPairsSection(state));
            allItems.add(buildInfoTable(state));
            allItems.add(buildActionsSection(state));
            allItems.add(buildExpandButton(state));
        }
        // Returns a read-only copy, so later changes to the working list do not reach the view
        // state.
        return CollectionsKt.toList(allItems);
    }

    /**
     * Builds the unit label appended to the base and safety order titles. QUOTE and BASE take the
     * coin from the first trading pair only. For example, a pair with base BTC and quote USDT
     * gives " (USDT)" for QUOTE and " (BTC)" for BASE. PERCENT uses the bot_order_currency string,
     * and any other unit adds nothing.
     */
    public final String getCurrencySuffix(DcaBotDetailsFeature.State state) {
        String suffix;
        List<TradingPair> tradingPairs = state.getBot().getPairs();
        ValueUnit unit = state.getBot().getBaseOrdersRules().getOrder().getCurrencyType();
        switch (unit) {
            case QUOTE: {
                TradingPair pair = CollectionsKt.firstOrNull(tradingPairs);
                suffix = " (" + (pair != null ? pair.getQuoteCoin() : null) + ')';
                break;
            }
            case BASE: {
                TradingPair pair = CollectionsKt.firstOrNull(tradingPairs);
                suffix = " (" + (pair != null ? pair.getBaseCoin() : null) + ')';
                break;
            }
            case PERCENT:
                suffix = resolveString(R.string.bot_order_currency);
                break;
            default:
                suffix = "";
                break;
        }
        return suffix;
    }

    /**
     * Fills the bot_deals_template with the active count first and the finished count second, for
     * example 2 and 15.
     */
    public final TableCell<DcaBotDetailsEvent> buildDealsRow(DcaBotDetailsFeature.State state) {
        String title = resolveString(R.string.bot_deals);
        String value = resolveString(R.string.bot_deals_template, String.valueOf(state.getBot().getBotCondition().getActiveDeals()), String.valueOf(state.getBot().getBotCondition().getFinishedDeals()));
        return new TableCell<>(title, value, false, null, 12, null);
    }

    /**
     * The minimal profit is normalized before the zero test. Zero shows the "off" string instead
     * of 0%; any other value is formatted as a percent.
     */
    public final TableCell<DcaBotDetailsEvent> buildMinProfitRow(DcaBotDetailsFeature.State state) {
        String title = resolveString(R.string.bot_minimal_profit);
        BigDecimal minimumProfitDecimal = NumberFormatter.normalize(state.getBot().getTakeProfit().getMinProfitPercentage());
        String value = NumberFormatter.isZero(minimumProfitDecimal) ? resolveString(R.string.off) : PriceFormatter.formatPercent$default(minimumProfitDecimal, false, null, false, 7, null);
        return new TableCell<>(title, value, false, null, 12, null);
    }

    /**
     * A null target percent becomes an empty string. With trailing enabled, the
     * bot_value_take_profit template combines the target and the trailing percent, for example 2%
     * and 0.5%. The trailing percent is formatted in every case but only used in that branch.
     */
    public final TableCell<DcaBotDetailsEvent> buildTargetProfitRow(DcaBotDetailsFeature.State state) {
        BigDecimal targetProfit = state.getBot().getTakeProfit().getCondPercent();
        String progressValue = targetProfit == null ? null : PriceFormatter.formatPercent$default(targetProfit, false, null, false, 7, null);
        if (progressValue == null) {
            progressValue = "";
        }
        String takeProfitPercentValue = PriceFormatter.formatPercent$default(state.getBot().getTakeProfit().getTrailingPercentage(), false, null, false, 7, null);
        String title = resolveString(R.string.bot_target_profit);
        if (state.getBot().getTakeProfit().isTrailingEnabled()) {
            progressValue = resolveString(R.string.bot_value_take_profit, progressValue, takeProfitPercentValue);
        }
        return new TableCell<>(title, progressValue, false, null, 12, null);
    }

    /**
     * The table rows follow this fixed order, and only one profit row appears. Every row is a
     * plain non-clickable cell built with the same default arguments.
     */
    public final Identifiable buildInfoTable(DcaBotDetailsFeature.State state) {
        List items = new ArrayList();
        items.add(buildDealsRow(state));
        BigDecimal targetProfit = state.getBot().getTakeProfit().getCondPercent();
        // A set, non-zero target profit replaces the minimal profit row
        if (targetProfit != null && NumberFormatter.isNonZero(targetProfit)) {
            items.add(buildTargetProfitRow(state));
        } else {
            items.add(buildMinProfitRow(state));
        }
        items.add(buildStopLossRow(state));
        items.add(buildBaseOrderRow(state));
        items.add(buildSafetyOrderRow(state));
        items.add(buildMaxActiveDealsRow(state));
        items.add(buildMaxSafetyOrdersRow(state));
        items.add(buildVolumeScaleRow(state));
        items.add(buildSafetyOrderStepScaleRow(state));
        items.add(buildPriceDeviationRow(state));
        items.add(buildCreatedRow(state));
        items.add(buildEditedRow(state));
        return new KeyValueTableItem<>("table", items);
    }

    /**
     * A missing creation time shows the no_value string; otherwise the time is formatted in the
     * device's local zone.
     */
    public final TableCell<DcaBotDetailsEvent> buildCreatedRow(DcaBotDetailsFeature.State state) {
        OffsetDateTime createdAt = state.getBot().getBotCondition().getCreatedAt();
        String title = resolveString(R.string.bot_created);
        String value = createdAt == null ? null : PriceFormatter.formatDateTimeLocal(createdAt);
        if (value == null) {
            value = resolveString(R.string.no_value);
        }
        return new TableCell<>(title, value, false, null, 12, null);
    }

    /**
     * Same pattern as the created row, using the update time.
     */
    public final TableCell<DcaBotDetailsEvent> buildEditedRow(DcaBotDetailsFeature.State state) {
        OffsetDateTime updatedAt = state.getBot().getBotCondition().getUpdatedAt();
        String title = resolveString(R.string.bot_edited);
        String value = updatedAt == null ? null : PriceFormatter.formatDateTimeLocal(updatedAt);
        if (value == null) {
            value = resolveString(R.string.no_value);
        }
        return new TableCell<>(title, value, false, null, 12, null);
    }

    /**
     * Only a percent above zero is shown; zero or below gives the no_value string. For example, a
     * stop loss of 5 is formatted from -5. With trailing enabled, that figure is wrapped in the
     * bot_value_stop_loss template.
     */
    public final TableCell<DcaBotDetailsEvent> buildStopLossRow(DcaBotDetailsFeature.State state) {
        BigDecimal percentSL = state.getBot().getStopLoss().getCondPercent();
        String title = resolveString(R.string.bot_stop_loss);
        String value;
        BigDecimal decimalFromIntAlias = PriceFormatter.toDecimalFromInt(0);
        // The stop loss is shown as a negative percentage
        value = percentSL.compareTo(decimalFromIntAlias) > 0 ? state.getBot().getStopLoss().isTrailingEnabled() ? resolveString(R.string.bot_value_stop_loss, PriceFormatter.formatPercent$default(percentSL.negate(), false, null, false, 7, null)) : PriceFormatter.formatPercent$default(percentSL.negate(), false, null, false, 7, null) : resolveString(R.string.no_value);
        return new TableCell<>(title, value, false, null, 12, null);
    }

    /**
     * The title gets the currency suffix, for example the base order label plus " (USDT)". The
     * volume is formatted with formatValue's default options.
     */
    public final TableCell<DcaBotDetailsEvent> buildBaseOrderRow(DcaBotDetailsFeature.State state) {
        BigDecimal amount = state.getBot().getBaseOrdersRules().getOrder().getVolume();
        String title = resolveString(R.string.bot_base_order) + getCurrencySuffix(state);
        String value = PriceFormatter.formatValue$default(amount, false, false, 0, null, 15, null);
        return new TableCell<>(title, value, false, null, 12, null);
    }

    /**
     * The scale is compared to the decimal built from 0 with Intrinsics.areEqual, which is
     * BigDecimal.equals. A value that matches shows no_value; any other value is shown through its
     * plain toString, with no percent or unit.
     */
    public final TableCell<DcaBotDetailsEvent> buildVolumeScaleRow(DcaBotDetailsFeature.State state) {
        BigDecimal shownScale;
        BigDecimal volumeScale = state.getBot().getSafetyOrdersRules().getVolumeScale();
        BigDecimal decimalFromIntAlias = PriceFormatter.toDecimalFromInt(0);
        // Zero means the value is not set
        if (Intrinsics.areEqual(volumeScale, decimalFromIntAlias)) {
            shownScale = null;
        } else {
            shownScale = volumeScale;
        }
        String title = resolveString(R.string.bot_safety_order_volume_scale_shrt_txt);
        String value = shownScale == null ? null : shownScale.toString();
        if (value == null) {
            value = resolveString(R.string.no_value);
        }
        Intrinsics.checkNotNullExpressionValue(value, "volumeScale?.toString() …string(R.string.no_value)");
        return new TableCell<>(title, value, false, null, 12, null);
    }

    public final TableCell<DcaBotDetailsEvent> buildSafetyOrderRow(DcaBotDetailsFeature.State state) {
        BigDecimal amount = state.getBot().getSafetyOrdersRules().getOrderTemplate().getVolume();
        String title = resolveString(R.string.bot_safety_order) + getCurrencySuffix(state);
        String value = PriceFormatter.formatValue$default(amount, false, false, 0, null, 15, null);
        return new TableCell<>(title, value, false, null, 12, null);
    }

    /**
     * A limit of 0 shows no_value; any other count is shown as is, for example 3 gives "3". The
     * max flag is 1 only for zero, and maxDca is set only when the flag is 0.
     */
    public final TableCell<DcaBotDetailsEvent> buildMaxActiveDealsRow(DcaBotDetailsFeature.State state) {
        Integer max;
        Integer num = state.getBot().getBaseOrdersRules().getMaxActiveDeals();
        Integer maxDca = null;
        if (num.intValue() == 0) {
            max = 1;
        } else {
            max = 0;
        }
        if (max == 0) {
            maxDca = num;
        }
        String title = resolveString(R.string.bot_max_active_deals);
        String value = maxDca == null ? null : maxDca.toString();
        if (value == null) {
            value = resolveString(R.string.no_value);
        }
        return new TableCell<>(title, value, false, null, 12, null);
    }

    /**
     * Same rule as the max active deals row, applied to the safety orders' max active order count.
     */
    public final TableCell<DcaBotDetailsEvent> buildMaxSafetyOrdersRow(DcaBotDetailsFeature.State state) {
        Integer max;
        Integer num = state.getBot().getSafetyOrdersRules().getMaxActiveOrders();
        Integer maxSafetyOrders = null;
        if (num.intValue() == 0) {
            max = 1;
        } else {
            max = 0;
        }
        if (max == 0) {
            maxSafetyOrders = num;
        }
        String title = resolveString(R.string.bot_max_active_safety_orders_count);
        String value = maxSafetyOrders == null ? null : maxSafetyOrders.toString();
        if (value == null) {
            value = resolveString(R.string.no_value);
        }
        return new TableCell<>(title, value, false, null, 12, null);
    }

    /**
     * Same zero-to-no_value rule as the volume scale row, applied to the safety order step scale.
     */
    public final TableCell<DcaBotDetailsEvent> buildSafetyOrderStepScaleRow(DcaBotDetailsFeature.State state) {
        BigDecimal soStepScale;
        BigDecimal amount = state.getBot().getSafetyOrdersRules().getStepPercentScale();
        BigDecimal decimalFromIntAlias = PriceFormatter.toDecimalFromInt(0);
        if (Intrinsics.areEqual(amount, decimalFromIntAlias)) {
            soStepScale = null;
        } else {
            soStepScale = amount;
        }
        String title = resolveString(R.string.bot_safety_order_step_scale_shrt_txt);
        String value = soStepScale == null ? null : soStepScale.toString();
        if (value == null) {
            value = resolveString(R.string.no_value);
        }
        Intrinsics.checkNotNullExpressionValue(value, "soStepScale?.toString() …string(R.string.no_value)");
        return new TableCell<>(title, value, false, null, 12, null);
    }

    /**
     * The step percent is shown as its raw decimal string with no percent sign. A value equal to
     * the decimal zero shows no_value.
     */
    public final TableCell<DcaBotDetailsEvent> buildPriceDeviationRow(DcaBotDetailsFeature.State state) {
        BigDecimal priceDeviation = state.getBot().getSafetyOrdersRules().getStepPercent();
        BigDecimal decimalFromIntAlias = PriceFormatter.toDecimalFromInt(0);
        if (Intrinsics.areEqual(priceDeviation, decimalFromIntAlias)) {
            priceDeviation = null;
        }
        String title = resolveString(R.string.bot_price_deviation);
        String stringValue = priceDeviation == null ? null : priceDeviation.toString();
        if (stringValue == null) {
            stringValue = resolveString(R.string.no_value);
        }
        Intrinsics.checkNotNullExpressionValue(stringValue, "priceDeviation?.toString…string(R.string.no_value)");
        return new TableCell<>(title, stringValue, false, null, 12, null);
    }

    /**
     * The profit is used twice: as dollar text for display, and as a number rounded to two places
     * and normalized, which is passed as the pnl argument. A missing account name falls back to
     * no_value. Only LONG and SHORT map to a label; any other strategy throws
     * NoWhenBranchMatchedException.
     */
    public final InfoHeaderItem<DcaBotDetailsEvent> buildMainInfo(DcaBotDetailsFeature.State state) {
        String title = state.getBot().getName();
        String entryAmount = PriceFormatter.formatDollar$default(state.getBot().getBotCondition().getProfit(), false, 0, true, false, 11, null);
        BigDecimal pnl = NumberFormatter.normalize(NumberFormatter.roundTo$default(state.getBot().getBotCondition().getProfit(), 2, false, false, 6, null));
        String accountName = state.getBot().getAccount().getName();
        if (accountName == null) {
            accountName = resolveString(R.string.no_value);
        }
        PositionDirection positionDirection = state.getBot().getStrategy();
        String direction;
        switch (positionDirection) {
            case LONG:
                direction = resolveString(R.string.bots_filters_strategy_long);
                break;
            case SHORT:
                direction = resolveString(R.string.bots_filters_strategy_short);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new InfoHeaderItem<>("main_info", title, entryAmount, accountName, direction, null, null, pnl, null, 352, null);
    }

    /**
     * Each pair is formatted according to the state's original-pair-presentation flag, and the
     * names are joined with single spaces. The limit of -1 means the list is never cut short, so
     * "..." is never added. A blank result, as with no pairs, shows no_value.
     */
    public final TickerItem buildPairsSection(DcaBotDetailsFeature.State state) {
        Iterable pairs = state.getBot().getPairs();
        String value = null;
        Collection coins = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        Iterator iterator = pairs.iterator();
        while (iterator.hasNext()) {
            Object pair = iterator.next();
            coins.add(TradingPair.formatName$default((TradingPair) pair, false, state.getOriginalPairPresentation(), 1, null));
        }
        String pairsString = CollectionsKt.joinToString(coins, " ", "", "", -1, "...", null);
        if (!StringsKt.isBlank(pairsString)) {
            value = pairsString;
        }
        if (value == null) {
            value = resolveString(R.string.no_value);
        }
        return new TickerItem("pairs", value, 0, 0.0f, 12, null);
    }

    /**
     * Builds two fresh fragments on every mapping pass. The deals page gets the account id and bot
     * id; the logs page gets only the bot id. Both are wrapped in SharedScopeNavData tagged with
     * DcaBotDetailsFeatureScope. The pages are listed deals first, then logs.
     */
    public final Identifiable buildDealsAndLogsSection(DcaBotDetailsFeature.State state) {
        String dealsTitle = resolveString(R.string.deals);
        DealsSingleDcaBotFragment dealsSingleDcaBotFragment = new DealsSingleDcaBotFragment();
        AppNavigator.helpers.setNavigationData(dealsSingleDcaBotFragment, new SharedScopeNavData(DcaBotDetailsFeatureScope.class, new DealsSingleBotNavData(state.getBot().getAccount().getId(), state.getBot().getId())));
        Pair first = TuplesKt.to(dealsTitle, dealsSingleDcaBotFragment);
        String logsTitle = resolveString(R.string.bot_logs);
        BotLogsFragment botLogsFragment = new BotLogsFragment();
        AppNavigator.helpers.setNavigationData(botLogsFragment, new SharedScopeNavData(DcaBotDetailsFeatureScope.class, new BotLogsNavData(state.getBot().getId())));
        return new ViewPagerHolderItem("deals_and_logos", (List) CollectionsKt.listOf(new Pair[]{first, TuplesKt.to(logsTitle, botLogsFragment)}));
    }

    /**
     * Exactly one of start or stop appears, depending on isEnabled, and edit is always present.
     * New deal needs a SIMPLE bot with no active deals. Cancel all and close all need at least one
     * active deal. Delete needs no active deals and a deletable bot. For example, an enabled
     * SIMPLE bot with 2 active deals gets stop, edit, cancel all and close all.
     */
    public final Identifiable buildActionsSection(DcaBotDetailsFeature.State state) {
        List items = new ArrayList();
        boolean canDelete = state.getBot().getBotCondition().getActiveDeals() == 0 && state.getBot().getBotCondition().isDeletable();
        boolean canNewDeal = state.getBot().getType() == BotKind.SIMPLE && state.getBot().getBotCondition().getActiveDeals() == 0;
        boolean cancelAllVisible = state.getBot().getBotCondition().getActiveDeals() > 0;
        boolean closeAllVisible = state.getBot().getBotCondition().getActiveDeals() > 0;
        if (!state.getBot().getBotCondition().isEnabled()) {
            items.add(new IconButtonItem(DcaBotDetailsEvent.EnableBotClicked.INSTANCE, resolveString(R.string.bot_start), R.drawable.ic_enable_bot, R.color.dark_green, false, 16, null));
        }
        if (state.getBot().getBotCondition().isEnabled()) {
            items.add(new IconButtonItem(DcaBotDetailsEvent.DisableBotClicked.INSTANCE, resolveString(R.string.bot_stop), R.drawable.ic_stop_bot, R.color.red, false, 16, null));
        }
        items.add(new IconButtonItem(DcaBotDetailsEvent.EditBotClicked.INSTANCE, resolveString(R.string.bot_action_edit), R.drawable.ic_edit_sheet_white, R.color.blue, false, 16, null));
        if (canNewDeal) {
            items.add(new IconButtonItem(DcaBotDetailsEvent.NewDealClicked.INSTANCE, resolveString(R.string.bot_action_new_deal), R.drawable.ic_plus_circle, R.color.dark_green, false, 16, null));
        }
        if (cancelAllVisible) {
            items.add(new IconButtonItem(DcaBotDetailsEvent.CancelDealsClicked.INSTANCE, resolveString(R.string.bot_action_cancel_all), R.drawable.ic_close, R.color.orange, false, 16, null));
        }
        if (closeAllVisible) {
            items.add(new IconButtonItem(DcaBotDetailsEvent.CloseDealsClicked.INSTANCE, resolveString(R.string.bot_action_close_all), R.drawable.ic_close_at_market_price, R.color.red, false, 16, null));
        }
        if (canDelete) {
            items.add(new IconButtonItem(DcaBotDetailsEvent.DeleteBotClicked.INSTANCE, resolveString(R.string.bot_action_delete), R.drawable.ic_remove, R.color.red, false, 16, null));
        }
        return new ButtonsRowItem<>("actions", items);
    }

    /**
     * Formats each condition with the template looked up by its strategy name; the lookup can
     * return null when no template exists. The views are nested as a scroll view holding one
     * horizontal LinearLayout. That layout holds a "Title:" label followed by one chip per
     * non-blank text.
     */
    @SuppressLint("SetTextI18n")
    public final View buildChipsView(DcaBotDetailsFeature.State state, Context context, List<DealStartCondition> conditions, int titleRes) {
        Collection formattedConditions = new ArrayList(CollectionsKt.collectionSizeOrDefault(conditions, 10));
        for (DealStartCondition dealStartCondition : conditions) {
            String strategy = dealStartCondition.getStrategy();
            Map<String, String> options = dealStartCondition.getOptions();
            // A condition without options is formatted against an empty map, so the formatter
            // always receives a map.
            if (options == null) {
                options = MapsKt.emptyMap();
            }
            // The template map is read with a plain get, so a strategy missing from it passes null
            // to the formatter.
            String formatStrategyOptions = PriceFormatter.formatStrategyOptions(strategy, options, (DealStartConditionTemplate) state.getStartConditionsTemplates().get(dealStartCondition.getStrategy()));
            formattedConditions.add(formatStrategyOptions);
        }
        // Shortest conditions first, blank ones dropped
        Iterable sortedConditions = CollectionsKt.sortedWith(formattedConditions, new LengthComparator<>());
        List chipTexts = new ArrayList();
        for (Object element : sortedConditions) {
            if (!StringsKt.isBlank((String) element)) {
                chipTexts.add(element);
            }
        }
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to content.
        horizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        horizontalScrollView.setHorizontalScrollBarEnabled(false);
        // The scroll bar is hidden and the fading edge hints that more chips lie off-screen.
        horizontalScrollView.setHorizontalFadingEdgeEnabled(true);
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        TextView label = new TextView(context);
        label.setTextColor(ExtensionsKt.resolveColor(context, R.attr.label_secondary));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        // Leaves a 4dp gap between the label and the first chip.
        layoutParams.setMargins(0, 0, ExtensionsKt.dpToPx(4), 0);
        label.setLayoutParams(layoutParams);
        label.setText(context.getString(titleRes) + ":");
        label.setTextSize(12.0f);
        layout.addView(label);
        // For an empty chip list this is -1 and the loop does not run, so only the label is shown.
        int lastIndex = CollectionsKt.getLastIndex(chipTexts);
        Iterator chipIterator = chipTexts.iterator();
        int index = 0;
        while (true) {
            if (!chipIterator.hasNext()) {
                break;
            }
            Object item = chipIterator.next();
            int nextIndex = index + 1;
            // The index goes negative only after int overflow, and the standard Kotlin helper then
            // throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String name = (String) item;
            TextView nameView = new TextView(context);
            nameView.setTextColor(ExtensionsKt.resolveColor(context, R.attr.label_secondary));
            // Each chip stays on one line; long text grows the chip's width and the row scrolls.
            nameView.setMaxLines(1);
            nameView.setTextSize(10.0f);
            nameView.setText(name);
            FrameLayout strategyLayout = new FrameLayout(context);
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
            // No trailing margin after the last chip
            if (lastIndex != index) {
                layoutParams2.setMargins(0, 0, ExtensionsKt.dpToPx(8), 0);
            }
            strategyLayout.setLayoutParams(layoutParams2);
            strategyLayout.setBackground(ExtensionsKt.getDrawableCompat(context, R.drawable.chip_background));
            strategyLayout.addView(nameView);
            layout.addView(strategyLayout);
            index = nextIndex;
        }
        // The scroll view gets a single child, the row layout.
        horizontalScrollView.addView(layout);
        return horizontalScrollView;
    }

    /**
     * The varargs reach the resolver as one Object array. With no arguments the array is empty,
     * not null.
     */
    public final String resolveString(int resId, Object... args) {
        return resourceResolver.invoke(resId, args);
    }
}
