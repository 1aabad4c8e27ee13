/*
 * View binding for fragment_bot_terminal_base_orders: a FrameLayout root holding one RecyclerView.
 * inflate inflates detached, attaches to parent only when asked and delegates to bind, which
 * throws if the recycler id is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class BotTerminalBaseOrdersBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView recycler;

  public BotTerminalBaseOrdersBinding(@NonNull FrameLayout root, @NonNull RecyclerView recycler) {
    this.root = root;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BotTerminalBaseOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bot_terminal_base_orders, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotTerminalBaseOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.dca_bot_terminal_base_orders_recycler);
      if (recycler == null) {
        id = R.id.dca_bot_terminal_base_orders_recycler;
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new BotTerminalBaseOrdersBinding((FrameLayout) rootView, recycler);
    }
    // The message names the missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
