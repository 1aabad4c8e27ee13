package app.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import k1.a_2;
import l1.g_2;
import l1.i;
import n1.u_2;
import o1.d_2;
import u1.e_2;

public final class SourceBitmapDecoder implements i<a_2, Bitmap> {

    /**
     * Handed to e_2.c together with the source's a() result on every decode.
     */
    public final d_2 bitmapPool;

    public SourceBitmapDecoder(d_2 bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public u_2<Bitmap> a(@NonNull a_2 source, int width, int height, @NonNull g_2 options) {
        return e_2.c(source.a(), bitmapPool);
    }

    @Override
    public boolean b(@NonNull a_2 source, @NonNull g_2 options) {
        // Always true, so this decoder claims every source offered to it.
        return true;
    }
}
