package cache.key;

import androidx.annotation.NonNull;

import app.multiclass.k_2;

import java.security.MessageDigest;

import l1.e_2;

public final class ObjectKey implements e_2 {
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
  public void a(@NonNull MessageDigest messageDigest) {
    // The digest uses key.toString() while equals uses key.equals, so equal keys need matching
    // toString output.
    messageDigest.update(key.toString().getBytes(e_2.a));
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
