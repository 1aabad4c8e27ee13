/*
 * Binds the news screen's layout to typed fields for its app bar, chips container, pull-to-refresh
 * layout, list, search view and toolbar, under a CoordinatorLayout root. inflate creates the tree
 * and passes the root to bind. bind looks up each of the six children by id and passes them to the
 * constructor, throwing as soon as one is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout newsAppBar;

  @NonNull
  public final FrameLayout newsChips;

  @NonNull
  public final SmartRefreshLayout newsPullRefresh;

  @NonNull
  public final RecyclerView newsRecycler;

  @NonNull
  public final SimpleSearchView newsSearchView;

  @NonNull
  public final Toolbar newsToolbar;

  /**
   * Stores the views without checks; callers other than bind must supply non-null views
   * themselves.
   */
  public FragmentNewsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout newsAppBar,
      @NonNull FrameLayout newsChips, @NonNull SmartRefreshLayout newsPullRefresh,
      @NonNull RecyclerView newsRecycler, @NonNull SimpleSearchView newsSearchView,
      @NonNull Toolbar newsToolbar) {
    this.rootView = rootView;
    this.newsAppBar = newsAppBar;
    this.newsChips = newsChips;
    this.newsPullRefresh = newsPullRefresh;
    this.newsRecycler = newsRecycler;
    this.newsSearchView = newsSearchView;
    this.newsToolbar = newsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but the view is not attached here; attaching is the
    // explicit step below.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first missing view in this order ends the search. For example, if both news_recycler and
    // news_toolbar are absent, the message names news_recycler, because it is checked first.
    missingId: {
      id = R.id.news_app_bar;
      AppBarLayout newsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (newsAppBar == null) {
        break missingId;
      }

      id = R.id.news_chips;
      FrameLayout newsChips = ViewBindings.findChildViewById(rootView, id);
      if (newsChips == null) {
        break missingId;
      }

      id = R.id.news_pull_refresh;
      SmartRefreshLayout newsPullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (newsPullRefresh == null) {
        break missingId;
      }

      id = R.id.news_recycler;
      RecyclerView newsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newsRecycler == null) {
        break missingId;
      }

      id = R.id.news_search_view;
      SimpleSearchView newsSearchView = ViewBindings.findChildViewById(rootView, id);
      if (newsSearchView == null) {
        break missingId;
      }

      id = R.id.news_toolbar;
      Toolbar newsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newsToolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after every lookup
      // has passed.
      return new FragmentNewsBinding((CoordinatorLayout) rootView, newsAppBar, newsChips,
          newsPullRefresh, newsRecycler, newsSearchView, newsToolbar);
    }
    // Only reached through a break; id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
