/*
 * Binds a list row made of a text view and a copy image inside a LinearLayout root. inflate
 * creates the row and passes it to bind. bind finds the two children by id and reuses the root
 * itself as the layout field.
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

public final class ListItemIpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvIps;

  public ListItemIpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull LinearLayout layout, @NonNull TextView tvIps) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.layout = layout;
    this.tvIps = tvIps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_ip, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // ivCopy is checked first, so if both ivCopy and tvIps are missing, the message names ivCopy.
    missingId: {
      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      // Cast before tvIps is searched: a root that is not a LinearLayout throws ClassCastException
      // here, even if tvIps is missing too.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tvIps;
      TextView tvIps = ViewBindings.findChildViewById(rootView, id);
      if (tvIps == null) {
        break missingId;
      }

      return new ListItemIpBinding((LinearLayout) rootView, ivCopy, layout, tvIps);
    }
    // id still holds the failed lookup, which getResourceName makes readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
