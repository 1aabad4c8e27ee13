/*
 * Binds a screen whose FrameLayout root holds a single RecyclerView list. inflate creates it from
 * its layout, and bind resolves the list by id. bind returns the binding, or throws a
 * NullPointerException naming the id when the list is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class TransactionsHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView transactionsList;

  public TransactionsHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView transactionsList) {
    this.rootView = rootView;
    this.transactionsList = transactionsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation, and attaching is done by addView.
    // Passing attachToParent as true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_transactions_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionsHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.transactions_list;
      // This is the only required child, so the missing-view message can name only this list's id.
      RecyclerView transactionsList = ViewBindings.findChildViewById(rootView, id);
      if (transactionsList == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout, and it is reached
      // only after the list was found.
      return new TransactionsHistoryBinding((FrameLayout) rootView, transactionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
