/*
 * Binds the subscription history screen, a CoordinatorLayout root with an app bar, a toolbar, a
 * RecyclerView and a SmartRefreshLayout, all of them required. inflate builds
 * fragment_subscription_history and passes its root to bind. bind looks up the four children in a
 * fixed order and throws a NullPointerException naming the first missing id. The root is exposed
 * as both rootView and root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SubscriptionHistoryBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Same object as rootView; bind assigns it by casting the root.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Typed as SmartRefreshLayout, so the view with id refresh must be that class or a subclass,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final Toolbar toolbar;

    public SubscriptionHistoryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout root,
            @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.root = root;
        this.recycler = recycler;
        this.refresh = refresh;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionHistoryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The cast follows the appBar lookup. A root without an appBar child therefore reports
            // the missing id even if the root has the wrong type; with appBar present, a root that
            // is not a CoordinatorLayout throws ClassCastException.
            CoordinatorLayout root = (CoordinatorLayout) rootView;
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            // The fully qualified R here is the same app R class imported above.
            id = com.evrimex.threecommas.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new SubscriptionHistoryBinding((CoordinatorLayout) rootView, appBar, root,
                    recycler, refresh, toolbar);
        }
        // For example, with appBar and recycler present but no refresh view, id still holds
        // R.id.refresh and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_subscription_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
