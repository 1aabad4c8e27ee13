/*
 * Binds the views of the list_item_card_key_description_image layout. inflate builds the layout
 * and passes its root to bind, which looks up four child ids in turn and throws a
 * NullPointerException naming the first one not found. The root FrameLayout is stored twice, as
 * rootView and as layoutContainer, so both fields and getRoot refer to the same object.
 */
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

public final class ListItemCardKeyDescriptionImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout emptyBalanceMsg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final TextView title;

  public ListItemCardKeyDescriptionImageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView description, @NonNull LinearLayout emptyBalanceMsg,
      @NonNull ImageView image, @NonNull FrameLayout layoutContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.emptyBalanceMsg = emptyBalanceMsg;
    this.image = image;
    this.layoutContainer = layoutContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCardKeyDescriptionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(
        com.evrimex.threecommas.R.layout.list_item_card_key_description_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardKeyDescriptionImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.empty_balance_msg;
      LinearLayout emptyBalanceMsg = ViewBindings.findChildViewById(rootView, id);
      if (emptyBalanceMsg == null) {
        break missingId;
      }

      // The ids for image and title come from another package's R class. The lookup matches only
      // their int values, so the layout's views must carry those same ids.
      id = com.appsflyer.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is used, since findChildViewById searches only below
      // the root. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout layoutContainer = (FrameLayout) rootView;

      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // layoutContainer is passed twice, once as the root and once as the container field.
      return new ListItemCardKeyDescriptionImageBinding(layoutContainer, description,
          emptyBalanceMsg, image, layoutContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
