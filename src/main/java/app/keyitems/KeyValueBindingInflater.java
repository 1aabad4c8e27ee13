/*
 * Singleton that inflates the dotted key-value row binding for the adapter delegate's view
 * holders.
 */
package app.keyitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.ListItemValueDottedBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class KeyValueBindingInflater extends Lambda<ListItemValueDottedBinding> implements Function2<LayoutInflater, ViewGroup, ListItemValueDottedBinding> {
    public static final KeyValueBindingInflater INSTANCE = new KeyValueBindingInflater();

    public KeyValueBindingInflater() {
        super(2);
    }

    @Override
    public final ListItemValueDottedBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        // The parent only provides layout parameters; attachToRoot stays false because the
        // RecyclerView attaches each item view itself.
        ListItemValueDottedBinding binding = ListItemValueDottedBinding.inflate(layoutInflater, root, false);
        return binding;
    }
}
