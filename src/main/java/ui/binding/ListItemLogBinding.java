/*
 * Gives a log list row typed, non-null handles to its two text views, logMessage and logPubDate.
 * inflate builds the row from list_item_log and calls bind, which fails if either text view is
 * absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class ListItemLogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView logMessage;

  @NonNull
  public final TextView logPubDate;

  public ListItemLogBinding(@NonNull LinearLayout rootView, @NonNull TextView logMessage,
      @NonNull TextView logPubDate) {
    this.rootView = rootView;
    this.logMessage = logMessage;
    this.logPubDate = logPubDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Setting attachToParent to true requires a non-null parent, because addView is called on it
   * directly after inflation.
   */
  @NonNull
  public static ListItemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The message view is checked first, so if both views are missing the error names
   * list_item_log_message.
   */
  @NonNull
  public static ListItemLogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.list_item_log_message;
      TextView logMessage = ViewBindings.findChildViewById(rootView, id);
      if (logMessage == null) {
        break missingId;
      }

      id = R.id.list_item_log_pub_date;
      TextView logPubDate = ViewBindings.findChildViewById(rootView, id);
      if (logPubDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when both
      // children exist.
      return new ListItemLogBinding((LinearLayout) rootView, logMessage, logPubDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
