/*
 * Wraps the fixed buttons-row list item, whose root is a LinearLayout with no children looked up.
 * inflate creates the view and bind casts it, storing the same view as both rootView and root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrimex.threecommas.R;

public final class ListItemButtonsRowFixedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  public ListItemButtonsRowFixedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemButtonsRowFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the row itself rather than parent; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_buttons_row_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemButtonsRowFixedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    LinearLayout root = (LinearLayout) rootView;

    return new ListItemButtonsRowFixedBinding((LinearLayout) rootView, root);
  }
}
