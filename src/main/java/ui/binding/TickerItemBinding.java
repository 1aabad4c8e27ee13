/*
 * Wraps list_item_ticker: a FrameLayout root holding one TextView, which bind finds by id. inflate
 * builds the tree from that layout and passes it to bind, so both entry points end in the same
 * checks.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class TickerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final TextView tickerText;

  public TickerItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemLayout,
      @NonNull TextView tickerText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tickerText = tickerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TickerItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // itemLayout is the root taken by a cast, so it and rootView are one object. A root that is
      // not a FrameLayout throws ClassCastException here, before the text lookup runs.
      FrameLayout itemLayout = (FrameLayout) rootView;

      id = R.id.list_item_ticker_text;
      TextView tickerText = ViewBindings.findChildViewById(rootView, id);
      if (tickerText == null) {
        break missingId;
      }

      return new TickerItemBinding((FrameLayout) rootView, itemLayout, tickerText);
    }
    // id can only be list_item_ticker_text at this point. A layout without that view produces a
    // message ending in id/list_item_ticker_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
