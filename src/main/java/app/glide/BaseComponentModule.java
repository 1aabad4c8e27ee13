/*
 * Supplies a Glide component registrar whose registerComponents does nothing, so subclasses
 * override it only when they add components.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class BaseComponentModule implements ComponentRegistrar {
    @Override
    public void registerComponents(
            @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {}
}
