/*
 * Holds typed references to an already-inflated coin layout whose root is a FrameLayout, with an
 * image, a shimmer loader and a text view beneath it. bind looks up each child by id and stops at
 * the first one it cannot find. It then throws a NullPointerException naming that view; otherwise
 * it builds the holder, passing the root twice.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class CoinBinding implements ViewBinding
{
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final ShimmerFrameLayout coinLoader;

  @NonNull
  public final TextView coinTxt;

  public CoinBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame,
      @NonNull ImageView coinImg, @NonNull ShimmerFrameLayout coinLoader,
      @NonNull TextView coinTxt) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.coinImg = coinImg;
    this.coinLoader = coinLoader;
    this.coinTxt = coinTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than with the missing-view error.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.coin_img;
      ImageView coinImg = ViewBindings.findChildViewById(rootView, id);
      if (coinImg == null) {
        break missingId;
      }

      id = R.id.coin_loader;
      ShimmerFrameLayout coinLoader = ViewBindings.findChildViewById(rootView, id);
      if (coinLoader == null) {
        break missingId;
      }

      id = R.id.coin_txt;
      TextView coinTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinTxt == null) {
        break missingId;
      }

      return new CoinBinding(rootFrame, rootFrame, coinImg, coinLoader, coinTxt);
    }
    // Reached only through a break, with id still holding the last id tried, so a missing
    // coin_loader is reported by its full resource name, in the form package:id/coin_loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
