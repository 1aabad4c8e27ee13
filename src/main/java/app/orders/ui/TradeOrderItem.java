/*
 * List entry for a trade order row: a required tag, the trade step and trading pair it shows, and
 * two optional events for cancelling and closing. It is a value type whose equality, hash and
 * string form use all five fields, while its id comes from the tag through the shared Identifiable
 * helper.
 */
package app.orders.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import com.evrimex.threecommas.models.trades.TradeStep;
import com.evrimex.threecommas.models.trades.TradingPair;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TradeOrderItem<UiEvent> implements Identifiable {
    public final String tag;
    public final TradeStep step;
    public final TradingPair pair;
    public final UiEvent cancelEvent;
    public final UiEvent closeEvent;

    public TradeOrderItem(String tag, TradeStep step, TradingPair pair, UiEvent cancelEvent, UiEvent closeEvent) {
        // Tag, step and pair must be non-null; either event may be null.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(pair, "pair");
        this.tag = tag;
        this.step = step;
        this.pair = pair;
        this.cancelEvent = cancelEvent;
        this.closeEvent = closeEvent;
    }

    @Override
    public boolean hasSameContentAs(Identifiable identifiable) {
        // Content comparison is left to the Identifiable default rather than defined here.
        return Identifiable.DefaultImpls.hasSameContentAs(this, identifiable);
    }

    public final UiEvent getCancelEvent() {
        return this.cancelEvent;
    }

    public final UiEvent getCloseEvent() {
        return this.closeEvent;
    }

    public final TradingPair getPair() {
        return this.pair;
    }

    public final TradeStep getStep() {
        return this.step;
    }

    public <T extends Identifiable> String resolveId(T identifiable, String prefix) {
        return Identifiable.DefaultImpls.buildTag(this, identifiable, prefix);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TradeOrderItem)) {
            return false;
        }
        TradeOrderItem tradeOrderItem = (TradeOrderItem) obj;
        // Each field goes through a null-safe equals, which the two nullable events need.
        if (!Intrinsics.areEqual(this.tag, tradeOrderItem.tag) ||
                !Intrinsics.areEqual(this.step, tradeOrderItem.step) ||
                !Intrinsics.areEqual(this.pair, tradeOrderItem.pair) ||
                !Intrinsics.areEqual(this.cancelEvent, tradeOrderItem.cancelEvent) ||
                !Intrinsics.areEqual(this.closeEvent, tradeOrderItem.closeEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public String getId() {
        return resolveId(this, this.tag);
    }

    @Override
    public int hashCode() {
        int hashCode = ((((this.tag.hashCode() * 31) + this.step.hashCode()) * 31) + this.pair.hashCode()) * 31;
        UiEvent cancelEvent = this.cancelEvent;
        int i = 0;
        // Fields fold in order with multiplier 31, nulls counting as 0: tag 1, step 2, pair 3, no
        // cancel event and a close event hash of 4 give ((((1*31+2)*31+3)*31+0)*31)+4 = 985990.
        int result = (hashCode + (cancelEvent == null ? 0 : cancelEvent.hashCode())) * 31;
        UiEvent closeEvent = this.closeEvent;
        if (closeEvent != null) {
            i = closeEvent.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        return "TradeOrderItem(tag=" +
                this.tag +
                ", step=" +
                this.step +
                ", pair=" +
                this.pair +
                ", cancelEvent=" +
                this.cancelEvent +
                ", closeEvent=" +
                this.closeEvent +
                ")";
    }
}
