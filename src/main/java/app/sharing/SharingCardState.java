/*
 * Immutable snapshot of one result card: account kind, theme, two logos, position direction,
 * result percentage and its source, pair, market, optional entry and exit prices, and the text to
 * share. Every field is final and set once by the constructor, so equals and hashCode can compare
 * all thirteen fields as a value. Entry and exit prices are the only fields that hashCode checks
 * for null; it dereferences every other reference field directly.
 */
package app.sharing;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;

import app.bot.net.PositionDirection;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SharingCardState {
    public final String baseLogoUrl;
    public final SharingTheme cardType;
    /**
     * May be null, which both equals and hashCode accept; exitPrice follows the same rule.
     */
    public final BigDecimal entryPrice;
    public final BigDecimal exitPrice;
    public final boolean isPaperAccount;
    public final String market;
    public final String marketLogoUrl;
    public final String nameResultBy;
    public final String pair;
    public final ResultType resultBy;
    public final BigDecimal resultPercent;
    public final String sharingText;
    public final PositionDirection strategy;

    /**
     * Parameter order (isPaperAccount first, sharingText last) differs from the field declaration
     * order above, so check positions when calling. No argument is checked; nulls are stored as
     * given.
     */
    public SharingCardState(boolean isPaperAccount, SharingTheme cardType, String baseLogoUrl, String marketLogoUrl, PositionDirection strategy, BigDecimal resultPercent, String nameResultBy, ResultType resultBy, String pair, String market, BigDecimal entryPrice, BigDecimal exitPrice, String sharingText) {
        this.isPaperAccount = isPaperAccount;
        this.cardType = cardType;
        this.baseLogoUrl = baseLogoUrl;
        this.marketLogoUrl = marketLogoUrl;
        this.strategy = strategy;
        this.resultPercent = resultPercent;
        this.nameResultBy = nameResultBy;
        this.resultBy = resultBy;
        this.pair = pair;
        this.market = market;
        this.entryPrice = entryPrice;
        this.exitPrice = exitPrice;
        this.sharingText = sharingText;
    }

    public final boolean isPaperAccount() {
        return this.isPaperAccount;
    }

    public final SharingTheme getCardType() {
        return this.cardType;
    }

    public final String getBaseLogoUrl() {
        return this.baseLogoUrl;
    }

    public final String getMarketLogoUrl() {
        return this.marketLogoUrl;
    }

    public final PositionDirection getStrategy() {
        return this.strategy;
    }

    public final BigDecimal getResultPercent() {
        return this.resultPercent;
    }

    public final String getNameResultBy() {
        return this.nameResultBy;
    }

    public final ResultType getResultBy() {
        return this.resultBy;
    }

    public final String getPair() {
        return this.pair;
    }

    public final String getMarket() {
        return this.market;
    }

    public final BigDecimal getEntryPrice() {
        return this.entryPrice;
    }

    public final BigDecimal getExitPrice() {
        return this.exitPrice;
    }

    public final String getSharingText() {
        return this.sharingText;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut; it also makes a card equal to itself even when a field would fail its
        // own equals.
        if (this == other) {
            return true;
        } else if (!(other instanceof SharingCardState)) {
            return false;
        } else {
            SharingCardState sharingCardState = (SharingCardState) other;
            // Primitive and enum fields compare with !=, and the rest use Intrinsics.areEqual,
            // which treats two nulls as equal and otherwise calls equals.
            if (this.isPaperAccount != sharingCardState.isPaperAccount) {
                return false;
            } else if (this.cardType != sharingCardState.cardType) {
                return false;
            } else if (!Intrinsics.areEqual(this.baseLogoUrl, sharingCardState.baseLogoUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.marketLogoUrl, sharingCardState.marketLogoUrl)) {
                return false;
            } else if (this.strategy != sharingCardState.strategy) {
                return false;
            } else if (!Intrinsics.areEqual(this.resultPercent, sharingCardState.resultPercent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nameResultBy, sharingCardState.nameResultBy)) {
                return false;
            } else if (this.resultBy != sharingCardState.resultBy) {
                return false;
            } else if (!Intrinsics.areEqual(this.pair, sharingCardState.pair)) {
                return false;
            } else if (!Intrinsics.areEqual(this.market, sharingCardState.market)) {
                return false;
            } else if (!Intrinsics.areEqual(this.entryPrice, sharingCardState.entryPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.exitPrice, sharingCardState.exitPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sharingText, sharingCardState.sharingText)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31. For example, isPaperAccount
        // true seeds 1, and the next step gives 1*31 + cardType.hashCode(). Any of the nine
        // reference fields on this line being null throws NullPointerException.
        int hashCode = ((((((((((this.isPaperAccount ? 1 : 0) * 31 + this.cardType.hashCode()) * 31 + this.baseLogoUrl.hashCode()) * 31 + this.marketLogoUrl.hashCode()) * 31 + this.strategy.hashCode()) * 31 + this.resultPercent.hashCode()) * 31 + this.nameResultBy.hashCode()) * 31 + this.resultBy.hashCode()) * 31 + this.pair.hashCode()) * 31 + this.market.hashCode()) * 31;
        BigDecimal bigDecimal = this.entryPrice;
        // A null entryPrice contributes 0, so it hashes the same as a price whose hash is 0, which
        // equals still tells apart.
        int hashCode2 = (hashCode + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        BigDecimal bigDecimal2 = this.exitPrice;
        // exitPrice gets the same null guard, but sharingText, folded last, has none.
        return ((hashCode2 + (bigDecimal2 != null ? bigDecimal2.hashCode() : 0)) * 31) + this.sharingText.hashCode();
    }

    @Override
    public String toString() {
        // Writes name=value pairs in constructor order; StringBuilder.append prints null prices as
        // "null".
        StringBuilder sb = new StringBuilder();
        sb.append("ViewModel(isPaperAccount=");
        sb.append(this.isPaperAccount);
        sb.append(", cardType=");
        sb.append(this.cardType);
        sb.append(", baseLogoUrl=");
        sb.append(this.baseLogoUrl);
        sb.append(", marketLogoUrl=");
        sb.append(this.marketLogoUrl);
        sb.append(", strategy=");
        sb.append(this.strategy);
        sb.append(", resultPercent=");
        sb.append(this.resultPercent);
        sb.append(", nameResultBy=");
        sb.append(this.nameResultBy);
        sb.append(", resultBy=");
        sb.append(this.resultBy);
        sb.append(", pair=");
        sb.append(this.pair);
        sb.append(", market=");
        sb.append(this.market);
        sb.append(", entryPrice=");
        sb.append(this.entryPrice);
        sb.append(", exitPrice=");
        sb.append(this.exitPrice);
        sb.append(", sharingText=");
        sb.append(this.sharingText);
        sb.append(')');
        return sb.toString();
    }
}
