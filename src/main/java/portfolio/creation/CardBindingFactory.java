package portfolio.creation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bu.p_2;

import cu.t_2;
import cu.v_2;

import ui.binding.PortfolioCreationCardBinding;

public final class CardBindingFactory extends v_2<PortfolioCreationCardBinding> implements p_2<LayoutInflater, ViewGroup, PortfolioCreationCardBinding> {
    public static final CardBindingFactory INSTANCE = new CardBindingFactory();

    public CardBindingFactory() {
        super(2);
    }

    @Override
    public final PortfolioCreationCardBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        t_2.i(layoutInflater, "layoutInflater");
        t_2.i(root, "root");
        // attachToRoot is false because the RecyclerView attaches item views itself. Attaching
        // here would give the view a parent before the RecyclerView adds it.
        PortfolioCreationCardBinding inflate = PortfolioCreationCardBinding.inflate(layoutInflater, root, false);
        t_2.h(inflate, "inflate(layoutInflater, root, false)");
        return inflate;
    }
}
