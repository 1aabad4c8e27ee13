/*
 * Turns the selector feature state into the screen's view model, made of a title string and a list
 * of rows. The rows are a composite header, two composite choices (long and short), a simple
 * header, two simple choices and trailing spacing. Each choice is a KeyValueItem carrying the
 * BotTypeSelected event that the event mapper later turns into an OpenDcaBotTerminal wish. All
 * text is resolved through the injected resToStr function.
 */
package com.evrimex.threecommas.presentation.priratro.typeselector;

import androidx.compose.runtime.internal.StabilityInferred;

import app.bot.net.BotKind;
import app.bot.net.PositionDirection;
import app.zenrino.DcaBotTypeSelectorViewModel;
import app.keyitems.KeyValueItem;
import app.listitems.SpaceItem;
import app.ui.group.GroupPositions;
import app.ui.group.UiGroupItem;

import adapter.Identifiable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import binding.HeaderItem;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class DcaBotTypeSelectorViewStateMapper implements Function1<DcaBotTypeSelectorFeature.State, DcaBotTypeSelectorViewModel> {
    /**
     * Resolves a string resource id plus format arguments to text; getString is its only caller.
     */
    public final Function2<Integer, Object[], String> resToStr;

    public DcaBotTypeSelectorViewStateMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        // The cast narrows the wildcard type so the field can be invoked with an Integer and an
        // Object array, which is the only call made on it.
        this.resToStr = (Function2<Integer, Object[], String>) resToStr;
    }

    public final List<UiGroupItem> buildCompositeItems() {
        // Both rows use mask 12, so their events default to DifficultyLevel.ADVANCED with no risk
        // level and differ only in direction. The list is passed through
        // GroupPositions.assignPositions before it is returned.
        List<UiGroupItem> compositeItems = GroupPositions.assignPositions(kotlin.collections.CollectionsKt.listOf(new KeyValueItem[]{new KeyValueItem<>(getString(R.string.bot_type_comp_long), 0, null, new DcaBotTypeSelectorEvent.BotTypeSelected(BotKind.COMPOSITE, PositionDirection.LONG, null, null, 12, null), false, getString(R.string.bot_type_comp_long_description), null, null, null, 470, null), new KeyValueItem<>(getString(R.string.bot_type_comp_short), 0, null, new DcaBotTypeSelectorEvent.BotTypeSelected(BotKind.COMPOSITE, PositionDirection.SHORT, null, null, 12, null), false, getString(R.string.bot_type_comp_short_description), null, null, null, 470, null)}));
        return compositeItems;
    }

    /**
     * The state parameter is not read, so every state yields the same rows; the spacing row, sized
     * with dpToPx(30), always comes after the type list.
     */
    public final List<Identifiable> buildContent(DcaBotTypeSelectorFeature.State state) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(buildTypeList());
        arrayList.add(new SpaceItem(0, ExtensionsKt.dpToPx(30), 1, null));
        return arrayList;
    }

    public final List<Identifiable> buildTypeList() {
        ArrayList arrayList = new ArrayList();
        // Order is header, items, header, items, with the composite section placed before the
        // simple one.
        arrayList.add(new HeaderItem(getString(R.string.bot_type_composite), null, false, null, null, null, null, null, 254, null));
        arrayList.addAll(buildCompositeItems());
        arrayList.add(new HeaderItem(getString(R.string.bot_type_simple), null, false, null, null, null, null, null, 254, null));
        arrayList.addAll(buildSimpleItems());
        return arrayList;
    }

    public final List<UiGroupItem> buildSimpleItems() {
        // Same shape as buildCompositeItems, with BotKind.SIMPLE in place of COMPOSITE.
        List<UiGroupItem> simpleItems = GroupPositions.assignPositions(kotlin.collections.CollectionsKt.listOf(new KeyValueItem[]{new KeyValueItem<>(getString(R.string.bot_type_simple_long), 0, null, new DcaBotTypeSelectorEvent.BotTypeSelected(BotKind.SIMPLE, PositionDirection.LONG, null, null, 12, null), false, getString(R.string.bot_type_simple_long_description), null, null, null, 470, null), new KeyValueItem<>(getString(R.string.bot_type_simple_short), 0, null, new DcaBotTypeSelectorEvent.BotTypeSelected(BotKind.SIMPLE, PositionDirection.SHORT, null, null, 12, null), false, getString(R.string.bot_type_simple_short_description), null, null, null, 470, null)}));
        return simpleItems;
    }

    public final String getString(int resId, Object... formatArgs) {
        // When no varargs are passed, formatArgs is an empty array, not null.
        return this.resToStr.invoke(Integer.valueOf(resId), formatArgs);
    }

    @Override // kotlin.jvm.functions.Function1
    public DcaBotTypeSelectorViewModel invoke(DcaBotTypeSelectorFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The title and the content are rebuilt on every call; nothing is cached between states.
        return new DcaBotTypeSelectorViewModel(getString(R.string.bot_type_select), buildContent(state));
    }
}
