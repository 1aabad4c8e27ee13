/*
 * Parcelable value for one chart entry: an asset code and name with its percentage, amount, BTC
 * value and USD value as BigDecimals. hashCode and equals accept null in any field, and the Parcel
 * form is two strings followed by four serialized BigDecimals, read back by the creator in the
 * same order.
 */
package com.evrimex.threecommas.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;
import java.util.Objects;

@StabilityInferred(parameters = 0)
public final class AccountChartData implements Parcelable {
  public static final Parcelable.Creator<AccountChartData> CREATOR = new AccountChartDataCreator();
  public final String code;
  public final String name;
  public final BigDecimal percentage;
  public final BigDecimal amount;
  public final BigDecimal btcValue;
  public final BigDecimal usdValue;

  public AccountChartData(String code, String name, BigDecimal percentage, BigDecimal amount, BigDecimal btcValue, BigDecimal usdValue) {
    this.code = code;
    this.name = name;
    this.percentage = percentage;
    this.amount = amount;
    this.btcValue = btcValue;
    this.usdValue = usdValue;
  }

  public final String getCode() {
    return this.code;
  }

  public final String getName() {
    return this.name;
  }

  public final BigDecimal getPercentage() {
    return this.percentage;
  }

  public final BigDecimal getAmount() {
    return this.amount;
  }

  public final BigDecimal getBtcValue() {
    return this.btcValue;
  }

  public final BigDecimal getUsdValue() {
    return this.usdValue;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    return "AccountChartData(code=" + this.code + ", name=" + this.name + ", percentage=" + this.percentage + ", amount=" + this.amount + ", btcValue=" + this.btcValue + ", usdValue=" + this.usdValue + ')';
  }

  @Override
  public int hashCode() {
    String code = this.code;
    // Null fields count as 0, so an entry with every field null hashes to 0; a non-null code alone
    // contributes its hash times 31 to the fifth power, 28629151.
    int result = (code == null ? 0 : code.hashCode()) * 31;
    String name = this.name;
    result = (result + (name == null ? 0 : name.hashCode())) * 31;
    BigDecimal percentage = this.percentage;
    result = (result + (percentage == null ? 0 : percentage.hashCode())) * 31;
    BigDecimal amount = this.amount;
    result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
    BigDecimal btcValue = this.btcValue;
    result = (result + (btcValue == null ? 0 : btcValue.hashCode())) * 31;
    BigDecimal usdValue = this.usdValue;
    return result + (usdValue == null ? 0 : usdValue.hashCode());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AccountChartData)) {
      return false;
    }
    AccountChartData accountChartData = (AccountChartData) obj;
    if (!Objects.equals(this.code, accountChartData.code)) {
      return false;
    }
    if (!Objects.equals(this.name, accountChartData.name)) {
      return false;
    }
    // BigDecimal.equals is scale-sensitive, so a percentage of 50.0 and one of 50.00 make two
    // entries unequal.
    if (!Objects.equals(this.percentage, accountChartData.percentage)) {
      return false;
    }
    if (!Objects.equals(this.amount, accountChartData.amount)) {
      return false;
    }
    if (!Objects.equals(this.btcValue, accountChartData.btcValue)) {
      return false;
    }
    return Objects.equals(this.usdValue, accountChartData.usdValue);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(this.code);
    out.writeString(this.name);
    // The four BigDecimals use Java serialization, and their order here must match the reads in
    // createFromParcel.
    out.writeSerializable(this.percentage);
    out.writeSerializable(this.amount);
    out.writeSerializable(this.btcValue);
    out.writeSerializable(this.usdValue);
  }

  public static final class AccountChartDataCreator implements Parcelable.Creator<AccountChartData> {
    @Override
    public final AccountChartData createFromParcel(Parcel parcel) {
      // Arguments are evaluated left to right, so the two strings and four BigDecimals come back
      // in write order and each lands in its original field.
      return new AccountChartData(parcel.readString(), parcel.readString(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
    }

    @Override
    public final AccountChartData[] newArray(int size) {
      return new AccountChartData[size];
    }
  }
}
