/*
 * Builds and caches, per package name, a Glide Key made from the installed app's versionCode,
 * reading PackageManager only on a cache miss.
 */
package cache.key;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

public final class AppVersionSignature {
  /**
   * Shared across threads; entries are never removed here, so each package name keeps one Key for
   * the life of the process.
   */
  public static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();

  @Nullable
  public static PackageInfo getPackageInfo2(@NonNull Context context) {
    try {
      return context
              .getPackageManager()
              .getPackageInfo(context.getPackageName(), 0 /*flags*/);
    } catch (PackageManager.NameNotFoundException e) {
      Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
    }
    // Null when the package cannot be resolved; getVersionString then falls back to a random
    // value.
    return null;
  }

  @NonNull
  public static String getVersionString(@Nullable PackageInfo packageInfo) {
    // With versionCode 42 this yields "42"; a null packageInfo gives a fresh random UUID string,
    // different on every call.
    return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
  }

  @NonNull
  public static Key getAppVersionSignature(@NonNull Context context) {
    final String packageName = context.getPackageName();
    Key result = signatureCache.get(packageName);
    if (result == null) {
      result = createAppVersionSignature(context);
      // If another thread stored a Key first, putIfAbsent returns it and that one is used, so all
      // callers share the same Key.
      Key existing = signatureCache.putIfAbsent(packageName, result);
      if (existing != null) {
        result = existing;
      }
    }

    return result;
  }

  @NonNull
  public static Key createAppVersionSignature(@NonNull Context context) {
    PackageInfo packageInfo = getPackageInfo2(context);
    String versionCode = getVersionString(packageInfo);
    return new ObjectKey(versionCode);
  }
}
