/*
 * DiffUtil item callback for Identifiable items. Identity is decided by id, and content by the
 * items' own hasSameContentAs.
 */
package adapter;

import android.annotation.SuppressLint;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DiffCallback<T extends Identifiable> extends DiffUtil.ItemCallback<T> {
    @Override
    @SuppressLint("DiffUtilEquals")
    public boolean areContentsTheSame(T oldItem, T newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // DiffUtil asks this only for pairs that areItemsTheSame matched. A false result reports a
        // change for that row rather than a move or an insert.
        return oldItem.hasSameContentAs(newItem);
    }

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Ids are compared with null-safe equality, so two null ids count as the same item.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

}
