/*
 * Wraps an inflated balance-with-selectors list item so callers get its views as typed fields
 * instead of repeated lookups. inflate builds the view tree from the layout and hands its root to
 * bind. bind finds the one required child and constructs the holder, and it can also wrap a view
 * that was inflated elsewhere.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.balance.BalanceWithSelectorsView;

public final class BalanceSelectorsItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final BalanceWithSelectorsView balance;

    @NonNull
    public final FrameLayout container;

    public BalanceSelectorsItemBinding(@NonNull FrameLayout rootView,
            @NonNull BalanceWithSelectorsView balance, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.balance = balance;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BalanceSelectorsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached so the parent can still supply layout params,
        // and it is attached afterwards with addView. When attachToParent is true, parent must
        // therefore be non-null.
        View root = inflater.inflate(R.layout.list_item_balance_with_selectors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BalanceSelectorsItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.balance;
            BalanceWithSelectorsView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            // The container is the root itself, so rootView and container are one object. A root
            // that is not a FrameLayout fails here with a ClassCastException.
            FrameLayout container = (FrameLayout) rootView;

            return new BalanceSelectorsItemBinding((FrameLayout) rootView, balance, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
