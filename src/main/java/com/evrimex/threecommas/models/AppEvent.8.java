package com.evrimex.threecommas.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import analytics.CurrencyOpenSource;

import com.evrimex.threecommas.events.impls.FirebaseTracker;
import com.evrimex.threecommas.models.trades.Trade;

import kotlin.jvm.internal.Intrinsics;

import app.trade.TradeStrategy;

@StabilityInferred(parameters = 0)
public abstract class AppEvent implements Parcelable {

    @StabilityInferred(parameters = 0)
    public static final class TradeCanceled extends AppEvent {
        public static final Parcelable.Creator<AppEvent.TradeCanceled> CREATOR = new AppEvent.TradeCanceled.TradeCanceledCreator();
        public final Trade trade;

        public TradeCanceled(Trade trade) {
            super(null);
            // The check runs before the assignment, so trade is never null. That lets hashCode
            // call trade.hashCode() without a guard.
            Intrinsics.checkNotNullParameter(trade, "trade");
            this.trade = trade;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TradeCanceled)) {
                return false;
            }
            TradeCanceled other = (TradeCanceled)o;
            if (!Intrinsics.areEqual(trade, other.trade)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return trade.hashCode();
        }

        @Override
        public String toString() {
            return "TradeCanceled(trade=" + trade + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Trade writes its own fields directly, with no presence flag or wrapper around them.
            // The creator must therefore read through Trade.CREATOR with nothing before it. flags
            // are passed through unchanged.
            trade.writeToParcel(out, flags);
        }

        public static final class TradeCanceledCreator implements Parcelable.Creator<TradeCanceled> {
            @Override
            public final TradeCanceled createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The constructor rejects null, so the Trade that Trade.CREATOR produces must be
                // non-null.
                return new TradeCanceled(Trade.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final TradeCanceled[] newArray(int size) {
                // Parcelable.Creator requires this method to build typed arrays. Its elements
                // start as null.
                return new TradeCanceled[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class TradeCreated extends AppEvent {
        public static final Parcelable.Creator<AppEvent.TradeCreated> CREATOR = new AppEvent.TradeCreated.TradeCreatedCreator();
        public final Trade trade;

        public TradeCreated(Trade trade) {
            super(null);
            Intrinsics.checkNotNullParameter(trade, "trade");
            this.trade = trade;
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
            if (!(o instanceof TradeCreated)) {
                return false;
            }
            TradeCreated other = (TradeCreated)o;
            if (!Intrinsics.areEqual(trade, other.trade)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return trade.hashCode();
        }

        @Override
        public String toString() {
            return "TradeCreated(trade=" + trade + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The Trade fields go in unwrapped, so TradeCreatedCreator reads them through
            // Trade.CREATOR with nothing before them.
            trade.writeToParcel(out, flags);
        }

        public static final class TradeCreatedCreator implements Parcelable.Creator<TradeCreated> {
            @Override
            public final TradeCreated createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TradeCreated(Trade.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final TradeCreated[] newArray(int size) {
                return new TradeCreated[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SwapOpen extends AppEvent {
        /**
         * This is the shared instance the creator always returns. The constructor is public, so a
         * SwapOpen built separately is a different object and is not equal to this one.
         */
        public static final AppEvent.SwapOpen INSTANCE = new AppEvent.SwapOpen();
        public static final Parcelable.Creator<AppEvent.SwapOpen> CREATOR = new AppEvent.SwapOpen.SwapOpenCreator();

        public SwapOpen() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // A placeholder int gives the object a slot in the parcel. createFromParcel must read
            // back exactly one int.
            out.writeInt(1);
        }

        public static final class SwapOpenCreator implements Parcelable.Creator<SwapOpen> {
            @Override
            public final SwapOpen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int is read only to consume the 1 written by writeToParcel and keep the
                // parcel position aligned. Returning INSTANCE means every unparcelled SwapOpen is
                // the same object, which matters because this class has no equals and so compares
                // by identity.
                parcel.readInt();
                return SwapOpen.INSTANCE;
            }

            @Override
            public final SwapOpen[] newArray(int size) {
                return new SwapOpen[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SupportOpened extends AppEvent {
        public static final AppEvent.SupportOpened INSTANCE = new AppEvent.SupportOpened();
        public static final Parcelable.Creator<AppEvent.SupportOpened> CREATOR = new AppEvent.SupportOpened.SupportOpenedCreator();

        public SupportOpened() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class SupportOpenedCreator implements Parcelable.Creator<SupportOpened> {
            @Override
            public final SupportOpened createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // This reads the placeholder 1 written by writeToParcel and returns the shared
                // instance, so identity equality holds after a round trip.
                parcel.readInt();
                return SupportOpened.INSTANCE;
            }

            @Override
            public final SupportOpened[] newArray(int size) {
                return new SupportOpened[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SubscriptionPlansOpened extends AppEvent {
        public static final Parcelable.Creator<AppEvent.SubscriptionPlansOpened> CREATOR = new AppEvent.SubscriptionPlansOpened.SubscriptionPlansOpenedCreator();
        /**
         * Unlike the other fields checked in constructors, openedFrom may be null. It is parcelled
         * with a presence flag.
         */
        public final CurrencyOpenSource openedFrom;

        public SubscriptionPlansOpened(CurrencyOpenSource openedFrom) {
            super(null);
            this.openedFrom = openedFrom;
        }

        public final CurrencyOpenSource getOpenedFrom() {
            return openedFrom;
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
            if (!(o instanceof SubscriptionPlansOpened)) {
                return false;
            }
            SubscriptionPlansOpened other = (SubscriptionPlansOpened)o;
            // Reference comparison is enough for enum constants and treats two null sources as
            // equal.
            if (openedFrom != other.openedFrom) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // null hashes to 0, consistent with equals treating two null sources as equal.
            return openedFrom == null ? 0 : openedFrom.hashCode();
        }

        @Override
        public String toString() {
            return "SubscriptionPlansOpened(openedFrom=" + openedFrom + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            if (openedFrom == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                // The enum is stored by name() rather than ordinal, so reordering the constants
                // keeps parcels readable, but renaming them does not.
                out.writeString(openedFrom.name());
            }
        }

        public static final class SubscriptionPlansOpenedCreator implements Parcelable.Creator<SubscriptionPlansOpened> {
            @Override
            public final SubscriptionPlansOpened createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A 0 flag yields null without reading a string. valueOf throws
                // IllegalArgumentException when the stored name is not a constant, so renaming a
                // CurrencyOpenSource constant makes parcels written earlier unreadable.
                return new SubscriptionPlansOpened(
                    parcel.readInt() == 0 ? null : CurrencyOpenSource.valueOf(parcel.readString()));
            }

            @Override
            public final SubscriptionPlansOpened[] newArray(int size) {
                return new SubscriptionPlansOpened[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SubscriptionCheckoutStarted extends AppEvent {
        public static final Parcelable.Creator<AppEvent.SubscriptionCheckoutStarted> CREATOR = new AppEvent.SubscriptionCheckoutStarted.SubscriptionCheckoutStartedCreator();
        public final String subCode;
        public final String period;

        public SubscriptionCheckoutStarted(String subCode, String period) {
            super(null);
            Intrinsics.checkNotNullParameter(subCode, "subCode");
            Intrinsics.checkNotNullParameter(period, "period");
            this.subCode = subCode;
            this.period = period;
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
            if (!(o instanceof SubscriptionCheckoutStarted)) {
                return false;
            }
            SubscriptionCheckoutStarted other = (SubscriptionCheckoutStarted)o;
            if (!Intrinsics.areEqual(subCode, other.subCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(period, other.period)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For example, with subCode "a" (97) and period "b" (98) the hash is 97*31+98 = 3105.
            // Overflow wraps silently, which does not matter for a hash.
            return subCode.hashCode() * 31 + period.hashCode();
        }

        @Override
        public String toString() {
            return "SubscriptionCheckoutStarted(subCode=" + subCode + ", period=" + period + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // subCode is written before period, and createFromParcel reads them in that same
            // order.
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(subCode);
            out.writeString(period);
        }

        public static final class SubscriptionCheckoutStartedCreator implements
            Parcelable.Creator<SubscriptionCheckoutStarted> {
            @Override
            public final SubscriptionCheckoutStarted createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The first readString is subCode and the second is period, matching the write
                // order because arguments are evaluated left to right. If either read returns
                // null, the constructor's null checks fail.
                return new SubscriptionCheckoutStarted(parcel.readString(), parcel.readString());
            }

            @Override
            public final SubscriptionCheckoutStarted[] newArray(int size) {
                return new SubscriptionCheckoutStarted[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SubscriptionGetClicked extends AppEvent {
        public static final Parcelable.Creator<AppEvent.SubscriptionGetClicked> CREATOR = new AppEvent.SubscriptionGetClicked.SubscriptionGetClickedCreator();
        public final FirebaseTracker.SubscriptionDuration duration;
        public final String price;
        public final FirebaseTracker.PlanType planType;

        /**
         * Only price is checked. duration and planType may be null, which is why they are
         * parcelled with presence flags.
         */
        public SubscriptionGetClicked(FirebaseTracker.SubscriptionDuration duration, String price, FirebaseTracker.PlanType planType) {
            super(null);
            Intrinsics.checkNotNullParameter(price, "price");
            this.duration = duration;
            this.price = price;
            this.planType = planType;
        }

        public final FirebaseTracker.SubscriptionDuration getDuration() {
            return duration;
        }

        public final FirebaseTracker.PlanType getPlanType() {
            return planType;
        }

        public final String getPrice() {
            return price;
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
            if (!(o instanceof SubscriptionGetClicked)) {
                return false;
            }
            SubscriptionGetClicked other = (SubscriptionGetClicked)o;
            // Enum constants are singletons, so reference comparison is value equality and also
            // handles null on either side.
            if (duration != other.duration) {
                return false;
            }
            if (!Intrinsics.areEqual(price, other.price)) {
                return false;
            }
            if (planType != other.planType) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null enum hashes as 0. equals compares the same three fields, so equal objects
            // always produce equal hashes.
            int result = duration == null ? 0 : duration.hashCode();
            result = result * 31 + price.hashCode();
            return result * 31 + (planType == null ? 0 : planType.hashCode());
        }

        @Override
        public String toString() {
            return "SubscriptionGetClicked(duration=" + duration + ", price=" + price + ", planType=" + planType + ")";
        }

        /**
         * Each nullable enum is written as a presence int, 0 for null and 1 for set, followed by
         * name() only when it is set. price is always written and is never null because the
         * constructor checks it.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            if (duration == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(duration.name());
            }
            out.writeString(price);
            if (planType == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(planType.name());
            }
        }

        public static final class SubscriptionGetClickedCreator implements Parcelable.Creator<SubscriptionGetClicked> {
            @Override
            public final SubscriptionGetClicked createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the reads follow the write order:
                // duration flag and name, then price, then planType flag and name. For example,
                // with duration null, price "9.99" and planType set, the parcel holds 0, "9.99", 1
                // and the planType name. Reordering either side shifts every later field.
                return new SubscriptionGetClicked(parcel.readInt() == 0 ? null : FirebaseTracker.SubscriptionDuration.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() == 0 ? null : FirebaseTracker.PlanType.valueOf(parcel.readString()));
            }

            @Override
            public final SubscriptionGetClicked[] newArray(int size) {
                return new SubscriptionGetClicked[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SubscriptionCancelled extends AppEvent {
        public static final AppEvent.SubscriptionCancelled INSTANCE = new AppEvent.SubscriptionCancelled();
        public static final Parcelable.Creator<AppEvent.SubscriptionCancelled> CREATOR = new AppEvent.SubscriptionCancelled.SubscriptionCancelledCreator();

        public SubscriptionCancelled() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class SubscriptionCancelledCreator implements Parcelable.Creator<SubscriptionCancelled> {
            @Override
            public final SubscriptionCancelled createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // This reads the placeholder 1 written by writeToParcel and returns the shared
                // instance, so identity equality holds after a round trip.
                parcel.readInt();
                return SubscriptionCancelled.INSTANCE;
            }

            @Override
            public final SubscriptionCancelled[] newArray(int size) {
                return new SubscriptionCancelled[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class TradeCancelClicked extends AppEvent {
        public static final Parcelable.Creator<AppEvent.TradeCancelClicked> CREATOR = new AppEvent.TradeCancelClicked.TradeCancelClickedCreator();
        public final Trade trade;

        public TradeCancelClicked(Trade trade) {
            super(null);
            Intrinsics.checkNotNullParameter(trade, "trade");
            this.trade = trade;
        }

        public final Trade getTrade() {
            return trade;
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
            if (!(o instanceof TradeCancelClicked)) {
                return false;
            }
            TradeCancelClicked other = (TradeCancelClicked)o;
            if (!Intrinsics.areEqual(trade, other.trade)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return trade.hashCode();
        }

        @Override
        public String toString() {
            return "TradeCancelClicked(trade=" + trade + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The Trade fields go in unwrapped, so TradeCancelClickedCreator reads them through
            // Trade.CREATOR with nothing before them.
            trade.writeToParcel(out, flags);
        }

        public static final class TradeCancelClickedCreator implements Parcelable.Creator<TradeCancelClicked> {
            @Override
            public final TradeCancelClicked createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TradeCancelClicked(Trade.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final TradeCancelClicked[] newArray(int size) {
                return new TradeCancelClicked[size];
            }
        }
    }

    /**
     * Each constant carries a string value that is separate from its name(). valueOf looks up the
     * name, not value, so a constant cannot be recovered from value that way.
     */
    public enum BotStrategy {
        DCA_PRESETS("dca_presetes"),
        DCA_COMPOSITE("dca_composite"),
        DCA_SIMPLE("dca_simple"),
        GRID("grid"),
        UNKNOWN("unknown");

        public final String value;

        BotStrategy(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class TerminalForBotCreatingOpened extends AppEvent {
        public static final Parcelable.Creator<AppEvent.TerminalForBotCreatingOpened> CREATOR = new AppEvent.TerminalForBotCreatingOpened.TerminalForBotCreatingOpenedCreator();
        public final String botType;
        public final CurrencyOpenSource openedFrom;

        /**
         * botType must not be null, while openedFrom may be.
         */
        public TerminalForBotCreatingOpened(String botType, CurrencyOpenSource openedFrom) {
            super(null);
            Intrinsics.checkNotNullParameter(botType, "botType");
            this.botType = botType;
            this.openedFrom = openedFrom;
        }

        public final String getBotType() {
            return botType;
        }

        public final CurrencyOpenSource getOpenedFrom() {
            return openedFrom;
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
            if (!(o instanceof TerminalForBotCreatingOpened)) {
                return false;
            }
            TerminalForBotCreatingOpened other = (TerminalForBotCreatingOpened)o;
            if (!Intrinsics.areEqual(botType, other.botType)) {
                return false;
            }
            if (openedFrom != other.openedFrom) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = botType.hashCode();
            return result * 31 + (openedFrom == null ? 0 : openedFrom.hashCode());
        }

        @Override
        public String toString() {
            return "TerminalForBotCreatingOpened(botType=" + botType + ", openedFrom=" + openedFrom + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // botType is non-null, so no flag precedes it. It must stay the first value written
            // because the creator reads it first.
            out.writeString(botType);
            if (openedFrom == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                // openedFrom is stored by name(), so renaming a constant breaks reading parcels
                // written earlier.
                out.writeString(openedFrom.name());
            }
        }

        public static final class TerminalForBotCreatingOpenedCreator implements
            Parcelable.Creator<TerminalForBotCreatingOpened> {
            @Override
            public final TerminalForBotCreatingOpened createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // botType is read first, then the presence flag, and then the openedFrom name only
                // when the flag is 1.
                return new TerminalForBotCreatingOpened(parcel.readString(), parcel.readInt() == 0 ? null : CurrencyOpenSource.valueOf(parcel.readString()));
            }

            @Override
            public final TerminalForBotCreatingOpened[] newArray(int size) {
                return new TerminalForBotCreatingOpened[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class TerminalForTradeCreatingOpened extends AppEvent {
        public static final Parcelable.Creator<AppEvent.TerminalForTradeCreatingOpened> CREATOR = new AppEvent.TerminalForTradeCreatingOpened.TerminalForTradeCreatingOpenedCreator();
        public final TradeStrategy tradeType;
        public final CurrencyOpenSource openedFrom;

        /**
         * tradeType must not be null, while openedFrom may be.
         */
        public TerminalForTradeCreatingOpened(TradeStrategy tradeType, CurrencyOpenSource openedFrom) {
            super(null);
            Intrinsics.checkNotNullParameter(tradeType, "tradeType");
            this.tradeType = tradeType;
            this.openedFrom = openedFrom;
        }

        public final CurrencyOpenSource getOpenedFrom() {
            return openedFrom;
        }

        public final TradeStrategy getTradeType() {
            return tradeType;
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
            if (!(o instanceof TerminalForTradeCreatingOpened)) {
                return false;
            }
            TerminalForTradeCreatingOpened other = (TerminalForTradeCreatingOpened)o;
            if (tradeType != other.tradeType) {
                return false;
            }
            if (openedFrom != other.openedFrom) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = tradeType.hashCode();
            return result * 31 + (openedFrom == null ? 0 : openedFrom.hashCode());
        }

        @Override
        public String toString() {
            return "TerminalForTradeCreatingOpened(tradeType=" + tradeType + ", openedFrom=" + openedFrom + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // tradeType is non-null, so it is written without a presence flag. The reader passes
            // the string straight to valueOf, which throws on an unknown name.
            out.writeString(tradeType.name());
            if (openedFrom == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(openedFrom.name());
            }
        }

        public static final class TerminalForTradeCreatingOpenedCreator implements
            Parcelable.Creator<TerminalForTradeCreatingOpened> {
            @Override
            public final TerminalForTradeCreatingOpened createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The read order mirrors the writes: the tradeType name first, then the flag, then
                // the openedFrom name only when the flag is 1.
                return new TerminalForTradeCreatingOpened(TradeStrategy.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : CurrencyOpenSource.valueOf(parcel.readString()));
            }

            @Override
            public final TerminalForTradeCreatingOpened[] newArray(int size) {
                return new TerminalForTradeCreatingOpened[size];
            }
        }
    }
}
