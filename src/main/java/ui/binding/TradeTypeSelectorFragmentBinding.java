/*
 * Holds final, typed references to the trade type selector layout: an app bar, a toolbar and a
 * list inside a CoordinatorLayout root. inflate builds the tree from the layout resource and
 * passes its root to bind. bind resolves the three children by id in a fixed order and returns the
 * holder, or throws a NullPointerException naming the first id it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.google.android.material.appbar.AppBarLayout;

public final class TradeTypeSelectorFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBarTradeTypeSelector;

  @NonNull
  public final Toolbar toolbarTradeTypeSelector;

  @NonNull
  public final RecyclerView tradeTypes;

  public TradeTypeSelectorFragmentBinding(@NonNull CoordinatorLayout root,
      @NonNull AppBarLayout appBarTradeTypeSelector, @NonNull Toolbar toolbarTradeTypeSelector,
      @NonNull RecyclerView tradeTypes) {
    this.root = root;
    this.appBarTradeTypeSelector = appBarTradeTypeSelector;
    this.toolbarTradeTypeSelector = toolbarTradeTypeSelector;
    this.tradeTypes = tradeTypes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeTypeSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params. With attachToParent true the
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_trade_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeTypeSelectorFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. A layout missing both the toolbar
      // and the list therefore reports toolbar_trade_type_selector.
      id = R.id.app_bar_trade_type_selector;
      AppBarLayout appBarTradeTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (appBarTradeTypeSelector == null) {
        break missingId;
      }

      id = R.id.toolbar_trade_type_selector;
      Toolbar toolbarTradeTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTradeTypeSelector == null) {
        break missingId;
      }

      id = R.id.trade_types;
      RecyclerView tradeTypes = ViewBindings.findChildViewById(rootView, id);
      if (tradeTypes == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new TradeTypeSelectorFragmentBinding((CoordinatorLayout) rootView,
          appBarTradeTypeSelector, toolbarTradeTypeSelector, tradeTypes);
    }
    // Example: if trade_types is absent but both bars exist, id holds R.id.trade_types and the
    // message ends in id/trade_types.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
