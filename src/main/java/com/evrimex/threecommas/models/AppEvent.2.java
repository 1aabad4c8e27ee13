package com.evrimex.threecommas.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.analytics.AppScreen;

import ui.chart.ChartType;

/**
 * Base type for the events; each subclass carries its own CREATOR, so a parcel can only be read
 * back through the concrete subclass's creator.
 */
public abstract class AppEvent implements Parcelable {

    // Stateless events are singletons; a marker int is written and read back on parcelling.
    public static final class BiometricLockDisabled extends AppEvent {
        /**
         * Shared instance that createFromParcel returns. The class does not override equals, so
         * equality is identity and comparisons hold only against this instance.
         */
        public static final AppEvent.BiometricLockDisabled instance = new AppEvent.BiometricLockDisabled();
        public static final Parcelable.Creator<AppEvent.BiometricLockDisabled> CREATOR = new AppEvent.BiometricLockDisabled.ParcelCreator();

        /**
         * Still public, so `new` yields an object that is not equal to the shared instance; use
         * the instance instead.
         */
        public BiometricLockDisabled() {
            super();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The marker carries no data. It must stay paired with the readInt in the creator, or
            // every value written after it in the same parcel is read from the wrong position.
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.BiometricLockDisabled> {
            @Override
            public final AppEvent.BiometricLockDisabled createFromParcel(Parcel parcel) {
                // Consumes the marker written by writeToParcel; dropping this read shifts all
                // later reads by one int.
                parcel.readInt();
                return AppEvent.BiometricLockDisabled.instance;
            }

            @Override
            public final AppEvent.BiometricLockDisabled[] newArray(int size) {
                return new AppEvent.BiometricLockDisabled[size];
            }
        }
    }

    public static final class BiometricLockEnabled extends AppEvent {
        public static final AppEvent.BiometricLockEnabled instance = new AppEvent.BiometricLockEnabled();
        public static final Parcelable.Creator<AppEvent.BiometricLockEnabled> CREATOR = new AppEvent.BiometricLockEnabled.ParcelCreator();

        public BiometricLockEnabled() {
            super();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.BiometricLockEnabled> {
            @Override
            public final AppEvent.BiometricLockEnabled createFromParcel(Parcel parcel) {
                parcel.readInt();
                return AppEvent.BiometricLockEnabled.instance;
            }

            @Override
            public final AppEvent.BiometricLockEnabled[] newArray(int size) {
                return new AppEvent.BiometricLockEnabled[size];
            }
        }
    }

    /**
     * Holds the chosen strategy. type must be non-null because hashCode and writeToParcel
     * dereference it.
     */
    public static final class BotCreateConfirmClicked extends AppEvent {
        public static final Parcelable.Creator<AppEvent.BotCreateConfirmClicked> CREATOR = new AppEvent.BotCreateConfirmClicked.ParcelCreator();
        public final AppEvent.BotStrategy type;

        /**
         * A null type is accepted here but makes hashCode and writeToParcel throw
         * NullPointerException.
         */
        public BotCreateConfirmClicked(AppEvent.BotStrategy type) {
            super();
            this.type = type;
        }

        public final AppEvent.BotStrategy getType() {
            return type;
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
            if (!(o instanceof AppEvent.BotCreateConfirmClicked)) {
                return false;
            }
            AppEvent.BotCreateConfirmClicked clicked = (AppEvent.BotCreateConfirmClicked) o;
            // Enum constants are singletons, so == is equivalent to equals here.
            return type == clicked.type;
        }

        @Override
        public int hashCode() {
            // Uses the enum's identity hash, which is not stable across processes; it is fine for
            // in-memory maps only.
            return type.hashCode();
        }

        @Override
        public String toString() {
            return "BotCreateConfirmClicked(type=" + type + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Writes the constant's name, not its value. Renaming a BotStrategy constant makes
            // older parcels fail to read, while changing value does not.
            out.writeString(type.name());
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.BotCreateConfirmClicked> {
            @Override
            public final AppEvent.BotCreateConfirmClicked createFromParcel(Parcel parcel) {
                // valueOf throws IllegalArgumentException for a name that is no longer a constant,
                // and NullPointerException if the string read is null.
                return new AppEvent.BotCreateConfirmClicked(AppEvent.BotStrategy.valueOf(parcel.readString()));
            }

            @Override
            public final AppEvent.BotCreateConfirmClicked[] newArray(int size) {
                return new AppEvent.BotCreateConfirmClicked[size];
            }
        }
    }

    /**
     * botId is the only state, and equals, hashCode and the parcel all use just that field.
     */
    public static final class BotDealsCancelClicked extends AppEvent {
        public static final Parcelable.Creator<AppEvent.BotDealsCancelClicked> CREATOR = new AppEvent.BotDealsCancelClicked.ParcelCreator();
        public final int botId;

        public BotDealsCancelClicked(int botId) {
            super();
            this.botId = botId;
        }

        public final int getBotId() {
            return botId;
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
            if (!(o instanceof AppEvent.BotDealsCancelClicked)) {
                return false;
            }
            AppEvent.BotDealsCancelClicked clicked = (AppEvent.BotDealsCancelClicked) o;
            return botId == clicked.botId;
        }

        @Override
        public int hashCode() {
            // The id itself is a valid hash: equal ids give equal hashes, and distinct ids never
            // collide.
            return botId;
        }

        @Override
        public String toString() {
            return "BotDealsCancelClicked(botId=" + botId + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Written as a single int, so the creator must read exactly one int back.
            out.writeInt(botId);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.BotDealsCancelClicked> {
            @Override
            public final AppEvent.BotDealsCancelClicked createFromParcel(Parcel parcel) {
                return new AppEvent.BotDealsCancelClicked(parcel.readInt());
            }

            @Override
            public final AppEvent.BotDealsCancelClicked[] newArray(int size) {
                return new AppEvent.BotDealsCancelClicked[size];
            }
        }
    }

    /**
     * Same layout as BotDealsCancelClicked, with no getter. The class distinguishes the events,
     * not the payload.
     */
    public static final class BotDealsCanceled extends AppEvent {
        public static final Parcelable.Creator<AppEvent.BotDealsCanceled> CREATOR = new AppEvent.BotDealsCanceled.ParcelCreator();
        public final int botId;

        public BotDealsCanceled(int botId) {
            super();
            this.botId = botId;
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
            if (!(o instanceof AppEvent.BotDealsCanceled)) {
                return false;
            }
            AppEvent.BotDealsCanceled canceled = (AppEvent.BotDealsCanceled) o;
            return botId == canceled.botId;
        }

        @Override
        public int hashCode() {
            return botId;
        }

        @Override
        public String toString() {
            return "BotDealsCanceled(botId=" + botId + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(botId);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.BotDealsCanceled> {
            @Override
            public final AppEvent.BotDealsCanceled createFromParcel(Parcel parcel) {
                return new AppEvent.BotDealsCanceled(parcel.readInt());
            }

            @Override
            public final AppEvent.BotDealsCanceled[] newArray(int size) {
                return new AppEvent.BotDealsCanceled[size];
            }
        }
    }

    /**
     * Same single-int layout as the other bot-deal events; equal botIds in different event classes
     * are never equal.
     */
    public static final class BotDealsCloseClicked extends AppEvent {
        public static final Parcelable.Creator<AppEvent.BotDealsCloseClicked> CREATOR = new AppEvent.BotDealsCloseClicked.ParcelCreator();
        public final int botId;

        public BotDealsCloseClicked(int botId) {
            super();
            this.botId = botId;
        }

        public final int getBotId() {
            return botId;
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
            if (!(o instanceof AppEvent.BotDealsCloseClicked)) {
                return false;
            }
            AppEvent.BotDealsCloseClicked clicked = (AppEvent.BotDealsCloseClicked) o;
            return botId == clicked.botId;
        }

        @Override
        public int hashCode() {
            return botId;
        }

        @Override
        public String toString() {
            return "BotDealsCloseClicked(botId=" + botId + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(botId);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.BotDealsCloseClicked> {
            @Override
            public final AppEvent.BotDealsCloseClicked createFromParcel(Parcel parcel) {
                return new AppEvent.BotDealsCloseClicked(parcel.readInt());
            }

            @Override
            public final AppEvent.BotDealsCloseClicked[] newArray(int size) {
                return new AppEvent.BotDealsCloseClicked[size];
            }
        }
    }

    /**
     * Mirrors BotDealsCloseClicked with no getter; parcel layout is one int.
     */
    public static final class BotDealsClosed extends AppEvent {
        public static final Parcelable.Creator<AppEvent.BotDealsClosed> CREATOR = new AppEvent.BotDealsClosed.ParcelCreator();
        public final int botId;

        public BotDealsClosed(int botId) {
            super();
            this.botId = botId;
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
            if (!(o instanceof AppEvent.BotDealsClosed)) {
                return false;
            }
            AppEvent.BotDealsClosed closed = (AppEvent.BotDealsClosed) o;
            return botId == closed.botId;
        }

        @Override
        public int hashCode() {
            return botId;
        }

        @Override
        public String toString() {
            return "BotDealsClosed(botId=" + botId + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(botId);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.BotDealsClosed> {
            @Override
            public final AppEvent.BotDealsClosed createFromParcel(Parcel parcel) {
                return new AppEvent.BotDealsClosed(parcel.readInt());
            }

            @Override
            public final AppEvent.BotDealsClosed[] newArray(int size) {
                return new AppEvent.BotDealsClosed[size];
            }
        }
    }

    /**
     * Same layout and non-null rule for type as BotCreateConfirmClicked.
     */
    public static final class BotTypeChooseClicked extends AppEvent {
        public static final Parcelable.Creator<AppEvent.BotTypeChooseClicked> CREATOR = new AppEvent.BotTypeChooseClicked.ParcelCreator();
        public final AppEvent.BotStrategy type;

        public BotTypeChooseClicked(AppEvent.BotStrategy type) {
            super();
            this.type = type;
        }

        public final AppEvent.BotStrategy getType() {
            return type;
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
            if (!(o instanceof AppEvent.BotTypeChooseClicked)) {
                return false;
            }
            AppEvent.BotTypeChooseClicked clicked = (AppEvent.BotTypeChooseClicked) o;
            return type == clicked.type;
        }

        @Override
        public int hashCode() {
            return type.hashCode();
        }

        @Override
        public String toString() {
            return "BotTypeChooseClicked(type=" + type + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Parcelled by constant name; valueOf in the creator throws if the name is unknown.
            out.writeString(type.name());
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.BotTypeChooseClicked> {
            @Override
            public final AppEvent.BotTypeChooseClicked createFromParcel(Parcel parcel) {
                return new AppEvent.BotTypeChooseClicked(AppEvent.BotStrategy.valueOf(parcel.readString()));
            }

            @Override
            public final AppEvent.BotTypeChooseClicked[] newArray(int size) {
                return new AppEvent.BotTypeChooseClicked[size];
            }
        }
    }

    /**
     * name() is what gets parcelled and value is the string exposed through getValue. The two are
     * independent, so keep constant names stable.
     */
    public enum BotStrategy {
        /**
         * The value string is used exactly as written, and changing it does not affect parcelling.
         */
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
            return value;
        }
    }

    /**
     * Stateless singleton; same marker-int rule as BiometricLockDisabled.
     */
    public static final class BotsOpened extends AppEvent {
        public static final AppEvent.BotsOpened instance = new AppEvent.BotsOpened();
        public static final Parcelable.Creator<AppEvent.BotsOpened> CREATOR = new AppEvent.BotsOpened.ParcelCreator();

        public BotsOpened() {
            super();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.BotsOpened> {
            @Override
            public final AppEvent.BotsOpened createFromParcel(Parcel parcel) {
                parcel.readInt();
                return AppEvent.BotsOpened.instance;
            }

            @Override
            public final AppEvent.BotsOpened[] newArray(int size) {
                return new AppEvent.BotsOpened[size];
            }
        }
    }

    /**
     * type must be non-null, since hashCode and writeToParcel call methods on it.
     */
    public static final class ChartTypeChanged extends AppEvent {
        public static final Parcelable.Creator<AppEvent.ChartTypeChanged> CREATOR = new AppEvent.ChartTypeChanged.ParcelCreator();
        public final ChartType type;

        public ChartTypeChanged(ChartType type) {
            super();
            this.type = type;
        }

        public final ChartType getType() {
            return type;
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
            if (!(o instanceof AppEvent.ChartTypeChanged)) {
                return false;
            }
            AppEvent.ChartTypeChanged changed = (AppEvent.ChartTypeChanged) o;
            return type == changed.type;
        }

        @Override
        public int hashCode() {
            return type.hashCode();
        }

        @Override
        public String toString() {
            return "ChartTypeChanged(type=" + type + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Uses ChartType's constant name, so renaming a ChartType constant breaks reading
            // existing parcels.
            out.writeString(type.name());
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.ChartTypeChanged> {
            @Override
            public final AppEvent.ChartTypeChanged createFromParcel(Parcel parcel) {
                // Throws IllegalArgumentException if the written name no longer exists in
                // ChartType.
                return new AppEvent.ChartTypeChanged(ChartType.valueOf(parcel.readString()));
            }

            @Override
            public final AppEvent.ChartTypeChanged[] newArray(int size) {
                return new AppEvent.ChartTypeChanged[size];
            }
        }
    }

    /**
     * Stateless singleton; identity equality and the paired marker int apply.
     */
    public static final class CoinAddedToFavourite extends AppEvent {
        public static final AppEvent.CoinAddedToFavourite instance = new AppEvent.CoinAddedToFavourite();
        public static final Parcelable.Creator<AppEvent.CoinAddedToFavourite> CREATOR = new AppEvent.CoinAddedToFavourite.ParcelCreator();

        public CoinAddedToFavourite() {
            super();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.CoinAddedToFavourite> {
            @Override
            public final AppEvent.CoinAddedToFavourite createFromParcel(Parcel parcel) {
                parcel.readInt();
                return AppEvent.CoinAddedToFavourite.instance;
            }

            @Override
            public final AppEvent.CoinAddedToFavourite[] newArray(int size) {
                return new AppEvent.CoinAddedToFavourite[size];
            }
        }
    }

    /**
     * coin is a plain string. writeString and readString round-trip null, but hashCode does not
     * accept it.
     */
    public static final class CoinForLooseAccountSelected extends AppEvent {
        public static final Parcelable.Creator<AppEvent.CoinForLooseAccountSelected> CREATOR = new AppEvent.CoinForLooseAccountSelected.ParcelCreator();
        public final String coin;

        public CoinForLooseAccountSelected(String coin) {
            super();
            this.coin = coin;
        }

        public final String getCoin() {
            return coin;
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
            if (!(o instanceof AppEvent.CoinForLooseAccountSelected)) {
                return false;
            }
            AppEvent.CoinForLooseAccountSelected selected = (AppEvent.CoinForLooseAccountSelected) o;
            // Objects.equals tolerates a null coin on either side.
            if (!Objects.equals(coin, selected.coin)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Throws NullPointerException when coin is null, even though equals accepts null; keep
            // coin non-null if these go into hashed collections.
            return coin.hashCode();
        }

        @Override
        public String toString() {
            return "CoinForLooseAccountSelected(coin=" + coin + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Written directly with no presence flag, because writeString already encodes null.
            out.writeString(coin);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.CoinForLooseAccountSelected> {
            @Override
            public final AppEvent.CoinForLooseAccountSelected createFromParcel(Parcel parcel) {
                return new AppEvent.CoinForLooseAccountSelected(parcel.readString());
            }

            @Override
            public final AppEvent.CoinForLooseAccountSelected[] newArray(int size) {
                return new AppEvent.CoinForLooseAccountSelected[size];
            }
        }
    }

    /**
     * Stateless singleton; the marker write and read must stay paired.
     */
    public static final class CoinLimitReached extends AppEvent {
        public static final AppEvent.CoinLimitReached instance = new AppEvent.CoinLimitReached();
        public static final Parcelable.Creator<AppEvent.CoinLimitReached> CREATOR = new AppEvent.CoinLimitReached.ParcelCreator();

        public CoinLimitReached() {
            super();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.CoinLimitReached> {
            @Override
            public final AppEvent.CoinLimitReached createFromParcel(Parcel parcel) {
                parcel.readInt();
                return AppEvent.CoinLimitReached.instance;
            }

            @Override
            public final AppEvent.CoinLimitReached[] newArray(int size) {
                return new AppEvent.CoinLimitReached[size];
            }
        }
    }

    /**
     * openedFrom is optional. Null is handled in equals, hashCode and the parcel layout.
     */
    public static final class ConnectableExchangesOpened extends AppEvent {
        public static final Parcelable.Creator<AppEvent.ConnectableExchangesOpened> CREATOR = new AppEvent.ConnectableExchangesOpened.ParcelCreator();
        public final AppScreen openedFrom;

        public ConnectableExchangesOpened(AppScreen openedFrom) {
            super();
            this.openedFrom = openedFrom;
        }

        public final AppScreen getOpenedFrom() {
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
            if (!(o instanceof AppEvent.ConnectableExchangesOpened)) {
                return false;
            }
            AppEvent.ConnectableExchangesOpened opened = (AppEvent.ConnectableExchangesOpened) o;
            // == on enum references also covers both sides being null.
            return openedFrom == opened.openedFrom;
        }

        @Override
        public int hashCode() {
            AppScreen screen = openedFrom;
            // A null screen hashes to 0, consistent with equals treating two nulls as equal.
            return screen == null ? 0 : screen.hashCode();
        }

        @Override
        public String toString() {
            return "ConnectableExchangesOpened(openedFrom=" + openedFrom + ")";
        }

        // A leading 0 marks an absent screen, 1 a present one followed by its name.
        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Read once into a local so the null check and name() see the same value.
            AppScreen screen = openedFrom;
            if (screen == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(screen.name());
            }
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.ConnectableExchangesOpened> {
            @Override
            public final AppEvent.ConnectableExchangesOpened createFromParcel(Parcel parcel) {
                // The flag is read first and the name only when the flag is non-zero, matching the
                // write order. Any non-zero flag is treated as present.
                return new AppEvent.ConnectableExchangesOpened(parcel.readInt() == 0 ? null
                        : AppScreen.valueOf(parcel.readString()));
            }

            @Override
            public final AppEvent.ConnectableExchangesOpened[] newArray(int size) {
                return new AppEvent.ConnectableExchangesOpened[size];
            }
        }
    }
}
