package delegates;

import androidx.lifecycle.LifecycleOwner;

import adapter.Identifiable;

import bu.l_2;
import bu.q_2;

import com.evrimex.threecommas.presentation.controls.CustomPopupMenu;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import cu.m0_2;
import cu.t_2;
import cu.v_2;

import java.util.List;

import pt.e0_2;

import ui.binding.ListItemButtonsRowFixedBinding;

/**
 * Builds the delegate for rows of buttons. Only ButtonsRowFixedItem is matched, never
 * ButtonsRowItem.
 */
public final class ButtonsRowDelegate {
    public static final <UiEvent> fo.b_2<List<Identifiable>> createButtonsRowDelegate(
            int horizontalPadding,
            int topPadding,
            LifecycleOwner lifecycleOwner,
            l_2<? super UiEvent, e0_2> onEvent
    ) {
        t_2.i(lifecycleOwner, "lifecycleOwner");
        t_2.i(onEvent, "onEvent");
        final class ViewHolderInitializer extends v_2 implements l_2 {
            public ViewHolderInitializer() {
                super(1);
            }

            public final void initialize(go.a_2<ButtonsRowFixedItem<UiEvent>, ListItemButtonsRowFixedBinding> adapterDelegateViewBinding) {
                t_2.i(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                // Each view holder keeps a reference to the popup menu it currently shows
                m0_2<CustomPopupMenu> menuRef = new m0_2<>();
                // One menuRef is created per initialize call and shared by every button in the
                // row, so at most one popup is open per row.
                adapterDelegateViewBinding.a(new ButtonsRowBinder(adapterDelegateViewBinding, horizontalPadding, topPadding, menuRef, lifecycleOwner, onEvent));
            }

            @Override
            public Object invoke(Object o) {
                initialize((go.a_2) o);
                return e0_2.a;
            }
        }
        final class ViewTypeCheck extends v_2 implements q_2 {
            public ViewTypeCheck() {
                super(3);
            }

            /**
             * Matches by type only. The list and position are ignored.
             */
            public final Boolean matches(Object item, List items, int position) {
                t_2.i(items, "$noName_1");
                return item instanceof ButtonsRowFixedItem;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return matches(o, (List) o1, ((Number) o2).intValue());
            }
        }
        return new go.b_2<>(
                ButtonsBindingFactory.INSTANCE,
                new ViewTypeCheck(),
                new ViewHolderInitializer(),
                ButtonsInflater.INSTANCE
        );
    }

    public static fo.b_2 createButtonsRowDelegate$default(
            int horizontalPadding,
            int topPadding,
            LifecycleOwner lifecycleOwner,
            l_2 onEvent,
            int mask,
            Object marker
    ) {
        // Bit 1 gives 14dp horizontal padding and bit 2 gives 7dp top padding. lifecycleOwner and
        // onEvent have no defaults.
        if ((mask & 1) != 0) {
            horizontalPadding = ExtensionsKt.dpToPx(14);
        }
        if ((mask & 2) != 0) {
            topPadding = ExtensionsKt.dpToPx(7);
        }
        return createButtonsRowDelegate(horizontalPadding, topPadding, lifecycleOwner, onEvent);
    }
}
