/*
 * Binds the list_item_balance layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind casts the root to LinearLayout and finds the tooltip ImageView and the value
 * TextView below it. It then returns them together, or throws a NullPointerException that names
 * the first id it could not find.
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

public final class BalanceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final ImageView balanceTooltip;

  @NonNull
  public final TextView balanceValue;

  public BalanceItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentRoot,
      @NonNull ImageView balanceTooltip, @NonNull TextView balanceValue) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.balanceTooltip = balanceTooltip;
    this.balanceValue = balanceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply the root's layout params without attaching it. The
    // root is added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceItemBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type fails with ClassCastException
    // instead of the missing-id message.
    LinearLayout contentRoot = (LinearLayout) rootView;

    int id;
    // id is set before each lookup, so a break leaves it at the first id that came back null. For
    // example, it ends at list_item_balance_value when only the tooltip is found.
    missingId: {
      id = R.id.list_item_balance_tooltip;
      ImageView balanceTooltip = ViewBindings.findChildViewById(rootView, id);
      if (balanceTooltip == null) {
        break missingId;
      }

      id = R.id.list_item_balance_value;
      TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      return new BalanceItemBinding(contentRoot, contentRoot, balanceTooltip,
          balanceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
