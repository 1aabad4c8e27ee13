/*
 * Binds the onboarding item layout, R.layout.fragment_onboarding_commas_item, to a LinearLayout
 * root with two text views and an image. inflate builds the tree unattached, optionally adds it to
 * parent, and calls bind. bind looks up the three ids in order and returns the binding only when
 * all of them are present.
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

public final class OnboardingItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView onboardingAccentText;

  @NonNull
  public final TextView onboardingDescriptionText;

  @NonNull
  public final ImageView onboardingImage;

  public OnboardingItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView onboardingAccentText, @NonNull TextView onboardingDescriptionText,
      @NonNull ImageView onboardingImage) {
    this.rootView = rootView;
    this.onboardingAccentText = onboardingAccentText;
    this.onboardingDescriptionText = onboardingDescriptionText;
    this.onboardingImage = onboardingImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item's own root, which bind casts to LinearLayout; parent,
    // when given, only supplies layout parameters unless attachToParent adds the view.
    View root = inflater.inflate(R.layout.fragment_onboarding_commas_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingItemBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      // If onboarding_accent_text is found but onboarding_description_text is not, id holds the
      // second id when the break happens and the message names it; onboarding_image is then never
      // looked up.
      id = R.id.onboarding_accent_text;
      TextView onboardingAccentText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAccentText == null) {
        break missingId;
      }

      id = R.id.onboarding_description_text;
      TextView onboardingDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDescriptionText == null) {
        break missingId;
      }

      id = R.id.onboarding_image;
      ImageView onboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImage == null) {
        break missingId;
      }

      return new OnboardingItemBinding((LinearLayout) rootView, onboardingAccentText,
          onboardingDescriptionText, onboardingImage);
    }
    // Turns the failing id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
