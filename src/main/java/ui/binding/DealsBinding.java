/*
 * Binds the deals screen layout, which is rooted in a CoordinatorLayout. The holder exposes the
 * app bar, toolbar, refresh layout, recycler and a segmented control with its active and history
 * buttons. inflate creates the tree and passes the root to bind. bind finds the seven children in
 * a fixed order and throws a NullPointerException naming the first one it cannot find, so a
 * binding that is returned always has every field set.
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
import com.evrimex.threecommas.presentation.controls.segmented.SegmentedControlButton;
import com.evrimex.threecommas.presentation.controls.segmented.SegmentedControlGroup;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DealsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Bound from selectorActive, a child of the segmented control group in the layout.
   */
  @NonNull
  public final SegmentedControlButton activeButton;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Bound from selectorHistory.
   */
  @NonNull
  public final SegmentedControlButton historyButton;

  /**
   * Bound from the id selector.
   */
  @NonNull
  public final SegmentedControlGroup segmentedControl;

  /**
   * Bound from recycler.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from refresh.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters come in bind's lookup order. activeButton and historyButton share a type, so
   * swapping them compiles but binds the wrong buttons.
   */
  public DealsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SegmentedControlGroup segmentedControl,
      @NonNull SegmentedControlButton activeButton,
      @NonNull SegmentedControlButton historyButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.segmentedControl = segmentedControl;
    this.activeButton = activeButton;
    this.historyButton = historyButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the layout root as the returned view; any attaching is done by addView.
    View root = inflater.inflate(R.layout.fragment_deals, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Suppose refresh and toolbar are both missing. appBar and recycler are found, refresh returns
    // null, and id is left as R.id.refresh. The message names refresh, and the toolbar lookup
    // never runs.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.selector;
      SegmentedControlGroup segmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentedControl == null) {
        break missingId;
      }

      id = R.id.selectorActive;
      SegmentedControlButton activeButton = ViewBindings.findChildViewById(rootView, id);
      if (activeButton == null) {
        break missingId;
      }

      id = R.id.selectorHistory;
      SegmentedControlButton historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A layout root that is not a CoordinatorLayout fails this cast with ClassCastException.
      return new DealsBinding((CoordinatorLayout) rootView, appBar, recyclerView, refreshLayout,
          segmentedControl, activeButton, historyButton, toolbar);
    }
    // Only a break reaches this line, so id names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
