package app.transcoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.multiclass.k_2;

import n1.u_2;

import l1.g_2;

public class BitmapToDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapToDrawableTranscoder(@NonNull Resources resources) {
        this.resources = k_2.d(resources);
    }

    @Nullable
    @Override
    public u_2<BitmapDrawable> transcode(@NonNull u_2<Bitmap> toTranscode, @NonNull g_2 options) {
        // options is not read; the result depends only on resources fixed at construction and the
        // incoming bitmap resource.
        return u1.u_2.c(resources, toTranscode);
    }
}
