/*
 * Binds a balance block whose ConstraintLayout root holds several children: balance and balance
 * change texts, two shimmer loaders with their price containers, a percent change text and its
 * frame, a barrier and two selector buttons. inflate creates the tree and delegates to bind. bind
 * walks twelve child ids in a fixed order, storing each id before its lookup, and builds the
 * binding only if every one resolves. The first unresolved id is turned into its resource name and
 * thrown inside a NullPointerException. The container field is the root itself, not a child.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class BalanceWithSelectorsBinding implements ViewBinding {
  /**
   * Returned by getRoot and holds the same object as container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button selectorQuote;

  @NonNull
  public final LinearLayout balanceChangeBlock;

  /**
   * A ConstraintLayout Barrier is a helper view that places itself against the views it
   * references. It is still a child with an id, so the layout must contain it or bind fails.
   */
  @NonNull
  public final Barrier selectorBarrier;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout percentContainer;

  /**
   * Both shimmer loaders are required children. A layout variant without either one fails in bind,
   * not later when the loader is used.
   */
  @NonNull
  public final ShimmerFrameLayout priceLoader;

  @NonNull
  public final ShimmerFrameLayout priceChangeLoader;

  @NonNull
  public final FrameLayout priceChangeContainer;

  @NonNull
  public final FrameLayout priceContainer;

  @NonNull
  public final Button intervalSelector;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView balanceChangeText;

  @NonNull
  public final TextView priceChangePercent;

  public BalanceWithSelectorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button selectorQuote, @NonNull LinearLayout balanceChangeBlock,
      @NonNull Barrier selectorBarrier, @NonNull ConstraintLayout container,
      @NonNull FrameLayout percentContainer, @NonNull ShimmerFrameLayout priceLoader,
      @NonNull ShimmerFrameLayout priceChangeLoader, @NonNull FrameLayout priceChangeContainer,
      @NonNull FrameLayout priceContainer, @NonNull Button intervalSelector,
      @NonNull TextView balanceText, @NonNull TextView balanceChangeText,
      @NonNull TextView priceChangePercent) {
    this.rootView = rootView;
    this.selectorQuote = selectorQuote;
    this.balanceChangeBlock = balanceChangeBlock;
    this.selectorBarrier = selectorBarrier;
    this.container = container;
    this.percentContainer = percentContainer;
    this.priceLoader = priceLoader;
    this.priceChangeLoader = priceChangeLoader;
    this.priceChangeContainer = priceChangeContainer;
    this.priceContainer = priceContainer;
    this.intervalSelector = intervalSelector;
    this.balanceText = balanceText;
    this.balanceChangeText = balanceChangeText;
    this.priceChangePercent = priceChangePercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceWithSelectorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so a given parent only supplies layout parameters. The manual
    // addView below then decides attachment, and bind always gets the inflated root.
    View root = inflater.inflate(R.layout.balance_with_selectors, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceWithSelectorsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is written before its lookup so that a break leaves id pointing at the view that
      // failed. Swapping the assignment and lookup would report the previously found view instead.
      id = R.id.bSelectorQuote;
      Button selectorQuote = ViewBindings.findChildViewById(rootView, R.id.bSelectorQuote);
      if (selectorQuote == null) {
        break missingId;
      }

      id = R.id.balance_change_block;
      LinearLayout balanceChangeBlock = ViewBindings.findChildViewById(rootView, R.id.balance_change_block);
      if (balanceChangeBlock == null) {
        break missingId;
      }

      id = R.id.barrier_selectors_start;
      Barrier selectorBarrier = ViewBindings.findChildViewById(rootView, R.id.barrier_selectors_start);
      if (selectorBarrier == null) {
        break missingId;
      }

      // The root doubles as the container. A root of another type throws ClassCastException here,
      // after the first three lookups have already passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.flContainerPriceChangePercent;
      FrameLayout percentContainer = ViewBindings.findChildViewById(rootView,
          R.id.flContainerPriceChangePercent);
      if (percentContainer == null) {
        break missingId;
      }

      id = R.id.loader_price;
      ShimmerFrameLayout priceLoader = ViewBindings.findChildViewById(rootView, R.id.loader_price);
      if (priceLoader == null) {
        break missingId;
      }

      id = R.id.loader_price_change;
      ShimmerFrameLayout priceChangeLoader = ViewBindings.findChildViewById(rootView,
          R.id.loader_price_change);
      if (priceChangeLoader == null) {
        break missingId;
      }

      id = R.id.price_change_container;
      FrameLayout priceChangeContainer = ViewBindings.findChildViewById(rootView,
          R.id.price_change_container);
      if (priceChangeContainer == null) {
        break missingId;
      }

      id = R.id.price_container;
      FrameLayout priceContainer = ViewBindings.findChildViewById(rootView, R.id.price_container);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.selector_interval;
      Button intervalSelector = ViewBindings.findChildViewById(rootView, R.id.selector_interval);
      if (intervalSelector == null) {
        break missingId;
      }

      id = R.id.text_balance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, R.id.text_balance);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.text_balance_change;
      TextView balanceChangeText = ViewBindings.findChildViewById(rootView, R.id.text_balance_change);
      if (balanceChangeText == null) {
        break missingId;
      }

      id = R.id.tvsPriceChangePercent;
      TextView priceChangePercent = ViewBindings.findChildViewById(rootView,
          R.id.tvsPriceChangePercent);
      if (priceChangePercent == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The second cast yields the same object
      // already stored as container.
      return new BalanceWithSelectorsBinding((ConstraintLayout) rootView, selectorQuote,
          balanceChangeBlock, selectorBarrier, container, percentContainer, priceLoader,
          priceChangeLoader, priceChangeContainer, priceContainer, intervalSelector, balanceText,
          balanceChangeText, priceChangePercent);
    }
    // Suppose price_container is absent. The first seven lookups pass, id was last set to
    // R.id.price_container, and that resource name ends the message. The four lookups after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
