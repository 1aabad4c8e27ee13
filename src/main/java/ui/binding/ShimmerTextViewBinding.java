/*
 * Holds final, typed references to the shimmer text layout: a shimmer container and two text views
 * inside a FrameLayout root, which is stored as both root and rootLayout. inflate builds the tree
 * from the layout resource and passes it to bind. bind resolves the children by id in order,
 * returning the holder or throwing a NullPointerException that names the first missing id.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerTextViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView displayedText;

  @NonNull
  public final TextView emsText;

  public ShimmerTextViewBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootLayout,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull TextView displayedText,
      @NonNull TextView emsText) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.displayedText = displayedText;
    this.emsText = emsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.text_view_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerTextViewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException at once, before any id is checked.
    FrameLayout rootLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.shimmerFrameLayout;
      // findChildViewById searches below rootView, so the shimmer container may sit at any depth
      // but cannot be the root itself.
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvDisplayedText;
      TextView displayedText = ViewBindings.findChildViewById(rootView, id);
      if (displayedText == null) {
        break missingId;
      }

      id = R.id.tvEmsText;
      TextView emsText = ViewBindings.findChildViewById(rootView, id);
      if (emsText == null) {
        break missingId;
      }

      return new ShimmerTextViewBinding((FrameLayout) rootView, rootLayout, shimmerFrameLayout,
          displayedText, emsText);
    }
    // Example: if tvDisplayedText is absent while the shimmer container exists, id still holds
    // R.id.tvDisplayedText and the message ends in id/tvDisplayedText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
