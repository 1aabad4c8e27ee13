/*
 * Turns the piechart button layout into a typed holder. The inflate methods create the view tree
 * and hand its root to bind, which looks up three required children by id and either returns the
 * holder or throws an error naming the first one it cannot find. getRoot returns the FrameLayout
 * root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class AccountPiechartButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from the view whose id is back.
   */
  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView text;

  public AccountPiechartButtonBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout backButton, @NonNull View indicator, @NonNull TextView text) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.indicator = indicator;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPiechartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountPiechartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than parent, which is
    // what bind needs; attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_account_view_piechart_button, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPiechartButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast only succeeds when the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new AccountPiechartButtonBinding((FrameLayout) rootView, back, indicator, text);
    }
    // This is reached only through a break, so id still holds the lookup that returned null, and
    // getResourceName turns it into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
