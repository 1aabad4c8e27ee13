package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

import ui.binding.BottomSheetBinding;
import ui.binding.OuterBottomSheetBinding;

/**
 * Binds fragment_for_bottom_sheet, the layout of every MviCoreOuterBottomSheetFragment: the dimmed
 * root (rootAlias) and the included sheet (bottomSheet, layout outer_bottom_sheet).
 */
public final class FragmentForBottomSheetBinding implements ViewBinding {
    @NonNull public final CoordinatorLayout rootView;
    @NonNull public final CoordinatorLayout rootAlias;
    @NonNull public final OuterBottomSheetBinding bottomSheet;
    /**
     * The same included sheet bound by its bar, title block and list ids (layout bottom sheet
     * version of the sheets); its list is bottomSheet.recyclerView.
     */
    @NonNull public final BottomSheetBinding includeFragmentBottomSheet;
    /** includeFragmentBottomSheet under the name the DCA assistant sheet reads. */
    @NonNull public final BottomSheetBinding sheetContent;

    public FragmentForBottomSheetBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout rootAlias,
            @NonNull OuterBottomSheetBinding bottomSheet, @NonNull BottomSheetBinding includeFragmentBottomSheet) {
        this.rootView = rootView;
        this.rootAlias = rootAlias;
        this.bottomSheet = bottomSheet;
        this.includeFragmentBottomSheet = includeFragmentBottomSheet;
        this.sheetContent = includeFragmentBottomSheet;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_for_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForBottomSheetBinding bind(@NonNull View rootView) {
        int id = R.id.bottom_sheet;
        View bottomSheet = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheet == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root itself carries the id root_alias, so it is both rootView and rootAlias.
        return new FragmentForBottomSheetBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView,
                OuterBottomSheetBinding.bind(bottomSheet), BottomSheetBinding.bind(bottomSheet));
    }
}
