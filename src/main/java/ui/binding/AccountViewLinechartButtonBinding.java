/*
 * Holds typed references to the four child views of a button layout, plus its FrameLayout root.
 * The inflate overloads build the view tree and pass it to bind. bind looks up each child by id in
 * a fixed order and either returns a fully populated binding or throws, naming the first id it
 * could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class AccountViewLinechartButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView text;

  public AccountViewLinechartButtonBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout back, @NonNull CheckBox checkbox, @NonNull ProgressBar progressBar,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.back = back;
    this.checkbox = checkbox;
    this.progressBar = progressBar;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountViewLinechartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent. Attaching is also
    // turned off here, because there is no parent to add it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountViewLinechartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; the parent only supplies layout params.
    // Attaching happens through addView below, so passing attachToParent as true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_account_view_linechart_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountViewLinechartButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id holding the one that
    // failed. For example, if back is found but the checkbox is not, the message names the
    // checkbox id. Only the first missing view is reported.
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a FrameLayout.
      return new AccountViewLinechartButtonBinding((FrameLayout) rootView, back, checkbox,
          progressBar, text);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
