package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

/**
 * Typed holder for list_item_info_header. container is the root view itself, not a separately
 * found child, so it and rootView are always the same LinearLayout.
 */
public final class ListItemInfoHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final TextView endPrimary;

  @NonNull
  public final TextView endSecondary;

  @NonNull
  public final TextView startPrimary;

  @NonNull
  public final TextView startSecondary;

  public ListItemInfoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView logo,
      @NonNull FrameLayout logoContainer, @NonNull TextView endPrimary,
      @NonNull TextView endSecondary, @NonNull TextView startPrimary,
      @NonNull TextView startSecondary) {
    this.rootView = rootView;
    this.container = container;
    this.logo = logo;
    this.logoContainer = logoContainer;
    this.endPrimary = endPrimary;
    this.endSecondary = endSecondary;
    this.startPrimary = startPrimary;
    this.startSecondary = startSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate list item info header binding.
   *
   * @param inflater       the LayoutInflater used to inflate the layout
   * @param parent         the parent view used to generate the layout params
   * @param attachToParent whether the inflated view is added to {@code parent}
   * @return the list item info header binding
   */
  @NonNull
  public static ListItemInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the header's own root is returned. parent only supplies layout
    // params, and attaching is done below; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind list item info header binding.
   *
   * @param rootView the root view of the layout
   * @return the list item info header binding
   */
  @NonNull
  public static ListItemInfoHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // The root is cast before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException first. Otherwise the first missing child, in the order below, is the one
    // reported.
    missingId:
    {
      id = R.id.list_item_info_header_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.list_item_info_header_logo_container;
      FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      // The four text view ids use the prefix list_item_item_info_header_, while the logo ids use
      // list_item_info_header_. Each must match the layout exactly, or binding fails at runtime.
      id = R.id.list_item_item_info_header_end_primary;
      TextView endPrimary = ViewBindings.findChildViewById(rootView, id);
      if (endPrimary == null) {
        break missingId;
      }

      id = R.id.list_item_item_info_header_end_secondary;
      TextView endSecondary = ViewBindings.findChildViewById(rootView, id);
      if (endSecondary == null) {
        break missingId;
      }

      id = R.id.list_item_item_info_header_start_primary;
      TextView startPrimary = ViewBindings.findChildViewById(rootView, id);
      if (startPrimary == null) {
        break missingId;
      }

      id = R.id.list_item_item_info_header_start_secondary;
      TextView startSecondary = ViewBindings.findChildViewById(rootView, id);
      if (startSecondary == null) {
        break missingId;
      }

      return new ListItemInfoHeaderBinding((LinearLayout) rootView, container, logo, logoContainer,
          endPrimary, endSecondary, startPrimary, startSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
