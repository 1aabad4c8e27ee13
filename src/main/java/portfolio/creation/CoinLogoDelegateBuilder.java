package portfolio.creation;

import bu.l_2;

import cu.t_2;
import cu.v_2;

import pt.e0_2;

import ui.binding.PortfolioCoinLogoBinding;

public final class CoinLogoDelegateBuilder extends v_2 implements l_2 {
    public static final CoinLogoDelegateBuilder INSTANCE = new CoinLogoDelegateBuilder();

    public CoinLogoDelegateBuilder() {
        super(1);
    }

    /**
     * Registers a CoinLogoBinder on this holder. The binder reads the item from the holder when it
     * runs instead of capturing it here.
     */
    public final void invoke(go.a_2<CreatePortfolioCoinLogoItem, PortfolioCoinLogoBinding> $this$adapterDelegateViewBinding) {
        t_2.i($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        $this$adapterDelegateViewBinding.a(new CoinLogoBinder($this$adapterDelegateViewBinding));
    }

    @Override
    public Object invoke(Object obj) {
        invoke((go.a_2) obj);
        return e0_2.a;
    }
}
