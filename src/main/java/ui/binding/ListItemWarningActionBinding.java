/*
 * Wraps a warning list item: a ConstraintLayout root, also exposed as container, that holds an
 * update button, a warning icon, a header and the warning text. inflate builds the item and hands
 * its root to bind. bind resolves each child in a fixed order and returns a binding that
 * references them, or throws a NullPointerException that names the first id that was absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class ListItemWarningActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button updateApiKeys;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView warningIcon;

  @NonNull
  public final TextView headerWarning;

  @NonNull
  public final TextView warningText;

  public ListItemWarningActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button updateApiKeys, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView warningIcon, @NonNull TextView headerWarning,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.updateApiKeys = updateApiKeys;
    this.container = container;
    this.warningIcon = warningIcon;
    this.headerWarning = headerWarning;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWarningActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the ConstraintLayout root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.list_item_warning_action, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWarningActionBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to report the missing id.
    int id;
    missingId: {
      id = R.id.bUpdateApiKeys;
      // This lookup runs before the root cast, so a missing button is reported by id even when the
      // root is not a ConstraintLayout.
      Button updateApiKeys = ViewBindings.findChildViewById(rootView, id);
      if (updateApiKeys == null) {
        break missingId;
      }

      // container is the root cast, not a looked-up child, so it and rootView always refer to the
      // same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivWarning;
      // The found view is cast to AppCompatImageView on assignment. A view with this id of another
      // class throws ClassCastException instead of reaching the missing-id message.
      AppCompatImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.tvHeaderWarning;
      TextView headerWarning = ViewBindings.findChildViewById(rootView, id);
      if (headerWarning == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      return new ListItemWarningActionBinding((ConstraintLayout) rootView, updateApiKeys, container,
          warningIcon, headerWarning, warningText);
    }
    // For example, if the button, icon and header are found but tvWarning is not, id is
    // R.id.tvWarning and its resource name is put into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
