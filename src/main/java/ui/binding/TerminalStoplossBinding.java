/*
 * Binds the view tree of the fragment_terminal_stoploss layout, whose root is a NestedScrollView,
 * to thirty-nine typed fields: thirty-seven child views plus two references to the root. inflate
 * creates the layout unattached and passes it to bind. bind looks up each child in a fixed order
 * and leaves the labelled block at the first one it cannot find, then throws with that view's
 * resource name. The constructor is called only when every lookup succeeds, so each field of a
 * bound instance refers to a real view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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

public final class TerminalStoplossBinding implements ViewBinding
{
  /**
   * The root that getRoot returns; scrollView holds the same object.
   */
  @NonNull
  public final NestedScrollView scrollRoot;

  /**
   * Chip is the app's own class, imported from its presentation controls package rather than from
   * the Material library.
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

  /**
   * Each input field and its TextInputLayout are looked up separately; bind does not check that
   * the input sits inside the matching layout.
   */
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
   * Declared as plain View, so bind accepts a view of any class with this id.
   */
  @NonNull
  public final View dummyForFocus;

  @NonNull
  public final TextView followPrice;

  @NonNull
  public final AppCompatImageView ivBreakevenTooltip;

  @NonNull
  public final LinearLayout llBreakevenBlock;

  @NonNull
  public final LinearLayout orderPriceBlock;

  @NonNull
  public final TextView orderPriceCurrencyCode;

  @NonNull
  public final AppCompatEditText orderPriceInput;

  @NonNull
  public final TextInputLayout orderPriceLayout;

  @NonNull
  public final LinearLayout orderTypes;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final Button priceTypeButton;

  @NonNull
  public final LinearLayout slDetails;

  @NonNull
  public final LinearLayout slEditBlock;

  @NonNull
  public final SwitchCompat slEnabledSwitch;

  @NonNull
  public final LinearLayout slTimeoutBlock;

  @NonNull
  public final LinearLayout slTimeoutContainer;

  @NonNull
  public final AppCompatEditText slTimeoutInput;

  @NonNull
  public final TextInputLayout slTimeoutLayout;

  @NonNull
  public final SwitchCompat slTimeoutSwitch;

  @NonNull
  public final TextView slTimeoutTitle;

  @NonNull
  public final LinearLayout slTrailingBlock;

  @NonNull
  public final SwitchCompat slTrailingSwitch;

  /**
   * Same object as scrollRoot, taken from the cast of the root in bind rather than from a child
   * lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchCompat switchBreakeven;

  @NonNull
  public final TextView trailingTitle;

  @NonNull
  public final TextView tvBreakevenKey;

  /**
   * Stores every argument as given, with no null checks; only bind guarantees non-null views, so a
   * direct caller must supply real views itself.
   */
  public TerminalStoplossBinding(@NonNull NestedScrollView rootView, @NonNull Chip chipLimitOrder,
      @NonNull Chip chipMarketOrder, @NonNull TextView condCurrencyCode,
      @NonNull LinearLayout condEndBlock, @NonNull LinearLayout condPercentButton,
      @NonNull AppCompatImageView condPercentDec, @NonNull AppCompatImageView condPercentInc,
      @NonNull AppCompatEditText condPercentInput, @NonNull TextInputLayout condPercentLayout,
      @NonNull AppCompatEditText condPriceInput, @NonNull TextInputLayout condPriceLayout,
      @NonNull LinearLayout conditionPriceContainer, @NonNull View dummyForFocus,
      @NonNull TextView followPrice, @NonNull AppCompatImageView ivBreakevenTooltip,
      @NonNull LinearLayout llBreakevenBlock, @NonNull LinearLayout orderPriceBlock,
      @NonNull TextView orderPriceCurrencyCode, @NonNull AppCompatEditText orderPriceInput,
      @NonNull TextInputLayout orderPriceLayout, @NonNull LinearLayout orderTypes,
      @NonNull TextView priceTitle, @NonNull Button priceTypeButton,
      @NonNull LinearLayout slDetails, @NonNull LinearLayout slEditBlock,
      @NonNull SwitchCompat slEnabledSwitch, @NonNull LinearLayout slTimeoutBlock,
      @NonNull LinearLayout slTimeoutContainer, @NonNull AppCompatEditText slTimeoutInput,
      @NonNull TextInputLayout slTimeoutLayout, @NonNull SwitchCompat slTimeoutSwitch,
      @NonNull TextView slTimeoutTitle, @NonNull LinearLayout slTrailingBlock,
      @NonNull SwitchCompat slTrailingSwitch, @NonNull NestedScrollView scrollView,
      @NonNull SwitchCompat switchBreakeven, @NonNull TextView trailingTitle,
      @NonNull TextView tvBreakevenKey) {
    this.scrollRoot = rootView;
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
    this.ivBreakevenTooltip = ivBreakevenTooltip;
    this.llBreakevenBlock = llBreakevenBlock;
    this.orderPriceBlock = orderPriceBlock;
    this.orderPriceCurrencyCode = orderPriceCurrencyCode;
    this.orderPriceInput = orderPriceInput;
    this.orderPriceLayout = orderPriceLayout;
    this.orderTypes = orderTypes;
    this.priceTitle = priceTitle;
    this.priceTypeButton = priceTypeButton;
    this.slDetails = slDetails;
    this.slEditBlock = slEditBlock;
    this.slEnabledSwitch = slEnabledSwitch;
    this.slTimeoutBlock = slTimeoutBlock;
    this.slTimeoutContainer = slTimeoutContainer;
    this.slTimeoutInput = slTimeoutInput;
    this.slTimeoutLayout = slTimeoutLayout;
    this.slTimeoutSwitch = slTimeoutSwitch;
    this.slTimeoutTitle = slTimeoutTitle;
    this.slTrailingBlock = slTrailingBlock;
    this.slTrailingSwitch = slTrailingSwitch;
    this.scrollView = scrollView;
    this.switchBreakeven = switchBreakeven;
    this.trailingTitle = trailingTitle;
    this.tvBreakevenKey = tvBreakevenKey;
  }

  /**
   * Returns the root already typed as NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return scrollRoot;
  }

  @NonNull
  public static TerminalStoplossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_terminal_stoploss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's descendants but not the root itself, so the root's own
   * id never satisfies any of these lookups.
   */
  @NonNull
  public static TerminalStoplossBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup: if it fails, id already equals chip_limit_order, and the throw names it
      // without trying any later lookup.
      id = R.id.chip_limit_order;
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

      // The fixed order decides which view is reported when several are absent; if both
      // cond_end_block and follow_price are missing, the message names cond_end_block and
      // follow_price is never searched.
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

      // Each lookup starts again from the root rather than from the view found before it, so with
      // a duplicated id the first match in traversal order is bound, which may not be the intended
      // one.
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

      // Any view carrying this id passes, whatever its class, because the target type is View.
      id = R.id.dummy_for_focus;
      View dummyForFocus = ViewBindings.findChildViewById(rootView, id);
      if (dummyForFocus == null) {
        break missingId;
      }

      id = R.id.follow_price;
      TextView followPrice = ViewBindings.findChildViewById(rootView, id);
      if (followPrice == null) {
        break missingId;
      }

      // The error message shows the id exactly as declared, so a missing view here is reported as
      // package:id/ivBreakevenTooltip, in camelCase unlike most others.
      id = R.id.ivBreakevenTooltip;
      AppCompatImageView ivBreakevenTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivBreakevenTooltip == null) {
        break missingId;
      }

      id = R.id.llBreakevenBlock;
      LinearLayout llBreakevenBlock = ViewBindings.findChildViewById(rootView, id);
      if (llBreakevenBlock == null) {
        break missingId;
      }

      id = R.id.order_price_block;
      LinearLayout orderPriceBlock = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceBlock == null) {
        break missingId;
      }

      id = R.id.order_price_currency_code;
      TextView orderPriceCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceCurrencyCode == null) {
        break missingId;
      }

      id = R.id.order_price_input;
      AppCompatEditText orderPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceInput == null) {
        break missingId;
      }

      id = R.id.order_price_layout;
      TextInputLayout orderPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceLayout == null) {
        break missingId;
      }

      id = R.id.order_types;
      LinearLayout orderTypes = ViewBindings.findChildViewById(rootView, id);
      if (orderTypes == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.price_type_button;
      // findChildViewById is generic and its cast is unchecked, so a view with this id that is not
      // a Button fails with ClassCastException at this assignment, not with the missing-view
      // error.
      Button priceTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeButton == null) {
        break missingId;
      }

      id = R.id.sl_details;
      LinearLayout slDetails = ViewBindings.findChildViewById(rootView, id);
      if (slDetails == null) {
        break missingId;
      }

      id = R.id.sl_edit_block;
      LinearLayout slEditBlock = ViewBindings.findChildViewById(rootView, id);
      if (slEditBlock == null) {
        break missingId;
      }

      // The same rule holds for each SwitchCompat: the found view must be a SwitchCompat or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.sl_enabled_switch;
      SwitchCompat slEnabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (slEnabledSwitch == null) {
        break missingId;
      }

      id = R.id.sl_timeout_block;
      LinearLayout slTimeoutBlock = ViewBindings.findChildViewById(rootView, id);
      if (slTimeoutBlock == null) {
        break missingId;
      }

      id = R.id.sl_timeout_container;
      LinearLayout slTimeoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (slTimeoutContainer == null) {
        break missingId;
      }

      id = R.id.sl_timeout_input;
      AppCompatEditText slTimeoutInput = ViewBindings.findChildViewById(rootView, id);
      if (slTimeoutInput == null) {
        break missingId;
      }

      id = R.id.sl_timeout_layout;
      TextInputLayout slTimeoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (slTimeoutLayout == null) {
        break missingId;
      }

      id = R.id.sl_timeout_switch;
      SwitchCompat slTimeoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (slTimeoutSwitch == null) {
        break missingId;
      }

      id = R.id.sl_timeout_title;
      TextView slTimeoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (slTimeoutTitle == null) {
        break missingId;
      }

      id = R.id.sl_trailing_block;
      LinearLayout slTrailingBlock = ViewBindings.findChildViewById(rootView, id);
      if (slTrailingBlock == null) {
        break missingId;
      }

      id = R.id.sl_trailing_switch;
      SwitchCompat slTrailingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (slTrailingSwitch == null) {
        break missingId;
      }

      // The root cast sits between lookups: a missing view among the thirty-four earlier ids is
      // reported first, and only after they all succeed does a root of another class throw
      // ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // If the cast above throws, this lookup and the two after it never run.
      id = R.id.switchBreakeven;
      SwitchCompat switchBreakeven = ViewBindings.findChildViewById(rootView, id);
      if (switchBreakeven == null) {
        break missingId;
      }

      id = R.id.trailing_title;
      TextView trailingTitle = ViewBindings.findChildViewById(rootView, id);
      if (trailingTitle == null) {
        break missingId;
      }

      id = R.id.tvBreakevenKey;
      TextView tvBreakevenKey = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakevenKey == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups returned non-null. Arguments are matched by
      // position, so swapping two of the same type, such as the two Chips, still compiles but
      // binds them to the wrong fields. scrollView repeats the root that is also passed first.
      return new TerminalStoplossBinding((NestedScrollView) rootView, chipLimitOrder,
          chipMarketOrder, condCurrencyCode, condEndBlock, condPercentButton, condPercentDec,
          condPercentInc, condPercentInput, condPercentLayout, condPriceInput, condPriceLayout,
          conditionPriceContainer, dummyForFocus, followPrice, ivBreakevenTooltip, llBreakevenBlock,
          orderPriceBlock, orderPriceCurrencyCode, orderPriceInput, orderPriceLayout, orderTypes,
          priceTitle, priceTypeButton, slDetails, slEditBlock, slEnabledSwitch, slTimeoutBlock,
          slTimeoutContainer, slTimeoutInput, slTimeoutLayout, slTimeoutSwitch, slTimeoutTitle,
          slTrailingBlock, slTrailingSwitch, scrollView, switchBreakeven, trailingTitle,
          tvBreakevenKey);
    }
    // Runs only after a break; getResourceName turns the recorded id into a name such as
    // package:id/sl_timeout_input, which becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
