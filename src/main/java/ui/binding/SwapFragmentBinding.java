/*
 * Binds fragment_swap under a CoordinatorLayout root. bind looks up the app bar, swap button,
 * progress bar, RecyclerView and toolbar by id, in that order, and stores them with the root.
 * contentLayout is the root again, taken from a cast rather than a lookup. The first view not
 * found stops binding and is reported by resource name in a NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.google.android.material.appbar.AppBarLayout;

public final class SwapFragmentBinding implements ViewBinding {
  @NonNull public final CoordinatorLayout rootView;

  @NonNull public final AppBarLayout appBar;

  @NonNull public final AppCompatButton bSwap;

  /**
   * Same object as rootView. bind fills it with the cast root.
   */
  @NonNull public final CoordinatorLayout contentLayout;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RecyclerView rvSwap;

  @NonNull public final Toolbar toolbar;

  public SwapFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatButton bSwap, @NonNull CoordinatorLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvSwap, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bSwap = bSwap;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.rvSwap = rvSwap;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params and the layout's own top view is returned.
    // That is the view bind must cast to CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwapFragmentBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; `id` holds the one reported if a lookup fails.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bSwap;
      AppCompatButton bSwap = ViewBindings.findChildViewById(rootView, id);
      if (bSwap == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a CoordinatorLayout passes the appBar
      // and bSwap checks, then throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSwap;
      RecyclerView rvSwap = ViewBindings.findChildViewById(rootView, id);
      if (rvSwap == null) {
        break missingId;
      }

      // The fully qualified R is the imported R class, so this is the same toolbar id a plain R.id
      // reference gives.
      id = com.evrimex.threecommas.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SwapFragmentBinding((CoordinatorLayout) rootView, appBar, bSwap, coordinatorLayout,
          progressBar, rvSwap, toolbar);
    }
    // For example, a layout without rvSwap leaves id at R.id.rvSwap, skips the toolbar lookup and
    // reports rvSwap's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
