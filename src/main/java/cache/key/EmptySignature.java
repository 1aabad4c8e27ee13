package cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import l1.e_2;

/**
 * Adds no bytes to the digest; callers share the single INSTANCE.
 */
public final class EmptySignature implements e_2 {
  public static final EmptySignature INSTANCE = new EmptySignature();

  @NonNull
  public static EmptySignature getInstance() {
    return INSTANCE;
  }

  @Override
  public void a(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
