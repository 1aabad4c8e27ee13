package app.transcoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.c_2;

import app.multiclass.a_2;

import java.nio.ByteBuffer;

import n1.u_2;

import l1.g_2;

import v1.b_2;

public class GifDrawableToByteTranscoder implements ResourceTranscoder<c_2, byte[]> {

    @Nullable
    @Override
    public u_2<byte[]> transcode(@NonNull u_2<c_2> toTranscode, @NonNull g_2 options) {
        c_2 gifData = toTranscode.get();
        ByteBuffer bb = gifData.c();
        return new b_2(a_2.e(bb));
    }
}
