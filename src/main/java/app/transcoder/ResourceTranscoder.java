package app.transcoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import n1.u_2;

import l1.g_2;

public interface ResourceTranscoder<Z, R> {

    /**
     * May return null when the input cannot be converted, as DrawableToByteTranscoder does.
     */
    @Nullable
    u_2<R> transcode(@NonNull u_2<Z> toTranscode, @NonNull g_2 options);
}
