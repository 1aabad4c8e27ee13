/*
 * Binds the bottom sheet's view tree, whose root is a coordinator layout, to typed fields for its
 * back button, bar, content column, drag line, fragment container, list, title stroke, expanded
 * view, title block and content scroll. There is no inflate method, so the caller inflates the
 * layout and passes its root to bind. bind looks up each child by id in a fixed order and builds
 * one holder from the results. The holder's fields are final and are set once, in the constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class BottomSheetBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final FrameLayout barFrame;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View dragLine;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final CoordinatorLayout bottomSheetLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View titleStroke;

    @NonNull
    public final View expandedView;

    @NonNull
    public final FrameLayout titleBlock;

    /**
     * The views above under their id names, as the sheets read them: the back button, the bar,
     * the list, the title stroke, the container that the title block is inflated into, and the
     * scroll around the fragment container.
     */
    @NonNull
    public final ImageView bottomSheetBack;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final FrameLayout bottomSheetBar;

    @NonNull
    public final RecyclerView bottomSheetRecycler;

    @NonNull
    public final View bottomSheetTitleStroke;

    @NonNull
    public final FrameLayout titleContainer;

    @NonNull
    public final FrameLayout bottomSheetTitleContainer;

    @NonNull
    public final FrameLayout titleBlockContainer;

    @NonNull
    public final NestedScrollView bottomSheetScroll;

    @NonNull
    public final NestedScrollView contentView;

    @NonNull
    public final NestedScrollView scrollContainer;

    /**
     * Arguments are matched by position, and three FrameLayout and three View parameters share a
     * type. A swapped pair in the call from bind would still compile but would bind the wrong
     * views.
     */
    public BottomSheetBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView backImage,
            @NonNull FrameLayout barFrame, @NonNull LinearLayout contentLayout,
            @NonNull View dragLine, @NonNull FrameLayout fragmentContainer,
            @NonNull CoordinatorLayout bottomSheetLayout, @NonNull RecyclerView recyclerView,
            @NonNull View titleStroke, @NonNull View expandedView, @NonNull FrameLayout titleBlock,
            @NonNull NestedScrollView bottomSheetScroll) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.barFrame = barFrame;
        this.contentLayout = contentLayout;
        this.dragLine = dragLine;
        this.fragmentContainer = fragmentContainer;
        this.bottomSheetLayout = bottomSheetLayout;
        this.recyclerView = recyclerView;
        this.titleStroke = titleStroke;
        this.expandedView = expandedView;
        this.titleBlock = titleBlock;
        // The alias fields take no arguments of their own. bottomSheetBack and backButton are
        // copied from backImage, the three title container names from titleBlock, and contentView
        // and scrollContainer from bottomSheetScroll, so each alias is the same object as its
        // source.
        this.bottomSheetBack = backImage;
        this.backButton = backImage;
        this.bottomSheetBar = barFrame;
        this.bottomSheetRecycler = recyclerView;
        this.bottomSheetTitleStroke = titleStroke;
        this.titleContainer = titleBlock;
        this.bottomSheetTitleContainer = titleBlock;
        this.titleBlockContainer = titleBlock;
        this.bottomSheetScroll = bottomSheetScroll;
        this.contentView = bottomSheetScroll;
        this.scrollContainer = bottomSheetScroll;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first miss. With both the back image and
            // the bar absent, the error names bottom_sheet_back only.
            id = R.id.bottom_sheet_back;
            // findChildViewById returns the view cast to the assigned type. A view of the wrong
            // class under a correct id therefore fails with ClassCastException rather than with
            // the missing-id error.
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_bar;
            FrameLayout barFrame = ViewBindings.findChildViewById(rootView, id);
            if (barFrame == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_content;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_drag_line;
            View dragLine = ViewBindings.findChildViewById(rootView, id);
            if (dragLine == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The sheet layout is the root cast, not looked up, so it has no id check. A root of
            // another type fails here with ClassCastException, after the five lookups above have
            // already passed.
            CoordinatorLayout bottomSheetLayout = (CoordinatorLayout) rootView;

            id = R.id.bottom_sheet_recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_title_stroke;
            View titleStroke = ViewBindings.findChildViewById(rootView, id);
            if (titleStroke == null) {
                break missingId;
            }

            id = R.id.expanded_view;
            View expandedView = ViewBindings.findChildViewById(rootView, id);
            if (expandedView == null) {
                break missingId;
            }

            id = R.id.layout_for_bottom_sheet_title_block;
            FrameLayout titleBlock = ViewBindings.findChildViewById(rootView, id);
            if (titleBlock == null) {
                break missingId;
            }

            id = R.id.content_scroll;
            NestedScrollView bottomSheetScroll = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetScroll == null) {
                break missingId;
            }

            // The root is cast again for the rootView field, giving the same object as
            // bottomSheetLayout.
            return new BottomSheetBinding((CoordinatorLayout) rootView, backImage, barFrame, contentLayout, dragLine,
                    fragmentContainer, bottomSheetLayout, recyclerView, titleStroke, expandedView, titleBlock,
                    bottomSheetScroll);
        }
        // This is reached only through a break, when id still holds the constant of the lookup
        // that failed. Its resource name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
