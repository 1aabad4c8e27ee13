/*
 * Wraps the inflated bot list-item layout so each of its child views can be reached as a typed
 * final field instead of by repeated id lookups. inflate builds the view tree from
 * R.layout.list_item_dca_bot, optionally adds it to a parent, and hands the root to bind. bind
 * resolves every required id under that root in a fixed order, stops at the first id that is
 * absent, and only calls the constructor once all views are found. bind can also be called on its
 * own with a view that was inflated elsewhere.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * All fields are final and set once in the constructor, so an instance always points at the same
 * view tree it was built from.
 */
public final class DcaBotItemBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the root to LinearLayout, so the
   * layout's root element must be of that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView activeDealsCount;

  @NonNull
  public final TextView botAccount;

  @NonNull
  public final TextView botName;

  @NonNull
  public final TextView botProfit;

  /**
   * Same object as rootView: bind takes both from the one root view, so either name reaches the
   * top LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout bottomContentBlock;

  @NonNull
  public final LinearLayout chipsBlock;

  @NonNull
  public final HorizontalScrollView chipsScrollableBlock;

  @NonNull
  public final LinearLayout dealsCountChip;

  @NonNull
  public final FrameLayout dealsCountChipBlock;

  @NonNull
  public final ShimmerFrameLayout dealsCountChipLoader;

  @NonNull
  public final ImageView exchangeLogo;

  @NonNull
  public final FrameLayout exchangeLogoContainer;

  @NonNull
  public final ImageView exchangeLogoEmpty;

  @NonNull
  public final TextView exchangeLogoEmptyText;

  @NonNull
  public final LinearLayout pairChip;

  @NonNull
  public final FrameLayout pairChipBlock;

  @NonNull
  public final ShimmerFrameLayout pairChipLoader;

  @NonNull
  public final ImageView pairChipLogo;

  @NonNull
  public final TextView pairChipText;

  @NonNull
  public final LinearLayout strategyChip;

  @NonNull
  public final FrameLayout strategyChipBlock;

  @NonNull
  public final ShimmerFrameLayout strategyChipLoader;

  @NonNull
  public final TextView strategyChipText;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final ProgressBar switchProgressEnd;

  @NonNull
  public final ProgressBar switchProgressStart;

  @NonNull
  public final LinearLayout topContentBlock;

  @NonNull
  public final TextView totalDealsCountChipText;

  public DcaBotItemBinding(@NonNull LinearLayout rootView, @NonNull TextView activeDealsCount,
      @NonNull TextView botAccount, @NonNull TextView botName, @NonNull TextView botProfit,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout bottomContentBlock,
      @NonNull LinearLayout chipsBlock, @NonNull HorizontalScrollView chipsScrollableBlock,
      @NonNull LinearLayout dealsCountChip, @NonNull FrameLayout dealsCountChipBlock,
      @NonNull ShimmerFrameLayout dealsCountChipLoader, @NonNull ImageView exchangeLogo,
      @NonNull FrameLayout exchangeLogoContainer, @NonNull ImageView exchangeLogoEmpty,
      @NonNull TextView exchangeLogoEmptyText, @NonNull LinearLayout pairChip,
      @NonNull FrameLayout pairChipBlock, @NonNull ShimmerFrameLayout pairChipLoader,
      @NonNull ImageView pairChipLogo, @NonNull TextView pairChipText,
      @NonNull LinearLayout strategyChip, @NonNull FrameLayout strategyChipBlock,
      @NonNull ShimmerFrameLayout strategyChipLoader, @NonNull TextView strategyChipText,
      @NonNull SwitchCompat switchButton, @NonNull ProgressBar switchProgressEnd,
      @NonNull ProgressBar switchProgressStart, @NonNull LinearLayout topContentBlock,
      @NonNull TextView totalDealsCountChipText) {
    this.rootView = rootView;
    this.activeDealsCount = activeDealsCount;
    this.botAccount = botAccount;
    this.botName = botName;
    this.botProfit = botProfit;
    this.rootLayout = rootLayout;
    this.bottomContentBlock = bottomContentBlock;
    this.chipsBlock = chipsBlock;
    this.chipsScrollableBlock = chipsScrollableBlock;
    this.dealsCountChip = dealsCountChip;
    this.dealsCountChipBlock = dealsCountChipBlock;
    this.dealsCountChipLoader = dealsCountChipLoader;
    this.exchangeLogo = exchangeLogo;
    this.exchangeLogoContainer = exchangeLogoContainer;
    this.exchangeLogoEmpty = exchangeLogoEmpty;
    this.exchangeLogoEmptyText = exchangeLogoEmptyText;
    this.pairChip = pairChip;
    this.pairChipBlock = pairChipBlock;
    this.pairChipLoader = pairChipLoader;
    this.pairChipLogo = pairChipLogo;
    this.pairChipText = pairChipText;
    this.strategyChip = strategyChip;
    this.strategyChipBlock = strategyChipBlock;
    this.strategyChipLoader = strategyChipLoader;
    this.strategyChipText = strategyChipText;
    this.switchButton = switchButton;
    this.switchProgressEnd = switchProgressEnd;
    this.switchProgressStart = switchProgressStart;
    this.topContentBlock = topContentBlock;
    this.totalDealsCountChipText = totalDealsCountChipText;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcaBotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the tree, so it returns the layout's own
    // root rather than parent, which bind needs to cast; parent, when given, still supplies the
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.list_item_dca_bot, parent, false);
    // Attaches by hand after inflation, so a non-null parent is required whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens in bind, so a layout missing any required id fails at inflation rather
    // than at first use of a field.
    return bind(root);
  }

  /**
   * Looks up every required child under rootView and builds the binding only if all are found; the
   * first lookup that returns null jumps past the constructor call to the error path.
   */
  @NonNull
  public static DcaBotItemBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      // Each lookup stores its id in id first, so at a break the variable names exactly the
      // missing view; for example, if bot_name is absent, the first two lookups succeed, id holds
      // R.id.bot_name, and the exception names that id.
      id = R.id.active_deals_count;
      // findChildViewById is generic in its return type, so the assignment target fixes the
      // expected class; a view that has this id but another type fails with ClassCastException
      // instead of the missing-id message.
      TextView activeDealsCount = ViewBindings.findChildViewById(rootView, id);
      if (activeDealsCount == null) {
        break missingId;
      }

      id = R.id.bot_account;
      TextView botAccount = ViewBindings.findChildViewById(rootView, id);
      if (botAccount == null) {
        break missingId;
      }

      id = R.id.bot_name;
      TextView botName = ViewBindings.findChildViewById(rootView, id);
      if (botName == null) {
        break missingId;
      }

      id = R.id.bot_profit;
      TextView botProfit = ViewBindings.findChildViewById(rootView, id);
      if (botProfit == null) {
        break missingId;
      }

      // Casts the root itself rather than looking it up, so there is no null check; a root that is
      // not a LinearLayout throws ClassCastException here, before any of the lookups that follow
      // run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.bottom_content_block;
      RelativeLayout bottomContentBlock = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentBlock == null) {
        break missingId;
      }

      id = R.id.chips_block;
      LinearLayout chipsBlock = ViewBindings.findChildViewById(rootView, id);
      if (chipsBlock == null) {
        break missingId;
      }

      id = R.id.chips_scrollable_block;
      HorizontalScrollView chipsScrollableBlock = ViewBindings.findChildViewById(rootView, id);
      if (chipsScrollableBlock == null) {
        break missingId;
      }

      id = R.id.deals_count_chip;
      LinearLayout dealsCountChip = ViewBindings.findChildViewById(rootView, id);
      if (dealsCountChip == null) {
        break missingId;
      }

      id = R.id.deals_count_chip_block;
      FrameLayout dealsCountChipBlock = ViewBindings.findChildViewById(rootView, id);
      if (dealsCountChipBlock == null) {
        break missingId;
      }

      id = R.id.deals_count_chip_loader;
      ShimmerFrameLayout dealsCountChipLoader = ViewBindings.findChildViewById(rootView, id);
      if (dealsCountChipLoader == null) {
        break missingId;
      }

      id = R.id.exchange_logo;
      ImageView exchangeLogo = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLogo == null) {
        break missingId;
      }

      id = R.id.exchange_logo_container;
      FrameLayout exchangeLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLogoContainer == null) {
        break missingId;
      }

      id = R.id.exchange_logo_empty;
      ImageView exchangeLogoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLogoEmpty == null) {
        break missingId;
      }

      id = R.id.exchange_logo_empty_txt;
      TextView exchangeLogoEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLogoEmptyText == null) {
        break missingId;
      }

      id = R.id.pair_chip;
      LinearLayout pairChip = ViewBindings.findChildViewById(rootView, id);
      if (pairChip == null) {
        break missingId;
      }

      id = R.id.pair_chip_block;
      FrameLayout pairChipBlock = ViewBindings.findChildViewById(rootView, id);
      if (pairChipBlock == null) {
        break missingId;
      }

      id = R.id.pair_chip_loader;
      ShimmerFrameLayout pairChipLoader = ViewBindings.findChildViewById(rootView, id);
      if (pairChipLoader == null) {
        break missingId;
      }

      id = R.id.pair_chip_logo;
      ImageView pairChipLogo = ViewBindings.findChildViewById(rootView, id);
      if (pairChipLogo == null) {
        break missingId;
      }

      id = R.id.pair_chip_txt;
      TextView pairChipText = ViewBindings.findChildViewById(rootView, id);
      if (pairChipText == null) {
        break missingId;
      }

      id = R.id.strategy_chip;
      LinearLayout strategyChip = ViewBindings.findChildViewById(rootView, id);
      if (strategyChip == null) {
        break missingId;
      }

      id = R.id.strategy_chip_block;
      FrameLayout strategyChipBlock = ViewBindings.findChildViewById(rootView, id);
      if (strategyChipBlock == null) {
        break missingId;
      }

      id = R.id.strategy_chip_loader;
      ShimmerFrameLayout strategyChipLoader = ViewBindings.findChildViewById(rootView, id);
      if (strategyChipLoader == null) {
        break missingId;
      }

      id = R.id.strategy_chip_txt;
      TextView strategyChipText = ViewBindings.findChildViewById(rootView, id);
      if (strategyChipText == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.switch_progress_end;
      ProgressBar switchProgressEnd = ViewBindings.findChildViewById(rootView, id);
      if (switchProgressEnd == null) {
        break missingId;
      }

      id = R.id.switch_progress_start;
      ProgressBar switchProgressStart = ViewBindings.findChildViewById(rootView, id);
      if (switchProgressStart == null) {
        break missingId;
      }

      id = R.id.top_content_block;
      LinearLayout topContentBlock = ViewBindings.findChildViewById(rootView, id);
      if (topContentBlock == null) {
        break missingId;
      }

      id = R.id.total_deals_count_chip_txt;
      TextView totalDealsCountChipText = ViewBindings.findChildViewById(rootView, id);
      if (totalDealsCountChipText == null) {
        break missingId;
      }

      // Reached only when no break occurred, so every argument is non-null; the root is cast again
      // for the rootView parameter and is the same object passed as rootLayout.
      return new DcaBotItemBinding((LinearLayout) rootView, activeDealsCount, botAccount, botName,
          botProfit, rootLayout, bottomContentBlock, chipsBlock, chipsScrollableBlock,
          dealsCountChip, dealsCountChipBlock, dealsCountChipLoader, exchangeLogo,
          exchangeLogoContainer, exchangeLogoEmpty, exchangeLogoEmptyText, pairChip, pairChipBlock,
          pairChipLoader, pairChipLogo, pairChipText, strategyChip, strategyChipBlock,
          strategyChipLoader, strategyChipText, switchButton, switchProgressEnd, switchProgressStart,
          topContentBlock, totalDealsCountChipText);
    }
    // getResourceName returns the full name in the form package:id/entry, so the message shows a
    // readable id instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as NullPointerException with the resolved name, so a layout that drops
    // or renames an id breaks at bind instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
