/*
 * Turns a trading-pair feature state into the ordered list of items that a form view renders: a
 * header plus options for the account, then for the market, then for the pair. Each options part
 * is a loader placeholder, an error with a retry action, an empty list, or a searchable selector.
 * A selector's options carry TradingPairAction values, and its text comes from the selector
 * singletons in this package. Error and loading flags in the state decide which sections appear
 * and what form they take. Strings come from the two injected functions, and balance labels come
 * from the state's trading info.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import binding.HeaderItem;

import ui.form.StatusStyles;

import app.obviren.tradingpair.FormViewState;
import app.obviren.tradingpair.ItemNote;
import app.obviren.tradingpair.TerminalTab;

import numbers.NumberFormatter;

import app.preview.EditAction;

import app.seekbar.SelectorViaSearchDialogItem;

import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;

import adapter.Identifiable;
import adapter.OptionItem;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingInfo;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;
import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
@StabilityInferred(
        parameters = 0
)
public final class TradingPairFormMapper implements Function1<TradingPairFeature.State, FormViewState> {
   /**
    * Receives a string resource id and its format arguments; getString is its only caller.
    */
   public final Function2<Integer, Object[], String> resourceFormatter;
   /**
    * Turns an error into display text; formatError uses it for the account help message.
    */
   public final Function1<Throwable, String> errorFormatter;

   public TradingPairFormMapper(Function2<? super Integer, ? super Object[], String> resToStr, Function1<? super Throwable, String> errorToStr) {
      Intrinsics.checkNotNullParameter(resToStr, "resToStr");
      Intrinsics.checkNotNullParameter(errorToStr, "errorToStr");
      this.resourceFormatter = (Function2<Integer, Object[], String>) resToStr;
      this.errorFormatter = (Function1<Throwable, String>) errorToStr;
   }

   @Override
   public FormViewState invoke(TradingPairFeature.State state) {
      Intrinsics.checkNotNullParameter(state, "state");
      return new FormViewState(this.buildItems(state));
   }

   /**
    * Sections are appended in a fixed order, with the account section always first. The pair
    * section is added only when accountsError and accountError are both null. The market section
    * also needs accountDetailsLoadingError to be null, so a details-load failure shows the pair
    * error item with no market section.
    */
   public final List<Identifiable> buildItems(TradingPairFeature.State state) {
      List<Identifiable> genericItems = new ArrayList<>();
      genericItems.addAll(this.accountSection(state));
      if (this.shouldShowMarketSection(state)) {
         genericItems.addAll(this.marketSection(state));
      }

      if (this.shouldShowPairSection(state)) {
         genericItems.addAll(this.pairSection(state));
      }

      return genericItems;
   }

   public final List<Identifiable> accountSection(TradingPairFeature.State state) {
      List<Identifiable> genericItems = new ArrayList<>();
      genericItems.addAll(this.accountField(state));
      genericItems.addAll(this.accountOptions(state));
      return genericItems;
   }

   public final List<Identifiable> accountField(TradingPairFeature.State state) {
      List<Identifiable> genericItems = new ArrayList<>();
      String title = this.getString(R.string.account);
      genericItems.add(new HeaderItem(title, "account", false, null, null, null, null, null, 252, null));
      return genericItems;
   }

   /**
    * While the account list is loading, a single input loader tagged "account" takes the
    * selector's place. Otherwise one selector lists every account, and each option pairs the
    * account with the AccountSelected action it triggers.
    */
   public final List<Identifiable> accountOptions(TradingPairFeature.State state) {
      List options;
      if (this.isAccountLoading(state)) {
         options = this.inputSection(state, "account");
      } else {
         String hint = this.getString(R.string.search_select_account);
         Iterable<TradingAccount> accounts = state.getAccounts();
         // Presizes to the collection's size, or to 10 when accounts is not a Collection.
         ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
         for (TradingAccount account : accounts) {
            items.add(new OptionItem<>(account, new TradingPairAction.AccountSelected(account)));
         }

         TradingAccount selectedAccount = state.getSelectedAccount();
         // The choice can be changed only when the screen was launched in CREATE mode; in any
         // other launch mode editable is false.
         boolean editable = state.getLaunchMode() == EditAction.CREATE;
         // The state's account error, turned into text by errorFormatter, becomes the selector's
         // error help message.
         HelpMessage message = StatusStyles.errorHelpMessage(this.formatError(state.getAccountError()));
         options = CollectionsKt.listOf(new SelectorViaSearchDialogItem<>("account", hint, items, selectedAccount, null, AccountNameSelector.INSTANCE, AccountBalanceSelector.INSTANCE, AccountKeySelector.INSTANCE, editable, message, 16, null));
      }

      return options;
   }

   public final List<Identifiable> marketSection(TradingPairFeature.State state) {
      List<Identifiable> genericItems = new ArrayList<>();
      genericItems.add(this.marketField(state));
      genericItems.addAll(this.marketOptions(state));
      return genericItems;
   }

   public final Identifiable marketField(TradingPairFeature.State state) {
      String title = this.getString(R.string.market);
      return new HeaderItem<>(title, "market", false, null, null, null, null, null, 252, null);
   }

   /**
    * Three cases are checked in order. A details-load error gives no market options. A pending
    * account or details load gives an input loader tagged "market". Otherwise a selector lists all
    * markets, and each option is an ItemNote of the market and its balance label keyed by the
    * market code: a code BTC with a balance of 0.5 is noted "0.5 BTC".
    */
   public final List<Identifiable> marketOptions(TradingPairFeature.State state) {
      List options;
      if (state.getAccountDetailsLoadingError() != null) {
         options = kotlin.collections.CollectionsKt.emptyList();
      } else if (this.isPairFixed(state)) {
         options = this.inputSection(state, "market");
      } else {
         String hint = this.getString(R.string.search_select_market);
         Iterable<Market> markets = state.getMarkets();
         ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(markets, 10));
         for (Market market : markets) {
            items.add(new OptionItem<>(new ItemNote<>(market, this.formatAmountLabel(state, market.getCode())), new TradingPairAction.MarketSelected(market)));
         }

         // The selected market is read without a null check, so this branch needs
         // state.getSelectedMarket() to be non-null. It gets the same kind of label as the
         // options.
         ItemNote selected = new ItemNote<>(state.getSelectedMarket(), this.formatAmountLabel(state, state.getSelectedMarket().getCode()));
         boolean editable = state.getLaunchMode() == EditAction.CREATE;
         options = CollectionsKt.listOf(new SelectorViaSearchDialogItem<>("market", hint, items, selected, null, MarketCodeSelector.INSTANCE, MarketLabelSelector.INSTANCE, MarketNameSelector.INSTANCE, editable, null, 528, null));
      }

      return options;
   }

   public final List<Identifiable> pairSection(TradingPairFeature.State state) {
      List<Identifiable> genericItems = new ArrayList<>();
      genericItems.add(this.pairField(state));
      genericItems.addAll(this.pairOptions(state));
      return genericItems;
   }

   public final Identifiable pairField(TradingPairFeature.State state) {
      String title = this.getString(R.string.pair);
      return new HeaderItem<>(title, "pair", false, null, null, null, null, null, 252, null);
   }

   /**
    * Has the same shape as marketOptions, with two differences. A details-load error becomes an
    * ErrorItem that carries a RetryClicked(PAIR) action. The options come from the filtered pairs.
    */
   public final List<Identifiable> pairOptions(TradingPairFeature.State state) {
      List options;
      if (state.getAccountDetailsLoadingError() != null) {
         options = CollectionsKt.listOf(new ErrorItem<>(state.getAccountDetailsLoadingError(), new TradingPairAction.RetryClicked(TerminalTab.PAIR), null, 4, null));
      } else if (this.isPairFixed(state)) {
         options = this.inputSection(state, "pair");
      } else {
         String hint = this.getString(R.string.select_pair);
         Iterable<TradingPair> pairs = state.getFilteredPairs();
         ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
         for (TradingPair pair : pairs) {
            // The balance is looked up by the coin that displayPairName gives: the one the trade spends.
            String amountLabel = this.formatAmountLabel(state, state.displayPairName(pair));
            // The balance note is shown only for spot accounts
            String note = state.getSelectedAccount().isSpot() ? amountLabel : "";
            items.add(new OptionItem<>(new ItemNote<>(pair, note), new TradingPairAction.PairSelected(pair)));
         }

         TradingPair selectedPair = state.getSelectedPair();
         // The selected pair gets the same coin lookup and spot-only note as the options, so its
         // label matches its entry in the list.
         String selectedAmountLabel = this.formatAmountLabel(state, state.displayPairName(state.getSelectedPair()));
         String selectedNote = state.getSelectedAccount().isSpot() ? selectedAmountLabel : "";
         ItemNote selected = new ItemNote<>(selectedPair, selectedNote);
         boolean editable = state.getLaunchMode() == EditAction.CREATE;
         // PairTitleSelector is built on each call because it reads the representation flag from
         // this state.
         return CollectionsKt.listOf(new SelectorViaSearchDialogItem<>("pair", hint, items, selected, null, new PairTitleSelector(state), PairLabelSelector.INSTANCE, PairSymbolSelector.INSTANCE, editable, null, 528, null));
      }

      return options;
   }

   public final List<Identifiable> inputSection(TradingPairFeature.State state, String tag) {
      return CollectionsKt.listOf(new LoaderItem(LoaderType.INPUT, tag));
   }

   public final boolean shouldShowMarketSection(TradingPairFeature.State state) {
      return !this.isMarketFixed(state);
   }

   /**
    * Depends only on accountsError and accountError and not on the details-load error, so the pair
    * section stays visible to show that error.
    */
   public final boolean shouldShowPairSection(TradingPairFeature.State state) {
      return !this.isMarketRelevant(state);
   }

   public final boolean isAccountFixed(TradingPairFeature.State state) {
      return this.isAccountLoading(state) || state.isAccountChecking();
   }

   public final boolean isMarketFixed(TradingPairFeature.State state) {
      return this.isMarketRelevant(state) || state.getAccountDetailsLoadingError() != null;
   }

   public final boolean isPairFixed(TradingPairFeature.State state) {
      // True while accounts load, while the account is being checked, or while its details load;
      // market and pair options show loaders in all three cases.
      return this.isAccountFixed(state) || state.isAccountDetailsLoading();
   }

   public final boolean isMarketRelevant(TradingPairFeature.State state) {
      return this.hasAccountInfo(state) || state.getAccountError() != null;
   }

   public final boolean hasAccountInfo(TradingPairFeature.State state) {
      return state.getAccountsError() != null;
   }

   public final boolean isAccountLoading(TradingPairFeature.State state) {
      return state.isAccountsLoading();
   }

   /**
    * Walks from tradingInfo to its balance map to the entry for coin. A null at any step leaves
    * rounded null, and a found balance is first rounded with NumberFormatter.round. The result
    * always passes through NumberFormatter.orZero.
    */
   public final BigDecimal balanceFor(TradingPairFeature.State state, String coin) {
      TradingInfo info = state.getTradingInfo();
      Map<String, BigDecimal> balances;
      BigDecimal balance;
      BigDecimal rounded;
      if (info != null && (balances = info.getBalances()) != null && (balance = balances.get(coin)) != null) {
         rounded = NumberFormatter.round(balance, 8, true, false, 4, null);
      } else {
         rounded = null;
      }

      return NumberFormatter.orZero(rounded);
   }

   public final String formatAmountLabel(TradingPairFeature.State state, String coin) {
      BigDecimal balance = this.balanceFor(state, coin);
      // toPlainString avoids exponent notation, so a balance of 1E-7 prints as 0.0000001, followed
      // by a space and the coin code.
      return balance.toPlainString() + " " + coin;
   }

   /**
    * The varargs reach resourceFormatter as an Object[]; the calls in this class pass no
    * arguments, so it gets an empty array.
    */
   public final String getString(int resId, Object... args) {
      return this.resourceFormatter.invoke(resId, args);
   }

   public final String formatError(Throwable error) {
      return this.errorFormatter.invoke(error);
   }
}
