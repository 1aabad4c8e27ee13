/*
 * Wraps a list item whose whole layout is one RecyclerView. inflate builds the layout and defers
 * to bind, which does no child lookups. rootView, firstRecycler and secondRecycler all end up as
 * the same RecyclerView, cast from the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrimex.threecommas.R;

public final class HorizontalRecyclerItemBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView firstRecycler;

    @NonNull
    public final RecyclerView secondRecycler;

    public HorizontalRecyclerItemBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView firstRecycler, @NonNull RecyclerView secondRecycler) {
        this.rootView = rootView;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static HorizontalRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the parent still gives layout params. When
        // attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.list_item_horizontal_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorizontalRecyclerItemBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException named rootView before any cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RecyclerView fails on this first cast with ClassCastException.
        RecyclerView firstRecycler = (RecyclerView) rootView;
        RecyclerView secondRecycler = (RecyclerView) rootView;

        return new HorizontalRecyclerItemBinding((RecyclerView) rootView, firstRecycler, secondRecycler);
    }
}
