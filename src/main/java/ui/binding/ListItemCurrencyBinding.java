/*
 * Binds a currency list row: its LinearLayout root and the price, change, percent, code, name,
 * logo and stroke views inside it. inflate creates the row from its layout and passes it to bind.
 * bind resolves the seven child views in order and throws on the first one that is absent. The
 * layout field is not looked up by id; it is the root itself, so callers hold two references to
 * one object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.CoinLogoView;

public final class ListItemCurrencyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView currencyPriceUsd;

  @NonNull
  public final CoinLogoView logo;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView currencyChange;

  @NonNull
  public final TextView currencyChangePercent;

  @NonNull
  public final TextView currencyCode;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final View stroke;

  public ListItemCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currencyPriceUsd, @NonNull CoinLogoView logo,
      @NonNull LinearLayout layout, @NonNull TextView currencyChange,
      @NonNull TextView currencyChangePercent, @NonNull TextView currencyCode,
      @NonNull TextView currencyName, @NonNull View stroke) {
    this.rootView = rootView;
    this.currencyPriceUsd = currencyPriceUsd;
    this.logo = logo;
    this.layout = layout;
    this.currencyChange = currencyChange;
    this.currencyChangePercent = currencyChangePercent;
    this.currencyCode = currencyCode;
    this.currencyName = currencyName;
    this.stroke = stroke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done afterwards by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it names the view that was missing. If
    // the price and logo are found but the change text is not, the exception reports the change
    // text's id.
    missingId: {
      id = R.id.currency_price_usd;
      TextView currencyPriceUsd = ViewBindings.findChildViewById(rootView, id);
      if (currencyPriceUsd == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      CoinLogoView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // This cast has no missing-view check. A root of another type fails here with
      // ClassCastException, after the first two lookups have already succeeded.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tvCurrencyChange;
      TextView currencyChange = ViewBindings.findChildViewById(rootView, id);
      if (currencyChange == null) {
        break missingId;
      }

      id = R.id.tvCurrencyChangePercent;
      TextView currencyChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (currencyChangePercent == null) {
        break missingId;
      }

      id = R.id.tvCurrencyCode;
      TextView currencyCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyCode == null) {
        break missingId;
      }

      id = R.id.tvCurrencyName;
      TextView currencyName = ViewBindings.findChildViewById(rootView, id);
      if (currencyName == null) {
        break missingId;
      }

      // The field is typed as plain View, so any widget carrying this id satisfies the lookup.
      id = R.id.viewStroke;
      View stroke = ViewBindings.findChildViewById(rootView, id);
      if (stroke == null) {
        break missingId;
      }

      return new ListItemCurrencyBinding((LinearLayout) rootView, currencyPriceUsd, logo, layout,
          currencyChange, currencyChangePercent, currencyCode, currencyName, stroke);
    }
    // Only the first missing id reaches this message; any later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
