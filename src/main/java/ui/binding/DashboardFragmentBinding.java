/*
 * Holds final, typed references to the views of the dashboard layout: the app bar and toolbar, a
 * pull-to-refresh container, a scroll view, and the frame wrappers and fragment containers that
 * host other content. inflate builds the tree from the layout resource and hands its root to bind.
 * bind looks up fifteen children by id in a fixed order and stops at the first one missing,
 * throwing a NullPointerException that names it. The root must be a CoordinatorLayout and is
 * stored twice, as root and rootLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DashboardFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final FragmentContainerView accountsFragments;

  @NonNull
  public final FrameLayout accountsFragmentsWrapper;

  @NonNull
  public final AppBarLayout appBarDashboard;

  @NonNull
  public final LinearLayout bounds;

  @NonNull
  public final FrameLayout currenciesPreviewFragmentWrapper;

  /**
   * Same object as root: bind casts rootView instead of searching for a child, so the layout needs
   * no separate child with its own id for this field.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final FrameLayout lastNewsFragmentWrapper;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FragmentContainerView remindersFragment;

  @NonNull
  public final FrameLayout remindersFragmentWrapper;

  @NonNull
  public final NestedScrollView rootScroll;

  @NonNull
  public final FrameLayout statsFragmentWrapper;

  @NonNull
  public final FrameLayout summaryFragmentWrapper;

  @NonNull
  public final ImageView tokenLogo;

  @NonNull
  public final Toolbar dashboardToolbar;

  public DashboardFragmentBinding(@NonNull CoordinatorLayout root,
      @NonNull FragmentContainerView accountsFragments,
      @NonNull FrameLayout accountsFragmentsWrapper, @NonNull AppBarLayout appBarDashboard,
      @NonNull LinearLayout bounds, @NonNull FrameLayout currenciesPreviewFragmentWrapper,
      @NonNull CoordinatorLayout rootLayout, @NonNull FrameLayout lastNewsFragmentWrapper,
      @NonNull FrameLayout logoContainer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FragmentContainerView remindersFragment,
      @NonNull FrameLayout remindersFragmentWrapper, @NonNull NestedScrollView rootScroll,
      @NonNull FrameLayout statsFragmentWrapper, @NonNull FrameLayout summaryFragmentWrapper,
      @NonNull ImageView tokenLogo, @NonNull Toolbar dashboardToolbar) {
    this.root = root;
    this.accountsFragments = accountsFragments;
    this.accountsFragmentsWrapper = accountsFragmentsWrapper;
    this.appBarDashboard = appBarDashboard;
    this.bounds = bounds;
    this.currenciesPreviewFragmentWrapper = currenciesPreviewFragmentWrapper;
    this.rootLayout = rootLayout;
    this.lastNewsFragmentWrapper = lastNewsFragmentWrapper;
    this.logoContainer = logoContainer;
    this.refreshLayout = refreshLayout;
    this.remindersFragment = remindersFragment;
    this.remindersFragmentWrapper = remindersFragmentWrapper;
    this.rootScroll = rootScroll;
    this.statsFragmentWrapper = statsFragmentWrapper;
    this.summaryFragmentWrapper = summaryFragmentWrapper;
    this.tokenLogo = tokenLogo;
    this.dashboardToolbar = dashboardToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Top of the inflated tree, the same view bind received.
    return root;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, while the
    // adding is left to the step below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it therefore names the view that was
    // not found, and the code after the labeled block uses it to build the message.
    int id;
    missingId: {
      id = R.id.accounts_fragments;
      // findChildViewById searches the descendants of rootView, so a view may sit at any depth,
      // but rootView itself is never matched.
      FragmentContainerView accountsFragments = ViewBindings.findChildViewById(rootView, id);
      if (accountsFragments == null) {
        break missingId;
      }

      id = R.id.accounts_fragments_wrapper;
      FrameLayout accountsFragmentsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (accountsFragmentsWrapper == null) {
        break missingId;
      }

      id = R.id.app_bar_dashboard;
      AppBarLayout appBarDashboard = ViewBindings.findChildViewById(rootView, id);
      if (appBarDashboard == null) {
        break missingId;
      }

      id = R.id.bounds;
      LinearLayout bounds = ViewBindings.findChildViewById(rootView, id);
      if (bounds == null) {
        break missingId;
      }

      id = R.id.currencies_preview_fragment_wrapper;
      FrameLayout currenciesPreviewFragmentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (currenciesPreviewFragmentWrapper == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups. If rootView is not a CoordinatorLayout, a
      // ClassCastException is thrown only after the first five ids have been found; any of those
      // missing reports the missing id instead.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.last_news_fragment_wrapper;
      FrameLayout lastNewsFragmentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (lastNewsFragmentWrapper == null) {
        break missingId;
      }

      id = R.id.logo_container;
      FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // findChildViewById is generic and the type comes from the variable, so a view with this id
      // but of another class raises ClassCastException here rather than the missing-view error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reminders_fragment;
      FragmentContainerView remindersFragment = ViewBindings.findChildViewById(rootView, id);
      if (remindersFragment == null) {
        break missingId;
      }

      id = R.id.reminders_fragment_wrapper;
      FrameLayout remindersFragmentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (remindersFragmentWrapper == null) {
        break missingId;
      }

      id = R.id.root_scroll;
      NestedScrollView rootScroll = ViewBindings.findChildViewById(rootView, id);
      if (rootScroll == null) {
        break missingId;
      }

      id = R.id.stats_fragment_wrapper;
      FrameLayout statsFragmentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (statsFragmentWrapper == null) {
        break missingId;
      }

      id = R.id.summary_fragment_wrapper;
      FrameLayout summaryFragmentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (summaryFragmentWrapper == null) {
        break missingId;
      }

      id = R.id.token_logo;
      ImageView tokenLogo = ViewBindings.findChildViewById(rootView, id);
      if (tokenLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_dashboard;
      Toolbar dashboardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dashboardToolbar == null) {
        break missingId;
      }

      // (CoordinatorLayout) rootView repeats the cast already done for rootLayout, so both fields
      // end up holding the same instance.
      return new DashboardFragmentBinding((CoordinatorLayout) rootView, accountsFragments,
          accountsFragmentsWrapper, appBarDashboard, bounds, currenciesPreviewFragmentWrapper,
          rootLayout, lastNewsFragmentWrapper, logoContainer, refreshLayout, remindersFragment,
          remindersFragmentWrapper, rootScroll, statsFragmentWrapper, summaryFragmentWrapper,
          tokenLogo, dashboardToolbar);
    }
    // Reached only through a break. getResourceName turns the stored id into its package:type/name
    // form. Example: if every view up to the reminders wrapper is found but root_scroll is absent,
    // id holds R.id.root_scroll and the message ends in id/root_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
