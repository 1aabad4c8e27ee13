package com.evrimex.threecommas.presentation.brisalio.feature;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.market_data.Currency;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import adapter.Identifiable;
import adapter.UiText;

import app.keyitems.KeyChevronWithIconItem;
import app.listitems.SpaceItem;
import app.ui.group.GroupPositions;
import app.ui.group.UiGroupConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import swap.SwapButton;
import swap.SwapCoinSelection;

import brisalio.di.SwapViewModel;

/**
 * Maps feature state into view state.
 */
@StabilityInferred(parameters = 0)
public final class SwapViewStateMapper implements Function1<SwapFeature.State, SwapViewModel> {
  /**
   * Formats string resources
   */
  public final Function2<Integer, Object[], String> resourceFormatter;

  /**
   * Injects required dependencies
   *
   * @param resToStr string formatter
   */
  public SwapViewStateMapper(
      Function2<? super Integer, ? super Object[], String> resToStr
  ) {
    // Unchecked cast that narrows the wildcard parameter types. It is safe only because the
    // formatter reads its arguments and never stores into them.
    resourceFormatter = (Function2<Integer, Object[], String>) resToStr;
  }

  /**
   * Invokes mapper.
   *
   * @param state feature state
   * @return view model
   */
  @Override
  public SwapViewModel invoke(SwapFeature.State state) {
    // The view model gets the block list plus the account list and the empty and busy flags.
    return new SwapViewModel(buildBlocks(state), state.getAccounts(), isEmptyState(state), isBusy(state));
  }

  /**
   * Creates view blocks from state.
   *
   * @param state feature state
   * @return blocks list
   */
  public final List<Identifiable> buildBlocks(SwapFeature.State state) {
    // Fixed order: a 16dp top gap, then account, you pay, rate row and you get, each followed by a
    // 12dp gap.
    List<Identifiable> blocks = new ArrayList<>();
    blocks.add(new SpaceItem(0, ExtensionsKt.dpToPx(16), 1, null));
    blocks.add(buildAccountBlock(state));
    blocks.add(new SpaceItem(0, ExtensionsKt.dpToPx(12), 1, null));
    blocks.add(buildYouPayBlock(state));
    blocks.add(new SpaceItem(0, ExtensionsKt.dpToPx(12), 1, null));
    blocks.add(buildSwapCodesBlock(state));
    blocks.add(new SpaceItem(0, ExtensionsKt.dpToPx(12), 1, null));
    blocks.add(buildYouGetBlock(state));
    blocks.add(new SpaceItem(0, ExtensionsKt.dpToPx(12), 1, null));
    return blocks;
  }

  /**
   * Formats string resource.
   *
   * @param resourceId resource id
   * @param args variables for string template
   * @return formatted string
   */
  public final String formatString(int resourceId, Object... args) {
    return resourceFormatter.invoke(resourceId, args);
  }

  /**
   * Gets balance text for currency code
   *
   * @param currencyCode currency code
   * @return balance text
   */
  public final String getBalanceText(SwapFeature.State state, String currencyCode) {
    BigDecimal balance = state.getAvailableBalances().get(currencyCode);
    if (balance == null) {
      balance = BigDecimal.ZERO;
    }
    // Plain notation avoids exponents, so 1E-8 is shown as 0.00000001.
    String balanceText = balance.toPlainString();
    return formatString(R.string.swap_terminal_balance, balanceText);
  }

  /**
   * Gets logo for currency code.
   *
   * @param currencyCode currency code
   * @return logo.
   */
  public final Logo.LogoUrl getCurrencyLogo(SwapFeature.State state, String currencyCode) {
    // The first currency whose code matches wins.
    Currency currency = null;
    for (Currency c : state.getCurrencies()) {
      if (Intrinsics.areEqual(c.getCode(), currencyCode)) {
        currency = c;
        break;
      }
    }

    // Returns null both when no currency matches and when the match has no logo URL.
    if (currency != null) {
      String logoUrl = currency.getLogoUrl();
      if (logoUrl != null) {
        return new Logo.LogoUrl(logoUrl);
      }
    }

    return null;
  }

  /**
   * Generates swap button.
   *
   * @return swap button
   */
  public final Identifiable buildSwapCodesBlock(SwapFeature.State state) {
    TradingPair pair = state.getCurrentPair();
    // Built from the pair's bid price, for example "1 BTC ≈ 65000 USDT".
    String text = "1 " + pair.getBaseCoin() + " ≈ " + pair.getBid() + " " + pair.getQuoteCoin();
    return new SwapButton<>("SwapCodesBlock", text, SwapEvent.SwapCodesClicked.INSTANCE);
  }

  /**
   * Generates "you get" block
   *
   * @return created block
   */
  public final Identifiable buildYouGetBlock(SwapFeature.State state) {
    return new SwapCoinSelection<>(
        "YouGetBlock",
        formatString(R.string.swap_terminal_quote_title),
        getYouGetCurrencyCodeOrEmpty(state),
        getYouGetCurrencyCode(state) != null ? getYouGetCurrencyCode(state) : "",
        getYouGetBalanceText(state),
        getYouGetPrecision(state),
        getYouGetLogo(state),
        state.getAmountToGet(),
        getJoinedErrors(state, "you get"),
        SwapEvent.YouGetClicked.INSTANCE,
        YouGetAmountChangeMapper.INSTANCE
    );
  }

  /**
   * Gets precision for "you get" side.
   *
   * @return precision value
   */
  public final int getYouGetPrecision(SwapFeature.State state) {
    int precision = 0;
    switch (state.getSide()) {
      case SIMPLE_BUY: precision = state.getCurrentPair().getUnitsScale(); break;
      case SIMPLE_SELL: precision = state.getCurrentPair().getTotalScale(); break;
      default: break;
    }
    return precision;
  }

  /**
   * Gets precision for "you pay" side.
   *
   * @return precision value
   */
  public final int getYouPayPrecision(SwapFeature.State state) {
    int precision = 0;
    switch (state.getSide()) {
      case SIMPLE_BUY: precision = state.getCurrentPair().getTotalScale(); break;
      case SIMPLE_SELL: precision = state.getCurrentPair().getUnitsScale(); break;
      default: break;
    }
    return precision;
  }

  /**
   * Generates "you pay" block
   *
   * @return created block
   */
  public final Identifiable buildYouPayBlock(SwapFeature.State state) {
    return new SwapCoinSelection<>(
        "YouPayBlock",
        formatString(R.string.swap_terminal_base_title),
        getYouPayCurrencyCodeOrEmpty(state),
        getYouPayCurrencyCode(state) != null ? getYouPayCurrencyCode(state) : "",
        getYouPayBalanceText(state),
        getYouPayPrecision(state),
        getYouPayLogo(state),
        state.getAmountToPay(),
        getJoinedErrors(state, "you pay"),
        SwapEvent.YouPayClicked.INSTANCE,
        YouPayAmountChangeMapper.INSTANCE
    );
  }

  /**
   * Returns errors text by key or null if no errors found.
   *
   * @param key error key
   * @return errors text
   */
  public final String getJoinedErrors(SwapFeature.State state, String key) {
    List<String> keyErrors = state.getValidationErrors().get(key);
    // A key with no entry yields null, so the block shows no error text.
    return keyErrors != null && !keyErrors.isEmpty()
        ? CollectionsKt.joinToString(keyErrors, "\n", "", "", -1, "...", null)
        : null;
  }

  /**
   * Gets "you get" currency code.
   *
   * @return currency code
   */
  public final String getYouGetCurrencyCode(SwapFeature.State state) {
    return state.getCoinToGet();
  }

  /**
   * Gets "you pay" currency code
   *
   * @return currency code
   */
  public final String getYouPayCurrencyCode(SwapFeature.State state) {
    return state.getCoinToPay();
  }

  /**
   * Gets "you get" currency code or empty string if null.
   *
   * @return currency code
   */
  public final String getYouGetCurrencyCodeOrEmpty(SwapFeature.State state) {
    String currencyCode = state.getCoinToGet();
    return currencyCode != null ? currencyCode : "";
  }

  /**
   * Gets "you pay" currency code or empty string if null.
   *
   * @return currency code
   */
  public final String getYouPayCurrencyCodeOrEmpty(SwapFeature.State state) {
    String currencyCode = state.getCoinToPay();
    return currencyCode != null ? currencyCode : "";
  }

  /**
   * Gets "you pay" balance text
   *
   * @return balance text
   */
  public final String getYouPayBalanceText(SwapFeature.State state) {
    return getBalanceText(state, getYouPayCurrencyCodeOrEmpty(state));
  }

  /**
   * Gets "you get" balance text
   *
   * @return balance text
   */
  public final String getYouGetBalanceText(SwapFeature.State state) {
    return getBalanceText(state, getYouGetCurrencyCodeOrEmpty(state));
  }

  /**
   * Generates account choose block.
   *
   * @return account block
   */
  public final Identifiable buildAccountBlock(SwapFeature.State state) {
    // A missing name or note becomes an empty string before it is wrapped in the row's title and
    // logo.
    String name = state.getCurrentAccount().accountName;
    if (name == null) {
      name = "";
    }

    String note = state.getCurrentAccount().getNote();
    if (note == null) {
      note = "";
    }

    UiText.LiteralText title = new UiText.LiteralText(name);
    Logo.LogoUrl logo = new Logo.LogoUrl(note);
    SwapEvent.FlipClicked onClick = SwapEvent.FlipClicked.INSTANCE;
    UiGroupConfig config = GroupPositions.createConfig(0, 0);
    return new KeyChevronWithIconItem<>("AccountBlock", false, title, null, logo, null, null, config, onClick, 106, null);
  }

  /**
   * Gets "you get" logo
   *
   * @return logo.
   */
  public final Logo.LogoUrl getYouGetLogo(SwapFeature.State state) {
    return getCurrencyLogo(state, getYouGetCurrencyCodeOrEmpty(state));
  }

  /**
   * Gets "you pay" logo
   *
   * @return logo.
   */
  public final Logo.LogoUrl getYouPayLogo(SwapFeature.State state) {
    return getCurrencyLogo(state, getYouPayCurrencyCodeOrEmpty(state));
  }

  /**
   * Returns true if state has no errors.
   *
   * @return true or false
   */
  public final boolean isEmptyState(SwapFeature.State state) {
    return state.tradeOperationLoadingError == null &&
        state.getAccountsLoadingError() == null && state.getAccountDetailsLoadingError() == null &&
        (state.getValidationErrors() == null || state.getValidationErrors().isEmpty());
  }

  /**
   * Returns true if busy
   *
   * @return true or false
   */
  public final boolean isBusy(SwapFeature.State state) {
    return state.isTradeOperationLoading() || state.isAccountDetailsLoading() || state.isAccountsLoading();
  }
}
