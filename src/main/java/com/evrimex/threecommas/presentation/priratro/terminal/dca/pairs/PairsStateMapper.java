/*
 * Builds the whole pairs screen model from one feature state. It produces the main list of
 * account, market and pair sections, plus the pair-selector sheet with its root list and pair
 * list. Each invoke rebuilds both halves from the same state, and the mapper holds no mutable
 * fields. All text goes through the two injected functions: one turns resource ids with format
 * arguments into strings, the other turns throwables into messages. Visibility checks weigh
 * complexity level, launch mode, loading flags and errors, while the group ordinal stored in state
 * picks either the merged available list or the scratch selection.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import app.ui.buttons.SolidButtonItem;

import androidx.compose.runtime.internal.StabilityInferred;

import app.dca.pairs.PairsScreenState;
import app.dca.pairs.PairsScreenViewModel;
import app.dca.pairs.PairsSelectorState;

import app.bot.net.BotKind;
import app.bot.net.PositionDirection;
import app.modes.DifficultyLevel;
import app.modes.EditMode;
import numbers.NumberFormatter;
import app.preview.SampleData;
import app.seekbar.SectionedSelectorItem;
import app.seekbar.SelectorViaSearchDialogItem;
import app.listitems.SpaceItem;

import adapter.ActionData;
import adapter.Identifiable;
import adapter.OptionItem;
import adapter.TooltipData;

import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;
import app.ui.fullscreen.MessageItem;
import app.ui.fullscreen.WarningItem;

import binding.HeaderItem;

import delegates.ButtonsRowFixedItem;

import ui.form.StatusStyles;
import ui.pairs.PairItem;

import utils.ConversionUtilsKt;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;
import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 0)
public class PairsStateMapper
    implements Function1<PairsFeature.State, PairsScreenViewModel> {

  /**
   * Resolves a string resource id plus format arguments to text; every label in the mapper goes
   * through resString.
   */
  public final Function2<Integer, Object[], String> resToStr;
  /**
   * Turns the account error into the help message shown under the account selector.
   */
  public final Function1<Throwable, String> errorToStr;

  public PairsStateMapper(Function2<? super Integer, ? super Object[], String> resToStr, Function1<? super Throwable, String> errorToStr) {
    this.resToStr = (Function2<Integer, Object[], String>) resToStr;
    this.errorToStr = (Function1<Throwable, String>) errorToStr;
  }

  @Override
  public PairsScreenViewModel invoke(PairsFeature.State state) {
    // Both halves of the screen model are computed on every call from the same state snapshot.
    return new PairsScreenViewModel(toItemsState(state), toSelectorState(state));
  }

  public final PairsScreenState toItemsState(PairsFeature.State state) {
    return new PairsScreenState(buildItems(state));
  }

  /**
   * The account section always comes first. The market section needs EASY mode and the pair
   * section needs ADVANCED mode, so at most one of them is added after it.
   */
  public final List<Identifiable> buildItems(PairsFeature.State state) {
    List<Identifiable> list = new ArrayList<>();
    list.addAll(buildAccountSection(state));
    if (isMarketSectionVisible(state)) {
      list.addAll(buildMarketSection(state));
    }
    if (isPairSectionVisible(state)) {
      list.addAll(buildPairSection(state));
    }
    return list;
  }

  // The pair section needs the advanced mode and an account without errors; on creation the account must also be editable.
  public final boolean isPairSectionVisible(PairsFeature.State state) {
    // canEditAccount is false while accounts load, while the account is being checked, or when
    // there is an account error.
    boolean canEditAccount = !isReadOnly(state) && state.getAccountError() == null;
    switch (state.getLaunchMode()) {
      case CREATE:
        return state.getComplexityMode() == DifficultyLevel.ADVANCED && canEditAccount;
      case EDIT:
        // In edit mode, loading or checking the account does not hide the section; only an account
        // error does.
        return state.getComplexityMode() == DifficultyLevel.ADVANCED && state.getAccountError() == null;
      default:
        // Any launch mode other than CREATE or EDIT throws here.
        throw new NoWhenBranchMatchedException();
    }
  }

  public final boolean isMarketSectionVisible(PairsFeature.State state) {
    // In EASY mode the market section shows while accounts are still loading, even if an error is
    // set, and otherwise only when there is no account error.
    return (state.getAccountsLoading() || state.getAccountError() == null) && state.getComplexityMode() == DifficultyLevel.EASY;
  }

  public final boolean isEmptyAdvancedPairs(PairsFeature.State state) {
    // True only in ADVANCED mode, with an account other than the sample placeholder, and with
    // nothing committed. buildPairSection then shows the empty warning and an add button instead
    // of pair rows.
    return state.getComplexityMode() == DifficultyLevel.ADVANCED
        && !Intrinsics.areEqual(state.getSelectedAccount(), SampleData.getTradingAccount())
        && state.getSelectedPairsCommitted().isEmpty();
  }

  /**
   * Root list of the selector sheet. A trading-info error replaces everything with one error item
   * whose retry dispatches PairsRefresh. Otherwise the market section comes first, followed by the
   * group switch for composite bots, or by the single bot pair and an available-pairs header for
   * other bots.
   */
  public final List<Identifiable> buildRootItems(PairsFeature.State state) {
    List<Identifiable> list = new ArrayList<>();
    if (state.getAccountTradingInfoError() != null) {
      list.addAll(CollectionsKt.listOf(new ErrorItem<>(state.getAccountTradingInfoError(), PairsAction.PairsRefresh.INSTANCE, null, 4, null)));
    } else {
      list.addAll(buildMarketSection(state));
      if (isCompositeVisible(state)) {
        list.addAll(buildPairGroupSection(state));
      }
      // Both blocks below test the same condition, so the bot pair section and the header always
      // appear together, in that order.
      if (isNotComposite(state)) {
        list.addAll(buildBotPairSection(state));
      }
      if (isNotComposite(state)) {
        list.add(new HeaderItem(resString(R.string.available_pairs), null, false, null, null, null, null, null, 254, null));
      }
    }
    return list;
  }

  public final boolean isCompositeVisible(PairsFeature.State state) {
    return isComposite(state);
  }

  public final List<Identifiable> buildPairGroupSection(PairsFeature.State state) {
    List<Identifiable> list = new ArrayList<>();
    // 20dp of space above the switch and 14dp below it frame the group selector.
    list.add(new SpaceItem(0, ExtensionsKt.dpToPx(20), 1, null));
    if (state.getAccountTradingDataLoading()) {
      // While trading data loads, an input loader with id "pair" stands in for the group switch.
      list.addAll(buildInputLoader(state, "pair"));
    } else {
      final class PairGroupLabel extends Lambda<String> implements Function1<PairGroup, String> {
        public PairGroupLabel() {
          super(1);
        }

        @Override
        public final String invoke(PairGroup it) {
          return PairsStateMapper.labelOf(PairsStateMapper.this, it);
        }
      }
      // The options are both groups in enum order. Picking one dispatches PairGroupItem's action
      // with its ordinal, and labels come from groupTitle through the local class.
      list.add(new SectionedSelectorItem("pair", ArraysKt.toList(PairGroup.values()), currentPairGroup(state), PairGroupItem.INSTANCE, new PairGroupLabel(), false, 32, null));
    }
    list.add(new SpaceItem(0, ExtensionsKt.dpToPx(14), 1, null));
    return list;
  }

  /**
   * Static bridge that lets the local label class reach groupTitle on the enclosing mapper.
   */
  public static final String labelOf(PairsStateMapper mapper, PairGroup pairGroup) {
    return mapper.groupTitle(pairGroup);
  }

  public final String groupTitle(PairGroup pairGroup) {
    String title;
    switch (pairGroup) {
      case AVAILABLE:
        title = resString(R.string.available_plural);
        break;
      case SELECTED:
        title = resString(R.string.selected_plural);
        break;
      default: throw new NoWhenBranchMatchedException();
    }
    return title;
  }

  public final PairGroup currentPairGroup(PairsFeature.State state) {
    // State keeps the group as an int ordinal: 0 means AVAILABLE and 1 means SELECTED, by
    // declaration order.
    return (PairGroup) ConversionUtilsKt.requireEnumByOrdinal(Reflection.getOrCreateKotlinClass(PairGroup.class), state.getPairsType());
  }

  public final List<Identifiable> buildBotPairSection(PairsFeature.State state) {
    List<Identifiable> list = new ArrayList<>();
    list.add(new HeaderItem(resString(R.string.bot_pair), null, false, null, null, null, null, null, 254, null));
    // An empty scratch selection shows a no-pair message marked not required; otherwise the first
    // scratch pair is shown.
    list.addAll(hasNoSelectedPairs(state) ? buildNoPairItem(state, false) : buildSelectedPairItem(state));
    return list;
  }

  /**
   * With showSelected, lists committed pairs whose items delete the pair. Without it, lists
   * scratch or search pairs filtered by market, whose items unselect the pair. showEmpty lets an
   * empty scratch selection produce the required no-pair message instead.
   */
  public final List<Identifiable> buildPairItems(PairsFeature.State state, boolean showSelected, boolean showEmpty) {
    List<Identifiable> list = new ArrayList<>();
    if (showEmpty && hasNoSelectedPairs(state)) {
      list.addAll(buildNoPairRequired(state));
    } else if (state.getAccountTradingInfoError() != null) {
      // With a trading-info error the returned list stays empty.
      kotlin.collections.CollectionsKt.emptyList();
    } else {
      Iterable<TradingPair> pairs = showSelected ? state.getSelectedPairsCommitted() : selectedPairs(state);
      // Presizes the list to the pair count, or to 10 when the iterable is not a Collection.
      Collection<PairItem<PairsAction>> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));

      for (TradingPair pair : pairs) {
        items.add(toPairItem(pair, true, showSelected));
      }

      // Sorts by base coin. sortedWith is stable, so pairs with equal bases keep their input
      // order.
      Iterator iterator = CollectionsKt.sortedWith(items, new NoteSortComparator<>()).iterator();

      while (iterator.hasNext()) {
        list.add((PairItem) iterator.next());
      }
    }
    return list;
  }

  /**
   * Looks up the available balance for a coin code and scales it with NumberFormatter.scaleTo at
   * 8. A missing balance, or a null result from scaling, yields BigDecimal.ZERO, which prints as
   * "0".
   */
  public final BigDecimal formatBalance(PairsFeature.State state, String code) {
    BigDecimal value = state.getAvailableBalances().get(code);
    if (value != null) {
      BigDecimal scaled = NumberFormatter.scaleTo$default(value, 8, true, false, 4, null);
      if (scaled != null) {
        return scaled;
      }
    }

    return BigDecimal.ZERO;
  }

  public final List<TradingPair> selectedPairs(PairsFeature.State state) {
    List<TradingPair> pairs = new ArrayList<>();
    // Non-blank search input switches the source to search results. Empty or whitespace-only input
    // uses the scratch selection.
    pairs.addAll(!StringsKt.isBlank(state.getSearchInput()) ? state.getSelectedPairsSearchResult() : state.getSelectedPairsScratch());
    return filterByCode(pairs, state.getSelectedMarket().getCode(), state.getTradingStrategy(), state.getSelectedAccount());
  }

  public final List<TradingPair> availablePairs(PairsFeature.State state) {
    List<TradingPair> pairs = new ArrayList<>();
    // Same choice as for selected pairs, but between available search results and the full
    // available list.
    pairs.addAll(!StringsKt.isBlank(state.getSearchInput()) ? state.getAvailablePairsSearchResult() : state.getAvailablePairs());
    return filterByCode(pairs, state.getSelectedMarket().getCode(), state.getTradingStrategy(), state.getSelectedAccount());
  }

  /**
   * Keeps only pairs whose coin for the given direction and futures flag equals the market code;
   * for example, code "USDT" keeps pairs whose coinFor returns "USDT". A null code returns the
   * input list unfiltered. The account is only dereferenced when a code is present.
   */
  public final List<TradingPair> filterByCode(List<TradingPair> pairs, String code, PositionDirection direction, TradingAccount account) {
    if (code != null) {
      List<TradingPair> filtered = new ArrayList<>();

      for (TradingPair pair : pairs) {
        if (Intrinsics.areEqual(pair.coinFor(direction, account.isFutures()), code)) {
          filtered.add(pair);
        }
      }

      pairs = filtered;
    }

    return pairs;
  }

  public final List<Identifiable> buildAccountSection(PairsFeature.State state) {
    List<Identifiable> list = new ArrayList<>();
    String title = resString(R.string.account);
    // The tooltip text comes from resources and passes through the same resString lookup as the
    // title.
    TooltipData tooltip = new TooltipData<>(resString(R.string.dca_terminal_tooltip_account), false, null, 6, null);
    list.add(new HeaderItem(title, "account", false, tooltip, null, null, null, null, 244, null));
    list.addAll(buildAccountItems(state));
    return list;
  }

  public final List<Identifiable> buildAccountItems(PairsFeature.State state) {
    List<Identifiable> list;
    // While accounts load or the account is being checked, an input loader replaces the selector.
    if (isReadOnly(state)) {
      list = buildInputLoader(state, "account");
    } else {
      String title = resString(R.string.search_select_account);
      Iterable<TradingAccount> accounts = state.getAccounts();
      List<OptionItem> options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));

      for (TradingAccount account : accounts) {
        // Each account option carries the AccountSelected action that fires when it is picked.
        options.add(new OptionItem<>(account, new PairsAction.AccountSelected(account)));
      }

      TradingAccount selected = state.getSelectedAccount();
      // The selector is editable only when creating; in edit mode it still shows the account but
      // cannot change it.
      boolean editable = state.getLaunchMode() == EditMode.CREATE;
      HelpMessage message = StatusStyles.errorHelpMessage(formatError(state.getAccountError()));
      // Title, balance and subtitle for each account come from the three account text functions.
      list = CollectionsKt.listOf(new SelectorViaSearchDialogItem<>("account", title, options, selected, null, AccountNameText.INSTANCE, AccountBalanceText.INSTANCE, AccountSubtitleText.INSTANCE, editable, message, 16, null));
    }

    return list;
  }

  public final List<Identifiable> buildMarketSection(PairsFeature.State state) {
    List<Identifiable> list = new ArrayList<>();
    String title = resString(R.string.market);
    list.add(new HeaderItem(title, "market", false, null, null, null, null, null, 252, null));
    list.addAll(buildMarketItems(state));
    return list;
  }

  public final List<Identifiable> buildMarketItems(PairsFeature.State state) {
    List<Identifiable> list;
    // Unlike the account selector, the market selector is also replaced by a loader while trading
    // data loads.
    if (isLoadingOrReadOnly(state)) {
      list = buildInputLoader(state, "market");
    } else {
      String title = resString(R.string.search_select_currency);
      Iterable<Market> markets = state.getMarkets();
      List<OptionItem> options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(markets, 10));

      for (Market market : markets) {
        // The note is the scaled balance, a space, then the code: for example "0 BTC" when no BTC
        // balance is known.
        String note = formatBalance(state, market.getCode()).toPlainString() + " " + market.getCode();
        options.add(new OptionItem<>(new ItemNote<>(market, note), new PairsAction.MarketSelected(market)));
      }

      // The selected entry is built the same way as its option, so the two are equal under
      // ItemNote.equals.
      ItemNote<Market> selected = new ItemNote<>(state.getSelectedMarket(), formatBalance(state, state.getSelectedMarket().getCode()).toPlainString() + " " + state.getSelectedMarket().getCode());
      // The market selector is never editable here. Name, note and logo come from the three market
      // text functions.
      list = CollectionsKt.listOf(new SelectorViaSearchDialogItem<>("market", title, options, selected, null, MarketNameText.INSTANCE, MarketNoteText.INSTANCE, MarketSymbolText.INSTANCE, false, null, 784, null));
    }

    return list;
  }

  /**
   * Pair list for the available group. It is empty on a trading-info error and shows placeholder
   * loaders while data loads. Otherwise it holds selected pairs, then the remaining available
   * pairs, deduplicated by id and sorted by base coin.
   */
  public final List<Identifiable> buildAllPairItems(PairsFeature.State state) {
    ArrayList<Identifiable> list = new ArrayList<>();
    if (state.getAccountTradingInfoError() == null) {
      if (state.getAccountTradingDataLoading()) {
        // Nine loaders with ids "0" through "8".
        for (int index = 0; index < 9; index++) {
          list.addAll(buildLoaderItem(state, String.valueOf(index)));
        }
      } else {
        for (TradingPair pair : selectedPairs(state)) {
          list.add(toPairItem(pair, true, false));
        }

        // minus drops available pairs already in the selection, so each such pair appears once and
        // marked as selected.
        for (TradingPair pair : CollectionsKt.minus(availablePairs(state), CollectionsKt.toSet(selectedPairs(state)))) {
          list.add(toPairItem(pair, false, false));
        }

        // Distinct pairs can still share an id, which is just lowercase base plus quote. For
        // example, base "AB" with quote "C" and base "A" with quote "BC" both give "abc". Keeping
        // the first occurrence lets selected items win.
        Set<Object> seenIds = new HashSet<>();
        List<Identifiable> distinctItems = new ArrayList<>();
        for (Identifiable item : list) {
          if (seenIds.add(item.getId())) {
            distinctItems.add(item);
          }
        }
        list.clear();
        list.addAll(distinctItems);

        // Sorting is skipped for zero or one item. sortWith is stable, so equal bases keep their
        // selected-first order.
        if (list.size() > 1) {
          CollectionsKt.sortWith(list, new NoteOrderComparator<>());
        }
      }
    }
    return list;
  }

  public final List<Identifiable> buildPairSection(PairsFeature.State state) {
    List<Identifiable> list = new ArrayList<>();
    // Composite bots get the plural title, other bots the singular one.
    int title = isNotComposite(state) ? R.string.pair : R.string.pairs;
    HeaderItem header;
    // The edit action, which dispatches PairsBack, only appears once some pairs are committed.
    if (state.getSelectedPairsCommitted().isEmpty()) {
      String text = resString(title);
      String tooltipText = resString(R.string.dca_terminal_tooltip_pair);
      TooltipData tooltip = new TooltipData<>(tooltipText, false, null, 6, null);
      header = new HeaderItem<>(text, "pair", false, tooltip, null, null, null, null, 244, null);
    } else {
      String text = resString(title);
      String tooltipText = resString(R.string.dca_terminal_tooltip_pair);
      TooltipData tooltip = new TooltipData<>(tooltipText, false, null, 6, null);
      String editText = resString(R.string.edit);
      PairsAction.PairsBack editAction = PairsAction.PairsBack.INSTANCE;
      ActionData edit = new ActionData<>(editText, editAction);
      header = new HeaderItem<>(text, "pair", false, tooltip, null, null, null, edit, 116, null);
    }
    list.add(header);
    // An error takes precedence over loading, and loading over the empty state. Loaders appear
    // only in edit mode, so during creation loading falls through to the later checks.
    if (state.getAccountTradingInfoError() != null) {
      Throwable error = state.getAccountTradingInfoError();
      PairsAction.PairsRefresh refresh = PairsAction.PairsRefresh.INSTANCE;
      list.add(new ErrorItem(error, refresh, null, 4, null));
    } else if (state.getAccountTradingDataLoading() && state.getLaunchMode() == EditMode.EDIT) {
      for (int index = 0; index < 9; index++) {
        list.addAll(buildLoaderItem(state, String.valueOf(index)));
      }
    } else if (isEmptyAdvancedPairs(state)) {
      list.addAll(buildEmptyPairs(state));
      PairsAction.PairsBack addAction = PairsAction.PairsBack.INSTANCE;
      // The add button also dispatches PairsBack; only its label changes between single and
      // composite bots.
      String addText = resString(isNotComposite(state) ? R.string.bot_add_pair : R.string.bot_add_pairs);
      List buttons = CollectionsKt.listOf(new SolidButtonItem<>(addAction, addText, R.color.background_secondary, false, 8, null));
      list.add(new ButtonsRowFixedItem("pair", buttons));
    } else {
      // Shows committed pairs with delete actions, and no empty message.
      list.addAll(buildPairItems(state, true, false));
    }

    return list;
  }

  public final List<Identifiable> buildLoaderItem(PairsFeature.State state, String id) {
    return CollectionsKt.listOf(new LoaderItem(LoaderType.GENERAL_LIST_ITEM, id));
  }

  public final List<Identifiable> buildEmptyPairs(PairsFeature.State state) {
    return CollectionsKt.listOf(new WarningItem<>(null, "pair", resString(R.string.bot_empty_pairs), 0, null, null, 57, null));
  }

  public final List<Identifiable> buildSelectedPairItem(PairsFeature.State state) {
    List<Identifiable> list = new ArrayList<>();
    // Only the first scratch pair is shown, and an empty scratch falls back to the sample pair.
    // buildBotPairSection calls this only when scratch is non-empty.
    TradingPair pair = CollectionsKt.firstOrNull(state.getSelectedPairsScratch());
    list.add(toPairItem(pair == null ? SampleData.getTradingPair() : pair, true, false));
    return list;
  }

  public final List<Identifiable> buildInputLoader(PairsFeature.State state, String id) {
    return CollectionsKt.listOf(new LoaderItem(LoaderType.INPUT, id));
  }

  public final List<Identifiable> buildNoPairRequired(PairsFeature.State state) {
    List<Identifiable> list = new ArrayList<>();
    list.addAll(buildNoPairItem(state, true));
    return list;
  }

  public final List<Identifiable> buildNoPairItem(PairsFeature.State state, boolean required) {
    List<Identifiable> list = new ArrayList<>();
    // The required flag marks whether the empty selection is shown as required or just
    // informational.
    list.add(new MessageItem("pair", isNotComposite(state) ? R.string.no_pair_selected : R.string.no_pairs_selected, required));
    return list;
  }

  /**
   * Unselected items always get PairSelected. Selected items get PairDeleted when deletable,
   * otherwise PairUnselected.
   */
  public final PairItem<PairsAction> toPairItem(TradingPair pair, boolean selected, boolean deletable) {
    PairsAction action = deletable ? new PairsAction.PairDeleted(pair) : new PairsAction.PairUnselected(pair);
    String baseCoin = pair.getBaseCoin();
    // ROOT locale keeps lowercasing independent of the device language, so BTC/USDT always yields
    // "btcusdt".
    Locale locale = Locale.ROOT;
    String baseLower = baseCoin.toLowerCase(locale);
    String quoteLower = pair.getQuoteCoin().toLowerCase(locale);
    String id = baseLower + quoteLower;
    String base = pair.getBaseCoin();
    String quote = pair.getQuoteCoin();
    String logoUrl = pair.getLogoUrl();
    // A null logo URL becomes an empty string.
    String logo = logoUrl == null ? "" : logoUrl;
    PairsAction itemAction = !selected ? new PairsAction.PairSelected(pair) : action;
    return new PairItem<>(id, base, quote, logo, selected, itemAction);
  }

  public final PairsSelectorState toSelectorState(PairsFeature.State state) {
    String title = resString(isNotComposite(state) ? R.string.select_pair : R.string.select_pairs);
    boolean availableGroup = isAvailableGroup(state);
    boolean composite = isComposite(state);
    // Both flags come from isComposite, so they always carry the same value.
    boolean compositeGroups = isComposite(state);
    // Search is disabled while trading data loads or after a trading-info error.
    boolean searchEnabled = !state.getAccountTradingDataLoading() && state.getAccountTradingInfoError() == null;
    List<Identifiable> rootItems = buildRootItems(state);
    // In the selected group, an empty scratch selection shows the required no-pair message.
    List<Identifiable> pairItems = isAvailableGroup(state) ? buildAllPairItems(state) : buildPairItems(state, false, true);
    return new PairsSelectorState(title, availableGroup, composite, compositeGroups, searchEnabled, rootItems, pairItems);
  }

  public final String formatError(Throwable error) {
    return errorToStr.invoke(error);
  }

  public final boolean isReadOnly(PairsFeature.State state) {
    return state.getAccountsLoading() || isProcessing(state);
  }

  public final boolean isLoadingOrReadOnly(PairsFeature.State state) {
    return state.getAccountTradingDataLoading() || isReadOnly(state);
  }

  public final boolean isProcessing(PairsFeature.State state) {
    return state.getAccountChecking();
  }

  public final boolean isAvailableGroup(PairsFeature.State state) {
    // Reads the group ordinal from state the same way as currentPairGroup.
    return ConversionUtilsKt.requireEnumByOrdinal(Reflection.getOrCreateKotlinClass(PairGroup.class), state.getPairsType()) == PairGroup.AVAILABLE;
  }

  /**
   * The varargs reach the resolver as an Object array, so calls without arguments pass an empty
   * array.
   */
  public final String resString(int resId, Object... formatArgs) {
    return resToStr.invoke(resId, formatArgs);
  }

  public final boolean hasNoSelectedPairs(PairsFeature.State state) {
    // Emptiness is judged on the scratch selection, not the committed one.
    return state.getSelectedPairsScratch().isEmpty();
  }

  public final boolean isNotComposite(PairsFeature.State state) {
    return !isComposite(state);
  }

  public final boolean isComposite(PairsFeature.State state) {
    return state.getBotType() == BotKind.COMPOSITE;
  }

  /**
   * Ordinals of these constants are stored in state and sent in PairsTypeSelected, so their order
   * is part of the contract.
   */
  public enum PairGroup {
    AVAILABLE,
    SELECTED;
  }

  @StabilityInferred(parameters = 1)
  public static final class ItemNote<Item> {
    public final Item item;
    public final String note;

    public ItemNote(Item item, String note) {
      this.item = item;
      this.note = note;
    }

    public final Item getItem() {
      return item;
    }

    public final String getNote() {
      return note;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ItemNote)) {
        return false;
      }
      ItemNote<?> itemNote = (ItemNote<?>) other;
      if (!Intrinsics.areEqual(item, itemNote.item)) {
        return false;
      }
      return Intrinsics.areEqual(note, itemNote.note);
    }

    @Override
    public int hashCode() {
      // item may be null and then hashes as 0, but note must not be null, because its hashCode is
      // called directly.
      return (item == null ? 0 : item.hashCode()) * 31 + note.hashCode();
    }

    @Override
    public String toString() {
      return "ItemNote(item=" + item + ", note=" + note + ")";
    }
  }
}
