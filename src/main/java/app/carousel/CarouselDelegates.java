/*
 * Builds the adapter delegate for a carousel row inside a List<Identifiable> adapter. The delegate
 * claims any item that is a CarouselList and inflates the row binding with ItemInflater, using a
 * LayoutInflater from ParentInflater. When each holder is created, it installs a CarouselBinder
 * that carries the given paddings, snap flag, spacing and onEvent into every bind.
 */
package app.carousel;

import androidx.annotation.DimenRes;

import adapter.Identifiable;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.ListItemCarouselBinding;

public final class CarouselDelegates {
    /**
     * spacing is a dimension resource id passed unchanged to the spacing decoration; both paddings
     * go to the row's RecyclerView as given.
     */
    public static final <UiEvent> AdapterDelegate<List<Identifiable>> createCarouselDelegate(final int paddingHorizontal, final int paddingTop, final Function1<? super UiEvent, Unit> onEvent, final boolean snap, @DimenRes final int spacing) {
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        ItemInflater inflater = ItemInflater.INSTANCE;
        Function1<AdapterDelegateViewBindingViewHolder<CarouselList<?>, ListItemCarouselBinding>, Unit> function1 = new Function1<AdapterDelegateViewBindingViewHolder<CarouselList<?>, ListItemCarouselBinding>, Unit>() {

            @Override
            public Unit invoke(AdapterDelegateViewBindingViewHolder<CarouselList<?>, ListItemCarouselBinding> $this$create) {
                bind($this$create);
                return Unit.INSTANCE;
            }

            // Runs once per created holder; the binder it registers then runs on every bind of
            // that holder.
            public final void bind(AdapterDelegateViewBindingViewHolder<CarouselList<?>, ListItemCarouselBinding> $this$create) {
                Intrinsics.checkNotNullParameter(($this$create), "$this$adapterDelegateViewBinding");
                $this$create.bind(new CarouselBinder($this$create, onEvent, spacing, snap, paddingHorizontal, paddingTop));
            }
        };
        Function3<Object, List<? extends Object>, Integer, Boolean>
                function3 = new Function3<Object, List<? extends Object>, Integer, Boolean>() {
                @Override
                public Boolean invoke(Object obj, List<? extends Object> list, Integer num) {
                    return invoke(obj, list, num.intValue());
                }

                // Only the item's type decides; the list and position are ignored.
                public final Boolean invoke(Object obj, List<? extends Object> list, int position) {
                    Intrinsics.checkNotNullParameter(list, "$noName_1");
                    return Boolean.valueOf(obj instanceof CarouselList);
                }
            };
        ParentInflater inflater2 = ParentInflater.INSTANCE;

        return new DslViewBindingListAdapterDelegate<>(inflater, function3, function1, inflater2);
    }
}
