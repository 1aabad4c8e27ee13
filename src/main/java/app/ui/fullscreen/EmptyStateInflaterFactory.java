package app.ui.fullscreen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bu.l_2;

import cu.t_2;
import cu.v_2;

/**
 * Shared stateless instance.
 */
public final class EmptyStateInflaterFactory extends v_2<LayoutInflater> implements l_2<ViewGroup, LayoutInflater> {
    @org.jetbrains.annotations.NotNull()
    public static final EmptyStateInflaterFactory INSTANCE = new EmptyStateInflaterFactory();
    
    public EmptyStateInflaterFactory() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        t_2.i(parent, "parent");
        // The inflater comes from the parent's context, so inflated views take that context's
        // theme.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        t_2.h(inflater, "from(parent.context)");
        return inflater;
    }
}
