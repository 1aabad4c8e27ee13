/*
 * Binds the views of one spinner row under a LinearLayout root: a background frame, an image
 * frame, an image, an empty image with its text, and three text views. inflate produces the view
 * from list_item_spinner and passes its root to bind. bind finds eight children by id in a fixed
 * order, then reuses the root as container, so container and rootView are the same LinearLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class ListItemSpinnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyImageText;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout container;

  /**
   * Values are stored as given with no checks, so building one directly skips the guarantees bind
   * gives.
   */
  public ListItemSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout background, @NonNull ImageView image, @NonNull ImageView emptyImage,
      @NonNull TextView emptyImageText, @NonNull FrameLayout imageFrame,
      @NonNull TextView messageText, @NonNull TextView secondaryText, @NonNull TextView text,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.background = background;
    this.image = image;
    this.emptyImage = emptyImage;
    this.emptyImageText = emptyImageText;
    this.imageFrame = imageFrame;
    this.messageText = messageText;
    this.secondaryText = secondaryText;
    this.text = text;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing child throws after the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ListItemSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here to the throw below, leaving id set to the id that was not
    // found.
    missingId: {
      id = R.id.spinner_item_bkg;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.spinner_item_img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.spinner_item_img_empty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.spinner_item_img_empty_text;
      TextView emptyImageText = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageText == null) {
        break missingId;
      }

      id = R.id.spinner_item_img_frame;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.spinner_item_msg_txt;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.spinner_item_secondary_txt;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.spinner_item_txt;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // All eight lookups have already succeeded when this cast runs, so a root of the wrong class
      // surfaces as ClassCastException only after those checks.
      LinearLayout container = (LinearLayout) rootView;

      return new ListItemSpinnerBinding((LinearLayout) rootView, background, image, emptyImage,
          emptyImageText, imageFrame, messageText, secondaryText, text, container);
    }
    // Example: when spinner_item_img_frame is absent, the four lookups before it pass, id holds
    // R.id.spinner_item_img_frame, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
