/*
 * Binds the fragment_cryptocurrencies screen. inflate builds the tree, and bind resolves ten
 * required views under the CoordinatorLayout root by id: the app bar, chip group, list, refresh
 * layout, search view, scroll-up button, three Chip views and the toolbar. The root is stored
 * twice, as rootView and as currenciesCoordinator. Lookups run in a fixed order and stop at the
 * first view that is absent, and that view's resource name goes into the thrown
 * NullPointerException. The views are only held here, with no listeners or data attached.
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
import com.evrimex.threecommas.presentation.controls.chip.Chip;
import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CryptocurrenciesFragmentBinding implements ViewBinding {
  @NonNull public final CoordinatorLayout rootView;

  @NonNull public final AppBarLayout appBarCryptocurrencies;

  @NonNull public final ChipGroup currenciesChips;

  /**
   * Same object as rootView. bind assigns it from the cast root rather than from a lookup.
   */
  @NonNull public final CoordinatorLayout currenciesCoordinator;

  @NonNull public final RecyclerView currenciesList;

  @NonNull public final SmartRefreshLayout currenciesRefresh;

  @NonNull public final SimpleSearchView currenciesSearchView;

  @NonNull public final FloatingActionButton fabScrollUp;

  @NonNull public final Chip intervalChip;

  @NonNull public final Chip resultLimitChip;

  @NonNull public final Chip sortingChip;

  @NonNull public final Toolbar toolbarCurrencies;

  /**
   * Stores views that are already resolved. Only bind checks that they exist, so a direct caller
   * must supply the root and every child itself.
   */
  public CryptocurrenciesFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarCryptocurrencies, @NonNull ChipGroup currenciesChips,
      @NonNull CoordinatorLayout currenciesCoordinator, @NonNull RecyclerView currenciesList,
      @NonNull SmartRefreshLayout currenciesRefresh,
      @NonNull SimpleSearchView currenciesSearchView,
      @NonNull FloatingActionButton fabScrollUp, @NonNull Chip intervalChip,
      @NonNull Chip resultLimitChip, @NonNull Chip sortingChip,
      @NonNull Toolbar toolbarCurrencies) {
    this.rootView = rootView;
    this.appBarCryptocurrencies = appBarCryptocurrencies;
    this.currenciesChips = currenciesChips;
    this.currenciesCoordinator = currenciesCoordinator;
    this.currenciesList = currenciesList;
    this.currenciesRefresh = currenciesRefresh;
    this.currenciesSearchView = currenciesSearchView;
    this.fabScrollUp = fabScrollUp;
    this.intervalChip = intervalChip;
    this.resultLimitChip = resultLimitChip;
    this.sortingChip = sortingChip;
    this.toolbarCurrencies = toolbarCurrencies;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptocurrenciesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params and the layout's own top view is returned.
    // Attaching, when requested, happens separately so bind still gets that top view.
    View root = inflater.inflate(R.layout.fragment_cryptocurrencies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptocurrenciesFragmentBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; `id` holds the one reported if a lookup fails.
    int id;
    missingId: {
      id = R.id.app_bar_cryptocurrencies;
      AppBarLayout appBarCryptocurrencies = ViewBindings.findChildViewById(rootView, id);
      if (appBarCryptocurrencies == null) {
        break missingId;
      }

      id = R.id.currencies_chips;
      ChipGroup currenciesChips = ViewBindings.findChildViewById(rootView, id);
      if (currenciesChips == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a CoordinatorLayout passes the app
      // bar and chip group checks, then throws ClassCastException here.
      CoordinatorLayout currenciesCoordinator = (CoordinatorLayout) rootView;

      id = R.id.currencies_list;
      RecyclerView currenciesList = ViewBindings.findChildViewById(rootView, id);
      if (currenciesList == null) {
        break missingId;
      }

      id = R.id.currencies_refresh;
      SmartRefreshLayout currenciesRefresh = ViewBindings.findChildViewById(rootView, id);
      if (currenciesRefresh == null) {
        break missingId;
      }

      id = R.id.currencies_search_view;
      SimpleSearchView currenciesSearchView = ViewBindings.findChildViewById(rootView, id);
      if (currenciesSearchView == null) {
        break missingId;
      }

      id = R.id.fabScrollUp;
      FloatingActionButton fabScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollUp == null) {
        break missingId;
      }

      // The generic lookup casts at this assignment, so a view under this id that is not this
      // layout's Chip class throws ClassCastException rather than the missing-view error. The same
      // holds for the other two chips.
      id = R.id.interval_chip;
      Chip intervalChip = ViewBindings.findChildViewById(rootView, id);
      if (intervalChip == null) {
        break missingId;
      }

      id = R.id.result_limit_chip;
      Chip resultLimitChip = ViewBindings.findChildViewById(rootView, id);
      if (resultLimitChip == null) {
        break missingId;
      }

      id = R.id.sorting_chip;
      Chip sortingChip = ViewBindings.findChildViewById(rootView, id);
      if (sortingChip == null) {
        break missingId;
      }

      id = R.id.toolbar_currencies;
      Toolbar toolbarCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCurrencies == null) {
        break missingId;
      }

      // rootView is cast a second time here. The same cast already succeeded earlier, so it cannot
      // fail at this point.
      return new CryptocurrenciesFragmentBinding((CoordinatorLayout) rootView,
          appBarCryptocurrencies, currenciesChips, currenciesCoordinator, currenciesList,
          currenciesRefresh, currenciesSearchView, fabScrollUp, intervalChip, resultLimitChip,
          sortingChip, toolbarCurrencies);
    }
    // For example, if every lookup through result_limit_chip succeeds but sorting_chip is absent,
    // id still holds R.id.sorting_chip and the message names that resource. The toolbar is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
