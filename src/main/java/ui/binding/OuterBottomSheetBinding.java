/*
 * View binding for outer_bottom_sheet. bind looks up nine required children of a CoordinatorLayout
 * root in a fixed order, stops at the first absent one and names its resource in a
 * NullPointerException. The constructor stores several views twice, once under its own name and
 * once under an alias. The two fields of each pair always hold the same object, so either name can
 * be used.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

/**
 * Binds outer_bottom_sheet, the sheet of MviCoreOuterBottomSheetFragment: a backdrop, a shadow,
 * a close button and the sliding coordinatorLayout holding the handle, a header, the list and the
 * scrolling child fragment container.
 */
public final class OuterBottomSheetBinding implements ViewBinding {
    @NonNull public final CoordinatorLayout rootView;
    @NonNull public final View backdrop;
    @NonNull public final View shadow;
    @NonNull public final ImageView closeButton;
    @NonNull public final CoordinatorLayout coordinatorLayout;
    @NonNull public final View sheet;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final FrameLayout bottomSheetFragmentContainer;
    @NonNull public final FrameLayout headerContainer;
    @NonNull public final NestedScrollView contentScroll;
    /** The same views under the names some sheets use: the list and the fragment container. */
    @NonNull public final RecyclerView bottomSheetRecycler;
    @NonNull public final FrameLayout container;
    /** The title container, the scroll around the fragment container and the sheet root, as other sheets name them. */
    @NonNull public final FrameLayout titleContainer;
    @NonNull public final NestedScrollView contentContainer;
    /**
     * This is the alias of rootView, not of coordinatorLayout: it holds the root
     * CoordinatorLayout.
     */
    @NonNull public final CoordinatorLayout bottomSheetLayout;

    public OuterBottomSheetBinding(@NonNull CoordinatorLayout rootView, @NonNull View backdrop, @NonNull View shadow,
            @NonNull ImageView closeButton, @NonNull CoordinatorLayout coordinatorLayout, @NonNull View sheet,
            @NonNull RecyclerView recyclerView, @NonNull FrameLayout bottomSheetFragmentContainer,
            @NonNull FrameLayout headerContainer, @NonNull NestedScrollView contentScroll) {
        this.rootView = rootView;
        this.backdrop = backdrop;
        this.shadow = shadow;
        this.closeButton = closeButton;
        this.coordinatorLayout = coordinatorLayout;
        this.sheet = sheet;
        this.recyclerView = recyclerView;
        this.bottomSheetFragmentContainer = bottomSheetFragmentContainer;
        this.headerContainer = headerContainer;
        this.contentScroll = contentScroll;
        // Each alias is assigned from the same parameter as its primary field, and every field is
        // final, so a pair can never diverge after construction.
        this.bottomSheetRecycler = recyclerView;
        this.container = bottomSheetFragmentContainer;
        this.titleContainer = headerContainer;
        this.contentContainer = contentScroll;
        this.bottomSheetLayout = rootView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OuterBottomSheetBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so on break it names the first child
        // that was not found.
        int id;
        // The lookup order is backdrop, shadow, close button, coordinator, sheet, list, fragment
        // container, header, scroll. A missing backdrop therefore hides whether any later views
        // are also absent.
        missingId: {
            id = R.id.backdrop;
            View backdrop = ViewBindings.findChildViewById(rootView, id);
            if (backdrop == null) break missingId;
            id = R.id.shadow;
            View shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) break missingId;
            id = R.id.close_button;
            // Each typed lookup casts its result on assignment, so a view of another type under
            // this id throws ClassCastException instead of the missing-id error.
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) break missingId;
            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) break missingId;
            id = R.id.sheet;
            View sheet = ViewBindings.findChildViewById(rootView, id);
            if (sheet == null) break missingId;
            id = R.id.bottom_sheet_recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R.id.bottom_sheet_fragment_container;
            // The local container is passed as bottomSheetFragmentContainer, and the alias field
            // container receives the same object.
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            id = R.id.header_container;
            FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) break missingId;
            id = R.id.content_scroll;
            NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) break missingId;
            // The root is cast last, so all nine children are checked before a root that is not a
            // CoordinatorLayout throws ClassCastException.
            return new OuterBottomSheetBinding((CoordinatorLayout) rootView, backdrop, shadow, closeButton,
                    coordinatorLayout, sheet, recyclerView, container, headerContainer, contentScroll);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
