/*
 * Binds a FrameLayout-rooted screen with one RecyclerView child for feature toggles. inflate
 * builds the tree and passes it to bind. bind finds the list by id and throws a
 * NullPointerException naming that id if the list is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class FeatureToggleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView featureToggleList;

  public FeatureToggleBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView featureToggleList) {
    this.rootView = rootView;
    this.featureToggleList = featureToggleList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feature_toggle, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureToggleBinding bind(@NonNull View rootView) {
    int id;
    // Here id is assigned only after the lookup fails. With a single lookup the result matches the
    // other bindings, but any added lookup needs its own assignment in its failing branch, or the
    // message names the wrong view.
    missingId: {
      RecyclerView featureToggleList = ViewBindings.findChildViewById(rootView, R.id.rv_feature_toggle);
      if (featureToggleList == null) {
        id = R.id.rv_feature_toggle;
        break missingId;
      }

      // The FrameLayout cast runs only after the child is found, so a missing list is reported
      // before a wrong root type would be.
      return new FeatureToggleBinding((FrameLayout) rootView, featureToggleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
