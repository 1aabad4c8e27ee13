/*
 * Gives the deals screen typed, non-null handles to eight child views: a sort icon and its frame,
 * an app bar, a segmented selector with two buttons, a refresh container and a RecyclerView.
 * inflate builds the tree from fragment_deals_single_dca_bot and hands it to bind, and bind also
 * works on a tree inflated elsewhere. Construction succeeds only if every child is found and the
 * root is a CoordinatorLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.segmented.SegmentedControlButton;
import com.evrimex.threecommas.presentation.controls.segmented.SegmentedControlGroup;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDealsSingleDcaBotBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView actionSort;

  @NonNull
  public final FrameLayout actionSortFrame;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SegmentedControlGroup selector;

  /**
   * The selector group and each of its buttons are held as separate fields, so callers can reach
   * either button directly without searching the group.
   */
  @NonNull
  public final SegmentedControlButton selectorActive;

  @NonNull
  public final SegmentedControlButton selectorHistory;

  public FragmentDealsSingleDcaBotBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView actionSort, @NonNull FrameLayout actionSortFrame,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull SegmentedControlGroup selector,
      @NonNull SegmentedControlButton selectorActive,
      @NonNull SegmentedControlButton selectorHistory) {
    this.rootView = rootView;
    this.actionSort = actionSort;
    this.actionSortFrame = actionSortFrame;
    this.appBar = appBar;
    this.recycler = recycler;
    this.refresh = refresh;
    this.selector = selector;
    this.selectorActive = selectorActive;
    this.selectorHistory = selectorHistory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * parent is passed to inflate only for layout parameters and is never attached there. The manual
   * addView afterwards requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentDealsSingleDcaBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deals_single_dca_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order and id is always set before each one, so the error names the first
   * absent view. For example, a layout lacking appBar fails on appBar even if recycler is also
   * missing.
   */
  @NonNull
  public static FragmentDealsSingleDcaBotBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.action_sort;
      ImageView actionSort = ViewBindings.findChildViewById(rootView, id);
      if (actionSort == null) {
        break missingId;
      }

      id = R.id.action_sort_frame;
      FrameLayout actionSortFrame = ViewBindings.findChildViewById(rootView, id);
      if (actionSortFrame == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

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

      id = R.id.selector;
      // findChildViewById is generic, so the assignment casts to the declared type. A view with
      // this ID but of another class throws ClassCastException rather than reaching the null
      // check.
      SegmentedControlGroup selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.selectorActive;
      SegmentedControlButton selectorActive = ViewBindings.findChildViewById(rootView, id);
      if (selectorActive == null) {
        break missingId;
      }

      id = R.id.selectorHistory;
      SegmentedControlButton selectorHistory = ViewBindings.findChildViewById(rootView, id);
      if (selectorHistory == null) {
        break missingId;
      }

      // The root cast happens last, after all children are resolved; a root of any other class
      // fails here with ClassCastException.
      return new FragmentDealsSingleDcaBotBinding((CoordinatorLayout) rootView, actionSort,
          actionSortFrame, appBar, recycler, refresh, selector, selectorActive, selectorHistory);
    }
    // getResourceName turns the integer into a readable name for the message and throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
