/*
 * Combines the app version Key with the night-mode bits of the current configuration.
 * updateDiskCacheKey feeds the signature first and the mode second, and equals and hashCode use
 * both fields, so equal version and night mode give equal keys.
 */
package cache.key;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import app.multiclass.l_2;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeKey implements Key {

  public final Key signature;
  public final int uiMode;

  public UiModeKey(int uiMode, Key signature) {
    this.uiMode = uiMode;
    this.signature = signature;
  }

  @NonNull
  public static Key forContext(@NonNull Context context) {
    Key signature = AppVersionSignature.getAppVersionSignature(context);
    // The mask keeps only the night bits: a uiMode of 0x21 (normal type, night on) becomes 0x20,
    // so other uiMode changes do not alter the key.
    int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return new UiModeKey(uiMode, signature);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // The signature's bytes go in before the mode; ByteBuffer writes big-endian, so a mode of 0x20
    // adds 00 00 00 20.
    signature.updateDiskCacheKey(messageDigest);
    // 4 bytes hold the int ui mode.
    messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof UiModeKey) {
      UiModeKey that = (UiModeKey) o;
      return uiMode == that.uiMode && signature.equals(that.signature);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return l_2.n(signature, uiMode);
  }
}
