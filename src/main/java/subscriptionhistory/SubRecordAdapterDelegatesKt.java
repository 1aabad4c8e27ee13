/*
 * Builds an AdapterDelegates list delegate for SubRecordItem rows and supplies the helpers that
 * bind one row. subRecordAdapterDelegate wires four function objects into a
 * DslViewBindingListAdapterDelegate: an inflater taken from the parent, a binding inflater for
 * ListItemSubRecordBinding, a type check that accepts only SubRecordItem, and a holder setup that
 * registers a SubRecordListBinder. On each bind, that binder calls bindButton, bindLogo,
 * bindPrimary, bindSecondary, bindDateStart and bindDateEnd with the holder's binding and item.
 * Clicks on the row button go through handleButtonClick, which passes the item's uiEvent to the
 * caller's onCloseClick only when that event is non-null.
 */
package subscriptionhistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import kotlin.Unit;

import ui.binding.ListItemSubRecordBinding;

import adapter.Identifiable;
import adapter.UiTextKt;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;
public final class SubRecordAdapterDelegatesKt {
    /**
     * onCloseClick is captured by HolderSetup and reaches the button of every row; it must be
     * non-null or checkNotNullParameter throws. Each call builds new HolderSetup and ItemTypeCheck
     * objects, while the two inflater objects are shared static instances.
     */
    public static final <UiEvent> AdapterDelegate<List<Identifiable>> subRecordAdapterDelegate(
            Function1<? super UiEvent, Unit> onCloseClick) {
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        final ViewBindingInflater viewBindingInflaterInstance = ViewBindingInflater.viewBindingInflaterInstance;

        // Attaches the item binder to each created view holder
        final class HolderSetup extends Lambda implements Function1 {
            public HolderSetup() {
                super(1);
            }

            /**
             * The binder is only registered here, not run; the holder invokes it on each later
             * bind with the payload list.
             */
            public final void setUp(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SubRecordItem<UiEvent>, ListItemSubRecordBinding> $this$adapterDelegateViewBinding) {
                Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                $this$adapterDelegateViewBinding.bind(new SubRecordListBinder($this$adapterDelegateViewBinding, onCloseClick));
            }

            @Override
            public Object invoke(Object o) {
                setUp((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) o);
                return Unit.INSTANCE;
            }
        }
        final HolderSetup holderSetup = new HolderSetup();

        // Matches the list items this delegate handles
        final class ItemTypeCheck extends Lambda implements Function3 {
            public ItemTypeCheck() {
                super(3);
            }

            /**
             * Only the item's type decides the match; the list and position are ignored apart from
             * a null check on the list. Any SubRecordItem matches whatever its UiEvent type
             * argument, because generic types are erased at run time.
             */
            public final Boolean check(Object item, List items, int position) {
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return item instanceof SubRecordItem;
            }

            @Override
            public Object invoke(Object item, Object items, Object position) {
                // The position arrives boxed and is unboxed through Number.intValue.
                return check(item, (List) items, ((Number) position).intValue());
            }
        }
        final ItemTypeCheck itemTypeCheck = new ItemTypeCheck();

        final InflaterFromParent inflaterInstance = InflaterFromParent.inflaterInstance;
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(viewBindingInflaterInstance, itemTypeCheck, holderSetup, inflaterInstance);
    }

    /**
     * Sets the button's drawable from buttonImage and shows the button only when the item has a
     * uiEvent; with a null uiEvent the view is GONE and takes no space. Each bind installs a new
     * click listener that replaces the earlier one, so a recycled row does not keep the previous
     * item's handler.
     */
    public static final <UiEvent> void bindButton(final ListItemSubRecordBinding $this$bindButton, final SubRecordItem<UiEvent> item, final Function1<? super UiEvent, Unit> onCloseClick) {
        ImageView imageView = $this$bindButton.button;
        Intrinsics.checkNotNullExpressionValue(imageView, "bindButton$lambda$1");
        ExtensionsKt.setDrawableRes(imageView, item.getButtonImage());
        // The int detour reduces to uiEvent != null: VISIBLE when an event is present, GONE when
        // it is null.
        imageView.setVisibility((item.getUiEvent() != null ? 1 : 0) != 0 ? View.VISIBLE : View.GONE);
        imageView.setOnClickListener(view -> handleButtonClick(item, onCloseClick, view));
    }

    public static final <UiEvent> void bindLogo(ListItemSubRecordBinding $this$bindLogo, SubRecordItem<UiEvent> item) {
        // A Logo of any other subtype falls through both branches and leaves logoImageView
        // untouched, including whatever a recycled row showed before.
        Logo logo = item.getLogo();
        // Only the LogoDrawable case sets an image on logoImageView; a URL logo clears it.
        if (logo instanceof Logo.LogoDrawable) {
            ImageView logoImageView = $this$bindLogo.logoImageView;
            Intrinsics.checkNotNullExpressionValue(logoImageView, "logoImageView");
            ExtensionsKt.setDrawableRes(logoImageView, ((Logo.LogoDrawable)item.getLogo()).getDrawableRes());
        } else if (logo instanceof Logo.LogoUrl) {
            // URL logos are not loaded here; the recycled view's previous image is cleared
            $this$bindLogo.logoImageView.setImageDrawable(null);
        }
    }

    /**
     * Resolves primaryText through UiTextKt.resolveInView with the row's root view and writes the
     * result to keyPrimary. The three helpers below repeat this pattern for keySecondary,
     * dateStart and dateEnd.
     */
    public static final <UiEvent> void bindPrimary(ListItemSubRecordBinding $this$bindPrimary, SubRecordItem<UiEvent> item) {
        TextView textView = $this$bindPrimary.keyPrimary;
        LinearLayout root = $this$bindPrimary.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        textView.setText(UiTextKt.resolveInView(root, item.getPrimaryText()));
    }

    public static final <UiEvent> void bindSecondary(ListItemSubRecordBinding $this$bindSecondary, SubRecordItem<UiEvent> item) {
        TextView textView = $this$bindSecondary.keySecondary;
        LinearLayout root = $this$bindSecondary.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        textView.setText(UiTextKt.resolveInView(root, item.getSecondaryText()));
    }

    public static final <UiEvent> void bindDateStart(ListItemSubRecordBinding $this$bindDateStart, SubRecordItem<UiEvent> item) {
        TextView textView = $this$bindDateStart.dateStart;
        LinearLayout root = $this$bindDateStart.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        textView.setText(UiTextKt.resolveInView(root, item.getDateStartText()));
    }

    public static final <UiEvent> void bindDateEnd(ListItemSubRecordBinding $this$bindDateEnd, SubRecordItem<UiEvent> item) {
        TextView textView = $this$bindDateEnd.dateEnd;
        LinearLayout root = $this$bindDateEnd.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        textView.setText(UiTextKt.resolveInView(root, item.getDateEndText()));
    }

    /**
     * Body of the button's click listener. It reads uiEvent at click time from the item captured
     * when the row was bound and calls onCloseClick with it only when it is non-null, so a click
     * without an event does nothing. The clicked view is not used.
     */
    public static final void handleButtonClick(final SubRecordItem $item, final Function1 $onCloseClick, final View view) {
        Intrinsics.checkNotNullParameter($item, "$item");
        Intrinsics.checkNotNullParameter($onCloseClick, "$onCloseClick");
        var click = $item.getUiEvent();

        if (click != null) {
            $onCloseClick.invoke(click);
        }
    }

    /**
     * Returns a [LayoutInflater] created from the provided [ViewGroup].
     */
    public static final class InflaterFromParent extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {

        /**
         * Shared stateless instance that subRecordAdapterDelegate passes to every delegate it
         * builds.
         */
        public static final InflaterFromParent inflaterInstance = new InflaterFromParent();

        public InflaterFromParent() {
            super(1);
        }

        @Override
        public final LayoutInflater invoke(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");

            // The inflater is tied to the parent's Context, so rows inflate with that context's
            // resources and theme.
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
            return from;
        }
    }

    /**
     * Adapts the caller's onCloseClick into the Function1 that bindButton receives. invoke
     * forwards the event through invokeClick and returns Unit, discarding the wrapped function's
     * result.
     */
    public static final class CloseClickWrapper extends Lambda implements Function1 {
        public final Function1 onCloseClick;

        @Override
        public Object invoke(Object t) {
            invokeClick(t);
            return Unit.INSTANCE;
        }

        public final void invokeClick(Object event) {
            onCloseClick.invoke(event);
        }

        public CloseClickWrapper(Function1 onCloseClick) {
            super(1);
            this.onCloseClick = onCloseClick;
        }
    }

    /**
     * Binds the holder's current item into its row views.
     */
    public static final class SubRecordListBinder extends Lambda implements Function1 {

        /**
         * The holder this binder was registered on. Its binding and current item are read from it
         * on each invoke, not stored here.
         */
        public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder;
        public final Function1 onCloseClick;

        @Override
        public Object invoke(Object t) {
            invoke((List) t);
            return Unit.INSTANCE;
        }

        /**
         * The payload list is only null-checked; row content comes from the holder's current item,
         * which is re-read for each helper. All six helpers run on every bind, so every view in
         * the row is overwritten.
         */
        public final void invoke(List it) {

            Intrinsics.checkNotNullParameter(it, "it");

            ListItemSubRecordBinding t = (ListItemSubRecordBinding) holder.getBinding();
            com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder p = holder;
            Function1 onClick = onCloseClick;
            SubRecordAdapterDelegatesKt.bindButton(t, (SubRecordItem) p.getItem(), new CloseClickWrapper(onClick));
            SubRecordAdapterDelegatesKt.bindLogo(t, (SubRecordItem) p.getItem());
            SubRecordAdapterDelegatesKt.bindPrimary(t, (SubRecordItem) p.getItem());
            SubRecordAdapterDelegatesKt.bindSecondary(t, (SubRecordItem) p.getItem());
            SubRecordAdapterDelegatesKt.bindDateStart(t, (SubRecordItem) p.getItem());
            SubRecordAdapterDelegatesKt.bindDateEnd(t, (SubRecordItem) p.getItem());
        }

        public SubRecordListBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder, Function1 onCloseClick) {
            super(1);
            this.holder = holder;
            this.onCloseClick = onCloseClick;
        }
    }

    /**
     * Uses [ListItemSubRecordBinding]'s inflate method as means to inflate a view binding.
     */
    public static final class ViewBindingInflater extends Lambda<ListItemSubRecordBinding> implements Function2<LayoutInflater, ViewGroup, ListItemSubRecordBinding> {

        /**
         * Single instance reused by every delegate that subRecordAdapterDelegate builds.
         */
        public static final ViewBindingInflater viewBindingInflaterInstance = new ViewBindingInflater();

        public ViewBindingInflater() {
            super(2);
        }

        @Override
        public final ListItemSubRecordBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
            Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
            Intrinsics.checkNotNullParameter(root, "root");

            // The parent only provides layout parameters here; the row is not attached to it,
            // because the list attaches rows itself.
            var binding = ListItemSubRecordBinding.inflate(layoutInflater, root, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, root, false)");
            return binding;
        }
    }
}
