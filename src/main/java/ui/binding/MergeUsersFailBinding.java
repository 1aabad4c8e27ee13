/*
 * Binds the fragment_merge_users_fail layout, whose root is a LinearLayout. inflate builds the
 * tree and calls bind, which finds four required children by id in order. bind stops at the first
 * missing child and throws a NullPointerException with that id's resource name. Otherwise the
 * constructor stores the root and the four views in final fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class MergeUsersFailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button bMergeUsersOk;

  /**
   * Typed as a plain View, so a view of any class under the id expanded_view is accepted; only its
   * presence is checked.
   */
  @NonNull
  public final View expandedView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutForBottomSheetTitleBlock;

  public MergeUsersFailBinding(@NonNull LinearLayout rootView, @NonNull Button bMergeUsersOk,
      @NonNull View expandedView, @NonNull ImageView ivBack,
      @NonNull FrameLayout layoutForBottomSheetTitleBlock) {
    this.rootView = rootView;
    this.bMergeUsersOk = bMergeUsersOk;
    this.expandedView = expandedView;
    this.ivBack = ivBack;
    this.layoutForBottomSheetTitleBlock = layoutForBottomSheetTitleBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attachToRoot false gives the root layout params from parent without
   * attaching it. addView then attaches it only when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static MergeUsersFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_merge_users_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeUsersFailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bMergeUsersOk;
      Button bMergeUsersOk = ViewBindings.findChildViewById(rootView, id);
      if (bMergeUsersOk == null) {
        break missingId;
      }

      id = R.id.expanded_view;
      View expandedView = ViewBindings.findChildViewById(rootView, id);
      if (expandedView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_for_bottom_sheet_title_block;
      FrameLayout layoutForBottomSheetTitleBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutForBottomSheetTitleBlock == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout throws ClassCastException
      // only after all four children were found.
      return new MergeUsersFailBinding((LinearLayout) rootView, bMergeUsersOk, expandedView,
          ivBack, layoutForBottomSheetTitleBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
