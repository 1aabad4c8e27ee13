/*
 * Immutable account record with exchange identity, API key status, balances and capability flags,
 * plus five flags the primary constructor derives from marketCode, marketName and apiKeyState.
 * Every other constructor and every copy path ends in that constructor, so the derived flags are
 * always recomputed and never copied. Instances cross Android component boundaries as a
 * Parcelable: writeToParcel writes the thirty stored properties in a fixed order, and
 * AccountCreator reads them back in that same order. equals and hashCode cover those thirty
 * properties and ignore the derived flags, which depend only on them.
 */
package com.evrimex.threecommas.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;

import commas.api.monolith.models.CoinAmount;

import market.MarketType;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.util.Objects;

@StabilityInferred(parameters = 0)
public final class Account implements Parcelable {
  public static final Companion Companion = new Companion(null);
  public static final int STABILITY_PARAMS = 8;
  /**
   * Assigned in the static block at the end of the class; Android looks up a static CREATOR field
   * to rebuild Parcelable instances, so the name must stay as it is.
   */
  public static final Parcelable.Creator<Account> CREATOR;

  public final int id;
  public final AccountProfit profit;
  public final String apiKey;
  public final boolean apiKeyInvalid;
  /**
   * May be null: hashCode maps null to 0, and writeToParcel writes a presence marker ahead of the
   * value.
   */
  public final ApiKeyState apiKeyState;
  public final CoinAmount amountPrimaryCoin;
  public final BigDecimal amountUsd;
  public final BigDecimal amountBtc;
  public final boolean fastConvertAvailable;
  public final boolean depositAvailable;
  public final boolean smartTradingSupported;
  public final boolean statsSupported;
  public final boolean marketBuySupported;
  public final boolean marketSellSupported;
  public final boolean conditionalBuySupported;
  /**
   * Not a constructor parameter and never parcelled; like paperTrading and summary it is derived
   * from marketCode when the object is built.
   */
  public final boolean loose;
  public final String marketCode;
  public final String marketName;
  public final Logo logo;
  public final boolean paperTrading;
  public final String name;
  public final boolean shownOnDashboard;
  public final String nomicsId;
  public final boolean includedInSummary;
  public final boolean includedInSummarySwitchable;
  public final boolean summary;
  /**
   * wallet is derived from marketName and expired from apiKeyState; both are fixed for the life of
   * the object.
   */
  public final boolean wallet;
  public final boolean expired;
  public final boolean gordonBotsSupported;
  public final boolean simpleBotsSupported;
  public final boolean compositeBotsSupported;
  public final boolean gridBotsSupported;
  public final boolean botsTTPSupported;
  public final boolean botsTSLSupported;
  public final MarketType supportedMarketType;

  /**
   * Stores all thirty arguments as given, with no null or range checks, and then derives the five
   * flags; the derivations must come last because they read marketCode, marketName and
   * apiKeyState.
   */
  public Account(int id, String nomicsId, String name, String marketName, String marketCode, String apiKey, boolean apiKeyInvalid, ApiKeyState apiKeyState, boolean includedInSummary, boolean includedInSummarySwitchable, AccountProfit profit, CoinAmount amountPrimaryCoin, BigDecimal amountUsd, BigDecimal amountBtc, boolean fastConvertAvailable, boolean depositAvailable, boolean smartTradingSupported, boolean statsSupported, boolean marketBuySupported, boolean marketSellSupported, boolean conditionalBuySupported, boolean gordonBotsSupported, boolean simpleBotsSupported, boolean compositeBotsSupported, boolean gridBotsSupported, boolean botsTTPSupported, boolean botsTSLSupported, MarketType supportedMarketType, Logo logo, boolean shownOnDashboard) {
    this.id = id;
    this.nomicsId = nomicsId;
    this.name = name;
    this.marketName = marketName;
    this.marketCode = marketCode;
    this.apiKey = apiKey;
    this.apiKeyInvalid = apiKeyInvalid;
    this.apiKeyState = apiKeyState;
    this.includedInSummary = includedInSummary;
    this.includedInSummarySwitchable = includedInSummarySwitchable;
    this.profit = profit;
    this.amountPrimaryCoin = amountPrimaryCoin;
    this.amountUsd = amountUsd;
    this.amountBtc = amountBtc;
    this.fastConvertAvailable = fastConvertAvailable;
    this.depositAvailable = depositAvailable;
    this.smartTradingSupported = smartTradingSupported;
    this.statsSupported = statsSupported;
    this.marketBuySupported = marketBuySupported;
    this.marketSellSupported = marketSellSupported;
    this.conditionalBuySupported = conditionalBuySupported;
    this.gordonBotsSupported = gordonBotsSupported;
    this.simpleBotsSupported = simpleBotsSupported;
    this.compositeBotsSupported = compositeBotsSupported;
    this.gridBotsSupported = gridBotsSupported;
    this.botsTTPSupported = botsTTPSupported;
    this.botsTSLSupported = botsTSLSupported;
    this.supportedMarketType = supportedMarketType;
    this.logo = logo;
    this.shownOnDashboard = shownOnDashboard;
    // Exact, case-sensitive matches that tolerate null: a null marketCode leaves all three code
    // flags false, and "Summary" would not set summary. The three codes exclude each other, so at
    // most one of these flags is true.
    this.paperTrading = Objects.equals(marketCode, "paper_trading");
    this.summary = Objects.equals(marketCode, "summary");
    this.loose = Objects.equals(marketCode, "loose");
    // Case-insensitive substring test, so a marketName of "My WALLET" sets wallet just as "wallet"
    // does.
    this.wallet = StringsKt.contains(marketName, "wallet", true);
    // Only EXPIRED sets this; EXPIRE_SOON and a null state both leave expired false.
    this.expired = apiKeyState == ApiKeyState.EXPIRED;
  }

  // Bit 0x80 of the mask replaces apiKeyState with null.
  public Account(int id, String nomicsId, String name, String marketName, String marketCode, String apiKey, boolean apiKeyInvalid, ApiKeyState apiKeyState, boolean includedInSummary, boolean includedInSummarySwitchable, AccountProfit profit, CoinAmount amountPrimaryCoin, BigDecimal amountUsd, BigDecimal amountBtc, boolean fastConvertAvailable, boolean depositAvailable, boolean smartTradingSupported, boolean statsSupported, boolean marketBuySupported, boolean marketSellSupported, boolean conditionalBuySupported, boolean gordonBotsSupported, boolean simpleBotsSupported, boolean compositeBotsSupported, boolean gridBotsSupported, boolean botsTTPSupported, boolean botsTSLSupported, MarketType supportedMarketType, Logo logo, boolean shownOnDashboard, int mask, DefaultConstructorMarker marker) {
    // Only bit 128 of the mask is examined here. With mask 128 the account is built with a null
    // apiKeyState, so expired is false, while with mask 1 every argument passes through unchanged.
    this(id, nomicsId, name, marketName, marketCode, apiKey, apiKeyInvalid, (mask & 128) != 0 ? null : apiKeyState, includedInSummary, includedInSummarySwitchable, profit, amountPrimaryCoin, amountUsd, amountBtc, fastConvertAvailable, depositAvailable, smartTradingSupported, statsSupported, marketBuySupported, marketSellSupported, conditionalBuySupported, gordonBotsSupported, simpleBotsSupported, compositeBotsSupported, gridBotsSupported, botsTTPSupported, botsTSLSupported, supportedMarketType, logo, shownOnDashboard);
  }

  public final int getId() {
    return this.id;
  }

  public final String getNomicsId() {
    return this.nomicsId;
  }

  public final String getName() {
    return this.name;
  }

  public final String getMarketName() {
    return this.marketName;
  }

  public final String getMarketCode() {
    return this.marketCode;
  }

  public final String getApiKey() {
    return this.apiKey;
  }

  public final boolean isApiKeyInvalid() {
    return this.apiKeyInvalid;
  }

  public final ApiKeyState getApiKeyState() {
    return this.apiKeyState;
  }

  public final boolean isIncludedInSummary() {
    return this.includedInSummary;
  }

  public final boolean isIncludedInSummarySwitchable() {
    return this.includedInSummarySwitchable;
  }

  public final AccountProfit getProfit() {
    return this.profit;
  }

  public final CoinAmount getAmountPrimaryCoin() {
    return this.amountPrimaryCoin;
  }

  public final BigDecimal getAmountUsd() {
    return this.amountUsd;
  }

  public final BigDecimal getAmountBtc() {
    return this.amountBtc;
  }

  public final boolean isFastConvertAvailable() {
    return this.fastConvertAvailable;
  }

  public final boolean isDepositAvailable() {
    return this.depositAvailable;
  }

  public final boolean isSmartTradingSupported() {
    return this.smartTradingSupported;
  }

  public final boolean isStatsSupported() {
    return this.statsSupported;
  }

  public final boolean isMarketBuySupported() {
    return this.marketBuySupported;
  }

  public final boolean isMarketSellSupported() {
    return this.marketSellSupported;
  }

  public final boolean isConditionalBuySupported() {
    return this.conditionalBuySupported;
  }

  public final boolean isGordonBotsSupported() {
    return this.gordonBotsSupported;
  }

  public final boolean isSimpleBotsSupported() {
    return this.simpleBotsSupported;
  }

  public final boolean isCompositeBotsSupported() {
    return this.compositeBotsSupported;
  }

  public final boolean isGridBotsSupported() {
    return this.gridBotsSupported;
  }

  public final boolean isBotsTTPSupported() {
    return this.botsTTPSupported;
  }

  public final boolean isBotsTSLSupported() {
    return this.botsTSLSupported;
  }

  public final MarketType getSupportedMarketType() {
    return this.supportedMarketType;
  }

  public final Logo getLogo() {
    return this.logo;
  }

  public final boolean isShownOnDashboard() {
    return this.shownOnDashboard;
  }

  /**
   * Orders can be placed on the account: it trades through the terminals and its API key works.
   */
  public final boolean canTrade() {
    // Because expired is true only for EXPIRED, an account whose state is EXPIRE_SOON or null can
    // still trade, provided the other two conditions hold.
    return smartTradingSupported && !apiKeyInvalid && !expired;
  }

  public final boolean isPaperTrading() {
    return this.paperTrading;
  }

  public final boolean isSummary() {
    return this.summary;
  }

  public final boolean isLoose() {
    return this.loose;
  }

  public final boolean isWallet() {
    return this.wallet;
  }

  public final Account copy(int id, final String nomicsId, final String name, final String marketName, final String marketCode, final String apiKey, final boolean apiKeyInvalid, final ApiKeyState apiKeyState, final boolean includedInSummary, final boolean includedInSummarySwitchable, final AccountProfit profit, final CoinAmount amountPrimaryCoin, final BigDecimal amountUsd, final BigDecimal amountBtc, final boolean fastConvertAvailable, final boolean depositAvailable, final boolean smartTradingSupported, final boolean statsSupported, final boolean marketBuySupported, final boolean marketSellSupported, final boolean conditionalBuySupported, final boolean gordonBotsSupported, final boolean simpleBotsSupported, final boolean compositeBotsSupported, final boolean gridBotsSupported, final boolean botsTTPSupported, final boolean botsTSLSupported, final MarketType supportedMarketType, final Logo logo, final boolean shownOnDashboard) {
    // Goes through the primary constructor, so the derived flags follow the new values: passing
    // marketCode "summary" gives a copy with summary true even if the source had it false.
    return new Account(id, nomicsId, name, marketName, marketCode, apiKey, apiKeyInvalid, apiKeyState, includedInSummary, includedInSummarySwitchable, profit, amountPrimaryCoin, amountUsd, amountBtc, fastConvertAvailable, depositAvailable, smartTradingSupported, statsSupported, marketBuySupported, marketSellSupported, conditionalBuySupported, gordonBotsSupported, simpleBotsSupported, compositeBotsSupported, gridBotsSupported, botsTTPSupported, botsTSLSupported, supportedMarketType, logo, shownOnDashboard);
  }

  // Every set bit of the mask takes that property from the given account instead of the argument.
  public static Account copyWithDefaults(Account account, int id, String nomicsId, String name, String marketName, String marketCode, String apiKey, boolean apiKeyInvalid, ApiKeyState apiKeyState, boolean includedInSummary, boolean includedInSummarySwitchable, AccountProfit profit, CoinAmount amountPrimaryCoin, BigDecimal amountUsd, BigDecimal amountBtc, boolean fastConvertAvailable, boolean depositAvailable, boolean smartTradingSupported, boolean statsSupported, boolean marketBuySupported, boolean marketSellSupported, boolean conditionalBuySupported, boolean gordonBotsSupported, boolean simpleBotsSupported, boolean compositeBotsSupported, boolean gridBotsSupported, boolean botsTTPSupported, boolean botsTSLSupported, MarketType supportedMarketType, Logo logo, boolean shownOnDashboard, int mask, Object unusedArgument) {
    // Bit n of the mask (1 << n) selects the n-th property in constructor order. Mask 4 | 128 =
    // 132 keeps the source's name and apiKeyState and takes the other 28 values from the
    // arguments; mask 0 uses every argument, and (1 << 30) - 1 = 1073741823 yields an account
    // equal to the source.
    return account.copy(
        (mask & 1) != 0 ? account.id : id,
        (mask & 2) != 0 ? account.nomicsId : nomicsId,
        (mask & 4) != 0 ? account.name : name,
        (mask & 8) != 0 ? account.marketName : marketName,
        (mask & 16) != 0 ? account.marketCode : marketCode,
        (mask & 32) != 0 ? account.apiKey : apiKey,
        (mask & 64) != 0 ? account.apiKeyInvalid : apiKeyInvalid,
        (mask & 128) != 0 ? account.apiKeyState : apiKeyState,
        (mask & 256) != 0 ? account.includedInSummary : includedInSummary,
        (mask & 512) != 0 ? account.includedInSummarySwitchable : includedInSummarySwitchable,
        (mask & 1024) != 0 ? account.profit : profit,
        (mask & 2048) != 0 ? account.amountPrimaryCoin : amountPrimaryCoin,
        (mask & 4096) != 0 ? account.amountUsd : amountUsd,
        (mask & 8192) != 0 ? account.amountBtc : amountBtc,
        (mask & 16384) != 0 ? account.fastConvertAvailable : fastConvertAvailable,
        (mask & 32768) != 0 ? account.depositAvailable : depositAvailable,
        (mask & 65536) != 0 ? account.smartTradingSupported : smartTradingSupported,
        (mask & 131072) != 0 ? account.statsSupported : statsSupported,
        (mask & 262144) != 0 ? account.marketBuySupported : marketBuySupported,
        (mask & 524288) != 0 ? account.marketSellSupported : marketSellSupported,
        (mask & 1048576) != 0 ? account.conditionalBuySupported : conditionalBuySupported,
        (mask & 2097152) != 0 ? account.gordonBotsSupported : gordonBotsSupported,
        (mask & 4194304) != 0 ? account.simpleBotsSupported : simpleBotsSupported,
        (mask & 8388608) != 0 ? account.compositeBotsSupported : compositeBotsSupported,
        (mask & 16777216) != 0 ? account.gridBotsSupported : gridBotsSupported,
        (mask & 33554432) != 0 ? account.botsTTPSupported : botsTTPSupported,
        (mask & 67108864) != 0 ? account.botsTSLSupported : botsTSLSupported,
        (mask & 134217728) != 0 ? account.supportedMarketType : supportedMarketType,
        (mask & 268435456) != 0 ? account.logo : logo,
        (mask & 536870912) != 0 ? account.shownOnDashboard : shownOnDashboard);
  }

  /**
   * Zero declares that the parcelled form holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    // Prints the thirty stored properties, not the derived flags. The labels for the
    // smart-trading, stats, market buy/sell and conditional-buy flags carry an "is" prefix that
    // the field names lack.
    return "Account(id=" + this.id + ", nomicsId=" + this.nomicsId + ", name=" + this.name + ", marketName=" + this.marketName + ", marketCode=" + this.marketCode + ", apiKey=" + this.apiKey + ", apiKeyInvalid=" + this.apiKeyInvalid + ", apiKeyState=" + this.apiKeyState + ", includedInSummary=" + this.includedInSummary + ", includedInSummarySwitchable=" + this.includedInSummarySwitchable + ", profit=" + this.profit + ", amountPrimaryCoin=" + this.amountPrimaryCoin + ", amountUsd=" + this.amountUsd + ", amountBtc=" + this.amountBtc + ", fastConvertAvailable=" + this.fastConvertAvailable + ", depositAvailable=" + this.depositAvailable + ", isSmartTradingSupported=" + this.smartTradingSupported + ", isStatsSupported=" + this.statsSupported + ", isMarketBuySupported=" + this.marketBuySupported + ", isMarketSellSupported=" + this.marketSellSupported + ", isConditionalBuySupported=" + this.conditionalBuySupported + ", gordonBotsSupported=" + this.gordonBotsSupported + ", simpleBotsSupported=" + this.simpleBotsSupported + ", compositeBotsSupported=" + this.compositeBotsSupported + ", gridBotsSupported=" + this.gridBotsSupported + ", botsTTPSupported=" + this.botsTTPSupported + ", botsTSLSupported=" + this.botsTSLSupported + ", supportedMarketType=" + this.supportedMarketType + ", logo=" + this.logo + ", shownOnDashboard=" + this.shownOnDashboard + ')';
  }

  @Override
  public int hashCode() {
    // Folds the thirty stored properties in constructor order, multiplying by 31 after each term;
    // int overflow simply wraps, which is harmless for a hash.
    int result = this.id * 31;
    // nomicsId and apiKey are null-checked here, but name, marketName and marketCode are
    // dereferenced directly, so they must be non-null for hashing to succeed.
    result = (((((((((result + (this.nomicsId == null ? 0 : this.nomicsId.hashCode())) * 31) + this.name.hashCode()) * 31) + this.marketName.hashCode()) * 31) + this.marketCode.hashCode()) * 31) + (this.apiKey == null ? 0 : this.apiKey.hashCode())) * 31;
    // Booleans contribute 1 for true and 0 for false before the next multiplication.
    result = (result + (this.apiKeyInvalid ? 1 : 0)) * 31;
    ApiKeyState apiKeyState = this.apiKeyState;
    result = (result + (apiKeyState == null ? 0 : apiKeyState.hashCode())) * 31;
    result = (result + (this.includedInSummary ? 1 : 0)) * 31;
    // profit and the three amounts are dereferenced without null checks, so they also must be
    // non-null when hashing.
    result = (((((((((result + (this.includedInSummarySwitchable ? 1 : 0)) * 31) + this.profit.hashCode()) * 31) + this.amountPrimaryCoin.hashCode()) * 31) + this.amountUsd.hashCode()) * 31) + this.amountBtc.hashCode()) * 31;
    result = (result + (this.fastConvertAvailable ? 1 : 0)) * 31;
    result = (result + (this.depositAvailable ? 1 : 0)) * 31;
    result = (result + (this.smartTradingSupported ? 1 : 0)) * 31;
    result = (result + (this.statsSupported ? 1 : 0)) * 31;
    result = (result + (this.marketBuySupported ? 1 : 0)) * 31;
    result = (result + (this.marketSellSupported ? 1 : 0)) * 31;
    result = (result + (this.conditionalBuySupported ? 1 : 0)) * 31;
    result = (result + (this.gordonBotsSupported ? 1 : 0)) * 31;
    result = (result + (this.simpleBotsSupported ? 1 : 0)) * 31;
    result = (result + (this.compositeBotsSupported ? 1 : 0)) * 31;
    result = (result + (this.gridBotsSupported ? 1 : 0)) * 31;
    result = (result + (this.botsTTPSupported ? 1 : 0)) * 31;
    // Two terms are folded in one step here: the last boolean flag, then supportedMarketType,
    // which must be non-null.
    result = (((result + (this.botsTSLSupported ? 1 : 0)) * 31) + this.supportedMarketType.hashCode()) * 31;
    result = (result + (this.logo == null ? 0 : this.logo.hashCode())) * 31;
    // The last term is added without a further multiplication, which ends the fold.
    return result + (this.shownOnDashboard ? 1 : 0);
  }

  @Override
  public boolean equals(Object o) {
    // Compares the same thirty properties as hashCode, so equal accounts hash alike; the derived
    // flags need no comparison because they follow from the compared values.
    if (this == o) {
      return true;
    }
    if (!(o instanceof Account)) {
      return false;
    }
    Account account = (Account) o;
    if (this.id != account.id) {
      return false;
    }
    if (!Objects.equals(this.nomicsId, account.nomicsId)) {
      return false;
    }
    if (!Objects.equals(this.name, account.name)) {
      return false;
    }
    if (!Objects.equals(this.marketName, account.marketName) || !Objects.equals(this.marketCode, account.marketCode)) {
      return false;
    }
    if (!Objects.equals(this.apiKey, account.apiKey)) {
      return false;
    }
    if (this.apiKeyInvalid != account.apiKeyInvalid) {
      return false;
    }
    // Enums are singletons, so identity comparison suffices, and two null states count as equal.
    if (this.apiKeyState != account.apiKeyState) {
      return false;
    }
    if (this.includedInSummary != account.includedInSummary) {
      return false;
    }
    if (this.includedInSummarySwitchable != account.includedInSummarySwitchable) {
      return false;
    }
    if (!Objects.equals(this.profit, account.profit)) {
      return false;
    }
    if (!Objects.equals(this.amountPrimaryCoin, account.amountPrimaryCoin)) {
      return false;
    }
    // BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 make two accounts unequal
    // even though they are numerically the same.
    if (!Objects.equals(this.amountUsd, account.amountUsd)) {
      return false;
    }
    if (!Objects.equals(this.amountBtc, account.amountBtc)) {
      return false;
    }
    if (this.fastConvertAvailable != account.fastConvertAvailable) {
      return false;
    }
    if (this.depositAvailable != account.depositAvailable) {
      return false;
    }
    if (this.smartTradingSupported != account.smartTradingSupported) {
      return false;
    }
    if (this.statsSupported != account.statsSupported) {
      return false;
    }
    if (this.marketBuySupported != account.marketBuySupported) {
      return false;
    }
    if (this.marketSellSupported != account.marketSellSupported) {
      return false;
    }
    if (this.conditionalBuySupported != account.conditionalBuySupported) {
      return false;
    }
    if (this.gordonBotsSupported != account.gordonBotsSupported) {
      return false;
    }
    if (this.simpleBotsSupported != account.simpleBotsSupported) {
      return false;
    }
    if (this.compositeBotsSupported != account.compositeBotsSupported) {
      return false;
    }
    if (this.gridBotsSupported != account.gridBotsSupported) {
      return false;
    }
    if (this.botsTTPSupported != account.botsTTPSupported) {
      return false;
    }
    if (this.botsTSLSupported != account.botsTSLSupported) {
      return false;
    }
    if (this.supportedMarketType != account.supportedMarketType) {
      return false;
    }
    if (!Objects.equals(this.logo, account.logo)) {
      return false;
    }
    return this.shownOnDashboard == account.shownOnDashboard;
  }

  /**
   * Holds nothing but constructors; the overload with the marker argument only delegates to the
   * no-argument one.
   */
  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public enum ApiKeyState {
    OK,
    EXPIRE_SOON,
    EXPIRED;

    ApiKeyState() {
    }

    /**
     * Returns a new array in declaration order on each call, so a caller can change it without
     * affecting other callers.
     */
    public static final ApiKeyState[] all() {
      return new ApiKeyState[]{OK, EXPIRE_SOON, EXPIRED};
    }
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The write order is a contract with AccountCreator.createFromParcel: each value must be read
    // back at the same position, so adding, removing or reordering a property means changing both
    // methods together.
    out.writeInt(this.id);
    out.writeString(this.nomicsId);
    out.writeString(this.name);
    out.writeString(this.marketName);
    out.writeString(this.marketCode);
    out.writeString(this.apiKey);
    out.writeInt(this.apiKeyInvalid ? 1 : 0);
    ApiKeyState apiKeyState = this.apiKeyState;
    // A leading 0 or 1 marks whether an enum name follows, since a null state has no name() to
    // write.
    if (apiKeyState == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeString(apiKeyState.name());
    }
    out.writeInt(this.includedInSummary ? 1 : 0);
    out.writeInt(this.includedInSummarySwitchable ? 1 : 0);
    // profit is written inline with no class header, so the reader must rebuild it through
    // AccountProfit.CREATOR directly and not through readParcelable.
    this.profit.writeToParcel(out, flags);
    // writeParcelable stores the class name ahead of the data, which is why the reader passes a
    // class loader to readParcelable.
    out.writeParcelable(this.amountPrimaryCoin, flags);
    // Both BigDecimal amounts go through Java serialization, one after the other, and are cast
    // back to BigDecimal on reading.
    out.writeSerializable(this.amountUsd);
    out.writeSerializable(this.amountBtc);
    out.writeInt(this.fastConvertAvailable ? 1 : 0);
    out.writeInt(this.depositAvailable ? 1 : 0);
    out.writeInt(this.smartTradingSupported ? 1 : 0);
    out.writeInt(this.statsSupported ? 1 : 0);
    out.writeInt(this.marketBuySupported ? 1 : 0);
    out.writeInt(this.marketSellSupported ? 1 : 0);
    out.writeInt(this.conditionalBuySupported ? 1 : 0);
    out.writeInt(this.gordonBotsSupported ? 1 : 0);
    out.writeInt(this.simpleBotsSupported ? 1 : 0);
    out.writeInt(this.compositeBotsSupported ? 1 : 0);
    out.writeInt(this.gridBotsSupported ? 1 : 0);
    out.writeInt(this.botsTTPSupported ? 1 : 0);
    out.writeInt(this.botsTSLSupported ? 1 : 0);
    // The market type is stored by constant name and must be non-null here, because name() is
    // called on it.
    out.writeString(this.supportedMarketType.name());
    out.writeParcelable(this.logo, flags);
    out.writeInt(this.shownOnDashboard ? 1 : 0);
  }

  public static final class AccountCreator implements Parcelable.Creator<Account> {
    @Override
    public final Account createFromParcel(Parcel parcel) {
      // Relies on Java evaluating arguments left to right, so the reads happen in exactly the
      // order writeToParcel wrote them. The apiKeyState name is read only when the marker int
      // before it is nonzero. valueOf throws IllegalArgumentException for a name that MarketType
      // or ApiKeyState does not know.
      return new Account(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0 ? Account.ApiKeyState.valueOf(parcel.readString()) : null, parcel.readInt() != 0, parcel.readInt() != 0, AccountProfit.CREATOR.createFromParcel(parcel), (CoinAmount) parcel.readParcelable(Account.class.getClassLoader()), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, MarketType.valueOf(parcel.readString()), (Logo) parcel.readParcelable(Account.class.getClassLoader()), parcel.readInt() != 0);
    }

    @Override
    public final Account[] newArray(int size) {
      return new Account[size];
    }
  }

  static {
    // Runs once when the class loads, so CREATOR is ready before Android asks for it.
    CREATOR = new AccountCreator();
  }
}
