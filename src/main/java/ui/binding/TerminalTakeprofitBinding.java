/*
 * Collects the views of the fragment_terminal_takeprofit layout, whose root is a NestedScrollView,
 * into one object of final typed fields, so callers skip repeated lookups. inflate always inflates
 * detached, adds the tree to the parent by hand when asked, and passes it to bind. bind looks the
 * children up by ID in the order of their ID names and stops at the first one that is absent,
 * reporting it through one shared exception path. The root itself fills both rootView and
 * scrollView. A binding is built only when every lookup succeeds and the root casts hold.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;

public final class TerminalTakeprofitBinding implements ViewBinding {
  /**
   * When built by bind this is the same object as scrollView. getRoot returns this field.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Filled from R.id.add_step_button. Like every looked-up field, its declared class must match
   * the view in the layout, because bind casts the found view to this type.
   */
  @NonNull
  public final Button addStepButton;

  @NonNull
  public final LinearLayout amountPercentBlock;

  @NonNull
  public final LinearLayout amountPercentButton;

  /**
   * The amount, cond and trailing groups each have a dec and an inc AppCompatImageView. All six
   * share a type, so only their IDs keep them apart.
   */
  @NonNull
  public final AppCompatImageView amountPercentDec;

  @NonNull
  public final AppCompatImageView amountPercentInc;

  /**
   * amountPercentInput, condPercentInput, condPriceInput and trailingStepInput are all
   * AppCompatEditText. The type cast in bind cannot tell them apart, so a swapped ID in the layout
   * would bind the wrong field without any error.
   */
  @NonNull
  public final AppCompatEditText amountPercentInput;

  @NonNull
  public final TextInputLayout amountPercentLayout;

  /**
   * Chip is the imported controls class, not a framework widget. The layout must use that class,
   * or a subclass of it, under R.id.chip_limit_order.
   */
  @NonNull
  public final Chip chipLimitOrder;

  @NonNull
  public final Chip chipMarketOrder;

  @NonNull
  public final TextView condCurrencyCode;

  @NonNull
  public final LinearLayout condEndBlock;

  @NonNull
  public final LinearLayout condPercentButton;

  @NonNull
  public final AppCompatImageView condPercentDec;

  @NonNull
  public final AppCompatImageView condPercentInc;

  @NonNull
  public final AppCompatEditText condPercentInput;

  @NonNull
  public final TextInputLayout condPercentLayout;

  @NonNull
  public final AppCompatEditText condPriceInput;

  @NonNull
  public final TextInputLayout condPriceLayout;

  @NonNull
  public final LinearLayout conditionPriceContainer;

  /**
   * Declared as plain View, so bind accepts any widget type under R.id.dummy_for_focus and checks
   * only that it is present.
   */
  @NonNull
  public final View dummyForFocus;

  @NonNull
  public final TextView followPrice;

  @NonNull
  public final LinearLayout orderTypes;

  @NonNull
  public final Button priceTypeButton;

  @NonNull
  public final FrameLayout splitTargetsLine;

  @NonNull
  public final SwitchCompat splitTargetsSwitch;

  @NonNull
  public final TextView stepSellTitle;

  @NonNull
  public final LinearLayout stepsBlock;

  /**
   * Only the RecyclerView is held here. No adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView stepsList;

  /**
   * Not looked up by ID: bind fills it by casting the root. It therefore can never be the missing
   * view named in an error.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout tpDetails;

  @NonNull
  public final LinearLayout tpEditBlock;

  /**
   * This is one of three SwitchCompat fields, along with splitTargetsSwitch and tpTrailingSwitch.
   * As with the edit texts, the cast cannot catch their IDs being swapped.
   */
  @NonNull
  public final SwitchCompat tpEnabledSwitch;

  @NonNull
  public final LinearLayout tpTrailingBlock;

  @NonNull
  public final SwitchCompat tpTrailingSwitch;

  @NonNull
  public final LinearLayout trailingPercentButton;

  @NonNull
  public final AppCompatImageView trailingPercentDec;

  @NonNull
  public final AppCompatImageView trailingPercentInc;

  @NonNull
  public final LinearLayout trailingStepContainer;

  @NonNull
  public final AppCompatEditText trailingStepInput;

  @NonNull
  public final TextInputLayout trailingStepLayout;

  @NonNull
  public final TextView trailingTitle;

  /**
   * Stores every argument as given. Nothing checks for null, or that rootView and scrollView are
   * the same view, so code calling this directly must keep the rules that bind otherwise keeps.
   */
  public TerminalTakeprofitBinding(@NonNull NestedScrollView rootView,
      @NonNull Button addStepButton, @NonNull LinearLayout amountPercentBlock,
      @NonNull LinearLayout amountPercentButton, @NonNull AppCompatImageView amountPercentDec,
      @NonNull AppCompatImageView amountPercentInc, @NonNull AppCompatEditText amountPercentInput,
      @NonNull TextInputLayout amountPercentLayout, @NonNull Chip chipLimitOrder,
      @NonNull Chip chipMarketOrder, @NonNull TextView condCurrencyCode,
      @NonNull LinearLayout condEndBlock, @NonNull LinearLayout condPercentButton,
      @NonNull AppCompatImageView condPercentDec, @NonNull AppCompatImageView condPercentInc,
      @NonNull AppCompatEditText condPercentInput, @NonNull TextInputLayout condPercentLayout,
      @NonNull AppCompatEditText condPriceInput, @NonNull TextInputLayout condPriceLayout,
      @NonNull LinearLayout conditionPriceContainer, @NonNull View dummyForFocus,
      @NonNull TextView followPrice, @NonNull LinearLayout orderTypes,
      @NonNull Button priceTypeButton, @NonNull FrameLayout splitTargetsLine,
      @NonNull SwitchCompat splitTargetsSwitch, @NonNull TextView stepSellTitle,
      @NonNull LinearLayout stepsBlock, @NonNull RecyclerView stepsList,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout tpDetails,
      @NonNull LinearLayout tpEditBlock, @NonNull SwitchCompat tpEnabledSwitch,
      @NonNull LinearLayout tpTrailingBlock, @NonNull SwitchCompat tpTrailingSwitch,
      @NonNull LinearLayout trailingPercentButton, @NonNull AppCompatImageView trailingPercentDec,
      @NonNull AppCompatImageView trailingPercentInc,
      @NonNull LinearLayout trailingStepContainer, @NonNull AppCompatEditText trailingStepInput,
      @NonNull TextInputLayout trailingStepLayout, @NonNull TextView trailingTitle) {
    this.rootView = rootView;
    this.addStepButton = addStepButton;
    this.amountPercentBlock = amountPercentBlock;
    this.amountPercentButton = amountPercentButton;
    this.amountPercentDec = amountPercentDec;
    this.amountPercentInc = amountPercentInc;
    this.amountPercentInput = amountPercentInput;
    this.amountPercentLayout = amountPercentLayout;
    this.chipLimitOrder = chipLimitOrder;
    this.chipMarketOrder = chipMarketOrder;
    this.condCurrencyCode = condCurrencyCode;
    this.condEndBlock = condEndBlock;
    this.condPercentButton = condPercentButton;
    this.condPercentDec = condPercentDec;
    this.condPercentInc = condPercentInc;
    this.condPercentInput = condPercentInput;
    this.condPercentLayout = condPercentLayout;
    this.condPriceInput = condPriceInput;
    this.condPriceLayout = condPriceLayout;
    this.conditionPriceContainer = conditionPriceContainer;
    this.dummyForFocus = dummyForFocus;
    this.followPrice = followPrice;
    this.orderTypes = orderTypes;
    this.priceTypeButton = priceTypeButton;
    this.splitTargetsLine = splitTargetsLine;
    this.splitTargetsSwitch = splitTargetsSwitch;
    this.stepSellTitle = stepSellTitle;
    this.stepsBlock = stepsBlock;
    this.stepsList = stepsList;
    // bind passes the root here as well as in rootView, so the two fields refer to one view.
    this.scrollView = scrollView;
    this.tpDetails = tpDetails;
    this.tpEditBlock = tpEditBlock;
    this.tpEnabledSwitch = tpEnabledSwitch;
    this.tpTrailingBlock = tpTrailingBlock;
    this.tpTrailingSwitch = tpTrailingSwitch;
    this.trailingPercentButton = trailingPercentButton;
    this.trailingPercentDec = trailingPercentDec;
    this.trailingPercentInc = trailingPercentInc;
    this.trailingStepContainer = trailingStepContainer;
    this.trailingStepInput = trailingStepInput;
    this.trailingStepLayout = trailingStepLayout;
    this.trailingTitle = trailingTitle;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers get scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Each call creates a fresh view tree, so two calls give two independent bindings over separate
   * views.
   */
  @NonNull
  public static TerminalTakeprofitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the inflated NestedScrollView rather than
    // the parent, which bind needs for its casts. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_terminal_takeprofit, parent, false);
    // A true flag requires a non-null parent, as addView is called on it without a guard.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as its root is a NestedScrollView and every
   * listed ID exists below it with the declared class.
   */
  @NonNull
  public static TerminalTakeprofitBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    // Each lookup writes its ID into id before searching, so on a break id names exactly the view
    // that failed. Views already found are then dropped.
    missingId: {
      id = R.id.add_step_button;
      Button addStepButton = ViewBindings.findChildViewById(rootView, id);
      if (addStepButton == null) {
        break missingId;
      }

      id = R.id.amount_percent_block;
      LinearLayout amountPercentBlock = ViewBindings.findChildViewById(rootView, id);
      if (amountPercentBlock == null) {
        break missingId;
      }

      id = R.id.amount_percent_button;
      LinearLayout amountPercentButton = ViewBindings.findChildViewById(rootView, id);
      if (amountPercentButton == null) {
        break missingId;
      }

      id = R.id.amount_percent_dec;
      AppCompatImageView amountPercentDec = ViewBindings.findChildViewById(rootView, id);
      if (amountPercentDec == null) {
        break missingId;
      }

      id = R.id.amount_percent_inc;
      AppCompatImageView amountPercentInc = ViewBindings.findChildViewById(rootView, id);
      if (amountPercentInc == null) {
        break missingId;
      }

      id = R.id.amount_percent_input;
      AppCompatEditText amountPercentInput = ViewBindings.findChildViewById(rootView, id);
      if (amountPercentInput == null) {
        break missingId;
      }

      id = R.id.amount_percent_layout;
      TextInputLayout amountPercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountPercentLayout == null) {
        break missingId;
      }

      id = R.id.chip_limit_order;
      // A null here only means no view with this ID exists among the root's descendants. A view of
      // the wrong class fails with ClassCastException at this assignment and never reaches the
      // message below.
      Chip chipLimitOrder = ViewBindings.findChildViewById(rootView, id);
      if (chipLimitOrder == null) {
        break missingId;
      }

      id = R.id.chip_market_order;
      Chip chipMarketOrder = ViewBindings.findChildViewById(rootView, id);
      if (chipMarketOrder == null) {
        break missingId;
      }

      id = R.id.cond_currency_code;
      TextView condCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (condCurrencyCode == null) {
        break missingId;
      }

      id = R.id.cond_end_block;
      LinearLayout condEndBlock = ViewBindings.findChildViewById(rootView, id);
      if (condEndBlock == null) {
        break missingId;
      }

      id = R.id.cond_percent_button;
      LinearLayout condPercentButton = ViewBindings.findChildViewById(rootView, id);
      if (condPercentButton == null) {
        break missingId;
      }

      id = R.id.cond_percent_dec;
      AppCompatImageView condPercentDec = ViewBindings.findChildViewById(rootView, id);
      if (condPercentDec == null) {
        break missingId;
      }

      id = R.id.cond_percent_inc;
      AppCompatImageView condPercentInc = ViewBindings.findChildViewById(rootView, id);
      if (condPercentInc == null) {
        break missingId;
      }

      id = R.id.cond_percent_input;
      AppCompatEditText condPercentInput = ViewBindings.findChildViewById(rootView, id);
      if (condPercentInput == null) {
        break missingId;
      }

      id = R.id.cond_percent_layout;
      TextInputLayout condPercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (condPercentLayout == null) {
        break missingId;
      }

      id = R.id.cond_price_input;
      AppCompatEditText condPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (condPriceInput == null) {
        break missingId;
      }

      id = R.id.cond_price_layout;
      TextInputLayout condPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (condPriceLayout == null) {
        break missingId;
      }

      id = R.id.condition_price_container;
      LinearLayout conditionPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (conditionPriceContainer == null) {
        break missingId;
      }

      id = R.id.dummy_for_focus;
      // Because the local is typed View, the implicit cast here cannot fail. Only absence breaks
      // out.
      View dummyForFocus = ViewBindings.findChildViewById(rootView, id);
      if (dummyForFocus == null) {
        break missingId;
      }

      id = R.id.follow_price;
      TextView followPrice = ViewBindings.findChildViewById(rootView, id);
      if (followPrice == null) {
        break missingId;
      }

      id = R.id.order_types;
      LinearLayout orderTypes = ViewBindings.findChildViewById(rootView, id);
      if (orderTypes == null) {
        break missingId;
      }

      id = R.id.price_type_button;
      Button priceTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeButton == null) {
        break missingId;
      }

      id = R.id.split_targets_line;
      FrameLayout splitTargetsLine = ViewBindings.findChildViewById(rootView, id);
      if (splitTargetsLine == null) {
        break missingId;
      }

      id = R.id.split_targets_switch;
      SwitchCompat splitTargetsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (splitTargetsSwitch == null) {
        break missingId;
      }

      id = R.id.step_sell_title;
      TextView stepSellTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepSellTitle == null) {
        break missingId;
      }

      id = R.id.steps_block;
      LinearLayout stepsBlock = ViewBindings.findChildViewById(rootView, id);
      if (stepsBlock == null) {
        break missingId;
      }

      id = R.id.steps_list;
      // This is the last lookup before the root cast. Every ID above is checked before the root's
      // type is.
      RecyclerView stepsList = ViewBindings.findChildViewById(rootView, id);
      if (stepsList == null) {
        break missingId;
      }

      // The root cast runs in the middle of the sequence. If the root is not a NestedScrollView,
      // ClassCastException is thrown here, after the IDs above are checked and before tp_details
      // and the rest are. A missing tp_details would then go unreported behind that exception.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // Lookups resume after the root cast in the same ID-name order.
      id = R.id.tp_details;
      LinearLayout tpDetails = ViewBindings.findChildViewById(rootView, id);
      if (tpDetails == null) {
        break missingId;
      }

      id = R.id.tp_edit_block;
      LinearLayout tpEditBlock = ViewBindings.findChildViewById(rootView, id);
      if (tpEditBlock == null) {
        break missingId;
      }

      id = R.id.tp_enabled_switch;
      SwitchCompat tpEnabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tpEnabledSwitch == null) {
        break missingId;
      }

      id = R.id.tp_trailing_block;
      LinearLayout tpTrailingBlock = ViewBindings.findChildViewById(rootView, id);
      if (tpTrailingBlock == null) {
        break missingId;
      }

      id = R.id.tp_trailing_switch;
      SwitchCompat tpTrailingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tpTrailingSwitch == null) {
        break missingId;
      }

      id = R.id.trailing_percent_button;
      LinearLayout trailingPercentButton = ViewBindings.findChildViewById(rootView, id);
      if (trailingPercentButton == null) {
        break missingId;
      }

      // The trailing dec and inc icons are checked in the same dec-then-inc order as the amount
      // and cond pairs above.
      id = R.id.trailing_percent_dec;
      AppCompatImageView trailingPercentDec = ViewBindings.findChildViewById(rootView, id);
      if (trailingPercentDec == null) {
        break missingId;
      }

      id = R.id.trailing_percent_inc;
      AppCompatImageView trailingPercentInc = ViewBindings.findChildViewById(rootView, id);
      if (trailingPercentInc == null) {
        break missingId;
      }

      id = R.id.trailing_step_container;
      LinearLayout trailingStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (trailingStepContainer == null) {
        break missingId;
      }

      id = R.id.trailing_step_input;
      AppCompatEditText trailingStepInput = ViewBindings.findChildViewById(rootView, id);
      if (trailingStepInput == null) {
        break missingId;
      }

      id = R.id.trailing_step_layout;
      TextInputLayout trailingStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (trailingStepLayout == null) {
        break missingId;
      }

      id = R.id.trailing_title;
      // This is the final lookup. Passing it means every field of the binding is present.
      TextView trailingTitle = ViewBindings.findChildViewById(rootView, id);
      if (trailingTitle == null) {
        break missingId;
      }

      // Every local is non-null here. The first argument casts rootView again, which cannot fail
      // once the cast that produced scrollView succeeded.
      return new TerminalTakeprofitBinding((NestedScrollView) rootView, addStepButton,
          amountPercentBlock, amountPercentButton, amountPercentDec, amountPercentInc,
          amountPercentInput, amountPercentLayout, chipLimitOrder, chipMarketOrder,
          condCurrencyCode, condEndBlock, condPercentButton, condPercentDec, condPercentInc,
          condPercentInput, condPercentLayout, condPriceInput, condPriceLayout, conditionPriceContainer,
          dummyForFocus, followPrice, orderTypes, priceTypeButton, splitTargetsLine,
          splitTargetsSwitch, stepSellTitle, stepsBlock, stepsList, scrollView, tpDetails,
          tpEditBlock, tpEnabledSwitch, tpTrailingBlock, tpTrailingSwitch, trailingPercentButton,
          trailingPercentDec, trailingPercentInc, trailingStepContainer, trailingStepInput,
          trailingStepLayout, trailingTitle);
    }
    // For example, if add_step_button is found but amount_percent_block is not, the block exits
    // with id equal to R.id.amount_percent_block. getResourceName then turns that into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as NullPointerException, so callers that want to recover from a
    // layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
