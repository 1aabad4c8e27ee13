/*
 * Inflates or wraps a horizontal scroll row and exposes its root together with a LinearLayout
 * found beneath it. inflate creates the view unattached and then hands it to bind. bind checks the
 * one required child before it casts the root, and the root ends up in both scrollRoot and
 * scrollView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class ListItemButtonsRowScrollableBinding implements ViewBinding
{
  @NonNull
  public final HorizontalScrollView scrollRoot;

  @NonNull
  public final LinearLayout buttonsBlock;

  /**
   * Holds the same HorizontalScrollView as scrollRoot, since bind derives both from rootView.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  public ListItemButtonsRowScrollableBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout buttonsBlock, @NonNull HorizontalScrollView scrollView) {
    this.scrollRoot = rootView;
    this.buttonsBlock = buttonsBlock;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return scrollRoot;
  }

  @NonNull
  public static ListItemButtonsRowScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while parent still decides which
    // layout params it gets; attaching is done just below so that it stays optional. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_item_buttons_row_scrollable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemButtonsRowScrollableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttons_block;
      LinearLayout buttonsBlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBlock == null) {
        break missingId;
      }

      // This cast runs only after buttons_block is found, so a missing child is reported first; a
      // root of another type then throws ClassCastException.
      HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

      return new ListItemButtonsRowScrollableBinding((HorizontalScrollView) rootView, buttonsBlock,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
