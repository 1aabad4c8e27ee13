/*
 * Wraps a full-screen error item: a LinearLayout root, reused as container, that holds an action
 * button and primary and secondary message text views. inflate creates the item and passes its
 * root to bind. bind checks each child id in turn and returns the binding, or throws a
 * NullPointerException that names the first id it could not find.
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

public final class ListItemFullScreenErrorStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView messagePrimary;

  @NonNull
  public final TextView messageSecondary;

  public ListItemFullScreenErrorStateBinding(@NonNull LinearLayout rootView, @NonNull Button action,
      @NonNull LinearLayout container, @NonNull TextView messagePrimary,
      @NonNull TextView messageSecondary) {
    this.rootView = rootView;
    this.action = action;
    this.container = container;
    this.messagePrimary = messagePrimary;
    this.messageSecondary = messageSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFullScreenErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item's LinearLayout root; parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.list_item_full_screen_error_state, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFullScreenErrorStateBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to report the missing id.
    int id;
    missingId: {
      id = R.id.bAction;
      // The button is looked up before the root is cast. A missing button is therefore reported by
      // id even if the root also has the wrong class.
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // container is the root itself, so it and rootView always refer to the same object. A root
      // of another class throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvMessagePrimary;
      TextView messagePrimary = ViewBindings.findChildViewById(rootView, id);
      if (messagePrimary == null) {
        break missingId;
      }

      id = R.id.tvMessageSecondary;
      TextView messageSecondary = ViewBindings.findChildViewById(rootView, id);
      if (messageSecondary == null) {
        break missingId;
      }

      return new ListItemFullScreenErrorStateBinding((LinearLayout) rootView, action, container,
          messagePrimary, messageSecondary);
    }
    // For example, if the button and tvMessagePrimary are found but tvMessageSecondary is not, id
    // is R.id.tvMessageSecondary and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
