/*
 * Binds one trade order row from R.layout.list_item_trade_order, giving access to its LinearLayout
 * root, its amount, price and status texts, and its cancel and close image buttons. inflate
 * creates the row and passes its root to bind, which resolves the five children by id in a fixed
 * order and constructs the binding only if every one exists; otherwise it throws naming the first
 * absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class TradeOrderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageButton buttonCancel;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  /**
   * Assigns each view without checking it; bind is the path that guarantees the fields were found
   * in this layout.
   */
  public TradeOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ImageButton buttonCancel, @NonNull ImageButton buttonClose, @NonNull TextView price,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.amount = amount;
    this.buttonCancel = buttonCancel;
    this.buttonClose = buttonClose;
    this.price = price;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params for that parent;
    // with attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.list_item_trade_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeOrderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      ImageButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even though every child
      // lookup passed.
      return new TradeOrderItemBinding((LinearLayout) rootView, amount, buttonCancel, buttonClose,
          price, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
