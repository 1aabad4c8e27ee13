/*
 * Stateless two-argument function that inflates the empty-state row layout for a parent view
 * group. EmptyStateDelegate passes the shared INSTANCE to the adapter delegate as its binding
 * factory.
 */
package app.ui.fullscreen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.EmptyStateItemBinding;

public final class EmptyStateBindingFactory extends Lambda<EmptyStateItemBinding> implements Function2<LayoutInflater, ViewGroup, EmptyStateItemBinding> {
    @org.jetbrains.annotations.NotNull()
    public static final EmptyStateBindingFactory INSTANCE = new EmptyStateBindingFactory();
    
    public EmptyStateBindingFactory() {
        super(2);
    }

    @Override
    public final EmptyStateItemBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // The root is passed so that its layout params apply, and attachToRoot is false because
        // the RecyclerView attaches the row itself; attaching here would make the view be added
        // twice.
        EmptyStateItemBinding binding = EmptyStateItemBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, root, false)");
        return binding;
    }
}
