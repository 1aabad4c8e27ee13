/*
 * Builds the search screen's list rows from the feature state. Loading wins over an error, and an
 * error wins over the currency list, so only one of the three kinds of content shows. Each
 * currency becomes a chevron row that carries a CurrencyClicked event, with group flags marking
 * the first and last rows. The currency is also copied into the app.solvizo currency type the
 * event holds.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.search;

import com.evrimex.threecommas.models.loose_accounts.LooseAccountCurrency;

import app.keyitems.KeyChevronWithIconItem;


import java.util.ArrayList;
import java.util.List;

import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;

import app.ui.group.UiGroupConfig;

import adapter.Identifiable;
import adapter.UiTextKt;

import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt;

import kotlin.collections.CollectionsKt;
public final class LooseAccountSearchItems {
  public static final List<Identifiable> itemsFor(final LooseAccountSearchFeature.State $this$itemsFor) {
    return contentItems($this$itemsFor);
  }

  public static final List<Identifiable> contentItems(final LooseAccountSearchFeature.State $this$contentItems) {
    final List<Identifiable> result = new ArrayList<>();
    if ($this$contentItems.isLoading()) {
      // skeleton placeholders while loading
      for (int i = 0; i < 12; i++) {
        result.add(new LoaderItem(LoaderType.GENERAL_LIST_ITEM, null, 2, null));
      }
    } else if ($this$contentItems.getError() != null) {
      // The error row carries RetryClicked, which maps to LoadInitialCurrencies.
      result.add(new ErrorItem($this$contentItems.getError(), LooseAccountSearchEvent.RetryClicked.INSTANCE, null, 4, null));
    } else {
      result.addAll(currencyItems($this$contentItems));
    }
    return result;
  }

  public static final List<Identifiable> currencyItems(final LooseAccountSearchFeature.State $this$currencyItems) {
    // lastIndex is size minus one, so it is -1 for an empty list, where the loop adds nothing.
    final int lastIndex = CollectionsKt.getLastIndex($this$currencyItems.getCurrencies());
    final Iterable<LooseAccountCurrency> currencies = $this$currencyItems.getCurrencies();
    final ArrayList<Identifiable> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currencies, 10));
    int index = 0;
    for (final Object item : currencies) {
      final int currentIndex = index++;
      // Stops the int counter from wrapping past Integer.MAX_VALUE unnoticed.
      if (currentIndex < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      destination.add(currencyItem((LooseAccountCurrency) item, currentIndex, lastIndex));
    }
    return destination;
  }

  /**
   * The size parameter receives the last index. With three currencies, item 0 gets first set and
   * item 2 gets last set, and a single currency gets both.
   */
  public static final KeyChevronWithIconItem<LooseAccountSearchEvent> currencyItem(final LooseAccountCurrency $this$currencyItem, final int index, final int size) {
    // first/last flags shape the rounded group corners
    final UiGroupConfig uiGroupConfig = new UiGroupConfig(index == 0, index == size);
    return new KeyChevronWithIconItem<LooseAccountSearchEvent>($this$currencyItem.getName(), false, UiTextKt.literalText($this$currencyItem.getName()), null, LogosKt.urlLogo($this$currencyItem.getIcon()), null, null, uiGroupConfig, new LooseAccountSearchEvent.CurrencyClicked(toCurrencyModel($this$currencyItem)), 106, null);
  }

  public static final app.solvizo.LooseAccountCurrency toCurrencyModel(final LooseAccountCurrency $this$toCurrencyModel) {
    // The event mapper later reads only the code from this copy.
    return new app.solvizo.LooseAccountCurrency($this$toCurrencyModel.getId(), $this$toCurrencyModel.getName(), $this$toCurrencyModel.getCode(), $this$toCurrencyModel.getIcon());
  }
}
