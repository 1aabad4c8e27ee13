/*
 * Gives typed access to the fragment_search_dialog layout: a LinearLayout root holding an
 * AppBarLayout, a Toolbar, a SimpleSearchView and a RecyclerView. inflate builds the layout and
 * passes its root to bind, which finds the four children by ID and hands them to the constructor.
 * A missing child stops bind with an exception naming its ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentSearchDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout searchAppBar;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final SimpleSearchView searchView;

  /** The same view under its id's name (search_search_view), as SearchDialog reads it. */
  @NonNull
  public final SimpleSearchView searchSearchView;

  @NonNull
  public final Toolbar searchToolbar;

  /**
   * Takes five views but fills six fields, because the search view is stored in two of them.
   */
  public FragmentSearchDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout searchAppBar, @NonNull RecyclerView searchRecycler,
      @NonNull SimpleSearchView searchView, @NonNull Toolbar searchToolbar) {
    this.rootView = rootView;
    this.searchAppBar = searchAppBar;
    this.searchRecycler = searchRecycler;
    this.searchView = searchView;
    this.searchSearchView = searchView;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root instead of parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view in the order
    // app bar, recycler, search view, toolbar. For example, a layout lacking only the toolbar
    // reports R.id.search_toolbar.
    missingId: {
      id = R.id.search_app_bar;
      AppBarLayout searchAppBar = ViewBindings.findChildViewById(rootView, id);
      if (searchAppBar == null) {
        break missingId;
      }

      id = R.id.search_recycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.search_search_view;
      SimpleSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      Toolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so any other root type throws
      // ClassCastException.
      return new FragmentSearchDialogBinding((LinearLayout) rootView, searchAppBar, searchRecycler,
          searchView, searchToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
