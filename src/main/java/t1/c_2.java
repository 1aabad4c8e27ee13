/*
 * An identity Glide Transformation: b returns the given resource unchanged for any size, a adds
 * nothing to the cache key digest, and c hands out one shared instance cast to the caller's type.
 */
package t1;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

public final class c_2<T> implements Transformation<T> {
    public static final Transformation<?> b = new c_2<>();

    @NonNull
    public static <T> c_2<T> c() {
        return (c_2<T>) b;
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @NonNull
    @Override
    public Resource<T> b(
            @NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }
}
