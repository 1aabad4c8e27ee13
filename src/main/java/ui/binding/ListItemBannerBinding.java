package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

/**
 * Typed holder for list_item_banner. The field names differ from the layout ids: actionButton is
 * bAction, logo is ivLogo, description is tvDescription and title is tvTitle.
 */
public final class ListItemBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  public ListItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView logo, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.logo = logo;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate list item banner binding.
   *
   * @param inflater       the LayoutInflater used to inflate the layout
   * @param parent         the parent view used to generate the layout params
   * @param attachToParent whether the inflated view is added to {@code parent}
   * @return the list item banner binding
   */
  @NonNull
  public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the banner's own root comes back for bind. Attaching happens
    // below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind list item banner binding.
   *
   * @param rootView the root view of the layout
   * @return the list item banner binding
   */
  @NonNull
  public static ListItemBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order below. The first null breaks out with id set to that view's id, and
    // the later views are not searched.
    missingId:
    {
      id = R.id.bAction;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemBannerBinding((ConstraintLayout) rootView, actionButton, logo, description,
          title);
    }
    // The error names the layout id, such as "…:id/bAction", not the field actionButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
