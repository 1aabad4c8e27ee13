/*
 * Gives typed access to the fragment_two_fa_submit layout: a LinearLayout root with a Button, a
 * TextInputLayout and an AppCompatEditText for the code, a back ImageView and TextView, a
 * RelativeLayout, a ScrollView and a further TextView. inflate creates the layout and passes the
 * root to bind. bind finds eight children by ID and builds the binding, or throws naming the first
 * ID it could not find.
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

public final class TwoFaSubmitBinding implements ViewBinding {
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
  public final TextView tvUseAnotherUserSuggestion;

  /**
   * Fills fields in parameter order with no checks; bind is the path that guarantees each view was
   * found.
   */
  public TwoFaSubmitBinding(@NonNull LinearLayout rootView, @NonNull Button bVerify,
      @NonNull AppCompatEditText etCode, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlCreds, @NonNull ScrollView scrollViewCreds,
      @NonNull TextInputLayout textInputLayoutCode, @NonNull TextView tvBack,
      @NonNull TextView tvUseAnotherUserSuggestion) {
    this.rootView = rootView;
    this.bVerify = bVerify;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.rlCreds = rlCreds;
    this.scrollViewCreds = scrollViewCreds;
    this.textInputLayoutCode = textInputLayoutCode;
    this.tvBack = tvBack;
    this.tvUseAnotherUserSuggestion = tvUseAnotherUserSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFaSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than parent; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_two_fa_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFaSubmitBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first missing ID in the
    // order bVerify, etCode, ivBack, rlCreds, scrollViewCreds, textInputLayoutCode, tvBack,
    // tvUseAnotherUserSuggestion. For example, a layout lacking etCode reports R.id.etCode without
    // searching the remaining six.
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

      id = R.id.tvUseAnotherUserSuggestion;
      TextView tvUseAnotherUserSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvUseAnotherUserSuggestion == null) {
        break missingId;
      }

      // Field names match the IDs one to one. The root is cast to LinearLayout without a check, so
      // any other root type throws ClassCastException.
      return new TwoFaSubmitBinding((LinearLayout) rootView, bVerify, etCode, ivBack, rlCreds,
          scrollViewCreds, textInputLayoutCode, tvBack, tvUseAnotherUserSuggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
