/*
 * Holds typed references to the views of the dashboard_balance layout so callers reach them
 * without repeated lookups. A caller either calls inflate, which builds the layout and hands its
 * root to bind, or calls bind on a root that already exists. bind finds each required child by id,
 * stops at the first one absent and throws with that id's resource name. Otherwise it passes every
 * view to the constructor. The root is stored twice, as rootLayout and rootAlias, and both point
 * at the same ConstraintLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class DashboardBalanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout balanceChangeBlock;

  /**
   * Same object as rootLayout, because bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final FrameLayout flContainerPriceChangePercent;

  @NonNull
  public final ShimmerFrameLayout loaderPrice;

  @NonNull
  public final ShimmerFrameLayout loaderPriceChange;

  @NonNull
  public final FrameLayout priceChangeContainer;

  @NonNull
  public final FrameLayout priceContainer;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textBalanceChange;

  @NonNull
  public final TextView tvsPriceChangePercent;

  public DashboardBalanceBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout balanceChangeBlock, @NonNull ConstraintLayout rootAlias,
      @NonNull FrameLayout flContainerPriceChangePercent, @NonNull ShimmerFrameLayout loaderPrice,
      @NonNull ShimmerFrameLayout loaderPriceChange, @NonNull FrameLayout priceChangeContainer,
      @NonNull FrameLayout priceContainer, @NonNull TextView textBalance,
      @NonNull TextView textBalanceChange, @NonNull TextView tvsPriceChangePercent) {
    this.rootLayout = rootLayout;
    this.balanceChangeBlock = balanceChangeBlock;
    this.rootAlias = rootAlias;
    this.flContainerPriceChangePercent = flContainerPriceChangePercent;
    this.loaderPrice = loaderPrice;
    this.loaderPriceChange = loaderPriceChange;
    this.priceChangeContainer = priceChangeContainer;
    this.priceContainer = priceContainer;
    this.textBalance = textBalance;
    this.textBalanceChange = textBalanceChange;
    this.tvsPriceChangePercent = tvsPriceChangePercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DashboardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters resolve against it, while attachToRoot
    // false leaves any adding to the next step alone.
    View root = inflater.inflate(R.layout.dashboard_balance, parent, false);
    // A true flag needs a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing child leaves the block to report that id.
    int id;
    // Breaking out of this labeled block skips the return inside it, so the code after the block
    // runs only when a lookup failed.
    missingId: {
      id = R.id.balance_change_block;
      // findChildViewById searches only the root's descendants, never the root itself, and returns
      // null when the root is not a ViewGroup.
      LinearLayout balanceChangeBlock = ViewBindings.findChildViewById(rootView, id);
      if (balanceChangeBlock == null) {
        break missingId;
      }

      // The cast runs only after the first lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.flContainerPriceChangePercent;
      FrameLayout flContainerPriceChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (flContainerPriceChangePercent == null) {
        break missingId;
      }

      id = R.id.loader_price;
      ShimmerFrameLayout loaderPrice = ViewBindings.findChildViewById(rootView, id);
      if (loaderPrice == null) {
        break missingId;
      }

      id = R.id.loader_price_change;
      ShimmerFrameLayout loaderPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (loaderPriceChange == null) {
        break missingId;
      }

      id = R.id.price_change_container;
      FrameLayout priceChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeContainer == null) {
        break missingId;
      }

      id = R.id.price_container;
      FrameLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.text_balance;
      TextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_balance_change;
      TextView textBalanceChange = ViewBindings.findChildViewById(rootView, id);
      if (textBalanceChange == null) {
        break missingId;
      }

      id = R.id.tvsPriceChangePercent;
      TextView tvsPriceChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvsPriceChangePercent == null) {
        break missingId;
      }

      return new DashboardBalanceBinding((ConstraintLayout) rootView, balanceChangeBlock,
          rootAlias,
          flContainerPriceChangePercent, loaderPrice, loaderPriceChange, priceChangeContainer,
          priceContainer, textBalance, textBalanceChange, tvsPriceChangePercent);
    }
    // Reached only through a break, with id still holding the failed lookup's id; a layout without
    // loader_price ends here with id equal to R.id.loader_price, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
