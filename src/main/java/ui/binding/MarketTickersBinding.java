/*
 * Gives typed access to the views of the fragment_market_tickers layout: a SmartRefreshLayout, a
 * RecyclerView and a Toolbar under a LinearLayout root. inflate builds the tree and hands it to
 * bind. bind looks each child up by ID in order and either returns the binding or throws naming
 * the first missing ID.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MarketTickersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names differ from the layout IDs: this one is filled from
   * R.id.refreshLayoutMarketTickers, tickersList from R.id.rvMarketTickers and toolbar from
   * R.id.toolbarMarketTickers. Renaming either side means changing the lookup in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tickersList;

  @NonNull
  public final Toolbar toolbar;

  public MarketTickersBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView tickersList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tickersList = tickersList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketTickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_tickers, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketTickersBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.refreshLayoutMarketTickers;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMarketTickers;
      RecyclerView tickersList = ViewBindings.findChildViewById(rootView, id);
      if (tickersList == null) {
        break missingId;
      }

      id = R.id.toolbarMarketTickers;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type would raise ClassCastException.
      return new MarketTickersBinding((LinearLayout) rootView, refreshLayout, tickersList, toolbar);
    }
    // For example, if the refresh layout was found but rvMarketTickers was not, id holds
    // R.id.rvMarketTickers and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
