/*
 * Binds a layout whose only referenced view is its FrameLayout root, so bind needs no child
 * lookups and simply casts the root, storing it as both rootView and listItemViewContainer.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrimex.threecommas.R;

public final class ListItemViewContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout listItemViewContainer;

  public ListItemViewContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout listItemViewContainer) {
    this.rootView = rootView;
    this.listItemViewContainer = listItemViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not parent, is returned; attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemViewContainerBinding bind(@NonNull View rootView) {
    // With no lookup to touch the root first, casting null would succeed and produce a binding of
    // null references, so null is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with a ClassCastException.
    FrameLayout listItemViewContainer = (FrameLayout) rootView;

    return new ListItemViewContainerBinding(listItemViewContainer, listItemViewContainer);
  }
}
