/*
 * Binds a list item made of a FrameLayout root with a text label and an image inside it. inflate
 * builds the item and hands it to bind. bind resolves the two children by id and throws with the
 * resource name of the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class ListItemKeySortBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This refers to the same FrameLayout as rootView; no separate view is looked up for it.
   */
  @NonNull
  public final FrameLayout rootCopy;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final ImageView triangle;

  public ListItemKeySortBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootCopy,
      @NonNull TextView keyText, @NonNull ImageView triangle) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
    this.keyText = keyText;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemKeySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent when attachToParent is true. In
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_key_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemKeySortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root of another type therefore fails with
      // ClassCastException instead of the missing-view error.
      FrameLayout rootCopy = (FrameLayout) rootView;
      id = R.id.key_text;
      TextView keyText = ViewBindings.findChildViewById(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.triangle;
      ImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      return new ListItemKeySortBinding((FrameLayout) rootView, rootCopy, keyText, triangle);
    }
    // id still holds the lookup that failed, either the text or the image, and it is turned into a
    // readable resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
