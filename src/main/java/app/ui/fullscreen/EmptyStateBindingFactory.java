package app.ui.fullscreen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bu.p_2;

import cu.t_2;
import cu.v_2;

import ui.binding.EmptyStateItemBinding;

/**
 * Shared stateless instance that inflates the empty state layout.
 */
public final class EmptyStateBindingFactory extends v_2<EmptyStateItemBinding> implements p_2<LayoutInflater, ViewGroup, EmptyStateItemBinding> {
    @org.jetbrains.annotations.NotNull()
    public static final EmptyStateBindingFactory INSTANCE = new EmptyStateBindingFactory();
    
    public EmptyStateBindingFactory() {
        super(2);
    }

    @Override
    public final EmptyStateItemBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        t_2.i(layoutInflater, "layoutInflater");
        t_2.i(root, "root");
        // Passing false uses root only for layout parameters and leaves adding the view to its
        // parent to the caller.
        EmptyStateItemBinding binding = EmptyStateItemBinding.inflate(layoutInflater, root, false);
        t_2.h(binding, "inflate(layoutInflater, root, false)");
        return binding;
    }
}
