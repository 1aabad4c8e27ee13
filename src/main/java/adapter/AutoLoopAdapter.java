/*
 * A list adapter that leaves delegates and diffing to its parent class and only remaps positions.
 * Each position the RecyclerView passes in is folded onto the current list before the parent sees
 * it.
 */
package adapter;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

/**
 * Reports an effectively endless item count so the list loops; positions are wrapped
 * around the real number of items.
 */
@StabilityInferred(parameters = 0)
public final class AutoLoopAdapter<T> extends AsyncListDifferDelegationAdapter<T> {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The modulo folds the large position back into the list, so position 7 with 3 items binds
        // item 1. This relies on getItemCount reporting 0 for an empty list, because a size of
        // zero here would divide by zero.
        super.onBindViewHolder(holder, position % getRealItemCount());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.onBindViewHolder(holder, position % getRealItemCount(), payloads);
    }

    @Override
    public int getItemCount() {
        // Reports Integer.MAX_VALUE only while the list has items. Returning 0 keeps the
        // RecyclerView from asking for any position when nothing is loaded.
        return differ.getCurrentList().isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public AutoLoopAdapter(DiffUtil.ItemCallback<T> diffCallback, AdapterDelegate<List<T>>... delegates) {
        super(diffCallback, Arrays.copyOf(delegates, delegates.length));
        Intrinsics.checkNotNullParameter(diffCallback, "diffCallback");
        Intrinsics.checkNotNullParameter(delegates, "delegates");
    }

    public final int getRealItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Folded the same way as binding, so the view type always matches the item that gets
        // bound.
        return super.getItemViewType(position % getRealItemCount());
    }

}
