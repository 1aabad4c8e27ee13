/*
 * Glide transcoder that converts a decoded SVG into a PictureDrawable by recording the SVG into an
 * android Picture and wrapping the drawable in a SimpleResource.
 */
package app.bindings;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.SimpleResource;

import com.bumptech.glide.load.Options;

import com.caverock.androidsvg.SVG;

@StabilityInferred(parameters = 0)
public final class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {

    @Override
    public Resource<PictureDrawable> transcode(Resource<SVG> toTranscode, Options options) {
        SVG svg = toTranscode.get();
        // The SVG is rendered once here; the drawable then replays the recorded Picture on each
        // draw instead of walking the document again.
        Picture picture = svg.renderToPicture();
        PictureDrawable drawable = new PictureDrawable(picture);
        return new SimpleResource<>(drawable);
    }

}
