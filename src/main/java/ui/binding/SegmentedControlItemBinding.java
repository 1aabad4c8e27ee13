/*
 * Binds list_item_segmented_control, whose FrameLayout root is exposed as both rootView and
 * segmentedControlRoot, one object. inflate creates it detached and adds it to parent on request.
 * bind only checks for null and casts.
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

public final class SegmentedControlItemBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final FrameLayout segmentedControlRoot;

  public SegmentedControlItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout segmentedControlRoot) {
    this.rootView = rootView;
    this.segmentedControlRoot = segmentedControlRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentedControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_segmented_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentedControlItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here. Nothing beneath the root is
    // searched.
    FrameLayout rootView_ = (FrameLayout) rootView;

    return new SegmentedControlItemBinding((FrameLayout) rootView, rootView_);
  }
}
