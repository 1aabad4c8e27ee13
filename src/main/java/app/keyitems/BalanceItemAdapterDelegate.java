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

/**
 * Builds the list delegate for balance rows in an Identifiable list.
 */
public final class BalanceItemAdapterDelegate {

    public static final AdapterDelegate<List<Identifiable>> createAdapterDelegate(final LifecycleOwner lifecycleOwner, final int paddingHorizontal, final int paddingTop, @ColorRes final int backgroundColorRes) {
        // Rows are claimed only by type. The list and position arguments are ignored.
        return new DslViewBindingListAdapterDelegate(BalanceItemBindingInflater.INSTANCE, new Function3<Object, List<Object>, Integer, Boolean>() {
            public final Boolean invoke(Object item, List<Object> list, int i) {
                return Boolean.valueOf((item instanceof BalanceItem));
            }

            @Override
            public Boolean invoke(Object obj, List<Object> list, Integer num) {
                return invoke(obj, list, num.intValue());
            }
        }, new Function1<AdapterDelegateViewBindingViewHolder<BalanceItem, BalanceItemBinding>, Unit>() {
            @Override
            public Unit invoke(AdapterDelegateViewBindingViewHolder<BalanceItem, BalanceItemBinding> adapterViewHolder) {
                initialize(adapterViewHolder);
                return Unit.INSTANCE;
            }

            public final void initialize(AdapterDelegateViewBindingViewHolder<BalanceItem, BalanceItemBinding> adapterDelegateViewBinding) {
                // One binder per view holder. It is registered here and reads the current item
                // each time the row is bound.
                adapterDelegateViewBinding.bind(new BalanceItemBinder(adapterDelegateViewBinding, lifecycleOwner, paddingHorizontal, paddingTop, backgroundColorRes));
            }
        }, BalanceItemLayoutInflaterProvider.INSTANCE);
    }

    // Fills in the default arguments whose bits are set in the mask.
    public static AdapterDelegate createAdapterDelegate$default(LifecycleOwner lifecycleOwner, int i, int i2, int i3, int i4, Object obj) {
        // Bit 1, the lifecycle owner, has no default and always comes from the caller. For
        // example, mask 6 gives 21dp horizontal and 25dp top padding and keeps the caller's color.
        if ((i4 & 2) != 0) {
            i = ExtensionsKt.dpToPx(21);
        }
        if ((i4 & 4) != 0) {
            i2 = ExtensionsKt.dpToPx(25);
        }
        if ((i4 & 8) != 0) {
            i3 = R.color.transparent;
        }
        return createAdapterDelegate(lifecycleOwner, i, i2, i3);
    }

}
