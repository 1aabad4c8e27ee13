/*
 * Holds the views of the add-funds screen: a toolbar, cancel, submit and retry buttons, progress
 * and error blocks with their texts, an actions block, a holder for a nested fragment and a holder
 * for snackbars, all under a CoordinatorLayout root. inflate builds the screen from
 * R.layout.fragment_deals_list_add_funds and passes the root to bind. bind looks up the eleven
 * required children in a fixed order and throws on the first one missing. Callers then reach every
 * view through the public final fields, and getRoot returns the same root that was bound.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class DealsListAddFundsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout actionsBlock;

  @NonNull
  public final LinearLayout addFundsError;

  @NonNull
  public final TextView addFundsErrorText;

  /**
   * FrameLayout found by id and exposed as is; nothing here places content into it.
   */
  @NonNull
  public final FrameLayout addFundsFragmentHolder;

  @NonNull
  public final LinearLayout addFundsProgress;

  @NonNull
  public final TextView addFundsProgressText;

  @NonNull
  public final Button cancelAddFunds;

  @NonNull
  public final Toolbar changeFundsToolbar;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final FrameLayout snackbarHolder;

  @NonNull
  public final Button submitAddFunds;

  /**
   * Parameters after rootView follow the alphabetical order of the field names, not layout order.
   * The three Button parameters can be swapped without a compile error, so positional calls need
   * care.
   */
  public DealsListAddFundsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout actionsBlock, @NonNull LinearLayout addFundsError,
      @NonNull TextView addFundsErrorText, @NonNull FrameLayout addFundsFragmentHolder,
      @NonNull LinearLayout addFundsProgress, @NonNull TextView addFundsProgressText,
      @NonNull Button cancelAddFunds, @NonNull Toolbar changeFundsToolbar,
      @NonNull Button retryButton, @NonNull FrameLayout snackbarHolder,
      @NonNull Button submitAddFunds) {
    this.rootView = rootView;
    this.actionsBlock = actionsBlock;
    this.addFundsError = addFundsError;
    this.addFundsErrorText = addFundsErrorText;
    this.addFundsFragmentHolder = addFundsFragmentHolder;
    this.addFundsProgress = addFundsProgress;
    this.addFundsProgressText = addFundsProgressText;
    this.cancelAddFunds = cancelAddFunds;
    this.changeFundsToolbar = changeFundsToolbar;
    this.retryButton = retryButton;
    this.snackbarHolder = snackbarHolder;
    this.submitAddFunds = submitAddFunds;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsListAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToParent false so the root gets layout parameters from parent
    // without being attached. It is attached by the explicit addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_deals_list_add_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealsListAddFundsBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it still names the child whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.actions_block;
      // Each findChildViewById searches below rootView for the id. If retry_button is missing,
      // actions_block through change_funds_toolbar are found first, the break happens at
      // retry_button, and snackbar_holder and submit_add_funds are never looked up.
      LinearLayout actionsBlock = ViewBindings.findChildViewById(rootView, id);
      if (actionsBlock == null) {
        break missingId;
      }

      id = R.id.add_funds_error;
      LinearLayout addFundsError = ViewBindings.findChildViewById(rootView, id);
      if (addFundsError == null) {
        break missingId;
      }

      id = R.id.add_funds_error_text;
      TextView addFundsErrorText = ViewBindings.findChildViewById(rootView, id);
      if (addFundsErrorText == null) {
        break missingId;
      }

      id = R.id.add_funds_fragment_holder;
      FrameLayout addFundsFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (addFundsFragmentHolder == null) {
        break missingId;
      }

      id = R.id.add_funds_progress;
      LinearLayout addFundsProgress = ViewBindings.findChildViewById(rootView, id);
      if (addFundsProgress == null) {
        break missingId;
      }

      id = R.id.add_funds_progress_text;
      TextView addFundsProgressText = ViewBindings.findChildViewById(rootView, id);
      if (addFundsProgressText == null) {
        break missingId;
      }

      id = R.id.cancel_add_funds;
      Button cancelAddFunds = ViewBindings.findChildViewById(rootView, id);
      if (cancelAddFunds == null) {
        break missingId;
      }

      id = R.id.change_funds_toolbar;
      Toolbar changeFundsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (changeFundsToolbar == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.snackbar_holder;
      FrameLayout snackbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (snackbarHolder == null) {
        break missingId;
      }

      id = R.id.submit_add_funds;
      Button submitAddFunds = ViewBindings.findChildViewById(rootView, id);
      if (submitAddFunds == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded. Casting rootView to CoordinatorLayout throws
      // ClassCastException if the inflated or passed root is of another type.
      return new DealsListAddFundsBinding((CoordinatorLayout) rootView, actionsBlock, addFundsError,
          addFundsErrorText, addFundsFragmentHolder, addFundsProgress, addFundsProgressText,
          cancelAddFunds, changeFundsToolbar, retryButton, snackbarHolder, submitAddFunds);
    }
    // getResourceName converts the remembered int id into a package:id/entry name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
