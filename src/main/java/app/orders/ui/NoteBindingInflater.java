/*
 * Shared, stateless function that turns a layout inflater and a parent into a note row binding.
 */
package app.orders.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.NoteItemBinding;

public final class NoteBindingInflater extends Lambda<NoteItemBinding> implements Function2<LayoutInflater, ViewGroup, NoteItemBinding> {
    /**
     * One instance serves every delegate, which works because it keeps no state.
     */
    public static final NoteBindingInflater instance = new NoteBindingInflater();

    public NoteBindingInflater() {
        super(2);
    }

    @Override
    public final NoteItemBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // The row is not attached to the parent here, since the RecyclerView adds item views
        // itself; the parent only supplies layout parameters.
        NoteItemBinding binding = NoteItemBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, root, false)");
        return binding;
    }
}
