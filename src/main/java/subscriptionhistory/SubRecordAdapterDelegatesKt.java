package subscriptionhistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bu.l_2;
import bu.q_2;

import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import cu.t_2;
import cu.v_2;

import fo.b_2;

import java.util.List;

import pt.e0_2;

import ui.binding.ListItemSubRecordBinding;

import adapter.Identifiable;
import adapter.UiTextKt;

/**
 * Adapter delegate and per-view binders for SubRecordItem rows.
 */
public final class SubRecordAdapterDelegatesKt {
    /**
     * Returns a delegate for lists of Identifiable; onCloseClick receives a row's uiEvent when its
     * button is tapped, never null.
     */
    public static final <UiEvent> b_2<List<Identifiable>> subRecordAdapterDelegate(
            l_2<? super UiEvent, e0_2> onCloseClick) {
        t_2.i(onCloseClick, "onCloseClick");
        final SubRecordAdapterDelegatesKt$ViewBindingInflater viewBindingInflaterInstance = SubRecordAdapterDelegatesKt$ViewBindingInflater.viewBindingInflaterInstance;

        // Attaches the item binder to each created view holder
        final class HolderSetup extends v_2 implements l_2 {
            public HolderSetup() {
                super(1);
            }

            public final void setUp(go.a_2<SubRecordItem<UiEvent>, ListItemSubRecordBinding> $this$adapterDelegateViewBinding) {
                t_2.i($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                $this$adapterDelegateViewBinding.a(new SubRecordAdapterDelegatesKt$SubRecordListBinder($this$adapterDelegateViewBinding, onCloseClick));
            }

            @Override
            public Object invoke(Object o) {
                setUp((go.a_2) o);
                return e0_2.a;
            }
        }
        final HolderSetup holderSetup = new HolderSetup();

        // Matches the list items this delegate handles
        final class ItemTypeCheck extends v_2 implements q_2 {
            public ItemTypeCheck() {
                super(3);
            }

            /**
             * Only the item's type decides; the list and position are ignored, so every
             * SubRecordItem is handled by this delegate.
             */
            public final Boolean check(Object item, List items, int position) {
                t_2.i(items, "$noName_1");
                return item instanceof SubRecordItem;
            }

            @Override
            public Object invoke(Object item, Object items, Object position) {
                return check(item, (List) items, ((Number) position).intValue());
            }
        }
        final ItemTypeCheck itemTypeCheck = new ItemTypeCheck();

        final SubRecordAdapterDelegatesKt$InflaterFromParent inflaterInstance = SubRecordAdapterDelegatesKt$InflaterFromParent.inflaterInstance;
        // Argument order: binding inflater, type check, holder setup, then the
        // inflater-from-parent function.
        return new go.b_2<>(viewBindingInflaterInstance, itemTypeCheck, holderSetup, inflaterInstance);
    }

    public static final <UiEvent> void bindButton(final ListItemSubRecordBinding $this$bindButton, final SubRecordItem<UiEvent> item, final l_2<? super UiEvent, e0_2> onCloseClick) {
        ImageView imageView = $this$bindButton.button;
        t_2.h(imageView, "bindButton$lambda$1");
        ExtensionsKt.setDrawableRes(imageView, item.getButtonImage());
        // Shows the button (View.VISIBLE, 0) only when the item has a uiEvent; otherwise View.GONE
        // (8), so it takes no space.
        imageView.setVisibility((item.getUiEvent() != null ? 1 : 0) != 0 ? 0 : 8);
        // The listener captures the item being bound; each rebind replaces it, so taps report the
        // item last bound.
        imageView.setOnClickListener(view -> handleButtonClick(item, onCloseClick, view));
    }

    public static final <UiEvent> void bindLogo(ListItemSubRecordBinding $this$bindLogo, SubRecordItem<UiEvent> item) {
        Logo logo = item.getLogo();
        // Only the LogoDrawable case changes logoImageView.
        if (logo instanceof Logo.LogoDrawable) {
            ImageView logoImageView = $this$bindLogo.logoImageView;
            t_2.h(logoImageView, "logoImageView");
            ExtensionsKt.setDrawableRes(logoImageView, ((Logo.LogoDrawable)item.getLogo()).getDrawableRes());
        } else if (logo instanceof Logo.LogoUrl) {
            // URL logos are not bound here
        }
    }

    public static final <UiEvent> void bindPrimary(ListItemSubRecordBinding $this$bindPrimary, SubRecordItem<UiEvent> item) {
        TextView textView = $this$bindPrimary.keyPrimary;
        LinearLayout root = $this$bindPrimary.getRoot();
        t_2.h(root, "root");
        // Each text binder resolves its UiText against the row's root view.
        textView.setText(UiTextKt.resolveInView(root, item.getPrimaryText()));
    }

    public static final <UiEvent> void bindSecondary(ListItemSubRecordBinding $this$bindSecondary, SubRecordItem<UiEvent> item) {
        TextView textView = $this$bindSecondary.keySecondary;
        LinearLayout root = $this$bindSecondary.getRoot();
        t_2.h(root, "root");
        textView.setText(UiTextKt.resolveInView(root, item.getSecondaryText()));
    }

    public static final <UiEvent> void bindDateStart(ListItemSubRecordBinding $this$bindDateStart, SubRecordItem<UiEvent> item) {
        TextView textView = $this$bindDateStart.dateStart;
        LinearLayout root = $this$bindDateStart.getRoot();
        t_2.h(root, "root");
        textView.setText(UiTextKt.resolveInView(root, item.getDateStartText()));
    }

    public static final <UiEvent> void bindDateEnd(ListItemSubRecordBinding $this$bindDateEnd, SubRecordItem<UiEvent> item) {
        TextView textView = $this$bindDateEnd.dateEnd;
        LinearLayout root = $this$bindDateEnd.getRoot();
        t_2.h(root, "root");
        textView.setText(UiTextKt.resolveInView(root, item.getDateEndText()));
    }

    public static final void handleButtonClick(final SubRecordItem $item, final l_2 $onCloseClick, final View view) {
        t_2.i($item, "$item");
        t_2.i($onCloseClick, "$onCloseClick");
        var click = $item.getUiEvent();

        // Skips the call when the item has no uiEvent, so onCloseClick never receives null.
        if (click != null) {
            $onCloseClick.invoke(click);
        }
    }
}
