/*
 * Binds the list_item_key_radio row. inflate builds it, and bind collects a content block, a logo
 * image, two key text views, a logo container with a second image and a text view, and a radio
 * button. The lookups take ids from two different R classes, so each id constant must match the
 * value the layout actually assigns. A missing view ends bind with a NullPointerException naming
 * its id; otherwise all nine fields are set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;

/**
 * Binding for list_item_key_radio. The ids content and radio come from the imported
 * com.appsflyer.R, and the rest are read from com.evrimex.threecommas.R by full name.
 */
public final class KeyRadioItemBinding implements ViewBinding {
  /**
   * The root row, which bind gets by casting rootView to LinearLayout rather than by lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView keyPrimary;

  @NonNull
  public final TextView keySecondary;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final ImageView logoEmpty;

  @NonNull
  public final TextView logoEmptyText;

  @NonNull
  public final RadioButton radio;

  public KeyRadioItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout content,
      @NonNull ImageView logoImage, @NonNull TextView keyPrimary, @NonNull TextView keySecondary,
      @NonNull FrameLayout logoContainer, @NonNull ImageView logoEmpty,
      @NonNull TextView logoEmptyText, @NonNull RadioButton radio) {
    this.root = root;
    this.content = content;
    this.logoImage = logoImage;
    this.keyPrimary = keyPrimary;
    this.keySecondary = keySecondary;
    this.logoContainer = logoContainer;
    this.logoEmpty = logoEmpty;
    this.logoEmptyText = logoEmptyText;
    this.radio = radio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static KeyRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is read through the fully qualified R because the import refers to another R
    // class. With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(com.evrimex.threecommas.R.layout.list_item_key_radio, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyRadioItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id for the error message.
    int id;
    missingId: {
      // If this constant does not equal the id the layout gives its content view, the lookup
      // returns null and bind throws.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.ivLogo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.key_primary;
      TextView keyPrimary = ViewBindings.findChildViewById(rootView, id);
      if (keyPrimary == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.key_secondary;
      TextView keySecondary = ViewBindings.findChildViewById(rootView, id);
      if (keySecondary == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.logo_container;
      FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.logo_empty;
      ImageView logoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (logoEmpty == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.logo_empty_txt;
      TextView logoEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (logoEmptyText == null) {
        break missingId;
      }

      // Like content, this id is read from the imported R. The radio is checked last, so its
      // absence is reported only after all the logo views are found.
      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      return new KeyRadioItemBinding((LinearLayout) rootView, content, logoImage, keyPrimary,
          keySecondary, logoContainer, logoEmpty, logoEmptyText, radio);
    }
    // Example: without logo_empty_txt, id holds that constant and the message ends with
    // id/logo_empty_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
