/*
 * View binding for fragment_sharing: a FrameLayout root with a share button, content and loader
 * layouts, a description, a spacer, light and dark image choices, a preview image and an included
 * layout wrapped in its own DealResultItemBinding. inflate inflates detached, attaches only when
 * asked and delegates to bind. bind checks each child in a fixed order and throws
 * NullPointerException naming the first missing id. The included layout is bound as soon as it is
 * found, before loader and preview are checked.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class SharingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView eventDescription;

  @NonNull
  public final Space imagesSpace;

  @NonNull
  public final ImageView imgVariantDark;

  @NonNull
  public final ImageView imgVariantLight;

  @NonNull
  public final LinearLayout imgVariants;

  /**
   * This field is a nested binding, not a View; its root is the included layout found in bind.
   */
  @NonNull
  public final DealResultItemBinding invisibleSharingImg;

  @NonNull
  public final LinearLayout loader;

  @NonNull
  public final ImageView sharingImgPreview;

  public SharingBinding(@NonNull FrameLayout root, @NonNull Button shareButton,
      @NonNull LinearLayout contentLayout, @NonNull TextView eventDescription,
      @NonNull Space imagesSpace, @NonNull ImageView imgVariantDark,
      @NonNull ImageView imgVariantLight, @NonNull LinearLayout imgVariants,
      @NonNull DealResultItemBinding invisibleSharingImg, @NonNull LinearLayout loader,
      @NonNull ImageView sharingImgPreview) {
    this.root = root;
    this.shareButton = shareButton;
    this.contentLayout = contentLayout;
    this.eventDescription = eventDescription;
    this.imagesSpace = imagesSpace;
    this.imgVariantDark = imgVariantDark;
    this.imgVariantLight = imgVariantLight;
    this.imgVariants = imgVariants;
    this.invisibleSharingImg = invisibleSharingImg;
    this.loader = loader;
    this.sharingImgPreview = sharingImgPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sharing, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      Button shareButton = ViewBindings.findChildViewById(rootView, R.id.button_share);
      if (shareButton == null) {
        id = R.id.button_share;
        break missingId;
      }

      // This lookup uses the content id constant from the com.appsflyer R class, not the app's R,
      // so the layout must carry a view with that id value.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.content);
      if (contentLayout == null) {
        id = com.appsflyer.R.id.content;
        break missingId;
      }

      TextView eventDescription = ViewBindings.findChildViewById(rootView, R.id.event_description);
      if (eventDescription == null) {
        id = R.id.event_description;
        break missingId;
      }

      Space imagesSpace = ViewBindings.findChildViewById(rootView, R.id.images_space);
      if (imagesSpace == null) {
        id = R.id.images_space;
        break missingId;
      }

      ImageView imgVariantDark = ViewBindings.findChildViewById(rootView, R.id.img_variant_dark);
      if (imgVariantDark == null) {
        id = R.id.img_variant_dark;
        break missingId;
      }

      ImageView imgVariantLight = ViewBindings.findChildViewById(rootView, R.id.img_variant_light);
      if (imgVariantLight == null) {
        id = R.id.img_variant_light;
        break missingId;
      }

      LinearLayout imgVariants = ViewBindings.findChildViewById(rootView, R.id.img_variants);
      if (imgVariants == null) {
        id = R.id.img_variants;
        break missingId;
      }

      // Found as a plain View because it is then passed whole to the nested binding.
      View invisibleSharingImg = ViewBindings.findChildViewById(rootView, R.id.invisible_sharing_img);
      if (invisibleSharingImg == null) {
        id = R.id.invisible_sharing_img;
        break missingId;
      }
      // Bound at once, so the nested binding's own lookups run before loader and sharingImgPreview
      // are checked.
      DealResultItemBinding binding_invisibleSharingImg = DealResultItemBinding.bind(invisibleSharingImg);

      LinearLayout loader = ViewBindings.findChildViewById(rootView, R.id.loader);
      if (loader == null) {
        id = R.id.loader;
        break missingId;
      }

      ImageView sharingImgPreview = ViewBindings.findChildViewById(rootView, R.id.sharing_img_preview);
      if (sharingImgPreview == null) {
        id = R.id.sharing_img_preview;
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new SharingBinding((FrameLayout) rootView, shareButton, contentLayout, eventDescription,
          imagesSpace, imgVariantDark, imgVariantLight, imgVariants, binding_invisibleSharingImg,
          loader, sharingImgPreview);
    }
    // The message gives the resource name of whichever id was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
