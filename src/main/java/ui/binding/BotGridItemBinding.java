/*
 * Binds the list_item_grid_bot layout. inflate builds the view tree and hands its root to bind,
 * which looks up twenty-four required descendants by id in a fixed order, casts the root to
 * LinearLayout, and passes everything to the constructor. The first lookup that returns null stops
 * the chain, and bind throws a NullPointerException carrying that id's resource name. A binding
 * exists only once every view has been found, so no partly filled instance is ever returned.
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

public final class BotGridItemBinding implements ViewBinding {
  /**
   * Same object as contentRoot; bind passes the cast root into both parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView botAccount;

  @NonNull
  public final TextView botName;

  @NonNull
  public final TextView botProfitPrimary;

  @NonNull
  public final TextView botProfitSecondary;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final RelativeLayout bottomContentBlock;

  @NonNull
  public final LinearLayout chipsBlock;

  @NonNull
  public final HorizontalScrollView chipsScrollableBlock;

  @NonNull
  public final ImageView exchangeLogo;

  @NonNull
  public final FrameLayout exchangeLogoContainer;

  @NonNull
  public final ImageView exchangeLogoEmpty;

  @NonNull
  public final TextView exchangeLogoEmptyTxt;

  @NonNull
  public final LinearLayout gridWidthChip;

  @NonNull
  public final FrameLayout gridWidthChipBlock;

  /**
   * gridWidthChipLoader and pairChipLoader are ShimmerFrameLayout views, each found under its own
   * id, separate from the chip LinearLayouts and their FrameLayout blocks.
   */
  @NonNull
  public final ShimmerFrameLayout gridWidthChipLoader;

  @NonNull
  public final TextView gridWidthChipTxt;

  @NonNull
  public final LinearLayout pairChip;

  @NonNull
  public final FrameLayout pairChipBlock;

  @NonNull
  public final ShimmerFrameLayout pairChipLoader;

  @NonNull
  public final ImageView pairChipLogo;

  @NonNull
  public final TextView pairChipTxt;

  @NonNull
  public final SwitchCompat switchButton;

  /**
   * switchProgressEnd and switchProgressStart are two ProgressBar views under different ids; the
   * constructor takes End before Start.
   */
  @NonNull
  public final ProgressBar switchProgressEnd;

  @NonNull
  public final ProgressBar switchProgressStart;

  @NonNull
  public final LinearLayout topContentBlock;

  /**
   * Stores references to all twenty-six views in field order; bind supplies the root twice, as
   * rootView and as contentRoot.
   */
  public BotGridItemBinding(@NonNull LinearLayout rootView, @NonNull TextView botAccount,
      @NonNull TextView botName, @NonNull TextView botProfitPrimary,
      @NonNull TextView botProfitSecondary, @NonNull LinearLayout contentRoot,
      @NonNull RelativeLayout bottomContentBlock,
      @NonNull LinearLayout chipsBlock, @NonNull HorizontalScrollView chipsScrollableBlock,
      @NonNull ImageView exchangeLogo, @NonNull FrameLayout exchangeLogoContainer,
      @NonNull ImageView exchangeLogoEmpty, @NonNull TextView exchangeLogoEmptyTxt,
      @NonNull LinearLayout gridWidthChip, @NonNull FrameLayout gridWidthChipBlock,
      @NonNull ShimmerFrameLayout gridWidthChipLoader, @NonNull TextView gridWidthChipTxt,
      @NonNull LinearLayout pairChip, @NonNull FrameLayout pairChipBlock,
      @NonNull ShimmerFrameLayout pairChipLoader, @NonNull ImageView pairChipLogo,
      @NonNull TextView pairChipTxt, @NonNull SwitchCompat switchButton,
      @NonNull ProgressBar switchProgressEnd, @NonNull ProgressBar switchProgressStart,
      @NonNull LinearLayout topContentBlock) {
    this.rootView = rootView;
    this.botAccount = botAccount;
    this.botName = botName;
    this.botProfitPrimary = botProfitPrimary;
    this.botProfitSecondary = botProfitSecondary;
    this.contentRoot = contentRoot;
    this.bottomContentBlock = bottomContentBlock;
    this.chipsBlock = chipsBlock;
    this.chipsScrollableBlock = chipsScrollableBlock;
    this.exchangeLogo = exchangeLogo;
    this.exchangeLogoContainer = exchangeLogoContainer;
    this.exchangeLogoEmpty = exchangeLogoEmpty;
    this.exchangeLogoEmptyTxt = exchangeLogoEmptyTxt;
    this.gridWidthChip = gridWidthChip;
    this.gridWidthChipBlock = gridWidthChipBlock;
    this.gridWidthChipLoader = gridWidthChipLoader;
    this.gridWidthChipTxt = gridWidthChipTxt;
    this.pairChip = pairChip;
    this.pairChipBlock = pairChipBlock;
    this.pairChipLoader = pairChipLoader;
    this.pairChipLogo = pairChipLogo;
    this.pairChipTxt = pairChipTxt;
    this.switchButton = switchButton;
    this.switchProgressEnd = switchProgressEnd;
    this.switchProgressStart = switchProgressStart;
    this.topContentBlock = topContentBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout params while returning the
    // inflated root itself. The addView below then attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_grid_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, since it only searches below the root.
    return bind(root);
  }

  @NonNull
  public static BotGridItemBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so after a break id names the view that was
    // missing. For example, if the four text views and bottom_content_block exist but chips_block
    // does not, id ends as R.id.chips_block and the later ids are never checked.
    missingId: {
      id = R.id.bot_account;
      // ViewBindings.findChildViewById searches the root's descendants and yields null when the id
      // is absent. Its generic result takes the type of this declaration, so a view of another
      // class under the id would throw ClassCastException here rather than give null.
      TextView botAccount = ViewBindings.findChildViewById(rootView, id);
      if (botAccount == null) {
        break missingId;
      }

      id = R.id.bot_name;
      TextView botName = ViewBindings.findChildViewById(rootView, id);
      if (botName == null) {
        break missingId;
      }

      id = R.id.bot_profit_primary;
      TextView botProfitPrimary = ViewBindings.findChildViewById(rootView, id);
      if (botProfitPrimary == null) {
        break missingId;
      }

      id = R.id.bot_profit_secondary;
      TextView botProfitSecondary = ViewBindings.findChildViewById(rootView, id);
      if (botProfitSecondary == null) {
        break missingId;
      }

      // The cast sits after the four text lookups, so a missing bot_account is reported before a
      // wrong root type is. A root that is not a LinearLayout throws ClassCastException on this
      // line.
      LinearLayout contentRoot = (LinearLayout) rootView;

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
      TextView exchangeLogoEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLogoEmptyTxt == null) {
        break missingId;
      }

      id = R.id.grid_width_chip;
      LinearLayout gridWidthChip = ViewBindings.findChildViewById(rootView, id);
      if (gridWidthChip == null) {
        break missingId;
      }

      id = R.id.grid_width_chip_block;
      FrameLayout gridWidthChipBlock = ViewBindings.findChildViewById(rootView, id);
      if (gridWidthChipBlock == null) {
        break missingId;
      }

      id = R.id.grid_width_chip_loader;
      ShimmerFrameLayout gridWidthChipLoader = ViewBindings.findChildViewById(rootView, id);
      if (gridWidthChipLoader == null) {
        break missingId;
      }

      id = R.id.grid_width_chip_txt;
      TextView gridWidthChipTxt = ViewBindings.findChildViewById(rootView, id);
      if (gridWidthChipTxt == null) {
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
      TextView pairChipTxt = ViewBindings.findChildViewById(rootView, id);
      if (pairChipTxt == null) {
        break missingId;
      }

      id = R.id.switch_button;
      // The SwitchCompat and the two ProgressBars after it must all exist before the binding can
      // be built.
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

      // Reached only when all twenty-four lookups succeeded. Argument order must match the
      // constructor, where contentRoot fills both the first and the sixth parameter.
      return new BotGridItemBinding(contentRoot, botAccount, botName, botProfitPrimary,
          botProfitSecondary, contentRoot, bottomContentBlock, chipsBlock, chipsScrollableBlock,
          exchangeLogo, exchangeLogoContainer, exchangeLogoEmpty, exchangeLogoEmptyTxt,
          gridWidthChip, gridWidthChipBlock, gridWidthChipLoader, gridWidthChipTxt, pairChip,
          pairChipBlock, pairChipLoader, pairChipLogo, pairChipTxt, switchButton,
          switchProgressEnd, switchProgressStart, topContentBlock);
    }
    // getResourceName turns the int id into a package:type/entry string, for example one ending in
    // id/chips_block. The local variable may share the label's name because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended with concat, and no view from the failed attempt is kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
