/*
 * Binds list_item_input_button, whose root view is itself a CustomInputLayoutButton. inflate
 * creates it and bind casts it, storing the same object as rootView and inputButton. No child
 * lookups are made, so the only failures are a null root, which throws NullPointerException, or a
 * root of another type, which throws ClassCastException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayoutButton;

public final class InputButtonItemBinding implements ViewBinding {
  @NonNull public final CustomInputLayoutButton rootView;

  @NonNull public final CustomInputLayoutButton inputButton;

  public InputButtonItemBinding(@NonNull CustomInputLayoutButton rootView,
      @NonNull CustomInputLayoutButton inputButton) {
    this.rootView = rootView;
    this.inputButton = inputButton;
  }

  @Override
  @NonNull
  public CustomInputLayoutButton getRoot() {
    return rootView;
  }

  @NonNull
  public static InputButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params and the input button itself is returned,
    // ready for the cast in bind.
    View root = inflater.inflate(R.layout.list_item_input_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputButtonItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomInputLayoutButton rootView_ = (CustomInputLayoutButton) rootView;

    return new InputButtonItemBinding((CustomInputLayoutButton) rootView, rootView_);
  }
}
