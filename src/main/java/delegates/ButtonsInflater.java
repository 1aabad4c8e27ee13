package delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bu.l_2;

import cu.t_2;
import cu.v_2;

/**
 * Supplies a LayoutInflater for the parent's context, so inflated rows use the parent's theme.
 */
public final class ButtonsInflater extends v_2<LayoutInflater> implements l_2<ViewGroup, LayoutInflater> {
    public static final ButtonsInflater INSTANCE = new ButtonsInflater();

    public ButtonsInflater() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        t_2.i(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        t_2.h(from, "from(parent.context)");
        return from;
    }
}
