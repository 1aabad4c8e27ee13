/*
 * Carries the id of the account the settings screen opens, as Parcelable navigation data. Equality
 * and hash depend only on that id, and parceling writes and reads exactly one int, so the write
 * and read sides must stay in step.
 */
package com.evrimex.threecommas.presentation.accounts.settings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AccountSettingsNavData implements NavigationData {
  /**
   * Android finds this static CREATOR by name to rebuild the object from a Parcel.
   */
  public static final Parcelable.Creator<AccountSettingsNavData> CREATOR = new Creator();

  public final int accountId;

  public AccountSettingsNavData(final int accountId) {
    this.accountId = accountId;
  }

  public final int getAccountId() {
    return this.accountId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AccountSettingsNavData)) {
      return false;
    }
    final AccountSettingsNavData that = (AccountSettingsNavData) other;
    if (this.accountId != that.accountId) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The id itself is the hash, consistent with equals comparing only the id.
    return this.accountId;
  }

  @Override
  public String toString() {
    return "AccountSettingsNavData(accountId=" + this.accountId + ')';
  }

  @Override
  public void writeToParcel(final Parcel out, final int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeInt(this.accountId);
  }

  public static final class Creator implements Parcelable.Creator<AccountSettingsNavData> {
    @Override
    public final AccountSettingsNavData createFromParcel(final Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reads the single int written by writeToParcel; adding a field means writing and reading it
      // in the same order.
      return new AccountSettingsNavData(parcel.readInt());
    }

    @Override
    public final AccountSettingsNavData[] newArray(final int size) {
      return new AccountSettingsNavData[size];
    }
  }
}
