/*
 * Defines a family of app events, each a nested subclass of the abstract AppEvent with final
 * fields, that can be flattened into an Android Parcel and rebuilt from it. Each event's
 * writeToParcel writes its fields in a fixed order and its CREATOR reads them back in that same
 * order, so a change on one side must be mirrored on the other. Events without fields share one
 * static instance, write a single marker int and hand back that instance when read, so they
 * compare by identity. Events with fields compare, hash and print by those fields; enums travel as
 * constant names and nested models use their own parcel code.
 */
package com.evrimex.threecommas.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;
import app.analytics.AppScreen;
import app.billing.AgreementType;
import com.evrimex.threecommas.models.accounts.Account;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import java.util.Objects;
import ui.chart.ChartType;
import com.evrimex.threecommas.models.bots.DcaBot;
import app.trade.TradeStrategy;
import com.evrimex.threecommas.models.deals.Deal;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import com.evrimex.threecommas.events.impls.FirebaseTracker;
import com.evrimex.threecommas.models.bots.GridBot;
import feed.NewsSource;
import java.util.List;
import settings.PairPresentation;
import app.billing.PlanTier;
import com.evrimex.threecommas.models.trades.Trade;
/**
 * Root of every event; it holds no state and implements Parcelable only as a contract, so all
 * parcel content comes from each subclass's writeToParcel and is read back only by that subclass's
 * CREATOR.
 */
@StabilityInferred(parameters = 0)
public abstract class AppEvent implements Parcelable {

    /**
     * No-arg constructor that several subclasses reach through a plain super() call; it does
     * nothing because the base carries no fields.
     */
    public AppEvent() {
    }

    /**
     * Subclasses that write super(null) land here, because this is the only one-argument
     * constructor; the marker argument is never read and control passes to the no-arg constructor,
     * so both paths build the same empty base.
     */
    public AppEvent(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Bot kinds, each holding a lower-case string in value; when one of these sits inside an
     * event, the parcel carries name(), such as GRID, not value, so the two strings must not be
     * mixed up when reading parcels.
     */
    public static enum BotStrategy {
        DCA_PRESETS("dca_presetes"),
        DCA_COMPOSITE("dca_composite"),
        DCA_SIMPLE("dca_simple"),
        GRID("grid"),
        UNKNOWN("unknown");

        /**
         * Lower-case key held apart from name(); GRID, for example, keeps grid here while its
         * parcel form is the upper-case GRID.
         */
        public final String value;

        BotStrategy(String value) {
            this.value = value;
        }

        /**
         * Builds a fresh array on every call, in declaration order, so a caller may change the
         * result without affecting later calls; a new constant has to be added here by hand as
         * well as in the declarations.
         */
        public static BotStrategy[] allValues() {
            return new BotStrategy[]{DCA_PRESETS, DCA_COMPOSITE, DCA_SIMPLE, GRID, UNKNOWN};
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Field-less event: one shared DEFAULT stands for every occurrence, and because equals is not
     * overridden, two AddToFavourite objects are equal only when they are the same reference.
     */
    @StabilityInferred(parameters = 0)
    public static final class AddToFavourite extends AppEvent {
        /**
         * Android finds the creator by the exact field name CREATOR when it rebuilds the event
         * from a parcel, so the field cannot be renamed.
         */
        public static final Creator<AddToFavourite> CREATOR = new AddToFavouriteCreator();
        /**
         * Shared instance that the creator returns, so a parcel round trip yields this same
         * reference rather than a new object.
         */
        public static final AddToFavourite DEFAULT;

        static {
            // Assigned in the static initializer after CREATOR, which causes no gap because the
            // creator reads DEFAULT only when createFromParcel runs, by which time class
            // initialization has finished.
            DEFAULT = new AddToFavourite();
        }

        public AddToFavourite() {
            super();
        }

        /**
         * Returns 0 to declare that the flattened event holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes one int, 1, as a marker and nothing else, since the event has no fields; the
         * flags argument plays no part.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        /**
         * Rebuilds the event by reading the marker and returning the shared DEFAULT instead of
         * constructing a new object.
         */
        public static final class AddToFavouriteCreator implements Creator<AddToFavourite> {
            @Override
            public final AddToFavourite createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int must still be consumed so that any data written after this event in the
                // same parcel starts at the right position for the next reader; its value is not
                // checked.
                parcel.readInt();
                return AddToFavourite.DEFAULT;
            }

            /**
             * Lets Parcel allocate a typed array of this event; every slot starts out null until
             * filled.
             */
            @Override
            public final AddToFavourite[] newArray(int size) {
                return new AddToFavourite[size];
            }
        }
    }

    /**
     * Carries the exchange code picked when adding an account; the constructor requires it, and
     * equality, hashing and the text form all depend on that one string.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountAddClicked extends AppEvent {
        public static final Creator<AccountAddClicked> CREATOR = new AccountAddClickedCreator();
        public final String exchangeCode;

        public AccountAddClicked(String exchangeCode) {
            super();
            // A null code fails here with an exception naming exchangeCode, so a parcel whose
            // string reads back as null fails at construction rather than later in hashCode.
            Intrinsics.checkNotNullParameter(exchangeCode, "exchangeCode");
            this.exchangeCode = exchangeCode;
        }

        public final String getExchangeCode() {
            return this.exchangeCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Layout is exactly one string; createFromParcel must read exactly one string in
            // return.
            out.writeString(this.exchangeCode);
        }

        /**
         * Two events are equal when their codes are equal by String.equals, so codes that differ
         * only in letter case make different events.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountAddClicked)) {
                return false;
            }
            AccountAddClicked accountAddClicked = (AccountAddClicked) other;
            if (!Intrinsics.areEqual(this.exchangeCode, accountAddClicked.exchangeCode)) {
                return false;
            }
            return true;
        }

        /**
         * Uses the code's String hash directly, which agrees with equals because both look only at
         * exchangeCode; a one-letter code A, for instance, hashes to 65.
         */
        public int hashCode() {
            return this.exchangeCode.hashCode();
        }

        public String toString() {
            // Prints as AccountAddClicked(exchangeCode=...) with the raw code inserted.
            return "AccountAddClicked(exchangeCode=" + this.exchangeCode + ')';
        }

        public static final class AccountAddClickedCreator implements Creator<AccountAddClicked> {
            @Override
            public final AccountAddClicked createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the single string and hands it to the constructor, so the null check
                // applies on this path as well.
                return new AccountAddClicked(parcel.readString());
            }

            @Override
            public final AccountAddClicked[] newArray(int size) {
                return new AccountAddClicked[size];
            }
        }
    }

    /**
     * Records which agreement type a dialog showed; the type is an enum constant, compared by
     * reference and parcelled by its name.
     */
    @StabilityInferred(parameters = 0)
    public static final class AgreementDialogShowed extends AppEvent {
        public static final Creator<AgreementDialogShowed> CREATOR = new AgreementDialogShowedCreator();
        public final AgreementType agreementType;

        public AgreementDialogShowed(AgreementType agreementType) {
            super();
            // A null type fails here, which also guarantees that writeToParcel and hashCode can
            // call methods on it.
            Intrinsics.checkNotNullParameter(agreementType, "agreementType");
            this.agreementType = agreementType;
        }

        public final AgreementType getAgreementType() {
            return this.agreementType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes the constant's name, so reading depends on that name still existing in the
            // enum; a renamed or removed constant makes valueOf throw IllegalArgumentException on
            // read.
            out.writeString(this.agreementType.name());
        }

        /**
         * Enum constants are singletons, so reference comparison with == is a complete equality
         * test for the single field.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AgreementDialogShowed)) {
                return false;
            }
            AgreementDialogShowed agreementDialogShowed = (AgreementDialogShowed) other;
            return this.agreementType == agreementDialogShowed.agreementType;
        }

        /**
         * An enum's hashCode is the identity hash of the constant, so this value can differ
         * between processes and is only meaningful within one run.
         */
        public int hashCode() {
            return this.agreementType.hashCode();
        }

        public String toString() {
            return "AgreementDialogShowed(agreementType=" + this.agreementType + ')';
        }

        public static final class AgreementDialogShowedCreator implements Creator<AgreementDialogShowed> {
            @Override // android.os.Parcelable.Creator
            public final AgreementDialogShowed createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AgreementDialogShowed(AgreementType.valueOf(parcel.readString()));
            }

            @Override // android.os.Parcelable.Creator
            public final AgreementDialogShowed[] newArray(int size) {
                return new AgreementDialogShowed[size];
            }
        }
    }

    /**
     * Same payload as AgreementDialogShowed, one agreement type, but reported when an agreement is
     * accepted; keeping separate classes lets a consumer tell the two moments apart by type alone.
     */
    @StabilityInferred(parameters = 0)
    public static final class AgreementAccepted extends AppEvent {
        public static final Creator<AgreementAccepted> CREATOR = new AgreementAcceptedCreator();
        public final AgreementType agreementType;

        public AgreementAccepted(AgreementType agreementType) {
            super();
            Intrinsics.checkNotNullParameter(agreementType, "agreementType");
            // The stored type is never null after this line, which hashCode and writeToParcel rely
            // on when they call into it.
            this.agreementType = agreementType;
        }

        public final AgreementType getAgreementType() {
            return this.agreementType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Only the enum name travels; the reader has no other way to identify the constant, so
            // the name is the whole contract between write and read.
            out.writeString(this.agreementType.name());
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AgreementAccepted)) {
                return false;
            }
            AgreementAccepted agreementAccepted = (AgreementAccepted) other;
            // Reference comparison is enough for enum constants, and no null case arises because
            // the constructor refused null.
            return this.agreementType == agreementAccepted.agreementType;
        }

        public int hashCode() {
            return this.agreementType.hashCode();
        }

        public String toString() {
            return "AgreementAccepted(agreementType=" + this.agreementType + ')';
        }

        public static final class AgreementAcceptedCreator implements Creator<AgreementAccepted> {
            @Override
            public final AgreementAccepted createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Mirrors writeToParcel exactly: one string read, turned back into the constant by
                // name, then validated by the constructor.
                return new AgreementAccepted(AgreementType.valueOf(parcel.readString()));
            }

            @Override
            public final AgreementAccepted[] newArray(int size) {
                return new AgreementAccepted[size];
            }
        }
    }

    /**
     * Pairs an exchange name with the screen it was opened from; both are required, and the parcel
     * holds them in the order name then screen.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountViewOpened extends AppEvent {
        public static final Creator<AccountViewOpened> CREATOR = new AccountViewOpenedCreator();
        public final String exchangeName;
        public final AppScreen openedFrom;

        public AccountViewOpened(String exchangeName, AppScreen openedFrom) {
            super();
            Intrinsics.checkNotNullParameter(exchangeName, "exchangeName");
            // Both checks run before any field is set, so a half-built event is never observed.
            Intrinsics.checkNotNullParameter(openedFrom, "openedFrom");
            this.exchangeName = exchangeName;
            this.openedFrom = openedFrom;
        }

        public final String getExchangeName() {
            return this.exchangeName;
        }

        public final AppScreen getOpenedFrom() {
            return this.openedFrom;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Order is exchange name first, screen name second; createFromParcel reads in the same
            // order, so swapping these two lines would feed the exchange name into
            // AppScreen.valueOf and fail on read.
            out.writeString(this.exchangeName);
            out.writeString(this.openedFrom.name());
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountViewOpened)) {
                return false;
            }
            AccountViewOpened accountViewOpened = (AccountViewOpened) other;
            // Compares the name with null-tolerant equality first, then the screen by reference;
            // the first mismatch ends the check.
            if (!Intrinsics.areEqual(this.exchangeName, accountViewOpened.exchangeName)) {
                return false;
            }
            return this.openedFrom == accountViewOpened.openedFrom;
        }

        public int hashCode() {
            // Standard fold with 31: the exchange name A hashes to 65, giving 65 * 31 = 2015
            // before the screen's hash is added; int overflow on longer names simply wraps around.
            return (this.exchangeName.hashCode() * 31) + this.openedFrom.hashCode();
        }

        public String toString() {
            return "AccountViewOpened(exchangeName=" + this.exchangeName + ", openedFrom=" + this.openedFrom + ')';
        }

        public static final class AccountViewOpenedCreator implements Creator<AccountViewOpened> {
            @Override
            public final AccountViewOpened createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates the arguments left to right, so the first readString is the
                // exchange name and the second the screen name, matching the write order.
                return new AccountViewOpened(parcel.readString(), AppScreen.valueOf(parcel.readString()));
            }

            @Override
            public final AccountViewOpened[] newArray(int size) {
                return new AccountViewOpened[size];
            }
        }
    }

    /**
     * Field-less event handled like AddToFavourite: a marker int goes out and the shared DEFAULT
     * comes back.
     */
    @StabilityInferred(parameters = 0)
    public static final class AppInstalled extends AppEvent {
        public static final Creator<AppInstalled> CREATOR = new AppInstalledCreator();
        /**
         * Single shared instance; a new AppInstalled() would not equal it because equality here is
         * identity.
         */
        public static final AppInstalled DEFAULT;

        static {
            DEFAULT = new AppInstalled();
        }

        public AppInstalled() {
            super();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Marker only; no install details are recorded in the parcel.
            out.writeInt(1);
        }

        public static final class AppInstalledCreator implements Creator<AppInstalled> {
            @Override
            public final AppInstalled createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Discards the marker so a following entry in the same parcel is read from the
                // right offset.
                parcel.readInt();
                return AppInstalled.DEFAULT;
            }

            @Override
            public final AppInstalled[] newArray(int size) {
                return new AppInstalled[size];
            }
        }
    }

    /**
     * Reports the balance needed to enable a grid bot: which bot and account, the currency, and
     * the required volume as an exact decimal.
     */
    @StabilityInferred(parameters = 0)
    public static final class BalancesRequiredToEnableGridBot extends AppEvent {
        public static final Creator<BalancesRequiredToEnableGridBot> CREATOR = new BalancesRequiredToEnableGridBotCreator();
        public final int accountId;
        public final int botId;
        public final String currency;
        /**
         * Exact decimal compared with BigDecimal.equals, which also compares scale, so volumes of
         * 1.0 and 1.00 count as different events.
         */
        public final BigDecimal volume;

        /**
         * Arguments come as bot id then account id, while the fields are declared the other way
         * round; the parcel and the reader both follow this constructor order.
         */
        public BalancesRequiredToEnableGridBot(int botId, int accountId, String currency, BigDecimal volume) {
            super();
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(volume, "volume");
            this.botId = botId;
            this.accountId = accountId;
            this.currency = currency;
            this.volume = volume;
        }

        public final int getBotId() {
            return this.botId;
        }

        public final int getAccountId() {
            return this.accountId;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final BigDecimal getVolume() {
            return this.volume;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Layout: bot id int, account id int, currency string, then the volume; the reader
            // picks the two ints by position, so this order is what keeps bot and account from
            // being swapped.
            out.writeInt(this.botId);
            out.writeInt(this.accountId);
            out.writeString(this.currency);
            // writeSerializable flattens the BigDecimal with Java serialization, preserving both
            // unscaled value and scale.
            out.writeSerializable(this.volume);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BalancesRequiredToEnableGridBot)) {
                return false;
            }
            BalancesRequiredToEnableGridBot balancesRequiredToEnableGridBot = (BalancesRequiredToEnableGridBot) other;
            // Checks the two cheap int fields first, then currency and volume with null-tolerant
            // equality; all four must match.
            if (this.botId != balancesRequiredToEnableGridBot.botId) {
                return false;
            }
            if (this.accountId != balancesRequiredToEnableGridBot.accountId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currency, balancesRequiredToEnableGridBot.currency)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.volume, balancesRequiredToEnableGridBot.volume)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Fold with 31 over botId, accountId, currency and volume: botId 1 and accountId 2
            // give 1 * 31 + 2 = 33, then 33 * 31 = 1023 plus the currency hash, times 31, plus the
            // volume hash, where BigDecimal 1 hashes to 31 and 1.0 to 311.
            return (((((this.botId * 31) + this.accountId) * 31) + this.currency.hashCode()) * 31) + this.volume.hashCode();
        }

        public String toString() {
            // Prints all four fields in constructor order, with the volume in BigDecimal's own
            // string form.
            return "BalancesRequiredToEnableGridBot(botId=" + this.botId + ", accountId=" + this.accountId + ", currency=" + this.currency + ", volume=" + this.volume + ')';
        }

        public static final class BalancesRequiredToEnableGridBotCreator implements Creator<BalancesRequiredToEnableGridBot> {
            @Override
            public final BalancesRequiredToEnableGridBot createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments are read left to right, so the first int becomes botId and the second
                // accountId; the cast assumes the serialized object is a BigDecimal and throws
                // ClassCastException otherwise.
                return new BalancesRequiredToEnableGridBot(parcel.readInt(), parcel.readInt(), parcel.readString(), (BigDecimal) parcel.readSerializable());
            }

            @Override
            public final BalancesRequiredToEnableGridBot[] newArray(int size) {
                return new BalancesRequiredToEnableGridBot[size];
            }
        }
    }

    /**
     * Signals that an action needs an account; it carries nothing, so only the shared DEFAULT is
     * ever produced from a parcel.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountRequired extends AppEvent {
        public static final Creator<AccountRequired> CREATOR = new AccountRequiredCreator();
        /**
         * Shared instance; code that checks for this event with == or equals must use DEFAULT or a
         * parcelled copy, both of which are this same object.
         */
        public static final AccountRequired DEFAULT;

        static {
            DEFAULT = new AccountRequired();
        }

        public AccountRequired() {
            super();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One marker int, matching the single readInt in the creator below.
            out.writeInt(1);
        }

        public static final class AccountRequiredCreator implements Creator<AccountRequired> {
            @Override
            public final AccountRequired createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads and ignores the marker, then returns the shared instance.
                parcel.readInt();
                return AccountRequired.DEFAULT;
            }

            @Override
            public final AccountRequired[] newArray(int size) {
                return new AccountRequired[size];
            }
        }
    }

    /**
     * Carries only the numeric id of the updated account; equality, hash and parcel form are all
     * that one int.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountUpdated extends AppEvent {
        public static final Creator<AccountUpdated> CREATOR = new AccountUpdatedCreator();
        public final int id;

        public AccountUpdated(int id) {
            super();
            // Any int is accepted, including 0 and negatives; nothing here checks the range.
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Layout is a single int.
            out.writeInt(this.id);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountUpdated)) {
                return false;
            }
            AccountUpdated accountUpdated = (AccountUpdated) other;
            // Plain int comparison, the whole of the event's identity.
            return this.id == accountUpdated.id;
        }

        public int hashCode() {
            // The id doubles as the hash, so id 7 hashes to 7 and distinct ids never collide.
            return this.id;
        }

        public String toString() {
            // Prints as AccountUpdated(id=7) for id 7.
            return "AccountUpdated(id=" + this.id + ')';
        }

        public static final class AccountUpdatedCreator implements Creator<AccountUpdated> {
            @Override
            public final AccountUpdated createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the one int back into a new event; each call builds a new object, unlike
                // the field-less events.
                return new AccountUpdated(parcel.readInt());
            }

            @Override
            public final AccountUpdated[] newArray(int size) {
                return new AccountUpdated[size];
            }
        }
    }

    /**
     * Same int-id payload as AccountUpdated, kept as its own type so a consumer can react to a
     * removal differently from an update.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountRemoved extends AppEvent {
        public static final Creator<AccountRemoved> CREATOR = new AccountRemovedCreator();
        public final int id;

        public AccountRemoved(int id) {
            super();
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Layout is the id alone.
            out.writeInt(this.id);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountRemoved)) {
                return false;
            }
            AccountRemoved accountRemoved = (AccountRemoved) other;
            // Equal exactly when the ids match; the class check above keeps an AccountUpdated with
            // the same id from counting as equal.
            return this.id == accountRemoved.id;
        }

        public int hashCode() {
            // Hash is the id itself, consistent with the int-only equality.
            return this.id;
        }

        public String toString() {
            return "AccountRemoved(id=" + this.id + ')';
        }

        public static final class AccountRemovedCreator implements Creator<AccountRemoved> {
            @Override
            public final AccountRemoved createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Rebuilds the event from the single int written above.
                return new AccountRemoved(parcel.readInt());
            }

            @Override
            public final AccountRemoved[] newArray(int size) {
                return new AccountRemoved[size];
            }
        }
    }

    /**
     * Reports an added account by exchange code; unlike AccountAddClicked it has no getter, so the
     * public final field is the only way to read the code.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountAdded extends AppEvent {
        public static final Creator<AccountAdded> CREATOR = new AccountAddedCreator();
        public final String exchangeCode;

        public AccountAdded(String exchangeCode) {
            super();
            Intrinsics.checkNotNullParameter(exchangeCode, "exchangeCode");
            // Stored only after the non-null check, so hashCode and writeToParcel can rely on a
            // real string.
            this.exchangeCode = exchangeCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One string, the same layout as AccountAddClicked, yet the two are not
            // interchangeable because each creator builds only its own class.
            out.writeString(this.exchangeCode);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountAdded)) {
                return false;
            }
            AccountAdded accountAdded = (AccountAdded) other;
            // Equal when codes match by String.equals; the instanceof check keeps an
            // AccountAddClicked with the same code from matching.
            if (!Intrinsics.areEqual(this.exchangeCode, accountAdded.exchangeCode)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The code's String hash, consistent with the code-only equality.
            return this.exchangeCode.hashCode();
        }

        public String toString() {
            return "AccountAdded(exchangeCode=" + this.exchangeCode + ')';
        }

        public static final class AccountAddedCreator implements Creator<AccountAdded> {
            @Override
            public final AccountAdded createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the code and passes it through the constructor's null check.
                return new AccountAdded(parcel.readString());
            }

            @Override
            public final AccountAdded[] newArray(int size) {
                return new AccountAdded[size];
            }
        }
    }

    /**
     * Request-side counterpart of AccountRemoved, carrying the id of the account whose removal was
     * asked for.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountRemoveClicked extends AppEvent {
        public static final Creator<AccountRemoveClicked> CREATOR = new AccountRemoveClickedCreator();
        public final int id;

        public AccountRemoveClicked(int id) {
            super();
            this.id = id;
        }

        public final int getId() {
            return this.id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Layout is one int.
            out.writeInt(this.id);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountRemoveClicked)) {
                return false;
            }
            AccountRemoveClicked accountRemoveClicked = (AccountRemoveClicked) other;
            // Int comparison of the ids decides equality.
            return this.id == accountRemoveClicked.id;
        }

        public int hashCode() {
            // Returns the id unchanged, so id 12 hashes to 12.
            return this.id;
        }

        public String toString() {
            return "AccountRemoveClicked(id=" + this.id + ')';
        }

        public static final class AccountRemoveClickedCreator implements Creator<AccountRemoveClicked> {
            @Override
            public final AccountRemoveClicked createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Rebuilds from the single int, creating a new event each time.
                return new AccountRemoveClicked(parcel.readInt());
            }

            @Override
            public final AccountRemoveClicked[] newArray(int size) {
                return new AccountRemoveClicked[size];
            }
        }
    }

    /**
     * Carries the whole Account model rather than an id, so its parcel size and content depend
     * entirely on Account's own parcel code.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountRenamed extends AppEvent {
        public static final Creator<AccountRenamed> CREATOR = new AccountRenamedCreator();
        public final Account account;

        public AccountRenamed(Account account) {
            super();
            // The account is required; writeToParcel and hashCode both call into it.
            Intrinsics.checkNotNullParameter(account, "account");
            this.account = account;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Delegates straight to Account.writeToParcel with the same flags and writes no header
            // of its own, so the reader starts directly with Account.CREATOR.
            this.account.writeToParcel(out, flags);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountRenamed)) {
                return false;
            }
            AccountRenamed accountRenamed = (AccountRenamed) other;
            // Equality rests on Account.equals, so whatever that class treats as equal decides
            // whether two rename events match.
            if (!Intrinsics.areEqual(this.account, accountRenamed.account)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Delegates to Account.hashCode, keeping the hash consistent with the account-based
            // equality.
            return this.account.hashCode();
        }

        public String toString() {
            return "AccountRenamed(account=" + this.account + ')';
        }

        public static final class AccountRenamedCreator implements Creator<AccountRenamed> {
            @Override
            public final AccountRenamed createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Must use Account.CREATOR to mirror the write side; reading the bytes as any
                // other type would misread every field of the account.
                return new AccountRenamed(Account.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final AccountRenamed[] newArray(int size) {
                return new AccountRenamed[size];
            }
        }
    }

    // Stateless events are singletons; a marker int is written and read back on parcelling.
    public static final class BiometricLockDisabled extends AppEvent {
        /**
         * Shared instance returned by the creator; it is declared before CREATOR and so
         * initialized first, though the creator would find it set either way once the class is
         * loaded.
         */
        public static final AppEvent.BiometricLockDisabled instance = new AppEvent.BiometricLockDisabled();
        /**
         * The nested class is named ParcelCreator, so the bare type Parcelable.Creator still
         * refers to the platform interface here.
         */
        public static final Parcelable.Creator<AppEvent.BiometricLockDisabled> CREATOR = new AppEvent.BiometricLockDisabled.ParcelCreator();

        public BiometricLockDisabled() {
            super();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The flags argument is ignored because nothing written here depends on it.
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.BiometricLockDisabled> {
            @Override
            public final AppEvent.BiometricLockDisabled createFromParcel(Parcel parcel) {
                // Consumes the marker so later data in a shared parcel starts at the right
                // position; the value itself is never checked, so any int is accepted.
                parcel.readInt();
                return AppEvent.BiometricLockDisabled.instance;
            }

            @Override
            public final AppEvent.BiometricLockDisabled[] newArray(int size) {
                return new AppEvent.BiometricLockDisabled[size];
            }
        }
    }

    /**
     * Field-less counterpart of BiometricLockDisabled, parcelled the same way: a marker int out,
     * the shared instance back.
     */
    public static final class BiometricLockEnabled extends AppEvent {
        /**
         * Only instance the creator ever returns; since equals is identity, a freshly constructed
         * BiometricLockEnabled would not equal it.
         */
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
            // Writes the same marker as every other field-less event, so the parcel bytes alone
            // cannot tell the events apart; the creator used to read decides the type.
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.BiometricLockEnabled> {
            @Override
            public final AppEvent.BiometricLockEnabled createFromParcel(Parcel parcel) {
                // Reads past the marker, then returns the shared instance.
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
     * Records the bot strategy that was confirmed; the strategy is stored as given with no null
     * check, and equality, hash and parcel all derive from it.
     */
    public static final class BotCreateConfirmClicked extends AppEvent {
        public static final Parcelable.Creator<AppEvent.BotCreateConfirmClicked> CREATOR = new AppEvent.BotCreateConfirmClicked.ParcelCreator();
        /**
         * Strategy constant; hashCode and writeToParcel call methods on it, so it must be set for
         * those to work.
         */
        public final AppEvent.BotStrategy type;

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

        /**
         * Reference comparison of the strategy constants decides equality.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AppEvent.BotCreateConfirmClicked)) {
                return false;
            }
            AppEvent.BotCreateConfirmClicked clicked = (AppEvent.BotCreateConfirmClicked) o;
            return type == clicked.type;
        }

        @Override
        public int hashCode() {
            return type.hashCode();
        }

        @Override
        public String toString() {
            return "BotCreateConfirmClicked(type=" + type + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Written as the constant's name, such as DCA_SIMPLE, not as its lower-case value.
            out.writeString(type.name());
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.BotCreateConfirmClicked> {
            @Override
            public final AppEvent.BotCreateConfirmClicked createFromParcel(Parcel parcel) {
                // valueOf maps the name back to the constant; an unknown name throws
                // IllegalArgumentException and a null one NullPointerException.
                return new AppEvent.BotCreateConfirmClicked(AppEvent.BotStrategy.valueOf(parcel.readString()));
            }

            @Override
            public final AppEvent.BotCreateConfirmClicked[] newArray(int size) {
                return new AppEvent.BotCreateConfirmClicked[size];
            }
        }
    }

    /**
     * Carries the id of the bot whose deals a cancel was asked for; equality, hash and parcel are
     * all that one int.
     */
    public static final class BotDealsCancelClicked extends AppEvent {
        public static final Parcelable.Creator<AppEvent.BotDealsCancelClicked> CREATOR = new AppEvent.BotDealsCancelClicked.ParcelCreator();
        public final int botId;

        /**
         * No range check: any int id, including 0, is stored.
         */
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

        /**
         * Int comparison of bot ids, after the instanceof check restricts matches to this class.
         */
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

        /**
         * Returns botId itself, so bot 3 hashes to 3.
         */
        @Override
        public int hashCode() {
            return botId;
        }

        @Override
        public String toString() {
            return "BotDealsCancelClicked(botId=" + botId + ")";
        }

        /**
         * Layout is the bot id alone.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(botId);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.BotDealsCancelClicked> {
            @Override
            public final AppEvent.BotDealsCancelClicked createFromParcel(Parcel parcel) {
                // Reads the single int and wraps it in a new event.
                return new AppEvent.BotDealsCancelClicked(parcel.readInt());
            }

            @Override
            public final AppEvent.BotDealsCancelClicked[] newArray(int size) {
                return new AppEvent.BotDealsCancelClicked[size];
            }
        }
    }

    /**
     * Result-side partner of BotDealsCancelClicked, holding the same single bot id; it has no
     * getter, so readers use the public field.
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

        /**
         * Equal exactly when the bot ids match.
         */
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
            // Hash equals the id, consistent with the id-only equality.
            return botId;
        }

        @Override
        public String toString() {
            return "BotDealsCanceled(botId=" + botId + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // One int, the same layout as the click event, read back only by this class's creator.
            out.writeInt(botId);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.BotDealsCanceled> {
            @Override
            public final AppEvent.BotDealsCanceled createFromParcel(Parcel parcel) {
                // Rebuilds the event from the single int.
                return new AppEvent.BotDealsCanceled(parcel.readInt());
            }

            @Override
            public final AppEvent.BotDealsCanceled[] newArray(int size) {
                return new AppEvent.BotDealsCanceled[size];
            }
        }
    }

    /**
     * Request to close a bot's deals, identified by bot id; parcelled as one int like the cancel
     * events.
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

        /**
         * Identity rests on the bot id alone.
         */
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
            // The id is the hash, so bot 9 hashes to 9.
            return botId;
        }

        @Override
        public String toString() {
            return "BotDealsCloseClicked(botId=" + botId + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Single-int layout.
            out.writeInt(botId);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.BotDealsCloseClicked> {
            @Override
            public final AppEvent.BotDealsCloseClicked createFromParcel(Parcel parcel) {
                // Reads the bot id and builds a new event.
                return new AppEvent.BotDealsCloseClicked(parcel.readInt());
            }

            @Override
            public final AppEvent.BotDealsCloseClicked[] newArray(int size) {
                return new AppEvent.BotDealsCloseClicked[size];
            }
        }
    }

    /**
     * Reports that a bot's deals were closed; holds only the bot id and exposes it through the
     * public field.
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

        /**
         * Equal when bot ids match and the other object is also a BotDealsClosed.
         */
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
            // Returns the id unchanged.
            return botId;
        }

        @Override
        public String toString() {
            return "BotDealsClosed(botId=" + botId + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Layout is one int.
            out.writeInt(botId);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.BotDealsClosed> {
            @Override
            public final AppEvent.BotDealsClosed createFromParcel(Parcel parcel) {
                // Mirrors the single writeInt above.
                return new AppEvent.BotDealsClosed(parcel.readInt());
            }

            @Override
            public final AppEvent.BotDealsClosed[] newArray(int size) {
                return new AppEvent.BotDealsClosed[size];
            }
        }
    }

    /**
     * Records the bot strategy chosen in a type picker; same payload and parcel form as
     * BotCreateConfirmClicked but a separate type, so the two moments stay distinct.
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

        /**
         * Reference comparison of the strategy constant.
         */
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
            // Identity hash of the enum constant.
            return type.hashCode();
        }

        @Override
        public String toString() {
            return "BotTypeChooseClicked(type=" + type + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Name of the constant, read back with valueOf.
            out.writeString(type.name());
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.BotTypeChooseClicked> {
            @Override
            public final AppEvent.BotTypeChooseClicked createFromParcel(Parcel parcel) {
                // An unknown name throws IllegalArgumentException from valueOf, so every constant
                // written must exist in the reader's enum.
                return new AppEvent.BotTypeChooseClicked(AppEvent.BotStrategy.valueOf(parcel.readString()));
            }

            @Override
            public final AppEvent.BotTypeChooseClicked[] newArray(int size) {
                return new AppEvent.BotTypeChooseClicked[size];
            }
        }
    }

    /**
     * Field-less event whose parcel form is a marker int and whose read returns the shared
     * instance.
     */
    public static final class BotsOpened extends AppEvent {
        /**
         * Shared instance; every parcelled copy resolves to this reference.
         */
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
            // Marker only.
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.BotsOpened> {
            @Override
            public final AppEvent.BotsOpened createFromParcel(Parcel parcel) {
                // Consumes the marker without checking it, then returns the shared instance.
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
     * Records the chart type switched to; the type is stored without a null check and parcelled by
     * enum name.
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

        /**
         * Reference comparison of the chart type constants.
         */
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
            // Identity hash of the chart type constant.
            return type.hashCode();
        }

        @Override
        public String toString() {
            return "ChartTypeChanged(type=" + type + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Writes the constant's name; the reader needs that same name in ChartType.
            out.writeString(type.name());
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.ChartTypeChanged> {
            @Override
            public final AppEvent.ChartTypeChanged createFromParcel(Parcel parcel) {
                // Restores the chart type with valueOf; a name missing from the enum throws
                // IllegalArgumentException.
                return new AppEvent.ChartTypeChanged(ChartType.valueOf(parcel.readString()));
            }

            @Override
            public final AppEvent.ChartTypeChanged[] newArray(int size) {
                return new AppEvent.ChartTypeChanged[size];
            }
        }
    }

    /**
     * Field-less event with the usual singleton parcel handling.
     */
    public static final class CoinAddedToFavourite extends AppEvent {
        /**
         * The one instance the creator returns; equality is identity.
         */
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
            // Marker int only.
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.CoinAddedToFavourite> {
            @Override
            public final AppEvent.CoinAddedToFavourite createFromParcel(Parcel parcel) {
                // Reads past the marker and returns the shared instance.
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
     * Carries the coin chosen for a loose account; the constructor stores it without a check, and
     * equals uses Objects.equals, which also treats two null coins as equal.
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

        /**
         * Null-tolerant string comparison through Objects.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AppEvent.CoinForLooseAccountSelected)) {
                return false;
            }
            AppEvent.CoinForLooseAccountSelected selected = (AppEvent.CoinForLooseAccountSelected) o;
            if (!Objects.equals(coin, selected.coin)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The coin's String hash, so the hash agrees with String-based equality.
            return coin.hashCode();
        }

        @Override
        public String toString() {
            return "CoinForLooseAccountSelected(coin=" + coin + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // One string; writeString accepts null, which readString returns as null.
            out.writeString(coin);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.CoinForLooseAccountSelected> {
            @Override
            public final AppEvent.CoinForLooseAccountSelected createFromParcel(Parcel parcel) {
                // Reads the coin string back, null included, and builds a new event.
                return new AppEvent.CoinForLooseAccountSelected(parcel.readString());
            }

            @Override
            public final AppEvent.CoinForLooseAccountSelected[] newArray(int size) {
                return new AppEvent.CoinForLooseAccountSelected[size];
            }
        }
    }

    /**
     * Field-less event reported when a coin limit is hit; parcelled as a marker with the shared
     * instance returned.
     */
    public static final class CoinLimitReached extends AppEvent {
        /**
         * Shared instance for every occurrence.
         */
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
            // Marker only, as for every field-less event here.
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.CoinLimitReached> {
            @Override
            public final AppEvent.CoinLimitReached createFromParcel(Parcel parcel) {
                // Consumes and discards the marker.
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
     * Records the screen from which the list of connectable exchanges was opened; the screen is
     * optional here, which is why its parcel form carries a presence flag.
     */
    public static final class ConnectableExchangesOpened extends AppEvent {
        public static final Parcelable.Creator<AppEvent.ConnectableExchangesOpened> CREATOR = new AppEvent.ConnectableExchangesOpened.ParcelCreator();
        /**
         * May be null; equals, hashCode and writeToParcel all handle that case.
         */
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
            // == covers the null case too: two null screens are equal, and null never equals a
            // constant.
            return openedFrom == opened.openedFrom;
        }

        @Override
        public int hashCode() {
            // A null screen hashes to 0, any other screen to its enum hash.
            AppScreen screen = openedFrom;
            return screen == null ? 0 : screen.hashCode();
        }

        @Override
        public String toString() {
            return "ConnectableExchangesOpened(openedFrom=" + openedFrom + ")";
        }

        // A leading 0 marks an absent screen, 1 a present one followed by its name.
        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Reads the field once into a local so the null test and the write use the same value.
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
                // Reads the flag first; 0 yields null without touching the next string, while any
                // other value reads the screen name and resolves it with valueOf.
                return new AppEvent.ConnectableExchangesOpened(parcel.readInt() == 0 ? null
                        : AppScreen.valueOf(parcel.readString()));
            }

            @Override
            public final AppEvent.ConnectableExchangesOpened[] newArray(int size) {
                return new AppEvent.ConnectableExchangesOpened[size];
            }
        }
    }

    /**
     * Kinds of setting that WidgetClicked reports; each holds a lower-case value apart from its
     * name(), and the parcel uses name().
     */
    public static enum SettingKind
    {
        INTERVAL("interval"),
        CURRENCY("currency"),
        AMOUNT("amount"),
        CARD("card");

        /**
         * Lower-case key per constant, such as interval for INTERVAL.
         */
        public final String value;

        private SettingKind(String value)
        {
            this.value = value;
        }

        public final String getValue()
        {
            return value;
        }

        /**
         * Delegates to values(), which returns a fresh copy in declaration order on each call,
         * giving the same contents as allValues.
         */
        public static SettingKind[] getAll()
        {
            return values();
        }

        /**
         * Hand-written array in declaration order; a new constant has to be added here too, or
         * this list will lack it while getAll includes it.
         */
        public static final SettingKind[] allValues() {
            return new SettingKind[]{INTERVAL, CURRENCY, AMOUNT, CARD};
        }
    }

    /**
     * Reports the bot type chosen when creating a first bot; the field uses bot.model.BotType, and
     * the full name is needed because inside AppEvent the simple name BotType means the nested
     * enum declared below.
     */
    @StabilityInferred(parameters = 0)
    public static final class CreateFirstBotClicked extends AppEvent
    {
        public static final Creator<CreateFirstBotClicked> CREATOR = new CreateFirstBotClickedCreator();
        public final bot.model.BotType botType;

        public CreateFirstBotClicked(bot.model.BotType botType)
        {
            // super(null) selects the marker constructor of AppEvent, which ignores its argument.
            super(null);
            // Stored without a null check; hashCode and writeToParcel call methods on it.
            this.botType = botType;
        }

        public final bot.model.BotType getBotType()
        {
            return botType;
        }

        public int describeContents()
        {
            return 0;
        }

        public boolean equals(Object o)
        {
            if (o == this)
                return true;
            if (!(o instanceof CreateFirstBotClicked))
                return false;
            CreateFirstBotClicked other = (CreateFirstBotClicked)o;
            // Reference comparison of the bot type constants is the whole equality test.
            return botType == other.botType ? true : false;
        }

        public int hashCode()
        {
            // Identity hash of the enum constant.
            return botType.hashCode();
        }

        public String toString()
        {
            return "CreateFirstBotClicked(botType=" + botType + ')';
        }

        public void writeToParcel(Parcel out, int flags)
        {
            // Writes the constant's name; the reader looks it up in bot.model.BotType, not the
            // nested BotType.
            out.writeString(botType.name());
        }

        public static final class CreateFirstBotClickedCreator implements Creator<CreateFirstBotClicked>
        {
            @Override
            public final CreateFirstBotClicked createFromParcel(Parcel parcel)
            {
                // valueOf on bot.model.BotType mirrors the write; an unknown name throws
                // IllegalArgumentException.
                return new CreateFirstBotClicked(bot.model.BotType.valueOf(parcel.readString()));
            }

            @Override
            public final CreateFirstBotClicked[] newArray(int size)
            {
                return new CreateFirstBotClicked[size];
            }
        }
    }

    /**
     * Reports the trade strategy chosen when creating a trade from the terminal; stored without a
     * null check and parcelled by enum name.
     */
    @StabilityInferred(parameters = 0)
    public static final class CreateTradeOnTerminalClicked extends AppEvent
    {
        public static final Creator<CreateTradeOnTerminalClicked> CREATOR = new CreateTradeOnTerminalClickedCreator();
        public final TradeStrategy tradeType;

        public CreateTradeOnTerminalClicked(TradeStrategy tradeType)
        {
            super(null);
            // Stored as given; the getter returns it unchanged.
            this.tradeType = tradeType;
        }

        public final TradeStrategy getTradeType()
        {
            return tradeType;
        }

        public int describeContents()
        {
            return 0;
        }

        public boolean equals(Object o)
        {
            if (o == this)
                return true;
            if (!(o instanceof CreateTradeOnTerminalClicked))
                return false;
            CreateTradeOnTerminalClicked other = (CreateTradeOnTerminalClicked)o;
            // Reference comparison of the strategy constants.
            return tradeType == other.tradeType ? true : false;
        }

        public int hashCode()
        {
            // Identity hash of the TradeStrategy constant.
            return tradeType.hashCode();
        }

        public String toString()
        {
            return "CreateTradeOnTerminalClicked(tradeType=" + tradeType + ')';
        }

        public void writeToParcel(Parcel out, int flags)
        {
            // Name of the strategy constant is the entire layout.
            out.writeString(tradeType.name());
        }

        public static final class CreateTradeOnTerminalClickedCreator implements Creator<CreateTradeOnTerminalClicked>
        {
            @Override
            public final CreateTradeOnTerminalClicked createFromParcel(Parcel parcel)
            {
                // Restores the strategy with TradeStrategy.valueOf.
                return new CreateTradeOnTerminalClicked(TradeStrategy.valueOf(parcel.readString()));
            }

            @Override
            public final CreateTradeOnTerminalClicked[] newArray(int size)
            {
                return new CreateTradeOnTerminalClicked[size];
            }
        }
    }

    /**
     * Field-less event for starting a trade from the trades screen; one shared INSTANCE stands for
     * every occurrence.
     */
    @StabilityInferred(parameters = 0)
    public static final class CreateTradeOnTradesClicked extends AppEvent
    {
        /**
         * INSTANCE is declared before CREATOR, so it is initialized first; the creator reads it
         * only when called.
         */
        public static final CreateTradeOnTradesClicked INSTANCE = new CreateTradeOnTradesClicked();
        public static final Creator<CreateTradeOnTradesClicked> CREATOR = new CreateTradeOnTradesClickedCreator();

        public CreateTradeOnTradesClicked()
        {
            super(null);
        }

        public int describeContents()
        {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags)
        {
            // A stateless event only writes a marker value.
            out.writeInt(1);
        }

        public static final class CreateTradeOnTradesClickedCreator implements Creator<CreateTradeOnTradesClicked>
        {
            @Override
            public final CreateTradeOnTradesClicked createFromParcel(Parcel parcel)
            {
                // Reads past the marker so following parcel data stays aligned.
                parcel.readInt();
                // Returns the shared instance rather than a new object, keeping identity equality
                // intact across parcelling.
                return CreateTradeOnTradesClicked.INSTANCE;
            }

            @Override
            public final CreateTradeOnTradesClicked[] newArray(int size)
            {
                return new CreateTradeOnTradesClicked[size];
            }
        }
    }

    /**
     * Records the screen from which the currency list was opened; unlike
     * ConnectableExchangesOpened, the screen is written without a presence flag, so the two
     * layouts are not interchangeable.
     */
    @StabilityInferred(parameters = 0)
    public static final class CurrenciesOpened extends AppEvent
    {
        public static final Creator<CurrenciesOpened> CREATOR = new CurrenciesOpenedCreator();
        /**
         * Treated as present: hashCode and writeToParcel call methods on it directly.
         */
        public final AppScreen openedFrom;

        public CurrenciesOpened(AppScreen openedFrom)
        {
            super(null);
            this.openedFrom = openedFrom;
        }

        public final AppScreen getOpenedFrom()
        {
            return openedFrom;
        }

        public int describeContents()
        {
            return 0;
        }

        public boolean equals(Object o)
        {
            if (o == this)
                return true;
            if (!(o instanceof CurrenciesOpened))
                return false;
            CurrenciesOpened other = (CurrenciesOpened)o;
            // Reference comparison of the screen constants.
            return openedFrom == other.openedFrom ? true : false;
        }

        public int hashCode()
        {
            // Identity hash of the screen constant.
            return openedFrom.hashCode();
        }

        public String toString()
        {
            return "CurrenciesOpened(openedFrom=" + openedFrom + ')';
        }

        public void writeToParcel(Parcel out, int flags)
        {
            // One string, the screen's name, with no preceding flag.
            out.writeString(openedFrom.name());
        }

        public static final class CurrenciesOpenedCreator implements Creator<CurrenciesOpened>
        {
            @Override
            public final CurrenciesOpened createFromParcel(Parcel parcel)
            {
                // Reads the name and resolves it with AppScreen.valueOf.
                return new CurrenciesOpened(AppScreen.valueOf(parcel.readString()));
            }

            @Override
            public final CurrenciesOpened[] newArray(int size)
            {
                return new CurrenciesOpened[size];
            }
        }
    }

    /**
     * Records a currency view being opened and from which screen; the constructor takes the screen
     * first and the currency second, the reverse of AccountViewOpened's name-then-screen order.
     */
    @StabilityInferred(parameters = 0)
    public static final class CurrencyViewOpened extends AppEvent
    {
        public static final Creator<CurrencyViewOpened> CREATOR = new CurrencyViewOpenedCreator();
        public final AppScreen openedFrom;
        /**
         * Currency code as given; the constructor does not check it.
         */
        public final String currency;

        public CurrencyViewOpened(AppScreen openedFrom, String currency)
        {
            super(null);
            this.openedFrom = openedFrom;
            this.currency = currency;
        }

        public final String getCurrency()
        {
            return currency;
        }

        public final AppScreen getOpenedFrom()
        {
            return openedFrom;
        }

        public int describeContents()
        {
            return 0;
        }

        public boolean equals(Object o)
        {
            if (o == this)
                return true;
            if (!(o instanceof CurrencyViewOpened))
                return false;
            CurrencyViewOpened other = (CurrencyViewOpened)o;
            // Screen compared first by reference; only when it matches is the currency compared
            // with Objects.equals.
            return openedFrom != other.openedFrom ? false : Objects.equals(currency, other.currency);
        }

        public int hashCode()
        {
            // Screen hash times 31 plus the currency hash; a currency whose String hash is 65 adds
            // 65 to the screen's hash times 31.
            return openedFrom.hashCode() * 31 + currency.hashCode();
        }

        public String toString()
        {
            // Prints screen then currency, in the same order as the constructor.
            return "CurrencyViewOpened(openedFrom=" + openedFrom + ", currency=" + currency + ')';
        }

        public void writeToParcel(Parcel out, int flags)
        {
            // Layout: screen name, then currency; the reader takes them in the same order.
            out.writeString(openedFrom.name());
            out.writeString(currency);
        }

        public static final class CurrencyViewOpenedCreator implements Creator<CurrencyViewOpened>
        {
            @Override
            public final CurrencyViewOpened createFromParcel(Parcel parcel)
            {
                // The first readString must be the screen name for valueOf to succeed; the second
                // becomes the currency.
                return new CurrencyViewOpened(AppScreen.valueOf(parcel.readString()), parcel.readString());
            }

            @Override
            public final CurrencyViewOpened[] newArray(int size)
            {
                return new CurrencyViewOpened[size];
            }
        }
    }

    /**
     * Field-less event reported when the dashboard opens; parcelled as a marker with the shared
     * INSTANCE returned.
     */
    @StabilityInferred(parameters = 0)
    public static final class DashboardOpened extends AppEvent
    {
        /**
         * Shared instance; equality for this event is identity.
         */
        public static final DashboardOpened INSTANCE = new DashboardOpened();
        public static final Creator<DashboardOpened> CREATOR = new DashboardOpenedCreator();

        public DashboardOpened()
        {
            super(null);
        }

        public int describeContents()
        {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags)
        {
            // A stateless event only writes a marker value.
            out.writeInt(1);
        }

        public static final class DashboardOpenedCreator implements Creator<DashboardOpened>
        {
            @Override
            public final DashboardOpened createFromParcel(Parcel parcel)
            {
                // Consumes the marker written above.
                parcel.readInt();
                // Hands back the shared instance.
                return DashboardOpened.INSTANCE;
            }

            @Override
            public final DashboardOpened[] newArray(int size)
            {
                return new DashboardOpened[size];
            }
        }
    }

    /**
     * Reports a created DCA bot and carries the whole DcaBot model, so its parcel content is
     * whatever DcaBot writes.
     */
    @StabilityInferred(parameters = 0)
    public static final class DcaBotCreated extends AppEvent
    {
        public static final Creator<DcaBotCreated> CREATOR = new DcaBotCreatedCreator();
        /**
         * Bot model; equality and hashing delegate to DcaBot's own equals and hashCode.
         */
        public final DcaBot bot;

        public DcaBotCreated(DcaBot bot)
        {
            super(null);
            this.bot = bot;
        }

        public final DcaBot getBot()
        {
            return bot;
        }

        public int describeContents()
        {
            return 0;
        }

        public boolean equals(Object o)
        {
            if (o == this)
                return true;
            if (!(o instanceof DcaBotCreated))
                return false;
            DcaBotCreated other = (DcaBotCreated)o;
            // Equal when the bots are equal by Objects.equals, which also treats two nulls as
            // equal.
            return !Objects.equals(bot, other.bot) ? false : true;
        }

        public int hashCode()
        {
            // Delegates to DcaBot.hashCode.
            return bot.hashCode();
        }

        public String toString()
        {
            return "DcaBotCreated(bot=" + bot + ')';
        }

        public void writeToParcel(Parcel out, int flags)
        {
            // Writes only the bot's own fields through DcaBot.writeToParcel; there is no type tag,
            // so the reader must already know this is a DcaBotCreated.
            bot.writeToParcel(out, flags);
        }

        public static final class DcaBotCreatedCreator implements Creator<DcaBotCreated>
        {
            @Override
            public final DcaBotCreated createFromParcel(Parcel parcel)
            {
                // DcaBot.CREATOR consumes exactly what DcaBot.writeToParcel produced, then the
                // result is wrapped in a new event.
                return new DcaBotCreated(DcaBot.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final DcaBotCreated[] newArray(int size)
            {
                return new DcaBotCreated[size];
            }
        }
    }

    /**
     * Request to delete a DCA bot, carrying the full bot so a consumer has its details before
     * deletion.
     */
    @StabilityInferred(parameters = 0)
    public static final class DcaBotDeleteClicked extends AppEvent
    {
        public static final Creator<DcaBotDeleteClicked> CREATOR = new DcaBotDeleteClickedCreator();
        public final DcaBot bot;

        public DcaBotDeleteClicked(DcaBot bot)
        {
            super(null);
            this.bot = bot;
        }

        public final DcaBot getBot()
        {
            return bot;
        }

        public int describeContents()
        {
            return 0;
        }

        public boolean equals(Object o)
        {
            if (o == this)
                return true;
            if (!(o instanceof DcaBotDeleteClicked))
                return false;
            DcaBotDeleteClicked other = (DcaBotDeleteClicked)o;
            // Bot equality through Objects.equals decides the result.
            return !Objects.equals(bot, other.bot) ? false : true;
        }

        public int hashCode()
        {
            // Hash delegates to the bot.
            return bot.hashCode();
        }

        public String toString()
        {
            return "DcaBotDeleteClicked(bot=" + bot + ')';
        }

        public void writeToParcel(Parcel out, int flags)
        {
            // The bot's own parcel form with the same flags; nothing is added around it.
            bot.writeToParcel(out, flags);
        }

        public static final class DcaBotDeleteClickedCreator implements Creator<DcaBotDeleteClicked>
        {
            @Override
            public final DcaBotDeleteClicked createFromParcel(Parcel parcel)
            {
                // Mirrors the write by reading through DcaBot.CREATOR.
                return new DcaBotDeleteClicked(DcaBot.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final DcaBotDeleteClicked[] newArray(int size)
            {
                return new DcaBotDeleteClicked[size];
            }
        }
    }

    /**
     * Reports a deleted DCA bot by id only, in contrast to DcaBotDeleteClicked, which carries the
     * full model.
     */
    @StabilityInferred(parameters = 0)
    public static final class DcaBotDeleted extends AppEvent
    {
        public static final Creator<DcaBotDeleted> CREATOR = new DcaBotDeletedCreator();
        public final int botId;

        public DcaBotDeleted(int botId)
        {
            super(null);
            // Any int is stored unchecked.
            this.botId = botId;
        }

        public int describeContents()
        {
            return 0;
        }

        public boolean equals(Object o)
        {
            if (o == this)
                return true;
            if (!(o instanceof DcaBotDeleted))
                return false;
            DcaBotDeleted other = (DcaBotDeleted)o;
            // Int comparison of the ids.
            return botId != other.botId ? false : true;
        }

        public int hashCode()
        {
            // The id is its own hash.
            return botId;
        }

        public String toString()
        {
            return "DcaBotDeleted(botId=" + botId + ')';
        }

        public void writeToParcel(Parcel out, int flags)
        {
            // Layout is the single id.
            out.writeInt(botId);
        }

        public static final class DcaBotDeletedCreator implements Creator<DcaBotDeleted>
        {
            @Override
            public final DcaBotDeleted createFromParcel(Parcel parcel)
            {
                // Reads one int back into a new event.
                return new DcaBotDeleted(parcel.readInt());
            }

            @Override
            public final DcaBotDeleted[] newArray(int size)
            {
                return new DcaBotDeleted[size];
            }
        }
    }

    /**
     * Request to disable a DCA bot, with the full model attached.
     */
    @StabilityInferred(parameters = 0)
    public static final class DcaBotDisableClicked extends AppEvent
    {
        public static final Creator<DcaBotDisableClicked> CREATOR = new DcaBotDisableClickedCreator();
        public final DcaBot bot;

        public DcaBotDisableClicked(DcaBot bot)
        {
            super(null);
            this.bot = bot;
        }

        public final DcaBot getBot()
        {
            return bot;
        }

        public int describeContents()
        {
            return 0;
        }

        public boolean equals(Object o)
        {
            if (o == this)
                return true;
            if (!(o instanceof DcaBotDisableClicked))
                return false;
            DcaBotDisableClicked other = (DcaBotDisableClicked)o;
            // Equal when the bots are equal by Objects.equals.
            return !Objects.equals(bot, other.bot) ? false : true;
        }

        public int hashCode()
        {
            // Delegates to DcaBot.hashCode.
            return bot.hashCode();
        }

        public String toString()
        {
            return "DcaBotDisableClicked(bot=" + bot + ')';
        }

        public void writeToParcel(Parcel out, int flags)
        {
            // Delegates layout to DcaBot.
            bot.writeToParcel(out, flags);
        }

        public static final class DcaBotDisableClickedCreator implements Creator<DcaBotDisableClicked>
        {
            @Override
            public final DcaBotDisableClicked createFromParcel(Parcel parcel)
            {
                // Reads the bot with DcaBot.CREATOR, matching the write side.
                return new DcaBotDisableClicked(DcaBot.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final DcaBotDisableClicked[] newArray(int size)
            {
                return new DcaBotDisableClicked[size];
            }
        }
    }

    /**
     * Reports a bot being created from the terminal with its chosen settings: bot type, account,
     * market, an optional amount and percentage, and an optional strategy string.
     */
    @StabilityInferred(parameters = 0)
    public static final class CreateBotOnTerminalClicked extends AppEvent
    {
        public static final Creator<CreateBotOnTerminalClicked> CREATOR = new CreateBotOnTerminalClickedCreator();
        /**
         * bot.model.BotType rather than the nested BotType, as the full name shows.
         */
        public final bot.model.BotType botType;
        public final String accountName;
        public final String marketName;
        /**
         * Optional amount; hashCode treats null as 0, and Java serialization in the parcel also
         * carries null.
         */
        public final BigDecimal amount;
        /**
         * Optional percentage, handled like amount in hashing and parcelling.
         */
        public final BigDecimal percentage;
        /**
         * Free-form strategy string, possibly null; hashCode adds 0 for null.
         */
        public final String strategyType;

        public CreateBotOnTerminalClicked(bot.model.BotType botType, String accountName, String marketName, BigDecimal amount, BigDecimal percentage, String strategyType)
        {
            // Selects the marker constructor of AppEvent; no argument here is checked for null.
            super(null);
            this.botType = botType;
            this.accountName = accountName;
            this.marketName = marketName;
            this.amount = amount;
            this.percentage = percentage;
            this.strategyType = strategyType;
        }

        public final String getAccountName()
        {
            return accountName;
        }

        public final BigDecimal getAmount()
        {
            return amount;
        }

        public final bot.model.BotType getBotType()
        {
            return botType;
        }

        public final String getMarketName()
        {
            return marketName;
        }

        public int describeContents()
        {
            return 0;
        }

        public final BigDecimal getPercentage()
        {
            return percentage;
        }

        public boolean equals(Object o)
        {
            if (o == this)
                return true;
            if (!(o instanceof CreateBotOnTerminalClicked))
                return false;
            CreateBotOnTerminalClicked other = (CreateBotOnTerminalClicked)o;
            // Compares the bot type by reference first, then each remaining field in declaration
            // order with Objects.equals; the first mismatch returns false.
            if (botType != other.botType)
                return false;
            if (!Objects.equals(accountName, other.accountName))
                return false;
            if (!Objects.equals(marketName, other.marketName))
                return false;
            if (!Objects.equals(amount, other.amount))
                return false;
            if (!Objects.equals(percentage, other.percentage))
                return false;
            if (!Objects.equals(strategyType, other.strategyType))
                return false;
            return true;
        }

        public final String getStrategyType()
        {
            return strategyType;
        }

        public int hashCode()
        {
            // Folds with 31 in field order: with amount, percentage and strategy all null, the
            // result is ((typeHash * 31 + accountHash) * 31 + marketHash) multiplied by 31 three
            // more times, since each null adds 0.
            int result = botType.hashCode();
            result = result * 31 + accountName.hashCode();
            result = result * 31 + marketName.hashCode();
            BigDecimal amountValue = amount;
            int n = ((result * 31 + (amountValue != null ? amountValue.hashCode() : 0)) * 31);
            BigDecimal bigDecimal = percentage;
            n = (n + (bigDecimal != null ? bigDecimal.hashCode() : 0)) * 31;
            String string = strategyType;
            n = n + (string != null ? string.hashCode() : 0);
            return n;
        }

        public String toString()
        {
            // Prints all six fields in constructor order, with null shown as null.
            return "CreateBotOnTerminalClicked(botType=" + botType + ", accountName=" + accountName + ", marketName=" + marketName + ", amount=" + amount + ", percentage=" + percentage + ", strategyType=" + strategyType + ')';
        }

        public void writeToParcel(Parcel out, int flags)
        {
            // Layout: type name, account name, market name, amount, percentage, strategy; the
            // reader consumes them in exactly this order.
            out.writeString(botType.name());
            out.writeString(accountName);
            out.writeString(marketName);
            // BigDecimals go through Java serialization; a null amount or percentage is written as
            // a null entry and reads back as null.
            out.writeSerializable(amount);
            out.writeSerializable(percentage);
            out.writeString(strategyType);
        }

        public static final class CreateBotOnTerminalClickedCreator implements Creator<CreateBotOnTerminalClicked>
        {
            @Override
            public final CreateBotOnTerminalClicked createFromParcel(Parcel parcel)
            {
                // Arguments are evaluated left to right, so the reads happen in write order; the
                // two casts assume the serialized objects are BigDecimal or null.
                return new CreateBotOnTerminalClicked(bot.model.BotType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), (BigDecimal)parcel.readSerializable(), (BigDecimal)parcel.readSerializable(), parcel.readString());
            }

            @Override
            public final CreateBotOnTerminalClicked[] newArray(int size)
            {
                return new CreateBotOnTerminalClicked[size];
            }
        }
    }

    /**
     * Reports a disabled DCA bot with its full model; there is no getter, so consumers read the
     * public field.
     */
    @StabilityInferred(parameters = 0)
    public static final class DcaBotDisabled extends AppEvent {
        @NotNull
        public static final Creator<DcaBotDisabled> CREATOR = new DcaBotDisabledCreator();

        @NotNull
        public final DcaBot bot;

        public DcaBotDisabled(@NotNull DcaBot bot) {
            super(null);
            // The bot is required here, unlike the click variants that skip the check.
            Intrinsics.checkNotNullParameter(bot, "bot");
            this.bot = bot;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DcaBotDisabled)) return false;

            DcaBotDisabled d = (DcaBotDisabled) other;
            // Bot equality through Intrinsics.areEqual, which treats two nulls as equal and
            // otherwise calls equals.
            if (!Intrinsics.areEqual(bot, d.bot)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to DcaBot.hashCode.
            return bot.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "DcaBotDisabled(bot=" + bot + ")";
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes the bot's own parcel form and nothing else.
            bot.writeToParcel(out, flags);
        }

        public static final class DcaBotDisabledCreator implements Creator<DcaBotDisabled> {
            @NotNull
            @Override
            public final DcaBotDisabled createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the bot with DcaBot.CREATOR and passes it through the constructor's null
                // check.
                return new DcaBotDisabled(DcaBot.CREATOR.createFromParcel(parcel));
            }

            @NotNull
            @Override
            public final DcaBotDisabled[] newArray(int size) {
                return new DcaBotDisabled[size];
            }
        }
    }

    /**
     * Reports an edited DCA bot, carrying the bot as it stands after the edit.
     */
    @StabilityInferred(parameters = 0)
    public static final class DcaBotEdited extends AppEvent {
        @NotNull
        public static final Creator<DcaBotEdited> CREATOR = new DcaBotEditedCreator();

        @NotNull
        public final DcaBot bot;

        public DcaBotEdited(@NotNull DcaBot bot) {
            super(null);
            // Rejects a null bot before storing it.
            Intrinsics.checkNotNullParameter(bot, "bot");
            this.bot = bot;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DcaBotEdited)) return false;

            DcaBotEdited d = (DcaBotEdited) other;
            // Equality rests entirely on the bot model.
            if (!Intrinsics.areEqual(bot, d.bot)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Hash of the bot, matching the bot-only equality.
            return bot.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "DcaBotEdited(bot=" + bot + ")";
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The bot's parcel form is the entire layout.
            bot.writeToParcel(out, flags);
        }

        public static final class DcaBotEditedCreator implements Creator<DcaBotEdited> {
            @NotNull
            @Override
            public final DcaBotEdited createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Mirrors the write through DcaBot.CREATOR.
                return new DcaBotEdited(DcaBot.CREATOR.createFromParcel(parcel));
            }

            @NotNull
            @Override
            public final DcaBotEdited[] newArray(int size) {
                return new DcaBotEdited[size];
            }
        }
    }

    /**
     * Request to enable a DCA bot, with the full model and a getter for it.
     */
    @StabilityInferred(parameters = 0)
    public static final class DcaBotEnableClicked extends AppEvent {
        @NotNull
        public static final Creator<DcaBotEnableClicked> CREATOR = new DcaBotEnableClickedCreator();

        @NotNull
        public final DcaBot bot;

        public DcaBotEnableClicked(@NotNull DcaBot bot) {
            super(null);
            // Requires a bot, so hashCode and writeToParcel can call into it.
            Intrinsics.checkNotNullParameter(bot, "bot");
            this.bot = bot;
        }

        @NotNull
        public final DcaBot getBot() {
            return bot;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DcaBotEnableClicked)) return false;

            DcaBotEnableClicked d = (DcaBotEnableClicked) other;
            // Bot equality decides the result.
            if (!Intrinsics.areEqual(bot, d.bot)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to the bot's hash.
            return bot.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "DcaBotEnableClicked(bot=" + bot + ")";
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes the bot with the same flags and no header.
            bot.writeToParcel(out, flags);
        }

        public static final class DcaBotEnableClickedCreator implements Creator<DcaBotEnableClicked> {
            @NotNull
            @Override
            public final DcaBotEnableClicked createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the bot back through DcaBot.CREATOR.
                return new DcaBotEnableClicked(DcaBot.CREATOR.createFromParcel(parcel));
            }

            @NotNull
            @Override
            public final DcaBotEnableClicked[] newArray(int size) {
                return new DcaBotEnableClicked[size];
            }
        }
    }

    /**
     * Reports an enabled DCA bot; field only, no getter.
     */
    @StabilityInferred(parameters = 0)
    public static final class DcaBotEnabled extends AppEvent {
        @NotNull
        public static final Creator<DcaBotEnabled> CREATOR = new DcaBotEnabledCreator();

        @NotNull
        public final DcaBot bot;

        public DcaBotEnabled(@NotNull DcaBot bot) {
            super(null);
            // The bot must be non-null.
            Intrinsics.checkNotNullParameter(bot, "bot");
            this.bot = bot;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DcaBotEnabled)) return false;

            DcaBotEnabled d = (DcaBotEnabled) other;
            // Equal when the bots are equal.
            if (!Intrinsics.areEqual(bot, d.bot)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Bot hash.
            return bot.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "DcaBotEnabled(bot=" + bot + ")";
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Delegates layout to DcaBot.
            bot.writeToParcel(out, flags);
        }

        public static final class DcaBotEnabledCreator implements Creator<DcaBotEnabled> {
            @NotNull
            @Override
            public final DcaBotEnabled createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Mirrors the write side.
                return new DcaBotEnabled(DcaBot.CREATOR.createFromParcel(parcel));
            }

            @NotNull
            @Override
            public final DcaBotEnabled[] newArray(int size) {
                return new DcaBotEnabled[size];
            }
        }
    }

    /**
     * Request to cancel a deal, carrying the full Deal model; its parcel form is whatever Deal
     * writes.
     */
    @StabilityInferred(parameters = 0)
    public static final class DealCancelClicked extends AppEvent {
        @NotNull
        public static final Creator<DealCancelClicked> CREATOR = new DealCancelClickedCreator();

        @NotNull
        public final Deal deal;

        public DealCancelClicked(@NotNull Deal deal) {
            super(null);
            // Requires a deal.
            Intrinsics.checkNotNullParameter(deal, "deal");
            this.deal = deal;
        }

        @NotNull
        public final Deal getDeal() {
            return deal;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DealCancelClicked)) return false;

            DealCancelClicked d = (DealCancelClicked) other;
            // Equality rests on Deal.equals.
            if (!Intrinsics.areEqual(deal, d.deal)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to Deal.hashCode.
            return deal.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "DealCancelClicked(deal=" + deal + ")";
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // No header; the reader goes straight to Deal.CREATOR.
            deal.writeToParcel(out, flags);
        }

        public static final class DealCancelClickedCreator implements Creator<DealCancelClicked> {
            @NotNull
            @Override
            public final DealCancelClicked createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Deal.CREATOR must consume exactly what Deal.writeToParcel produced.
                return new DealCancelClicked(Deal.CREATOR.createFromParcel(parcel));
            }

            @NotNull
            @Override
            public final DealCancelClicked[] newArray(int size) {
                return new DealCancelClicked[size];
            }
        }
    }

    /**
     * Reports a cancelled deal; the model is reachable only through the public field.
     */
    @StabilityInferred(parameters = 0)
    public static final class DealCanceled extends AppEvent {
        @NotNull
        public static final Creator<DealCanceled> CREATOR = new DealCanceledCreator();

        @NotNull
        public final Deal deal;

        public DealCanceled(@NotNull Deal deal) {
            super(null);
            // Rejects null before storing.
            Intrinsics.checkNotNullParameter(deal, "deal");
            this.deal = deal;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DealCanceled)) return false;

            DealCanceled d = (DealCanceled) other;
            // Deal equality decides.
            if (!Intrinsics.areEqual(deal, d.deal)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to the deal's hash.
            return deal.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "DealCanceled(deal=" + deal + ")";
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The deal's own parcel form.
            deal.writeToParcel(out, flags);
        }

        public static final class DealCanceledCreator implements Creator<DealCanceled> {
            @NotNull
            @Override
            public final DealCanceled createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back through Deal.CREATOR and the constructor's null check.
                return new DealCanceled(Deal.CREATOR.createFromParcel(parcel));
            }

            @NotNull
            @Override
            public final DealCanceled[] newArray(int size) {
                return new DealCanceled[size];
            }
        }
    }

    /**
     * Reports an edited deal, carrying the deal as it stands after the edit.
     */
    @StabilityInferred(parameters = 0)
    public static final class DealEdited extends AppEvent {
        @NotNull
        public static final Creator<DealEdited> CREATOR = new DealEditedCreator();

        @NotNull
        public final Deal deal;

        public DealEdited(@NotNull Deal deal) {
            super(null);
            // Requires a deal.
            Intrinsics.checkNotNullParameter(deal, "deal");
            this.deal = deal;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DealEdited)) return false;

            DealEdited d = (DealEdited) other;
            // Equal when the deals are equal.
            if (!Intrinsics.areEqual(deal, d.deal)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Deal hash.
            return deal.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "DealEdited(deal=" + deal + ")";
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Delegates layout to Deal.
            deal.writeToParcel(out, flags);
        }

        public static final class DealEditedCreator implements Creator<DealEdited> {
            @NotNull
            @Override
            public final DealEdited createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Mirrors the write side.
                return new DealEdited(Deal.CREATOR.createFromParcel(parcel));
            }

            @NotNull
            @Override
            public final DealEdited[] newArray(int size) {
                return new DealEdited[size];
            }
        }
    }

    /**
     * Request to force-close a deal, with a getter for the model.
     */
    @StabilityInferred(parameters = 0)
    public static final class DealForceCloseClicked extends AppEvent {
        @NotNull
        public static final Creator<DealForceCloseClicked> CREATOR = new DealForceCloseClickedCreator();

        @NotNull
        public final Deal deal;

        public DealForceCloseClicked(@NotNull Deal deal) {
            super(null);
            // Requires a deal.
            Intrinsics.checkNotNullParameter(deal, "deal");
            this.deal = deal;
        }

        @NotNull
        public final Deal getDeal() {
            return deal;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DealForceCloseClicked)) return false;

            DealForceCloseClicked d = (DealForceCloseClicked) other;
            // Deal equality decides.
            if (!Intrinsics.areEqual(deal, d.deal)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Deal hash, consistent with the equality above.
            return deal.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "DealForceCloseClicked(deal=" + deal + ")";
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes the deal with the same flags and nothing else.
            deal.writeToParcel(out, flags);
        }

        public static final class DealForceCloseClickedCreator implements Creator<DealForceCloseClicked> {
            @NotNull
            @Override
            public final DealForceCloseClicked createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the deal via Deal.CREATOR.
                return new DealForceCloseClicked(Deal.CREATOR.createFromParcel(parcel));
            }

            @NotNull
            @Override
            public final DealForceCloseClicked[] newArray(int size) {
                return new DealForceCloseClicked[size];
            }
        }
    }

    /**
     * Reports a force-closed deal; field only.
     */
    @StabilityInferred(parameters = 0)
    public static final class DealForceClosed extends AppEvent {
        @NotNull
        public static final Creator<DealForceClosed> CREATOR = new DealForceClosedCreator();

        @NotNull
        public final Deal deal;

        public DealForceClosed(@NotNull Deal deal) {
            super(null);
            // Requires a deal.
            Intrinsics.checkNotNullParameter(deal, "deal");
            this.deal = deal;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DealForceClosed)) return false;

            DealForceClosed d = (DealForceClosed) other;
            // Deal equality.
            if (!Intrinsics.areEqual(deal, d.deal)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Deal hash.
            return deal.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "DealForceClosed(deal=" + deal + ")";
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Delegates to Deal.writeToParcel.
            deal.writeToParcel(out, flags);
        }

        public static final class DealForceClosedCreator implements Creator<DealForceClosed> {
            @NotNull
            @Override
            public final DealForceClosed createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Mirrors through Deal.CREATOR.
                return new DealForceClosed(Deal.CREATOR.createFromParcel(parcel));
            }

            @NotNull
            @Override
            public final DealForceClosed[] newArray(int size) {
                return new DealForceClosed[size];
            }
        }
    }

    /**
     * Reports funds added to a deal, carrying the deal model rather than an amount.
     */
    @StabilityInferred(parameters = 0)
    public static final class DealFundsAdded extends AppEvent {
        @NotNull
        public static final Creator<DealFundsAdded> CREATOR = new DealFundsAddedCreator();

        @NotNull
        public final Deal deal;

        public DealFundsAdded(@NotNull Deal deal) {
            super(null);
            // Requires a deal.
            Intrinsics.checkNotNullParameter(deal, "deal");
            this.deal = deal;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DealFundsAdded)) return false;

            DealFundsAdded d = (DealFundsAdded) other;
            // Deal equality.
            if (!Intrinsics.areEqual(deal, d.deal)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Deal hash.
            return deal.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "DealFundsAdded(deal=" + deal + ")";
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Only the deal's fields are written; no amount travels with the event.
            deal.writeToParcel(out, flags);
        }

        public static final class DealFundsAddedCreator implements Creator<DealFundsAdded> {
            @NotNull
            @Override
            public final DealFundsAdded createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Rebuilds the deal and wraps it.
                return new DealFundsAdded(Deal.CREATOR.createFromParcel(parcel));
            }

            @NotNull
            @Override
            public final DealFundsAdded[] newArray(int size) {
                return new DealFundsAdded[size];
            }
        }
    }

    /**
     * Request to start a new deal for a bot, identified by bot id.
     */
    @StabilityInferred(parameters = 0)
    public static final class DealNewStartClicked extends AppEvent {
        @NotNull
        public static final Creator<DealNewStartClicked> CREATOR = new DealNewStartClickedCreator();

        public final int botId;

        public DealNewStartClicked(int botId) {
            super(null);
            // Any int is stored unchecked.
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
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DealNewStartClicked)) return false;

            DealNewStartClicked d = (DealNewStartClicked) other;
            // Int comparison of bot ids.
            if (botId != d.botId) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so bot 4 hashes to 4, the same as
            // returning botId directly.
            return Integer.hashCode(botId);
        }

        @NotNull
        @Override
        public String toString() {
            return "DealNewStartClicked(botId=" + botId + ")";
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One int.
            out.writeInt(botId);
        }

        public static final class DealNewStartClickedCreator implements Creator<DealNewStartClicked> {
            @NotNull
            @Override
            public final DealNewStartClicked createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the single int back.
                return new DealNewStartClicked(parcel.readInt());
            }

            @NotNull
            @Override
            public final DealNewStartClicked[] newArray(int size) {
                return new DealNewStartClicked[size];
            }
        }
    }

    /**
     * Reports that a new deal started for a bot; holds the bot id only, through the public field.
     */
    @StabilityInferred(parameters = 0)
    public static final class DealNewStarted extends AppEvent {
        @NotNull
        public static final Creator<DealNewStarted> CREATOR = new DealNewStartedCreator();

        public final int botId;

        public DealNewStarted(int botId) {
            super(null);
            this.botId = botId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DealNewStarted)) return false;

            DealNewStarted d = (DealNewStarted) other;
            // Int comparison of the ids.
            if (botId != d.botId) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Hash equals the bot id.
            return Integer.hashCode(botId);
        }

        @NotNull
        @Override
        public String toString() {
            return "DealNewStarted(botId=" + botId + ")";
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Layout is the bot id.
            out.writeInt(botId);
        }

        public static final class DealNewStartedCreator implements Creator<DealNewStarted> {
            @NotNull
            @Override
            public final DealNewStarted createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Mirrors the single writeInt.
                return new DealNewStarted(parcel.readInt());
            }

            @NotNull
            @Override
            public final DealNewStarted[] newArray(int size) {
                return new DealNewStarted[size];
            }
        }
    }

    /**
     * Field-less event reported when the deals screen opens; the shared INSTANCE is returned from
     * parcels.
     */
    @StabilityInferred(parameters = 0)
    public static final class DealsOpened extends AppEvent {
        @NotNull
        public static final DealsOpened INSTANCE = new DealsOpened();

        @NotNull
        public static final Creator<DealsOpened> CREATOR = new DealsOpenedCreator();

        public DealsOpened() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Marker int only.
            out.writeInt(1);
        }

        public static final class DealsOpenedCreator implements Creator<DealsOpened> {
            @NotNull
            @Override
            public final DealsOpened createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker without checking its value.
                parcel.readInt();
                return DealsOpened.INSTANCE;
            }

            @NotNull
            @Override
            public final DealsOpened[] newArray(int size) {
                return new DealsOpened[size];
            }
        }
    }

    /**
     * The welcome popup shown on the first start of the app.
     */
    public static final class FirstOpen extends AppEvent {
        /**
         * Shared instance for every occurrence; equality is identity.
         */
        public static final AppEvent.FirstOpen INSTANCE = new AppEvent.FirstOpen();
        /**
         * The nested class is itself named Creator, so inside FirstOpen the field type must be
         * spelled Parcelable.Creator; a bare Creator would mean the nested class.
         */
        public static final Parcelable.Creator<AppEvent.FirstOpen> CREATOR = new AppEvent.FirstOpen.Creator();

        public FirstOpen() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Marker int only.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.FirstOpen> {
            @Override
            public final AppEvent.FirstOpen createFromParcel(Parcel parcel) {
                // Reads past the marker, then returns the shared instance.
                parcel.readInt();
                return AppEvent.FirstOpen.INSTANCE;
            }

            @Override
            public final AppEvent.FirstOpen[] newArray(int size) {
                return new AppEvent.FirstOpen[size];
            }
        }
    }

    /**
     * The free plan cannot trade on the paper account; the popup offers the plans.
     */
    public static final class FreePaperNotAvailable extends AppEvent {
        /**
         * Shared instance; no parcel round trip creates another.
         */
        public static final AppEvent.FreePaperNotAvailable INSTANCE = new AppEvent.FreePaperNotAvailable();
        /**
         * Spelled Parcelable.Creator because the nested class named Creator would otherwise shadow
         * the interface.
         */
        public static final Parcelable.Creator<AppEvent.FreePaperNotAvailable> CREATOR = new AppEvent.FreePaperNotAvailable.Creator();

        public FreePaperNotAvailable() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Single marker int.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.FreePaperNotAvailable> {
            @Override
            public final AppEvent.FreePaperNotAvailable createFromParcel(Parcel parcel) {
                // Discards the marker.
                parcel.readInt();
                return AppEvent.FreePaperNotAvailable.INSTANCE;
            }

            @Override
            public final AppEvent.FreePaperNotAvailable[] newArray(int size) {
                return new AppEvent.FreePaperNotAvailable[size];
            }
        }
    }

    /**
     * Field-less event about a grid bot's per-grid profit against commission; one shared INSTANCE,
     * set in the static block below.
     */
    @StabilityInferred(parameters = 0)
    public static final class GridBotProfitPerGridLessCommission extends AppEvent {
        /**
         * Blank final assigned in the static initializer below; until then it is null.
         */
        public static final AppEvent.GridBotProfitPerGridLessCommission INSTANCE;
        public static final android.os.Parcelable.Creator<AppEvent.GridBotProfitPerGridLessCommission> CREATOR;

        public GridBotProfitPerGridLessCommission() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Singletons carry no state; only a marker value is written.
            out.writeInt(1);
        }

        static {
            // CREATOR is assigned before INSTANCE, which leaves no gap because createFromParcel
            // runs only after class initialization has completed.
            CREATOR = new AppEvent.GridBotProfitPerGridLessCommission.GridBotProfitPerGridLessCommissionCreator();
            INSTANCE = new AppEvent.GridBotProfitPerGridLessCommission();
        }

        public static final class GridBotProfitPerGridLessCommissionCreator implements Creator<AppEvent.GridBotProfitPerGridLessCommission> {
            @Override
            public final AppEvent.GridBotProfitPerGridLessCommission createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker so the following data lines up.
                parcel.readInt();
                return AppEvent.GridBotProfitPerGridLessCommission.INSTANCE;
            }

            @Override
            public final AppEvent.GridBotProfitPerGridLessCommission[] newArray(int size) {
                return new AppEvent.GridBotProfitPerGridLessCommission[size];
            }
        }
    }

    /**
     * Field-less event raised when a grid bot cannot be edited; the usual singleton parcel
     * handling.
     */
    @StabilityInferred(parameters = 0)
    public static final class GridBotNotEditable extends AppEvent {
        /**
         * Assigned once in the static block.
         */
        public static final AppEvent.GridBotNotEditable INSTANCE;
        public static final android.os.Parcelable.Creator<AppEvent.GridBotNotEditable> CREATOR;

        public GridBotNotEditable() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Marker only.
            out.writeInt(1);
        }

        static {
            // Both statics are set in one static block, CREATOR first.
            CREATOR = new AppEvent.GridBotNotEditable.GridBotNotEditableCreator();
            INSTANCE = new AppEvent.GridBotNotEditable();
        }

        public static final class GridBotNotEditableCreator implements Creator<AppEvent.GridBotNotEditable> {
            @Override
            public final AppEvent.GridBotNotEditable createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads and ignores the marker.
                parcel.readInt();
                return AppEvent.GridBotNotEditable.INSTANCE;
            }

            @Override
            public final AppEvent.GridBotNotEditable[] newArray(int size) {
                return new AppEvent.GridBotNotEditable[size];
            }
        }
    }

    /**
     * Field-less logout event.
     */
    @StabilityInferred(parameters = 0)
    public static final class LogOut extends AppEvent {
        /**
         * Shared instance assigned in the static block.
         */
        public static final AppEvent.LogOut INSTANCE;
        public static final android.os.Parcelable.Creator<AppEvent.LogOut> CREATOR;

        public LogOut() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Marker only.
            out.writeInt(1);
        }

        static {
            // Initialization order is CREATOR then INSTANCE, as in the other static-block
            // singletons.
            CREATOR = new AppEvent.LogOut.LogOutCreator();
            INSTANCE = new AppEvent.LogOut();
        }

        public static final class LogOutCreator implements Creator<AppEvent.LogOut> {
            @Override
            public final AppEvent.LogOut createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker, then returns INSTANCE.
                parcel.readInt();
                return AppEvent.LogOut.INSTANCE;
            }

            @Override
            public final AppEvent.LogOut[] newArray(int size) {
                return new AppEvent.LogOut[size];
            }
        }
    }

    /**
     * Field-less event for the last news item being scrolled to within a session.
     */
    @StabilityInferred(parameters = 0)
    public static final class LastNewsScrolledOnSession extends AppEvent {
        /**
         * Shared instance set in the static block below.
         */
        public static final AppEvent.LastNewsScrolledOnSession INSTANCE;
        public static final android.os.Parcelable.Creator<AppEvent.LastNewsScrolledOnSession> CREATOR;

        public LastNewsScrolledOnSession() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Marker only.
            out.writeInt(1);
        }

        static {
            // Creator first, instance second.
            CREATOR = new AppEvent.LastNewsScrolledOnSession.LastNewsScrolledOnSessionCreator();
            INSTANCE = new AppEvent.LastNewsScrolledOnSession();
        }

        public static final class LastNewsScrolledOnSessionCreator implements Creator<AppEvent.LastNewsScrolledOnSession> {
            @Override
            public final AppEvent.LastNewsScrolledOnSession createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Discards the marker.
                parcel.readInt();
                return AppEvent.LastNewsScrolledOnSession.INSTANCE;
            }

            @Override
            public final AppEvent.LastNewsScrolledOnSession[] newArray(int size) {
                return new AppEvent.LastNewsScrolledOnSession[size];
            }
        }
    }

    /**
     * Reports a deleted grid bot by id only.
     */
    @StabilityInferred(parameters = 0)
    public static final class GridBotDeleted extends AppEvent {
        /**
         * Any int, stored unchecked.
         */
        public final int botId;
        /**
         * Assigned in the static block below rather than at declaration.
         */
        public static final android.os.Parcelable.Creator<AppEvent.GridBotDeleted> CREATOR;

        public GridBotDeleted(int botId) {
            super(null);
            this.botId = botId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One int.
            out.writeInt(this.botId);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AppEvent.GridBotDeleted)) {
                return false;
            } else {
                AppEvent.GridBotDeleted deleted = (AppEvent.GridBotDeleted) other;
                // Int comparison of ids, after the class check above.
                if (this.botId != deleted.botId) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // Returns the id, so bot 5 hashes to 5.
            return this.botId;
        }

        @Override
        public String toString() {
            return "GridBotDeleted(botId=" + this.botId + ')';
        }

        static {
            // Only CREATOR needs static setup; there is no shared instance because each event
            // carries its own id.
            CREATOR = new AppEvent.GridBotDeleted.GridBotDeletedCreator();
        }

        public static final class GridBotDeletedCreator implements Creator<AppEvent.GridBotDeleted> {
            @Override
            public final AppEvent.GridBotDeleted createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the single int into a new event.
                return new AppEvent.GridBotDeleted(parcel.readInt());
            }

            @Override
            public final AppEvent.GridBotDeleted[] newArray(int size) {
                return new AppEvent.GridBotDeleted[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    /** A grid bot was created from the terminal. */
    public static final class GridBotCreated extends AppEvent {
        /**
         * Full grid bot model; equality and hashing delegate to GridBot.
         */
        public final GridBot bot;
        /**
         * Anonymous creator that reads the bot with GridBot.CREATOR and performs no parcel null
         * check of its own.
         */
        public static final android.os.Parcelable.Creator<AppEvent.GridBotCreated> CREATOR = new Creator<AppEvent.GridBotCreated>() {
            @Override
            public AppEvent.GridBotCreated createFromParcel(Parcel parcel) {
                return new AppEvent.GridBotCreated(GridBot.CREATOR.createFromParcel(parcel));
            }

            @Override
            public AppEvent.GridBotCreated[] newArray(int size) {
                return new AppEvent.GridBotCreated[size];
            }
        };

        public GridBotCreated(GridBot bot) {
            // Marker constructor, then a null check on the bot.
            super(null);
            Intrinsics.checkNotNullParameter(bot, "bot");
            this.bot = bot;
        }

        public final GridBot getBot() {
            return this.bot;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Delegates to GridBot.writeToParcel and writes no header.
            this.bot.writeToParcel(out, flags);
        }

        @Override
        public boolean equals(Object other) {
            // Short-circuits: identical references are equal at once; otherwise the other object
            // must be a GridBotCreated whose bot is equal.
            return this == other || (other instanceof AppEvent.GridBotCreated && Intrinsics.areEqual(this.bot, ((AppEvent.GridBotCreated) other).bot));
        }

        @Override
        public int hashCode() {
            // Delegates to the bot's hash.
            return this.bot.hashCode();
        }

        @Override
        public String toString() {
            return "GridBotCreated(bot=" + this.bot + ')';
        }
    }

    /**
     * Reports a disabled grid bot with its full model; the field is public and there is no getter.
     */
    public static final class GridBotDisabled extends AppEvent {
        public final GridBot bot;
        public static final android.os.Parcelable.Creator<AppEvent.GridBotDisabled> CREATOR;

        public GridBotDisabled(GridBot bot) {
            super(null);
            // Requires a bot.
            Intrinsics.checkNotNullParameter(bot, "bot");
            this.bot = bot;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Delegates layout to GridBot.
            this.bot.writeToParcel(out, flags);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AppEvent.GridBotDisabled)) {
                return false;
            } else {
                AppEvent.GridBotDisabled disabled = (AppEvent.GridBotDisabled) other;
                // Equality rests on GridBot.equals.
                return Intrinsics.areEqual(this.bot, disabled.bot);
            }
        }

        @Override
        public int hashCode() {
            // Bot hash.
            return this.bot.hashCode();
        }

        @Override
        public String toString() {
            return "GridBotDisabled(bot=" + this.bot + ')';
        }

        static {
            // CREATOR assigned in a static block.
            CREATOR = new AppEvent.GridBotDisabled.GridBotDisabledCreator();
        }

        public static final class GridBotDisabledCreator implements Creator<AppEvent.GridBotDisabled> {
            @Override
            public final AppEvent.GridBotDisabled createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // GridBot.CREATOR must read exactly what GridBot wrote.
                return new AppEvent.GridBotDisabled(GridBot.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final AppEvent.GridBotDisabled[] newArray(int size) {
                return new AppEvent.GridBotDisabled[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    /** Delete was asked for on a grid bot; the events popup confirms it before the bot is deleted. */
    public static final class GridBotDeleteClicked extends AppEvent {
        /**
         * The grid bot to be deleted, kept whole so its details are available.
         */
        public final GridBot bot;
        /**
         * Anonymous creator mirroring writeToParcel through GridBot.CREATOR.
         */
        public static final android.os.Parcelable.Creator<AppEvent.GridBotDeleteClicked> CREATOR = new Creator<AppEvent.GridBotDeleteClicked>() {
            @Override
            public AppEvent.GridBotDeleteClicked createFromParcel(Parcel parcel) {
                return new AppEvent.GridBotDeleteClicked(GridBot.CREATOR.createFromParcel(parcel));
            }

            @Override
            public AppEvent.GridBotDeleteClicked[] newArray(int size) {
                return new AppEvent.GridBotDeleteClicked[size];
            }
        };

        public GridBotDeleteClicked(GridBot bot) {
            super(null);
            // Rejects a null bot.
            Intrinsics.checkNotNullParameter(bot, "bot");
            this.bot = bot;
        }

        public final GridBot getBot() {
            return this.bot;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Writes only the bot.
            this.bot.writeToParcel(out, flags);
        }

        @Override
        public boolean equals(Object other) {
            // Same reference, or another GridBotDeleteClicked with an equal bot.
            return this == other || (other instanceof AppEvent.GridBotDeleteClicked && Intrinsics.areEqual(this.bot, ((AppEvent.GridBotDeleteClicked) other).bot));
        }

        @Override
        public int hashCode() {
            // Bot hash.
            return this.bot.hashCode();
        }

        @Override
        public String toString() {
            return "GridBotDeleteClicked(bot=" + this.bot + ')';
        }
    }

    /**
     * Request to disable a grid bot, with a getter for the model.
     */
    public static final class GridBotDisableClicked extends AppEvent {
        public final GridBot bot;
        public static final android.os.Parcelable.Creator<AppEvent.GridBotDisableClicked> CREATOR;

        public GridBotDisableClicked(GridBot bot) {
            super(null);
            // Requires a bot.
            Intrinsics.checkNotNullParameter(bot, "bot");
            this.bot = bot;
        }

        public final GridBot getBot() {
            return this.bot;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Bot's own parcel form.
            this.bot.writeToParcel(out, flags);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AppEvent.GridBotDisableClicked)) {
                return false;
            } else {
                AppEvent.GridBotDisableClicked clicked = (AppEvent.GridBotDisableClicked) other;
                // Equal when the bots are equal.
                return Intrinsics.areEqual(this.bot, clicked.bot);
            }
        }

        @Override
        public int hashCode() {
            // Bot hash.
            return this.bot.hashCode();
        }

        @Override
        public String toString() {
            return "GridBotDisableClicked(bot=" + this.bot + ')';
        }

        static {
            // Static setup of CREATOR.
            CREATOR = new AppEvent.GridBotDisableClicked.GridBotDisableClickedCreator();
        }

        public static final class GridBotDisableClickedCreator implements Creator<AppEvent.GridBotDisableClicked> {
            @Override
            public final AppEvent.GridBotDisableClicked createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads through GridBot.CREATOR and the constructor check.
                return new AppEvent.GridBotDisableClicked(GridBot.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final AppEvent.GridBotDisableClicked[] newArray(int size) {
                return new AppEvent.GridBotDisableClicked[size];
            }
        }
    }

    /**
     * Reports an edited grid bot and whether it was enabled, so the payload is the bot followed by
     * one boolean.
     */
    @StabilityInferred(parameters = 0)
    public static final class GridBotEdited extends AppEvent {
        public final GridBot bot;
        /**
         * Recorded alongside the bot; the parcel stores it as an int after the bot's data.
         */
        public final boolean botWasEnabled;
        public static final android.os.Parcelable.Creator<AppEvent.GridBotEdited> CREATOR;

        public GridBotEdited(GridBot bot, boolean botWasEnabled) {
            super(null);
            Intrinsics.checkNotNullParameter(bot, "bot");
            this.bot = bot;
            this.botWasEnabled = botWasEnabled;
        }

        public final GridBot getBot() {
            return this.bot;
        }

        public final boolean getBotWasEnabled() {
            return this.botWasEnabled;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Bot data comes first, then the boolean as int 1 or 0; the reader must take the bot
            // before the int.
            this.bot.writeToParcel(out, flags);
            // Booleans travel as ints: true becomes 1, false 0.
            out.writeInt(this.botWasEnabled ? 1 : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AppEvent.GridBotEdited)) {
                return false;
            } else {
                AppEvent.GridBotEdited edited = (AppEvent.GridBotEdited) other;
                // Bot equality first, then the boolean; both must match.
                if (!Intrinsics.areEqual(this.bot, edited.bot)) {
                    return false;
                } else {
                    return this.botWasEnabled == edited.botWasEnabled;
                }
            }
        }

        @Override
        public int hashCode() {
            // Bot hash times 31 plus 1 when enabled and 0 otherwise; a bot hash of 10 gives 311
            // when enabled and 310 when not.
            int botHash = this.bot.hashCode();
            int wasEnabled = this.botWasEnabled ? 1 : 0;
            int enabledHash;
            if (wasEnabled != 0) {
                enabledHash = 1;
            } else {
                enabledHash = 0;
            }

            return botHash * 31 + enabledHash;
        }

        @Override
        public String toString() {
            // Prints the bot, then the flag.
            return "GridBotEdited(bot=" + this.bot + ", botWasEnabled=" + this.botWasEnabled + ')';
        }

        static {
            // Static setup of CREATOR.
            CREATOR = new AppEvent.GridBotEdited.GridBotEditedCreator();
        }

        public static final class GridBotEditedCreator implements Creator<AppEvent.GridBotEdited> {
            @Override
            public final AppEvent.GridBotEdited createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the bot first, then the flag; any non-zero int counts as true, not only 1.
                return new AppEvent.GridBotEdited(GridBot.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            }

            @Override
            public final AppEvent.GridBotEdited[] newArray(int size) {
                return new AppEvent.GridBotEdited[size];
            }
        }
    }

    /**
     * Reports an enabled grid bot; field only.
     */
    @StabilityInferred(parameters = 0)
    public static final class GridBotEnabled extends AppEvent {
        public final GridBot bot;
        public static final android.os.Parcelable.Creator<AppEvent.GridBotEnabled> CREATOR;

        public GridBotEnabled(GridBot bot) {
            super(null);
            // Requires a bot.
            Intrinsics.checkNotNullParameter(bot, "bot");
            this.bot = bot;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Delegates to GridBot.writeToParcel.
            this.bot.writeToParcel(out, flags);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AppEvent.GridBotEnabled)) {
                return false;
            } else {
                AppEvent.GridBotEnabled enabled = (AppEvent.GridBotEnabled) other;
                // Bot equality decides.
                return Intrinsics.areEqual(this.bot, enabled.bot);
            }
        }

        @Override
        public int hashCode() {
            // Bot hash.
            return this.bot.hashCode();
        }

        @Override
        public String toString() {
            return "GridBotEnabled(bot=" + this.bot + ')';
        }

        static {
            // Static setup of CREATOR.
            CREATOR = new AppEvent.GridBotEnabled.GridBotEnabledCreator();
        }

        public static final class GridBotEnabledCreator implements Creator<AppEvent.GridBotEnabled> {
            @Override
            public final AppEvent.GridBotEnabled createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Mirrors the write side.
                return new AppEvent.GridBotEnabled(GridBot.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final AppEvent.GridBotEnabled[] newArray(int size) {
                return new AppEvent.GridBotEnabled[size];
            }
        }
    }

    /**
     * Request to enable a grid bot, with a getter.
     */
    @StabilityInferred(parameters = 0)
    public static final class GridBotEnableClicked extends AppEvent {
        public final GridBot bot;
        public static final android.os.Parcelable.Creator<AppEvent.GridBotEnableClicked> CREATOR;

        public GridBotEnableClicked(GridBot bot) {
            super(null);
            // Requires a bot.
            Intrinsics.checkNotNullParameter(bot, "bot");
            this.bot = bot;
        }

        public final GridBot getBot() {
            return this.bot;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Bot's own parcel form, nothing added.
            this.bot.writeToParcel(out, flags);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AppEvent.GridBotEnableClicked)) {
                return false;
            } else {
                AppEvent.GridBotEnableClicked clicked = (AppEvent.GridBotEnableClicked) other;
                // Equal when bots are equal.
                return Intrinsics.areEqual(this.bot, clicked.bot);
            }
        }

        @Override
        public int hashCode() {
            // Bot hash.
            return this.bot.hashCode();
        }

        @Override
        public String toString() {
            return "GridBotEnableClicked(bot=" + this.bot + ')';
        }

        static {
            // Static setup of CREATOR.
            CREATOR = new AppEvent.GridBotEnableClicked.GridBotEnableClickedCreator();
        }

        public static final class GridBotEnableClickedCreator implements Creator<AppEvent.GridBotEnableClicked> {
            @Override
            public final AppEvent.GridBotEnableClicked createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back through GridBot.CREATOR.
                return new AppEvent.GridBotEnableClicked(GridBot.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final AppEvent.GridBotEnableClicked[] newArray(int size) {
                return new AppEvent.GridBotEnableClicked[size];
            }
        }
    }

    /**
     * Records which knowledge base collection was selected, by name; the name is required.
     */
    @StabilityInferred(parameters = 0)
    public static final class KnowledgeBaseCollectionSelected extends AppEvent {
        public final String collectionName;
        public static final android.os.Parcelable.Creator<AppEvent.KnowledgeBaseCollectionSelected> CREATOR;

        public KnowledgeBaseCollectionSelected(String collectionName) {
            super(null);
            // Rejects a null name before storing it.
            Intrinsics.checkNotNullParameter(collectionName, "collectionName");
            this.collectionName = collectionName;
        }

        public final String getCollectionName() {
            return this.collectionName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One string.
            out.writeString(this.collectionName);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AppEvent.KnowledgeBaseCollectionSelected)) {
                return false;
            } else {
                AppEvent.KnowledgeBaseCollectionSelected selected = (AppEvent.KnowledgeBaseCollectionSelected) other;
                // Equal when the names are equal by String.equals.
                return Intrinsics.areEqual(this.collectionName, selected.collectionName);
            }
        }

        @Override
        public int hashCode() {
            // The name's String hash.
            return this.collectionName.hashCode();
        }

        @Override
        public String toString() {
            return "KnowledgeBaseCollectionSelected(collectionName=" + this.collectionName + ')';
        }

        static {
            // Static setup of CREATOR.
            CREATOR = new AppEvent.KnowledgeBaseCollectionSelected.KnowledgeBaseCollectionSelectedCreator();
        }

        public static final class KnowledgeBaseCollectionSelectedCreator implements Creator<AppEvent.KnowledgeBaseCollectionSelected> {
            @Override
            public final AppEvent.KnowledgeBaseCollectionSelected createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the name and passes it through the constructor check.
                return new AppEvent.KnowledgeBaseCollectionSelected(parcel.readString());
            }

            @Override
            public final AppEvent.KnowledgeBaseCollectionSelected[] newArray(int size) {
                return new AppEvent.KnowledgeBaseCollectionSelected[size];
            }
        }
    }

    /**
     * Records an in-app purchase: transaction id, an event value, item id, optional subscription
     * duration, price, and optional plan type.
     */
    @StabilityInferred(parameters = 0)
    public static final class InAppPurchase extends AppEvent {
        /**
         * Optional: no check guards it, and hashCode and the parcel both allow null.
         */
        public final String transactionId;
        /**
         * Optional, handled like transactionId.
         */
        public final String eventValue;
        public final String itemId;
        /**
         * Optional enum; the parcel marks its presence with a flag int.
         */
        public final FirebaseTracker.SubscriptionDuration duration;
        public final String price;
        /**
         * Optional enum handled like duration.
         */
        public final FirebaseTracker.PlanType planType;
        public static final android.os.Parcelable.Creator<AppEvent.InAppPurchase> CREATOR;

        public InAppPurchase(String transactionId, String eventValue, String itemId, FirebaseTracker.SubscriptionDuration duration, String price, FirebaseTracker.PlanType planType) {
            super(null);
            // Only itemId and price are mandatory; the itemId check reports the name id, the same
            // label that toString prints.
            Intrinsics.checkNotNullParameter(itemId, "id");
            Intrinsics.checkNotNullParameter(price, "price");
            this.transactionId = transactionId;
            this.eventValue = eventValue;
            this.itemId = itemId;
            this.duration = duration;
            this.price = price;
            this.planType = planType;
        }

        public final String getTransactionId() {
            return this.transactionId;
        }

        public final String getItemId() {
            return this.itemId;
        }

        public final FirebaseTracker.SubscriptionDuration getDuration() {
            return this.duration;
        }

        public final String getPrice() {
            return this.price;
        }

        public final FirebaseTracker.PlanType getPlanType() {
            return this.planType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Layout: transaction id, event value, item id, duration flag and name, price, plan
            // flag and name; with a duration but no plan the parcel holds the three strings, 1,
            // the duration name, the price, then 0.
            out.writeString(this.transactionId);
            out.writeString(this.eventValue);
            out.writeString(this.itemId);
            // Nullable enums are written as a presence flag followed by the constant name.
            FirebaseTracker.SubscriptionDuration duration = this.duration;
            if (duration == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(duration.name());
            }

            // Price sits between the two flagged enums, so the reader must take it after duration
            // and before plan type.
            out.writeString(this.price);
            FirebaseTracker.PlanType planType = this.planType;
            if (planType == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(planType.name());
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AppEvent.InAppPurchase)) {
                return false;
            } else {
                AppEvent.InAppPurchase purchase = (AppEvent.InAppPurchase) other;
                // Compares fields in declaration order, strings with null-tolerant equality and
                // enums by reference; the first mismatch returns false.
                if (!Intrinsics.areEqual(this.transactionId, purchase.transactionId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.eventValue, purchase.eventValue)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.itemId, purchase.itemId)) {
                    return false;
                } else if (this.duration != purchase.duration) {
                    return false;
                } else if (!Intrinsics.areEqual(this.price, purchase.price)) {
                    return false;
                } else {
                    return this.planType == purchase.planType;
                }
            }
        }

        @Override
        public int hashCode() {
            String transactionId = this.transactionId;
            // Folds all six fields with 31 in declaration order, each null contributing 0; with
            // every optional field null the result is (itemHash * 31 + priceHash) * 31 after the
            // constant factors.
            int result = (transactionId == null ? 0 : transactionId.hashCode()) * 31;
            String eventValue = this.eventValue;
            result = ((result + (eventValue == null ? 0 : eventValue.hashCode())) * 31 + this.itemId.hashCode()) * 31;
            FirebaseTracker.SubscriptionDuration duration = this.duration;
            result = ((result + (duration == null ? 0 : duration.hashCode())) * 31 + this.price.hashCode()) * 31;
            FirebaseTracker.PlanType planType = this.planType;
            return result + (planType == null ? 0 : planType.hashCode());
        }

        @Override
        public String toString() {
            // The item id is printed under the label id, matching the parameter name used in the
            // constructor check.
            return "InAppPurchase(transactionId=" + this.transactionId + ", eventValue=" + this.eventValue + ", id=" + this.itemId + ", duration=" + this.duration + ", price=" + this.price + ", planType=" + this.planType + ')';
        }

        static {
            // Static setup of CREATOR.
            CREATOR = new AppEvent.InAppPurchase.InAppPurchaseCreator();
        }

        public static final class InAppPurchaseCreator implements Creator<AppEvent.InAppPurchase> {
            @Override
            public final AppEvent.InAppPurchase createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads into locals so the parcel is consumed strictly in write order before the
                // constructor runs; duration stays null unless its flag is non-zero.
                FirebaseTracker.SubscriptionDuration duration = null;
                String transactionId = parcel.readString();
                String eventValue = parcel.readString();
                String itemId = parcel.readString();
                if (parcel.readInt() != 0) {
                    duration = FirebaseTracker.SubscriptionDuration.valueOf(parcel.readString());
                }

                String price = parcel.readString();
                FirebaseTracker.PlanType planType;
                // A 0 flag means no plan name follows, so nothing more is read.
                if (parcel.readInt() == 0) {
                    planType = null;
                } else {
                    planType = FirebaseTracker.PlanType.valueOf(parcel.readString());
                }

                // Arguments passed in constructor order; the constructor then checks itemId and
                // price.
                return new AppEvent.InAppPurchase(transactionId, eventValue, itemId, duration, price, planType);
            }

            @Override
            public final AppEvent.InAppPurchase[] newArray(int size) {
                return new AppEvent.InAppPurchase[size];
            }
        }
    }

    /**
     * Field-less event reported when a paper account is added; one shared instance.
     */
    @StabilityInferred(parameters = 0)
    public static final class PaperAdded extends AppEvent {

        /**
         * Shared instance returned by the creator.
         */
        public static final PaperAdded instance = new PaperAdded();

        public static final android.os.Parcelable.Creator<PaperAdded> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<PaperAdded> {
            @Override
            public final PaperAdded createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Discards the marker.
                parcel.readInt();
                return PaperAdded.instance;
            }

            @Override
            public final PaperAdded[] newArray(int i) {
                return new PaperAdded[i];
            }
        }

        public PaperAdded() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Marker only; the check above names the parameter out even though it is called parcel
            // here.
            parcel.writeInt(1);
        }
    }

    /**
     * Field-less event for a logout request, distinct from LogOut so a click and the completed
     * logout stay separate.
     */
    @StabilityInferred(parameters = 0)
    public static final class LogOutClicked extends AppEvent {

        /**
         * Shared instance; equality is identity.
         */
        public static final LogOutClicked instance = new LogOutClicked();

        public static final android.os.Parcelable.Creator<LogOutClicked> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<LogOutClicked> {
            @Override
            public final LogOutClicked createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker.
                parcel.readInt();
                return LogOutClicked.instance;
            }

            @Override
            public final LogOutClicked[] newArray(int i) {
                return new LogOutClicked[i];
            }
        }

        public LogOutClicked() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Marker only.
            parcel.writeInt(1);
        }
    }

    /**
     * Records the screen from which the news feed was opened; the screen is required, so no
     * presence flag is written.
     */
    @StabilityInferred(parameters = 0)
    public static final class NewsFeedOpened extends AppEvent {

        /**
         * Never null after construction.
         */
        public final AppScreen openedFrom;

        public static final android.os.Parcelable.Creator<NewsFeedOpened> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<NewsFeedOpened> {
            @Override
            public final NewsFeedOpened createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the screen name and resolves it with valueOf.
                return new NewsFeedOpened(AppScreen.valueOf(parcel.readString()));
            }

            @Override
            public final NewsFeedOpened[] newArray(int i) {
                return new NewsFeedOpened[i];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // One string, the screen's name.
            parcel.writeString(this.openedFrom.name());
        }

        @Override
        public String toString() {
            return "NewsFeedOpened(openedFrom=" + this.openedFrom + ")";
        }

        @Override
        public int hashCode() {
            // Identity hash of the screen constant.
            return this.openedFrom.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NewsFeedOpened)) {
                return false;
            }
            // Reference comparison of the screens.
            return this.openedFrom == ((NewsFeedOpened) obj).openedFrom;
        }

        public NewsFeedOpened(AppScreen appScreen) {
            super(null);
            // Rejects a null screen.
            Intrinsics.checkNotNullParameter(appScreen, "openedFrom");
            this.openedFrom = appScreen;
        }

        public final AppScreen getOpenedFrom() {
            return this.openedFrom;
        }
    }

    /**
     * Records a chosen news article by title and source; both are required.
     */
    @StabilityInferred(parameters = 0)
    public static final class NewsArticleChosen extends AppEvent {

        public final String title;
        public final NewsSource source;

        public static final android.os.Parcelable.Creator<NewsArticleChosen> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<NewsArticleChosen> {
            @Override
            public final NewsArticleChosen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Title first, then source name, in write order.
                return new NewsArticleChosen(parcel.readString(), NewsSource.valueOf(parcel.readString()));
            }

            @Override
            public final NewsArticleChosen[] newArray(int i) {
                return new NewsArticleChosen[i];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Layout: title, then the source's enum name.
            parcel.writeString(this.title);
            parcel.writeString(this.source.name());
        }

        @Override
        public String toString() {
            return "NewsArticleChosen(title=" + this.title + ", source=" + this.source + ")";
        }

        @Override
        public int hashCode() {
            // Title hash times 31 plus source hash.
            return (this.title.hashCode() * 31) + this.source.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NewsArticleChosen)) {
                return false;
            }
            NewsArticleChosen newsArticleChosen = (NewsArticleChosen) obj;
            // Title by String.equals, then source by reference.
            if (!Intrinsics.areEqual(this.title, newsArticleChosen.title)) {
                return false;
            }
            return this.source == newsArticleChosen.source;
        }

        public NewsArticleChosen(String title, NewsSource newsSource) {
            super(null);
            Intrinsics.checkNotNullParameter(title, "title");
            // Both arguments are checked before either field is set.
            Intrinsics.checkNotNullParameter(newsSource, "source");
            this.title = title;
            this.source = newsSource;
        }

        public final String getTitle() {
            return this.title;
        }

        public final NewsSource getSource() {
            return this.source;
        }
    }

    /**
     * Request to cancel an order inside a trade, identified by trade id and order id.
     */
    @StabilityInferred(parameters = 0)
    public static final class OrderCancelClicked extends AppEvent {

        public final int tradeId;
        public final int orderId;

        public static final android.os.Parcelable.Creator<OrderCancelClicked> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<OrderCancelClicked> {
            @Override
            public final OrderCancelClicked createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // First int becomes tradeId, second orderId, by left-to-right evaluation.
                return new OrderCancelClicked(parcel.readInt(), parcel.readInt());
            }

            @Override
            public final OrderCancelClicked[] newArray(int i) {
                return new OrderCancelClicked[i];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Trade id first, then order id; swapping the two writes would swap the ids on read.
            parcel.writeInt(this.tradeId);
            parcel.writeInt(this.orderId);
        }

        @Override
        public String toString() {
            return "OrderCancelClicked(tradeId=" + this.tradeId + ", orderId=" + this.orderId + ")";
        }

        @Override
        public int hashCode() {
            // tradeId * 31 + orderId: trade 2, order 5 gives 67, and so does trade 1, order 36, so
            // equal hashes need not mean equal events; equals still separates them.
            return (this.tradeId * 31) + this.orderId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OrderCancelClicked)) {
                return false;
            }
            OrderCancelClicked orderCancelClicked = (OrderCancelClicked) obj;
            // Both ids must match, trade id checked first.
            if (this.tradeId != orderCancelClicked.tradeId) {
                return false;
            }
            return this.orderId == orderCancelClicked.orderId;
        }

        public OrderCancelClicked(int tradeId, int orderId) {
            super(null);
            this.tradeId = tradeId;
            this.orderId = orderId;
        }

        public final int getTradeId() {
            return this.tradeId;
        }

        public final int getOrderId() {
            return this.orderId;
        }
    }

    /**
     * Request to force-close an order, with the same two-int payload as OrderCancelClicked.
     */
    @StabilityInferred(parameters = 0)
    public static final class OrderForceCloseClicked extends AppEvent {

        public final int tradeId;
        public final int orderId;

        public static final android.os.Parcelable.Creator<OrderForceCloseClicked> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<OrderForceCloseClicked> {
            @Override
            public final OrderForceCloseClicked createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads trade id then order id.
                return new OrderForceCloseClicked(parcel.readInt(), parcel.readInt());
            }

            @Override
            public final OrderForceCloseClicked[] newArray(int i) {
                return new OrderForceCloseClicked[i];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Same order as the reader: trade id, order id.
            parcel.writeInt(this.tradeId);
            parcel.writeInt(this.orderId);
        }

        @Override
        public String toString() {
            return "OrderForceCloseClicked(tradeId=" + this.tradeId + ", orderId=" + this.orderId + ")";
        }

        @Override
        public int hashCode() {
            // tradeId * 31 + orderId, e.g. trade 3, order 4 gives 97.
            return (this.tradeId * 31) + this.orderId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OrderForceCloseClicked)) {
                return false;
            }
            OrderForceCloseClicked orderForceCloseClicked = (OrderForceCloseClicked) obj;
            // Trade id, then order id.
            if (this.tradeId != orderForceCloseClicked.tradeId) {
                return false;
            }
            return this.orderId == orderForceCloseClicked.orderId;
        }

        public OrderForceCloseClicked(int tradeId, int orderId) {
            super(null);
            this.tradeId = tradeId;
            this.orderId = orderId;
        }

        public final int getTradeId() {
            return this.tradeId;
        }

        public final int getOrderId() {
            return this.orderId;
        }
    }

    /**
     * Reports a cancelled order by trade id and order id; no getters, fields only.
     */
    @StabilityInferred(parameters = 0)
    public static final class OrderCanceled extends AppEvent {

        public final int tradeId;
        public final int orderId;

        public static final android.os.Parcelable.Creator<OrderCanceled> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<OrderCanceled> {
            @Override
            public final OrderCanceled createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads both ints in write order.
                return new OrderCanceled(parcel.readInt(), parcel.readInt());
            }

            @Override
            public final OrderCanceled[] newArray(int i) {
                return new OrderCanceled[i];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Trade id, then order id.
            parcel.writeInt(this.tradeId);
            parcel.writeInt(this.orderId);
        }

        @Override
        public String toString() {
            return "OrderCanceled(tradeId=" + this.tradeId + ", orderId=" + this.orderId + ")";
        }

        @Override
        public int hashCode() {
            // tradeId * 31 + orderId.
            return (this.tradeId * 31) + this.orderId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OrderCanceled)) {
                return false;
            }
            OrderCanceled orderCanceled = (OrderCanceled) obj;
            // Both ids must match.
            if (this.tradeId != orderCanceled.tradeId) {
                return false;
            }
            return this.orderId == orderCanceled.orderId;
        }

        public OrderCanceled(int tradeId, int orderId) {
            super(null);
            this.tradeId = tradeId;
            this.orderId = orderId;
        }
    }

    /**
     * Reports a force-closed order by trade id and order id; fields only.
     */
    @StabilityInferred(parameters = 0)
    public static final class OrderForceClosed extends AppEvent {

        public final int tradeId;
        public final int orderId;

        public static final android.os.Parcelable.Creator<OrderForceClosed> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<OrderForceClosed> {
            @Override
            public final OrderForceClosed createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads trade id, then order id.
                return new OrderForceClosed(parcel.readInt(), parcel.readInt());
            }

            @Override
            public final OrderForceClosed[] newArray(int i) {
                return new OrderForceClosed[i];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Trade id, then order id.
            parcel.writeInt(this.tradeId);
            parcel.writeInt(this.orderId);
        }

        @Override
        public String toString() {
            return "OrderForceClosed(tradeId=" + this.tradeId + ", orderId=" + this.orderId + ")";
        }

        @Override
        public int hashCode() {
            // Same 31-fold over the two ids.
            return (this.tradeId * 31) + this.orderId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OrderForceClosed)) {
                return false;
            }
            OrderForceClosed orderForceClosed = (OrderForceClosed) obj;
            // Both ids must match.
            if (this.tradeId != orderForceClosed.tradeId) {
                return false;
            }
            return this.orderId == orderForceClosed.orderId;
        }

        public OrderForceClosed(int tradeId, int orderId) {
            super(null);
            this.tradeId = tradeId;
            this.orderId = orderId;
        }
    }

    /**
     * Records the pair presentation chosen in settings; the choice is required and parcelled by
     * enum name.
     */
    @StabilityInferred(parameters = 0)
    public static final class PairPresentationChosen extends AppEvent {

        public final PairPresentation pairPresentation;

        public static final android.os.Parcelable.Creator<PairPresentationChosen> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<PairPresentationChosen> {
            @Override
            public final PairPresentationChosen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Resolves the read name with PairPresentation.valueOf.
                return new PairPresentationChosen(PairPresentation.valueOf(parcel.readString()));
            }

            @Override
            public final PairPresentationChosen[] newArray(int i) {
                return new PairPresentationChosen[i];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // One string, the constant's name.
            parcel.writeString(this.pairPresentation.name());
        }

        @Override
        public String toString() {
            return "PairPresentationChosen(pairPresentation=" + this.pairPresentation + ")";
        }

        @Override
        public int hashCode() {
            // Identity hash of the constant.
            return this.pairPresentation.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PairPresentationChosen)) {
                return false;
            }
            // Reference comparison of the constants.
            return this.pairPresentation == ((PairPresentationChosen) obj).pairPresentation;
        }

        public PairPresentationChosen(PairPresentation pairPresentation2) {
            super(null);
            // Rejects null, reporting the name pairPresentation.
            Intrinsics.checkNotNullParameter(pairPresentation2, "pairPresentation");
            this.pairPresentation = pairPresentation2;
        }

        public final PairPresentation getPairPresentation() {
            return this.pairPresentation;
        }
    }

    /**
     * Field-less event reported when a passcode is enabled.
     */
    @StabilityInferred(parameters = 0)
    public static final class PasscodeEnabled extends AppEvent {

        /**
         * Shared instance returned by the creator.
         */
        public static final PasscodeEnabled instance = new PasscodeEnabled();

        public static final android.os.Parcelable.Creator<PasscodeEnabled> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<PasscodeEnabled> {
            @Override
            public final PasscodeEnabled createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Discards the marker.
                parcel.readInt();
                return PasscodeEnabled.instance;
            }

            @Override
            public final PasscodeEnabled[] newArray(int i) {
                return new PasscodeEnabled[i];
            }
        }

        public PasscodeEnabled() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Marker only.
            parcel.writeInt(1);
        }
    }

    /**
     * Field-less counterpart of PasscodeEnabled.
     */
    @StabilityInferred(parameters = 0)
    public static final class PasscodeDisabled extends AppEvent {

        /**
         * Shared instance.
         */
        public static final PasscodeDisabled instance = new PasscodeDisabled();

        public static final android.os.Parcelable.Creator<PasscodeDisabled> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<PasscodeDisabled> {
            @Override
            public final PasscodeDisabled createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker.
                parcel.readInt();
                return PasscodeDisabled.instance;
            }

            @Override
            public final PasscodeDisabled[] newArray(int i) {
                return new PasscodeDisabled[i];
            }
        }

        public PasscodeDisabled() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Marker only.
            parcel.writeInt(1);
        }
    }

    /**
     * Records a request to create a loose account with a list of coins; the field holds the
     * caller's list itself, not a copy.
     */
    @StabilityInferred(parameters = 0)
    public static final class LooseAccountCreateClicked extends AppEvent {

        /**
         * Required list; equality and hash follow List semantics, so element order matters.
         */
        public final List<String> coins;

        public static final android.os.Parcelable.Creator<LooseAccountCreateClicked> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<LooseAccountCreateClicked> {
            @Override
            public final LooseAccountCreateClicked createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // createStringArrayList always rebuilds an ArrayList, whatever list type was
                // written; List.equals compares elements, so the round-tripped event still equals
                // the original.
                return new LooseAccountCreateClicked(parcel.createStringArrayList());
            }

            @Override
            public final LooseAccountCreateClicked[] newArray(int i) {
                return new LooseAccountCreateClicked[i];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // writeStringList writes the size followed by each string.
            parcel.writeStringList(this.coins);
        }

        @Override
        public String toString() {
            return "LooseAccountCreateClicked(coins=" + this.coins + ")";
        }

        @Override
        public int hashCode() {
            // List.hashCode over the elements, so two lists with the same coins in the same order
            // hash alike.
            return this.coins.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LooseAccountCreateClicked)) {
                return false;
            }
            // Element-wise, order-sensitive comparison: [A, B] and [B, A] are different events.
            return Intrinsics.areEqual(this.coins, ((LooseAccountCreateClicked) obj).coins);
        }

        public LooseAccountCreateClicked(List<String> list) {
            super(null);
            // Rejects a null list, reporting the name coins.
            Intrinsics.checkNotNullParameter(list, "coins");
            this.coins = list;
        }

        public final List<String> getCoins() {
            return this.coins;
        }
    }

    /**
     * Same payload as LooseAccountCreateClicked, reported when an existing loose account is
     * edited.
     */
    @StabilityInferred(parameters = 0)
    public static final class LooseAccountEditClicked extends AppEvent {

        /**
         * The caller's list itself; equality is element-wise and order-sensitive.
         */
        public final List<String> coins;

        public static final android.os.Parcelable.Creator<LooseAccountEditClicked> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<LooseAccountEditClicked> {
            @Override
            public final LooseAccountEditClicked createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Rebuilds the list as an ArrayList, which still equals the original element for
                // element.
                return new LooseAccountEditClicked(parcel.createStringArrayList());
            }

            @Override
            public final LooseAccountEditClicked[] newArray(int i) {
                return new LooseAccountEditClicked[i];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Size then each string.
            parcel.writeStringList(this.coins);
        }

        @Override
        public String toString() {
            return "LooseAccountEditClicked(coins=" + this.coins + ")";
        }

        @Override
        public int hashCode() {
            // List hash over the coins.
            return this.coins.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LooseAccountEditClicked)) {
                return false;
            }
            // Same elements in the same order are required.
            return Intrinsics.areEqual(this.coins, ((LooseAccountEditClicked) obj).coins);
        }

        public LooseAccountEditClicked(List<String> list) {
            super(null);
            // Rejects a null list.
            Intrinsics.checkNotNullParameter(list, "coins");
            this.coins = list;
        }

        public final List<String> getCoins() {
            return this.coins;
        }
    }

    // Kind of bot, with the key it is reported under
    public enum BotType {
        /**
         * Its parcel form, where used, is the name() such as DCA_PRESETS, while value holds the
         * lower-case key.
         */
        DCA_PRESETS("dca_presetes"),
        DCA_COMPOSITE("dca_composite"),
        DCA_SIMPLE("dca_simple"),
        GRID("grid"),
        UNKNOWN("unknown");

        /**
         * Lower-case key per constant, separate from name().
         */
        public final String value;

        BotType(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }

    /**
     * Reports that a plan limit was exceeded, carrying the plan tier; the tier is not checked for
     * null.
     */
    @StabilityInferred(parameters = 0)
    public static final class PlanLimitExceed extends AppEvent {
        /**
         * Spelled Parcelable.Creator because the nested class named Creator would otherwise shadow
         * the interface.
         */
        public static final Parcelable.Creator<AppEvent.PlanLimitExceed> CREATOR = new AppEvent.PlanLimitExceed.Creator();
        public final PlanTier subsPlanCode;

        public PlanLimitExceed(PlanTier subsPlanCode) {
            super(null);
            this.subsPlanCode = subsPlanCode;
        }

        public final PlanTier getSubsPlanCode() {
            return subsPlanCode;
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
            if (!(o instanceof AppEvent.PlanLimitExceed)) {
                return false;
            }
            AppEvent.PlanLimitExceed exceed = (AppEvent.PlanLimitExceed) o;
            // Reference comparison of tier constants.
            return subsPlanCode == exceed.subsPlanCode;
        }

        @Override
        public int hashCode() {
            // Identity hash of the tier constant.
            return subsPlanCode.hashCode();
        }

        @Override
        public String toString() {
            return "PlanLimitExceed(subsPlanCode=" + subsPlanCode + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // One string, the tier's name.
            out.writeString(subsPlanCode.name());
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.PlanLimitExceed> {
            @Override
            public final AppEvent.PlanLimitExceed createFromParcel(Parcel parcel) {
                // Resolves the name with PlanTier.valueOf.
                return new AppEvent.PlanLimitExceed(PlanTier.valueOf(parcel.readString()));
            }

            @Override
            public final AppEvent.PlanLimitExceed[] newArray(int size) {
                return new AppEvent.PlanLimitExceed[size];
            }
        }
    }

    /**
     * Field-less event reported when plans are clicked.
     */
    @StabilityInferred(parameters = 0)
    public static final class PlansClicked extends AppEvent {
        /**
         * Shared instance; equality is identity.
         */
        public static final AppEvent.PlansClicked INSTANCE = new AppEvent.PlansClicked();
        public static final Parcelable.Creator<AppEvent.PlansClicked> CREATOR = new AppEvent.PlansClicked.Creator();

        public PlansClicked() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Marker only.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.PlansClicked> {
            @Override
            public final AppEvent.PlansClicked createFromParcel(Parcel parcel) {
                // Discards the marker.
                parcel.readInt();
                return AppEvent.PlansClicked.INSTANCE;
            }

            @Override
            public final AppEvent.PlansClicked[] newArray(int size) {
                return new AppEvent.PlansClicked[size];
            }
        }
    }

    /**
     * Records an applied promo code; no getter, so the public field is read directly.
     */
    @StabilityInferred(parameters = 0)
    public static final class PromocodeApplied extends AppEvent {
        public static final Parcelable.Creator<AppEvent.PromocodeApplied> CREATOR = new AppEvent.PromocodeApplied.Creator();
        public final String promocode;

        public PromocodeApplied(String promocode) {
            super(null);
            // Stored unchecked.
            this.promocode = promocode;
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
            if (!(o instanceof AppEvent.PromocodeApplied)) {
                return false;
            }
            AppEvent.PromocodeApplied applied = (AppEvent.PromocodeApplied) o;
            // Null-tolerant comparison with Objects.equals.
            if (!Objects.equals(promocode, applied.promocode)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The code's String hash.
            return promocode.hashCode();
        }

        @Override
        public String toString() {
            return "PromocodeApplied(promocode=" + promocode + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // One string; a null code travels as null.
            out.writeString(promocode);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.PromocodeApplied> {
            @Override
            public final AppEvent.PromocodeApplied createFromParcel(Parcel parcel) {
                // Reads the code back, null included.
                return new AppEvent.PromocodeApplied(parcel.readString());
            }

            @Override
            public final AppEvent.PromocodeApplied[] newArray(int size) {
                return new AppEvent.PromocodeApplied[size];
            }
        }
    }

    /**
     * Request to sell all coins of an account to BTC, identified by account id.
     */
    @StabilityInferred(parameters = 0)
    public static final class SellAllCoinsToBTCClicked extends AppEvent {
        public static final Parcelable.Creator<AppEvent.SellAllCoinsToBTCClicked> CREATOR = new AppEvent.SellAllCoinsToBTCClicked.Creator();
        public final int accountId;

        public SellAllCoinsToBTCClicked(int accountId) {
            super(null);
            this.accountId = accountId;
        }

        public final int getAccountId() {
            return accountId;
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
            if (!(o instanceof AppEvent.SellAllCoinsToBTCClicked)) {
                return false;
            }
            AppEvent.SellAllCoinsToBTCClicked clicked = (AppEvent.SellAllCoinsToBTCClicked) o;
            // Int comparison of account ids.
            return accountId == clicked.accountId;
        }

        @Override
        public int hashCode() {
            // Account id as hash.
            return accountId;
        }

        @Override
        public String toString() {
            return "SellAllCoinsToBTCClicked(accountId=" + accountId + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // One int.
            out.writeInt(accountId);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.SellAllCoinsToBTCClicked> {
            @Override
            public final AppEvent.SellAllCoinsToBTCClicked createFromParcel(Parcel parcel) {
                // Reads the account id.
                return new AppEvent.SellAllCoinsToBTCClicked(parcel.readInt());
            }

            @Override
            public final AppEvent.SellAllCoinsToBTCClicked[] newArray(int size) {
                return new AppEvent.SellAllCoinsToBTCClicked[size];
            }
        }
    }

    /**
     * Reports that the sell-all-to-BTC request was sent; holds the account id only.
     */
    @StabilityInferred(parameters = 0)
    public static final class SellAllCoinsToBTCRequestSend extends AppEvent {
        public static final Parcelable.Creator<AppEvent.SellAllCoinsToBTCRequestSend> CREATOR = new AppEvent.SellAllCoinsToBTCRequestSend.Creator();
        public final int accountId;

        public SellAllCoinsToBTCRequestSend(int accountId) {
            super(null);
            this.accountId = accountId;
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
            if (!(o instanceof AppEvent.SellAllCoinsToBTCRequestSend)) {
                return false;
            }
            AppEvent.SellAllCoinsToBTCRequestSend send = (AppEvent.SellAllCoinsToBTCRequestSend) o;
            // Int comparison.
            return accountId == send.accountId;
        }

        @Override
        public int hashCode() {
            // Id as hash.
            return accountId;
        }

        @Override
        public String toString() {
            return "SellAllCoinsToBTCRequestSend(accountId=" + accountId + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // One int.
            out.writeInt(accountId);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.SellAllCoinsToBTCRequestSend> {
            @Override
            public final AppEvent.SellAllCoinsToBTCRequestSend createFromParcel(Parcel parcel) {
                // Reads the account id back.
                return new AppEvent.SellAllCoinsToBTCRequestSend(parcel.readInt());
            }

            @Override
            public final AppEvent.SellAllCoinsToBTCRequestSend[] newArray(int size) {
                return new AppEvent.SellAllCoinsToBTCRequestSend[size];
            }
        }
    }

    /**
     * Request to sell all coins of an account to USDT, same int payload as the BTC variant.
     */
    @StabilityInferred(parameters = 0)
    public static final class SellAllCoinsToUSDTClicked extends AppEvent {
        public static final Parcelable.Creator<AppEvent.SellAllCoinsToUSDTClicked> CREATOR = new AppEvent.SellAllCoinsToUSDTClicked.Creator();
        public final int accountId;

        public SellAllCoinsToUSDTClicked(int accountId) {
            super(null);
            this.accountId = accountId;
        }

        public final int getAccountId() {
            return accountId;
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
            if (!(o instanceof AppEvent.SellAllCoinsToUSDTClicked)) {
                return false;
            }
            AppEvent.SellAllCoinsToUSDTClicked clicked = (AppEvent.SellAllCoinsToUSDTClicked) o;
            // Int comparison of account ids.
            return accountId == clicked.accountId;
        }

        @Override
        public int hashCode() {
            // Id as hash.
            return accountId;
        }

        @Override
        public String toString() {
            return "SellAllCoinsToUSDTClicked(accountId=" + accountId + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // One int.
            out.writeInt(accountId);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.SellAllCoinsToUSDTClicked> {
            @Override
            public final AppEvent.SellAllCoinsToUSDTClicked createFromParcel(Parcel parcel) {
                // Reads the account id.
                return new AppEvent.SellAllCoinsToUSDTClicked(parcel.readInt());
            }

            @Override
            public final AppEvent.SellAllCoinsToUSDTClicked[] newArray(int size) {
                return new AppEvent.SellAllCoinsToUSDTClicked[size];
            }
        }
    }

    /**
     * Reports that the sell-all-to-USDT request was sent, by account id.
     */
    @StabilityInferred(parameters = 0)
    public static final class SellAllCoinsToUSDTRequestSent extends AppEvent {
        public static final Parcelable.Creator<AppEvent.SellAllCoinsToUSDTRequestSent> CREATOR = new AppEvent.SellAllCoinsToUSDTRequestSent.Creator();
        public final int accountId;

        public SellAllCoinsToUSDTRequestSent(int accountId) {
            super(null);
            this.accountId = accountId;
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
            if (!(o instanceof AppEvent.SellAllCoinsToUSDTRequestSent)) {
                return false;
            }
            AppEvent.SellAllCoinsToUSDTRequestSent sent = (AppEvent.SellAllCoinsToUSDTRequestSent) o;
            // Int comparison.
            return accountId == sent.accountId;
        }

        @Override
        public int hashCode() {
            // Id as hash.
            return accountId;
        }

        @Override
        public String toString() {
            return "SellAllCoinsToUSDTRequestSent(accountId=" + accountId + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // One int.
            out.writeInt(accountId);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.SellAllCoinsToUSDTRequestSent> {
            @Override
            public final AppEvent.SellAllCoinsToUSDTRequestSent createFromParcel(Parcel parcel) {
                // Mirrors the single writeInt.
                return new AppEvent.SellAllCoinsToUSDTRequestSent(parcel.readInt());
            }

            @Override
            public final AppEvent.SellAllCoinsToUSDTRequestSent[] newArray(int size) {
                return new AppEvent.SellAllCoinsToUSDTRequestSent[size];
            }
        }
    }

    /**
     * Field-less event reported when settings are clicked.
     */
    @StabilityInferred(parameters = 0)
    public static final class SettingsClicked extends AppEvent {
        /**
         * Shared instance.
         */
        public static final AppEvent.SettingsClicked INSTANCE = new AppEvent.SettingsClicked();
        public static final Parcelable.Creator<AppEvent.SettingsClicked> CREATOR = new AppEvent.SettingsClicked.Creator();

        public SettingsClicked() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Marker only.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.SettingsClicked> {
            @Override
            public final AppEvent.SettingsClicked createFromParcel(Parcel parcel) {
                // Discards the marker.
                parcel.readInt();
                return AppEvent.SettingsClicked.INSTANCE;
            }

            @Override
            public final AppEvent.SettingsClicked[] newArray(int size) {
                return new AppEvent.SettingsClicked[size];
            }
        }
    }

    /**
     * Records sharing of results: an entity string and a profit percentage kept as a string rather
     * than a number.
     */
    @StabilityInferred(parameters = 0)
    public static final class ShareResultsClicked extends AppEvent {
        public static final Parcelable.Creator<AppEvent.ShareResultsClicked> CREATOR = new AppEvent.ShareResultsClicked.Creator();
        public final String entity;
        /**
         * Text as given; comparisons are string-based, so 5 and 5.0 are different values here.
         */
        public final String profitPercent;

        public ShareResultsClicked(String entity, String profitPercent) {
            super(null);
            this.entity = entity;
            this.profitPercent = profitPercent;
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
            if (!(o instanceof AppEvent.ShareResultsClicked)) {
                return false;
            }
            AppEvent.ShareResultsClicked clicked = (AppEvent.ShareResultsClicked) o;
            // Entity first, then profit, each with Objects.equals.
            if (!Objects.equals(entity, clicked.entity)) {
                return false;
            }
            if (!Objects.equals(profitPercent, clicked.profitPercent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Entity hash times 31 plus profit hash.
            return entity.hashCode() * 31 + profitPercent.hashCode();
        }

        @Override
        public String toString() {
            return "ShareResultsClicked(entity=" + entity + ", profitPercent=" + profitPercent + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Layout: entity, then profit percent.
            out.writeString(entity);
            out.writeString(profitPercent);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.ShareResultsClicked> {
            @Override
            public final AppEvent.ShareResultsClicked createFromParcel(Parcel parcel) {
                // First string becomes entity, second profitPercent.
                return new AppEvent.ShareResultsClicked(parcel.readString(), parcel.readString());
            }

            @Override
            public final AppEvent.ShareResultsClicked[] newArray(int size) {
                return new AppEvent.ShareResultsClicked[size];
            }
        }
    }

    /**
     * Field-less sign-in event.
     */
    @StabilityInferred(parameters = 0)
    public static final class SignIn extends AppEvent {
        /**
         * Shared instance.
         */
        public static final AppEvent.SignIn INSTANCE = new AppEvent.SignIn();
        public static final Parcelable.Creator<AppEvent.SignIn> CREATOR = new AppEvent.SignIn.Creator();

        public SignIn() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Marker only.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.SignIn> {
            @Override
            public final AppEvent.SignIn createFromParcel(Parcel parcel) {
                // Consumes the marker.
                parcel.readInt();
                return AppEvent.SignIn.INSTANCE;
            }

            @Override
            public final AppEvent.SignIn[] newArray(int size) {
                return new AppEvent.SignIn[size];
            }
        }
    }

    /**
     * Field-less sign-up event.
     */
    @StabilityInferred(parameters = 0)
    public static final class SignUp extends AppEvent {
        /**
         * Shared instance.
         */
        public static final AppEvent.SignUp INSTANCE = new AppEvent.SignUp();
        public static final Parcelable.Creator<AppEvent.SignUp> CREATOR = new AppEvent.SignUp.Creator();

        public SignUp() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Marker only.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.SignUp> {
            @Override
            public final AppEvent.SignUp createFromParcel(Parcel parcel) {
                // Consumes the marker.
                parcel.readInt();
                return AppEvent.SignUp.INSTANCE;
            }

            @Override
            public final AppEvent.SignUp[] newArray(int size) {
                return new AppEvent.SignUp[size];
            }
        }
    }

    /**
     * Field-less event for the combined sign-up or sign-in button.
     */
    @StabilityInferred(parameters = 0)
    public static final class SignUpOrSignInClicked extends AppEvent {
        /**
         * Shared instance.
         */
        public static final AppEvent.SignUpOrSignInClicked INSTANCE = new AppEvent.SignUpOrSignInClicked();
        public static final Parcelable.Creator<AppEvent.SignUpOrSignInClicked> CREATOR = new AppEvent.SignUpOrSignInClicked.Creator();

        public SignUpOrSignInClicked() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Marker only.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.SignUpOrSignInClicked> {
            @Override
            public final AppEvent.SignUpOrSignInClicked createFromParcel(Parcel parcel) {
                // Consumes the marker.
                parcel.readInt();
                return AppEvent.SignUpOrSignInClicked.INSTANCE;
            }

            @Override
            public final AppEvent.SignUpOrSignInClicked[] newArray(int size) {
                return new AppEvent.SignUpOrSignInClicked[size];
            }
        }
    }

    /**
     * Field-less event for a confirmed smart trade.
     */
    @StabilityInferred(parameters = 0)
    public static final class SmartTradeConfirmClicked extends AppEvent {
        /**
         * Shared instance.
         */
        public static final AppEvent.SmartTradeConfirmClicked INSTANCE = new AppEvent.SmartTradeConfirmClicked();
        public static final Parcelable.Creator<AppEvent.SmartTradeConfirmClicked> CREATOR = new AppEvent.SmartTradeConfirmClicked.Creator();

        public SmartTradeConfirmClicked() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Marker only.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.SmartTradeConfirmClicked> {
            @Override
            public final AppEvent.SmartTradeConfirmClicked createFromParcel(Parcel parcel) {
                // Consumes the marker.
                parcel.readInt();
                return AppEvent.SmartTradeConfirmClicked.INSTANCE;
            }

            @Override
            public final AppEvent.SmartTradeConfirmClicked[] newArray(int size) {
                return new AppEvent.SmartTradeConfirmClicked[size];
            }
        }
    }

    /**
     * Request to cancel a subscription, carrying an optional recurring payment profile id as a
     * boxed Integer.
     */
    @StabilityInferred(parameters = 0)
    public static final class SubscriptionCancelClicked extends AppEvent {
        public static final Parcelable.Creator<AppEvent.SubscriptionCancelClicked> CREATOR = new AppEvent.SubscriptionCancelClicked.Creator();
        /**
         * May be null; hashCode maps null to 0 and the parcel marks presence with a flag.
         */
        public final Integer recurringPaymentProfileId;

        public SubscriptionCancelClicked(Integer recurringPaymentProfileId) {
            super(null);
            this.recurringPaymentProfileId = recurringPaymentProfileId;
        }

        public final Integer getRecurringPaymentProfileId() {
            return recurringPaymentProfileId;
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
            if (!(o instanceof AppEvent.SubscriptionCancelClicked)) {
                return false;
            }
            AppEvent.SubscriptionCancelClicked clicked = (AppEvent.SubscriptionCancelClicked) o;
            // Objects.equals compares Integer values, not references, so two separately boxed
            // 1000s are equal.
            if (!Objects.equals(recurringPaymentProfileId, clicked.recurringPaymentProfileId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Integer id = recurringPaymentProfileId;
            // Null hashes to 0; otherwise Integer.hashCode gives the value itself, so id 42 hashes
            // to 42.
            return id == null ? 0 : id.hashCode();
        }

        @Override
        public String toString() {
            return "SubscriptionCancelClicked(recurringPaymentProfileId=" + recurringPaymentProfileId + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // A null id is written as a single 0; otherwise a 1 marker precedes the value
            Integer id = recurringPaymentProfileId;
            int value;
            if (id == null) {
                value = 0;
            } else {
                out.writeInt(1);
                value = id;
            }
            out.writeInt(value);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.SubscriptionCancelClicked> {
            @Override
            public final AppEvent.SubscriptionCancelClicked createFromParcel(Parcel parcel) {
                // A 0 first int means null with nothing more read; otherwise the next int is the
                // id, so 1 then 42 restores 42.
                return new AppEvent.SubscriptionCancelClicked(parcel.readInt() == 0 ? null
                        : Integer.valueOf(parcel.readInt()));
            }

            @Override
            public final AppEvent.SubscriptionCancelClicked[] newArray(int size) {
                return new AppEvent.SubscriptionCancelClicked[size];
            }
        }
    }

    /**
     * Reports a cancelled trade, carrying the whole Trade model.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradeCanceled extends AppEvent {
        public static final Parcelable.Creator<AppEvent.TradeCanceled> CREATOR = new AppEvent.TradeCanceled.TradeCanceledCreator();
        public final Trade trade;

        public TradeCanceled(Trade trade) {
            super(null);
            // Requires a trade.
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
            if (!(o instanceof TradeCanceled)) {
                return false;
            }
            TradeCanceled other = (TradeCanceled)o;
            // Equality rests on Trade.equals.
            if (!Intrinsics.areEqual(trade, other.trade)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to Trade.hashCode.
            return trade.hashCode();
        }

        @Override
        public String toString() {
            return "TradeCanceled(trade=" + trade + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The trade's own parcel form and nothing else.
            trade.writeToParcel(out, flags);
        }

        public static final class TradeCanceledCreator implements Parcelable.Creator<TradeCanceled> {
            @Override
            public final TradeCanceled createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Trade.CREATOR must read exactly what Trade.writeToParcel produced.
                return new TradeCanceled(Trade.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final TradeCanceled[] newArray(int size) {
                return new TradeCanceled[size];
            }
        }
    }

    /**
     * Reports a created trade with its model.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradeCreated extends AppEvent {
        public static final Parcelable.Creator<AppEvent.TradeCreated> CREATOR = new AppEvent.TradeCreated.TradeCreatedCreator();
        public final Trade trade;

        public TradeCreated(Trade trade) {
            super(null);
            // Requires a trade.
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
            // Trade equality decides.
            if (!Intrinsics.areEqual(trade, other.trade)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Trade hash.
            return trade.hashCode();
        }

        @Override
        public String toString() {
            return "TradeCreated(trade=" + trade + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Delegates layout to Trade.
            trade.writeToParcel(out, flags);
        }

        public static final class TradeCreatedCreator implements Parcelable.Creator<TradeCreated> {
            @Override
            public final TradeCreated createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Mirrors the write side.
                return new TradeCreated(Trade.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final TradeCreated[] newArray(int size) {
                return new TradeCreated[size];
            }
        }
    }

    /**
     * Field-less event for opening the swap screen.
     */
    @StabilityInferred(parameters = 0)
    public static final class SwapOpen extends AppEvent {
        /**
         * Shared instance.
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
            // Marker only.
            out.writeInt(1);
        }

        public static final class SwapOpenCreator implements Parcelable.Creator<SwapOpen> {
            @Override
            public final SwapOpen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker.
                parcel.readInt();
                return SwapOpen.INSTANCE;
            }

            @Override
            public final SwapOpen[] newArray(int size) {
                return new SwapOpen[size];
            }
        }
    }

    /**
     * Field-less event for opening the FAQ.
     */
    @StabilityInferred(parameters = 0)
    public static final class FAQOpened extends AppEvent {
        /**
         * Shared instance.
         */
        public static final AppEvent.FAQOpened INSTANCE = new AppEvent.FAQOpened();
        public static final Parcelable.Creator<AppEvent.FAQOpened> CREATOR = new AppEvent.FAQOpened.FAQOpenedCreator();

        public FAQOpened() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Marker only.
            out.writeInt(1);
        }

        public static final class FAQOpenedCreator implements Parcelable.Creator<FAQOpened> {
            @Override
            public final FAQOpened createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker.
                parcel.readInt();
                return FAQOpened.INSTANCE;
            }

            @Override
            public final FAQOpened[] newArray(int size) {
                return new FAQOpened[size];
            }
        }
    }

    /**
     * Field-less event for opening support.
     */
    @StabilityInferred(parameters = 0)
    public static final class SupportOpened extends AppEvent {
        /**
         * Shared instance.
         */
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
            // Marker only.
            out.writeInt(1);
        }

        public static final class SupportOpenedCreator implements Parcelable.Creator<SupportOpened> {
            @Override
            public final SupportOpened createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker.
                parcel.readInt();
                return SupportOpened.INSTANCE;
            }

            @Override
            public final SupportOpened[] newArray(int size) {
                return new SupportOpened[size];
            }
        }
    }

    /**
     * Records the screen from which subscription plans were opened; the screen is optional and
     * carries a presence flag in the parcel.
     */
    @StabilityInferred(parameters = 0)
    public static final class SubscriptionPlansOpened extends AppEvent {
        public static final Parcelable.Creator<AppEvent.SubscriptionPlansOpened> CREATOR = new AppEvent.SubscriptionPlansOpened.SubscriptionPlansOpenedCreator();
        public final AppScreen openedFrom;

        public SubscriptionPlansOpened(AppScreen openedFrom) {
            super(null);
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
            if (!(o instanceof SubscriptionPlansOpened)) {
                return false;
            }
            SubscriptionPlansOpened other = (SubscriptionPlansOpened)o;
            // == covers null: two nulls match, and null never matches a constant.
            if (openedFrom != other.openedFrom) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Null hashes to 0.
            return openedFrom == null ? 0 : openedFrom.hashCode();
        }

        @Override
        public String toString() {
            return "SubscriptionPlansOpened(openedFrom=" + openedFrom + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes 0 alone for no screen, or 1 followed by the name.
            if (openedFrom == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(openedFrom.name());
            }
        }

        public static final class SubscriptionPlansOpenedCreator implements Parcelable.Creator<SubscriptionPlansOpened> {
            @Override
            public final SubscriptionPlansOpened createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the flag, then the name only when the flag is non-zero.
                return new SubscriptionPlansOpened(
                    parcel.readInt() == 0 ? null : AppScreen.valueOf(parcel.readString()));
            }

            @Override
            public final SubscriptionPlansOpened[] newArray(int size) {
                return new SubscriptionPlansOpened[size];
            }
        }
    }

    /**
     * Records the start of a subscription checkout with a plan code and a period string, both
     * required.
     */
    @StabilityInferred(parameters = 0)
    public static final class SubscriptionCheckoutStarted extends AppEvent {
        public static final Parcelable.Creator<AppEvent.SubscriptionCheckoutStarted> CREATOR = new AppEvent.SubscriptionCheckoutStarted.SubscriptionCheckoutStartedCreator();
        public final String subCode;
        public final String period;

        public SubscriptionCheckoutStarted(String subCode, String period) {
            super(null);
            Intrinsics.checkNotNullParameter(subCode, "subCode");
            // Both strings are checked before either field is set.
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
            // Plan code first, then period.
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
            // Code hash times 31 plus period hash.
            return subCode.hashCode() * 31 + period.hashCode();
        }

        @Override
        public String toString() {
            return "SubscriptionCheckoutStarted(subCode=" + subCode + ", period=" + period + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Layout: plan code, then period.
            out.writeString(subCode);
            out.writeString(period);
        }

        public static final class SubscriptionCheckoutStartedCreator implements
            Parcelable.Creator<SubscriptionCheckoutStarted> {
            @Override
            public final SubscriptionCheckoutStarted createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // First string becomes subCode, second period.
                return new SubscriptionCheckoutStarted(parcel.readString(), parcel.readString());
            }

            @Override
            public final SubscriptionCheckoutStarted[] newArray(int size) {
                return new SubscriptionCheckoutStarted[size];
            }
        }
    }

    /**
     * Records a click to get a subscription, with optional duration and plan type around a
     * required price.
     */
    @StabilityInferred(parameters = 0)
    public static final class SubscriptionGetClicked extends AppEvent {
        public static final Parcelable.Creator<AppEvent.SubscriptionGetClicked> CREATOR = new AppEvent.SubscriptionGetClicked.SubscriptionGetClickedCreator();
        public final FirebaseTracker.SubscriptionDuration duration;
        public final String price;
        public final FirebaseTracker.PlanType planType;

        public SubscriptionGetClicked(FirebaseTracker.SubscriptionDuration duration, String price, FirebaseTracker.PlanType planType) {
            super(null);
            // Only price is mandatory.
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
            // Duration by reference, price by String.equals, then plan type by reference.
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
            // Folds duration, price and plan with 31, each null enum contributing 0.
            int result = duration == null ? 0 : duration.hashCode();
            result = result * 31 + price.hashCode();
            return result * 31 + (planType == null ? 0 : planType.hashCode());
        }

        @Override
        public String toString() {
            return "SubscriptionGetClicked(duration=" + duration + ", price=" + price + ", planType=" + planType + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Layout: duration flag and name, price, plan flag and name; with both enums null it
            // is 0, price, 0.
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
                // Arguments are read left to right, so the first flag gates the duration, then
                // comes price, then the second flag gates the plan type.
                return new SubscriptionGetClicked(parcel.readInt() == 0 ? null : FirebaseTracker.SubscriptionDuration.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() == 0 ? null : FirebaseTracker.PlanType.valueOf(parcel.readString()));
            }

            @Override
            public final SubscriptionGetClicked[] newArray(int size) {
                return new SubscriptionGetClicked[size];
            }
        }
    }

    /**
     * Field-less event reported when a subscription is cancelled.
     */
    @StabilityInferred(parameters = 0)
    public static final class SubscriptionCancelled extends AppEvent {
        /**
         * Shared instance.
         */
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
            // Marker only.
            out.writeInt(1);
        }

        public static final class SubscriptionCancelledCreator implements Parcelable.Creator<SubscriptionCancelled> {
            @Override
            public final SubscriptionCancelled createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker.
                parcel.readInt();
                return SubscriptionCancelled.INSTANCE;
            }

            @Override
            public final SubscriptionCancelled[] newArray(int size) {
                return new SubscriptionCancelled[size];
            }
        }
    }

    /**
     * Request to cancel a trade, with the full model and a getter.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradeCancelClicked extends AppEvent {
        public static final Parcelable.Creator<AppEvent.TradeCancelClicked> CREATOR = new AppEvent.TradeCancelClicked.TradeCancelClickedCreator();
        public final Trade trade;

        public TradeCancelClicked(Trade trade) {
            super(null);
            // Requires a trade.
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
            // Trade equality decides.
            if (!Intrinsics.areEqual(trade, other.trade)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Trade hash.
            return trade.hashCode();
        }

        @Override
        public String toString() {
            return "TradeCancelClicked(trade=" + trade + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Delegates layout to Trade.
            trade.writeToParcel(out, flags);
        }

        public static final class TradeCancelClickedCreator implements Parcelable.Creator<TradeCancelClicked> {
            @Override
            public final TradeCancelClicked createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back through Trade.CREATOR.
                return new TradeCancelClicked(Trade.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final TradeCancelClicked[] newArray(int size) {
                return new TradeCancelClicked[size];
            }
        }
    }

    /**
     * Records opening the terminal to create a bot: a bot type string, which is required, and an
     * optional source screen.
     */
    @StabilityInferred(parameters = 0)
    public static final class TerminalForBotCreatingOpened extends AppEvent {
        public static final Parcelable.Creator<AppEvent.TerminalForBotCreatingOpened> CREATOR = new AppEvent.TerminalForBotCreatingOpened.TerminalForBotCreatingOpenedCreator();
        public final String botType;
        public final AppScreen openedFrom;

        public TerminalForBotCreatingOpened(String botType, AppScreen openedFrom) {
            super(null);
            Intrinsics.checkNotNullParameter(botType, "botType");
            // Stored after the null check; openedFrom is not checked.
            this.botType = botType;
            this.openedFrom = openedFrom;
        }

        public final String getBotType() {
            return botType;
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
            if (!(o instanceof TerminalForBotCreatingOpened)) {
                return false;
            }
            TerminalForBotCreatingOpened other = (TerminalForBotCreatingOpened)o;
            // Bot type by String.equals, then screen by reference, where two nulls match.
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
            // Bot type hash times 31 plus the screen hash, or 0 when the screen is null.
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
            // Bot type string first, then the flagged screen.
            out.writeString(botType);
            if (openedFrom == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(openedFrom.name());
            }
        }

        public static final class TerminalForBotCreatingOpenedCreator implements
            Parcelable.Creator<TerminalForBotCreatingOpened> {
            @Override
            public final TerminalForBotCreatingOpened createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // First reads the bot type, then the flag, and the screen name only when the flag
                // is non-zero.
                return new TerminalForBotCreatingOpened(parcel.readString(), parcel.readInt() == 0 ? null : AppScreen.valueOf(parcel.readString()));
            }

            @Override
            public final TerminalForBotCreatingOpened[] newArray(int size) {
                return new TerminalForBotCreatingOpened[size];
            }
        }
    }

    /**
     * Records opening the terminal to create a trade: a required trade strategy and an optional
     * source screen.
     */
    @StabilityInferred(parameters = 0)
    public static final class TerminalForTradeCreatingOpened extends AppEvent {
        public static final Parcelable.Creator<AppEvent.TerminalForTradeCreatingOpened> CREATOR = new AppEvent.TerminalForTradeCreatingOpened.TerminalForTradeCreatingOpenedCreator();
        public final TradeStrategy tradeType;
        public final AppScreen openedFrom;

        public TerminalForTradeCreatingOpened(TradeStrategy tradeType, AppScreen openedFrom) {
            super(null);
            // Rejects a null strategy.
            Intrinsics.checkNotNullParameter(tradeType, "tradeType");
            this.tradeType = tradeType;
            this.openedFrom = openedFrom;
        }

        public final AppScreen getOpenedFrom() {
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
            // Strategy by reference, then screen by reference.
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
            // Strategy hash times 31 plus the screen hash or 0.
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
            // Strategy name, then flag and optional screen name.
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
                // Reads the strategy name, then the flag and possibly the screen name.
                return new TerminalForTradeCreatingOpened(TradeStrategy.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : AppScreen.valueOf(parcel.readString()));
            }

            @Override
            public final TerminalForTradeCreatingOpened[] newArray(int size) {
                return new TerminalForTradeCreatingOpened[size];
            }
        }
    }

    /**
     * Reports an edited trade with its model.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradeEdited extends AppEvent {
        public static final Parcelable.Creator<TradeEdited> CREATOR = new TradeEditedCreator();
        public final Trade trade;

        public TradeEdited(Trade trade) {
            super(null);
            // Requires a trade.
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
            if (!(o instanceof TradeEdited)) {
                return false;
            }
            TradeEdited edited = (TradeEdited) o;
            // Trade equality decides.
            return Intrinsics.areEqual(trade, edited.trade);
        }

        @Override
        public int hashCode() {
            // Trade hash.
            return trade.hashCode();
        }

        @Override
        public String toString() {
            return "TradeEdited(trade=" + trade + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            // Trade's own parcel form.
            trade.writeToParcel(dest, flags);
        }

        public static final class TradeEditedCreator implements Parcelable.Creator<TradeEdited> {

            @Override
            public final TradeEdited createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Mirrors the write side.
                return new TradeEdited(Trade.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final TradeEdited[] newArray(int size) {
                return new TradeEdited[size];
            }
        }
    }

    /**
     * Request to force-close a trade; its CREATOR is declared at the end of the class body.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradeForceCloseClicked extends AppEvent {
        public final Trade trade;

        public TradeForceCloseClicked(Trade trade) {
            super(null);
            // Requires a trade.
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
            // Trade equality decides.
            return Intrinsics.areEqual(trade, clicked.trade);
        }

        @Override
        public int hashCode() {
            // Trade hash.
            return trade.hashCode();
        }

        @Override
        public String toString() {
            return "TradeForceCloseClicked(trade=" + trade + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            // Delegates layout to Trade.
            trade.writeToParcel(dest, flags);
        }

        public static final class TradeForceCloseClickedCreator implements Parcelable.Creator<TradeForceCloseClicked> {

            @Override
            public final TradeForceCloseClicked createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back through Trade.CREATOR.
                return new TradeForceCloseClicked(Trade.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final TradeForceCloseClicked[] newArray(int size) {
                return new TradeForceCloseClicked[size];
            }
        }
        /**
         * Declared after the nested class; the position does not matter because the field is
         * initialized when the outer class loads.
         */
        public static final Parcelable.Creator<TradeForceCloseClicked> CREATOR = new TradeForceCloseClickedCreator();
    }

    /**
     * Reports a force-closed trade.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradeForceClosed extends AppEvent {
        public static final Parcelable.Creator<TradeForceClosed> CREATOR = new TradeForceClosedCreator();
        public final Trade trade;

        public TradeForceClosed(Trade trade) {
            super(null);
            // Requires a trade.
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
            // Trade equality decides.
            return Intrinsics.areEqual(trade, closed.trade);
        }

        @Override
        public int hashCode() {
            // Trade hash.
            return trade.hashCode();
        }

        @Override
        public String toString() {
            return "TradeForceClosed(trade=" + trade + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            // Delegates layout to Trade.
            trade.writeToParcel(dest, flags);
        }

        public static final class TradeForceClosedCreator implements Parcelable.Creator<TradeForceClosed> {

            @Override
            public final TradeForceClosed createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Mirrors the write side.
                return new TradeForceClosed(Trade.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final TradeForceClosed[] newArray(int size) {
                return new TradeForceClosed[size];
            }
        }
    }

    /**
     * Request to force-enter a trade, with a getter; CREATOR comes at the end.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradeForceEnterClicked extends AppEvent {
        public final Trade trade;

        public TradeForceEnterClicked(Trade trade) {
            super(null);
            // Requires a trade.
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
            // Trade equality decides.
            return Intrinsics.areEqual(trade, clicked.trade);
        }

        @Override
        public int hashCode() {
            // Trade hash.
            return trade.hashCode();
        }

        @Override
        public String toString() {
            return "TradeForceEnterClicked(trade=" + trade + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            // Trade's parcel form.
            trade.writeToParcel(dest, flags);
        }

        public static final class TradeForceEnterClickedCreator implements Parcelable.Creator<TradeForceEnterClicked> {

            @Override
            public final TradeForceEnterClicked createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back through Trade.CREATOR.
                return new TradeForceEnterClicked(Trade.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final TradeForceEnterClicked[] newArray(int size) {
                return new TradeForceEnterClicked[size];
            }
        }
        /**
         * Initialized at class load like any static field, regardless of its place in the body.
         */
        public static final Parcelable.Creator<TradeForceEnterClicked> CREATOR = new TradeForceEnterClickedCreator();
    }

    /**
     * Reports a force-entered trade.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradeForceEntered extends AppEvent {
        public static final Parcelable.Creator<TradeForceEntered> CREATOR = new TradeForceEnteredCreator();
        public final Trade trade;

        public TradeForceEntered(Trade trade) {
            super(null);
            // Requires a trade.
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
            // Trade equality decides.
            return Intrinsics.areEqual(trade, entered.trade);
        }

        @Override
        public int hashCode() {
            // Trade hash.
            return trade.hashCode();
        }

        @Override
        public String toString() {
            return "TradeForceEntered(trade=" + trade + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            // Delegates layout to Trade.
            trade.writeToParcel(dest, flags);
        }

        public static final class TradeForceEnteredCreator implements Parcelable.Creator<TradeForceEntered> {

            @Override
            public final TradeForceEntered createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Mirrors the write side.
                return new TradeForceEntered(Trade.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final TradeForceEntered[] newArray(int size) {
                return new TradeForceEntered[size];
            }
        }
    }

    /**
     * Reports funds added to a trade, carrying the trade model rather than an amount.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradeFundsAdded extends AppEvent {
        public static final Parcelable.Creator<TradeFundsAdded> CREATOR = new TradeFundsAddedCreator();
        public final Trade trade;

        public TradeFundsAdded(Trade trade) {
            super(null);
            // Requires a trade.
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
            // Trade equality decides.
            return Intrinsics.areEqual(trade, added.trade);
        }

        @Override
        public int hashCode() {
            // Trade hash.
            return trade.hashCode();
        }

        @Override
        public String toString() {
            return "TradeFundsAdded(trade=" + trade + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            // Only the trade's fields are written.
            trade.writeToParcel(dest, flags);
        }

        public static final class TradeFundsAddedCreator implements Parcelable.Creator<TradeFundsAdded> {

            @Override
            public final TradeFundsAdded createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back through Trade.CREATOR.
                return new TradeFundsAdded(Trade.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final TradeFundsAdded[] newArray(int size) {
                return new TradeFundsAdded[size];
            }
        }
    }

    /**
     * Reports funds reduced on a trade, with the same payload as TradeFundsAdded.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradeFundsReduced extends AppEvent {
        public static final Parcelable.Creator<TradeFundsReduced> CREATOR = new TradeFundsReducedCreator();
        public final Trade trade;

        public TradeFundsReduced(Trade trade) {
            super(null);
            // Requires a trade.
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
            // Trade equality decides.
            return Intrinsics.areEqual(trade, reduced.trade);
        }

        @Override
        public int hashCode() {
            // Trade hash.
            return trade.hashCode();
        }

        @Override
        public String toString() {
            return "TradeFundsReduced(trade=" + trade + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            // Delegates layout to Trade.
            trade.writeToParcel(dest, flags);
        }

        public static final class TradeFundsReducedCreator implements Parcelable.Creator<TradeFundsReduced> {

            @Override
            public final TradeFundsReduced createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Mirrors the write side.
                return new TradeFundsReduced(Trade.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final TradeFundsReduced[] newArray(int size) {
                return new TradeFundsReduced[size];
            }
        }
    }

    /**
     * Field-less event for reaching the trades limit; INSTANCE is declared first and CREATOR last.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradesLimitExceeded extends AppEvent {
        /**
         * Shared instance; equality is identity.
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
            dest.writeInt(1);
        }

        public static final class TradesLimitExceededCreator implements Parcelable.Creator<TradesLimitExceeded> {

            @Override
            public final TradesLimitExceeded createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker.
                parcel.readInt();
                return TradesLimitExceeded.INSTANCE;
            }

            @Override
            public final TradesLimitExceeded[] newArray(int size) {
                return new TradesLimitExceeded[size];
            }
        }

        public TradesLimitExceeded() {
            super(null);
        }

        /**
         * Set after INSTANCE, since static fields initialize in textual order.
         */
        public static final Parcelable.Creator<TradesLimitExceeded> CREATOR = new TradesLimitExceededCreator();
    }

    /**
     * Field-less event for opening the trades screen.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradesOpened extends AppEvent {
        /**
         * Shared instance.
         */
        public static final TradesOpened INSTANCE = new TradesOpened();


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            // Marker only.
            dest.writeInt(1);
        }

        public static final class TradesOpenedCreator implements Parcelable.Creator<TradesOpened> {

            @Override
            public final TradesOpened createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker.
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

        /**
         * Initialized after INSTANCE in textual order.
         */
        public static final Parcelable.Creator<TradesOpened> CREATOR = new TradesOpenedCreator();
    }

    /**
     * Records the trading mode selected, held as an app.billing.DocumentFormat constant.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradingModeSelected extends AppEvent {
        public static final Parcelable.Creator<TradingModeSelected> CREATOR = new TradingModeSelectedCreator();
        public final app.billing.DocumentFormat mode;

        public TradingModeSelected(app.billing.DocumentFormat mode) {
            super(null);
            // Rejects a null mode.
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
            // Reference comparison of the constants.
            return mode == selected.mode;
        }

        @Override
        public int hashCode() {
            // Identity hash of the constant.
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
            // The mode's name is the whole layout.
            dest.writeString(mode.name());
        }

        public static final class TradingModeSelectedCreator implements Parcelable.Creator<TradingModeSelected> {

            @Override
            public final TradingModeSelected createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Resolves the name with DocumentFormat.valueOf.
                return new TradingModeSelected(app.billing.DocumentFormat.valueOf(parcel.readString()));
            }

            @Override
            public final TradingModeSelected[] newArray(int size) {
                return new TradingModeSelected[size];
            }
        }
    }

    /**
     * Records which setting kind a widget click refers to.
     */
    @StabilityInferred(parameters = 0)
    public static final class WidgetClicked extends AppEvent {
        public static final Parcelable.Creator<WidgetClicked> CREATOR = new WidgetClickedCreator();
        public final SettingKind click;

        public WidgetClicked(SettingKind click) {
            super(null);
            // Rejects a null kind.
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
            // Reference comparison of SettingKind constants.
            return click == clicked.click;
        }

        @Override
        public int hashCode() {
            // Identity hash of the constant.
            return click.hashCode();
        }

        @Override
        public String toString() {
            return "WidgetClicked(click=" + click + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            // Writes the name, such as AMOUNT, not the lower-case value.
            dest.writeString(click.name());
        }

        public static final class WidgetClickedCreator implements Parcelable.Creator<WidgetClicked> {

            @Override
            public final WidgetClicked createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // SettingKind.valueOf restores the constant from its name.
                return new WidgetClicked(SettingKind.valueOf(parcel.readString()));
            }

            @Override
            public final WidgetClicked[] newArray(int size) {
                return new WidgetClicked[size];
            }
        }
    }

    /**
     * Field-less event for a disabled widget.
     */
    @StabilityInferred(parameters = 0)
    public static final class WidgetDisabled extends AppEvent {
        /**
         * Shared instance.
         */
        public static final WidgetDisabled INSTANCE = new WidgetDisabled();


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            // Marker only.
            dest.writeInt(1);
        }

        public static final class WidgetDisabledCreator implements Parcelable.Creator<WidgetDisabled> {

            @Override
            public final WidgetDisabled createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker.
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

        /**
         * Initialized after INSTANCE.
         */
        public static final Parcelable.Creator<WidgetDisabled> CREATOR = new WidgetDisabledCreator();
    }

    /**
     * Field-less event for an enabled widget.
     */
    @StabilityInferred(parameters = 0)
    public static final class WidgetEnabled extends AppEvent {
        /**
         * Shared instance.
         */
        public static final WidgetEnabled INSTANCE = new WidgetEnabled();


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            // Marker only.
            dest.writeInt(1);
        }

        public static final class WidgetEnabledCreator implements Parcelable.Creator<WidgetEnabled> {

            @Override
            public final WidgetEnabled createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker.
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

        /**
         * Initialized after INSTANCE.
         */
        public static final Parcelable.Creator<WidgetEnabled> CREATOR = new WidgetEnabledCreator();
    }

    /**
     * Field-less event for exceeding the wrong one-time-password limit.
     */
    @StabilityInferred(parameters = 0)
    public static final class WrongOTPLimitExceeded extends AppEvent {
        /**
         * Shared instance.
         */
        public static final WrongOTPLimitExceeded INSTANCE = new WrongOTPLimitExceeded();


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            // Marker only.
            dest.writeInt(1);
        }

        public static final class WrongOTPLimitExceededCreator implements Parcelable.Creator<WrongOTPLimitExceeded> {

            @Override
            public final WrongOTPLimitExceeded createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker.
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

        /**
         * Initialized after INSTANCE.
         */
        public static final Parcelable.Creator<WrongOTPLimitExceeded> CREATOR = new WrongOTPLimitExceededCreator();
    }

    /**
     * An error that reached no subscriber (App's Rx error handler) or that a popup shows. Parcel
     * layout is the throwable, serialized.
     */
    @StabilityInferred(parameters = 0)
    public static final class Error extends AppEvent {
        /**
         * Inside AppEvent the simple name Error means this class, not java.lang.Error, so code
         * here that needs the platform type has to qualify it.
         */
        public static final Creator<Error> CREATOR = new ErrorCreator();
        /**
         * equals and hashCode are not overridden, so two Error events are equal only when they are
         * the same object, even if they wrap the same throwable.
         */
        public final Throwable error;

        public Error(Throwable error) {
            super();
            // Rejects a null throwable.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public final Throwable getError() {
            return this.error;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Java serialization of the throwable; it and everything it references must be
            // Serializable for the write to succeed.
            out.writeSerializable(this.error);
        }

        public String toString() {
            // Prints the throwable's own toString inside the wrapper.
            return "Error(error=" + this.error + ')';
        }

        public static final class ErrorCreator implements Creator<Error> {
            @Override
            public final Error createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Casts the deserialized object back to Throwable and runs the constructor's null
                // check.
                return new Error((Throwable) parcel.readSerializable());
            }

            @Override
            public final Error[] newArray(int size) {
                return new Error[size];
            }
        }
    }

    /** The deposit screen was opened for a coin of an exchange account. */
    @StabilityInferred(parameters = 0)
    public static final class DepositOpened extends AppEvent {
        /**
         * Both strings are stored unchecked; writeString and readString carry null as null.
         */
        public final String exchangeName;
        public final String coin;
        /**
         * Anonymous creator reading exchange name then coin, matching the write order.
         */
        public static final Parcelable.Creator<DepositOpened> CREATOR = new Creator<DepositOpened>() {
            @Override
            public DepositOpened createFromParcel(Parcel parcel) {
                return new DepositOpened(parcel.readString(), parcel.readString());
            }

            @Override
            public DepositOpened[] newArray(int size) {
                return new DepositOpened[size];
            }
        };

        public DepositOpened(String exchangeName, String coin) {
            super(null);
            // No equals override, so events with identical strings are still distinct objects.
            this.exchangeName = exchangeName;
            this.coin = coin;
        }

        public final String getExchangeName() {
            return exchangeName;
        }

        public final String getCoin() {
            return coin;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Layout: exchange name, then coin.
            out.writeString(exchangeName);
            out.writeString(coin);
        }
    }

    /** The deposit address of a coin was shared. */
    @StabilityInferred(parameters = 0)
    public static final class DepositAddressShared extends AppEvent {
        /**
         * Coin string, stored unchecked.
         */
        public final String coin;
        /**
         * Anonymous creator reading the single coin string.
         */
        public static final Parcelable.Creator<DepositAddressShared> CREATOR = new Creator<DepositAddressShared>() {
            @Override
            public DepositAddressShared createFromParcel(Parcel parcel) {
                return new DepositAddressShared(parcel.readString());
            }

            @Override
            public DepositAddressShared[] newArray(int size) {
                return new DepositAddressShared[size];
            }
        };

        public DepositAddressShared(String coin) {
            super(null);
            // Identity equality applies, since equals is not overridden.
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
        public void writeToParcel(Parcel out, int flags) {
            // One string.
            out.writeString(coin);
        }
    }

    /** The deposit address of a coin was copied. */
    @StabilityInferred(parameters = 0)
    public static final class DepositAddressCopied extends AppEvent {
        /**
         * Coin string, stored unchecked.
         */
        public final String coin;
        /**
         * Anonymous creator mirroring the single writeString.
         */
        public static final Parcelable.Creator<DepositAddressCopied> CREATOR = new Creator<DepositAddressCopied>() {
            @Override
            public DepositAddressCopied createFromParcel(Parcel parcel) {
                return new DepositAddressCopied(parcel.readString());
            }

            @Override
            public DepositAddressCopied[] newArray(int size) {
                return new DepositAddressCopied[size];
            }
        };

        public DepositAddressCopied(String coin) {
            super(null);
            // Identity equality, as for the other deposit events.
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
        public void writeToParcel(Parcel out, int flags) {
            // One string.
            out.writeString(coin);
        }
    }

    /** The search of the deposit currency selector was opened for an exchange account. */
    @StabilityInferred(parameters = 0)
    public static final class DepositCurrenciesSearchOpened extends AppEvent {
        /**
         * Exchange name, stored unchecked.
         */
        public final String exchangeName;
        /**
         * Anonymous creator reading the single string.
         */
        public static final Parcelable.Creator<DepositCurrenciesSearchOpened> CREATOR = new Creator<DepositCurrenciesSearchOpened>() {
            @Override
            public DepositCurrenciesSearchOpened createFromParcel(Parcel parcel) {
                return new DepositCurrenciesSearchOpened(parcel.readString());
            }

            @Override
            public DepositCurrenciesSearchOpened[] newArray(int size) {
                return new DepositCurrenciesSearchOpened[size];
            }
        };

        public DepositCurrenciesSearchOpened(String exchangeName) {
            super(null);
            // Identity equality, since equals is not overridden.
            this.exchangeName = exchangeName;
        }

        public final String getExchangeName() {
            return exchangeName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // One string.
            out.writeString(exchangeName);
        }
    }

    /** An exchange was picked in the list of connectable accounts. */
    public static final class ExchangeSelected extends AppEvent {
        /**
         * Creator for the exchange pick, reading the one code string.
         */
        public static final Creator<ExchangeSelected> CREATOR = new ExchangeSelectedCreator();
        public final String exchangeCode;

        public ExchangeSelected(String exchangeCode) {
            super();
            // Rejects a null code.
            Intrinsics.checkNotNullParameter(exchangeCode, "exchangeCode");
            this.exchangeCode = exchangeCode;
        }

        public final String getExchangeCode() {
            return this.exchangeCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One string.
            out.writeString(this.exchangeCode);
        }

        @Override
        public boolean equals(Object other) {
            // Same reference, or another ExchangeSelected with an equal code.
            return this == other || (other instanceof ExchangeSelected && Intrinsics.areEqual(this.exchangeCode, ((ExchangeSelected) other).exchangeCode));
        }

        public int hashCode() {
            // Code hash, consistent with the code-only equality.
            return this.exchangeCode.hashCode();
        }

        public String toString() {
            return "ExchangeSelected(exchangeCode=" + this.exchangeCode + ')';
        }

        public static final class ExchangeSelectedCreator implements Creator<ExchangeSelected> {
            @Override
            public final ExchangeSelected createFromParcel(Parcel parcel) {
                // No parcel null check here; the constructor still checks the code.
                return new ExchangeSelected(parcel.readString());
            }

            @Override
            public final ExchangeSelected[] newArray(int size) {
                return new ExchangeSelected[size];
            }
        }
    }

    /** The list of connectable accounts was closed without a pick. */
    public static final class ExchangeSelectionCanceled extends AppEvent {
        /**
         * Shared instance for the cancelled pick.
         */
        public static final AppEvent.ExchangeSelectionCanceled instance = new AppEvent.ExchangeSelectionCanceled();
        /**
         * Spelled out in full because the nested class is named ParcelCreator.
         */
        public static final Parcelable.Creator<AppEvent.ExchangeSelectionCanceled> CREATOR = new AppEvent.ExchangeSelectionCanceled.ParcelCreator();

        public ExchangeSelectionCanceled() {
            super();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Marker only.
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.ExchangeSelectionCanceled> {
            @Override
            public final AppEvent.ExchangeSelectionCanceled createFromParcel(Parcel parcel) {
                // Consumes the marker.
                parcel.readInt();
                return AppEvent.ExchangeSelectionCanceled.instance;
            }

            @Override
            public final AppEvent.ExchangeSelectionCanceled[] newArray(int size) {
                return new AppEvent.ExchangeSelectionCanceled[size];
            }
        }
    }

    /** The link to open an account on an exchange was followed. */
    public static final class ExchangeRegistrationClicked extends AppEvent {
        /**
         * Shared instance.
         */
        public static final AppEvent.ExchangeRegistrationClicked instance = new AppEvent.ExchangeRegistrationClicked();
        public static final Parcelable.Creator<AppEvent.ExchangeRegistrationClicked> CREATOR = new AppEvent.ExchangeRegistrationClicked.ParcelCreator();

        public ExchangeRegistrationClicked() {
            super();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Marker only.
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.ExchangeRegistrationClicked> {
            @Override
            public final AppEvent.ExchangeRegistrationClicked createFromParcel(Parcel parcel) {
                // Consumes the marker.
                parcel.readInt();
                return AppEvent.ExchangeRegistrationClicked.instance;
            }

            @Override
            public final AppEvent.ExchangeRegistrationClicked[] newArray(int size) {
                return new AppEvent.ExchangeRegistrationClicked[size];
            }
        }
    }

    /** A coin could not be added: the favourites list is full. */
    public static final class FavouriteCoinsLimitReached extends AppEvent {
        /**
         * Shared instance.
         */
        public static final AppEvent.FavouriteCoinsLimitReached instance = new AppEvent.FavouriteCoinsLimitReached();
        public static final Parcelable.Creator<AppEvent.FavouriteCoinsLimitReached> CREATOR = new AppEvent.FavouriteCoinsLimitReached.ParcelCreator();

        public FavouriteCoinsLimitReached() {
            super();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Marker only.
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<AppEvent.FavouriteCoinsLimitReached> {
            @Override
            public final AppEvent.FavouriteCoinsLimitReached createFromParcel(Parcel parcel) {
                // Consumes the marker without checking its value, then returns the shared
                // instance.
                parcel.readInt();
                return AppEvent.FavouriteCoinsLimitReached.instance;
            }

            @Override
            public final AppEvent.FavouriteCoinsLimitReached[] newArray(int size) {
                return new AppEvent.FavouriteCoinsLimitReached[size];
            }
        }
    }
}
