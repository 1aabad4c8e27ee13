/*
 * Binds the bottom_sheet_title_block_neg_pos_buttons layout: a title TextView plus negative and
 * positive Buttons under a LinearLayout root. inflate creates the tree, and bind finds each child
 * by ID, throwing with the name of the first ID it cannot find. Each view is also stored under a
 * second field name, so both sets of fields always point to the same objects.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class BottomSheetTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetTitle;

  /**
   * Not a separate child: bind sets it to the root itself, so container and rootView are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /** The same views under the names the sheets read. */
  @NonNull
  public final TextView title;

  @NonNull
  public final Button bottomSheetTitleNegativeButton;

  @NonNull
  public final Button bottomSheetTitlePositiveButton;

  public BottomSheetTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomSheetTitle,
      @NonNull LinearLayout container, @NonNull Button negativeButton,
      @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.container = container;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    // The alias fields take the same parameters as the primary ones, so one constructor argument
    // fills both names.
    this.title = bottomSheetTitle;
    this.bottomSheetTitleNegativeButton = negativeButton;
    this.bottomSheetTitlePositiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_title_block_neg_pos_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      // No ID lookup is needed here; the root is cast directly, so a root that is not a
      // LinearLayout throws ClassCastException before the button lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.bottom_sheet_title_negative_button;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title_positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      return new BottomSheetTitleBinding((LinearLayout) rootView, bottomSheetTitle, container,
          negativeButton, positiveButton);
    }
    // id names whichever of the three lookups failed, for example
    // R.id.bottom_sheet_title_negative_button when the negative button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
