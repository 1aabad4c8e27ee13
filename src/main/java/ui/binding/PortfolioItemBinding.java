/*
 * Binds a portfolio list item: a CardView root holding a background layout, three coin logo views,
 * texts for coin count, balance, change percent, name and profit, and a background view. Two
 * inflate overloads create the tree; the short one passes no parent and no attachment, and both
 * reach bind. bind looks up ten children in order, storing each id first, and builds the binding
 * only when all are found. Otherwise it throws a NullPointerException naming the first missing id.
 * Unlike the other bindings, the root is not stored again as a container.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.CoinLogoView;

public final class PortfolioItemBinding implements ViewBinding {
  /**
   * The CardView root, returned by getRoot.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ConstraintLayout cardBackground;

  /**
   * The three coin views are separate required children. A layout showing fewer coins must still
   * contain all three ids, because any missing one fails bind.
   */
  @NonNull
  public final CoinLogoView coin1;

  @NonNull
  public final CoinLogoView coin2;

  @NonNull
  public final CoinLogoView coin3;

  @NonNull
  public final TextView coinsCount;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView changePercent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView profit;

  @NonNull
  public final View backgroundView;

  public PortfolioItemBinding(@NonNull CardView root,
      @NonNull ConstraintLayout cardBackground, @NonNull CoinLogoView coin1,
      @NonNull CoinLogoView coin2, @NonNull CoinLogoView coin3, @NonNull TextView coinsCount,
      @NonNull TextView balance, @NonNull TextView changePercent, @NonNull TextView name,
      @NonNull TextView profit, @NonNull View backgroundView) {
    this.root = root;
    this.cardBackground = cardBackground;
    this.coin1 = coin1;
    this.coin2 = coin2;
    this.coin3 = coin3;
    this.coinsCount = coinsCount;
    this.balance = balance;
    this.changePercent = changePercent;
    this.name = name;
    this.profit = profit;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static PortfolioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_ attributes have no parent to generate parameters
    // from, so they are dropped and the caller sets sizing when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false lets a non-null parent supply layout parameters while the manual addView below
    // controls attachment.
    View root = inflater.inflate(R.layout.list_item_portfolio, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so the break carries the failing view's id; the same order is
      // kept for all ten children.
      id = R.id.clBtnBackground;
      ConstraintLayout cardBackground = ViewBindings.findChildViewById(rootView, R.id.clBtnBackground);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.clvPortfolioCoin1;
      CoinLogoView coin1 = ViewBindings.findChildViewById(rootView, R.id.clvPortfolioCoin1);
      if (coin1 == null) {
        break missingId;
      }

      id = R.id.clvPortfolioCoin2;
      CoinLogoView coin2 = ViewBindings.findChildViewById(rootView, R.id.clvPortfolioCoin2);
      if (coin2 == null) {
        break missingId;
      }

      id = R.id.clvPortfolioCoin3;
      CoinLogoView coin3 = ViewBindings.findChildViewById(rootView, R.id.clvPortfolioCoin3);
      if (coin3 == null) {
        break missingId;
      }

      id = R.id.tvCoinsCount;
      TextView coinsCount = ViewBindings.findChildViewById(rootView, R.id.tvCoinsCount);
      if (coinsCount == null) {
        break missingId;
      }

      id = R.id.tvPortfolioBalance;
      TextView balance = ViewBindings.findChildViewById(rootView, R.id.tvPortfolioBalance);
      if (balance == null) {
        break missingId;
      }

      id = R.id.tvPortfolioChangePercent;
      TextView changePercent = ViewBindings.findChildViewById(rootView, R.id.tvPortfolioChangePercent);
      if (changePercent == null) {
        break missingId;
      }

      id = R.id.tvPortfolioName;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.tvPortfolioName);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvPortfolioProfit;
      TextView profit = ViewBindings.findChildViewById(rootView, R.id.tvPortfolioProfit);
      if (profit == null) {
        break missingId;
      }

      id = R.id.vBg;
      View backgroundView = ViewBindings.findChildViewById(rootView, R.id.vBg);
      if (backgroundView == null) {
        break missingId;
      }

      // The CardView cast happens only here, after all ten lookups. A wrong root type therefore
      // surfaces as ClassCastException only when every child is present.
      return new PortfolioItemBinding((CardView) rootView, cardBackground, coin1, coin2, coin3,
          coinsCount, balance, changePercent, name, profit, backgroundView);
    }
    // Suppose clvPortfolioCoin2 is absent. cardBackground and coin1 are found, id holds
    // R.id.clvPortfolioCoin2, the remaining seven lookups are skipped, and that id's resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
