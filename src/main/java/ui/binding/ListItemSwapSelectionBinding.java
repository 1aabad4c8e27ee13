/*
 * Binds a swap selection row on a ConstraintLayout root. The row has a title, a balance, a coin
 * code with a clickable area, a logo area and a text input inside a TextInputLayout. inflate
 * creates the row and passes it to bind. bind resolves ten descendants in a fixed order and
 * returns a binding only when every one is found. Otherwise it throws a NullPointerException
 * naming the first id not found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ListItemSwapSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final View coinClickableArea;

  @NonNull
  public final TextView coinCode;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final ImageView logoEmpty;

  @NonNull
  public final TextView logoEmptyTxt;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView title;

  public ListItemSwapSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull View coinClickableArea, @NonNull TextView coinCode,
      @NonNull AppCompatEditText input, @NonNull TextInputLayout inputLayout,
      @NonNull FrameLayout logoContainer, @NonNull ImageView logoEmpty,
      @NonNull TextView logoEmptyTxt, @NonNull ImageView logoImageView, @NonNull TextView title) {
    this.rootView = rootView;
    this.balance = balance;
    this.coinClickableArea = coinClickableArea;
    this.coinCode = coinCode;
    this.input = input;
    this.inputLayout = inputLayout;
    this.logoContainer = logoContainer;
    this.logoEmpty = logoEmpty;
    this.logoEmptyTxt = logoEmptyTxt;
    this.logoImageView = logoImageView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSwapSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root. Attaching happens
    // by addView afterwards, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_swap_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSwapSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and leaves id at the failed lookup.
    // For example, if logo_empty is absent, the balance through logo_container lookups have passed
    // and the message names logo_empty.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.coin_clickable_area;
      View coinClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (coinClickableArea == null) {
        break missingId;
      }

      id = R.id.coin_code;
      TextView coinCode = ViewBindings.findChildViewById(rootView, id);
      if (coinCode == null) {
        break missingId;
      }

      // This id comes from com.evrimex.threecommas.R, so the lookup succeeds only if that constant
      // matches the id in the layout.
      id = com.evrimex.threecommas.R.id.input;
      // The lookup's result is cast to the declared type. If a view with this id exists but is not
      // an AppCompatEditText, the assignment throws ClassCastException instead of taking the
      // missing-id path.
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.logo_container;
      FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.logo_empty;
      ImageView logoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (logoEmpty == null) {
        break missingId;
      }

      id = R.id.logo_empty_txt;
      TextView logoEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (logoEmptyTxt == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // The title id comes from another package's R class. The layout's title view must therefore
      // match that id, not one from the app R used elsewhere.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout runs only after all ten lookups have succeeded.
      return new ListItemSwapSelectionBinding((ConstraintLayout) rootView, balance,
          coinClickableArea, coinCode, input, inputLayout, logoContainer, logoEmpty, logoEmptyTxt,
          logoImageView, title);
    }
    // getResourceName throws Resources.NotFoundException if the failed id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
