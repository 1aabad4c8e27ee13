/*
 * Binds a key/value row with a dotted LinearLayout root, a tooltip icon, and a logo frame that
 * holds a logo image and an empty-state image and text. bind searches the root for seven children
 * in order and stops at the first missing one, turning its id into a resource name for the
 * exception. inflate just creates the tree and forwards its root. The root is kept both as
 * rootView and as llDotted.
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

public final class ListItemValueDottedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Not a separate child: bind sets it to the root view, so it and rootView are one object.
   */
  @NonNull
  public final LinearLayout llDotted;

  @NonNull
  public final TextView listItemValueDottedKey;

  @NonNull
  public final ImageView listItemValueDottedTooltip;

  @NonNull
  public final TextView listItemValueDottedValue;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final ImageView logoEmpty;

  @NonNull
  public final TextView logoEmptyTxt;

  public ListItemValueDottedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llDotted, @NonNull TextView listItemValueDottedKey,
      @NonNull ImageView listItemValueDottedTooltip, @NonNull TextView listItemValueDottedValue,
      @NonNull FrameLayout logoContainer, @NonNull ImageView logoEmpty,
      @NonNull TextView logoEmptyTxt) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llDotted = llDotted;
    this.listItemValueDottedKey = listItemValueDottedKey;
    this.listItemValueDottedTooltip = listItemValueDottedTooltip;
    this.listItemValueDottedValue = listItemValueDottedValue;
    this.logoContainer = logoContainer;
    this.logoEmpty = logoEmpty;
    this.logoEmptyTxt = logoEmptyTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemValueDottedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the row root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_value_dotted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemValueDottedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivLogo is searched first; if it is absent, the cast below is never reached.
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The cast happens after ivLogo is found. A root of another type then fails here with a
      // ClassCastException, before the key, tooltip, value and logo lookups run.
      LinearLayout llDotted = (LinearLayout) rootView;

      id = R.id.list_item_value_dotted_key;
      TextView listItemValueDottedKey = ViewBindings.findChildViewById(rootView, id);
      if (listItemValueDottedKey == null) {
        break missingId;
      }

      id = R.id.list_item_value_dotted_tooltip;
      ImageView listItemValueDottedTooltip = ViewBindings.findChildViewById(rootView, id);
      if (listItemValueDottedTooltip == null) {
        break missingId;
      }

      id = R.id.list_item_value_dotted_value;
      TextView listItemValueDottedValue = ViewBindings.findChildViewById(rootView, id);
      if (listItemValueDottedValue == null) {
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

      // rootView is cast again here; it is the same object as llDotted.
      return new ListItemValueDottedBinding((LinearLayout) rootView, ivLogo, llDotted,
          listItemValueDottedKey, listItemValueDottedTooltip, listItemValueDottedValue,
          logoContainer, logoEmpty, logoEmptyTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
