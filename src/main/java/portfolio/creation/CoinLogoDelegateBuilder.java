/*
 * Setup function for the coin logo delegate. It runs once per new view holder and registers a
 * CoinLogoBinder bound to that holder, and that binder performs every later bind.
 */
package portfolio.creation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ui.binding.PortfolioCoinLogoBinding;

public final class CoinLogoDelegateBuilder extends Lambda implements Function1 {
    public static final CoinLogoDelegateBuilder INSTANCE = new CoinLogoDelegateBuilder();

    public CoinLogoDelegateBuilder() {
        super(1);
    }

    public final void invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<CreatePortfolioCoinLogoItem, PortfolioCoinLogoBinding> $this$adapterDelegateViewBinding) {
        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // A fresh binder per holder is needed because CoinLogoBinder keeps its holder to read the
        // current item on each bind.
        $this$adapterDelegateViewBinding.bind(new CoinLogoBinder($this$adapterDelegateViewBinding));
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped bridge: casts to the view holder type and returns Unit for the Kotlin function
        // contract.
        invoke((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj);
        return Unit.INSTANCE;
    }
}
