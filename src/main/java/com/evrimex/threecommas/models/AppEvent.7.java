package com.evrimex.threecommas.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Objects;

import app.billing.PlanTier;

@StabilityInferred(parameters = 0)
public abstract class AppEvent implements Parcelable {

    // Kind of bot, with the key it is reported under
    public enum BotType {
        DCA_PRESETS("dca_presetes"),
        DCA_COMPOSITE("dca_composite"),
        DCA_SIMPLE("dca_simple"),
        GRID("grid"),
        UNKNOWN("unknown");

        /**
         * Key used when the bot kind is reported. Values are fixed per constant.
         */
        public final String value;

        BotType(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PlanLimitExceed extends AppEvent {
        /**
         * The framework finds this field by name when unparcelling, so it must stay public, static
         * and named CREATOR.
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
            // No file descriptors are written, so no content flags are set. Every event here
            // returns 0.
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
            return subsPlanCode == exceed.subsPlanCode;
        }

        @Override
        public int hashCode() {
            // Also dereferences subsPlanCode, so a null tier fails here too. Equality uses ==
            // because enum constants are unique.
            return subsPlanCode.hashCode();
        }

        @Override
        public String toString() {
            return "PlanLimitExceed(subsPlanCode=" + subsPlanCode + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Calls name() on the tier, so subsPlanCode must be non-null for the event to be
            // parcelled.
            out.writeString(subsPlanCode.name());
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.PlanLimitExceed> {
            @Override
            public final AppEvent.PlanLimitExceed createFromParcel(Parcel parcel) {
                // The tier travels by its constant name, so renaming a PlanTier constant breaks
                // reading parcels written under the old name. valueOf throws
                // IllegalArgumentException for an unknown name and NullPointerException for a null
                // one.
                return new AppEvent.PlanLimitExceed(PlanTier.valueOf(parcel.readString()));
            }

            @Override
            public final AppEvent.PlanLimitExceed[] newArray(int size) {
                return new AppEvent.PlanLimitExceed[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PlansClicked extends AppEvent {
        /**
         * The single instance that unparcelling returns. Equality for this event is identity.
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
            // Writes a placeholder so the parcel is not empty. The Creator reads and discards it,
            // so the write and the read must change together.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.PlansClicked> {
            @Override
            public final AppEvent.PlansClicked createFromParcel(Parcel parcel) {
                parcel.readInt();
                // Returns the shared instance instead of a new object. This class does not
                // override equals, so equality is identity, and only objects that are INSTANCE
                // compare equal to it. Code that needs equality should use INSTANCE rather than
                // the public constructor.
                return AppEvent.PlansClicked.INSTANCE;
            }

            @Override
            public final AppEvent.PlansClicked[] newArray(int size) {
                return new AppEvent.PlansClicked[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PromocodeApplied extends AppEvent {
        public static final Parcelable.Creator<AppEvent.PromocodeApplied> CREATOR = new AppEvent.PromocodeApplied.Creator();
        public final String promocode;

        public PromocodeApplied(String promocode) {
            super(null);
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
            if (!Objects.equals(promocode, applied.promocode)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Dereferences promocode, so hashing needs a non-null code, while equals compares with
            // Objects.equals and accepts null.
            return promocode.hashCode();
        }

        @Override
        public String toString() {
            return "PromocodeApplied(promocode=" + promocode + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // writeString and readString carry a null promocode through unchanged, so the Creator
            // can produce an event with a null code.
            out.writeString(promocode);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.PromocodeApplied> {
            @Override
            public final AppEvent.PromocodeApplied createFromParcel(Parcel parcel) {
                return new AppEvent.PromocodeApplied(parcel.readString());
            }

            @Override
            public final AppEvent.PromocodeApplied[] newArray(int size) {
                return new AppEvent.PromocodeApplied[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SellAllCoinsToBTCClicked extends AppEvent {
        public static final Parcelable.Creator<AppEvent.SellAllCoinsToBTCClicked> CREATOR = new AppEvent.SellAllCoinsToBTCClicked.Creator();
        /**
         * Plain int id with no range check. Any int, negative included, is written and read back
         * unchanged.
         */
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
            return accountId == clicked.accountId;
        }

        @Override
        public int hashCode() {
            // The account id is its own hash. Equal ids give equal hashes, which keeps hashCode
            // consistent with equals.
            return accountId;
        }

        @Override
        public String toString() {
            return "SellAllCoinsToBTCClicked(accountId=" + accountId + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // A single int is the whole parcel format. It must match the one readInt in the
            // Creator.
            out.writeInt(accountId);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.SellAllCoinsToBTCClicked> {
            @Override
            public final AppEvent.SellAllCoinsToBTCClicked createFromParcel(Parcel parcel) {
                return new AppEvent.SellAllCoinsToBTCClicked(parcel.readInt());
            }

            @Override
            public final AppEvent.SellAllCoinsToBTCClicked[] newArray(int size) {
                return new AppEvent.SellAllCoinsToBTCClicked[size];
            }
        }
    }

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
            return accountId == send.accountId;
        }

        @Override
        public int hashCode() {
            // The account id is its own hash, consistent with the id-only equals.
            return accountId;
        }

        @Override
        public String toString() {
            return "SellAllCoinsToBTCRequestSend(accountId=" + accountId + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(accountId);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.SellAllCoinsToBTCRequestSend> {
            @Override
            public final AppEvent.SellAllCoinsToBTCRequestSend createFromParcel(Parcel parcel) {
                return new AppEvent.SellAllCoinsToBTCRequestSend(parcel.readInt());
            }

            @Override
            public final AppEvent.SellAllCoinsToBTCRequestSend[] newArray(int size) {
                return new AppEvent.SellAllCoinsToBTCRequestSend[size];
            }
        }
    }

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
            return accountId == clicked.accountId;
        }

        @Override
        public int hashCode() {
            // The account id is its own hash, consistent with the id-only equals.
            return accountId;
        }

        @Override
        public String toString() {
            return "SellAllCoinsToUSDTClicked(accountId=" + accountId + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(accountId);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.SellAllCoinsToUSDTClicked> {
            @Override
            public final AppEvent.SellAllCoinsToUSDTClicked createFromParcel(Parcel parcel) {
                return new AppEvent.SellAllCoinsToUSDTClicked(parcel.readInt());
            }

            @Override
            public final AppEvent.SellAllCoinsToUSDTClicked[] newArray(int size) {
                return new AppEvent.SellAllCoinsToUSDTClicked[size];
            }
        }
    }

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
            return accountId == sent.accountId;
        }

        @Override
        public int hashCode() {
            // The account id is its own hash, consistent with the id-only equals.
            return accountId;
        }

        @Override
        public String toString() {
            return "SellAllCoinsToUSDTRequestSent(accountId=" + accountId + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(accountId);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.SellAllCoinsToUSDTRequestSent> {
            @Override
            public final AppEvent.SellAllCoinsToUSDTRequestSent createFromParcel(Parcel parcel) {
                return new AppEvent.SellAllCoinsToUSDTRequestSent(parcel.readInt());
            }

            @Override
            public final AppEvent.SellAllCoinsToUSDTRequestSent[] newArray(int size) {
                return new AppEvent.SellAllCoinsToUSDTRequestSent[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SettingsClicked extends AppEvent {
        /**
         * The single instance that unparcelling returns. With no equals override, a constructed
         * SettingsClicked is not equal to it.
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
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.SettingsClicked> {
            @Override
            public final AppEvent.SettingsClicked createFromParcel(Parcel parcel) {
                parcel.readInt();
                // The placeholder int written by writeToParcel is read first so the parcel
                // position stays in step, then discarded.
                return AppEvent.SettingsClicked.INSTANCE;
            }

            @Override
            public final AppEvent.SettingsClicked[] newArray(int size) {
                return new AppEvent.SettingsClicked[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ShareResultsClicked extends AppEvent {
        public static final Parcelable.Creator<AppEvent.ShareResultsClicked> CREATOR = new AppEvent.ShareResultsClicked.Creator();
        /**
         * Both strings are carried as given, with no parsing of the percentage.
         */
        public final String entity;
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
            // Combines both fields as entity * 31 + profitPercent. For example, with "a" (hash 97)
            // and "b" (hash 98) the result is 97 * 31 + 98 = 3105. Both strings must be non-null
            // here, although equals accepts nulls.
            return entity.hashCode() * 31 + profitPercent.hashCode();
        }

        @Override
        public String toString() {
            return "ShareResultsClicked(entity=" + entity + ", profitPercent=" + profitPercent + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(entity);
            out.writeString(profitPercent);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.ShareResultsClicked> {
            @Override
            public final AppEvent.ShareResultsClicked createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the first string read becomes entity
                // and the second profitPercent. This matches the write order, and swapping the
                // writes would swap the fields.
                return new AppEvent.ShareResultsClicked(parcel.readString(), parcel.readString());
            }

            @Override
            public final AppEvent.ShareResultsClicked[] newArray(int size) {
                return new AppEvent.ShareResultsClicked[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SignIn extends AppEvent {
        /**
         * The single instance that unparcelling returns. Equality is identity, so compare against
         * this object.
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
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.SignIn> {
            @Override
            public final AppEvent.SignIn createFromParcel(Parcel parcel) {
                parcel.readInt();
                // Discards the placeholder int and returns the shared instance.
                return AppEvent.SignIn.INSTANCE;
            }

            @Override
            public final AppEvent.SignIn[] newArray(int size) {
                return new AppEvent.SignIn[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SignUp extends AppEvent {
        /**
         * The single instance that unparcelling returns. Equality is identity, so compare against
         * this object.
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
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.SignUp> {
            @Override
            public final AppEvent.SignUp createFromParcel(Parcel parcel) {
                parcel.readInt();
                // Discards the placeholder int and returns the shared instance.
                return AppEvent.SignUp.INSTANCE;
            }

            @Override
            public final AppEvent.SignUp[] newArray(int size) {
                return new AppEvent.SignUp[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SignUpOrSignInClicked extends AppEvent {
        /**
         * The single instance that unparcelling returns. Equality is identity, so compare against
         * this object.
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
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.SignUpOrSignInClicked> {
            @Override
            public final AppEvent.SignUpOrSignInClicked createFromParcel(Parcel parcel) {
                parcel.readInt();
                // Discards the placeholder int and returns the shared instance.
                return AppEvent.SignUpOrSignInClicked.INSTANCE;
            }

            @Override
            public final AppEvent.SignUpOrSignInClicked[] newArray(int size) {
                return new AppEvent.SignUpOrSignInClicked[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SmartTradeConfirmClicked extends AppEvent {
        /**
         * The single instance that unparcelling returns. Equality is identity, so compare against
         * this object.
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
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.SmartTradeConfirmClicked> {
            @Override
            public final AppEvent.SmartTradeConfirmClicked createFromParcel(Parcel parcel) {
                parcel.readInt();
                // Discards the placeholder int and returns the shared instance.
                return AppEvent.SmartTradeConfirmClicked.INSTANCE;
            }

            @Override
            public final AppEvent.SmartTradeConfirmClicked[] newArray(int size) {
                return new AppEvent.SmartTradeConfirmClicked[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SubscriptionCancelClicked extends AppEvent {
        public static final Parcelable.Creator<AppEvent.SubscriptionCancelClicked> CREATOR = new AppEvent.SubscriptionCancelClicked.Creator();
        /**
         * The id may be null. The parcel format below keeps null apart from every integer value,
         * zero included.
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
            if (!Objects.equals(recurringPaymentProfileId, clicked.recurringPaymentProfileId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Integer id = recurringPaymentProfileId;
            // A null id hashes to 0, matching equals, which treats two null ids as equal.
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
                // The marker is written only on this branch, so a stored id of 0 is still told
                // apart from null: it is written as 1 then 0, while null is written as a lone 0.
                out.writeInt(1);
                value = id;
            }
            out.writeInt(value);
        }

        public static final class Creator implements Parcelable.Creator<AppEvent.SubscriptionCancelClicked> {
            @Override
            public final AppEvent.SubscriptionCancelClicked createFromParcel(Parcel parcel) {
                // Reads the marker first and the id only when the marker is non-zero, so a null id
                // takes one int and any non-null id, zero included, takes two. This must stay in
                // step with writeToParcel above.
                return new AppEvent.SubscriptionCancelClicked(parcel.readInt() == 0 ? null
                        : Integer.valueOf(parcel.readInt()));
            }

            @Override
            public final AppEvent.SubscriptionCancelClicked[] newArray(int size) {
                return new AppEvent.SubscriptionCancelClicked[size];
            }
        }
    }
}
