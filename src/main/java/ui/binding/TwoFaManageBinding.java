/*
 * Binds fragment_two_fa_manage into typed fields for twelve child views: an OTP input and its
 * TextInputLayout, a confirm button, a secret text, a copy icon, a QR image, a secret block, an
 * error block with its text, a progress bar, a logo and a title. inflate builds the tree from that
 * layout and calls bind. bind looks up each child by id in field order and wraps them with the
 * LinearLayout root, throwing on the first id it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.google.android.material.textfield.TextInputLayout;

public final class TwoFaManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * This view is looked up under the id copy. Several fields here differ from their ids
   * (confirm_otp, ivLogo, two_fa_title), so search the layout by id, not by field name.
   */
  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final LinearLayout errorBlock;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final AppCompatEditText otpInput;

  @NonNull
  public final TextInputLayout otpLayout;

  @NonNull
  public final TextView secret;

  @NonNull
  public final LinearLayout secretBlock;

  @NonNull
  public final ImageView secretQr;

  @NonNull
  public final TextView title;

  public TwoFaManageBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull ImageView copyIcon, @NonNull LinearLayout errorBlock, @NonNull TextView errorText,
      @NonNull ImageView logo, @NonNull ProgressBar loader, @NonNull AppCompatEditText otpInput,
      @NonNull TextInputLayout otpLayout, @NonNull TextView secret,
      @NonNull LinearLayout secretBlock, @NonNull ImageView secretQr, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.copyIcon = copyIcon;
    this.errorBlock = errorBlock;
    this.errorText = errorText;
    this.logo = logo;
    this.loader = loader;
    this.otpInput = otpInput;
    this.otpLayout = otpLayout;
    this.secret = secret;
    this.secretBlock = secretBlock;
    this.secretQr = secretQr;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFaManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_two_fa_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFaManageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id set to that view, and the views after it
    // are never searched.
    missingId: {
      id = R.id.confirm_otp;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.error_block;
      LinearLayout errorBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorBlock == null) {
        break missingId;
      }

      // The fully qualified name refers to the same R class that the single-type import names, so
      // this resolves exactly like the other R.id lookups.
      id = com.evrimex.threecommas.R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.otp_input;
      AppCompatEditText otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.otp_layout;
      TextInputLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.secret;
      TextView secret = ViewBindings.findChildViewById(rootView, id);
      if (secret == null) {
        break missingId;
      }

      id = R.id.secret_block;
      LinearLayout secretBlock = ViewBindings.findChildViewById(rootView, id);
      if (secretBlock == null) {
        break missingId;
      }

      id = R.id.secret_qr;
      ImageView secretQr = ViewBindings.findChildViewById(rootView, id);
      if (secretQr == null) {
        break missingId;
      }

      id = R.id.two_fa_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. copyIcon, logo and secretQr
      // are all ImageViews, and errorText, secret and title are all TextViews, so a swap among
      // them would still compile but would bind the wrong views.
      return new TwoFaManageBinding((LinearLayout) rootView, confirmButton, copyIcon, errorBlock,
          errorText, logo, loader, otpInput, otpLayout, secret, secretBlock, secretQr, title);
    }
    // For example, if ivLogo is missing, confirm_otp through error_text have already been found,
    // and the message ends in id/ivLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
