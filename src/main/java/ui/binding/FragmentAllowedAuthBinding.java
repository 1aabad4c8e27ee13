/*
 * Gives typed access to the views of the fragment_allowed_auth layout: a LinearLayout root with an
 * ImageView, three LinearLayouts and six TextViews. Callers either call inflate, which builds the
 * layout and passes its root to bind, or call bind on a root they already hold. bind looks up each
 * required child by ID in a fixed order and passes the found views to the constructor, which
 * stores them in final fields. If any lookup fails, bind throws instead of returning a partly
 * filled binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class FragmentAllowedAuthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout appleLayout;

  @NonNull
  public final LinearLayout facebookLayout;

  @NonNull
  public final LinearLayout googleLayout;

  @NonNull
  public final TextView appleMailText;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView facebookMailText;

  @NonNull
  public final TextView googleMailText;

  @NonNull
  public final TextView signInSuggestionText;

  /**
   * Stores views that bind has already found and checks nothing itself, so a caller building it
   * directly must pass the views in parameter order; the types alone cannot catch two swapped
   * TextViews.
   */
  public FragmentAllowedAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull LinearLayout appleLayout, @NonNull LinearLayout facebookLayout,
      @NonNull LinearLayout googleLayout, @NonNull TextView appleMailText,
      @NonNull TextView backText, @NonNull TextView descriptionText,
      @NonNull TextView facebookMailText, @NonNull TextView googleMailText,
      @NonNull TextView signInSuggestionText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.appleLayout = appleLayout;
    this.facebookLayout = facebookLayout;
    this.googleLayout = googleLayout;
    this.appleMailText = appleMailText;
    this.backText = backText;
    this.descriptionText = descriptionText;
    this.facebookMailText = facebookMailText;
    this.googleMailText = googleMailText;
    this.signInSuggestionText = signInSuggestionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllowedAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from parent
    // while still returning the inflated root rather than parent, which bind needs. Attaching then
    // happens only when asked, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_allowed_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllowedAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block id still names the
    // view that was not found. For example, if ivBack is found but rlApple is not, the exception
    // reports the resource name of R.id.rlApple and no later IDs are searched.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlApple;
      LinearLayout rlApple = ViewBindings.findChildViewById(rootView, id);
      if (rlApple == null) {
        break missingId;
      }

      id = R.id.rlFacebook;
      LinearLayout rlFacebook = ViewBindings.findChildViewById(rootView, id);
      if (rlFacebook == null) {
        break missingId;
      }

      id = R.id.rlGoogle;
      LinearLayout rlGoogle = ViewBindings.findChildViewById(rootView, id);
      if (rlGoogle == null) {
        break missingId;
      }

      id = R.id.tvAppleMail;
      TextView tvAppleMail = ViewBindings.findChildViewById(rootView, id);
      if (tvAppleMail == null) {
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

      id = R.id.tvFacebookMail;
      TextView tvFacebookMail = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookMail == null) {
        break missingId;
      }

      id = R.id.tvGoogleMail;
      TextView tvGoogleMail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleMail == null) {
        break missingId;
      }

      id = R.id.tvSignInSuggestion;
      TextView tvSignInSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInSuggestion == null) {
        break missingId;
      }

      // Field names differ from these IDs and are matched purely by argument position: ivBack
      // fills backIcon, rlApple fills appleLayout and tvBack fills backText. The root is cast
      // without a check, so a root that is not a LinearLayout throws ClassCastException.
      return new FragmentAllowedAuthBinding((LinearLayout) rootView, ivBack, rlApple, rlFacebook,
          rlGoogle, tvAppleMail, tvBack, tvDescription, tvFacebookMail, tvGoogleMail,
          tvSignInSuggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
