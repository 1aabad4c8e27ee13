package app.bindings;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.transcoder.ResourceTranscoder;

import engine.Resource;

import image.resource.SimpleResource;

import load.DecodeOptions;

import svg.SVG;

@StabilityInferred(parameters = 0)
public final class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {

    @Override
    public Resource<PictureDrawable> transcode(Resource<SVG> toTranscode, DecodeOptions options) {
        SVG svg = toTranscode.get();
        Picture picture = svg.toPicture();
        PictureDrawable drawable = new PictureDrawable(picture);
        // The drawable is wrapped without reading the Picture's dimensions.
        return new SimpleResource<>(drawable);
    }

}
