package app.transcoder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.c_2;

import n1.u_2;

import l1.g_2;

import o1.d_2;

import u1.e_2;

public final class DrawableToByteTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final d_2 bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapEncoder;
    public final ResourceTranscoder<c_2, byte[]> gifEncoder;

    public DrawableToByteTranscoder(
            @NonNull d_2 bitmapPool, @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapEncoder,
            @NonNull ResourceTranscoder<c_2, byte[]> gifEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
    }

    @Nullable
    @Override
    public u_2<byte[]> transcode(@NonNull u_2<Drawable> toTranscode, @NonNull g_2 options) {
        Drawable drawable = toTranscode.get();
        // BitmapDrawable is tested first, so a drawable matching both types takes the bitmap path.
        // Any other drawable yields null, which callers must handle.
        if (drawable instanceof BitmapDrawable) {
            u_2<Bitmap> bitmapResource =  e_2.c(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapEncoder.transcode(bitmapResource, options);
        } else if (drawable instanceof c_2) {
            return gifEncoder.transcode(asGifDrawableResource(toTranscode), options);
        } else {
            return null;
        }
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static u_2<c_2> asGifDrawableResource(@NonNull u_2<Drawable> toTranscode) {
        return (u_2<c_2>) (u_2) toTranscode;
    }
}
