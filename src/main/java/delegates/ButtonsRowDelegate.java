/*
 * Builds the adapter delegate that shows ButtonsRowFixedItem rows. The delegate claims list items
 * that are ButtonsRowFixedItem instances and inflates the row through ButtonsInflater and
 * ButtonsBindingFactory. When each view holder is created, it installs a ButtonsRowBinder that
 * rebuilds the buttons on every bind. Paddings, lifecycle owner and onEvent are captured once per
 * delegate and shared by all its view holders, while the popup reference is created separately for
 * each view holder. The $default variant fills omitted paddings from a bit mask.
 */
package delegates;

import androidx.lifecycle.LifecycleOwner;

import adapter.Identifiable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.presentation.controls.CustomPopupMenu;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import ui.binding.ListItemButtonsRowFixedBinding;

public final class ButtonsRowDelegate {
    /**
     * Paddings are in pixels; lifecycleOwner is passed on to popup buttons' showPopup, and onEvent
     * receives the event of each tapped button or popup.
     */
    public static final <UiEvent> com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> createButtonsRowDelegate(
            int horizontalPadding,
            int topPadding,
            LifecycleOwner lifecycleOwner,
            Function1<? super UiEvent, Unit> onEvent
    ) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        final class ViewHolderInitializer extends Lambda implements Function1 {
            public ViewHolderInitializer() {
                super(1);
            }

            /**
             * Runs once per created view holder, not once per bind, so menuRef lives as long as
             * the view holder and carries over when it is rebound to another item.
             */
            public final void initialize(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ButtonsRowFixedItem<UiEvent>, ListItemButtonsRowFixedBinding> adapterDelegateViewBinding) {
                Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                // Each view holder keeps a reference to the popup menu it currently shows
                ObjectRef<CustomPopupMenu> menuRef = new ObjectRef<>();
                adapterDelegateViewBinding.bind(new ButtonsRowBinder(adapterDelegateViewBinding, horizontalPadding, topPadding, menuRef, lifecycleOwner, onEvent));
            }

            @Override
            public Object invoke(Object o) {
                initialize((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) o);
                return Unit.INSTANCE;
            }
        }
        final class ViewTypeCheck extends Lambda implements Function3 {
            public ViewTypeCheck() {
                super(3);
            }

            /**
             * Only the item's type decides; the list and the position are ignored.
             */
            public final Boolean matches(Object item, List items, int position) {
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return item instanceof ButtonsRowFixedItem;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return matches(o, (List) o1, ((Number) o2).intValue());
            }
        }
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                ButtonsBindingFactory.INSTANCE,
                new ViewTypeCheck(),
                new ViewHolderInitializer(),
                ButtonsInflater.INSTANCE
        );
    }

    /**
     * Bits of mask replace omitted arguments: bit 1 sets the horizontal padding to dpToPx(14), and
     * bit 2 sets the top padding to dpToPx(7). For example, mask 3 uses both defaults, while mask
     * 2 keeps the given horizontal padding and uses the default top padding.
     */
    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate createButtonsRowDelegate$default(
            int horizontalPadding,
            int topPadding,
            LifecycleOwner lifecycleOwner,
            Function1 onEvent,
            int mask,
            Object marker
    ) {
        if ((mask & 1) != 0) {
            horizontalPadding = ExtensionsKt.dpToPx(14);
        }
        if ((mask & 2) != 0) {
            topPadding = ExtensionsKt.dpToPx(7);
        }
        return createButtonsRowDelegate(horizontalPadding, topPadding, lifecycleOwner, onEvent);
    }
}
