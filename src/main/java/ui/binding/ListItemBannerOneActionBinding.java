/*
 * Binds list_item_banner_one_action, a ConstraintLayout with a button and two text views. bind
 * maps the layout ids bAction, tvHeader and tvMessage onto the fields actionButton, header and
 * message. It checks them in that order and throws on the first one absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class ListItemBannerOneActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView message;

  public ListItemBannerOneActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull TextView header, @NonNull TextView message) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.header = header;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBannerOneActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the row's layout_width and layout_height resolve against it even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.list_item_banner_one_action, parent, false);
    // Only with a true flag is the row added here; a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBannerOneActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing child leaves the block to report that id.
    int id;
    // Any null lookup breaks out of the block, so id names the view that was not found.
    missingId: {
      id = R.id.bAction;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all three children are found.
      return new ListItemBannerOneActionBinding((ConstraintLayout) rootView, actionButton, header,
          message);
    }
    // With tvHeader absent, for example, the button lookup passes, id becomes R.id.tvHeader, and
    // the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
