/*
 * Binds the views of the fragment_bots layout to typed final fields. inflate builds the view tree
 * and hands its root to bind, which looks up each required child by ID in a fixed order and either
 * builds the holder or throws. Callers reach the views through the fields and the whole tree
 * through getRoot. The root must be a CoordinatorLayout, because bind casts it to one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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

public final class BotsFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout allDealsCard;

  @NonNull
  public final FrameLayout allDealsCardBlock;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fabCreate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final CoordinatorLayout secondCoordinatorLayout;

  @NonNull
  public final SegmentedControlGroup selector;

  @NonNull
  public final SegmentedControlButton selectorDca;

  @NonNull
  public final SegmentedControlButton selectorGrid;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views as given, with no checks; only bind makes sure each one was actually found.
   */
  public BotsFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout allDealsCard,
      @NonNull FrameLayout allDealsCardBlock, @NonNull AppBarLayout appBar,
      @NonNull FloatingActionButton fabCreate, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull CoordinatorLayout secondCoordinatorLayout,
      @NonNull SegmentedControlGroup selector, @NonNull SegmentedControlButton selectorDca,
      @NonNull SegmentedControlButton selectorGrid, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.allDealsCard = allDealsCard;
    this.allDealsCardBlock = allDealsCardBlock;
    this.appBar = appBar;
    this.fabCreate = fabCreate;
    this.recycler = recycler;
    this.refresh = refresh;
    this.secondCoordinatorLayout = secondCoordinatorLayout;
    this.selector = selector;
    this.selectorDca = selectorDca;
    this.selectorGrid = selectorGrid;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params while
    // deferring attachment; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_bots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsFragmentBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID of the view that was
    // missing.
    int id;
    // The first missing view ends the block: if allDealsCard is found but allDealsCardBlock is
    // not, id is R.id.allDealsCardBlock on exit and the later views are never searched.
    missingId: {
      id = R.id.allDealsCard;
      LinearLayout allDealsCard = ViewBindings.findChildViewById(rootView, id);
      if (allDealsCard == null) {
        break missingId;
      }

      id = R.id.allDealsCardBlock;
      FrameLayout allDealsCardBlock = ViewBindings.findChildViewById(rootView, id);
      if (allDealsCardBlock == null) {
        break missingId;
      }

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

      id = R.id.secondCoordinatorLayout;
      CoordinatorLayout secondCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.selector;
      SegmentedControlGroup selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.selectorDca;
      SegmentedControlButton selectorDca = ViewBindings.findChildViewById(rootView, id);
      if (selectorDca == null) {
        break missingId;
      }

      id = R.id.selectorGrid;
      SegmentedControlButton selectorGrid = ViewBindings.findChildViewById(rootView, id);
      if (selectorGrid == null) {
        break missingId;
      }

      // The fully qualified form names the same R class as the import.
      id = com.evrimex.threecommas.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new BotsFragmentBinding((CoordinatorLayout) rootView, allDealsCard, allDealsCardBlock,
          appBar, fabCreate, recycler, refresh, secondCoordinatorLayout, selector, selectorDca,
          selectorGrid, toolbar);
    }
    // getResourceName turns the int ID into its package:type/entry name, so a missing recycler
    // gives a message ending in id/recycler; an ID unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
