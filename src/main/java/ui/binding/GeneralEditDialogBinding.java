/*
 * Binds the dialog_general_edit layout. inflate builds it under a LinearLayout root, and bind
 * resolves, in order, the negative and positive buttons, a title TextView and a
 * CustomInputLayoutButton by id. The first view that is absent ends the search, and its resource
 * name is thrown in a NullPointerException. Otherwise all four views and the root are held in
 * final fields for the caller to wire up.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayoutButton;

public final class GeneralEditDialogBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final AppCompatButton dlgNegative;

  @NonNull public final AppCompatButton dlgPositive;

  @NonNull public final TextView dlgTitle;

  @NonNull public final CustomInputLayoutButton inputLayout;

  public GeneralEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dlgNegative, @NonNull AppCompatButton dlgPositive,
      @NonNull TextView dlgTitle, @NonNull CustomInputLayoutButton inputLayout) {
    this.rootView = rootView;
    this.dlgNegative = dlgNegative;
    this.dlgPositive = dlgPositive;
    this.dlgTitle = dlgTitle;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params and the layout's own top view comes back.
    // That top view is what bind needs.
    View root = inflater.inflate(R.layout.dialog_general_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralEditDialogBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; `id` holds the one reported if a lookup fails.
    int id;
    missingId: {
      id = R.id.dlg_negative;
      AppCompatButton dlgNegative = ViewBindings.findChildViewById(rootView, id);
      if (dlgNegative == null) {
        break missingId;
      }

      id = R.id.dlg_positive;
      AppCompatButton dlgPositive = ViewBindings.findChildViewById(rootView, id);
      if (dlgPositive == null) {
        break missingId;
      }

      id = R.id.dlg_title;
      TextView dlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (dlgTitle == null) {
        break missingId;
      }

      // This is the last lookup, so a layout that lacks both the title and the input reports only
      // dlg_title.
      id = R.id.input_layout;
      CustomInputLayoutButton inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The root is cast after all four lookups. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new GeneralEditDialogBinding((LinearLayout) rootView, dlgNegative, dlgPositive,
          dlgTitle, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
