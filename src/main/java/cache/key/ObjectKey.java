/*
 * Wraps an arbitrary object as a Glide Key: equals and hashCode delegate to the wrapped object,
 * and the disk cache digest receives the bytes of its toString in Key.CHARSET.
 */
package cache.key;

import androidx.annotation.NonNull;

import app.multiclass.k_2;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
  public final Object key;

  public ObjectKey(@NonNull  Object key) {
    this.key  = k_2.d(key);
  }

  @Override public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey that = (ObjectKey) o;
      return key.equals(that.key);
    }
    return false;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // For an ObjectKey holding "42" the digest receives the bytes of the text 42.
    messageDigest.update(key.toString().getBytes(Key.CHARSET));
  }

  @Override public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{"  +
            "object="  +  key  +
            '}';
  }
}
