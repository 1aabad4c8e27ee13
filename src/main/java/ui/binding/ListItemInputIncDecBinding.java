/*
 * Wraps a layout whose root is itself a CustomInputLayoutIncrementDecrement, so binding needs no
 * child lookups. bind only null-checks and casts the root, and both fields refer to that one view.
 * inflate builds the layout unattached and adds it to parent only when asked.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayoutIncrementDecrement;

public final class ListItemInputIncDecBinding implements ViewBinding
{
  @NonNull
  public final CustomInputLayoutIncrementDecrement rootView;

  @NonNull
  public final CustomInputLayoutIncrementDecrement incDecInput;

  public ListItemInputIncDecBinding(@NonNull CustomInputLayoutIncrementDecrement rootView,
      @NonNull CustomInputLayoutIncrementDecrement incDecInput) {
    this.rootView = rootView;
    this.incDecInput = incDecInput;
  }

  @Override
  @NonNull
  public CustomInputLayoutIncrementDecrement getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInputIncDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation rather than through the inflater means a true attachToParent with
    // a null parent fails inside addView.
    View root = inflater.inflate(R.layout.list_item_input_inc_dec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInputIncDecBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check turns a null
    // argument into a NullPointerException that names it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomInputLayoutIncrementDecrement incDecInput = (CustomInputLayoutIncrementDecrement) rootView;

    return new ListItemInputIncDecBinding(incDecInput, incDecInput);
  }
}
