/*
 * Binds the OTP entry layout: a LinearLayout root with eight required descendants, among them a
 * confirm button, an error block and its text, a progress bar, and the input field with its
 * TextInputLayout. inflate creates the tree and delegates to bind. bind looks each view up under
 * the root in a fixed order and stops at the first one absent. So even when several are missing,
 * the exception names only that first id. Each call returns a new holder, and calls share no
 * state.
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

public final class FragmentEnterOtpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmOtp;

  @NonNull
  public final LinearLayout errorBlock;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final AppCompatEditText otpInput;

  @NonNull
  public final TextInputLayout otpLayout;

  @NonNull
  public final TextView twoFaTitle;

  /**
   * The constructor only stores the references it is given and performs no lookups or checks.
   * Outside bind, the caller alone keeps the non-null contract the annotations state.
   */
  public FragmentEnterOtpBinding(@NonNull LinearLayout rootView, @NonNull Button confirmOtp,
      @NonNull LinearLayout errorBlock, @NonNull TextView errorText, @NonNull ImageView ivLogo,
      @NonNull ProgressBar loader, @NonNull AppCompatEditText otpInput,
      @NonNull TextInputLayout otpLayout, @NonNull TextView twoFaTitle) {
    this.rootView = rootView;
    this.confirmOtp = confirmOtp;
    this.errorBlock = errorBlock;
    this.errorText = errorText;
    this.ivLogo = ivLogo;
    this.loader = loader;
    this.otpInput = otpInput;
    this.otpLayout = otpLayout;
    this.twoFaTitle = twoFaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives the root layout params from parent. The manual addView
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_enter_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterOtpBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds exactly the id that failed.
    // That id is what the error message resolves.
    int id;
    missingId: {
      id = R.id.confirm_otp;
      Button confirmOtp = ViewBindings.findChildViewById(rootView, id);
      if (confirmOtp == null) {
        break missingId;
      }

      id = R.id.error_block;
      // errorBlock and errorText are each searched for from rootView, not one inside the other.
      // errorText therefore only has to sit somewhere under the root.
      LinearLayout errorBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorBlock == null) {
        break missingId;
      }

      // The error text id comes from the Intercom library's resources
      id = com.evrimex.threecommas.R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.two_fa_title;
      TextView twoFaTitle = ViewBindings.findChildViewById(rootView, id);
      if (twoFaTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all eight
      // lookups have already succeeded.
      return new FragmentEnterOtpBinding((LinearLayout) rootView, confirmOtp, errorBlock, errorText,
          ivLogo, loader, otpInput, otpLayout, twoFaTitle);
    }
    // Take a layout where the first five views exist but otp_input does not. The break leaves id
    // at R.id.otp_input, and the message ends with "<package>:id/otp_input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
