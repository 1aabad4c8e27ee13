package t1;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import l1.k_2;

import n1.u_2;

public final class c_2<T> implements k_2<T> {
    public static final k_2<?> b = new c_2<>();

    @NonNull
    public static <T> c_2<T> c() {
        // One shared instance serves every T because no method here reads or builds a T.
        return (c_2<T>) b;
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @NonNull
    @Override
    public u_2<T> b(
            @NonNull Context context, @NonNull u_2<T> resource, int outWidth, int outHeight) {
        // Returns the same resource regardless of requested size.
        return resource;
    }
}
