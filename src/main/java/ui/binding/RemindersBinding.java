/*
 * Wraps fragment_reminders, whose root is itself a RecyclerView with no children to look up. As a
 * result, bind cannot fail on a missing view, only on a null root or a root of the wrong type.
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

public final class RemindersBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  public RemindersBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindersBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missing-view message. A null root is instead rejected with an
    // exception whose message is simply rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recycler and rootView are the same RecyclerView, both taken from this one cast.
    RecyclerView recycler = (RecyclerView) rootView;

    return new RemindersBinding((RecyclerView) rootView, recycler);
  }
}
