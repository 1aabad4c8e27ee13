package t1;

import androidx.annotation.NonNull;

import app.multiclass.k_2;

import com.bumptech.glide.load.engine.Resource;

/**
 * Simple wrapper for a value that does nothing when {@link #recycle()} is called.
 *
 * @param <T> The type of data returned by this resource.
 */
public class b_2<T> implements Resource<T> {

    /**
     * The data returned.
     */
    public final T a;

    public b_2(@NonNull T value) {
        this.a = k_2.d(value);
    }

    @NonNull
    @Override
    public Class<T> a() {
        // Returns the runtime class of the held value, so a subclass of T is reported as that
        // subclass.
        return (Class<T>) a.getClass();
    }

    @NonNull
    @Override
    public final T get() {
        return a;
    }

    @Override
    public final int getSize() {
        // Fixed size of one, whatever value is held.
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
