/*
 * Binds the account connection screen's layout to typed fields. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up each required child by id and
 * hands them all to the constructor. The fields are final and set once, so a binding keeps the
 * views of the tree it was built from. The root must be a CoordinatorLayout and every listed child
 * must be found under it, or bind throws instead of returning a partial binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.segmented.SegmentedControlButton;
import com.evrimex.threecommas.presentation.controls.segmented.SegmentedControlGroup;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentAccountConnectionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final View abStroke;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton bDone;

  @NonNull
  public final FrameLayout bDoneBlock;

  /**
   * Not looked up by id: bind casts the root itself into this field, so coordinator and rootView
   * hold the same object.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SegmentedControlGroup selector;

  @NonNull
  public final SegmentedControlButton selectorApiKeys;

  @NonNull
  public final SegmentedControlButton selectorFastConnect;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views as given, without checks; bind is the path that confirms each one exists
   * before calling this.
   */
  public FragmentAccountConnectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View abStroke, @NonNull AppBarLayout appBar, @NonNull AppCompatButton bDone,
      @NonNull FrameLayout bDoneBlock, @NonNull CoordinatorLayout coordinator,
      @NonNull RecyclerView recycler, @NonNull SegmentedControlGroup selector,
      @NonNull SegmentedControlButton selectorApiKeys,
      @NonNull SegmentedControlButton selectorFastConnect, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.abStroke = abStroke;
    this.appBar = appBar;
    this.bDone = bDone;
    this.bDoneBlock = bDoneBlock;
    this.coordinator = coordinator;
    this.recycler = recycler;
    this.selector = selector;
    this.selectorApiKeys = selectorApiKeys;
    this.selectorFastConnect = selectorFastConnect;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout parameters without
    // adding the view; adding is done explicitly below when asked for.
    View root = inflater.inflate(R.layout.fragment_account_connection, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountConnectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before searching, and the first null result breaks out of this block, so
    // only the first missing view in this order is reported. For example, with both bDone and
    // toolbar missing, the error names bDone.
    missingId: {
      id = R.id.abStroke;
      View abStroke = ViewBindings.findChildViewById(rootView, id);
      if (abStroke == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bDone;
      AppCompatButton bDone = ViewBindings.findChildViewById(rootView, id);
      if (bDone == null) {
        break missingId;
      }

      id = R.id.bDoneBlock;
      FrameLayout bDoneBlock = ViewBindings.findChildViewById(rootView, id);
      if (bDoneBlock == null) {
        break missingId;
      }

      // The root is the coordinator, so it is cast rather than searched, since findChildViewById
      // looks below the root. A root of any other type throws ClassCastException here, after the
      // earlier lookups have run.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.selector;
      SegmentedControlGroup selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.selectorApiKeys;
      SegmentedControlButton selectorApiKeys = ViewBindings.findChildViewById(rootView, id);
      if (selectorApiKeys == null) {
        break missingId;
      }

      id = R.id.selectorFastConnect;
      SegmentedControlButton selectorFastConnect = ViewBindings.findChildViewById(rootView, id);
      if (selectorFastConnect == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAccountConnectionBinding((CoordinatorLayout) rootView, abStroke, appBar,
          bDone, bDoneBlock, coordinator, recycler, selector, selectorApiKeys, selectorFastConnect,
          toolbar);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
