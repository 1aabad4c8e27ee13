/*
 * Binds a FrameLayout root that holds a logos view and four nested shimmer items, exposing each
 * item as its own ShimmerItemBinding. There is no inflate method, so a caller must already have
 * the view tree and pass its root to bind.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class ShimmerLogosBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the same FrameLayout object as rootView, cast once before the lookups.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View logos;

  @NonNull
  public final ShimmerItemBinding shimmer1;

  @NonNull
  public final ShimmerItemBinding shimmer2;

  @NonNull
  public final ShimmerItemBinding shimmer3;

  @NonNull
  public final ShimmerItemBinding shimmer4;

  public ShimmerLogosBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull View logos, @NonNull ShimmerItemBinding shimmer1,
      @NonNull ShimmerItemBinding shimmer2, @NonNull ShimmerItemBinding shimmer3,
      @NonNull ShimmerItemBinding shimmer4) {
    this.rootView = rootView;
    this.container = container;
    this.logos = logos;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmer4 = shimmer4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Bind shimmer logos binding.
   *
   * @param rootView the root view of the layout
   * @return the shimmer logos binding
   */
  @NonNull
  public static ShimmerLogosBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    FrameLayout container = (FrameLayout) rootView;

    // The root is cast to FrameLayout before this block, so a root of another type fails with
    // ClassCastException before any child is looked up.
    int id;
    missingId:
    {
      id = R.id.logos;
      View logos = ViewBindings.findChildViewById(rootView, id);
      if (logos == null) {
        break missingId;
      }

      id = R.id.shimmer1;
      View shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }
      // Each shimmer child is found as a plain View and handed to ShimmerItemBinding.bind, so the
      // field keeps the nested binding rather than the view; that nested bind runs before the next
      // sibling is looked up.
      ShimmerItemBinding binding_shimmer1 = ShimmerItemBinding.bind(shimmer1);

      id = R.id.shimmer2;
      View shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }
      ShimmerItemBinding binding_shimmer2 = ShimmerItemBinding.bind(shimmer2);

      id = R.id.shimmer3;
      View shimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer3 == null) {
        break missingId;
      }
      ShimmerItemBinding binding_shimmer3 = ShimmerItemBinding.bind(shimmer3);

      id = R.id.shimmer4;
      View shimmer4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer4 == null) {
        break missingId;
      }
      ShimmerItemBinding binding_shimmer4 = ShimmerItemBinding.bind(shimmer4);

      // rootView is cast a second time here and passed alongside container, so both fields end up
      // holding one view.
      return new ShimmerLogosBinding((FrameLayout) rootView, container, logos, binding_shimmer1,
          binding_shimmer2, binding_shimmer3, binding_shimmer4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
