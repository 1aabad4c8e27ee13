/*
 * Wraps an already-inflated exchange logo view whose root is a ShimmerFrameLayout holding one
 * ImageView; only bind is offered, so the caller supplies the view. bind looks up the image by id
 * and throws naming that id when it is absent.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ExchangeLogoBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView exchangeLogo;

  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  /**
   * rootView and shimmerFrame are separate fields, but bind passes the same object for both, so
   * changes made through either reach one view.
   */
  public ExchangeLogoBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView exchangeLogo, @NonNull ShimmerFrameLayout shimmerFrame) {
    this.rootView = rootView;
    this.exchangeLogo = exchangeLogo;
    this.shimmerFrame = shimmerFrame;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exchange_logo;
      ImageView exchangeLogo = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLogo == null) {
        break missingId;
      }

      // The root view is also the shimmer frame.
      ShimmerFrameLayout root = (ShimmerFrameLayout) rootView;
      return new ExchangeLogoBinding(root, exchangeLogo, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
