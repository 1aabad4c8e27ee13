/*
 * Each bind clears the item view and rebuilds one horizontal row per cell from scratch, with the
 * key stretched across the spare width and the value after it, both coloured from theme
 * attributes. createCellDelegate only assembles the adapter pieces; all per-item work happens in
 * bindCells on every bind.
 */
package app.cells;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import adapter.Identifiable;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.binding.KeyValueTableItemBinding;

/**
 * List delegate for KeyValueTableItem tables: each cell is a row with its key and then its value,
 * the rows one under the other; an editable cell with an event sends that event to onClick when
 * tapped.
 */
public final class CellDelegates {

    private CellDelegates() {
    }

    /**
     * Paddings are pixels; 0 keeps the layout's own padding.
     */
    public static <UiEvent> AdapterDelegate<List<Identifiable>> createCellDelegate(final int paddingHorizontal,
            final int paddingTop, final Function1<? super UiEvent, Unit> onClick) {
        // Items are matched by class alone, and the generic UiEvent is erased, so any
        // KeyValueTableItem is claimed. The inflater comes from the parent's context so theme
        // attributes resolve.
        return new DslViewBindingListAdapterDelegate<KeyValueTableItem<UiEvent>, Identifiable, KeyValueTableItemBinding>(
                (inflater, parent) -> KeyValueTableItemBinding.inflate(inflater, parent, false),
                (item, items, position) -> item instanceof KeyValueTableItem,
                holder -> {
                    // Payloads are ignored, so even a partial rebind rebuilds every row.
                    holder.bind(payloads -> {
                        bindCells(holder, paddingHorizontal, paddingTop, onClick);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> android.view.LayoutInflater.from(parent.getContext()));
    }

    private static <UiEvent> void bindCells(
            AdapterDelegateViewBindingViewHolder<KeyValueTableItem<UiEvent>, KeyValueTableItemBinding> holder,
            int paddingHorizontal, int paddingTop, Function1<? super UiEvent, Unit> onClick) {
        LinearLayout root = holder.getBinding().getRoot();
        Context context = root.getContext();
        // Padding is set only when either value is nonzero, and then the top is replaced too: (16,
        // 0) gives 16 left and right and 0 top, with the bottom kept.
        if (paddingHorizontal != 0 || paddingTop != 0) {
            root.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, root.getPaddingBottom());
        }
        // Holders are recycled, so the previous item's rows must be removed first or they would
        // stay above the new ones.
        root.removeAllViews();
        for (TableCell<UiEvent> cell : holder.getItem().getCells()) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.START);
            TextView key = new TextView(context);
            key.setText(cell.getKey());
            key.setTextColor(ExtensionsKt.resolveColor(context, R.attr.label_secondary));
            TextView value = new TextView(context);
            value.setText(cell.getValue());
            value.setTextColor(ExtensionsKt.resolveColor(context,
                    cell.getEditable() ? R.attr.label_tertiary : R.attr.label_primary));
            // A width of 0 with weight 1 lets the key take whatever space the value leaves.
            row.addView(key, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(value);
            UiEvent event = cell.getUiEvent();
            // Rows are created anew on each bind, so a cell that is not editable or has no event
            // carries no listener left over from an earlier item.
            if (cell.getEditable() && event != null) {
                row.setOnClickListener(v -> onClick.invoke(event));
            }
            root.addView(row);
        }
    }
}
