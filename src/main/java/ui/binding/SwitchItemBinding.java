/*
 * Binds the list_item_switch row. inflate builds it, and bind finds a text block, two progress
 * bars, a content layout, a switch, description and key text views, and a bottom stroke view by
 * id. The root is stored twice, as root and as container, both from casts of the same rootView. A
 * missing child stops bind with a NullPointerException naming its id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class SwitchItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout textBlock;

  /**
   * This is the same object as root, because bind assigns the cast rootView here instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressEnd;

  @NonNull
  public final ProgressBar progressStart;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView key;

  /**
   * Typed as a plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View bottomStroke;

  public SwitchItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout textBlock,
      @NonNull LinearLayout container, @NonNull ProgressBar progressEnd,
      @NonNull ProgressBar progressStart, @NonNull RelativeLayout content,
      @NonNull SwitchCompat switchButton, @NonNull TextView description, @NonNull TextView key,
      @NonNull View bottomStroke) {
    this.root = root;
    this.textBlock = textBlock;
    this.container = container;
    this.progressEnd = progressEnd;
    this.progressStart = progressStart;
    this.content = content;
    this.switchButton = switchButton;
    this.description = description;
    this.key = key;
    this.bottomStroke = bottomStroke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent can still supply its layout params, then added
    // by hand. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id for the error message.
    int id;
    missingId: {
      // The text block is looked up before the container cast. So a layout whose root is not a
      // LinearLayout, and which also lacks this id, reports the missing id rather than a
      // ClassCastException.
      id = R.id.list_item_switch_text_block;
      LinearLayout textBlock = ViewBindings.findChildViewById(rootView, id);
      if (textBlock == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = R.id.pbSwitchEnd;
      ProgressBar progressEnd = ViewBindings.findChildViewById(rootView, id);
      if (progressEnd == null) {
        break missingId;
      }

      id = R.id.pbSwitchStart;
      ProgressBar progressStart = ViewBindings.findChildViewById(rootView, id);
      if (progressStart == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.viewBottomStroke;
      View bottomStroke = ViewBindings.findChildViewById(rootView, id);
      if (bottomStroke == null) {
        break missingId;
      }

      // textBlock and container are both LinearLayout, and the progress bars and text views come
      // in pairs. The argument order must therefore match the constructor exactly, since a swap
      // compiles but mixes up the views.
      return new SwitchItemBinding((LinearLayout) rootView, textBlock, container, progressEnd,
          progressStart, content, switchButton, description, key, bottomStroke);
    }
    // Example: if pbSwitchStart is missing, id holds R.id.pbSwitchStart and the message ends with
    // id/pbSwitchStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
