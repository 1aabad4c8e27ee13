/*
 * Parcelable pair of a form field code and its localized display name, parcelled as two strings
 * that are read back in the same order.
 */
package com.evrimex.threecommas.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Objects;

@StabilityInferred(parameters = 0)
public final class AccountFormField implements Parcelable {
  public static final Parcelable.Creator<AccountFormField> CREATOR = new AccountFormFieldCreator();
  public final String code;
  public final String localizedName;

  public AccountFormField(String code, String localizedName) {
    this.code = code;
    this.localizedName = localizedName;
  }

  public final String getCode() {
    return this.code;
  }

  public final String getLocalizedName() {
    return this.localizedName;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    return "AccountFormField(code=" + this.code + ", localizedName=" + this.localizedName + ')';
  }

  @Override
  public int hashCode() {
    // Unlike equals, this dereferences both fields, so both must be non-null. A code of "a" and a
    // name of "b" hash to 97 * 31 + 98 = 3105.
    return (this.code.hashCode() * 31) + this.localizedName.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AccountFormField)) {
      return false;
    }
    AccountFormField accountFormField = (AccountFormField) obj;
    if (!Objects.equals(this.code, accountFormField.code)) {
      return false;
    }
    // Objects.equals lets two fields that are both null compare as equal, so equals itself never
    // throws on null fields.
    return Objects.equals(this.localizedName, accountFormField.localizedName);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(this.code);
    out.writeString(this.localizedName);
  }

  public static final class AccountFormFieldCreator implements Parcelable.Creator<AccountFormField> {
    @Override
    public final AccountFormField createFromParcel(Parcel parcel) {
      // Reads code first and then localizedName, the same order writeToParcel wrote them; swapping
      // either side would swap the two values.
      return new AccountFormField(parcel.readString(), parcel.readString());
    }

    @Override
    public final AccountFormField[] newArray(int size) {
      return new AccountFormField[size];
    }
  }
}
