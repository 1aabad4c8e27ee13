/*
 * Supplies the adapter delegate for log rows, which takes only LogItem entries from a mixed
 * Identifiable list and fills each row with its item's message and date.
 */
package ui.logs;

import android.view.LayoutInflater;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import adapter.Identifiable;
import kotlin.Unit;
import ui.binding.ListItemLogBinding;

/** The log rows (list_item_log): the message over its date. */
public final class LogAdapterFactory {
    private LogAdapterFactory() {
    }

    public static AdapterDelegate<List<Identifiable>> logItemDelegate() {
        return new DslViewBindingListAdapterDelegate<LogItem, Identifiable, ListItemLogBinding>(
                (inflater, parent) -> ListItemLogBinding.inflate(inflater, parent, false),
                (item, items, position) -> item instanceof LogItem,
                holder -> {
                    // The block given to bind runs on every bind of the holder, not just once when
                    // the holder is created, so a recycled row always shows its current item;
                    // payloads are ignored, so a partial update redraws both texts.
                    holder.bind(payloads -> {
                        holder.getBinding().logMessage.setText(holder.getItem().getMessage());
                        holder.getBinding().logPubDate.setText(holder.getItem().getDate());
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }
}
