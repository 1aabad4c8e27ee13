/*
 * Binds the fragment_trades layout. inflate builds it and passes its root to bind, which finds the
 * app bar, the floating create button, the RecyclerView, the refresh layout, a segmented selector
 * group with two buttons, and the toolbar. Each lookup sets id before searching, so when one
 * returns null the exit path names exactly that view. A successful bind returns a binding with all
 * nine fields set; a failed one throws a NullPointerException.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TradesFragmentBinding implements ViewBinding {
  /**
   * The root is obtained by casting rootView in bind, so a different root type fails with a
   * ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fabCreate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SegmentedControlGroup selector;

  /**
   * Both selector buttons are found under rootView by their own ids, not through the selector
   * group object, so they only need to be somewhere under the root.
   */
  @NonNull
  public final SegmentedControlButton selectorActive;

  @NonNull
  public final SegmentedControlButton selectorHistory;

  @NonNull
  public final Toolbar toolbar;

  public TradesFragmentBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
      @NonNull FloatingActionButton fabCreate, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull SegmentedControlGroup selector,
      @NonNull SegmentedControlButton selectorActive,
      @NonNull SegmentedControlButton selectorHistory, @NonNull Toolbar toolbar) {
    this.root = root;
    this.appBar = appBar;
    this.fabCreate = fabCreate;
    this.recycler = recycler;
    this.refresh = refresh;
    this.selector = selector;
    this.selectorActive = selectorActive;
    this.selectorHistory = selectorHistory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent still shapes the layout params, then added
    // explicitly. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_trades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradesFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id for the error message.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fabCreate;
      FloatingActionButton fabCreate = ViewBindings.findChildViewById(rootView, id);
      if (fabCreate == null) {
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
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under this id fails with a ClassCastException.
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

      // The toolbar id constant is read from com.evrimex.threecommas.R, not the app's R. The layout's
      // toolbar must carry that id value.
      id = com.evrimex.threecommas.R.id.toolbar;
      // Through its full name this is the same R class as the import, so the id equals
      // R.id.toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new TradesFragmentBinding((CoordinatorLayout) rootView, appBar, fabCreate, recycler,
          refresh, selector, selectorActive, selectorHistory, toolbar);
    }
    // Example: with no selectorHistory view, id holds R.id.selectorHistory and the message ends
    // with id/selectorHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
