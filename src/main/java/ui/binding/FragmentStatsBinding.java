/*
 * Wraps the stats fragment layout, whose root is one RecyclerView, so rootView and statsRecycler
 * are always the same object. inflate produces the view and bind casts and wraps it.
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

public final class FragmentStatsBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView statsRecycler;

  public FragmentStatsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView statsRecycler) {
    this.rootView = rootView;
    this.statsRecycler = statsRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the RecyclerView root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A non-null root that is not a
    // RecyclerView instead fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView statsRecycler = (RecyclerView) rootView;

    return new FragmentStatsBinding((RecyclerView) rootView, statsRecycler);
  }
}
