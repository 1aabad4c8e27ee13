package com.evrimex.threecommas.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;
import com.evrimex.threecommas.models.trades.Trade;

import cu.Intrinsics;

/**
 * App-level events. Trade-scoped variants embed the {@link Trade} they refer to.
 */
@StabilityInferred(parameters = 0)
public abstract class AppEvent implements Parcelable {

    /**
     * This event carries the trade that was edited. Equality, hash and parcel contents all come
     * from that one field.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradeEdited extends AppEvent {
        /**
         * Parcelable requires a public static field named exactly CREATOR. The framework looks it
         * up by name, so it must not be renamed.
         */
        public static final Parcelable.Creator<TradeEdited> CREATOR = new TradeEditedCreator();
        public final Trade trade;

        public TradeEdited(Trade trade) {
            super(null);
            // The check runs before the assignment, so a null trade never reaches the field.
            Intrinsics.checkNotNullParameter(trade, "trade");
            this.trade = trade;
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that no file descriptors are written into the parcel.
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TradeEdited)) {
                return false;
            }
            TradeEdited edited = (TradeEdited) o;
            // Equality depends only on the embedded trade. Together with the instanceof check
            // above, two different event types holding the same trade are never equal.
            return Intrinsics.areEqual(trade, edited.trade);
        }

        @Override
        public int hashCode() {
            // The constructor checks trade for null first, so no null guard is needed here, and
            // this stays consistent with equals.
            return trade.hashCode();
        }

        @Override
        public String toString() {
            return "TradeEdited(trade=" + trade + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            // The parcel holds only the Trade's own fields, with no tag naming the event type. The
            // reader must already know which CREATOR to use, and any change to Trade's parcel
            // layout changes this one too.
            trade.writeToParcel(dest, flags);
        }

        public static final class TradeEditedCreator implements Parcelable.Creator<TradeEdited> {

            @Override
            public final TradeEdited createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // This reads back exactly what writeToParcel wrote, using Trade's own creator.
                // Keep the two sides in step or the fields that follow in a shared parcel will be
                // misread.
                return new TradeEdited(Trade.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final TradeEdited[] newArray(int size) {
                // newArray returns an array of the given size whose slots are all null. Filling it
                // is left to the framework.
                return new TradeEdited[size];
            }
        }
    }

    /**
     * Each constant's value string is kept apart from its name(), so renaming a constant does not
     * change value and the reverse also holds.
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

        /**
         * This array is built fresh on each call, so callers may modify it. A new constant appears
         * here only if it is also added to this list.
         */
        public static final BotStrategy[] allValues() {
            return new BotStrategy[]{DCA_PRESETS, DCA_COMPOSITE, DCA_SIMPLE, GRID, UNKNOWN};
        }

        public final String getValue() {
            return value;
        }
    }

    /**
     * This event carries the trade whose force-close was clicked. Its parcel layout is the same as
     * every other trade-scoped event.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradeForceCloseClicked extends AppEvent {
        public final Trade trade;

        public TradeForceCloseClicked(Trade trade) {
            super(null);
            Intrinsics.checkNotNullParameter(trade, "trade");
            this.trade = trade;
        }

        public final Trade getTrade() {
            return this.trade;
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
            if (!(o instanceof TradeForceCloseClicked)) {
                return false;
            }
            TradeForceCloseClicked clicked = (TradeForceCloseClicked) o;
            return Intrinsics.areEqual(trade, clicked.trade);
        }

        @Override
        public int hashCode() {
            return trade.hashCode();
        }

        @Override
        public String toString() {
            return "TradeForceCloseClicked(trade=" + trade + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            trade.writeToParcel(dest, flags);
        }

        public static final class TradeForceCloseClickedCreator implements Parcelable.Creator<TradeForceCloseClicked> {

            @Override
            public final TradeForceCloseClicked createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TradeForceCloseClicked(Trade.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final TradeForceCloseClicked[] newArray(int size) {
                return new TradeForceCloseClicked[size];
            }
        }
        /**
         * Declaring CREATOR after the nested creator class is fine, because field order only
         * matters against other static initializers in this class.
         */
        public static final Parcelable.Creator<TradeForceCloseClicked> CREATOR = new TradeForceCloseClickedCreator();
    }

    /**
     * This event carries the trade that was force-closed. Equality and hash come from the trade
     * alone.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradeForceClosed extends AppEvent {
        public static final Parcelable.Creator<TradeForceClosed> CREATOR = new TradeForceClosedCreator();
        public final Trade trade;

        public TradeForceClosed(Trade trade) {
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
            if (!(o instanceof TradeForceClosed)) {
                return false;
            }
            TradeForceClosed closed = (TradeForceClosed) o;
            return Intrinsics.areEqual(trade, closed.trade);
        }

        @Override
        public int hashCode() {
            return trade.hashCode();
        }

        @Override
        public String toString() {
            return "TradeForceClosed(trade=" + trade + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            trade.writeToParcel(dest, flags);
        }

        public static final class TradeForceClosedCreator implements Parcelable.Creator<TradeForceClosed> {

            @Override
            public final TradeForceClosed createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TradeForceClosed(Trade.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final TradeForceClosed[] newArray(int size) {
                return new TradeForceClosed[size];
            }
        }
    }

    /**
     * This event carries the trade whose force-enter was clicked. A getter is exposed in addition
     * to the public field.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradeForceEnterClicked extends AppEvent {
        public final Trade trade;

        public TradeForceEnterClicked(Trade trade) {
            super(null);
            Intrinsics.checkNotNullParameter(trade, "trade");
            this.trade = trade;
        }

        public final Trade getTrade() {
            return this.trade;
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
            if (!(o instanceof TradeForceEnterClicked)) {
                return false;
            }
            TradeForceEnterClicked clicked = (TradeForceEnterClicked) o;
            return Intrinsics.areEqual(trade, clicked.trade);
        }

        @Override
        public int hashCode() {
            return trade.hashCode();
        }

        @Override
        public String toString() {
            return "TradeForceEnterClicked(trade=" + trade + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            trade.writeToParcel(dest, flags);
        }

        public static final class TradeForceEnterClickedCreator implements Parcelable.Creator<TradeForceEnterClicked> {

            @Override
            public final TradeForceEnterClicked createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TradeForceEnterClicked(Trade.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final TradeForceEnterClicked[] newArray(int size) {
                return new TradeForceEnterClicked[size];
            }
        }
        public static final Parcelable.Creator<TradeForceEnterClicked> CREATOR = new TradeForceEnterClickedCreator();
    }

    /**
     * This event carries the trade that was force-entered.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradeForceEntered extends AppEvent {
        public static final Parcelable.Creator<TradeForceEntered> CREATOR = new TradeForceEnteredCreator();
        public final Trade trade;

        public TradeForceEntered(Trade trade) {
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
            if (!(o instanceof TradeForceEntered)) {
                return false;
            }
            TradeForceEntered entered = (TradeForceEntered) o;
            return Intrinsics.areEqual(trade, entered.trade);
        }

        @Override
        public int hashCode() {
            return trade.hashCode();
        }

        @Override
        public String toString() {
            return "TradeForceEntered(trade=" + trade + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            trade.writeToParcel(dest, flags);
        }

        public static final class TradeForceEnteredCreator implements Parcelable.Creator<TradeForceEntered> {

            @Override
            public final TradeForceEntered createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TradeForceEntered(Trade.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final TradeForceEntered[] newArray(int size) {
                return new TradeForceEntered[size];
            }
        }
    }

    /**
     * This event carries the trade that funds were added to.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradeFundsAdded extends AppEvent {
        public static final Parcelable.Creator<TradeFundsAdded> CREATOR = new TradeFundsAddedCreator();
        public final Trade trade;

        public TradeFundsAdded(Trade trade) {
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
            if (!(o instanceof TradeFundsAdded)) {
                return false;
            }
            TradeFundsAdded added = (TradeFundsAdded) o;
            return Intrinsics.areEqual(trade, added.trade);
        }

        @Override
        public int hashCode() {
            return trade.hashCode();
        }

        @Override
        public String toString() {
            return "TradeFundsAdded(trade=" + trade + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            trade.writeToParcel(dest, flags);
        }

        public static final class TradeFundsAddedCreator implements Parcelable.Creator<TradeFundsAdded> {

            @Override
            public final TradeFundsAdded createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TradeFundsAdded(Trade.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final TradeFundsAdded[] newArray(int size) {
                return new TradeFundsAdded[size];
            }
        }
    }

    /**
     * This event carries the trade that funds were reduced on.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradeFundsReduced extends AppEvent {
        public static final Parcelable.Creator<TradeFundsReduced> CREATOR = new TradeFundsReducedCreator();
        public final Trade trade;

        public TradeFundsReduced(Trade trade) {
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
            if (!(o instanceof TradeFundsReduced)) {
                return false;
            }
            TradeFundsReduced reduced = (TradeFundsReduced) o;
            return Intrinsics.areEqual(trade, reduced.trade);
        }

        @Override
        public int hashCode() {
            return trade.hashCode();
        }

        @Override
        public String toString() {
            return "TradeFundsReduced(trade=" + trade + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            trade.writeToParcel(dest, flags);
        }

        public static final class TradeFundsReducedCreator implements Parcelable.Creator<TradeFundsReduced> {

            @Override
            public final TradeFundsReduced createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TradeFundsReduced(Trade.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final TradeFundsReduced[] newArray(int size) {
                return new TradeFundsReduced[size];
            }
        }
    }

    /**
     * This event is stateless. It has no equals override, so sharing INSTANCE is what makes
     * comparisons between its occurrences work.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradesLimitExceeded extends AppEvent {
        /**
         * INSTANCE is created when the class initializes, before CREATOR below, so the creator can
         * always return it.
         */
        public static final TradesLimitExceeded INSTANCE = new TradesLimitExceeded();


        @Override
        public int describeContents() {
            return 0;
        }

        // Singleton: only a marker int is written
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            // The value itself is never checked on read. Only its presence matters, to keep the
            // parcel position aligned.
            dest.writeInt(1);
        }

        public static final class TradesLimitExceededCreator implements Parcelable.Creator<TradesLimitExceeded> {

            @Override
            public final TradesLimitExceeded createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The marker int is read and dropped so the parcel position moves past what
                // writeToParcel wrote. Removing the write or the read on only one side shifts
                // every read that follows.
                parcel.readInt();
                // Unparceling always returns the shared INSTANCE rather than a new object. Since
                // equals is not overridden, equality here is identity, and a round-tripped value
                // compares equal only to INSTANCE.
                return TradesLimitExceeded.INSTANCE;
            }

            @Override
            public final TradesLimitExceeded[] newArray(int size) {
                return new TradesLimitExceeded[size];
            }
        }

        /**
         * The constructor is public, so an object built here is a separate identity and is not
         * equal to INSTANCE.
         */
        public TradesLimitExceeded() {
            super(null);
        }

        public static final Parcelable.Creator<TradesLimitExceeded> CREATOR = new TradesLimitExceededCreator();
    }

    /**
     * This event is stateless and shared through INSTANCE. It is parceled as a single marker int.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradesOpened extends AppEvent {
        public static final TradesOpened INSTANCE = new TradesOpened();


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            dest.writeInt(1);
        }

        public static final class TradesOpenedCreator implements Parcelable.Creator<TradesOpened> {

            @Override
            public final TradesOpened createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return TradesOpened.INSTANCE;
            }

            @Override
            public final TradesOpened[] newArray(int size) {
                return new TradesOpened[size];
            }
        }

        public TradesOpened() {
            super(null);
        }

        public static final Parcelable.Creator<TradesOpened> CREATOR = new TradesOpenedCreator();
    }

    /**
     * This event carries the selected mode, written to the parcel by its enum name.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradingModeSelected extends AppEvent {
        public static final Parcelable.Creator<TradingModeSelected> CREATOR = new TradingModeSelectedCreator();
        public final app.billing.DocumentFormat mode;

        public TradingModeSelected(app.billing.DocumentFormat mode) {
            super(null);
            Intrinsics.checkNotNullParameter(mode, "mode");
            this.mode = mode;
        }

        public final app.billing.DocumentFormat getMode() {
            return mode;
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
            if (!(o instanceof TradingModeSelected)) {
                return false;
            }
            TradingModeSelected selected = (TradingModeSelected) o;
            // Enum constants are singletons, so comparing by reference is enough, and hashCode on
            // the same field keeps the two consistent.
            return mode == selected.mode;
        }

        @Override
        public int hashCode() {
            return mode.hashCode();
        }

        @Override
        public String toString() {
            return "TradingModeSelected(mode=" + mode + ")";
        }

        // The enum is written by name
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            dest.writeString(mode.name());
        }

        public static final class TradingModeSelectedCreator implements Parcelable.Creator<TradingModeSelected> {

            @Override
            public final TradingModeSelected createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // valueOf needs the exact constant name. A renamed or removed DocumentFormat
                // constant makes older parcels fail with IllegalArgumentException, and a null
                // string makes it throw NullPointerException.
                return new TradingModeSelected(app.billing.DocumentFormat.valueOf(parcel.readString()));
            }

            @Override
            public final TradingModeSelected[] newArray(int size) {
                return new TradingModeSelected[size];
            }
        }
    }

    public enum SettingKind {
        INTERVAL("interval"),
        CURRENCY("currency"),
        AMOUNT("amount"),
        CARD("card");

        public final String value;

        SettingKind(String value) {
            this.value = value;
        }

        /**
         * This list is written out by hand, so a new SettingKind constant is missing here until it
         * is added.
         */
        public static final SettingKind[] allValues() {
            return new SettingKind[]{INTERVAL, CURRENCY, AMOUNT, CARD};
        }

        public final String getValue() {
            return value;
        }
    }

    /**
     * This event carries which setting kind was clicked. The parcel stores the SettingKind
     * constant name.
     */
    @StabilityInferred(parameters = 0)
    public static final class WidgetClicked extends AppEvent {
        public static final Parcelable.Creator<WidgetClicked> CREATOR = new WidgetClickedCreator();
        public final SettingKind click;

        public WidgetClicked(SettingKind click) {
            super(null);
            Intrinsics.checkNotNullParameter(click, "click");
            this.click = click;
        }

        public final SettingKind getClick() {
            return click;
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
            if (!(o instanceof WidgetClicked)) {
                return false;
            }
            WidgetClicked clicked = (WidgetClicked) o;
            return click == clicked.click;
        }

        @Override
        public int hashCode() {
            return click.hashCode();
        }

        @Override
        public String toString() {
            return "WidgetClicked(click=" + click + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            // This writes name() rather than getValue(), so the read side must use valueOf on the
            // same enum.
            dest.writeString(click.name());
        }

        public static final class WidgetClickedCreator implements Parcelable.Creator<WidgetClicked> {

            @Override
            public final WidgetClicked createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The parcel stores the constant name, not the value string. Changing value has no
                // effect here, but renaming a SettingKind constant breaks reading parcels written
                // before the rename.
                return new WidgetClicked(SettingKind.valueOf(parcel.readString()));
            }

            @Override
            public final WidgetClicked[] newArray(int size) {
                return new WidgetClicked[size];
            }
        }
    }

    /**
     * This event is stateless and shared through INSTANCE. Its parcel layout is the same as the
     * other marker-only events.
     */
    @StabilityInferred(parameters = 0)
    public static final class WidgetDisabled extends AppEvent {
        public static final WidgetDisabled INSTANCE = new WidgetDisabled();


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            dest.writeInt(1);
        }

        public static final class WidgetDisabledCreator implements Parcelable.Creator<WidgetDisabled> {

            @Override
            public final WidgetDisabled createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return WidgetDisabled.INSTANCE;
            }

            @Override
            public final WidgetDisabled[] newArray(int size) {
                return new WidgetDisabled[size];
            }
        }

        public WidgetDisabled() {
            super(null);
        }

        public static final Parcelable.Creator<WidgetDisabled> CREATOR = new WidgetDisabledCreator();
    }

    /**
     * This event is stateless and shared through INSTANCE. Its parcel layout is the same as the
     * other marker-only events.
     */
    @StabilityInferred(parameters = 0)
    public static final class WidgetEnabled extends AppEvent {
        public static final WidgetEnabled INSTANCE = new WidgetEnabled();


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            dest.writeInt(1);
        }

        public static final class WidgetEnabledCreator implements Parcelable.Creator<WidgetEnabled> {

            @Override
            public final WidgetEnabled createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return WidgetEnabled.INSTANCE;
            }

            @Override
            public final WidgetEnabled[] newArray(int size) {
                return new WidgetEnabled[size];
            }
        }

        public WidgetEnabled() {
            super(null);
        }

        public static final Parcelable.Creator<WidgetEnabled> CREATOR = new WidgetEnabledCreator();
    }

    /**
     * This event is stateless and shared through INSTANCE. Its parcel layout is the same as the
     * other marker-only events.
     */
    @StabilityInferred(parameters = 0)
    public static final class WrongOTPLimitExceeded extends AppEvent {
        public static final WrongOTPLimitExceeded INSTANCE = new WrongOTPLimitExceeded();


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            dest.writeInt(1);
        }

        public static final class WrongOTPLimitExceededCreator implements Parcelable.Creator<WrongOTPLimitExceeded> {

            @Override
            public final WrongOTPLimitExceeded createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return WrongOTPLimitExceeded.INSTANCE;
            }

            @Override
            public final WrongOTPLimitExceeded[] newArray(int size) {
                return new WrongOTPLimitExceeded[size];
            }
        }

        public WrongOTPLimitExceeded() {
            super(null);
        }

        public static final Parcelable.Creator<WrongOTPLimitExceeded> CREATOR = new WrongOTPLimitExceededCreator();
    }
}
