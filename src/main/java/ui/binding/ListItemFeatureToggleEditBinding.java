/*
 * Gives typed access to a feature toggle list row with a ConstraintLayout root: two switches, a
 * value container, a label and a custom input field. inflate produces the row and passes its root
 * to bind. bind resolves the five children in a fixed order, leaves a labeled block at the first
 * one it cannot find, and reports that id by resource name. Every field is final and non-null once
 * bind returns.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayout;

public final class ListItemFeatureToggleEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as CustomInputLayout, so the view under this id must be that class or a subclass. The
   * generic result of findChildViewById is cast on assignment, so a view of another class fails
   * there with a ClassCastException.
   */
  @NonNull
  public final CustomInputLayout etListItemFeatureToggleEditValueText;

  @NonNull
  public final SwitchCompat listItemFeatureToggleEditOnOffButton;

  @NonNull
  public final SwitchCompat listItemFeatureToggleEditValueButton;

  @NonNull
  public final LinearLayout listItemFeatureToggleEditValueContainer;

  @NonNull
  public final TextView tvListItemFeatureToggleEditValueLabel;

  /**
   * Takes the views as given; only bind checks that each one was found.
   */
  public ListItemFeatureToggleEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomInputLayout etListItemFeatureToggleEditValueText,
      @NonNull SwitchCompat listItemFeatureToggleEditOnOffButton,
      @NonNull SwitchCompat listItemFeatureToggleEditValueButton,
      @NonNull LinearLayout listItemFeatureToggleEditValueContainer,
      @NonNull TextView tvListItemFeatureToggleEditValueLabel) {
    this.rootView = rootView;
    this.etListItemFeatureToggleEditValueText = etListItemFeatureToggleEditValueText;
    this.listItemFeatureToggleEditOnOffButton = listItemFeatureToggleEditOnOffButton;
    this.listItemFeatureToggleEditValueButton = listItemFeatureToggleEditValueButton;
    this.listItemFeatureToggleEditValueContainer = listItemFeatureToggleEditValueContainer;
    this.tvListItemFeatureToggleEditValueLabel = tvListItemFeatureToggleEditValueLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFeatureToggleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the row root itself. If attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.list_item_feature_toggle_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFeatureToggleEditBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the error path can name whichever view was missing
    // when the block was left.
    int id;
    missingId: {
      id = R.id.et_list_item_feature_toggle_edit_value_text;
      CustomInputLayout etListItemFeatureToggleEditValueText =
          ViewBindings.findChildViewById(rootView, id);
      if (etListItemFeatureToggleEditValueText == null) {
        break missingId;
      }

      // The two switches sit under separate ids. The on/off switch is resolved first, so if both
      // are absent the message names the on/off switch's id.
      id = R.id.list_item_feature_toggle_edit_on_off_button;
      SwitchCompat listItemFeatureToggleEditOnOffButton =
          ViewBindings.findChildViewById(rootView, id);
      if (listItemFeatureToggleEditOnOffButton == null) {
        break missingId;
      }

      id = R.id.list_item_feature_toggle_edit_value_button;
      SwitchCompat listItemFeatureToggleEditValueButton =
          ViewBindings.findChildViewById(rootView, id);
      if (listItemFeatureToggleEditValueButton == null) {
        break missingId;
      }

      id = R.id.list_item_feature_toggle_edit_value_container;
      LinearLayout listItemFeatureToggleEditValueContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (listItemFeatureToggleEditValueContainer == null) {
        break missingId;
      }

      id = R.id.tv_list_item_feature_toggle_edit_value_label;
      TextView tvListItemFeatureToggleEditValueLabel =
          ViewBindings.findChildViewById(rootView, id);
      if (tvListItemFeatureToggleEditValueLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied last, after all five lookups have succeeded.
      return new ListItemFeatureToggleEditBinding((ConstraintLayout) rootView,
          etListItemFeatureToggleEditValueText, listItemFeatureToggleEditOnOffButton,
          listItemFeatureToggleEditValueButton, listItemFeatureToggleEditValueContainer,
          tvListItemFeatureToggleEditValueLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
