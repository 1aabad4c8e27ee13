package com.evrimex.threecommas.presentation.brisalio.coinselection;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.swap.SwapCoinModel;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.format.PriceFormatter;
import app.keyitems.KeyBalanceItem;
import app.ui.group.UiGroupConfig;

import kotlin.collections.CollectionsKt;

import viewstate.SwapSelectionState;

import kotlin.text.StringsKt;

import adapter.Identifiable;
import adapter.UiText;
import adapter.UiTextKt;

@StabilityInferred(parameters = 0)
public final class SwapSelectionStateMapper implements Function1<SwapSelectionFeature.State, SwapSelectionState> {

   public final List<Identifiable> buildItems(SwapSelectionFeature.State state) {
      List<Identifiable> items = new ArrayList<>();
      items.addAll(this.filterCoins(state));
      return items;
   }

   public final KeyBalanceItem<SwapSelectionAction> createCoinItem(SwapCoinModel model, int index, int lastIndex) {
      boolean isFirst;
      if (index == 0) {
         isFirst = true;
      } else {
         isFirst = false;
      }

      boolean isLast;
      if (index == lastIndex) {
         isLast = true;
      } else {
         isLast = false;
      }

      UiGroupConfig groupConfig = new UiGroupConfig(isFirst, isLast);
      String balance = PriceFormatter.formatAmount$default(model.getBalance(), false, 0, false, true, '\u0000', '\u0000', model.getCode(), false, 183, null);
      String name = model.getName();
      UiText.LiteralText nameText = UiTextKt.literalText(model.getName());
      String code = model.getCode();
      Logo.LogoUrl logo = model.getIcon();
      SwapSelectionAction.OnCoinClicked event = new SwapSelectionAction.OnCoinClicked(model.getCode());
      return new KeyBalanceItem<>(name, nameText, code, logo, balance, groupConfig, event);
   }

   public final List<Identifiable> filterCoins(SwapSelectionFeature.State state) {
      Iterable coins = state.getCoins();
      ArrayList filtered = new ArrayList();
      Iterator iterator = coins.iterator();

      // keep coins whose code or name contains the search input, ignoring case
      while(iterator.hasNext()) {
         Object element = iterator.next();
         SwapCoinModel coin = (SwapCoinModel)element;
         boolean matches;
         if (StringsKt.contains(coin.getCode(), state.getSearchInput(), true) || StringsKt.contains(coin.getName(), state.getSearchInput(), true)) {
            matches = true;
         } else {
            matches = false;
         }

         if (matches) {
            filtered.add(element);
         }
      }

      int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(filtered);
      List<Identifiable> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
      int index = 0;
      Iterator filteredIterator = filtered.iterator();

      while(filteredIterator.hasNext()) {
         Object item = filteredIterator.next();
         int currentIndex = index++;
         if (currentIndex < 0) {
            kotlin.collections.CollectionsKt.throwIndexOverflow();
         }

         items.add(this.createCoinItem((SwapCoinModel)item, currentIndex, lastIndex));
      }

      return items;
   }

   @Override
   public SwapSelectionState invoke(SwapSelectionFeature.State state) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
      return new SwapSelectionState(this.buildItems(state));
   }
}
