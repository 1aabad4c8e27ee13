/*
 * Glide listener for PictureDrawable loads that switches the target ImageView to a software layer
 * when the drawable arrives and back to no layer when a load fails.
 */
package app.bindings;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

@StabilityInferred(parameters = 0)
public class SvgRequestListener implements RequestListener<PictureDrawable> {

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        //  Restores the default layer type.
        View view = ((ImageViewTarget<?>) target).getView();
        ((ImageView) view).setLayerType(View.LAYER_TYPE_NONE, null);
        // Returning false here and in onResourceReady lets Glide carry on with its usual handling
        // of the target.
        return false;
    }

    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
        //  SVGs require software rendering.
        View view = ((ImageViewTarget<?>) target).getView();
        ((ImageView) view).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return false;
    }
}
