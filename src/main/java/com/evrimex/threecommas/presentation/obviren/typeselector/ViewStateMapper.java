/*
 * Builds the selector screen's view model: a title plus a flat row list. The list has a composite
 * section (a header and four smart-trade rows), a simple section (a header and three rows ending
 * in convert) and a bottom spacer. The feature state is only null-checked, so every state yields
 * the same content. All text comes through the injected resource-to-string function, and each row
 * carries the Event singleton that EventMapper later maps to a Wish.
 */
package com.evrimex.threecommas.presentation.obviren.typeselector;

import androidx.compose.runtime.internal.StabilityInferred;

import app.keyitems.KeyValueItem;
import app.listitems.SpaceItem;
import app.typeselector.di.TypeSelectorViewModel;
import app.ui.group.GroupPositions;
import app.ui.group.UiGroupItem;

import adapter.Identifiable;

import binding.HeaderItem;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class ViewStateMapper implements Function1<TradeTypeSelectorFeature.State, TypeSelectorViewModel> {
    /**
     * Resolves a string resource id plus format arguments into text; getString is its only caller.
     */
    public final Function2<Integer, Object[], String> resourceToString;

    @SuppressWarnings("unchecked")
    public ViewStateMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        // The cast narrows the wildcard parameter types so getString can pass an Integer and an
        // Object[] directly; a function that accepts supertypes of those also accepts these
        // arguments.
        this.resourceToString = (Function2<Integer, Object[], String>) resToStr;
    }

    public final List<Identifiable> buildCompositeSection() {
        ArrayList section = new ArrayList();
        String title = getString(R.string.trade_type_composite, new Object[0]);
        // Unlike the simple section header, this one gets the identifier composite_trades.
        section.add(new HeaderItem(title, "composite_trades", false, null, null, null, null, null, 252, null));
        section.addAll(buildSmartItems());
        return section;
    }

    public final List<UiGroupItem> buildSmartItems() {
        // Rows in order: smart trade, smart sell, smart cover, smart buy. Each has a title, a
        // description and its Event, and all are passed together to
        // GroupPositions.assignPositions.
        return GroupPositions.assignPositions(CollectionsKt.listOf(new KeyValueItem[]{new KeyValueItem<>(getString(R.string.trade_type_st, new Object[0]), 0, null, Event.SmartTradeClicked.INSTANCE, false, getString(R.string.trade_type_st_description, new Object[0]), null, null, null, 470, null), new KeyValueItem<>(getString(R.string.trade_type_ss, new Object[0]), 0, null, Event.SmartSellClicked.INSTANCE, false, getString(R.string.trade_type_ss_description, new Object[0]), null, null, null, 470, null), new KeyValueItem<>(getString(R.string.trade_type_sc, new Object[0]), 0, null, Event.SmartCoverClicked.INSTANCE, false, getString(R.string.trade_type_sc_description, new Object[0]), null, null, null, 470, null), new KeyValueItem<>(getString(R.string.trade_type_sb, new Object[0]), 0, null, Event.SmartBuyClicked.INSTANCE, false, getString(R.string.trade_type_sb_description, new Object[0]), null, null, null, 470, null)}));
    }

    @Override
    public TypeSelectorViewModel invoke(TradeTypeSelectorFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The title and list are rebuilt, and their strings re-resolved, on every call; the state
        // argument adds nothing to them.
        return new TypeSelectorViewModel(getString(R.string.trade_type_select, new Object[0]), buildItems());
    }

    public final List<Identifiable> buildSimpleSection() {
        ArrayList section = new ArrayList();
        // This header has a null identifier, unlike the composite header.
        section.add(new HeaderItem(getString(R.string.trade_type_simple, new Object[0]), null, false, null, null, null, null, null, 254, null));
        section.addAll(buildSimpleItems());
        return section;
    }

    public final List<UiGroupItem> buildSimpleItems() {
        // Rows in order: simple buy, simple sell and convert; the convert row uses the swap
        // description and carries ConvertClicked.
        return GroupPositions.assignPositions(CollectionsKt.listOf(new KeyValueItem[]{new KeyValueItem<>(getString(R.string.trade_type_simple_b, new Object[0]), 0, null, Event.SimpleBuyClicked.INSTANCE, false, getString(R.string.trade_type_simple_b_description, new Object[0]), null, null, null, 470, null), new KeyValueItem<>(getString(R.string.trade_type_simple_s, new Object[0]), 0, null, Event.SimpleSellClicked.INSTANCE, false, getString(R.string.trade_type_simple_s_description, new Object[0]), null, null, null, 470, null), new KeyValueItem<>(getString(R.string.convert, new Object[0]), 0, null, Event.ConvertClicked.INSTANCE, false, getString(R.string.trade_type_swap_description, new Object[0]), null, null, null, 470, null)}));
    }

    public final List<Identifiable> buildItems() {
        List<Identifiable> items = new ArrayList<>();
        // Insertion order sets screen order: composite section first, simple section second,
        // spacer last.
        items.addAll(buildCompositeSection());
        items.addAll(buildSimpleSection());
        // Trailing spacer whose size comes from dpToPx(30).
        items.add(new SpaceItem(0, ExtensionsKt.dpToPx(30), 1, null));
        return items;
    }

    public final String getString(int resId, Object... formatArgs) {
        // The varargs arrive as an array; callers pass an empty Object[] when the string has no
        // placeholders.
        return this.resourceToString.invoke(resId, formatArgs);
    }
}
