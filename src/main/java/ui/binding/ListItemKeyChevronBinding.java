/*
 * Binds a list row whose LinearLayout root holds a logo area, primary and secondary key texts, a
 * button and a bottom stroke. inflate builds the row and hands it to bind. bind looks up nine
 * descendants in order and throws on the first one missing. The container field is taken from the
 * root itself rather than found by a lookup.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class ListItemKeyChevronBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottomStroke;

  @NonNull
  public final Button button;

  /**
   * This is the same object as rootView, because bind casts the root into both fields.
   */
  @NonNull
  public final LinearLayout container;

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
  public final TextView logoEmptyTxt;

  @NonNull
  public final ImageView logoImageView;

  public ListItemKeyChevronBinding(@NonNull LinearLayout rootView, @NonNull View bottomStroke,
      @NonNull Button button, @NonNull LinearLayout container, @NonNull LinearLayout content,
      @NonNull TextView keyPrimary, @NonNull TextView keySecondary,
      @NonNull FrameLayout logoContainer, @NonNull ImageView logoEmpty,
      @NonNull TextView logoEmptyTxt, @NonNull ImageView logoImageView) {
    this.rootView = rootView;
    this.bottomStroke = bottomStroke;
    this.button = button;
    this.container = container;
    this.content = content;
    this.keyPrimary = keyPrimary;
    this.keySecondary = keySecondary;
    this.logoContainer = logoContainer;
    this.logoEmpty = logoEmpty;
    this.logoEmptyTxt = logoEmptyTxt;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemKeyChevronBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the row root itself. The manual addView
    // means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_key_chevron, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemKeyChevronBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves the id of the missing view. For example, with
    // bottom_stroke and button present but key_primary absent, the message names key_primary.
    missingId: {
      id = R.id.bottom_stroke;
      View bottomStroke = ViewBindings.findChildViewById(rootView, id);
      if (bottomStroke == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // No id lookup here, so this line can never take the missing-view path. If the root is not a
      // LinearLayout, the cast throws ClassCastException at this point, before the remaining
      // lookups run.
      LinearLayout container = (LinearLayout) rootView;

      // The content id comes from another package's R class, not the app R used for the other
      // lookups. The layout's content view must therefore carry that exact id.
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
      TextView logoEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (logoEmptyTxt == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      return new ListItemKeyChevronBinding((LinearLayout) rootView, bottomStroke, button,
          container, content, keyPrimary, keySecondary, logoContainer, logoEmpty, logoEmptyTxt,
          logoImageView);
    }
    // The resource name for the message is looked up only on failure, so a successful bind pays no
    // extra resource access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
