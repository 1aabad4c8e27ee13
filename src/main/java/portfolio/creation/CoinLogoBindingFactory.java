package portfolio.creation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bu.p_2;

import cu.t_2;
import cu.v_2;

import ui.binding.PortfolioCoinLogoBinding;

public final class CoinLogoBindingFactory extends v_2<PortfolioCoinLogoBinding> implements p_2<LayoutInflater, ViewGroup, PortfolioCoinLogoBinding> {
    public static final CoinLogoBindingFactory INSTANCE = new CoinLogoBindingFactory();

    public CoinLogoBindingFactory() {
        super(2);
    }

    @Override
    public final PortfolioCoinLogoBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
        t_2.i(layoutInflater, "layoutInflater");
        t_2.i(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches item views itself. Attaching
        // here would give the view a parent before the RecyclerView adds it.
        PortfolioCoinLogoBinding inflate = PortfolioCoinLogoBinding.inflate(layoutInflater, parent, false);
        t_2.h(inflate, "inflate(layoutInflater, parent, false)");
        return inflate;
    }
}
