/*
 * Immutable row model for one deal in the list. It holds the bot name, the trading pair, a raw
 * status code, two profit snapshots, a finished flag and an event of caller-chosen type that the
 * row emits when tapped. Equality and hashing cover every field, including the event. getId builds
 * an identifier by passing this item and its tag to Identifiable's default tag builder. The list
 * can therefore match rows by id and compare them by value.
 */
package dealsadapter;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import com.evrimex.threecommas.models.deals.Profit;
import com.evrimex.threecommas.models.trades.TradingPair;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DealItem<UiEvent> implements Identifiable {
    /**
     * Key passed to the tag builder in getId; it must not be null.
     */
    public final String tag;
    public final String botName;
    /**
     * The delegate shows currentProfit for active statuses and finalProfit for finished ones, and
     * colours the row by the finished flag.
     */
    public final Profit currentProfit;
    public final Profit finalProfit;
    public final TradingPair pair;
    /**
     * Raw status string such as "completed" or "failed"; the delegate maps it to a label and uses
     * it to decide which profit to show.
     */
    public final String statusCode;
    public final boolean finished;
    /**
     * May be null because the constructor does not check it; it is handed unchanged to the click
     * callback.
     */
    public final UiEvent event;

    /**
     * Every field except finished and event is checked for null, so bad input fails when the item
     * is built rather than later, when the row is bound.
     */
    public DealItem(String tag, String botName, Profit currentProfit, Profit finalProfit, TradingPair pair, String statusCode, boolean finished, UiEvent event) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(botName, "botName");
        Intrinsics.checkNotNullParameter(currentProfit, "currentProfit");
        Intrinsics.checkNotNullParameter(finalProfit, "finalProfit");
        Intrinsics.checkNotNullParameter(pair, "pair");
        Intrinsics.checkNotNullParameter(statusCode, "statusCode");
        this.tag = tag;
        this.botName = botName;
        this.currentProfit = currentProfit;
        this.finalProfit = finalProfit;
        this.pair = pair;
        this.statusCode = statusCode;
        this.finished = finished;
        this.event = event;
    }

    @Override
    public boolean hasSameContentAs(Identifiable identifiable) {
        // Content comparison is left entirely to Identifiable's default implementation.
        return Identifiable.DefaultImpls.hasSameContentAs(this, identifiable);
    }

    public final String getBotName() {
        return this.botName;
    }

    public final Profit getCurrentProfit() {
        return this.currentProfit;
    }

    public final UiEvent getEvent() {
        return this.event;
    }

    public final Profit getFinalProfit() {
        return this.finalProfit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DealItem)) {
            return false;
        }
        DealItem dealItem = (DealItem) obj;
        // Fields are compared in declaration order. areEqual is null-safe, so two items whose
        // events are both null can still be equal.
        if (!Intrinsics.areEqual(this.tag, dealItem.tag) || !Intrinsics.areEqual(this.botName, dealItem.botName) || !Intrinsics.areEqual(this.currentProfit, dealItem.currentProfit) || !Intrinsics.areEqual(this.finalProfit, dealItem.finalProfit) || !Intrinsics.areEqual(this.pair, dealItem.pair) || !Intrinsics.areEqual(this.statusCode, dealItem.statusCode) || this.finished != dealItem.finished || !Intrinsics.areEqual(this.event, dealItem.event)) {
            return false;
        }
        return true;
    }

    public final boolean getFinished() {
        return this.finished;
    }

    public final TradingPair getPair() {
        return this.pair;
    }

    @Override
    public String getId() {
        // Only tag is passed explicitly as the key; the builder also receives this item.
        return buildId(this, this.tag);
    }

    public final String getStatusCode() {
        return this.statusCode;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 chain over the fields, in the same order as equals, so
        // equal items hash alike; overflow in the products only wraps the int.
        int hashCode = ((((((((((this.tag.hashCode() * 31) + this.botName.hashCode()) * 31) + this.currentProfit.hashCode()) * 31) + this.finalProfit.hashCode()) * 31) + this.pair.hashCode()) * 31) + this.statusCode.hashCode()) * 31;
        // finished adds 1 or 0 before the last multiply and a null event adds 0. For example, two
        // items that differ only in finished have hashes that differ by exactly 31.
        int finishedHash = this.finished ? 1 : 0;
        int result = (hashCode + finishedHash) * 31;
        UiEvent ui = this.event;
        return result + (ui == null ? 0 : ui.hashCode());
    }

    public <T extends Identifiable> String buildId(T item, String tag) {
        // The builder is called with this item as receiver, whatever the item argument is.
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }

    @Override
    public String toString() {
        String str = this.tag;
        String str2 = this.botName;
        Profit profit = this.currentProfit;
        Profit profit2 = this.finalProfit;
        TradingPair tradingPair = this.pair;
        String str3 = this.statusCode;
        boolean z = this.finished;
        UiEvent ui = this.event;
        return "DealItem(tag=" + str + ", botName=" + str2 + ", currentProfit=" + profit + ", finalProfit=" + profit2 + ", pair=" + tradingPair + ", statusCode=" + str3 + ", finished=" + z + ", event=" + ui + ")";
    }
}
