/*
 * Rebuilds a row of button views each time the adapter binds a ButtonsRowFixedItem to a view
 * holder. It applies the paddings, removes the old children, asks each CardItem to create its view
 * with its own ButtonsItemClickListener, and then adds the views in list order. All listeners made
 * by one binder share shownMenuRef, so an open popup from any button in the row blocks opening
 * another.
 */
package delegates;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import app.ui.buttons.CardItem;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import ui.binding.ListItemButtonsRowFixedBinding;

public final class ButtonsRowBinder extends Lambda implements Function1 {
    public final int $horizontalPadding;
    public final LifecycleOwner $lifecycleOwner;
    public final Function1 $onEvent;
    public final ObjectRef $shownMenuRef;
    public final int $topPadding;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $viewHolder;

    public ButtonsRowBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder, int horizontalPadding, int topPadding, ObjectRef shownMenuRef, LifecycleOwner lifecycleOwner, Function1 onEvent) {
        super(1);
        this.$viewHolder = adapterViewHolder;
        this.$horizontalPadding = horizontalPadding;
        this.$topPadding = topPadding;
        this.$shownMenuRef = shownMenuRef;
        this.$lifecycleOwner = lifecycleOwner;
        this.$onEvent = onEvent;
    }

    /**
     * The payload list from the adapter is only null-checked; each bind does a full rebuild
     * whatever it contains.
     */
    public final void invoke(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        LinearLayout linearLayout = ((ListItemButtonsRowFixedBinding) this.$viewHolder.getBinding()).root;
        int horizontalPadding = this.$horizontalPadding;
        int topPadding = this.$topPadding;
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder = this.$viewHolder;
        ObjectRef menuRef = this.$shownMenuRef;
        LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
        Function1 onEvent = this.$onEvent;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "invoke$lambda$2");
        ExtensionsKt.setPaddingHorizontal(linearLayout, horizontalPadding);
        ExtensionsKt.setPaddingTop(linearLayout, topPadding);
        // The view holder is recycled, so without this step buttons from an earlier item would
        // stay and the new ones would be appended after them.
        linearLayout.removeAllViews();
        ButtonsRowFixedItem buttonsRowFixedItem = (ButtonsRowFixedItem) adapterViewHolder.getItem();
        Iterable buttonsParams = buttonsRowFixedItem.getButtonsParams();
        // Capacity is the size of buttonsParams, or 10 when the Iterable is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(buttonsParams, 10));
        int index = 0;
        for (Object obj : buttonsParams) {
            int nextIndex = index + 1;
            // Stops with an exception if the running index ever overflows to a negative value.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            CardItem cardItem = (CardItem) obj;
            // Example: three buttons at indices 0, 1 and 2 get true, true and false; a single
            // button gets false.
            boolean isNotLast = true;
            // Only the element whose index equals CollectionsKt.getLastIndex of the list gets isNotLast false. Every
            // earlier element gets true.
            if (index == kotlin.collections.CollectionsKt.getLastIndex(buttonsRowFixedItem.getButtonsParams())) {
                isNotLast = false;
            }
            Context context = linearLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Each button gets a listener bound to its own CardItem, but menuRef is the same
            // object for every button in the row.
            arrayList.add(cardItem.createView(context, isNotLast, true, new ButtonsItemClickListener(cardItem, menuRef, linearLayout, lifecycleOwner, onEvent)));
            index = nextIndex;
        }
        // Views are all created first and attached afterwards, in the same order as buttonsParams.
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            linearLayout.addView((View) iterator.next());
        }
    }

    @Override
    public Object invoke(Object list) {
        invoke((List) list);
        return Unit.INSTANCE;
    }
}
