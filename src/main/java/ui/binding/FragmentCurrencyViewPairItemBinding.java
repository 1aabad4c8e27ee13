/*
 * Binds one currency pair row, rooted at a LinearLayout, to typed fields for its base and quote
 * codes, exchange name and logo views, and its converted and unconverted price and volume texts.
 * inflate creates the row from its layout resource and passes it to bind. bind finds each of the
 * eleven children by id and hands them to the constructor. If any child cannot be found, bind
 * throws rather than return a binding with gaps.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class FragmentCurrencyViewPairItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView baseCode;

  @NonNull
  public final ImageView exchangeLogo;

  @NonNull
  public final TextView exchangeName;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final FrameLayout logoPlaceholder;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final TextView priceConverted;

  @NonNull
  public final TextView priceUnconverted;

  @NonNull
  public final TextView quoteCode;

  @NonNull
  public final TextView volumeConverted;

  @NonNull
  public final TextView volumeUnconverted;

  /**
   * Assigns the views as given, without checking them; bind is what guarantees each one was found.
   */
  public FragmentCurrencyViewPairItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseCode, @NonNull ImageView exchangeLogo, @NonNull TextView exchangeName,
      @NonNull FrameLayout logoContainer, @NonNull FrameLayout logoPlaceholder,
      @NonNull TextView logoText, @NonNull TextView priceConverted,
      @NonNull TextView priceUnconverted, @NonNull TextView quoteCode,
      @NonNull TextView volumeConverted, @NonNull TextView volumeUnconverted) {
    this.rootView = rootView;
    this.baseCode = baseCode;
    this.exchangeLogo = exchangeLogo;
    this.exchangeName = exchangeName;
    this.logoContainer = logoContainer;
    this.logoPlaceholder = logoPlaceholder;
    this.logoText = logoText;
    this.priceConverted = priceConverted;
    this.priceUnconverted = priceUnconverted;
    this.quoteCode = quoteCode;
    this.volumeConverted = volumeConverted;
    this.volumeUnconverted = volumeUnconverted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyViewPairItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout parameters without attaching the row;
    // attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_currency_view_pair_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyViewPairItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order, and the first null exits the block with id left on that view.
    // If price_converted and volume_unconverted are both missing, the block exits at
    // price_converted, and the message names only that one.
    missingId: {
      id = R.id.base_code;
      TextView baseCode = ViewBindings.findChildViewById(rootView, id);
      if (baseCode == null) {
        break missingId;
      }

      id = R.id.exchange_logo;
      ImageView exchangeLogo = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLogo == null) {
        break missingId;
      }

      id = R.id.exchange_name;
      TextView exchangeName = ViewBindings.findChildViewById(rootView, id);
      if (exchangeName == null) {
        break missingId;
      }

      id = R.id.logo_container;
      FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.logo_placeholder;
      FrameLayout logoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (logoPlaceholder == null) {
        break missingId;
      }

      id = R.id.logo_text;
      TextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.price_converted;
      TextView priceConverted = ViewBindings.findChildViewById(rootView, id);
      if (priceConverted == null) {
        break missingId;
      }

      id = R.id.price_unconverted;
      TextView priceUnconverted = ViewBindings.findChildViewById(rootView, id);
      if (priceUnconverted == null) {
        break missingId;
      }

      id = R.id.quote_code;
      TextView quoteCode = ViewBindings.findChildViewById(rootView, id);
      if (quoteCode == null) {
        break missingId;
      }

      id = R.id.volume_converted;
      TextView volumeConverted = ViewBindings.findChildViewById(rootView, id);
      if (volumeConverted == null) {
        break missingId;
      }

      id = R.id.volume_unconverted;
      TextView volumeUnconverted = ViewBindings.findChildViewById(rootView, id);
      if (volumeUnconverted == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all eleven child lookups have succeeded.
      return new FragmentCurrencyViewPairItemBinding((LinearLayout) rootView, baseCode,
          exchangeLogo, exchangeName, logoContainer, logoPlaceholder, logoText, priceConverted,
          priceUnconverted, quoteCode, volumeConverted, volumeUnconverted);
    }
    // Turns the failed id into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
