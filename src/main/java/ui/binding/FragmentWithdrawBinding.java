/*
 * Holds typed references to the views of the withdraw fragment layout, so callers read fields
 * instead of repeating id lookups. All construction goes one way: inflate builds the layout's view
 * tree and hands its root to bind. bind finds each child by id, stops at the first one that is
 * absent, and otherwise passes them all to the constructor. Every field is final and set once, so
 * a binding stays tied to the single view tree it was built from, and a new inflation needs a new
 * binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot without knowing this
 * concrete layout class.
 */
public final class FragmentWithdrawBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind also passes this same object as networkSelectorBlock, so both
   * fields refer to one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText addressInput;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final ImageButton addressScanQrButton;

  @NonNull
  public final LinearLayout addressTagAndQrButtonLayout;

  @NonNull
  public final LinearLayout addressTagBlock;

  @NonNull
  public final AppCompatEditText addressTagInput;

  @NonNull
  public final TextInputLayout addressTagLayout;

  @NonNull
  public final ImageButton addressTagScanQrButton;

  @NonNull
  public final SwitchCompat addressTagSwitch;

  @NonNull
  public final LinearLayout amountBlock;

  @NonNull
  public final TextView amountCoinCode;

  /**
   * Typed as plain View, so the lookup in bind accepts any view class carrying the amount_dummy id
   * and can fail only when the id is absent.
   */
  @NonNull
  public final View amountDummy;

  @NonNull
  public final LinearLayout amountEndBlock;

  @NonNull
  public final AppCompatEditText amountInput;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final Button amountPercentButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final LinearLayout balanceData;

  @NonNull
  public final ProgressBar balanceDataLoader;

  @NonNull
  public final LinearLayout balanceError;

  @NonNull
  public final TextView balanceErrorText;

  @NonNull
  public final Button balanceRetryButton;

  @NonNull
  public final Button confirmWithdraw;

  /**
   * bind finds this view with an id constant from another package's R class, not the app's own R,
   * so the layout must carry that id for the lookup to succeed.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout contentError;

  @NonNull
  public final TextView contentErrorText;

  @NonNull
  public final LinearLayout contentLoader;

  @NonNull
  public final TextView currencySelector;

  @NonNull
  public final TextView inBots;

  @NonNull
  public final TextView inOrders;

  @NonNull
  public final TextView inTrades;

  /**
   * Not found by an id lookup: bind assigns the root view here, so this field is identical to
   * rootView.
   */
  @NonNull
  public final LinearLayout networkSelectorBlock;

  @NonNull
  public final Spinner networkSelector;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalBalance;

  @NonNull
  public final LinearLayout withdrawData;

  @NonNull
  public final ProgressBar withdrawDataLoader;

  @NonNull
  public final LinearLayout withdrawError;

  @NonNull
  public final TextView withdrawErrorText;

  @NonNull
  public final TextView withdrawFee;

  @NonNull
  public final TextView withdrawResult;

  @NonNull
  public final Button withdrawRetryButton;

  /**
   * Stores each argument unchanged and performs no lookup or null check of its own, so a caller
   * that bypasses bind must itself supply views from one tree. Arguments are positional and many
   * share a type such as LinearLayout or TextView, so a swapped pair would still compile.
   */
  public FragmentWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText addressInput, @NonNull TextInputLayout addressLayout,
      @NonNull ImageButton addressScanQrButton,
      @NonNull LinearLayout addressTagAndQrButtonLayout, @NonNull LinearLayout addressTagBlock,
      @NonNull AppCompatEditText addressTagInput, @NonNull TextInputLayout addressTagLayout,
      @NonNull ImageButton addressTagScanQrButton, @NonNull SwitchCompat addressTagSwitch,
      @NonNull LinearLayout amountBlock, @NonNull TextView amountCoinCode,
      @NonNull View amountDummy, @NonNull LinearLayout amountEndBlock,
      @NonNull AppCompatEditText amountInput, @NonNull TextInputLayout amountLayout,
      @NonNull Button amountPercentButton, @NonNull AppBarLayout appBar,
      @NonNull TextView availableBalance, @NonNull LinearLayout balanceData,
      @NonNull ProgressBar balanceDataLoader, @NonNull LinearLayout balanceError,
      @NonNull TextView balanceErrorText, @NonNull Button balanceRetryButton,
      @NonNull Button confirmWithdraw, @NonNull LinearLayout content,
      @NonNull LinearLayout contentError, @NonNull TextView contentErrorText,
      @NonNull LinearLayout contentLoader, @NonNull TextView currencySelector,
      @NonNull TextView inBots, @NonNull TextView inOrders, @NonNull TextView inTrades,
      @NonNull LinearLayout networkSelectorBlock, @NonNull Spinner networkSelector,
      @NonNull Button retryButton, @NonNull Toolbar toolbar, @NonNull TextView totalBalance,
      @NonNull LinearLayout withdrawData, @NonNull ProgressBar withdrawDataLoader,
      @NonNull LinearLayout withdrawError, @NonNull TextView withdrawErrorText,
      @NonNull TextView withdrawFee, @NonNull TextView withdrawResult,
      @NonNull Button withdrawRetryButton) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.addressLayout = addressLayout;
    this.addressScanQrButton = addressScanQrButton;
    this.addressTagAndQrButtonLayout = addressTagAndQrButtonLayout;
    this.addressTagBlock = addressTagBlock;
    this.addressTagInput = addressTagInput;
    this.addressTagLayout = addressTagLayout;
    this.addressTagScanQrButton = addressTagScanQrButton;
    this.addressTagSwitch = addressTagSwitch;
    this.amountBlock = amountBlock;
    this.amountCoinCode = amountCoinCode;
    this.amountDummy = amountDummy;
    this.amountEndBlock = amountEndBlock;
    this.amountInput = amountInput;
    this.amountLayout = amountLayout;
    this.amountPercentButton = amountPercentButton;
    this.appBar = appBar;
    this.availableBalance = availableBalance;
    this.balanceData = balanceData;
    this.balanceDataLoader = balanceDataLoader;
    this.balanceError = balanceError;
    this.balanceErrorText = balanceErrorText;
    this.balanceRetryButton = balanceRetryButton;
    this.confirmWithdraw = confirmWithdraw;
    this.content = content;
    this.contentError = contentError;
    this.contentErrorText = contentErrorText;
    this.contentLoader = contentLoader;
    this.currencySelector = currencySelector;
    this.inBots = inBots;
    this.inOrders = inOrders;
    this.inTrades = inTrades;
    this.networkSelectorBlock = networkSelectorBlock;
    this.networkSelector = networkSelector;
    this.retryButton = retryButton;
    this.toolbar = toolbar;
    this.totalBalance = totalBalance;
    this.withdrawData = withdrawData;
    this.withdrawDataLoader = withdrawDataLoader;
    this.withdrawError = withdrawError;
    this.withdrawErrorText = withdrawErrorText;
    this.withdrawFee = withdrawFee;
    this.withdrawResult = withdrawResult;
    this.withdrawRetryButton = withdrawRetryButton;
  }

  /**
   * Returns the covariant LinearLayout type, so callers get the concrete root class without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Entry point for creating a new view tree; bind alone is for a tree that already exists.
   */
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root rather than
    // parent; parent is still passed so the root gets layout parameters suited to that container.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    // Adding the root here gives the same result as inflating attached, but it requires a non-null
    // parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached, so the lookups always
    // search the newly built tree.
    return bind(root);
  }

  /**
   * Runs the lookups in a fixed order, address_input first and withdraw_retry_button last, and
   * reports only the first absent view, so a layout lacking several ids shows them one per run.
   */
  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes its id before searching, so a break leaves id naming exactly the view that
    // was not found. For example, if address_input is found but address_layout is not, the break
    // after the second lookup leaves id equal to R.id.address_layout.
    missingId: {
      id = R.id.address_input;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when rootView is not a ViewGroup. Its generic result is cast at this
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      AppCompatEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.address_layout;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_scan_qr_button;
      ImageButton addressScanQrButton = ViewBindings.findChildViewById(rootView, id);
      if (addressScanQrButton == null) {
        break missingId;
      }

      id = R.id.address_tag_and_qr_button_layout;
      LinearLayout addressTagAndQrButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressTagAndQrButtonLayout == null) {
        break missingId;
      }

      id = R.id.address_tag_block;
      LinearLayout addressTagBlock = ViewBindings.findChildViewById(rootView, id);
      if (addressTagBlock == null) {
        break missingId;
      }

      id = R.id.address_tag_input;
      AppCompatEditText addressTagInput = ViewBindings.findChildViewById(rootView, id);
      if (addressTagInput == null) {
        break missingId;
      }

      id = R.id.address_tag_layout;
      TextInputLayout addressTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressTagLayout == null) {
        break missingId;
      }

      id = R.id.address_tag_scan_qr_button;
      ImageButton addressTagScanQrButton = ViewBindings.findChildViewById(rootView, id);
      if (addressTagScanQrButton == null) {
        break missingId;
      }

      id = R.id.address_tag_switch;
      SwitchCompat addressTagSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addressTagSwitch == null) {
        break missingId;
      }

      id = R.id.amount_block;
      LinearLayout amountBlock = ViewBindings.findChildViewById(rootView, id);
      if (amountBlock == null) {
        break missingId;
      }

      id = R.id.amount_coin_code;
      TextView amountCoinCode = ViewBindings.findChildViewById(rootView, id);
      if (amountCoinCode == null) {
        break missingId;
      }

      id = R.id.amount_dummy;
      View amountDummy = ViewBindings.findChildViewById(rootView, id);
      if (amountDummy == null) {
        break missingId;
      }

      id = R.id.amount_end_block;
      LinearLayout amountEndBlock = ViewBindings.findChildViewById(rootView, id);
      if (amountEndBlock == null) {
        break missingId;
      }

      id = R.id.amount_input;
      AppCompatEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amount_percent_button;
      Button amountPercentButton = ViewBindings.findChildViewById(rootView, id);
      if (amountPercentButton == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.available_balance;
      TextView availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.balance_data;
      LinearLayout balanceData = ViewBindings.findChildViewById(rootView, id);
      if (balanceData == null) {
        break missingId;
      }

      id = R.id.balance_data_loader;
      ProgressBar balanceDataLoader = ViewBindings.findChildViewById(rootView, id);
      if (balanceDataLoader == null) {
        break missingId;
      }

      id = R.id.balance_error;
      LinearLayout balanceError = ViewBindings.findChildViewById(rootView, id);
      if (balanceError == null) {
        break missingId;
      }

      id = R.id.balance_error_text;
      TextView balanceErrorText = ViewBindings.findChildViewById(rootView, id);
      if (balanceErrorText == null) {
        break missingId;
      }

      id = R.id.balance_retry_button;
      Button balanceRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (balanceRetryButton == null) {
        break missingId;
      }

      id = R.id.confirm_withdraw;
      Button confirmWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (confirmWithdraw == null) {
        break missingId;
      }

      // Uses an id constant from a different package's R class; the lookup succeeds only if the
      // layout's content view carries that exact id value.
      id = com.appsflyer.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_error;
      LinearLayout contentError = ViewBindings.findChildViewById(rootView, id);
      if (contentError == null) {
        break missingId;
      }

      id = R.id.content_error_text;
      TextView contentErrorText = ViewBindings.findChildViewById(rootView, id);
      if (contentErrorText == null) {
        break missingId;
      }

      id = R.id.content_loader;
      LinearLayout contentLoader = ViewBindings.findChildViewById(rootView, id);
      if (contentLoader == null) {
        break missingId;
      }

      id = R.id.currency_selector;
      TextView currencySelector = ViewBindings.findChildViewById(rootView, id);
      if (currencySelector == null) {
        break missingId;
      }

      id = R.id.in_bots;
      TextView inBots = ViewBindings.findChildViewById(rootView, id);
      if (inBots == null) {
        break missingId;
      }

      id = R.id.in_orders;
      TextView inOrders = ViewBindings.findChildViewById(rootView, id);
      if (inOrders == null) {
        break missingId;
      }

      id = R.id.in_trades;
      TextView inTrades = ViewBindings.findChildViewById(rootView, id);
      if (inTrades == null) {
        break missingId;
      }

      // The root is cast directly because findChildViewById never matches the root itself; it is
      // later passed as networkSelectorBlock. The cast throws ClassCastException when the root is
      // not a LinearLayout, before the remaining lookups run.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.network_selector;
      Spinner networkSelector = ViewBindings.findChildViewById(rootView, id);
      if (networkSelector == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Written fully qualified, but it names the same R class imported at the top, so it behaves
      // like the other lookups.
      id = com.evrimex.threecommas.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_balance;
      TextView totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      id = R.id.withdraw_data;
      LinearLayout withdrawData = ViewBindings.findChildViewById(rootView, id);
      if (withdrawData == null) {
        break missingId;
      }

      id = R.id.withdraw_data_loader;
      ProgressBar withdrawDataLoader = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDataLoader == null) {
        break missingId;
      }

      id = R.id.withdraw_error;
      LinearLayout withdrawError = ViewBindings.findChildViewById(rootView, id);
      if (withdrawError == null) {
        break missingId;
      }

      id = R.id.withdraw_error_text;
      TextView withdrawErrorText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawErrorText == null) {
        break missingId;
      }

      id = R.id.withdraw_fee;
      TextView withdrawFee = ViewBindings.findChildViewById(rootView, id);
      if (withdrawFee == null) {
        break missingId;
      }

      id = R.id.withdraw_result;
      TextView withdrawResult = ViewBindings.findChildViewById(rootView, id);
      if (withdrawResult == null) {
        break missingId;
      }

      id = R.id.withdraw_retry_button;
      Button withdrawRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRetryButton == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The order must match the constructor's
      // parameter list exactly, with rootView1 in the networkSelectorBlock slot, because several
      // neighbouring parameters share a type and a misplaced one would not be caught at compile
      // time.
      return new FragmentWithdrawBinding((LinearLayout) rootView, addressInput, addressLayout,
          addressScanQrButton, addressTagAndQrButtonLayout, addressTagBlock, addressTagInput,
          addressTagLayout, addressTagScanQrButton, addressTagSwitch, amountBlock, amountCoinCode,
          amountDummy, amountEndBlock, amountInput, amountLayout, amountPercentButton, appBar,
          availableBalance, balanceData, balanceDataLoader, balanceError, balanceErrorText,
          balanceRetryButton, confirmWithdraw, content, contentError, contentErrorText,
          contentLoader, currencySelector, inBots, inOrders, inTrades, rootView1, networkSelector,
          retryButton, toolbar, totalBalance, withdrawData, withdrawDataLoader, withdrawError,
          withdrawErrorText, withdrawFee, withdrawResult, withdrawRetryButton);
    }
    // Reached only after a break, since a full pass returns inside the block; getResourceName
    // turns the numeric id into its package-qualified name, such as a name ending in
    // id/address_layout, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at once, so bind never returns a binding with a null view field; callers find out at
    // bind time rather than when first touching the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
