/*
 * Holds the root FrameLayout and the one required TextView of the accent plate layout. inflate
 * builds the view tree and hands it to bind. bind finds the TextView under the root and returns a
 * new holder, or throws naming the id it could not find.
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

public final class AccentPlateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvAccentPlate;

  public AccentPlateBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAccentPlate) {
    this.rootView = rootView;
    this.tvAccentPlate = tvAccentPlate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccentPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from
    // parent. Attaching is done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.accent_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccentPlateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path while id still holds
    // the resource id that was not found.
    missingId: {
      id = R.id.tvAccentPlate;
      TextView tvAccentPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccentPlate == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException
      // here.
      return new AccentPlateBinding((FrameLayout) rootView, tvAccentPlate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
