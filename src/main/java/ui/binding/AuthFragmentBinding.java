/*
 * Wraps the authentication screen's inflated view tree in one object whose final fields hold its
 * root and eighteen named child views, so callers reach each widget without their own lookups. The
 * two static factories form one path: inflate builds R.layout.fragment_auth and hands its root to
 * bind, and bind resolves each child by id and calls the constructor only when all were found.
 * Every field is set once in the constructor and never reassigned, so a binding stays tied to the
 * view tree it was built from, and a new tree needs a new call to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class AuthFragmentBinding implements ViewBinding {
  /**
   * The root is held under its concrete LinearLayout type, which bind gets by casting the view it
   * was given; getRoot returns this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout alternativeAuthOptions;

  @NonNull
  public final CheckBox checkboxEmailSuggestion;

  @NonNull
  public final RelativeLayout credentialsBlock;

  @NonNull
  public final ScrollView credsInputs;

  @NonNull
  public final AppCompatEditText etEmail2;

  @NonNull
  public final TextView link;

  @NonNull
  public final LinearLayout llEmailSuggestion;

  @NonNull
  public final LinearLayout llLoginFacebook;

  @NonNull
  public final LinearLayout llLoginGoogle;

  @NonNull
  public final AppCompatEditText passwordConfirmationInput;

  @NonNull
  public final TextInputLayout passwordConfirmationLayout;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final LinearLayout serverData;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TabLayout tabsIsLogin;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  public AuthFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alternativeAuthOptions, @NonNull CheckBox checkboxEmailSuggestion,
      @NonNull RelativeLayout credentialsBlock, @NonNull ScrollView credsInputs,
      @NonNull AppCompatEditText etEmail2, @NonNull TextView link,
      @NonNull LinearLayout llEmailSuggestion, @NonNull LinearLayout llLoginFacebook,
      @NonNull LinearLayout llLoginGoogle, @NonNull AppCompatEditText passwordConfirmationInput,
      @NonNull TextInputLayout passwordConfirmationLayout,
      @NonNull AppCompatEditText passwordInput, @NonNull TextInputLayout passwordLayout,
      @NonNull LinearLayout serverData, @NonNull TextView serverName,
      @NonNull Button submitButton, @NonNull TabLayout tabsIsLogin,
      @NonNull TextInputLayout textInputLayoutEmail) {
    this.rootView = rootView;
    this.alternativeAuthOptions = alternativeAuthOptions;
    this.checkboxEmailSuggestion = checkboxEmailSuggestion;
    this.credentialsBlock = credentialsBlock;
    this.credsInputs = credsInputs;
    this.etEmail2 = etEmail2;
    this.link = link;
    this.llEmailSuggestion = llEmailSuggestion;
    this.llLoginFacebook = llLoginFacebook;
    this.llLoginGoogle = llLoginGoogle;
    this.passwordConfirmationInput = passwordConfirmationInput;
    this.passwordConfirmationLayout = passwordConfirmationLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.serverData = serverData;
    this.serverName = serverName;
    this.submitButton = submitButton;
    this.tabsIsLogin = tabsIsLogin;
    this.textInputLayoutEmail = textInputLayoutEmail;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return, so callers need no cast when
   * adding the root to a container or handing it back from a fragment.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Takes the layout's root from the inflater and binds it; when attachToParent is true the parent
   * must be non-null, since addView is then called on it directly.
   */
  @NonNull
  public static AuthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from that
    // parent without attaching it; attaching happens next only when asked, so the returned binding
    // is the same either way.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any child absent from the inflated layout makes bind throw, so a layout that drops a
    // required id fails here at inflation time rather than later at first use.
    return bind(root);
  }

  /**
   * findChildViewById searches only beneath the given view, not the view itself, and returns null
   * when that view is not a ViewGroup, so a leaf view passed here fails at the first lookup.
   */
  @NonNull
  public static AuthFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // path with id still holding the id that failed; for example, if credentials_block is absent,
    // the two earlier lookups succeed, id is left at R.id.credentials_block, and the message names
    // that resource.
    missingId: {
      id = R.id.alternative_auth_options;
      // The lookup is generic, so a view with this id but of another class raises
      // ClassCastException at this assignment instead of taking the null path below.
      LinearLayout alternativeAuthOptions = ViewBindings.findChildViewById(rootView, id);
      if (alternativeAuthOptions == null) {
        break missingId;
      }

      id = R.id.checkboxEmailSuggestion;
      CheckBox checkboxEmailSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEmailSuggestion == null) {
        break missingId;
      }

      id = R.id.credentials_block;
      RelativeLayout credentialsBlock = ViewBindings.findChildViewById(rootView, id);
      if (credentialsBlock == null) {
        break missingId;
      }

      id = R.id.creds_inputs;
      ScrollView credsInputs = ViewBindings.findChildViewById(rootView, id);
      if (credsInputs == null) {
        break missingId;
      }

      id = R.id.etEmail2;
      AppCompatEditText etEmail2 = ViewBindings.findChildViewById(rootView, id);
      if (etEmail2 == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.llEmailSuggestion;
      LinearLayout llEmailSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (llEmailSuggestion == null) {
        break missingId;
      }

      id = R.id.llLoginFacebook;
      LinearLayout llLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llLoginFacebook == null) {
        break missingId;
      }

      id = R.id.llLoginGoogle;
      LinearLayout llLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llLoginGoogle == null) {
        break missingId;
      }

      id = R.id.password_confirmation_input;
      AppCompatEditText passwordConfirmationInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmationInput == null) {
        break missingId;
      }

      id = R.id.password_confirmation_layout;
      TextInputLayout passwordConfirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmationLayout == null) {
        break missingId;
      }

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

      id = R.id.server_data;
      LinearLayout serverData = ViewBindings.findChildViewById(rootView, id);
      if (serverData == null) {
        break missingId;
      }

      id = R.id.server_name;
      TextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tabsIsLogin;
      TabLayout tabsIsLogin = ViewBindings.findChildViewById(rootView, id);
      if (tabsIsLogin == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      // The root cast needs the layout's outermost view to be a LinearLayout; any other type
      // throws ClassCastException even after every child was found.
      return new AuthFragmentBinding((LinearLayout) rootView, alternativeAuthOptions,
          checkboxEmailSuggestion, credentialsBlock, credsInputs, etEmail2, link,
          llEmailSuggestion, llLoginFacebook, llLoginGoogle, passwordConfirmationInput,
          passwordConfirmationLayout, passwordInput, passwordLayout, serverData, serverName,
          submitButton, tabsIsLogin, textInputLayoutEmail);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // is readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
