/*
 * Holds typed references to the views of a stats header row, so callers do not repeat id lookups.
 * inflate builds the view tree and hands its root to bind. bind resolves each child by id in a
 * fixed order and builds the binding only when every child is present. Otherwise it throws a
 * NullPointerException that names the first absent id. The container field and rootView are the
 * same RelativeLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class AppFeatureStatsHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView activeCount;

  @NonNull
  public final TextView activeText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView createButton;

  @NonNull
  public final View dot;

  @NonNull
  public final TextView titleText;

  public AppFeatureStatsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activeCount, @NonNull TextView activeText,
      @NonNull RelativeLayout container, @NonNull TextView createButton, @NonNull View dot,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.activeCount = activeCount;
    this.activeText = activeText;
    this.container = container;
    this.createButton = createButton;
    this.dot = dot;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFeatureStatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout parameters without
    // adding the view. Attaching is done by hand below, so bind always receives the inflated root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.list_item_app_feature_stats_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFeatureStatsHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.active_count;
      TextView activeCount = ViewBindings.findChildViewById(rootView, R.id.active_count);
      if (activeCount == null) {
        break missingId;
      }

      id = R.id.active_text;
      TextView activeText = ViewBindings.findChildViewById(rootView, R.id.active_text);
      if (activeText == null) {
        break missingId;
      }

      // The root itself is the container, so it is cast rather than looked up. A root that is not
      // a RelativeLayout throws ClassCastException here, before the create, dot and title lookups
      // run.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.create;
      TextView createButton = ViewBindings.findChildViewById(rootView, R.id.create);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, R.id.dot);
      if (dot == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_txt);
      if (titleText == null) {
        break missingId;
      }

      return new AppFeatureStatsHeaderBinding((RelativeLayout) rootView, activeCount, activeText,
          container, createButton, dot, titleText);
    }
    // If only the dot view is absent, id still holds R.id.dot from the assignment before that
    // lookup, so the message ends with that id's resource name. getResourceName throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
