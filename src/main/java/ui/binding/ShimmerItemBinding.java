/*
 * Wraps a shimmer placeholder item whose LinearLayout root, also exposed as container, holds a
 * title view and a subtitle view. Only bind is offered, so the caller supplies a view that has
 * already been inflated. bind returns the binding or throws a NullPointerException that names the
 * missing id.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class ShimmerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as plain View, so any view class carrying this id is accepted without a cast failure.
   */
  @NonNull
  public final View shimmerSubtitle;

  @NonNull
  public final View shimmerTitle;

  public ShimmerItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull View shimmerSubtitle, @NonNull View shimmerTitle) {
    this.rootView = rootView;
    this.container = container;
    this.shimmerSubtitle = shimmerSubtitle;
    this.shimmerTitle = shimmerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to report the missing id.
    int id;
    missingId: {
      // The cast comes before id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException before either lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.shimmer_subtitle;
      View shimmerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSubtitle == null) {
        break missingId;
      }

      id = R.id.shimmer_title;
      View shimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle == null) {
        break missingId;
      }

      return new ShimmerItemBinding((LinearLayout) rootView, container, shimmerSubtitle,
          shimmerTitle);
    }
    // For example, if shimmer_subtitle is found but shimmer_title is not, id is R.id.shimmer_title
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
