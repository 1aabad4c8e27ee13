/*
 * Wraps an already inflated FrameLayout with no child lookups. There is bind but no inflate, so
 * callers supply the root, and both fields end up pointing at that one view.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PlainFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootAlias;

  public PlainFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootAlias) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlainFrameBinding bind(@NonNull View rootView) {
    // A null root is reported as "rootView"; a root that is not a FrameLayout throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootAlias = (FrameLayout) rootView;

    return new PlainFrameBinding((FrameLayout) rootView, rootAlias);
  }
}
