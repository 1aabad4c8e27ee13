/*
 * Gives the QR code reader screen typed, non-null handles to a back button, a camera view, a focus
 * view and a graphic overlay. inflate builds the tree from fragment_qrcode_reader and calls bind,
 * which requires all four children and a FrameLayout root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.qrcodereader.graphic_camera.GraphicOverlay;

import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

public final class FragmentQrcodeReaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FocusView focusView;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  public FragmentQrcodeReaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull CameraView cameraView,
      @NonNull FocusView focusView, @NonNull GraphicOverlay graphicOverlay) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cameraView = cameraView;
    this.focusView = focusView;
    this.graphicOverlay = graphicOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent false the caller must add the root itself. With true, parent must be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentQrcodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qrcode_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks back_button, camera_view, focus_view and graphic_overlay in that order and reports only
   * the first absent one, because id is overwritten before every lookup.
   */
  @NonNull
  public static FragmentQrcodeReaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.focus_view;
      FocusView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.graphic_overlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      // All four children were found; the cast throws ClassCastException unless the passed root is
      // a FrameLayout.
      return new FragmentQrcodeReaderBinding((FrameLayout) rootView, backButton, cameraView,
          focusView, graphicOverlay);
    }
    // The exception names the resource rather than the raw integer, so the missing view can be
    // matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
