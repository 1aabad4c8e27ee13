/*
 * Binds the views of a list item card with a logo area and two key texts under a FrameLayout root.
 * inflate creates the view from list_item_card_key_chevron and hands its root to bind. bind looks
 * up seven children in order and throws on the first missing id. The root field is the root view
 * itself, so root and rootView hold the same FrameLayout.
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

public final class ListItemCardKeyChevronBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView keyPrimary;

  @NonNull
  public final TextView keySecondary;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final ImageView logoEmpty;

  @NonNull
  public final TextView logoEmptyText;

  public ListItemCardKeyChevronBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView ivLogo, @NonNull TextView keyPrimary, @NonNull TextView keySecondary,
      @NonNull FrameLayout root, @NonNull FrameLayout logoContainer, @NonNull ImageView logoEmpty,
      @NonNull TextView logoEmptyText) {
    this.rootView = rootView;
    this.content = content;
    this.ivLogo = ivLogo;
    this.keyPrimary = keyPrimary;
    this.keySecondary = keySecondary;
    this.root = root;
    this.logoContainer = logoContainer;
    this.logoEmpty = logoEmpty;
    this.logoEmptyText = logoEmptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCardKeyChevronBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a non-null parent can still supply layout params, then
    // attaches at most once through addView.
    View root = inflater.inflate(R.layout.list_item_card_key_chevron, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardKeyChevronBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup lands at the throw below with id still set to the id that failed.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      // This is a cast of the root rather than a lookup; a root of another class fails here with
      // ClassCastException, after the four lookups above have run.
      FrameLayout root = (FrameLayout) rootView;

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

      // Reached only when all seven lookups returned views, so no argument passed here is null.
      return new ListItemCardKeyChevronBinding((FrameLayout) rootView, content, ivLogo, keyPrimary,
          keySecondary, root, logoContainer, logoEmpty, logoEmptyText);
    }
    // Example: with every child present except logo_empty_txt, all six earlier lookups pass, id
    // holds R.id.logo_empty_txt, and that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
