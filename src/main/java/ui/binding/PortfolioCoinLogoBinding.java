/*
 * Binds the list_item_portfolio_creation_coin_logo layout, whose root is a single ImageView with
 * no children to look up. inflate builds the view, and bind casts it and stores the same ImageView
 * as both rootView and image.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrimex.threecommas.R;

public final class PortfolioCoinLogoBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView image;

  public PortfolioCoinLogoBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioCoinLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_portfolio_creation_coin_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioCoinLogoBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView image = (ImageView) rootView;
    return new PortfolioCoinLogoBinding((ImageView) rootView, image);
  }
}
