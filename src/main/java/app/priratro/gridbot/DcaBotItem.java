/*
 * List row for one DCA bot: the bot and account identities, USD profit, deal and pair counts, the
 * trading pair, bot kind, position direction, enabled flag, and an event of the caller's chosen
 * type to emit on click. It implements Identifiable so list code can tell rows apart by getId and
 * compare their contents with hasSameContentAs, and both delegate to Identifiable's default
 * implementations. equals and hashCode cover all fourteen fields, clickEvent included, so two rows
 * for the same bot with different click events are unequal.
 */
package app.priratro.gridbot;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.trades.TradingPair;

import java.math.BigDecimal;

import adapter.Identifiable;

import app.bot.net.BotKind;
import app.bot.net.PositionDirection;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DcaBotItem<UiEvent> implements Identifiable {
    /**
     * A tag supplied by the caller. getId hands it to buildTag, so it takes part in the row's
     * identity.
     */
    public final String tag;
    public final int botId;
    public final String botName;
    public final int accountId;
    public final String accountName;
    public final BigDecimal profitUsd;
    public final int activeDealsCount;
    public final int finishedDealsCount;
    public final int pairsCount;
    public final TradingPair pair;
    public final BotKind botType;
    public final PositionDirection strategy;
    public final boolean botEnabled;
    /**
     * The payload this row hands back on click. It may be null, and equals compares it through
     * Intrinsics.areEqual, so the payload's own equals decides.
     */
    public final UiEvent clickEvent;

    public DcaBotItem(String tag, int botId, String botName, int accountId,
                      String accountName, BigDecimal profitUsd,
                      int activeDealsCount, int finishedDealsCount, int pairsCount,
                      TradingPair pair, BotKind botType,
                      PositionDirection strategy, boolean botEnabled,
                      UiEvent clickEvent) {
        // Only these seven reference arguments go through Intrinsics.checkNotNullParameter. clickEvent is not among them, and
        // hashCode and toString both accept a null clickEvent.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(botName, "botName");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(profitUsd, "profitUsd");
        Intrinsics.checkNotNullParameter(pair, "pair");
        Intrinsics.checkNotNullParameter(botType, "botType");
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        this.tag = tag;
        this.botId = botId;
        this.botName = botName;
        this.accountId = accountId;
        this.accountName = accountName;
        this.profitUsd = profitUsd;
        this.activeDealsCount = activeDealsCount;
        this.finishedDealsCount = finishedDealsCount;
        this.pairsCount = pairsCount;
        this.pair = pair;
        this.botType = botType;
        this.strategy = strategy;
        this.botEnabled = botEnabled;
        this.clickEvent = clickEvent;
    }

    /**
     * Passes this item as the content, together with the stored tag, to makeId. Nothing else goes
     * into the call, so the id depends only on what buildTag makes of those two.
     */
    @Override
    public String getId() {
        return makeId(this, this.tag);
    }

    /**
     * Forwards content and tag unchanged to Identifiable.DefaultImpls.buildTag, with this as the
     * receiver; getId always passes this item itself as the content.
     */
    public <T extends Identifiable> String makeId(T content, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, content, tag);
    }

    /**
     * Delegates entirely to Identifiable's default implementation, passing this item and the other
     * one.
     */
    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public final int getBotId() {
        return this.botId;
    }

    public final String getBotName() {
        return this.botName;
    }

    public final int getAccountId() {
        return this.accountId;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final BigDecimal getProfitUsd() {
        return this.profitUsd;
    }

    public final int getActiveDealsCount() {
        return this.activeDealsCount;
    }

    public final int getFinishedDealsCount() {
        return this.finishedDealsCount;
    }

    public final int getPairsCount() {
        return this.pairsCount;
    }

    public final TradingPair getPair() {
        return this.pair;
    }

    public final BotKind getBotType() {
        return this.botType;
    }

    public final PositionDirection getStrategy() {
        return this.strategy;
    }

    public final boolean isBotEnabled() {
        return this.botEnabled;
    }

    public final UiEvent getClickEvent() {
        return this.clickEvent;
    }

    /**
     * Folds the thirteen fields before clickEvent in equals order, adding the int fields directly
     * and multiplying by 31 between steps; botEnabled counts as 1 or 0, and clickEvent counts as 0
     * when null. botEnabled is followed by one more multiply, so switching it to true adds 31 to
     * the hash; overflow wraps in int.
     */
    public int hashCode() {
        int result = (((((((((((this.tag.hashCode() * 31 + this.botId) * 31
                + this.botName.hashCode()) * 31 + this.accountId) * 31
                + this.accountName.hashCode()) * 31 + this.profitUsd.hashCode()) * 31
                + this.activeDealsCount) * 31 + this.finishedDealsCount) * 31
                + this.pairsCount) * 31 + this.pair.hashCode()) * 31
                + this.botType.hashCode()) * 31 + this.strategy.hashCode()) * 31;
        boolean z = this.botEnabled;
        int hashCode = 0;
        if (z) {
            hashCode = 1;
        }
        return ((result + hashCode) * 31) + (this.clickEvent == null ? 0 : this.clickEvent.hashCode());
    }

    /**
     * A missing clickEvent prints as null, because string concatenation accepts a null reference.
     */
    public String toString() {
        return "DcaBotItem(tag=" + this.tag + ", botId=" + this.botId + ", botName="
                + this.botName + ", accountId=" + this.accountId + ", accountName="
                + this.accountName + ", profitUsd=" + this.profitUsd + ", activeDealsCount="
                + this.activeDealsCount + ", finishedDealsCount=" + this.finishedDealsCount
                + ", pairsCount=" + this.pairsCount + ", pair=" + this.pair + ", botType="
                + this.botType + ", strategy=" + this.strategy + ", botEnabled="
                + this.botEnabled + ", clickEvent=" + this.clickEvent + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DcaBotItem)) {
            return false;
        }
        DcaBotItem that = (DcaBotItem) other;
        if (!Intrinsics.areEqual(this.tag, that.tag)) {
            return false;
        }
        if (this.botId != that.botId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.botName, that.botName)) {
            return false;
        }
        if (this.accountId != that.accountId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountName, that.accountName)) {
            return false;
        }
        // profitUsd is a BigDecimal, so values of 5.0 and 5.00 are unequal here and hash
        // differently.
        if (!Intrinsics.areEqual(this.profitUsd, that.profitUsd)) {
            return false;
        }
        if (this.activeDealsCount != that.activeDealsCount) {
            return false;
        }
        if (this.finishedDealsCount != that.finishedDealsCount) {
            return false;
        }
        if (this.pairsCount != that.pairsCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pair, that.pair)) {
            return false;
        }
        // botType and strategy are compared by reference. The other object fields go through
        // Intrinsics.areEqual.
        if (this.botType != that.botType) {
            return false;
        }
        if (this.strategy != that.strategy) {
            return false;
        }
        if (this.botEnabled != that.botEnabled) {
            return false;
        }
        return Intrinsics.areEqual(this.clickEvent, that.clickEvent);
    }
}
