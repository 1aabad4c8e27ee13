/*
 * Binds a list row with a switch, an icon, a key text and a text block, all held under a
 * RelativeLayout root. inflate builds the row and passes the root to bind. bind resolves the five
 * children in a fixed order and returns the binding only when every one exists. Otherwise it
 * throws, naming the first id that is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class ListItemSwitchWithIconBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat switchButton;

  /**
   * This is a nested RelativeLayout found by id, so it is a different view from rootView even
   * though both have the same type.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final LinearLayout textBlock;

  public ListItemSwitchWithIconBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat switchButton, @NonNull RelativeLayout content,
      @NonNull ImageView icon, @NonNull TextView keyText, @NonNull LinearLayout textBlock) {
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.content = content;
    this.icon = icon;
    this.keyText = keyText;
    this.textBlock = textBlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSwitchWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and attaching happens separately through
    // addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_switch_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSwitchWithIconBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order switch, content, icon, key text, text block. If the switch and
    // content exist but the icon does not, id holds the icon's id at the break, and the later two
    // lookups are skipped.
    missingId: {
      id = R.id.list_item_switch_with_icon_button;
      // The result is cast to SwitchCompat on assignment, so a view with this id but an unrelated
      // class fails with ClassCastException rather than the missing-view error.
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.list_item_switch_with_icon_content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.list_item_switch_with_icon_img;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.list_item_switch_with_icon_key_text;
      TextView keyText = ViewBindings.findChildViewById(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.list_item_switch_with_icon_text_block;
      LinearLayout textBlock = ViewBindings.findChildViewById(rootView, id);
      if (textBlock == null) {
        break missingId;
      }

      // The root is cast only once every child has been found, so a root of the wrong type
      // surfaces after all five lookups succeed.
      return new ListItemSwitchWithIconBinding((RelativeLayout) rootView, switchButton, content,
          icon, keyText, textBlock);
    }
    // The numeric id is resolved to its package:type/entry name so the exception message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
