/*
 * Binds the fragment_for_bottom_sheet layout, a CoordinatorLayout root holding one included view
 * with id bottom_sheet. bind finds that view and passes it to BottomSheetBinding.bind to get a
 * nested binding. The nested binding is exposed under two field names that hold the same instance,
 * and getRoot returns the coordinator.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class BottomSheetFragmentBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final BottomSheetBinding bottomSheet;

    /** The same nested binding under the include's id name. */
    @NonNull
    public final BottomSheetBinding includeFragmentBottomSheet;

    public BottomSheetFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout root, @NonNull BottomSheetBinding bottomSheet) {
        this.rootView = rootView;
        this.root = root;
        this.bottomSheet = bottomSheet;
        this.includeFragmentBottomSheet = bottomSheet;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the missing included view.
        int id;
        missingId: {
            // The root cast comes first, so a root of the wrong type throws ClassCastException
            // before the child lookup.
            CoordinatorLayout root = (CoordinatorLayout) rootView;
            id = R.id.bottom_sheet;
            View bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }
            // The found view is handed to BottomSheetBinding.bind, so that class decides how the
            // included layout's children are bound and what a failure there throws.
            BottomSheetBinding binding_bottomSheet = BottomSheetBinding.bind(bottomSheet);

            return new BottomSheetFragmentBinding((CoordinatorLayout) rootView, root,
                    binding_bottomSheet);
        }
        // Reached only when no view with id bottom_sheet is found under the root; the message
        // carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_for_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
