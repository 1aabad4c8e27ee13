package ui.pairs;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import bu.l_2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import cu.t_2;
import cu.v_2;

import java.util.List;

import pt.e0_2;

import ui.binding.ListItemPairBinding;

import vw.s_2;

/**
 * Binds a PairItem into a recycled holder. Each bind sets the tint, logo, texts, listeners and
 * checkbox state again, so nothing carries over from the previous item.
 */
public final class PairBinder extends v_2 implements l_2 {
    public final int $backgroundColorRes;
    public final l_2 $onCheck;
    public final int $startPadding;
    public final go.a_2 $viewHolder;

    public PairBinder(go.a_2 adapterViewHolder, int i, int i2, l_2 onCheck) {
        super(1);
        this.$viewHolder = adapterViewHolder;
        this.$startPadding = i;
        this.$backgroundColorRes = i2;
        this.$onCheck = onCheck;
    }

    /**
     * A row click toggles the checkbox by hand and then forwards the item's event, which may be
     * null.
     */
    public static final void onCheckBoxLayoutClick(go.a_2 this_adapterDelegateViewBinding, l_2 onCheck, PairItem this_with, View view) {
        t_2.i(this_adapterDelegateViewBinding, "$this_adapterDelegateViewBinding");
        t_2.i(onCheck, "$onCheck");
        t_2.i(this_with, "$this_with");
        ((ListItemPairBinding) this_adapterDelegateViewBinding.b()).checkBox.setChecked(!((ListItemPairBinding) this_adapterDelegateViewBinding.b()).checkBox.isChecked());
        onCheck.invoke(this_with.getEvent());
    }

    /**
     * A direct checkbox click has already toggled the box, so only the event is forwarded.
     */
    public static final void onCheckBoxClick(l_2 onCheck, PairItem this_with, View view) {
        t_2.i(onCheck, "$onCheck");
        t_2.i(this_with, "$this_with");
        onCheck.invoke(this_with.getEvent());
    }

    @Override
    public Object invoke(Object list) {
        invoke((List) list);
        return e0_2.a;
    }

    public final void invoke(List it) {
        t_2.i(it, "it");
        final PairItem pairItem = (PairItem) this.$viewHolder.d();
        View view = ((ListItemPairBinding) this.$viewHolder.b()).container;
        int i = this.$startPadding;
        int i2 = this.$backgroundColorRes;
        // Padding changes only when the start padding differs. End padding is start minus 5dp, so
        // a 21dp start gives a 16dp end.
        if (i != view.getPaddingStart()) {
            view.setPadding(i, view.getPaddingTop(), i - ExtensionsKt.dpToPx(5), view.getPaddingBottom());
        }
        Context context = view.getContext();
        t_2.h(context, "context");
        view.setBackgroundTintList(ExtensionsKt.getColorStateListSafe(context, i2));
        ((ListItemPairBinding) this.$viewHolder.b()).logoEmptyText.setText(wq.b_2.a(vw.v_2.f1(pairItem.getBase(), 1)));
        View view2 = ((ListItemPairBinding) this.$viewHolder.b()).listItemPairLogo;
        t_2.h(view2, "binding.listItemPairLogo");
        // INVISIBLE rather than GONE keeps the logo's space reserved. The logo stays hidden unless
        // a load completes.
        view2.setVisibility(4);
        // No load starts when s_2.w is true for logoUrl, and the logo then stays invisible.
        if (!s_2.w(pairItem.getLogoUrl())) {
            ImageView imageView = ((ListItemPairBinding) this.$viewHolder.b()).listItemPairLogo;
            String logoUrl = pairItem.getLogoUrl();
            t_2.h(imageView, "listItemPairLogo");
            ExtensionsKt.loadImage$default(imageView, logoUrl, true, new PairLogoCallback(this.$viewHolder), null, null, 24, null);
        }
        ((ListItemPairBinding) this.$viewHolder.b()).pairBase.setText(pairItem.getBase());
        ((ListItemPairBinding) this.$viewHolder.b()).quote.setText(pairItem.getQuote());
        final go.a_2 adapterViewHolder = this.$viewHolder;
        final l_2 onCheck = this.$onCheck;
        ((ListItemPairBinding) adapterViewHolder.b()).checkBoxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                PairBinder.onCheckBoxLayoutClick(adapterViewHolder, onCheck, pairItem, clickedView);
            }
        });
        CheckBox checkBox = ((ListItemPairBinding) adapterViewHolder.b()).checkBox;
        // The listeners capture this bind's item, so a click always reports the item currently
        // shown.
        checkBox.setChecked(pairItem.isSelected());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                PairBinder.onCheckBoxClick(onCheck, pairItem, clickedView);
            }
        });
        Context context2 = checkBox.getContext();
        t_2.h(context2, "context");
        // The tint follows isSelected at bind time. A click changes the tint only after the item
        // is bound again.
        checkBox.setButtonTintList(ExtensionsKt.getColorStateListSafe(context2, pairItem.isSelected() ? R.color.dark_green : R.color.checkbox_unchecked_color));
    }
}
