/*
 * Immutable state of the two-factor management dialog: an int title, the key if one is present,
 * the typed one-time code, flags for confirm and loading, and the last error. Equality and hashing
 * cover all six fields, and key and error may be null.
 */
package twofa;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.models.user.TwoFAKey;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TwoFAManageState {
  public final int title;
  public final TwoFAKey key;
  public final String otp;
  public final boolean confirmEnabled;
  public final boolean isLoading;
  public final Throwable error;

  public TwoFAManageState(int title, TwoFAKey key, String otp, boolean confirmEnabled, boolean isLoading, Throwable error) {
    // Only otp is checked for null, because hashCode calls otp.hashCode() directly while guarding
    // key and error.
    Intrinsics.checkNotNullParameter(otp, "otp");
    this.title = title;
    this.key = key;
    this.otp = otp;
    this.confirmEnabled = confirmEnabled;
    this.isLoading = isLoading;
    this.error = error;
  }

  public final boolean isConfirmEnabled() {
    return this.confirmEnabled;
  }

  public final Throwable getError() {
    return this.error;
  }

  public final TwoFAKey getKey() {
    return this.key;
  }

  public final String getOtp() {
    return this.otp;
  }

  public final int getTitle() {
    return this.title;
  }

  public final boolean isLoading() {
    return this.isLoading;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TwoFAManageState)) {
      return false;
    }
    TwoFAManageState twoFAManageState = (TwoFAManageState) obj;
    // The title and the flags are compared directly. Key, otp and error go through areEqual, so
    // two errors match only when the Throwable's own equals says so.
    if (this.title != twoFAManageState.title || !Intrinsics.areEqual(this.key, twoFAManageState.key) || !Intrinsics.areEqual(this.otp, twoFAManageState.otp) || this.confirmEnabled != twoFAManageState.confirmEnabled || this.isLoading != twoFAManageState.isLoading || !Intrinsics.areEqual(this.error, twoFAManageState.error)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int titleHash = this.title * 31;
    TwoFAKey twoFAKey = this.key;
    // A null key or null error counts as 0. Example: title 1, null key, empty otp, both flags
    // false and null error give 31, then (31+0)*31=961, then 29791 after otp. The confirm and
    // loading steps give 923521 and 28629151, plus 0 for the error.
    int hashCode = (((titleHash + (twoFAKey == null ? 0 : twoFAKey.hashCode())) * 31) + this.otp.hashCode()) * 31;
    int confirmHash = (hashCode + (this.confirmEnabled ? 1 : 0)) * 31;
    int loadingHash = (confirmHash + (this.isLoading ? 1 : 0)) * 31;
    Throwable throwable = this.error;
    return loadingHash + (throwable != null ? throwable.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ViewModel(title=" + this.title + ", key=" + this.key + ", otp=" + this.otp + ", confirmEnabled=" + this.confirmEnabled + ", isLoading=" + this.isLoading + ", error=" + this.error + ")";
  }
}
