/*
 * Holds typed references to the views of one deal result item, all found by id under a FrameLayout
 * root through the AndroidX ViewBinding helpers. The static bind looks up twelve child views in a
 * fixed order and stops at the first one it cannot find, throwing with that view's resource name.
 * Only when every lookup succeeds does bind call the constructor, so an instance built by bind
 * never holds a null view. bind is the only factory here, so the layout must already exist as a
 * view tree before it is called.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class DealResultItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView entryPrice;

  @NonNull
  public final TextView exitPrice;

  @NonNull
  public final TextView darkResultBy;

  @NonNull
  public final TextView lightResultBy;

  @NonNull
  public final ImageView marketImage;

  @NonNull
  public final AppCompatTextView marketText;

  @NonNull
  public final ImageView pairImage;

  @NonNull
  public final LinearLayout pairMarketLayout;

  @NonNull
  public final AppCompatTextView pairText;

  @NonNull
  public final AppCompatTextView resultText;

  @NonNull
  public final ImageView strategyImage;

  @NonNull
  public final TextView strategyText;

  /**
   * Stores each argument as given with no checks; only bind ensures every view is non-null and
   * taken from the same root.
   */
  public DealResultItemBinding(@NonNull FrameLayout rootView, @NonNull TextView entryPrice,
      @NonNull TextView exitPrice, @NonNull TextView darkResultBy, @NonNull TextView lightResultBy,
      @NonNull ImageView marketImage, @NonNull AppCompatTextView marketText,
      @NonNull ImageView pairImage, @NonNull LinearLayout pairMarketLayout,
      @NonNull AppCompatTextView pairText, @NonNull AppCompatTextView resultText,
      @NonNull ImageView strategyImage, @NonNull TextView strategyText) {
    this.rootView = rootView;
    this.entryPrice = entryPrice;
    this.exitPrice = exitPrice;
    this.darkResultBy = darkResultBy;
    this.lightResultBy = lightResultBy;
    this.marketImage = marketImage;
    this.marketText = marketText;
    this.pairImage = pairImage;
    this.pairMarketLayout = pairMarketLayout;
    this.pairText = pairText;
    this.resultText = resultText;
    this.strategyImage = strategyImage;
    this.strategyText = strategyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view that was passed to bind, cast to FrameLayout, so the item's outer view and
    // this binding stay paired.
    return rootView;
  }

  @NonNull
  public static DealResultItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it keeps that value when a break leaves the block,
    // so the message below names the view that was absent.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; reaching the return
    // inside it means all twelve views were found.
    missingId: {
      id = R.id.entry_price_txt;
      // findChildViewById returns null when no view under rootView has the id; a match of another
      // class fails with ClassCastException at this assignment rather than returning null.
      TextView entryPrice = ViewBindings.findChildViewById(rootView, id);
      if (entryPrice == null) {
        break missingId;
      }

      id = R.id.exit_price_txt;
      TextView exitPrice = ViewBindings.findChildViewById(rootView, id);
      if (exitPrice == null) {
        break missingId;
      }

      id = R.id.for_dark_result_by;
      TextView darkResultBy = ViewBindings.findChildViewById(rootView, id);
      if (darkResultBy == null) {
        break missingId;
      }

      id = R.id.for_light_result_by;
      TextView lightResultBy = ViewBindings.findChildViewById(rootView, id);
      if (lightResultBy == null) {
        break missingId;
      }

      id = R.id.market_img;
      ImageView marketImage = ViewBindings.findChildViewById(rootView, id);
      if (marketImage == null) {
        break missingId;
      }

      id = R.id.market_txt;
      AppCompatTextView marketText = ViewBindings.findChildViewById(rootView, id);
      if (marketText == null) {
        break missingId;
      }

      id = R.id.pair_img;
      ImageView pairImage = ViewBindings.findChildViewById(rootView, id);
      if (pairImage == null) {
        break missingId;
      }

      id = R.id.pair_market_layout;
      LinearLayout pairMarketLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairMarketLayout == null) {
        break missingId;
      }

      id = R.id.pair_txt;
      AppCompatTextView pairText = ViewBindings.findChildViewById(rootView, id);
      if (pairText == null) {
        break missingId;
      }

      id = R.id.result_txt;
      AppCompatTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.strategy_img;
      ImageView strategyImage = ViewBindings.findChildViewById(rootView, id);
      if (strategyImage == null) {
        break missingId;
      }

      id = R.id.strategy_txt;
      TextView strategyText = ViewBindings.findChildViewById(rootView, id);
      if (strategyText == null) {
        break missingId;
      }

      // The cast of the root runs only after every child was found, and a root that is not a
      // FrameLayout fails here with ClassCastException.
      return new DealResultItemBinding((FrameLayout) rootView, entryPrice, exitPrice, darkResultBy,
          lightResultBy, marketImage, marketText, pairImage, pairMarketLayout, pairText, resultText,
          strategyImage, strategyText);
    }
    // Example: if exit_price_txt is absent, entry_price_txt is found first, id then holds
    // R.id.exit_price_txt, and the message ends with that id's full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
