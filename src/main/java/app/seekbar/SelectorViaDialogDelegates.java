/*
 * Builds the AdapterDelegates entry that renders SelectorViaDialogItem rows in a list of
 * Identifiable. The delegate takes its inflater from SelectorInflaterFactory and its binding from
 * SelectorBindingInflater. It claims only SelectorViaDialogItem entries and, on each new view
 * holder, installs a SelectorBindAction with a fresh popup holder. The defaults variant replaces
 * padding or colour according to a bit mask before calling the main factory.
 */
package app.seekbar;

import androidx.annotation.ColorRes;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.controls.CustomPopupMenu;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.List;

import kotlin.Unit;

import adapter.Identifiable;

import ui.binding.ListItemSpinnerBinding;

public final class SelectorViaDialogDelegates {
    public static final <UiEvent, DataItem> AdapterDelegate<List<Identifiable>> createSelectorViaDialogDelegate(
            final LifecycleOwner lifecycleOwner,
            final Function1<? super UiEvent, Unit> onItemSelected,
            final int padding,
            @ColorRes final int backgroundColor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        // The type check ignores the list and position arguments; any other item type is left for
        // a different delegate.
        return new DslViewBindingListAdapterDelegate<SelectorViaDialogItem<UiEvent, DataItem>, Identifiable, ListItemSpinnerBinding>(SelectorBindingInflater.INSTANCE, (item, __, ___) -> {
            Intrinsics.checkNotNullParameter(__, "$noName_1");
            return item instanceof SelectorViaDialogItem;
        }, $this$adapterDelegateViewBinding -> {
            // One popup holder per view holder, created when the holder is set up and shared by
            // all later binds of that holder.
            Ref.ObjectRef<CustomPopupMenu> popup = new Ref.ObjectRef<>();
            // The bind action runs on every bind of this holder, while this setup block runs once.
            $this$adapterDelegateViewBinding.bind(new SelectorBindAction($this$adapterDelegateViewBinding, popup, padding, backgroundColor, lifecycleOwner, onItemSelected));
            return kotlin.Unit.INSTANCE;
        }, SelectorInflaterFactory.INSTANCE);
    }

    // Fills in the default padding and background colour for the bits set in mask.
    public static AdapterDelegate createSelectorViaDialogDelegateWithDefaults(LifecycleOwner lifecycleOwner, Function1 onItemSelected, int padding, int backgroundColor, int mask, Object marker) {
        // Bit 4 replaces padding with 16 dp in pixels, and bit 8 replaces the colour with the
        // tertiary background resource. For example, mask 12 replaces both, while other bits leave
        // the arguments unchanged.
        if((mask & 4) != 0) {
            padding = ExtensionsKt.dpToPx(16);
        }
        if((mask & 8) != 0) {
            backgroundColor = com.evrimex.threecommas.R.color.background_tertiary;
        }
        return SelectorViaDialogDelegates.createSelectorViaDialogDelegate(lifecycleOwner, onItemSelected, padding, backgroundColor);
    }
}
