/*
 * Holds final, typed references to the views of a key balance list item. These are its text views,
 * a logo area with an image plus an empty-state image and text, a content container and a bottom
 * stroke view. inflate builds the item from its layout resource and hands it to bind. bind
 * resolves the children by id in a fixed order and returns the holder, or throws a
 * NullPointerException naming the first id not found. The root must be a LinearLayout and is
 * stored as both root and rootLayout.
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

public final class KeyBalanceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView balance;

  @NonNull
  public final View bottomStroke;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout content;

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
  public final ImageView logoImageView;

  public KeyBalanceItemBinding(@NonNull LinearLayout root, @NonNull TextView balance,
      @NonNull View bottomStroke, @NonNull LinearLayout rootLayout, @NonNull LinearLayout content,
      @NonNull TextView keyPrimary, @NonNull TextView keySecondary,
      @NonNull FrameLayout logoContainer, @NonNull ImageView logoEmpty,
      @NonNull TextView logoEmptyText, @NonNull ImageView logoImageView) {
    this.root = root;
    this.balance = balance;
    this.bottomStroke = bottomStroke;
    this.rootLayout = rootLayout;
    this.content = content;
    this.keyPrimary = keyPrimary;
    this.keySecondary = keySecondary;
    this.logoContainer = logoContainer;
    this.logoEmpty = logoEmpty;
    this.logoEmptyText = logoEmptyText;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static KeyBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout params; with attachToParent true the
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_key_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyBalanceItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bottom_stroke;
      // Declared as plain View, so a view of any class with this id is accepted.
      View bottomStroke = ViewBindings.findChildViewById(rootView, id);
      if (bottomStroke == null) {
        break missingId;
      }

      // The cast comes after the balance and bottom_stroke lookups, so a root that is not a
      // LinearLayout fails with ClassCastException only once both are found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // This id constant is read from an R class of another package, not the R imported here. The
      // lookup compares the integer only, so the layout's child must carry exactly that id value.
      id = com.appsflyer.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.key_primary;
      TextView keyPrimary = ViewBindings.findChildViewById(rootView, id);
      if (keyPrimary == null) {
        break missingId;
      }

      id = R.id.key_secondary;
      TextView keySecondary = ViewBindings.findChildViewById(rootView, id);
      if (keySecondary == null) {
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
      TextView logoEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (logoEmptyText == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      return new KeyBalanceItemBinding((LinearLayout) rootView, balance, bottomStroke, rootLayout,
          content, keyPrimary, keySecondary, logoContainer, logoEmpty, logoEmptyText, logoImageView);
    }
    // Only reached through a break. Example: if logo_empty is missing while all earlier views
    // exist, the message ends in id/logo_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
