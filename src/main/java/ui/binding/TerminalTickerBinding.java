/*
 * Binds the fragment_terminal_ticker layout, whose root is itself the RecyclerView. No child
 * lookup is needed, so bind cannot fail for a missing id, and rootView and tickerList hold the
 * same object.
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

public final class TerminalTickerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView tickerList;

  public TerminalTickerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView tickerList) {
    this.rootView = rootView;
    this.tickerList = tickerList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TerminalTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_terminal_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerminalTickerBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check makes a null root fail here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException at this cast.
    RecyclerView tickerList = (RecyclerView) rootView;

    return new TerminalTickerBinding((RecyclerView) rootView, tickerList);
  }
}
