/*
 * Holds direct references to the widgets of one inflated layout so callers can reach each view
 * through a field instead of calling findViewById. Instances are built by bind, which looks up
 * every required ID beneath a given root, stops at the first ID that is absent and reports it by
 * resource name, or otherwise builds the instance from the views it found. inflate first inflates
 * the layout resource and then hands its root to bind. All fields are final and set once in the
 * constructor, so an instance keeps the views as they were when bound and does not follow later
 * changes to the tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so that code written against that interface can get the root view through
 * getRoot without knowing the concrete widget fields.
 */
public final class TerminalUnitsBinding implements ViewBinding {
  /**
   * Holds the same NestedScrollView as rootScrollView, because bind passes the one root view for
   * both constructor arguments; getRoot returns this field.
   */
  @NonNull
  public final NestedScrollView root;

  /**
   * Typed only as View because bind looks up amount_dummy into a plain View local, so any widget
   * class found under that ID fits this slot.
   */
  @NonNull
  public final View amountDummy;

  /**
   * Resolved from amount_percent_button and held as Button, as are totalPercentButton and
   * positionPresetPriceButton, so Button subclasses in the layout also fit.
   */
  @NonNull
  public final Button amountPercentButton;

  /**
   * Looked up as a LinearLayout; it and its coin code and text views are each required on their
   * own, so removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout balanceBlock;

  @NonNull
  public final TextView balanceCoinCode;

  @NonNull
  public final TextView balanceText;

  /**
   * A second balance group with its own block, coin code and text views, each resolved by a
   * separate ID, so the two groups can be shown, hidden or filled independently.
   */
  @NonNull
  public final LinearLayout balanceWithLeverageBlock;

  @NonNull
  public final TextView balanceWithLeverageCoinCode;

  @NonNull
  public final TextView balanceWithLeverageText;

  /**
   * Chip is the project's own control class, imported from its presentation package; the five Chip
   * fields are resolved by separate IDs, and this class attaches no listeners or checked state to
   * any of them.
   */
  @NonNull
  public final Chip chipCondLimitOrder;

  @NonNull
  public final Chip chipCondMarketOrder;

  @NonNull
  public final Chip chipPositionConditional;

  @NonNull
  public final Chip chipPositionLimit;

  @NonNull
  public final Chip chipPositionMarket;

  @NonNull
  public final LinearLayout condOrderBlock;

  @NonNull
  public final LinearLayout condOrderPriceBlock;

  @NonNull
  public final TextView condOrderPriceCoinCode;

  @NonNull
  public final View condOrderPriceDummy;

  @NonNull
  public final LinearLayout condOrderPriceEndBlock;

  /**
   * Inputs come in pairs with a TextInputLayout: condOrderPrice, leverageValue, positionPrice,
   * total, trailingPercent and units each have an Input and a Layout field. Both halves are bound
   * separately, so the edit text is reached directly rather than through its layout.
   */
  @NonNull
  public final AppCompatEditText condOrderPriceInput;

  @NonNull
  public final TextInputLayout condOrderPriceLayout;

  @NonNull
  public final LinearLayout condOrderTypes;

  /**
   * Obtained by casting rootView itself rather than by an ID lookup, so it can never be missing;
   * it is the same reference as root.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  /**
   * Plain View resolved from dummy_for_focus; as with the other View-typed fields, the lookup
   * places no limit on its class in the layout.
   */
  @NonNull
  public final View dummyForFocus;

  @NonNull
  public final LinearLayout labelsBlock;

  @NonNull
  public final LinearLayout leverageBlock;

  /**
   * Leverage has several widgets at once: this SeekBar with its block, a Spinner inside its own
   * FrameLayout, and an edit field with increment and decrement images. bind requires all of them,
   * so a layout variant that leaves one out cannot be bound.
   */
  @NonNull
  public final SeekBar leverageSeekbar;

  @NonNull
  public final LinearLayout leverageSeekbarBlock;

  @NonNull
  public final Spinner leverageSelector;

  @NonNull
  public final FrameLayout leverageSelectorFrame;

  @NonNull
  public final LinearLayout leverageValueBlock;

  /**
   * Held as LinearLayout despite its name, so Button-specific methods are not reachable through
   * this field; the same holds for trailingPercentIncDecButton.
   */
  @NonNull
  public final LinearLayout leverageValueButton;

  /**
   * Held as AppCompatImageView; this class attaches no click handling to it or to
   * leverageValueInc, so any stepping they do is set up by the code that uses the binding.
   */
  @NonNull
  public final AppCompatImageView leverageValueDec;

  @NonNull
  public final AppCompatImageView leverageValueInc;

  @NonNull
  public final AppCompatEditText leverageValueInput;

  @NonNull
  public final TextInputLayout leverageValueLayout;

  @NonNull
  public final LinearLayout positionOrderTypes;

  @NonNull
  public final Button positionPresetPriceButton;

  @NonNull
  public final TextView positionPriceCoinCode;

  @NonNull
  public final LinearLayout positionPriceEndBlock;

  @NonNull
  public final AppCompatEditText positionPriceInput;

  @NonNull
  public final TextInputLayout positionPriceLayout;

  @NonNull
  public final LinearLayout priceBlock;

  @NonNull
  public final View priceDummy;

  @NonNull
  public final LinearLayout totalBlock;

  @NonNull
  public final TextView totalCoinCode;

  @NonNull
  public final View totalDummy;

  @NonNull
  public final LinearLayout totalEndBlock;

  @NonNull
  public final AppCompatEditText totalInput;

  @NonNull
  public final TextInputLayout totalLayout;

  @NonNull
  public final Button totalPercentButton;

  /**
   * Trailing views span a block, a container, a title, a switch, a percent input pair, two
   * increment and decrement images and a LinearLayout named trailingPercentIncDecButton; bind
   * requires each one separately.
   */
  @NonNull
  public final LinearLayout trailingBlock;

  @NonNull
  public final AppCompatImageView trailingBuyPercentDecrement;

  @NonNull
  public final AppCompatImageView trailingBuyPercentIncrement;

  @NonNull
  public final TextView trailingBuyTitle;

  @NonNull
  public final LinearLayout trailingContainer;

  @NonNull
  public final LinearLayout trailingPercentIncDecButton;

  @NonNull
  public final AppCompatEditText trailingPercentInput;

  @NonNull
  public final TextInputLayout trailingPercentLayout;

  /**
   * SwitchCompat from AppCompat; bind only resolves it, leaving its checked state as the layout
   * inflated it.
   */
  @NonNull
  public final SwitchCompat trailingSwitch;

  @NonNull
  public final LinearLayout unitsBlock;

  @NonNull
  public final TextView unitsCoinCode;

  @NonNull
  public final AppCompatEditText unitsInput;

  /**
   * Last field and last lookup in bind. Its place in the constructor's parameter list must match
   * the argument order of the constructor call in bind, because many parameters share a type and a
   * swap would still compile.
   */
  @NonNull
  public final TextInputLayout unitsLayout;

  public TerminalUnitsBinding(@NonNull NestedScrollView root, @NonNull View amountDummy,
      @NonNull Button amountPercentButton, @NonNull LinearLayout balanceBlock,
      @NonNull TextView balanceCoinCode, @NonNull TextView balanceText,
      @NonNull LinearLayout balanceWithLeverageBlock,
      @NonNull TextView balanceWithLeverageCoinCode, @NonNull TextView balanceWithLeverageText,
      @NonNull Chip chipCondLimitOrder, @NonNull Chip chipCondMarketOrder,
      @NonNull Chip chipPositionConditional, @NonNull Chip chipPositionLimit,
      @NonNull Chip chipPositionMarket, @NonNull LinearLayout condOrderBlock,
      @NonNull LinearLayout condOrderPriceBlock, @NonNull TextView condOrderPriceCoinCode,
      @NonNull View condOrderPriceDummy, @NonNull LinearLayout condOrderPriceEndBlock,
      @NonNull AppCompatEditText condOrderPriceInput,
      @NonNull TextInputLayout condOrderPriceLayout, @NonNull LinearLayout condOrderTypes,
      @NonNull NestedScrollView rootScrollView, @NonNull View dummyForFocus,
      @NonNull LinearLayout labelsBlock, @NonNull LinearLayout leverageBlock,
      @NonNull SeekBar leverageSeekbar, @NonNull LinearLayout leverageSeekbarBlock,
      @NonNull Spinner leverageSelector, @NonNull FrameLayout leverageSelectorFrame,
      @NonNull LinearLayout leverageValueBlock, @NonNull LinearLayout leverageValueButton,
      @NonNull AppCompatImageView leverageValueDec, @NonNull AppCompatImageView leverageValueInc,
      @NonNull AppCompatEditText leverageValueInput,
      @NonNull TextInputLayout leverageValueLayout, @NonNull LinearLayout positionOrderTypes,
      @NonNull Button positionPresetPriceButton, @NonNull TextView positionPriceCoinCode,
      @NonNull LinearLayout positionPriceEndBlock, @NonNull AppCompatEditText positionPriceInput,
      @NonNull TextInputLayout positionPriceLayout, @NonNull LinearLayout priceBlock,
      @NonNull View priceDummy, @NonNull LinearLayout totalBlock, @NonNull TextView totalCoinCode,
      @NonNull View totalDummy, @NonNull LinearLayout totalEndBlock,
      @NonNull AppCompatEditText totalInput, @NonNull TextInputLayout totalLayout,
      @NonNull Button totalPercentButton, @NonNull LinearLayout trailingBlock,
      @NonNull AppCompatImageView trailingBuyPercentDecrement,
      @NonNull AppCompatImageView trailingBuyPercentIncrement,
      @NonNull TextView trailingBuyTitle, @NonNull LinearLayout trailingContainer,
      @NonNull LinearLayout trailingPercentIncDecButton,
      @NonNull AppCompatEditText trailingPercentInput,
      @NonNull TextInputLayout trailingPercentLayout, @NonNull SwitchCompat trailingSwitch,
      @NonNull LinearLayout unitsBlock, @NonNull TextView unitsCoinCode,
      @NonNull AppCompatEditText unitsInput, @NonNull TextInputLayout unitsLayout) {
    this.root = root;
    this.amountDummy = amountDummy;
    this.amountPercentButton = amountPercentButton;
    this.balanceBlock = balanceBlock;
    this.balanceCoinCode = balanceCoinCode;
    this.balanceText = balanceText;
    this.balanceWithLeverageBlock = balanceWithLeverageBlock;
    this.balanceWithLeverageCoinCode = balanceWithLeverageCoinCode;
    this.balanceWithLeverageText = balanceWithLeverageText;
    this.chipCondLimitOrder = chipCondLimitOrder;
    this.chipCondMarketOrder = chipCondMarketOrder;
    this.chipPositionConditional = chipPositionConditional;
    this.chipPositionLimit = chipPositionLimit;
    this.chipPositionMarket = chipPositionMarket;
    this.condOrderBlock = condOrderBlock;
    this.condOrderPriceBlock = condOrderPriceBlock;
    this.condOrderPriceCoinCode = condOrderPriceCoinCode;
    this.condOrderPriceDummy = condOrderPriceDummy;
    this.condOrderPriceEndBlock = condOrderPriceEndBlock;
    this.condOrderPriceInput = condOrderPriceInput;
    this.condOrderPriceLayout = condOrderPriceLayout;
    this.condOrderTypes = condOrderTypes;
    this.rootScrollView = rootScrollView;
    this.dummyForFocus = dummyForFocus;
    this.labelsBlock = labelsBlock;
    this.leverageBlock = leverageBlock;
    this.leverageSeekbar = leverageSeekbar;
    this.leverageSeekbarBlock = leverageSeekbarBlock;
    this.leverageSelector = leverageSelector;
    this.leverageSelectorFrame = leverageSelectorFrame;
    this.leverageValueBlock = leverageValueBlock;
    this.leverageValueButton = leverageValueButton;
    this.leverageValueDec = leverageValueDec;
    this.leverageValueInc = leverageValueInc;
    this.leverageValueInput = leverageValueInput;
    this.leverageValueLayout = leverageValueLayout;
    this.positionOrderTypes = positionOrderTypes;
    this.positionPresetPriceButton = positionPresetPriceButton;
    this.positionPriceCoinCode = positionPriceCoinCode;
    this.positionPriceEndBlock = positionPriceEndBlock;
    this.positionPriceInput = positionPriceInput;
    this.positionPriceLayout = positionPriceLayout;
    this.priceBlock = priceBlock;
    this.priceDummy = priceDummy;
    this.totalBlock = totalBlock;
    this.totalCoinCode = totalCoinCode;
    this.totalDummy = totalDummy;
    this.totalEndBlock = totalEndBlock;
    this.totalInput = totalInput;
    this.totalLayout = totalLayout;
    this.totalPercentButton = totalPercentButton;
    this.trailingBlock = trailingBlock;
    this.trailingBuyPercentDecrement = trailingBuyPercentDecrement;
    this.trailingBuyPercentIncrement = trailingBuyPercentIncrement;
    this.trailingBuyTitle = trailingBuyTitle;
    this.trailingContainer = trailingContainer;
    this.trailingPercentIncDecButton = trailingPercentIncDecButton;
    this.trailingPercentInput = trailingPercentInput;
    this.trailingPercentLayout = trailingPercentLayout;
    this.trailingSwitch = trailingSwitch;
    this.unitsBlock = unitsBlock;
    this.unitsCoinCode = unitsCoinCode;
    this.unitsInput = unitsInput;
    this.unitsLayout = unitsLayout;
  }

  /**
   * Returns the scroll container with its type narrowed from the interface's View to
   * NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Inflates the layout and binds it; parent may be null only when attachToParent is false,
   * because attaching calls addView on it.
   */
  @NonNull
  public static TerminalUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, which
    // bind needs as its rootView; passing parent still lets the inflater build layout params of
    // the parent's type for that root.
    View root = inflater.inflate(R.layout.fragment_terminal_units, parent, false);
    // Attaching by hand after inflation gives the same tree as inflating with attachToRoot true,
    // but keeps root as the returned view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is absent, bind throws here, and when attachToParent was true the root
    // has already been added to parent by then.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in field order and builds the binding; rootView
   * must be a NestedScrollView that contains every looked-up ID, or this throws.
   */
  @NonNull
  public static TerminalUnitsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives a break and
    // names the view that was not found.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the error path below,
    // and control cannot fall off the end of the block because the block ends in a return.
    missingId: {
      // Each step sets id before its lookup, which is what makes the error report point at the
      // failing ID; with those two lines swapped, the report would name the previous ID instead.
      id = R.id.amount_dummy;
      // findChildViewById searches beneath rootView and returns null when nothing matches. Each
      // result is checked before the next ID is tried, so only the first absent ID is reported: if
      // both balance_text and units_input are missing, the message names balance_text because it
      // is checked earlier.
      View amountDummy = ViewBindings.findChildViewById(rootView, id);
      if (amountDummy == null) {
        break missingId;
      }

      id = R.id.amount_percent_button;
      // The declared local type decides the cast applied to the generic result, so a view of
      // another class under this ID throws ClassCastException here instead of taking the
      // missing-view path.
      Button amountPercentButton = ViewBindings.findChildViewById(rootView, id);
      if (amountPercentButton == null) {
        break missingId;
      }

      id = R.id.balance_block;
      LinearLayout balanceBlock = ViewBindings.findChildViewById(rootView, id);
      if (balanceBlock == null) {
        break missingId;
      }

      id = R.id.balance_coin_code;
      TextView balanceCoinCode = ViewBindings.findChildViewById(rootView, id);
      if (balanceCoinCode == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.balance_with_leverage_block;
      LinearLayout balanceWithLeverageBlock = ViewBindings.findChildViewById(rootView, id);
      if (balanceWithLeverageBlock == null) {
        break missingId;
      }

      id = R.id.balance_with_leverage_coin_code;
      TextView balanceWithLeverageCoinCode = ViewBindings.findChildViewById(rootView, id);
      if (balanceWithLeverageCoinCode == null) {
        break missingId;
      }

      id = R.id.balance_with_leverage_text;
      TextView balanceWithLeverageText = ViewBindings.findChildViewById(rootView, id);
      if (balanceWithLeverageText == null) {
        break missingId;
      }

      id = R.id.chip_cond_limit_order;
      Chip chipCondLimitOrder = ViewBindings.findChildViewById(rootView, id);
      if (chipCondLimitOrder == null) {
        break missingId;
      }

      id = R.id.chip_cond_market_order;
      Chip chipCondMarketOrder = ViewBindings.findChildViewById(rootView, id);
      if (chipCondMarketOrder == null) {
        break missingId;
      }

      id = R.id.chip_position_conditional;
      Chip chipPositionConditional = ViewBindings.findChildViewById(rootView, id);
      if (chipPositionConditional == null) {
        break missingId;
      }

      id = R.id.chip_position_limit;
      Chip chipPositionLimit = ViewBindings.findChildViewById(rootView, id);
      if (chipPositionLimit == null) {
        break missingId;
      }

      id = R.id.chip_position_market;
      Chip chipPositionMarket = ViewBindings.findChildViewById(rootView, id);
      if (chipPositionMarket == null) {
        break missingId;
      }

      id = R.id.cond_order_block;
      LinearLayout condOrderBlock = ViewBindings.findChildViewById(rootView, id);
      if (condOrderBlock == null) {
        break missingId;
      }

      id = R.id.cond_order_price_block;
      LinearLayout condOrderPriceBlock = ViewBindings.findChildViewById(rootView, id);
      if (condOrderPriceBlock == null) {
        break missingId;
      }

      id = R.id.cond_order_price_coin_code;
      TextView condOrderPriceCoinCode = ViewBindings.findChildViewById(rootView, id);
      if (condOrderPriceCoinCode == null) {
        break missingId;
      }

      id = R.id.cond_order_price_dummy;
      View condOrderPriceDummy = ViewBindings.findChildViewById(rootView, id);
      if (condOrderPriceDummy == null) {
        break missingId;
      }

      id = R.id.cond_order_price_end_block;
      LinearLayout condOrderPriceEndBlock = ViewBindings.findChildViewById(rootView, id);
      if (condOrderPriceEndBlock == null) {
        break missingId;
      }

      id = R.id.cond_order_price_input;
      AppCompatEditText condOrderPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (condOrderPriceInput == null) {
        break missingId;
      }

      id = R.id.cond_order_price_layout;
      TextInputLayout condOrderPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (condOrderPriceLayout == null) {
        break missingId;
      }

      id = R.id.cond_order_types;
      LinearLayout condOrderTypes = ViewBindings.findChildViewById(rootView, id);
      if (condOrderTypes == null) {
        break missingId;
      }

      // The cast sits among the lookups rather than first. When rootView is not a NestedScrollView
      // and an earlier ID is also absent, the missing-ID error is thrown before this cast can
      // throw ClassCastException.
      NestedScrollView rootScrollView = (NestedScrollView) rootView;

      // Lookups resume after the cast with the same pattern, still in field order, so the ID order
      // here and the constructor's parameter order stay aligned.
      id = R.id.dummy_for_focus;
      View dummyForFocus = ViewBindings.findChildViewById(rootView, id);
      if (dummyForFocus == null) {
        break missingId;
      }

      id = R.id.labels_block;
      LinearLayout labelsBlock = ViewBindings.findChildViewById(rootView, id);
      if (labelsBlock == null) {
        break missingId;
      }

      id = R.id.leverage_block;
      LinearLayout leverageBlock = ViewBindings.findChildViewById(rootView, id);
      if (leverageBlock == null) {
        break missingId;
      }

      id = R.id.leverage_seekbar;
      SeekBar leverageSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (leverageSeekbar == null) {
        break missingId;
      }

      id = R.id.leverage_seekbar_block;
      LinearLayout leverageSeekbarBlock = ViewBindings.findChildViewById(rootView, id);
      if (leverageSeekbarBlock == null) {
        break missingId;
      }

      id = R.id.leverage_selector;
      Spinner leverageSelector = ViewBindings.findChildViewById(rootView, id);
      if (leverageSelector == null) {
        break missingId;
      }

      id = R.id.leverage_selector_frame;
      FrameLayout leverageSelectorFrame = ViewBindings.findChildViewById(rootView, id);
      if (leverageSelectorFrame == null) {
        break missingId;
      }

      id = R.id.leverage_value_block;
      LinearLayout leverageValueBlock = ViewBindings.findChildViewById(rootView, id);
      if (leverageValueBlock == null) {
        break missingId;
      }

      id = R.id.leverage_value_button;
      LinearLayout leverageValueButton = ViewBindings.findChildViewById(rootView, id);
      if (leverageValueButton == null) {
        break missingId;
      }

      id = R.id.leverage_value_dec;
      AppCompatImageView leverageValueDec = ViewBindings.findChildViewById(rootView, id);
      if (leverageValueDec == null) {
        break missingId;
      }

      id = R.id.leverage_value_inc;
      AppCompatImageView leverageValueInc = ViewBindings.findChildViewById(rootView, id);
      if (leverageValueInc == null) {
        break missingId;
      }

      id = R.id.leverage_value_input;
      AppCompatEditText leverageValueInput = ViewBindings.findChildViewById(rootView, id);
      if (leverageValueInput == null) {
        break missingId;
      }

      id = R.id.leverage_value_layout;
      TextInputLayout leverageValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (leverageValueLayout == null) {
        break missingId;
      }

      id = R.id.position_order_types;
      LinearLayout positionOrderTypes = ViewBindings.findChildViewById(rootView, id);
      if (positionOrderTypes == null) {
        break missingId;
      }

      id = R.id.position_preset_price_button;
      Button positionPresetPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (positionPresetPriceButton == null) {
        break missingId;
      }

      id = R.id.position_price_coin_code;
      TextView positionPriceCoinCode = ViewBindings.findChildViewById(rootView, id);
      if (positionPriceCoinCode == null) {
        break missingId;
      }

      id = R.id.position_price_end_block;
      LinearLayout positionPriceEndBlock = ViewBindings.findChildViewById(rootView, id);
      if (positionPriceEndBlock == null) {
        break missingId;
      }

      id = R.id.position_price_input;
      AppCompatEditText positionPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (positionPriceInput == null) {
        break missingId;
      }

      id = R.id.position_price_layout;
      TextInputLayout positionPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionPriceLayout == null) {
        break missingId;
      }

      id = R.id.price_block;
      LinearLayout priceBlock = ViewBindings.findChildViewById(rootView, id);
      if (priceBlock == null) {
        break missingId;
      }

      // Plain View target again: any class found under price_dummy is accepted, so only absence
      // can make this step fail.
      id = R.id.price_dummy;
      View priceDummy = ViewBindings.findChildViewById(rootView, id);
      if (priceDummy == null) {
        break missingId;
      }

      id = R.id.total_block;
      LinearLayout totalBlock = ViewBindings.findChildViewById(rootView, id);
      if (totalBlock == null) {
        break missingId;
      }

      id = R.id.total_coin_code;
      TextView totalCoinCode = ViewBindings.findChildViewById(rootView, id);
      if (totalCoinCode == null) {
        break missingId;
      }

      id = R.id.total_dummy;
      View totalDummy = ViewBindings.findChildViewById(rootView, id);
      if (totalDummy == null) {
        break missingId;
      }

      id = R.id.total_end_block;
      LinearLayout totalEndBlock = ViewBindings.findChildViewById(rootView, id);
      if (totalEndBlock == null) {
        break missingId;
      }

      id = R.id.total_input;
      AppCompatEditText totalInput = ViewBindings.findChildViewById(rootView, id);
      if (totalInput == null) {
        break missingId;
      }

      id = R.id.total_layout;
      TextInputLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.total_percent_button;
      Button totalPercentButton = ViewBindings.findChildViewById(rootView, id);
      if (totalPercentButton == null) {
        break missingId;
      }

      id = R.id.trailing_block;
      LinearLayout trailingBlock = ViewBindings.findChildViewById(rootView, id);
      if (trailingBlock == null) {
        break missingId;
      }

      id = R.id.trailing_buy_percent_decrement;
      AppCompatImageView trailingBuyPercentDecrement = ViewBindings.findChildViewById(rootView, id);
      if (trailingBuyPercentDecrement == null) {
        break missingId;
      }

      id = R.id.trailing_buy_percent_increment;
      AppCompatImageView trailingBuyPercentIncrement = ViewBindings.findChildViewById(rootView, id);
      if (trailingBuyPercentIncrement == null) {
        break missingId;
      }

      id = R.id.trailing_buy_title;
      TextView trailingBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (trailingBuyTitle == null) {
        break missingId;
      }

      id = R.id.trailing_container;
      LinearLayout trailingContainer = ViewBindings.findChildViewById(rootView, id);
      if (trailingContainer == null) {
        break missingId;
      }

      id = R.id.trailing_percent_inc_dec_button;
      LinearLayout trailingPercentIncDecButton = ViewBindings.findChildViewById(rootView, id);
      if (trailingPercentIncDecButton == null) {
        break missingId;
      }

      id = R.id.trailing_percent_input;
      AppCompatEditText trailingPercentInput = ViewBindings.findChildViewById(rootView, id);
      if (trailingPercentInput == null) {
        break missingId;
      }

      id = R.id.trailing_percent_layout;
      TextInputLayout trailingPercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trailingPercentLayout == null) {
        break missingId;
      }

      id = R.id.trailing_switch;
      SwitchCompat trailingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trailingSwitch == null) {
        break missingId;
      }

      id = R.id.units_block;
      LinearLayout unitsBlock = ViewBindings.findChildViewById(rootView, id);
      if (unitsBlock == null) {
        break missingId;
      }

      id = R.id.units_coin_code;
      TextView unitsCoinCode = ViewBindings.findChildViewById(rootView, id);
      if (unitsCoinCode == null) {
        break missingId;
      }

      id = R.id.units_input;
      AppCompatEditText unitsInput = ViewBindings.findChildViewById(rootView, id);
      if (unitsInput == null) {
        break missingId;
      }

      // Final required ID. Once it succeeds every local is non-null, which is what lets the
      // constructor call below meet its @NonNull parameters.
      id = R.id.units_layout;
      TextInputLayout unitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitsLayout == null) {
        break missingId;
      }

      // Casts rootView again for the root argument, so root and rootScrollView end up as the same
      // object; the argument order here must match the constructor's parameter order exactly.
      return new TerminalUnitsBinding((NestedScrollView) rootView, amountDummy,
          amountPercentButton, balanceBlock, balanceCoinCode, balanceText, balanceWithLeverageBlock,
          balanceWithLeverageCoinCode, balanceWithLeverageText, chipCondLimitOrder,
          chipCondMarketOrder, chipPositionConditional, chipPositionLimit, chipPositionMarket,
          condOrderBlock, condOrderPriceBlock, condOrderPriceCoinCode, condOrderPriceDummy,
          condOrderPriceEndBlock, condOrderPriceInput, condOrderPriceLayout, condOrderTypes,
          rootScrollView, dummyForFocus, labelsBlock, leverageBlock, leverageSeekbar,
          leverageSeekbarBlock, leverageSelector, leverageSelectorFrame, leverageValueBlock,
          leverageValueButton, leverageValueDec, leverageValueInc, leverageValueInput,
          leverageValueLayout, positionOrderTypes, positionPresetPriceButton, positionPriceCoinCode,
          positionPriceEndBlock, positionPriceInput, positionPriceLayout, priceBlock, priceDummy,
          totalBlock, totalCoinCode, totalDummy, totalEndBlock, totalInput, totalLayout,
          totalPercentButton, trailingBlock, trailingBuyPercentDecrement,
          trailingBuyPercentIncrement, trailingBuyTitle, trailingContainer,
          trailingPercentIncDecButton, trailingPercentInput, trailingPercentLayout, trailingSwitch,
          unitsBlock, unitsCoinCode, unitsInput, unitsLayout);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // numeric ID into its full package:type/entry name so the message is readable, for example
    // ending in id/units_layout when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to mark a required view that resolved to null; nothing here
    // catches it, so inflate and every other caller of bind see the exception directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
