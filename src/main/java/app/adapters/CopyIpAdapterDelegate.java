/*
 * Builds an adapter-delegates list delegate that renders CopyIpItem cards and sends taps on an IP
 * row to a handler supplied by the caller. createCopyIpDelegate passes four parts to
 * DslViewBindingListAdapterDelegate: a binding factory that inflates the card, a matcher that
 * claims only CopyIpItem entries, an initializer that registers a CopyIpListBinder on each view
 * holder, and a LayoutInflater provider. The bind helpers set the text and click listener of each
 * IP row. On a click, the item's copy event turns the IP and display mode into a UiEvent, and that
 * event goes to onClick.
 */
package app.adapters;

import android.view.View;

import adapter.Identifiable;

import app.accounts.common.DisplayMode;

import ui.binding.ListItemIpBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;

public final class CopyIpAdapterDelegate {
    /**
     * Kotlin default-argument bridge. When bit 0 of mask is set, the caller left out margin, so it
     * becomes 16 dp converted to pixels. For example, mask 1 discards the margin that was passed,
     * and mask 0 keeps it.
     */
    public static AdapterDelegate createCopyIpDelegateDefault$default(int margin, Function1 onClick, int mask, Object marker) {
        if ((mask & 1) != 0) {
            margin = ExtensionsKt.dpToPx(16);
        }
        return createCopyIpDelegate(margin, onClick);
    }

    public static final <UiEvent> AdapterDelegate<List<Identifiable>> createCopyIpDelegate(int margin, Function1<? super UiEvent, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        CopyIpViewBindingFactory copyIpViewBindingFactory = CopyIpViewBindingFactory.INSTANCE;
        CopyIpBindingInitializer<UiEvent> bindingInitializer = new CopyIpBindingInitializer<>(margin, onClick);
        // The matcher picks the view type from the item's class alone and ignores the list and the
        // position, so every CopyIpItem uses this delegate wherever it sits.
        final class ViewTypeMatcher extends Lambda implements Function3 {
            public ViewTypeMatcher() {
                super(3);
            }

            @Override
            public final Object invoke(Object item, Object items, Object position) {
                return isForViewType(item, (List) items, ((Number) position).intValue());
            }

            public final Boolean isForViewType(Object item, List<? extends Object> noName_1, int position) {
                Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
                return Boolean.valueOf(item instanceof CopyIpItem);
            }
        }
        // Argument order matters here: binding factory, view-type matcher, per-holder initializer,
        // inflater provider.
        return new DslViewBindingListAdapterDelegate(copyIpViewBindingFactory, new ViewTypeMatcher(), bindingInitializer, CopyIpInflater.INSTANCE);
    }

    /**
     * Forwarding entry point used by CopyIpListBinder. It takes raw Function types because the
     * UiEvent type parameter is not known at that call site.
     */
    public static final void bindCopyIpItem(ListItemIpBinding listItemIpBinding, String ip, DisplayMode whiteListIpsType, Function2 event, Function1 onClick) {
        bindCopyIpView(listItemIpBinding, ip, whiteListIpsType, event, onClick);
    }

    /**
     * setOnClickListener replaces any earlier listener on the row root, so a recycled row always
     * reports the IP it currently shows.
     */
    public static final <UiEvent> void bindCopyIpView(ListItemIpBinding listItemIpBinding, String ip, DisplayMode whiteListIpsType, Function2<? super String, ? super DisplayMode, ? extends UiEvent> event, Function1<? super UiEvent, Unit> onClick) {
        listItemIpBinding.getRoot().setOnClickListener(view -> onIpClick(onClick, event, ip, whiteListIpsType, view));
        listItemIpBinding.tvIps.setText(ip);
    }

    /**
     * Click handler. It builds the event from the IP and display mode captured at bind time, then
     * passes it to onClick. A null captured value fails these checks with an exception before any
     * event is built.
     */
    public static final void onIpClick(Function1 onClick, Function2 event, String ip, DisplayMode whiteListIpsType, View view) {
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        Intrinsics.checkNotNullParameter(event, "$event");
        Intrinsics.checkNotNullParameter(ip, "$ip");
        Intrinsics.checkNotNullParameter(whiteListIpsType, "$whiteListIpsType");
        onClick.invoke(event.invoke(ip, whiteListIpsType));
    }

    /**
     * Runs against a view holder from the DSL delegate and registers a CopyIpListBinder on it.
     * That binder then runs on each bind with the margin and onClick captured here.
     */
    public static final class CopyIpBindingInitializer<UiEvent> extends Lambda implements Function1 {
        final int $margin;
        final Function1<? super UiEvent, Unit> $onClick;

        public final void invoke(AdapterDelegateViewBindingViewHolder adapterViewHolder) {
            Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
            adapterViewHolder.bind(new CopyIpListBinder(adapterViewHolder, this.$margin, this.$onClick));
        }

        public CopyIpBindingInitializer(int margin, Function1<? super UiEvent, Unit> onClick) {
            super(1);
            this.$margin = margin;
            this.$onClick = onClick;
        }

        @Override
        public Object invoke(Object obj) {
            invoke((AdapterDelegateViewBindingViewHolder) obj);
            return Unit.INSTANCE;
        }
    }
}
