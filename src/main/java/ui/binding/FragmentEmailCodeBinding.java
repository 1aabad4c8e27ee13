/*
 * Holds typed references to the views of the email-code layout so callers can reach them without
 * repeated id lookups. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind searches that root for each required child in a fixed order and either returns a
 * fully populated instance or throws naming the first child it could not find. bind can also be
 * called directly on an already inflated root, provided it is a LinearLayout containing every
 * listed id.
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

public final class FragmentEmailCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button bVerify;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlCreds;

  @NonNull
  public final ScrollView scrollViewCreds;

  @NonNull
  public final TextInputLayout textInputLayoutCode;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCodeSupport;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDidNotGetCodeLink;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given without checking them; only bind guarantees that each one was
   * actually found.
   */
  public FragmentEmailCodeBinding(@NonNull LinearLayout rootView, @NonNull Button bVerify,
      @NonNull AppCompatEditText etCode, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlCreds, @NonNull ScrollView scrollViewCreds,
      @NonNull TextInputLayout textInputLayoutCode, @NonNull TextView tvBack,
      @NonNull TextView tvCodeSupport, @NonNull TextView tvDescription,
      @NonNull TextView tvDidNotGetCodeLink, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bVerify = bVerify;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.rlCreds = rlCreds;
    this.scrollViewCreds = scrollViewCreds;
    this.textInputLayoutCode = textInputLayoutCode;
    this.tvBack = tvBack;
    this.tvCodeSupport = tvCodeSupport;
    this.tvDescription = tvDescription;
    this.tvDidNotGetCodeLink = tvDidNotGetCodeLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout parameters against it. Passing
    // false keeps it from attaching, so the call returns the layout's own root rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_email_code, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailCodeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a break leaves it at the failed id, which the error
    // path turns into a resource name.
    int id;
    // Each lookup leaves this labeled block at the first null, so later views are never searched.
    // For example, if etCode is absent, id equals R.id.etCode at the break and the exception names
    // that resource, even if views after it are also missing.
    missingId: {
      id = R.id.bVerify;
      Button bVerify = ViewBindings.findChildViewById(rootView, id);
      if (bVerify == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.textInputLayoutCode;
      TextInputLayout textInputLayoutCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCode == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCodeSupport;
      TextView tvCodeSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSupport == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDidNotGetCodeLink;
      TextView tvDidNotGetCodeLink = ViewBindings.findChildViewById(rootView, id);
      if (tvDidNotGetCodeLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all eleven children were found, so a root that is not a
      // LinearLayout fails here with a ClassCastException rather than with the missing-view
      // message.
      return new FragmentEmailCodeBinding((LinearLayout) rootView, bVerify, etCode, ivBack, rlCreds,
          scrollViewCreds, textInputLayoutCode, tvBack, tvCodeSupport, tvDescription,
          tvDidNotGetCodeLink, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
