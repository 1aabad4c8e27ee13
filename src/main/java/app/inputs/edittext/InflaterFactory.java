package app.inputs.edittext;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bu.l_2;

import cu.t_2;
import cu.v_2;

/**
 * The inflater comes from the parent's context, so inflated rows use that context's theme.
 */
public final class InflaterFactory extends v_2<LayoutInflater> implements l_2<ViewGroup, LayoutInflater> {
    public static final InflaterFactory INSTANCE = new InflaterFactory();

    public InflaterFactory() {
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
