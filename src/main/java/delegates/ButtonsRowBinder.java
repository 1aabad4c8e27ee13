package delegates;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import app.ui.buttons.CardItem;

import bu.l_2;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import cu.m0_2;
import cu.t_2;
import cu.v_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.e0_2;

import qt.u_2;

import ui.binding.ListItemButtonsRowFixedBinding;

/**
 * Rebuilds all button views of the row on every bind, from the holder's current item.
 */
public final class ButtonsRowBinder extends v_2 implements l_2 {
    public final int $horizontalPadding;
    public final LifecycleOwner $lifecycleOwner;
    public final l_2 $onEvent;
    public final m0_2 $shownMenuRef;
    public final int $topPadding;
    public final go.a_2 $viewHolder;

    public ButtonsRowBinder(go.a_2 adapterViewHolder, int i, int i2, m0_2 shownMenuRef, LifecycleOwner lifecycleOwner, l_2 onEvent) {
        super(1);
        this.$viewHolder = adapterViewHolder;
        this.$horizontalPadding = i;
        this.$topPadding = i2;
        this.$shownMenuRef = shownMenuRef;
        this.$lifecycleOwner = lifecycleOwner;
        this.$onEvent = onEvent;
    }

    public final void invoke(List it) {
        t_2.i(it, "it");
        LinearLayout linearLayout = ((ListItemButtonsRowFixedBinding) this.$viewHolder.b()).rootLayout;
        int i = this.$horizontalPadding;
        int i2 = this.$topPadding;
        go.a_2 adapterViewHolder = this.$viewHolder;
        m0_2 menuRef = this.$shownMenuRef;
        LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
        l_2 onEvent = this.$onEvent;
        t_2.h(linearLayout, "invoke$lambda$2");
        ExtensionsKt.setPaddingHorizontal(linearLayout, i);
        ExtensionsKt.setPaddingTop(linearLayout, i2);
        // A recycled holder still holds the previous item's buttons, so they are removed before
        // the new ones are added.
        linearLayout.removeAllViews();
        ButtonsRowFixedItem buttonsRowFixedItem = (ButtonsRowFixedItem) adapterViewHolder.d();
        Iterable buttonsParams = buttonsRowFixedItem.getButtonsParams();
        ArrayList arrayList = new ArrayList(u_2.w(buttonsParams, 10));
        int i3 = 0;
        for (Object obj : buttonsParams) {
            int i4 = i3 + 1;
            if (i3 < 0) {
                qt.t_2.v();
            }
            CardItem cardItem = (CardItem) obj;
            boolean isNotLast = true;
            // Only the element whose index equals qt.t_2.n of the list gets isNotLast false. Every
            // earlier element gets true.
            if (i3 == qt.t_2.n(buttonsRowFixedItem.getButtonsParams())) {
                isNotLast = false;
            }
            Context context = linearLayout.getContext();
            t_2.h(context, "context");
            // Every listener gets the same menuRef, so one open popup blocks the others in this
            // row.
            arrayList.add(cardItem.createView(context, isNotLast, true, new ButtonsItemClickListener(cardItem, menuRef, linearLayout, lifecycleOwner, onEvent)));
            i3 = i4;
        }
        // Views are built first and then added in list order. An empty list leaves the row with no
        // buttons.
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            linearLayout.addView((View) iterator.next());
        }
    }

    @Override
    public Object invoke(Object list) {
        invoke((List) list);
        return e0_2.a;
    }
}
