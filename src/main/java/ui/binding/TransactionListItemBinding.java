/*
 * Binds a transaction row with a FrameLayout root. The row has content, empty, error and loader
 * parts, text fields for address, amounts, date, status, transaction id and errors, a retry button
 * and an expandable section. inflate creates the row and passes it to bind. bind performs fourteen
 * id lookups in a fixed order and returns a binding only when all of them succeed. Otherwise it
 * throws a NullPointerException naming the first id not found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class TransactionListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountUsd;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout empty;

  /**
   * The error layout, errorText and the separate transactionError text are three distinct views
   * found under three different ids.
   */
  @NonNull
  public final LinearLayout error;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout expandableContent;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final Button retry;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView transactionError;

  @NonNull
  public final TextView txId;

  public TransactionListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull TextView amount, @NonNull TextView amountUsd, @NonNull LinearLayout content,
      @NonNull TextView date, @NonNull LinearLayout empty, @NonNull LinearLayout error,
      @NonNull TextView errorText, @NonNull LinearLayout expandableContent,
      @NonNull ProgressBar loader, @NonNull Button retry, @NonNull TextView status,
      @NonNull TextView transactionError, @NonNull TextView txId) {
    this.rootView = rootView;
    this.address = address;
    this.amount = amount;
    this.amountUsd = amountUsd;
    this.content = content;
    this.date = date;
    this.empty = empty;
    this.error = error;
    this.errorText = errorText;
    this.expandableContent = expandableContent;
    this.loader = loader;
    this.retry = retry;
    this.status = status;
    this.transactionError = transactionError;
    this.txId = txId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the row root that bind expects. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.transaction_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from address to txId, and the first null ends the block. For example, if loader
    // is absent, address through expandableContent have already passed, id holds R.id.loader at
    // the break, and the exception names that resource.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_usd;
      TextView amountUsd = ViewBindings.findChildViewById(rootView, id);
      if (amountUsd == null) {
        break missingId;
      }

      // The content id comes from another package's R class rather than the app R. The layout's
      // content view must carry that id, or bind fails at this step.
      id = com.appsflyer.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // errorText uses an id from com.evrimex.threecommas.R and depends in the same way on it matching
      // the layout.
      id = com.evrimex.threecommas.R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.expandable_content;
      LinearLayout expandableContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableContent == null) {
        break missingId;
      }

      id = R.id.loader;
      // If a view with this id exists but is not a ProgressBar, the assignment throws
      // ClassCastException rather than reporting a missing id.
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.transaction_error;
      TextView transactionError = ViewBindings.findChildViewById(rootView, id);
      if (transactionError == null) {
        break missingId;
      }

      id = R.id.tx_id;
      TextView txId = ViewBindings.findChildViewById(rootView, id);
      if (txId == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all fourteen views are found. A root of
      // another type throws ClassCastException at this point.
      return new TransactionListItemBinding((FrameLayout) rootView, address, amount, amountUsd,
          content, date, empty, error, errorText, expandableContent, loader, retry, status,
          transactionError, txId);
    }
    // Converts the failed id to its package:type/name form so that the exception message
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
