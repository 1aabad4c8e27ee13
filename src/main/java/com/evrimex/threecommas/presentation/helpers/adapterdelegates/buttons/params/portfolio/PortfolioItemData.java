/*
 * Describes one account row of a portfolio list. It holds the account id, an optional logo,
 * display strings for name, amount, profit and percent profit, and the account's list of tokens.
 * The class is an immutable-field value with field-by-field equals and hashCode, and it is
 * parcelable so it can be written to and rebuilt from a Parcel. writeToParcel and
 * PortfolioItemDataCreator must keep the same field order: the int id, the logo, the four strings,
 * then the token count followed by each token's own fields.
 */
package com.evrimex.threecommas.presentation.helpers.adapterdelegates.buttons.params.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.loose_accounts.Token;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@StabilityInferred(parameters = 0)
public final class PortfolioItemData implements android.os.Parcelable {

  /**
   * Found by name during unparcelling, as Android requires of every Parcelable CREATOR.
   */
  public static final Parcelable.Creator<PortfolioItemData> CREATOR = new PortfolioItemDataCreator();

  public final int accId;

  @org.jetbrains.annotations.Nullable()
  public final com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo accLogo;

  @org.jetbrains.annotations.NotNull()
  public final java.lang.String name;

  @org.jetbrains.annotations.NotNull()
  public final java.lang.String amountPrimaryCoin;

  @org.jetbrains.annotations.NotNull()
  public final java.lang.String profitPrimaryCoin;

  @org.jetbrains.annotations.NotNull()
  public final java.lang.String percentProfitPrimaryCoin;

  /**
   * The list reference is kept exactly as passed, because the constructor assigns it without
   * copying.
   */
  @org.jetbrains.annotations.NotNull()
  public final java.util.List<com.evrimex.threecommas.models.loose_accounts.Token> coins;

  public final int getAccId() {
    return accId;
  }

  @org.jetbrains.annotations.Nullable()
  public final com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo getAccLogo() {
    return accLogo;
  }

  @org.jetbrains.annotations.NotNull()
  public final java.lang.String getName() {
    return name;
  }

  @org.jetbrains.annotations.NotNull()
  public final java.lang.String getAmountPrimaryCoin() {
    return amountPrimaryCoin;
  }

  @org.jetbrains.annotations.NotNull()
  public final java.lang.String getProfitPrimaryCoin() {
    return profitPrimaryCoin;
  }

  @org.jetbrains.annotations.NotNull()
  public final java.lang.String getPercentProfitPrimaryCoin() {
    return percentProfitPrimaryCoin;
  }

  @org.jetbrains.annotations.NotNull()
  public final java.util.List<com.evrimex.threecommas.models.loose_accounts.Token> getCoins() {
    return coins;
  }

  public PortfolioItemData(int accId, @org.jetbrains.annotations.Nullable()
  com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo accLogo, @org.jetbrains.annotations.NotNull()
  java.lang.String name, @org.jetbrains.annotations.NotNull()
  java.lang.String amountPrimaryCoin, @org.jetbrains.annotations.NotNull()
  java.lang.String profitPrimaryCoin, @org.jetbrains.annotations.NotNull()
  java.lang.String percentProfitPrimaryCoin, @org.jetbrains.annotations.NotNull()
  java.util.List<com.evrimex.threecommas.models.loose_accounts.Token> coins) {
    super();
    this.accId = accId;
    this.accLogo = accLogo;
    this.name = name;
    this.amountPrimaryCoin = amountPrimaryCoin;
    this.profitPrimaryCoin = profitPrimaryCoin;
    this.percentProfitPrimaryCoin = percentProfitPrimaryCoin;
    this.coins = coins;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PortfolioItemData)) {
      return false;
    }
    PortfolioItemData other = (PortfolioItemData) o;
    // Checks the int id first, before the object, string and list comparisons.
    if (accId != other.accId) {
      return false;
    }
    if (!Objects.equals(accLogo, other.accLogo)) {
      return false;
    }
    if (!Objects.equals(name, other.name)) {
      return false;
    }
    if (!Objects.equals(amountPrimaryCoin, other.amountPrimaryCoin)) {
      return false;
    }
    if (!Objects.equals(profitPrimaryCoin, other.profitPrimaryCoin)) {
      return false;
    }
    if (!Objects.equals(percentProfitPrimaryCoin, other.percentProfitPrimaryCoin)) {
      return false;
    }
    if (!Objects.equals(coins, other.coins)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses a standard 31-multiplier fold in field order, matching the fields compared in equals. A
    // null accLogo contributes 0, and for example accId 1 gives result 31 before the logo term is
    // added.
    int result = accId * 31;
    return (((((result + (accLogo == null ? 0 : accLogo.hashCode())) * 31 + name.hashCode()) * 31
        + amountPrimaryCoin.hashCode()) * 31 + profitPrimaryCoin.hashCode()) * 31
        + percentProfitPrimaryCoin.hashCode()) * 31 + coins.hashCode();
  }

  @Override
  public String toString() {
    return "PortfolioItemData(accId=" + accId + ", accLogo=" + accLogo + ", name=" + name
        + ", amountPrimaryCoin=" + amountPrimaryCoin + ", profitPrimaryCoin=" + profitPrimaryCoin
        + ", percentProfitPrimaryCoin=" + percentProfitPrimaryCoin + ", coins=" + coins + ")";
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(accId);
    // writeParcelable records the logo's concrete class along with its data, so either Logo
    // variant, or null, can be read back through readParcelable.
    out.writeParcelable(accLogo, flags);
    out.writeString(name);
    out.writeString(amountPrimaryCoin);
    out.writeString(profitPrimaryCoin);
    out.writeString(percentProfitPrimaryCoin);
    // The coin count is written first so the list can be rebuilt on read.
    out.writeInt(coins.size());
    for (Token token : coins) {
      // Each token is written inline without class information, so the reader must rebuild it as a
      // plain Token through Token.CREATOR.
      token.writeToParcel(out, flags);
    }
  }

  public static final class PortfolioItemDataCreator implements Parcelable.Creator<PortfolioItemData> {
    @Override
    public final PortfolioItemData createFromParcel(Parcel parcel) {
      int accId = parcel.readInt();
      // The class loader given here is used to resolve the logo class name that writeParcelable
      // stored.
      Logo accLogo = (Logo) parcel.readParcelable(PortfolioItemData.class.getClassLoader());
      String name = parcel.readString();
      String amountPrimaryCoin = parcel.readString();
      String profitPrimaryCoin = parcel.readString();
      String percentProfitPrimaryCoin = parcel.readString();
      int coinCount = parcel.readInt();
      // Presizing the list to coinCount avoids regrowth. The loop then reads exactly that many
      // tokens, consuming the parcel in the order writeToParcel produced them.
      ArrayList<Token> coins = new ArrayList<>(coinCount);
      for (int i = 0; i != coinCount; i++) {
        coins.add(Token.CREATOR.createFromParcel(parcel));
      }
      // Passes the freshly built ArrayList, so the rebuilt object holds a new list rather than the
      // one that was written.
      return new PortfolioItemData(accId, accLogo, name, amountPrimaryCoin, profitPrimaryCoin,
          percentProfitPrimaryCoin, coins);
    }

    @Override
    public final PortfolioItemData[] newArray(int size) {
      return new PortfolioItemData[size];
    }
  }
}
