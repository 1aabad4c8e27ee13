/*
 * Binds a list item card from R.layout.list_item_fast_connect_card, exposing its LinearLayout
 * root, a connect button and an exchange icon. inflate builds the item and passes it to bind,
 * which resolves the two children by id in order and constructs the binding only when both are
 * present.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class FastConnectCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final ImageView exchangeIcon;

  public FastConnectCardBinding(@NonNull LinearLayout rootView, @NonNull Button connectButton,
      @NonNull ImageView exchangeIcon) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.exchangeIcon = exchangeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastConnectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent; with attachToParent true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.list_item_fast_connect_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastConnectCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.bConnect;
      Button connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.ivExchange;
      ImageView exchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (exchangeIcon == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different outer view throws ClassCastException
      // here even after both children were found.
      return new FastConnectCardBinding((LinearLayout) rootView, connectButton, exchangeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
