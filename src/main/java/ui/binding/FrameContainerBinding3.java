/*
 * Wraps a FrameLayout that is both the root and the only bound view. bind casts the given view and
 * stores that one object in both rootView and frameContainer.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding3 implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final FrameLayout frameContainer;

  public FrameContainerBinding3(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameContainerBinding3 bind(@NonNull View rootView) {
    // @NonNull does not stop a null at run time, so this check throws early, with the parameter
    // name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootView_ = (FrameLayout) rootView;

    return new FrameContainerBinding3((FrameLayout) rootView, rootView_);
  }
}
