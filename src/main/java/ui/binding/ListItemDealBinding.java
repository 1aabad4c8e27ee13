/*
 * Gives a deal list row typed, non-null handles to its views: bot, profit and status texts, base
 * and quote labels, a logo with an empty-state image and text, and their containers. inflate
 * builds the row from list_item_deal and calls bind, which resolves ten children by ID and uses
 * the root itself as the row container. A row is returned only if every lookup succeeds and the
 * root is a LinearLayout.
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

public final class ListItemDealBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dealBot;

  @NonNull
  public final TextView dealProfit;

  @NonNull
  public final TextView dealStatus;

  /**
   * Always the same object as rootView when built through bind, which assigns the root to both
   * fields instead of searching for it.
   */
  @NonNull
  public final LinearLayout dealRow;

  @NonNull
  public final TextView pairBase;

  @NonNull
  public final ImageView pairLogo;

  @NonNull
  public final FrameLayout pairLogoContainer;

  @NonNull
  public final ImageView pairLogoEmpty;

  @NonNull
  public final TextView pairLogoEmptyTxt;

  @NonNull
  public final TextView pairQuote;

  @NonNull
  public final LinearLayout topContentBlock;

  /**
   * Takes dealRow as a separate argument even though bind passes rootView for it, so a direct
   * caller could pass two different layouts.
   */
  public ListItemDealBinding(@NonNull LinearLayout rootView, @NonNull TextView dealBot,
      @NonNull TextView dealProfit, @NonNull TextView dealStatus,
      @NonNull LinearLayout dealRow, @NonNull TextView pairBase, @NonNull ImageView pairLogo,
      @NonNull FrameLayout pairLogoContainer, @NonNull ImageView pairLogoEmpty,
      @NonNull TextView pairLogoEmptyTxt, @NonNull TextView pairQuote,
      @NonNull LinearLayout topContentBlock) {
    this.rootView = rootView;
    this.dealBot = dealBot;
    this.dealProfit = dealProfit;
    this.dealStatus = dealStatus;
    this.dealRow = dealRow;
    this.pairBase = pairBase;
    this.pairLogo = pairLogo;
    this.pairLogoContainer = pairLogoContainer;
    this.pairLogoEmpty = pairLogoEmpty;
    this.pairLogoEmptyTxt = pairLogoEmptyTxt;
    this.pairQuote = pairQuote;
    this.topContentBlock = topContentBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout parameters during inflation. The row is attached only if attachToParent
   * is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ListItemDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten children are searched in field order, with id set before each search, so the thrown
   * message names the first one that is absent.
   */
  @NonNull
  public static ListItemDealBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.deal_bot;
      TextView dealBot = ViewBindings.findChildViewById(rootView, id);
      if (dealBot == null) {
        break missingId;
      }

      id = R.id.deal_profit;
      TextView dealProfit = ViewBindings.findChildViewById(rootView, id);
      if (dealProfit == null) {
        break missingId;
      }

      id = R.id.deal_status;
      TextView dealStatus = ViewBindings.findChildViewById(rootView, id);
      if (dealStatus == null) {
        break missingId;
      }

      // The row container is the root itself, so it is cast rather than looked up and cannot be
      // missing. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout dealRow = (LinearLayout) rootView;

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

      id = R.id.pair_logo_empty_txt;
      TextView pairLogoEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (pairLogoEmptyTxt == null) {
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

      // This second cast of rootView cannot fail, since the same cast already succeeded when
      // dealRow was assigned.
      return new ListItemDealBinding((LinearLayout) rootView, dealBot, dealProfit, dealStatus,
          dealRow, pairBase, pairLogo, pairLogoContainer, pairLogoEmpty, pairLogoEmptyTxt,
          pairQuote, topContentBlock);
    }
    // Only a missing child reaches here; a wrong root type has already thrown ClassCastException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
