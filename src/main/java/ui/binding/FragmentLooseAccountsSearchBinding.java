/*
 * Binds fragment_loose_accounts_search under a ConstraintLayout root. inflate creates the tree
 * detached and optionally adds it to parent. bind then finds six views by id in a fixed order: the
 * app bar, a CoordinatorLayout, a Button, a RecyclerView, a search view and a toolbar. It stops at
 * the first one that is absent and reports its resource name in a NullPointerException. No field
 * aliases the root, because coordinator is its own child found by id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentLooseAccountsSearchBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AppBarLayout appBar;

  @NonNull public final CoordinatorLayout coordinator;

  /**
   * The view with id portfolio_container must be a Button or a subclass of it, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull public final Button portfolioContainer;

  @NonNull public final RecyclerView recycler;

  @NonNull public final SimpleSearchView searchView;

  @NonNull public final Toolbar toolbar;

  public FragmentLooseAccountsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator,
      @NonNull Button portfolioContainer, @NonNull RecyclerView recycler,
      @NonNull SimpleSearchView searchView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.portfolioContainer = portfolioContainer;
    this.recycler = recycler;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLooseAccountsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params and the call returns the layout's own top
    // view, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_loose_accounts_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLooseAccountsSearchBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; `id` holds the one reported if a lookup fails.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The fully qualified R is the same class as the imported one, so this resolves the same id
      // a plain R.id reference would. The toolbar lookup works the same way.
      id = com.evrimex.threecommas.R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.portfolio_container;
      Button portfolioContainer = ViewBindings.findChildViewById(rootView, id);
      if (portfolioContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_view;
      SimpleSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups. A root of another type therefore throws
      // ClassCastException, not the missing-view error.
      return new FragmentLooseAccountsSearchBinding((ConstraintLayout) rootView, appBar, coordinator,
          portfolioContainer, recycler, searchView, toolbar);
    }
    // For example, if recycler is absent, id holds R.id.recycler, search_view and toolbar are
    // never looked up, and the message carries recycler's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
