/*
 * Binds the list_item_input_selector layout, whose root view is itself a
 * CustomInputLayoutSelector, so bind performs no child lookups. bind casts the root and stores it
 * twice, as rootView and as selector, which are the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayoutSelector;

public final class ListItemInputSelectorBinding implements ViewBinding {
  @NonNull
  public final CustomInputLayoutSelector rootView;

  @NonNull
  public final CustomInputLayoutSelector selector;

  public ListItemInputSelectorBinding(@NonNull CustomInputLayoutSelector rootView,
      @NonNull CustomInputLayoutSelector selector) {
    this.rootView = rootView;
    this.selector = selector;
  }

  @Override
  @NonNull
  public CustomInputLayoutSelector getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInputSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_input_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInputSelectorBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would yield an instance with null
    // fields; here it fails at once with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    CustomInputLayoutSelector selector = (CustomInputLayoutSelector) rootView;

    return new ListItemInputSelectorBinding((CustomInputLayoutSelector) rootView, selector);
  }
}
