package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

/**
 * Typed holder for chart_interval_view: a CardView root around one LinearLayout.
 */
public final class ChartIntervalViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout viewContainer;

  public ChartIntervalViewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate chart interval view binding.
   *
   * @param inflater       the LayoutInflater used to inflate the layout
   * @param parent         the parent view used to generate the layout params
   * @param attachToParent whether the inflated view is added to {@code parent}
   * @return the chart interval view binding
   */
  @NonNull
  public static ChartIntervalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the CardView root is returned. Attaching is done below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chart_interval_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind chart interval view binding.
   *
   * @param rootView the root view of the layout
   * @return the chart interval view binding
   */
  @NonNull
  public static ChartIntervalViewBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its resource name.
    int id;
    missingId:
    {
      // The field viewContainer maps to the layout id llViewContainer. A missing-view error
      // reports that id name.
      id = R.id.llViewContainer;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException even though the child
      // was found.
      return new ChartIntervalViewBinding((CardView) rootView, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
