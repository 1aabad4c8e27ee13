/*
 * Binds the list_item_navigational_last_item layout: a RelativeLayout root holding a single
 * required TextView. inflate creates the layout and passes the root to bind, which finds the text
 * by ID or throws.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class ListItemNavigationalLastItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView lastItemText;

  public ListItemNavigationalLastItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lastItemText) {
    this.rootView = rootView;
    this.lastItemText = lastItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNavigationalLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_navigational_last_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNavigationalLastItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means list_item_navigational_last_item_text is
    // absent, and that resource name is what the exception reports.
    missingId: {
      id = R.id.list_item_navigational_last_item_text;
      TextView lastItemText = ViewBindings.findChildViewById(rootView, id);
      if (lastItemText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so another root type throws
      // ClassCastException.
      return new ListItemNavigationalLastItemBinding((RelativeLayout) rootView, lastItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
