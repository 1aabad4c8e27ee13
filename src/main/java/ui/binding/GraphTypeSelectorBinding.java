/*
 * Binds the two-icon graph type selector layout: inflate builds the LinearLayout root, and bind
 * finds the candle and linear icons inside it, throwing with the resource name of the first one
 * that is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class GraphTypeSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCandleType;

  @NonNull
  public final ImageView ivLinearType;

  public GraphTypeSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCandleType, @NonNull ImageView ivLinearType) {
    this.rootView = rootView;
    this.ivCandleType = ivCandleType;
    this.ivLinearType = ivLinearType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the layout root that bind expects. The
    // manual attachment below needs a non-null parent.
    View root = inflater.inflate(R.layout.graph_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphTypeSelectorBinding bind(@NonNull View rootView) {
    int id;
    // ivCandleType is looked up first, so if both icons are missing only its name appears in the
    // error.
    missingId: {
      id = R.id.ivCandleType;
      ImageView ivCandleType = ViewBindings.findChildViewById(rootView, id);
      if (ivCandleType == null) {
        break missingId;
      }

      id = R.id.ivLinearType;
      ImageView ivLinearType = ViewBindings.findChildViewById(rootView, id);
      if (ivLinearType == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once both icons were found.
      return new GraphTypeSelectorBinding((LinearLayout) rootView, ivCandleType, ivLinearType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
