/*
 * Binds the view tree of R.layout.fragment_did_not_get_email_code, holding its LinearLayout root
 * and four children: two buttons, a close icon and a description text. inflate creates the tree
 * and passes its root to bind, which looks each child up by id and builds the binding only when
 * all four exist; otherwise it throws naming the first absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class DidNotGetEmailCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button contactSupportButton;

  @NonNull
  public final Button useAnotherEmailButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView descriptionPartOne;

  /**
   * Assigns the given views as they are; no lookup or check happens here, so only bind guarantees
   * the fields match the layout.
   */
  public DidNotGetEmailCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button contactSupportButton, @NonNull Button useAnotherEmailButton,
      @NonNull ImageView closeIcon, @NonNull TextView descriptionPartOne) {
    this.rootView = rootView;
    this.contactSupportButton = contactSupportButton;
    this.useAnotherEmailButton = useAnotherEmailButton;
    this.closeIcon = closeIcon;
    this.descriptionPartOne = descriptionPartOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must not be null, because addView is called on it after
   * inflation without a check.
   */
  @NonNull
  public static DidNotGetEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_did_not_get_email_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DidNotGetEmailCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    // Field names do not follow the resource ids, e.g. contactSupportButton is read from
    // R.id.bContactSupport, so renaming an id in the layout means changing the R.id reference here
    // while the public field keeps its name.
    missingId: {
      id = R.id.bContactSupport;
      Button contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.bUseAnotherEmail;
      Button useAnotherEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (useAnotherEmailButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tvDescriptionPartOne;
      TextView descriptionPartOne = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPartOne == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's outer view is
      // of another type.
      return new DidNotGetEmailCodeBinding((LinearLayout) rootView, contactSupportButton,
          useAnotherEmailButton, closeIcon, descriptionPartOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
