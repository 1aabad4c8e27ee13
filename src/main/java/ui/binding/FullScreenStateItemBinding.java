/*
 * Binds a full-screen state list item: a LinearLayout root with an image, a message text and a
 * button. inflate creates the tree and delegates to bind. bind resolves the three children in
 * order and throws a NullPointerException naming the first missing id. The root is kept in a field
 * called root, and container refers to that same LinearLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class FullScreenStateItemBinding implements ViewBinding {
  /**
   * Named root rather than rootView; getRoot returns it, and container holds the same object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView messageText;

  public FullScreenStateItemBinding(@NonNull LinearLayout root, @NonNull Button button,
      @NonNull ImageView image, @NonNull LinearLayout container, @NonNull TextView messageText) {
    this.root = root;
    this.button = button;
    this.image = image;
    this.container = container;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FullScreenStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a given parent only provides layout parameters. The addView below handles
    // attachment, so bind sees the item root.
    View root = inflater.inflate(R.layout.list_item_full_screen_state, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenStateItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      // This id constant comes from a different R class than the others. The same constant is both
      // recorded and searched for, so a miss reports exactly the id that was looked up.
      id = com.appsflyer.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.image);
      if (image == null) {
        break missingId;
      }

      // The cast runs after button and image are found but before message_text is checked. A
      // non-LinearLayout root therefore throws ClassCastException even when message_text is also
      // missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, R.id.message_text);
      if (messageText == null) {
        break missingId;
      }

      return new FullScreenStateItemBinding((LinearLayout) rootView, button, image, container,
          messageText);
    }
    // If only message_text is absent, id holds R.id.message_text at the break, and that name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
