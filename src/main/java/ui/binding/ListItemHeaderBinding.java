/*
 * Binds the list_item_header layout: a LinearLayout root holding an accent plate, a tooltip image,
 * a switch and three text views. inflate builds the tree and passes it to bind, which finds each
 * child by ID in order and takes container to be the root itself. bind then either builds the
 * holder or throws with the name of the first missing ID. Every field is final and is set once, in
 * the constructor.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.AccentPlateView;

public final class ListItemHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AccentPlateView accentPlate;

  @NonNull
  public final ImageView ivTooltip;

  /**
   * The same object as rootView, because bind passes the root cast to LinearLayout for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public ListItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull AccentPlateView accentPlate,
      @NonNull ImageView ivTooltip, @NonNull LinearLayout container,
      @NonNull SwitchCompat switchButton, @NonNull TextView tvAction,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.accentPlate = accentPlate;
    this.ivTooltip = ivTooltip;
    this.container = container;
    this.switchButton = switchButton;
    this.tvAction = tvAction;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHeaderBinding bind(@NonNull View rootView) {
    // Holds the most recent lookup's ID, so on a break it names the missing view.
    int id;
    missingId: {
      id = R.id.accentPlate;
      AccentPlateView accentPlate = ViewBindings.findChildViewById(rootView, id);
      if (accentPlate == null) {
        break missingId;
      }

      id = R.id.ivTooltip;
      ImageView ivTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltip == null) {
        break missingId;
      }

      // Needs no lookup and cannot be missing, but the cast throws ClassCastException before
      // switchButton is searched if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.switchButton;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Searched last: a layout missing only tvTitle passes five checks before the block exits
      // with id equal to R.id.tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six ID lookups succeed.
      return new ListItemHeaderBinding((LinearLayout) rootView, accentPlate, ivTooltip, container,
          switchButton, tvAction, tvSubTitle, tvTitle);
    }
    // Converts id to its package:type/entry resource name for the message; an ID unknown to the
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
