/*
 * Binds list_item_input, whose root is a CustomInputLayout and also the only bound view, so
 * rootView and inputLayout are one object and no child lookup is done.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayout;

public final class ListItemInputBinding implements ViewBinding {
  @NonNull
  public final CustomInputLayout rootView;

  @NonNull
  public final CustomInputLayout inputLayout;

  public ListItemInputBinding(@NonNull CustomInputLayout rootView,
      @NonNull CustomInputLayout inputLayout) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public CustomInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInputBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and yield a binding of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other type.
    CustomInputLayout inputLayout = (CustomInputLayout) rootView;

    return new ListItemInputBinding(inputLayout, inputLayout);
  }
}
