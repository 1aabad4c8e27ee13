/*
 * Binds a layout whose root is a single RecyclerView, exposing it both as rootView and as list.
 * inflate creates the view and passes it to bind, which needs no child lookups and only checks for
 * null and casts.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrimex.threecommas.R;

public final class BotTerminalSafetyOrdersBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  public BotTerminalSafetyOrdersBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BotTerminalSafetyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bot_terminal_safety_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotTerminalSafetyOrdersBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null argument is rejected explicitly with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, not a child; a root of any other type throws ClassCastException
    // here.
    RecyclerView list = (RecyclerView) rootView;

    return new BotTerminalSafetyOrdersBinding((RecyclerView) rootView, list);
  }
}
