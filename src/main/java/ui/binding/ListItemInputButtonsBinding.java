/*
 * Wraps a list item whose root view is itself a CustomInputLayoutButtons, with no child views
 * looked up. inflate builds the view and hands it to bind, which rejects null, casts the root and
 * stores it as both rootView and root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayoutButtons;

public final class ListItemInputButtonsBinding implements ViewBinding {
  @NonNull
  public final CustomInputLayoutButtons rootView;

  @NonNull
  public final CustomInputLayoutButtons root;

  public ListItemInputButtonsBinding(@NonNull CustomInputLayoutButtons rootView,
      @NonNull CustomInputLayoutButtons root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public CustomInputLayoutButtons getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInputButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the item root, not parent; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_input_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInputButtonsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root element must be a CustomInputLayoutButtons, otherwise this cast throws a
    // ClassCastException.
    CustomInputLayoutButtons root = (CustomInputLayoutButtons) rootView;

    return new ListItemInputButtonsBinding((CustomInputLayoutButtons) rootView, root);
  }
}
