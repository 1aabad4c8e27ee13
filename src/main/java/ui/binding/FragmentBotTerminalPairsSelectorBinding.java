/*
 * Wraps the pairs selector screen layout: a CoordinatorLayout root holding an app bar, a toolbar,
 * a SimpleSearchView and two recycler views. inflate builds the hierarchy and passes the new root
 * to bind. bind resolves each required child by id in a fixed order. It then either returns a
 * binding that holds every view or throws a NullPointerException that names the first id it could
 * not find.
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
import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentBotTerminalPairsSelectorBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView pairsRecycler;

  @NonNull
  public final RecyclerView topRecycler;

  @NonNull
  public final SimpleSearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  public FragmentBotTerminalPairsSelectorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView pairsRecycler, @NonNull RecyclerView topRecycler,
      @NonNull SimpleSearchView searchView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.pairsRecycler = pairsRecycler;
    this.topRecycler = topRecycler;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBotTerminalPairsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params for the root while
    // the call still returns the inflated root, not parent.
    View root = inflater.inflate(R.layout.fragment_bot_terminal_pairs_selector, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBotTerminalPairsSelectorBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to report the missing id.
    int id;
    missingId: {
      id = R.id.pairs_selector_app_bar;
      // findChildViewById searches the root's children, not the root itself. Its result is cast to
      // the declared type, so a view with this id but another class throws ClassCastException
      // instead of taking the missing-id path.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so coordinatorLayout and rootView always refer to
      // the same object. A root of any other class fails here with ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.pairs_selector_recycler_pairs;
      RecyclerView pairsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pairsRecycler == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several views are absent, because the
      // first failure ends the search.
      id = R.id.pairs_selector_recycler_top;
      RecyclerView topRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topRecycler == null) {
        break missingId;
      }

      id = R.id.pairs_selector_search;
      SimpleSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.pairs_selector_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentBotTerminalPairsSelectorBinding((CoordinatorLayout) rootView, appBar,
          coordinatorLayout, pairsRecycler, topRecycler, searchView, toolbar);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if the app bar is found but the pairs recycler is not, id is
    // R.id.pairs_selector_recycler_pairs and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
