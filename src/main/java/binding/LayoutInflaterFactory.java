package binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bu.l_2;

import cu.t_2;
import cu.v_2;

public final class LayoutInflaterFactory extends v_2<LayoutInflater> implements l_2<ViewGroup, LayoutInflater> {
    public static final LayoutInflaterFactory INSTANCE = new LayoutInflaterFactory();

    public LayoutInflaterFactory() {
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
