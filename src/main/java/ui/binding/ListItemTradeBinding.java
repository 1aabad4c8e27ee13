/*
 * Gives typed access to the list_item_trade layout: a LinearLayout root with TextViews for
 * account, pair, profit and status, a FrameLayout, two ImageViews and a TextView for the pair
 * logo, and an inner LinearLayout block. inflate creates the layout and hands its root to bind.
 * bind searches for ten child IDs in a fixed order and passes the found views, plus the root
 * twice, to the constructor. A missing child ends bind with an exception naming the first ID not
 * found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class ListItemTradeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView pairBase;

  @NonNull
  public final ImageView pairLogo;

  @NonNull
  public final FrameLayout pairLogoContainer;

  @NonNull
  public final ImageView pairLogoEmpty;

  @NonNull
  public final TextView pairLogoEmptyText;

  @NonNull
  public final TextView pairQuote;

  @NonNull
  public final LinearLayout topContentBlock;

  @NonNull
  public final TextView tradeProfit;

  @NonNull
  public final TextView tradeStatus;

  /**
   * Same instance as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout root;

  public ListItemTradeBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull TextView pairBase, @NonNull ImageView pairLogo,
      @NonNull FrameLayout pairLogoContainer, @NonNull ImageView pairLogoEmpty,
      @NonNull TextView pairLogoEmptyText, @NonNull TextView pairQuote,
      @NonNull LinearLayout topContentBlock, @NonNull TextView tradeProfit,
      @NonNull TextView tradeStatus, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.account = account;
    this.pairBase = pairBase;
    this.pairLogo = pairLogo;
    this.pairLogoContainer = pairLogoContainer;
    this.pairLogoEmpty = pairLogoEmpty;
    this.pairLogoEmptyText = pairLogoEmptyText;
    this.pairQuote = pairQuote;
    this.topContentBlock = topContentBlock;
    this.tradeProfit = tradeProfit;
    this.tradeStatus = tradeStatus;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root rather than parent, which bind needs;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTradeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id on the missing view. For example,
    // if account and pair_base are found but pair_logo is not, the exception reports
    // R.id.pair_logo and the remaining seven IDs are never searched.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.pair_base;
      TextView pairBase = ViewBindings.findChildViewById(rootView, id);
      if (pairBase == null) {
        break missingId;
      }

      id = R.id.pair_logo;
      ImageView pairLogo = ViewBindings.findChildViewById(rootView, id);
      if (pairLogo == null) {
        break missingId;
      }

      id = R.id.pair_logo_container;
      FrameLayout pairLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (pairLogoContainer == null) {
        break missingId;
      }

      id = R.id.pair_logo_empty;
      ImageView pairLogoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (pairLogoEmpty == null) {
        break missingId;
      }

      // The field is pairLogoEmptyText while the ID ends in _txt; the two are linked only by this
      // lookup and its position in the constructor call.
      id = R.id.pair_logo_empty_txt;
      TextView pairLogoEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (pairLogoEmptyText == null) {
        break missingId;
      }

      id = R.id.pair_quote;
      TextView pairQuote = ViewBindings.findChildViewById(rootView, id);
      if (pairQuote == null) {
        break missingId;
      }

      id = R.id.top_content_block;
      LinearLayout topContentBlock = ViewBindings.findChildViewById(rootView, id);
      if (topContentBlock == null) {
        break missingId;
      }

      id = R.id.trade_profit;
      TextView tradeProfit = ViewBindings.findChildViewById(rootView, id);
      if (tradeProfit == null) {
        break missingId;
      }

      id = R.id.trade_status;
      TextView tradeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tradeStatus == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // root of the wrong type would throw ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new ListItemTradeBinding((LinearLayout) rootView, account, pairBase, pairLogo,
          pairLogoContainer, pairLogoEmpty, pairLogoEmptyText, pairQuote, topContentBlock,
          tradeProfit, tradeStatus, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
