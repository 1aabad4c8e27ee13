/*
 * Binds the currency-and-network selector screen: a CoordinatorLayout root holding an app bar,
 * toolbar, search view, refresh layout, list, a popular-coins block with six coin entries, and a
 * title. inflate creates the view tree and passes it to bind. bind looks up each required child in
 * a fixed order, wraps every coin view in its own CoinBinding, and only then builds the object.
 * Any absent child stops construction with an exception naming that view's ID, so an instance
 * always holds every reference.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class FragmentCurrenciesNetworksSelectorBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * coin1 through coin6 are nested bindings, one per coin view, matching IDs coin_1 to coin_6 in
   * order.
   */
  @NonNull
  public final CoinBinding coin1;

  @NonNull
  public final CoinBinding coin2;

  @NonNull
  public final CoinBinding coin3;

  @NonNull
  public final CoinBinding coin4;

  @NonNull
  public final CoinBinding coin5;

  @NonNull
  public final CoinBinding coin6;

  /**
   * Same object as rootView; bind passes the cast root view for both.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final LinearLayout popularCoinsBlock;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SimpleSearchView search;

  @NonNull
  public final TextView titleOther;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional and several share a type (six CoinBinding, two CoordinatorLayout), so
   * a swapped pair compiles silently; match the order used in bind.
   */
  public FragmentCurrenciesNetworksSelectorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoinBinding coin1, @NonNull CoinBinding coin2,
      @NonNull CoinBinding coin3, @NonNull CoinBinding coin4, @NonNull CoinBinding coin5,
      @NonNull CoinBinding coin6, @NonNull CoordinatorLayout root,
      @NonNull LinearLayout popularCoinsBlock, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull SimpleSearchView search,
      @NonNull TextView titleOther, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coin1 = coin1;
    this.coin2 = coin2;
    this.coin3 = coin3;
    this.coin4 = coin4;
    this.coin5 = coin5;
    this.coin6 = coin6;
    this.root = root;
    this.popularCoinsBlock = popularCoinsBlock;
    this.recycler = recycler;
    this.refresh = refresh;
    this.search = search;
    this.titleOther = titleOther;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrenciesNetworksSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the layout take parent's layout params while inflate
    // still returns the layout root instead of parent; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_currencies_networks_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrenciesNetworksSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view in
    // this order; with coin_3 and recycler both absent, the message reports coin_3 and recycler is
    // never searched.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coin_1;
      View coin1 = ViewBindings.findChildViewById(rootView, R.id.coin_1);
      if (coin1 == null) {
        break missingId;
      }
      // CoinBinding.bind runs only after the null check, so it always receives a found view, and
      // coin_2 is not looked up until this returns.
      CoinBinding binding_coin1 = CoinBinding.bind(coin1);

      id = R.id.coin_2;
      View coin2 = ViewBindings.findChildViewById(rootView, R.id.coin_2);
      if (coin2 == null) {
        break missingId;
      }
      CoinBinding binding_coin2 = CoinBinding.bind(coin2);

      id = R.id.coin_3;
      View coin3 = ViewBindings.findChildViewById(rootView, R.id.coin_3);
      if (coin3 == null) {
        break missingId;
      }
      CoinBinding binding_coin3 = CoinBinding.bind(coin3);

      id = R.id.coin_4;
      View coin4 = ViewBindings.findChildViewById(rootView, R.id.coin_4);
      if (coin4 == null) {
        break missingId;
      }
      CoinBinding binding_coin4 = CoinBinding.bind(coin4);

      id = R.id.coin_5;
      View coin5 = ViewBindings.findChildViewById(rootView, R.id.coin_5);
      if (coin5 == null) {
        break missingId;
      }
      CoinBinding binding_coin5 = CoinBinding.bind(coin5);

      id = R.id.coin_6;
      View coin6 = ViewBindings.findChildViewById(rootView, R.id.coin_6);
      if (coin6 == null) {
        break missingId;
      }
      CoinBinding binding_coin6 = CoinBinding.bind(coin6);

      // A root that is not a CoordinatorLayout fails here with a ClassCastException rather than
      // the missing-view exception, before the remaining lookups run.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.popular_coins_block;
      LinearLayout popularCoinsBlock = ViewBindings.findChildViewById(rootView, R.id.popular_coins_block);
      if (popularCoinsBlock == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.search;
      SimpleSearchView search = ViewBindings.findChildViewById(rootView, R.id.search);
      if (search == null) {
        break missingId;
      }

      id = R.id.title_other;
      TextView titleOther = ViewBindings.findChildViewById(rootView, R.id.title_other);
      if (titleOther == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, com.evrimex.threecommas.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCurrenciesNetworksSelectorBinding((CoordinatorLayout) rootView, appBar,
          binding_coin1, binding_coin2, binding_coin3, binding_coin4, binding_coin5, binding_coin6,
          root, popularCoinsBlock, recycler, refresh, search, titleOther, toolbar);
    }
    // Reached only through a break; getResourceName expands the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
