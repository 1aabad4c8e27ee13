/*
 * Builds the adapter delegate for key-switch rows and holds the switch binding it shares with the
 * row binder. createKeySwitchDelegate combines the binding factory, a type check on KeySwitchItem
 * and an initializer that attaches a KeySwitchItemBinder to each view holder; that binder calls
 * bindKeySwitch on every bind. bindKeySwitch derives enabled state, thumb tint, opacity, checked
 * state and two progress views from three flags, and routes clicks to the event callback. The
 * switch never keeps a state of its own: drags are swallowed and clicks restore the bound checked
 * value before emitting the event, so the displayed state follows the bound item.
 */
package app.keyitems;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import adapter.Identifiable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.SwitchItemBinding;

public final class KeySwitchDelegatesKt {
    /**
     * i10 is the horizontal margin in pixels that the binder applies to the row container.
     * function1 receives the item's switch event for both row taps and switch taps.
     */
    public static final <UiEvent> AdapterDelegate<List<Identifiable>> createKeySwitchDelegate(int i10, final Function1<? super UiEvent, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "onEvent");
        final int i11 = i10;
        final class ViewHolderInitializer extends Lambda implements Function1 {
            ViewHolderInitializer() {
                super(1);
            }

            public final void initialize(AdapterDelegateViewBindingViewHolder<KeySwitchItem<UiEvent>, SwitchItemBinding> adapterViewHolder) {
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
                // Runs once per created view holder. The binder it registers runs on every bind
                // and reads the holder's current item, so it keeps serving the holder as rows are
                // recycled.
                adapterViewHolder.bind(new KeySwitchItemBinder(adapterViewHolder, i11, function1));
            }

            @Override
            public Object invoke(Object obj) {
                initialize((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            }
        }
        final class ItemMatcher extends Lambda implements Function3 {
            ItemMatcher() {
                super(3);
            }

            public final Boolean matches(Object obj, List list, int i12) {
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                // Only the item's type decides the match; the list and position are not consulted,
                // so every KeySwitchItem in the list goes to this delegate.
                return Boolean.valueOf(obj instanceof KeySwitchItem);
            }

            @Override
            public Object invoke(Object obj, Object list, Object position) {
                return matches(obj, (List) list, ((Number) position).intValue());
            }
        }
        // The inflater that KeySwitchInflaterFactory takes from the parent's context is handed,
        // together with the parent, to KeySwitchBindingFactory to create each row binding.
        return new DslViewBindingListAdapterDelegate<>(KeySwitchBindingFactory.INSTANCE, new ItemMatcher(), new ViewHolderInitializer(), KeySwitchInflaterFactory.INSTANCE);
    }

    /**
     * Default-argument bridge. If bit 0 of i11 is set, the caller omitted the margin and 14 dp
     * converted to pixels replaces i10. For example, a mask of 1 uses the 14 dp default, and a
     * mask of 0 keeps the caller's i10.
     */
    public static AdapterDelegate createKeySwitchDelegate$default(int i10, Function1 function1, int i11, Object obj) {
        if ((i11 & 1) != 0) {
            i10 = ExtensionsKt.dpToPx(14);
        }
        return createKeySwitchDelegate(i10, function1);
    }

    /**
     * The binder passes z10 as enabled, z11 as in progress and z12 as checked. While a change is
     * in progress the switch is disabled even if enabled, so it cannot be clicked again until a
     * new state is bound.
     */
    public static final <UiEvent> void bindKeySwitch(SwitchItemBinding switchItemBinding, boolean z10, boolean z11, boolean z12, final UiEvent uiEvent, final Function1<? super UiEvent, Unit> function1) {
        SwitchCompat switchCompat = switchItemBinding.switchButton;
        // Drag gestures are kept away from the switch, but taps still reach it as clicks.
        switchCompat.setOnTouchListener((v, event) -> consumeMoveEvent(v, event));
        switchCompat.setEnabled(z10 && !z11);
        Context context = switchCompat.getRootView().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "rootView.context");
        // The thumb is hidden while the switch is in progress
        switchCompat.setThumbTintList(ExtensionsKt.getColorStateListSafe(context, z11 ? com.evrimex.threecommas.R.color.transparent : com.evrimex.threecommas.R.color.switchThumbNormal));
        // Opacity follows only the enabled flag. A disabled switch is dimmed to 70%, and an
        // enabled switch stays fully opaque even while in progress.
        switchCompat.setAlpha(z10 ? 1.0f : 0.7f);
        switchCompat.setChecked(z12);
        // The listener captures the bound value z12, not the live state. The restore in
        // onSwitchClick therefore returns the switch to what the item says.
        switchCompat.setOnClickListener(v -> onSwitchClick(switchCompat, z12, function1, uiEvent, v));
        View view = switchItemBinding.progressStart;
        Intrinsics.checkNotNullExpressionValue(view, "pbSwitchStart");
        boolean z13 = true;
        // The start indicator shows while in progress and unchecked; the end indicator shows while
        // in progress and checked. For example, z11=true and z12=false show only the start view,
        // and z11=false hides both.
        view.setVisibility(z11 && !z12 ? View.VISIBLE : View.GONE);
        View view2 = switchItemBinding.progressEnd;
        Intrinsics.checkNotNullExpressionValue(view2, "pbSwitchEnd");
        // z13 starts true and is cleared unless both flags hold, so it ends up equal to z11 &&
        // z12.
        if (!z11 || !z12) {
            z13 = false;
        }
        view2.setVisibility(z13 ? View.VISIBLE : View.GONE);
    }

    // Consumes ACTION_MOVE so the switch cannot be dragged
    public static final boolean consumeMoveEvent(View view, MotionEvent motionEvent) {
        // Actions other than move, such as down and up, return false and still reach the switch,
        // so a tap registers as a click.
        return motionEvent.getActionMasked() == 2;
    }

    /**
     * z10 is the checked value captured at bind time, and obj is the event forwarded to function1.
     */
    public static final void onSwitchClick(SwitchCompat switchCompat, boolean z10, Function1 function1, Object obj, View view) {
        Intrinsics.checkNotNullParameter(switchCompat, "$this_apply");
        Intrinsics.checkNotNullParameter(function1, "$onClick");
        // CompoundButton toggles before it calls the click listener. Resetting here, before the
        // callback, keeps the bound state on screen until the owner rebinds the row with a new
        // item.
        switchCompat.setChecked(z10);
        function1.invoke(obj);
    }
}
