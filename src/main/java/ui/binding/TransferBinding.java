/*
 * Binds the transfer screen, a LinearLayout root that holds a toolbar and app bar, three account
 * and currency spinners, an amount entry block with its buttons, and content, loading and error
 * containers. inflate creates the tree from its layout and passes the root to bind. bind resolves
 * nineteen required children in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. A returned binding has every field non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class TransferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout amountBlock;

  @NonNull
  public final TextView amountCoinCode;

  /**
   * Bound as a plain View, so no widget type is required for amount_dummy.
   */
  @NonNull
  public final View amountDummy;

  @NonNull
  public final LinearLayout amountEndBlock;

  /**
   * An AppCompatEditText held inside amountLayout in the layout. The binding keeps each of them
   * separately.
   */
  @NonNull
  public final AppCompatEditText amountInput;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final Button amountPercentButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button confirmTransfer;

  /**
   * content, contentError and contentLoader are separate containers found by id. Which ones are
   * shown is left to the caller.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout contentError;

  @NonNull
  public final TextView contentErrorText;

  @NonNull
  public final LinearLayout contentLoader;

  /**
   * currencySelector, fromSelector and toSelector are all Spinners, so their ids alone decide
   * which field each one fills.
   */
  @NonNull
  public final Spinner currencySelector;

  @NonNull
  public final Spinner fromSelector;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView swapAccounts;

  @NonNull
  public final Spinner toSelector;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow bind's lookup order. Many share a type, for example the three Spinners and
   * the three Buttons, so a call that reorders them still compiles but binds views to the wrong
   * fields.
   */
  public TransferBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout amountBlock,
      @NonNull TextView amountCoinCode, @NonNull View amountDummy,
      @NonNull LinearLayout amountEndBlock, @NonNull AppCompatEditText amountInput,
      @NonNull TextInputLayout amountLayout, @NonNull Button amountPercentButton,
      @NonNull AppBarLayout appBar, @NonNull Button confirmTransfer,
      @NonNull LinearLayout content, @NonNull LinearLayout contentError,
      @NonNull TextView contentErrorText, @NonNull LinearLayout contentLoader,
      @NonNull Spinner currencySelector, @NonNull Spinner fromSelector,
      @NonNull Button retryButton, @NonNull ImageView swapAccounts, @NonNull Spinner toSelector,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amountBlock = amountBlock;
    this.amountCoinCode = amountCoinCode;
    this.amountDummy = amountDummy;
    this.amountEndBlock = amountEndBlock;
    this.amountInput = amountInput;
    this.amountLayout = amountLayout;
    this.amountPercentButton = amountPercentButton;
    this.appBar = appBar;
    this.confirmTransfer = confirmTransfer;
    this.content = content;
    this.contentError = contentError;
    this.contentErrorText = contentErrorText;
    this.contentLoader = contentLoader;
    this.currencySelector = currencySelector;
    this.fromSelector = fromSelector;
    this.retryButton = retryButton;
    this.swapAccounts = swapAccounts;
    this.toSelector = toSelector;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the layout's own root rather than parent, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_transfer, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before searching, so a break leaves it on the missing view. If
    // amount_input and retry_button are both absent, the first four lookups succeed, amount_input
    // returns null, and only amount_input is reported.
    missingId: {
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

      id = R.id.confirm_transfer;
      Button confirmTransfer = ViewBindings.findChildViewById(rootView, id);
      if (confirmTransfer == null) {
        break missingId;
      }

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
      Spinner currencySelector = ViewBindings.findChildViewById(rootView, id);
      if (currencySelector == null) {
        break missingId;
      }

      id = R.id.from_selector;
      Spinner fromSelector = ViewBindings.findChildViewById(rootView, id);
      if (fromSelector == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.swap_accounts;
      ImageView swapAccounts = ViewBindings.findChildViewById(rootView, id);
      if (swapAccounts == null) {
        break missingId;
      }

      id = R.id.to_selector;
      Spinner toSelector = ViewBindings.findChildViewById(rootView, id);
      if (toSelector == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here, after
      // all children were found.
      return new TransferBinding((LinearLayout) rootView, amountBlock, amountCoinCode, amountDummy,
          amountEndBlock, amountInput, amountLayout, amountPercentButton, appBar, confirmTransfer,
          content, contentError, contentErrorText, contentLoader, currencySelector, fromSelector,
          retryButton, swapAccounts, toSelector, toolbar);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
