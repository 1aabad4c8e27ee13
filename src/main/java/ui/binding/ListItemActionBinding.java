/*
 * Holds the LinearLayout root of the action list item with its icon ImageView and label TextView.
 * inflate creates the tree and passes it to bind. bind resolves both children below the root and
 * returns a new holder, or throws naming the first one it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class ListItemActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView listItemActionIcon;

  @NonNull
  public final TextView listItemActionText;

  /**
   * Stores the given views as they are. Nothing here checks that they belong to the same tree;
   * bind ensures that by finding both under the root it casts.
   */
  public ListItemActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView listItemActionIcon,
      @NonNull TextView listItemActionText) {
    this.rootView = rootView;
    this.listItemActionIcon = listItemActionIcon;
    this.listItemActionText = listItemActionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached. With attachToParent true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.list_item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is looked up before the text. If both are absent, the message names
      // list_item_action_icon and never reaches the text lookup.
      id = R.id.list_item_action_icon;
      ImageView listItemActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemActionIcon == null) {
        break missingId;
      }

      id = R.id.list_item_action_text;
      TextView listItemActionText = ViewBindings.findChildViewById(rootView, id);
      if (listItemActionText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown after both
      // lookups succeed.
      return new ListItemActionBinding((LinearLayout) rootView, listItemActionIcon,
          listItemActionText);
    }
    // getResourceName turns the failing id into a "package:id/name" string. It throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
