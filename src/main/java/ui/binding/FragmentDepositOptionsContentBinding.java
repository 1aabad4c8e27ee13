/*
 * Wraps the fragment_deposit_options_content layout, whose root is itself a RecyclerView with no
 * required children, so bind only casts the root and never searches for IDs.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrimex.threecommas.R;

public final class FragmentDepositOptionsContentBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView root;

  public FragmentDepositOptionsContentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositOptionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deposit_options_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositOptionsContentBinding bind(@NonNull View rootView) {
    // A null root is rejected before the cast, with an exception carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView root = (RecyclerView) rootView;

    // rootView and root end up as the same RecyclerView instance, so either field reaches the one
    // list.
    return new FragmentDepositOptionsContentBinding((RecyclerView) rootView, root);
  }
}
