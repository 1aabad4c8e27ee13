/*
 * Wraps the currency preview list item in a holder with thirteen required child views, such as the
 * price chart and its frame, the coin logo and names, the rate texts, the add-more block and the
 * message. inflate creates the item from its layout without attaching it by default and passes the
 * root to bind. bind resolves each child in a fixed order and stops at the first one that is
 * absent, reporting its resource name in a NullPointerException. Once built, every field is final
 * and non-null, so callers can use them without checks.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.CoinLogoView;
import com.github.mikephil.charting.charts.LineChart;

public final class CurrencyPreviewItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout addMoreBlock;

  /**
   * Bound from list_item_currency_preview_l_name.
   */
  @NonNull
  public final TextView baseName;

  @NonNull
  public final LinearLayout coinBlock;

  @NonNull
  public final CoinLogoView coinLogo;

  @NonNull
  public final RelativeLayout currencyDetailsBlock;

  /**
   * Bound from flChartFrame.
   */
  @NonNull
  public final FrameLayout chartFrame;

  @NonNull
  public final ImageView directionSign;

  @NonNull
  public final TextView message;

  /**
   * Bound from lineChartPrice.
   */
  @NonNull
  public final LineChart priceChart;

  /**
   * Bound from list_item_currency_preview_s_name, not from a view with "quote" in its id.
   */
  @NonNull
  public final TextView quoteName;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView rateChanges;

  /**
   * Holds rateChanges inside the layout. Only the id lookups connect the two; the binding itself
   * keeps no such link.
   */
  @NonNull
  public final LinearLayout rateChangesBlock;

  /**
   * Parameters follow bind's lookup order, not field order: chartFrame and priceChart come before
   * coinBlock. A call that passes arguments by field order would put views of the same type into
   * the wrong fields without any compile error, for example baseName and rate, which are both
   * TextViews.
   */
  public CurrencyPreviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chartFrame, @NonNull LineChart priceChart,
      @NonNull LinearLayout coinBlock, @NonNull ImageView directionSign,
      @NonNull TextView baseName, @NonNull CoinLogoView coinLogo, @NonNull TextView rate,
      @NonNull TextView rateChanges, @NonNull LinearLayout rateChangesBlock,
      @NonNull TextView quoteName, @NonNull LinearLayout addMoreBlock,
      @NonNull RelativeLayout currencyDetailsBlock, @NonNull TextView message) {
    this.rootView = rootView;
    this.addMoreBlock = addMoreBlock;
    this.baseName = baseName;
    this.coinBlock = coinBlock;
    this.coinLogo = coinLogo;
    this.currencyDetailsBlock = currencyDetailsBlock;
    this.chartFrame = chartFrame;
    this.directionSign = directionSign;
    this.message = message;
    this.priceChart = priceChart;
    this.quoteName = quoteName;
    this.rate = rate;
    this.rateChanges = rateChanges;
    this.rateChangesBlock = rateChangesBlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but returned unattached, so bind
    // receives the item root itself.
    View root = inflater.inflate(R.layout.list_item_currency_preview, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyPreviewItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in order, and the first null one ends the block. If both lineChartPrice and
    // tvMessage are missing, flChartFrame is found, lineChartPrice returns null, and the break
    // leaves id equal to R.id.lineChartPrice, so only that view is named.
    missingId: {
      id = R.id.flChartFrame;
      FrameLayout flChartFrame = ViewBindings.findChildViewById(rootView, id);
      if (flChartFrame == null) {
        break missingId;
      }

      id = R.id.lineChartPrice;
      LineChart lineChartPrice = ViewBindings.findChildViewById(rootView, id);
      if (lineChartPrice == null) {
        break missingId;
      }

      id = R.id.list_item_currency_preview_coin_block;
      LinearLayout coinBlock = ViewBindings.findChildViewById(rootView, id);
      if (coinBlock == null) {
        break missingId;
      }

      id = R.id.list_item_currency_preview_direction_sign;
      ImageView directionSign = ViewBindings.findChildViewById(rootView, id);
      if (directionSign == null) {
        break missingId;
      }

      id = R.id.list_item_currency_preview_l_name;
      TextView baseName = ViewBindings.findChildViewById(rootView, id);
      if (baseName == null) {
        break missingId;
      }

      id = R.id.list_item_currency_preview_logo;
      // The generic return of findChildViewById lets the custom CoinLogoView be assigned without a
      // cast, but a view of another type under this id fails with ClassCastException here.
      CoinLogoView coinLogo = ViewBindings.findChildViewById(rootView, id);
      if (coinLogo == null) {
        break missingId;
      }

      id = R.id.list_item_currency_preview_rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.list_item_currency_preview_rate_changes;
      TextView rateChanges = ViewBindings.findChildViewById(rootView, id);
      if (rateChanges == null) {
        break missingId;
      }

      id = R.id.list_item_currency_preview_rate_changes_block;
      LinearLayout rateChangesBlock = ViewBindings.findChildViewById(rootView, id);
      if (rateChangesBlock == null) {
        break missingId;
      }

      id = R.id.list_item_currency_preview_s_name;
      TextView quoteName = ViewBindings.findChildViewById(rootView, id);
      if (quoteName == null) {
        break missingId;
      }

      id = R.id.llAddMoreBlock;
      LinearLayout addMoreBlock = ViewBindings.findChildViewById(rootView, id);
      if (addMoreBlock == null) {
        break missingId;
      }

      id = R.id.rlCurrencyDetailsBlock;
      RelativeLayout currencyDetailsBlock = ViewBindings.findChildViewById(rootView, id);
      if (currencyDetailsBlock == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws.
      return new CurrencyPreviewItemBinding((FrameLayout) rootView, flChartFrame, lineChartPrice,
          coinBlock, directionSign, baseName, coinLogo, rate, rateChanges, rateChangesBlock,
          quoteName, addMoreBlock, currencyDetailsBlock, message);
    }
    // id is the lookup that failed, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
