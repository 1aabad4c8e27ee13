/*
 * Makes a view holder's pair logo visible once an image load delivers a drawable; PairBinder hides
 * the logo before each load and passes in this callback. Only the visibility changes here. Because
 * the callback holds the view holder rather than the item, it acts on whatever that view holder
 * shows when the image arrives.
 */
package ui.pairs;

import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ui.binding.ListItemPairBinding;

public final class PairLogoCallback extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $viewHolder;

    public PairLogoCallback(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder) {
        super(1);
        this.$viewHolder = adapterViewHolder;
    }

    public final void showLogo(Drawable drawable) {
        View view = ((ListItemPairBinding) this.$viewHolder.getBinding()).listItemPairLogo;
        Intrinsics.checkNotNullExpressionValue(view, "binding.listItemPairLogo");
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public Object invoke(Object drawable) {
        showLogo((Drawable) drawable);
        return Unit.INSTANCE;
    }
}
