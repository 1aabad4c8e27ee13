/*
 * Holds direct references to the views of one portfolio item row, so callers can fill in the logo,
 * asset code and name, volumes and price texts without repeated lookups. inflate builds the row
 * from R.layout.fragment_account_view_portfolio_item and passes the new root to bind. bind finds
 * each required child by id and then hands all of them to the constructor. If any child is absent,
 * it throws a NullPointerException naming the first id not found.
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

public final class AccountPortfolioItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final FrameLayout logoPlaceholder;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final TextView assetCode;

  @NonNull
  public final TextView assetName;

  @NonNull
  public final TextView volume;

  @NonNull
  public final TextView volumeUnconverted;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceChange;

  /**
   * Only stores the references and does no lookups or checks. Callers using it directly must keep
   * the parameter order, because several adjacent TextView parameters can be swapped without a
   * compile error.
   */
  public AccountPortfolioItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull FrameLayout logoContainer, @NonNull FrameLayout logoPlaceholder,
      @NonNull TextView logoText, @NonNull TextView assetCode, @NonNull TextView assetName,
      @NonNull TextView volume, @NonNull TextView volumeUnconverted, @NonNull TextView price,
      @NonNull TextView priceChange) {
    this.rootView = rootView;
    this.logo = logo;
    this.logoContainer = logoContainer;
    this.logoPlaceholder = logoPlaceholder;
    this.logoText = logoText;
    this.assetCode = assetCode;
    this.assetName = assetName;
    this.volume = volume;
    this.volumeUnconverted = volumeUnconverted;
    this.price = price;
    this.priceChange = priceChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPortfolioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // parameters; the root is then added by addView. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.fragment_account_view_portfolio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPortfolioItemBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup returns null and the break leaves the block,
    // id still holds the view that was not found.
    int id;
    missingId: {
      id = R.id.ivLogo;
      // Lookups run in this fixed order and stop at the first miss. With both text_volume and
      // tvsPrice absent, the break happens at text_volume and only that id is reported.
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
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

      id = R.id.text_asset_code;
      TextView assetCode = ViewBindings.findChildViewById(rootView, id);
      if (assetCode == null) {
        break missingId;
      }

      id = R.id.text_asset_name;
      TextView assetName = ViewBindings.findChildViewById(rootView, id);
      if (assetName == null) {
        break missingId;
      }

      id = R.id.text_volume;
      TextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.text_volume_unconverted;
      TextView volumeUnconverted = ViewBindings.findChildViewById(rootView, id);
      if (volumeUnconverted == null) {
        break missingId;
      }

      id = R.id.tvsPrice;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvsPriceChange;
      TextView priceChange = ViewBindings.findChildViewById(rootView, id);
      if (priceChange == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all ten children are found, so a
      // root of another type fails here with ClassCastException.
      return new AccountPortfolioItemBinding((LinearLayout) rootView, logo, logoContainer,
          logoPlaceholder, logoText, assetCode, assetName, volume, volumeUnconverted, price,
          priceChange);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name of the
    // form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
