/*
 * View binding for the account list item layout: it inflates list_item_account, looks up eight
 * child views by id and keeps them, with the root, in public final fields. inflate always inflates
 * detached, attaches by hand, then hands off to bind, so both entry points share one lookup and
 * failure path. bind checks the children in a fixed order and throws on the first id it cannot
 * find, naming that id.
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

public final class AccountListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView balanceBtc;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final TextView balanceUsd;

  @NonNull
  public final ImageView exchangeLogo;

  @NonNull
  public final TextView exchangeName;

  @NonNull
  public final FrameLayout frameWarning;

  @NonNull
  public final ImageView ivWarning;

  /**
   * container holds the same object as rootView, as set up in bind.
   */
  @NonNull
  public final LinearLayout container;

  public AccountListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView accountName,
      @NonNull TextView balanceBtc, @NonNull LinearLayout balanceLayout,
      @NonNull TextView balanceUsd, @NonNull ImageView exchangeLogo, @NonNull TextView exchangeName,
      @NonNull FrameLayout frameWarning, @NonNull ImageView ivWarning,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.balanceBtc = balanceBtc;
    this.balanceLayout = balanceLayout;
    this.balanceUsd = balanceUsd;
    this.exchangeLogo = exchangeLogo;
    this.exchangeName = exchangeName;
    this.frameWarning = frameWarning;
    this.ivWarning = ivWarning;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false still lets parent supply the layout params. The
    // view is attached below only on request.
    View root = inflater.inflate(R.layout.list_item_account, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null stores its id and breaks out of this labeled block, so only a
    // full pass reaches the return.
    missingId: {
      TextView accountName = ViewBindings.findChildViewById(rootView, R.id.account_name);
      if (accountName == null) {
        id = R.id.account_name;
        break missingId;
      }

      TextView balanceBtc = ViewBindings.findChildViewById(rootView, R.id.balance_btc);
      if (balanceBtc == null) {
        id = R.id.balance_btc;
        break missingId;
      }

      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, R.id.balance_layout);
      if (balanceLayout == null) {
        id = R.id.balance_layout;
        break missingId;
      }

      TextView balanceUsd = ViewBindings.findChildViewById(rootView, R.id.balance_usd);
      if (balanceUsd == null) {
        id = R.id.balance_usd;
        break missingId;
      }

      ImageView exchangeLogo = ViewBindings.findChildViewById(rootView, R.id.exchange_logo);
      if (exchangeLogo == null) {
        id = R.id.exchange_logo;
        break missingId;
      }

      TextView exchangeName = ViewBindings.findChildViewById(rootView, R.id.exchange_name);
      if (exchangeName == null) {
        id = R.id.exchange_name;
        break missingId;
      }

      FrameLayout frameWarning = ViewBindings.findChildViewById(rootView, R.id.frameWarning);
      if (frameWarning == null) {
        id = R.id.frameWarning;
        break missingId;
      }

      ImageView ivWarning = ViewBindings.findChildViewById(rootView, R.id.ivWarning);
      if (ivWarning == null) {
        id = R.id.ivWarning;
        break missingId;
      }

      // The root layout itself serves as the container.
      LinearLayout container = (LinearLayout) rootView;

      // rootView must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new AccountListItemBinding((LinearLayout) rootView, accountName, balanceBtc,
          balanceLayout, balanceUsd, exchangeLogo, exchangeName, frameWarning, ivWarning,
          container);
    }
    // getResourceName turns the int id back into its package:type/name form for the message, for
    // example ending in id/ivWarning.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers are not forced to handle a
    // layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
