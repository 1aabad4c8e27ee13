/*
 * View binding for fragment_email_taken, which holds two buttons, a close image and a description
 * text under a LinearLayout root. inflate creates the view detached, adds it to parent only on
 * request and passes it to bind. bind resolves the four children in order; the first one missing
 * stops the lookup and raises NullPointerException naming its id.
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

public final class EmailTakenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The fields have readable names, while bind finds them by the layout ids bContactSupport,
   * bUseAnotherEmail, ivClose and tvDescription.
   */
  @NonNull
  public final Button contactSupportButton;

  @NonNull
  public final Button useAnotherEmailButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView descriptionText;

  public EmailTakenBinding(@NonNull LinearLayout root, @NonNull Button contactSupportButton,
      @NonNull Button useAnotherEmailButton, @NonNull ImageView closeImage,
      @NonNull TextView descriptionText) {
    this.root = root;
    this.contactSupportButton = contactSupportButton;
    this.useAnotherEmailButton = useAnotherEmailButton;
    this.closeImage = closeImage;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmailTakenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_email_taken, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailTakenBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are missing; bContactSupport is
    // checked first.
    missingId: {
      Button contactSupportButton = ViewBindings.findChildViewById(rootView, R.id.bContactSupport);
      if (contactSupportButton == null) {
        id = R.id.bContactSupport;
        break missingId;
      }

      Button useAnotherEmailButton = ViewBindings.findChildViewById(rootView, R.id.bUseAnotherEmail);
      if (useAnotherEmailButton == null) {
        id = R.id.bUseAnotherEmail;
        break missingId;
      }

      ImageView closeImage = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (closeImage == null) {
        id = R.id.ivClose;
        break missingId;
      }

      TextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (descriptionText == null) {
        id = R.id.tvDescription;
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new EmailTakenBinding((LinearLayout) rootView, contactSupportButton,
          useAnotherEmailButton, closeImage, descriptionText);
    }
    // Builds the message from the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
