/*
 * Holds final, typed references to a swap button list item: a rate text view and an image view
 * inside a ConstraintLayout root. inflate builds the item from its layout resource and hands it to
 * bind. bind resolves both children by id and returns the holder, or throws a NullPointerException
 * naming the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class SwapButtonItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView rateTextView;

  @NonNull
  public final ImageView swapButton;

  public SwapButtonItemBinding(@NonNull ConstraintLayout root, @NonNull TextView rateTextView,
      @NonNull ImageView swapButton) {
    this.root = root;
    this.rateTextView = rateTextView;
    this.swapButton = swapButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SwapButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; a null parent fails at addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_swap_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwapButtonItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it holding the id that was not found.
    int id;
    missingId: {
      id = R.id.rate_text_view;
      TextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.swap_button;
      ImageView swapButton = ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed, so a missing id is
      // reported before a wrong root type.
      return new SwapButtonItemBinding((ConstraintLayout) rootView, rateTextView, swapButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
