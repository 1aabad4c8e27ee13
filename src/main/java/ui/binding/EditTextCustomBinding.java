/*
 * Collects the child views of the edit_text_custom layout into one object of typed final fields,
 * so callers read fields instead of looking each view up themselves. inflate builds the tree from
 * R.layout.edit_text_custom, adds it to a parent by hand when asked, and passes the new root to
 * bind. bind can also be called on a tree inflated elsewhere. It resolves each child by ID in a
 * fixed order, and either returns a binding holding all of them plus the LinearLayout root, or
 * throws naming the first ID it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.CustomAppCompatEditText;

public final class EditTextCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomAppCompatEditText customAppCompatEditText;

  @NonNull
  public final ImageView ivEditingAvailabilityAlert;

  @NonNull
  public final LinearLayout llEditTextField;

  @NonNull
  public final LinearLayout llEditTextMain;

  @NonNull
  public final LinearLayout llSecondaryBlock;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvMessage;

  public EditTextCustomBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAppCompatEditText customAppCompatEditText,
      @NonNull ImageView ivEditingAvailabilityAlert, @NonNull LinearLayout llEditTextField,
      @NonNull LinearLayout llEditTextMain, @NonNull LinearLayout llSecondaryBlock,
      @NonNull TextView tvKey, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.customAppCompatEditText = customAppCompatEditText;
    this.ivEditingAvailabilityAlert = ivEditingAvailabilityAlert;
    this.llEditTextField = llEditTextField;
    this.llEditTextMain = llEditTextMain;
    this.llSecondaryBlock = llSecondaryBlock;
    this.tvKey = tvKey;
    this.tvMessage = tvMessage;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated root itself rather than the
    // parent, which is what bind needs. The parent still lets the root's layout params be
    // resolved.
    View root = inflater.inflate(R.layout.edit_text_custom, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a guard.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextCustomBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.customAppCompatEditText;
      // A null here means no view with this ID exists among the root's descendants. A view of
      // another class under the ID fails with ClassCastException at this assignment instead of
      // taking the break.
      CustomAppCompatEditText customAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (customAppCompatEditText == null) {
        break missingId;
      }

      id = R.id.ivEditingAvailabilityAlert;
      ImageView ivEditingAvailabilityAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivEditingAvailabilityAlert == null) {
        break missingId;
      }

      id = R.id.llEditTextField;
      LinearLayout llEditTextField = ViewBindings.findChildViewById(rootView, id);
      if (llEditTextField == null) {
        break missingId;
      }

      id = R.id.llEditTextMain;
      LinearLayout llEditTextMain = ViewBindings.findChildViewById(rootView, id);
      if (llEditTextMain == null) {
        break missingId;
      }

      id = R.id.llSecondaryBlock;
      LinearLayout llSecondaryBlock = ViewBindings.findChildViewById(rootView, id);
      if (llSecondaryBlock == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast requires the layout's top element
      // to be a LinearLayout.
      return new EditTextCustomBinding((LinearLayout) rootView, customAppCompatEditText,
          ivEditingAvailabilityAlert, llEditTextField, llEditTextMain, llSecondaryBlock, tvKey,
          tvMessage);
    }
    // id still holds the ID of the lookup that failed. For example, if every view before tvKey was
    // found but tvKey was not, id is R.id.tvKey and getResourceName returns its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
