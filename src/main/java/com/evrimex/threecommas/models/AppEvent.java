package com.evrimex.threecommas.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;
import app.analytics.AppScreen;
import app.billing.AgreementType;
import com.evrimex.threecommas.models.accounts.Account;

import cu.t_2;

import java.math.BigDecimal;

/**
 * Base type for every event in this file. Each concrete subclass carries its own static CREATOR,
 * because Android looks up CREATOR on the runtime class when reading a Parcelable back.
 */
@StabilityInferred(parameters = 0)
public abstract class AppEvent implements Parcelable {

    public AppEvent() {
    }

    /**
     * Each constant carries a fixed lowercase string in value, separate from its Java name.
     * Renaming a constant leaves value unchanged, and editing value changes what getValue() hands
     * out.
     */
    public static enum BotStrategy {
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
         * Builds a new array on every call, in declaration order. Callers may modify the result
         * without affecting later calls.
         */
        public static BotStrategy[] allValues() {
            return new BotStrategy[]{DCA_PRESETS, DCA_COMPOSITE, DCA_SIMPLE, GRID, UNKNOWN};
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Carries no data. Every instance read from a parcel is the shared DEFAULT, so reference
     * comparison against DEFAULT holds after a round trip.
     */
    @StabilityInferred(parameters = 0)
    public static final class AddToFavourite extends AppEvent {
        public static final Creator<AddToFavourite> CREATOR = new AddToFavouriteCreator();
        public static final AddToFavourite DEFAULT;

        static {
            DEFAULT = new AddToFavourite();
        }

        public AddToFavourite() {
            super();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes one int so the parcel entry has a body. The creator must read exactly one int
         * back, or every value read after it shifts.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            t_2.i(out, "out");
            out.writeInt(1);
        }

        public static final class AddToFavouriteCreator implements Creator<AddToFavourite> {
            @Override
            public final AddToFavourite createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                // The value is read only to advance past it and is then discarded. Removing this
                // line while writeToParcel still writes the int misaligns later reads.
                parcel.readInt();
                return AddToFavourite.DEFAULT;
            }

            @Override
            public final AddToFavourite[] newArray(int size) {
                return new AddToFavourite[size];
            }
        }
    }

    /**
     * Parcel layout is one string, exchangeCode.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountAddClicked extends AppEvent {
        public static final Creator<AccountAddClicked> CREATOR = new AccountAddClickedCreator();
        public final String exchangeCode;

        public AccountAddClicked(String exchangeCode) {
            super();
            t_2.i(exchangeCode, "exchangeCode");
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
            // describeContents returns 0 across this file because no event writes a file
            // descriptor.
            t_2.i(out, "out");
            out.writeString(this.exchangeCode);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountAddClicked)) {
                return false;
            }
            AccountAddClicked accountAddClicked = (AccountAddClicked) other;
            if (!t_2.d(this.exchangeCode, accountAddClicked.exchangeCode)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.exchangeCode.hashCode();
        }

        public String toString() {
            return "AccountAddClicked(exchangeCode=" + this.exchangeCode + ')';
        }

        public static final class AccountAddClickedCreator implements Creator<AccountAddClicked> {
            @Override
            public final AccountAddClicked createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                // readString() can return null if the sender wrote null. The value goes straight
                // into the constructor.
                return new AccountAddClicked(parcel.readString());
            }

            @Override
            public final AccountAddClicked[] newArray(int size) {
                return new AccountAddClicked[size];
            }
        }
    }

    /**
     * The agreement type is stored by constant name, not ordinal. Reordering AgreementType
     * constants is therefore harmless, but renaming one breaks any parcel written under the old
     * name.
     */
    @StabilityInferred(parameters = 0)
    public static final class AgreementDialogShowed extends AppEvent {
        public static final Creator<AgreementDialogShowed> CREATOR = new AgreementDialogShowedCreator();
        public final AgreementType agreementType;

        public AgreementDialogShowed(AgreementType agreementType) {
            super();
            t_2.i(agreementType, "agreementType");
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
            t_2.i(out, "out");
            out.writeString(this.agreementType.name());
        }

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

        public int hashCode() {
            return this.agreementType.hashCode();
        }

        public String toString() {
            return "AgreementDialogShowed(agreementType=" + this.agreementType + ')';
        }

        public static final class AgreementDialogShowedCreator implements Creator<AgreementDialogShowed> {
            @Override // android.os.Parcelable.Creator
            public final AgreementDialogShowed createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                // valueOf throws IllegalArgumentException for a name with no matching constant,
                // and NullPointerException for a null string.
                return new AgreementDialogShowed(AgreementType.valueOf(parcel.readString()));
            }

            @Override // android.os.Parcelable.Creator
            public final AgreementDialogShowed[] newArray(int size) {
                return new AgreementDialogShowed[size];
            }
        }
    }

    /**
     * Same layout as AgreementDialogShowed: one string holding the AgreementType constant name.
     */
    @StabilityInferred(parameters = 0)
    public static final class AgreementAccepted extends AppEvent {
        public static final Creator<AgreementAccepted> CREATOR = new AgreementAcceptedCreator();
        public final AgreementType agreementType;

        public AgreementAccepted(AgreementType agreementType) {
            super();
            t_2.i(agreementType, "agreementType");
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
            t_2.i(out, "out");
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
                t_2.i(parcel, "parcel");
                // valueOf fails on an unknown or null name, as in AgreementDialogShowed.
                return new AgreementAccepted(AgreementType.valueOf(parcel.readString()));
            }

            @Override
            public final AgreementAccepted[] newArray(int size) {
                return new AgreementAccepted[size];
            }
        }
    }

    /**
     * Parcel layout is exchangeName, then the AppScreen constant name. The creator must read the
     * two strings in that same order.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountViewOpened extends AppEvent {
        public static final Creator<AccountViewOpened> CREATOR = new AccountViewOpenedCreator();
        public final String exchangeName;
        public final AppScreen openedFrom;

        public AccountViewOpened(String exchangeName, AppScreen openedFrom) {
            super();
            t_2.i(exchangeName, "exchangeName");
            t_2.i(openedFrom, "openedFrom");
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
            t_2.i(out, "out");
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
            if (!t_2.d(this.exchangeName, accountViewOpened.exchangeName)) {
                return false;
            }
            return this.openedFrom == accountViewOpened.openedFrom;
        }

        public int hashCode() {
            // Combines the two hashes as h(name) * 31 + h(screen). For example, 10 and 3 give 10 *
            // 31 + 3 = 313.
            return (this.exchangeName.hashCode() * 31) + this.openedFrom.hashCode();
        }

        public String toString() {
            return "AccountViewOpened(exchangeName=" + this.exchangeName + ", openedFrom=" + this.openedFrom + ')';
        }

        public static final class AccountViewOpenedCreator implements Creator<AccountViewOpened> {
            @Override
            public final AccountViewOpened createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                // Java evaluates arguments left to right, so the first readString() fills
                // exchangeName and the second fills openedFrom.
                return new AccountViewOpened(parcel.readString(), AppScreen.valueOf(parcel.readString()));
            }

            @Override
            public final AccountViewOpened[] newArray(int size) {
                return new AccountViewOpened[size];
            }
        }
    }

    /**
     * Data-less singleton event. It has the same one-int layout and the same DEFAULT-on-read
     * behaviour as AddToFavourite.
     */
    @StabilityInferred(parameters = 0)
    public static final class AppInstalled extends AppEvent {
        public static final Creator<AppInstalled> CREATOR = new AppInstalledCreator();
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
            t_2.i(out, "out");
            out.writeInt(1);
        }

        public static final class AppInstalledCreator implements Creator<AppInstalled> {
            @Override
            public final AppInstalled createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                // Skips the int written by writeToParcel; its value is not used.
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
     * Parcel layout is botId, accountId, currency, then volume as a Serializable. The constructor
     * parameters follow that order, and the creator relies on it.
     */
    @StabilityInferred(parameters = 0)
    public static final class BalancesRequiredToEnableGridBot extends AppEvent {
        public static final Creator<BalancesRequiredToEnableGridBot> CREATOR = new BalancesRequiredToEnableGridBotCreator();
        public final int accountId;
        public final int botId;
        public final String currency;
        public final BigDecimal volume;

        /**
         * Parameters are botId first, then accountId. Both are plain ints, so swapping them at a
         * call site compiles without error.
         */
        public BalancesRequiredToEnableGridBot(int botId, int accountId, String currency, BigDecimal volume) {
            super();
            t_2.i(currency, "currency");
            t_2.i(volume, "volume");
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
            t_2.i(out, "out");
            out.writeInt(this.botId);
            out.writeInt(this.accountId);
            out.writeString(this.currency);
            // BigDecimal goes through Java serialization rather than a string, so the unscaled
            // value and the scale both survive the round trip.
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
            if (this.botId != balancesRequiredToEnableGridBot.botId) {
                return false;
            }
            if (this.accountId != balancesRequiredToEnableGridBot.accountId) {
                return false;
            }
            if (!t_2.d(this.currency, balancesRequiredToEnableGridBot.currency)) {
                return false;
            }
            if (!t_2.d(this.volume, balancesRequiredToEnableGridBot.volume)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds the four fields with multiplier 31. With botId=2 and accountId=5 the first
            // step gives 2 * 31 + 5 = 67, which is then multiplied by 31 before the currency hash
            // is added. BigDecimal.hashCode depends on scale, so 1.0 and 1.00 produce different
            // hashes.
            return (((((this.botId * 31) + this.accountId) * 31) + this.currency.hashCode()) * 31) + this.volume.hashCode();
        }

        public String toString() {
            return "BalancesRequiredToEnableGridBot(botId=" + this.botId + ", accountId=" + this.accountId + ", currency=" + this.currency + ", volume=" + this.volume + ')';
        }

        public static final class BalancesRequiredToEnableGridBotCreator implements Creator<BalancesRequiredToEnableGridBot> {
            @Override
            public final BalancesRequiredToEnableGridBot createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                // The two readInt() calls run left to right. The first fills botId and the second
                // fills accountId, matching the write order.
                return new BalancesRequiredToEnableGridBot(parcel.readInt(), parcel.readInt(), parcel.readString(), (BigDecimal) parcel.readSerializable());
            }

            @Override
            public final BalancesRequiredToEnableGridBot[] newArray(int size) {
                return new BalancesRequiredToEnableGridBot[size];
            }
        }
    }

    /**
     * Data-less singleton event. It uses the same one-int layout as AddToFavourite and always
     * reads back as DEFAULT.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountRequired extends AppEvent {
        public static final Creator<AccountRequired> CREATOR = new AccountRequiredCreator();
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
            t_2.i(out, "out");
            out.writeInt(1);
        }

        public static final class AccountRequiredCreator implements Creator<AccountRequired> {
            @Override
            public final AccountRequired createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                // The value is discarded. The read is kept only so that reads and writes stay the
                // same length.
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
     * Parcel layout is a single int id. This class has no getter, so the id is read through the
     * public field.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountUpdated extends AppEvent {
        public static final Creator<AccountUpdated> CREATOR = new AccountUpdatedCreator();
        public final int id;

        public AccountUpdated(int id) {
            super();
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            t_2.i(out, "out");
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
            return this.id == accountUpdated.id;
        }

        public int hashCode() {
            // The id is its own hash. Two events are equal exactly when their ids match.
            return this.id;
        }

        public String toString() {
            return "AccountUpdated(id=" + this.id + ')';
        }

        public static final class AccountUpdatedCreator implements Creator<AccountUpdated> {
            @Override
            public final AccountUpdated createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                return new AccountUpdated(parcel.readInt());
            }

            @Override
            public final AccountUpdated[] newArray(int size) {
                return new AccountUpdated[size];
            }
        }
    }

    /**
     * Same single-int layout as AccountUpdated, with id also serving as the hash.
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
            t_2.i(out, "out");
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
            return this.id == accountRemoved.id;
        }

        public int hashCode() {
            return this.id;
        }

        public String toString() {
            return "AccountRemoved(id=" + this.id + ')';
        }

        public static final class AccountRemovedCreator implements Creator<AccountRemoved> {
            @Override
            public final AccountRemoved createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                return new AccountRemoved(parcel.readInt());
            }

            @Override
            public final AccountRemoved[] newArray(int size) {
                return new AccountRemoved[size];
            }
        }
    }

    /**
     * Parcel layout is one string, exchangeCode.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountAdded extends AppEvent {
        public static final Creator<AccountAdded> CREATOR = new AccountAddedCreator();
        public final String exchangeCode;

        public AccountAdded(String exchangeCode) {
            super();
            t_2.i(exchangeCode, "exchangeCode");
            this.exchangeCode = exchangeCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            t_2.i(out, "out");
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
            if (!t_2.d(this.exchangeCode, accountAdded.exchangeCode)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.exchangeCode.hashCode();
        }

        public String toString() {
            return "AccountAdded(exchangeCode=" + this.exchangeCode + ')';
        }

        public static final class AccountAddedCreator implements Creator<AccountAdded> {
            @Override
            public final AccountAdded createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                return new AccountAdded(parcel.readString());
            }

            @Override
            public final AccountAdded[] newArray(int size) {
                return new AccountAdded[size];
            }
        }
    }

    /**
     * Single-int layout: the id is written as is, and equality and the hash depend only on id.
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
            t_2.i(out, "out");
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
            return this.id == accountRemoveClicked.id;
        }

        public int hashCode() {
            return this.id;
        }

        public String toString() {
            return "AccountRemoveClicked(id=" + this.id + ')';
        }

        public static final class AccountRemoveClickedCreator implements Creator<AccountRemoveClicked> {
            @Override
            public final AccountRemoveClicked createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                return new AccountRemoveClicked(parcel.readInt());
            }

            @Override
            public final AccountRemoveClicked[] newArray(int size) {
                return new AccountRemoveClicked[size];
            }
        }
    }

    /**
     * The account is written inline by its own writeToParcel, without a class-name header. Reading
     * must therefore go through Account.CREATOR directly, as the creator below does.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountRenamed extends AppEvent {
        public static final Creator<AccountRenamed> CREATOR = new AccountRenamedCreator();
        public final Account account;

        public AccountRenamed(Account account) {
            super();
            t_2.i(account, "account");
            this.account = account;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            t_2.i(out, "out");
            // Flags are passed through unchanged, so the account sees the same write context as
            // this event.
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
            if (!t_2.d(this.account, accountRenamed.account)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.account.hashCode();
        }

        public String toString() {
            return "AccountRenamed(account=" + this.account + ')';
        }

        public static final class AccountRenamedCreator implements Creator<AccountRenamed> {
            @Override
            public final AccountRenamed createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                // Reads the exact bytes written by Account.writeToParcel. Any change to Account's
                // layout changes this event's layout too.
                return new AccountRenamed(Account.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final AccountRenamed[] newArray(int size) {
                return new AccountRenamed[size];
            }
        }
    }
}
