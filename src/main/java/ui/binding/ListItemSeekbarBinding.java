/*
 * Binds list_item_seekbar, a LinearLayout root with a labels block and a Material Slider. bind
 * looks up labels_block, then slider, and throws naming the first one absent. rootAlias is the
 * root itself, so rootView and rootAlias hold the same LinearLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.google.android.material.slider.Slider;

public final class ListItemSeekbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout labelsBlock;

  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final Slider slider;

  public ListItemSeekbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout labelsBlock, @NonNull LinearLayout rootAlias,
      @NonNull Slider slider) {
    this.rootView = rootView;
    this.labelsBlock = labelsBlock;
    this.rootAlias = rootAlias;
    this.slider = slider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the view unattached, so the add below, taken only when
    // attachToParent is true, is the sole attach.
    View root = inflater.inflate(R.layout.list_item_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSeekbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing child leaves the block to report that id.
    int id;
    // Breaking out skips the return, so the lines after the block run only on a failed lookup.
    missingId: {
      id = R.id.labels_block;
      LinearLayout labelsBlock = ViewBindings.findChildViewById(rootView, id);
      if (labelsBlock == null) {
        break missingId;
      }

      // The cast comes only after labels_block is found, so a missing labels_block is reported
      // first, and only then can a root that is not a LinearLayout throw ClassCastException.
      LinearLayout rootAlias = (LinearLayout) rootView;

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      return new ListItemSeekbarBinding((LinearLayout) rootView, labelsBlock, rootAlias, slider);
    }
    // With labels_block present but no slider, id is R.id.slider and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
