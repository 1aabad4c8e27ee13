/*
 * Holds typed references to the views of the link-users layout so callers need no repeated id
 * lookups. A caller either calls inflate, which inflates the layout and hands the new root to
 * bind, or calls bind directly on an already inflated root. bind resolves every child by id and
 * passes the results to the constructor, which stores them in final fields. After that the binding
 * only exposes those fields, so each instance stays tied to the one view tree it was built from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.google.android.material.textfield.TextInputLayout;

public final class LinkUsersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProviderLogo;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final RelativeLayout rlCreds;

  @NonNull
  public final ScrollView scrollViewCreds;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvUseAnotherUserSuggestion;

  /**
   * Parameters are positional and several share a type (four TextViews, two AppCompatEditTexts,
   * two TextInputLayouts, two ImageViews), so reordering them here or in the call inside bind
   * swaps views without any compile error.
   */
  public LinkUsersBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etEmail,
      @NonNull ImageView ivBack, @NonNull ImageView ivProviderLogo,
      @NonNull AppCompatEditText passwordInput, @NonNull TextInputLayout passwordLayout,
      @NonNull RelativeLayout rlCreds, @NonNull ScrollView scrollViewCreds,
      @NonNull Button submitButton, @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextView tvBack, @NonNull TextView tvDescription,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvUseAnotherUserSuggestion) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.ivBack = ivBack;
    this.ivProviderLogo = ivProviderLogo;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.rlCreds = rlCreds;
    this.scrollViewCreds = scrollViewCreds;
    this.submitButton = submitButton;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.tvBack = tvBack;
    this.tvDescription = tvDescription;
    this.tvForgotPassword = tvForgotPassword;
    this.tvUseAnotherUserSuggestion = tvUseAnotherUserSuggestion;
  }

  /**
   * Returns the LinearLayout that bind was given, which is the same object as the inflated root
   * when inflate was used.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate link users binding.
   *
   * @param inflater       the LayoutInflater used to inflate the layout
   * @param parent         the parent view used to generate the layout params
   * @param attachToParent whether the inflated view is added to {@code parent}
   * @return the link users binding
   */
  @NonNull
  public static LinkUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root takes layout params from parent when
    // one is given but is added below only on request; with attachToParent true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.fragment_link_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required id throws while the root is
    // already added to parent.
    return bind(root);
  }

  /**
   * Bind link users binding.
   *
   * @param rootView the root view of the layout
   * @return the link users binding
   */
  @NonNull
  public static LinkUsersBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each id is stored before its lookup because the code after the block reads id to build the
    // message; breaking out skips the return and leaves id at the failed lookup.
    missingId:
    {
      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivProviderLogo;
      ImageView ivProviderLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivProviderLogo == null) {
        break missingId;
      }

      // Some ids here use snake_case while the fields use camelCase, so a field name does not
      // always match its id name.
      id = R.id.password_input;
      AppCompatEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.rlCreds;
      RelativeLayout rlCreds = ViewBindings.findChildViewById(rootView, id);
      if (rlCreds == null) {
        break missingId;
      }

      id = R.id.scrollViewCreds;
      ScrollView scrollViewCreds = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewCreds == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvUseAnotherUserSuggestion;
      TextView tvUseAnotherUserSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvUseAnotherUserSuggestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it is reached
      // only after all thirteen child lookups succeed.
      return new LinkUsersBinding((LinearLayout) rootView, etEmail, ivBack, ivProviderLogo,
          passwordInput, passwordLayout, rlCreds, scrollViewCreds, submitButton,
          textInputLayoutEmail, tvBack, tvDescription, tvForgotPassword, tvUseAnotherUserSuggestion);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; the
    // failure surfaces as NullPointerException, so callers catching another exception type will
    // not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
