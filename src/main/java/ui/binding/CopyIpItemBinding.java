/*
 * Holds typed references to the views of the list_item_copy_ip layout, so callers need not look
 * them up by id again. inflate builds the layout and passes its root to bind. bind looks up each
 * required child by id in a fixed order, wraps the llItemIp1 view in a nested ListItemIpBinding,
 * and stores everything in final fields. A missing child stops construction with a
 * NullPointerException that names its id, so a returned binding has every field set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class CopyIpItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * This is the same object as root, because bind casts the root view itself instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout ipsContainer;

  /**
   * Nested binding made by passing the llItemIp1 view to ListItemIpBinding.bind.
   */
  @NonNull
  public final ListItemIpBinding itemIp1;

  @NonNull
  public final TextView headerIp;

  @NonNull
  public final TextView titleIp;

  public CopyIpItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
      @NonNull LinearLayout ipsContainer, @NonNull ListItemIpBinding itemIp1,
      @NonNull TextView headerIp, @NonNull TextView titleIp) {
    this.root = root;
    this.container = container;
    this.ipsContainer = ipsContainer;
    this.itemIp1 = itemIp1;
    this.headerIp = headerIp;
    this.titleIp = titleIp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CopyIpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent still supplies layout params,
    // and the view is then added by hand. With attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_item_copy_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyIpItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id for the error message.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.llIpsContainer;
      LinearLayout ipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ipsContainer == null) {
        break missingId;
      }

      id = R.id.llItemIp1;
      View itemIp1 = ViewBindings.findChildViewById(rootView, id);
      if (itemIp1 == null) {
        break missingId;
      }
      ListItemIpBinding binding_itemIp1 = ListItemIpBinding.bind(itemIp1);

      id = R.id.tvHeaderIp;
      TextView headerIp = ViewBindings.findChildViewById(rootView, id);
      if (headerIp == null) {
        break missingId;
      }

      id = R.id.tvTitleIp;
      TextView titleIp = ViewBindings.findChildViewById(rootView, id);
      if (titleIp == null) {
        break missingId;
      }

      return new CopyIpItemBinding((ConstraintLayout) rootView, container, ipsContainer,
          binding_itemIp1, headerIp, titleIp);
    }
    // Example: if tvHeaderIp is absent, id still holds R.id.tvHeaderIp and the message ends with
    // id/tvHeaderIp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
