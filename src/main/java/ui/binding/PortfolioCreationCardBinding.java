/*
 * Binds the list_item_portfolio_creation_card layout. inflate builds it, and bind finds a Button
 * and two RecyclerViews below a CardView root, then casts the root while building the binding. A
 * missing id stops bind with a NullPointerException that names the first absent view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class PortfolioCreationCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView lowerCoinsRecycler;

  @NonNull
  public final RecyclerView upperCoinsRecycler;

  public PortfolioCreationCardBinding(@NonNull CardView rootView, @NonNull Button button,
      @NonNull RecyclerView lowerCoinsRecycler, @NonNull RecyclerView upperCoinsRecycler) {
    this.rootView = rootView;
    this.button = button;
    this.lowerCoinsRecycler = lowerCoinsRecycler;
    this.upperCoinsRecycler = upperCoinsRecycler;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioCreationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent supply layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.list_item_portfolio_creation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioCreationCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the missing one. With button
    // present and rvLowerCoins absent, the message names rvLowerCoins and rvUpperCoins is never
    // checked.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.rvLowerCoins;
      RecyclerView lowerCoinsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lowerCoinsRecycler == null) {
        break missingId;
      }

      id = R.id.rvUpperCoins;
      RecyclerView upperCoinsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (upperCoinsRecycler == null) {
        break missingId;
      }

      // The CardView cast happens only after all three lookups succeed, so a wrong root type
      // surfaces as ClassCastException here and never before an id check.
      return new PortfolioCreationCardBinding((CardView) rootView, button, lowerCoinsRecycler,
          upperCoinsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
