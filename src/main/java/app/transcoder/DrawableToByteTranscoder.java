/*
 * Encodes a Drawable resource to bytes by choosing a delegate from the drawable's runtime class. A
 * BitmapDrawable goes to bitmapEncoder through a new BitmapResource, a c_2 goes to gifEncoder as
 * the same resource cast, and any other drawable yields null. The caller supplies all three
 * collaborators, so the byte format depends on which encoders are passed in.
 */
package app.transcoder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.c_2;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class DrawableToByteTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapEncoder;
    public final ResourceTranscoder<c_2, byte[]> gifEncoder;

    public DrawableToByteTranscoder(
            @NonNull BitmapPool bitmapPool, @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapEncoder,
            @NonNull ResourceTranscoder<c_2, byte[]> gifEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is wrapped again so that the encoder gets a Resource<Bitmap>; recycling
            // that wrapper hands the bitmap to bitmapPool, and toTranscode itself is not recycled
            // here.
            Resource<Bitmap> bitmapResource =  BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapEncoder.transcode(bitmapResource, options);
        } else if (drawable instanceof c_2) {
            return gifEncoder.transcode(asGifDrawableResource(toTranscode), options);
        } else {
            return null;
        }
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static Resource<c_2> asGifDrawableResource(@NonNull Resource<Drawable> toTranscode) {
        // The cast through the raw type does no runtime check; it holds only when get returns a
        // c_2, which transcode checks just before calling this.
        return (Resource<c_2>) (Resource) toTranscode;
    }
}
