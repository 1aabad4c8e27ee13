package app.transcoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import n1.u_2;

import l1.g_2;

public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    public static final UnitTranscoder<?> INSTANCE = new UnitTranscoder<>();

    /**
     * One shared instance serves every Z; the unchecked cast holds because transcode returns its
     * input untouched.
     */
    @SuppressWarnings("unchecked")
    public static <Z> ResourceTranscoder<Z, Z> get() {
        return (ResourceTranscoder<Z, Z>) INSTANCE;
    }

    @Nullable
    @Override
    public u_2<Z> transcode(@NonNull u_2<Z> toTranscode, @NonNull g_2 options) {
        return toTranscode;
    }
}
