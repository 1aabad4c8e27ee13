/*
 * Builds an AdapterDelegates view-binding delegate that claims BalanceItem rows in a list of
 * Identifiable items. The library asks the type check whether an item is a BalanceItem. It creates
 * the holder's view through the shared LayoutInflater provider and binding inflater. It then runs
 * the setup block once per holder, which registers a BalanceItemBinder that carries the padding,
 * background tint and lifecycle owner into every later bind.
 */
package app.keyitems;

import androidx.annotation.ColorRes;
import androidx.lifecycle.LifecycleOwner;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import adapter.Identifiable;

import ui.binding.BalanceItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BalanceItemAdapterDelegate {

    public static final AdapterDelegate<List<Identifiable>> createAdapterDelegate(final LifecycleOwner lifecycleOwner, final int paddingHorizontal, final int paddingTop, @ColorRes final int backgroundColorRes) {
        return new DslViewBindingListAdapterDelegate(BalanceItemBindingInflater.INSTANCE, new Function3<Object, List<Object>, Integer, Boolean>() {
            // Only the item's type decides the match; the list and position are ignored, so every
            // BalanceItem anywhere in the list goes to this delegate.
            public final Boolean invoke(Object item, List<Object> list, int position) {
                return Boolean.valueOf((item instanceof BalanceItem));
            }

            @Override
            public Boolean invoke(Object obj, List<Object> list, Integer num) {
                // Unboxes the position and forwards to the primitive overload, which the library
                // reaches through the generic Function3 signature.
                return invoke(obj, list, num.intValue());
            }
        }, new Function1<AdapterDelegateViewBindingViewHolder<BalanceItem, BalanceItemBinding>, Unit>() {
            @Override
            public Unit invoke(AdapterDelegateViewBindingViewHolder<BalanceItem, BalanceItemBinding> adapterViewHolder) {
                initialize(adapterViewHolder);
                return Unit.INSTANCE;
            }

            public final void initialize(AdapterDelegateViewBindingViewHolder<BalanceItem, BalanceItemBinding> adapterDelegateViewBinding) {
                // The binder is created once per view holder, not per bind, so the padding and
                // colour captured here stay fixed for that holder's whole life.
                adapterDelegateViewBinding.bind(new BalanceItemBinder(adapterDelegateViewBinding, lifecycleOwner, paddingHorizontal, paddingTop, backgroundColorRes));
            }
        }, BalanceItemLayoutInflaterProvider.INSTANCE);
    }

    // Fills in the default arguments whose bits are set in the mask.
    public static AdapterDelegate createAdapterDelegate$default(LifecycleOwner lifecycleOwner, int paddingHorizontal, int paddingTop, int backgroundColorRes, int mask, Object marker) {
        if ((mask & 2) != 0) {
            // Example: mask 14 (2|4|8) drops all three optional values, giving the pixel sizes
            // dpToPx returns for 21 and 25 and a transparent tint; mask 4 alone replaces only the
            // top padding.
            paddingHorizontal = ExtensionsKt.dpToPx(21);
        }
        if ((mask & 4) != 0) {
            paddingTop = ExtensionsKt.dpToPx(25);
        }
        if ((mask & 8) != 0) {
            backgroundColorRes = R.color.transparent;
        }
        return createAdapterDelegate(lifecycleOwner, paddingHorizontal, paddingTop, backgroundColorRes);
    }

}
