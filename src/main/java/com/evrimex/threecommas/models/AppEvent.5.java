package com.evrimex.threecommas.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.events.impls.FirebaseTracker;
import com.evrimex.threecommas.models.bots.GridBot;
import cu.t_2;

@StabilityInferred(parameters = 0)
public abstract class AppEvent implements Parcelable {
    @StabilityInferred(parameters = 0)
    public static final class GridBotProfitPerGridLessCommission extends AppEvent {
        /**
         * The constructor is public, so a new instance made elsewhere is a distinct object.
         * Equality is by identity, so such an object never equals INSTANCE.
         */
        public static final AppEvent.GridBotProfitPerGridLessCommission INSTANCE;
        public static final android.os.Parcelable.Creator<AppEvent.GridBotProfitPerGridLessCommission> CREATOR;

        public GridBotProfitPerGridLessCommission() {
            super(null);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            t_2.i(out, "out");
            // Singletons carry no state; only a marker value is written.
            out.writeInt(1);
        }

        static {
            // Android finds the creator through a public static field named CREATOR. Renaming or
            // removing this field makes the class impossible to unparcel.
            CREATOR = new AppEvent.GridBotProfitPerGridLessCommission.GridBotProfitPerGridLessCommissionCreator();
            INSTANCE = new AppEvent.GridBotProfitPerGridLessCommission();
        }

        public static final class GridBotProfitPerGridLessCommissionCreator implements Creator<AppEvent.GridBotProfitPerGridLessCommission> {
            @Override
            public final AppEvent.GridBotProfitPerGridLessCommission createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                // The marker is read and discarded only to keep the parcel position in step with
                // what writeToParcel wrote.
                parcel.readInt();
                // This returns the shared INSTANCE rather than a new object. These singletons
                // don't override equals or hashCode, so keeping one object keeps identity
                // comparisons true after a round trip.
                return AppEvent.GridBotProfitPerGridLessCommission.INSTANCE;
            }

            @Override
            public final AppEvent.GridBotProfitPerGridLessCommission[] newArray(int size) {
                return new AppEvent.GridBotProfitPerGridLessCommission[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class GridBotNotEditable extends AppEvent {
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
            t_2.i(out, "out");
            out.writeInt(1);
        }

        static {
            CREATOR = new AppEvent.GridBotNotEditable.GridBotNotEditableCreator();
            INSTANCE = new AppEvent.GridBotNotEditable();
        }

        public static final class GridBotNotEditableCreator implements Creator<AppEvent.GridBotNotEditable> {
            @Override
            public final AppEvent.GridBotNotEditable createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                parcel.readInt();
                return AppEvent.GridBotNotEditable.INSTANCE;
            }

            @Override
            public final AppEvent.GridBotNotEditable[] newArray(int size) {
                return new AppEvent.GridBotNotEditable[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LogOut extends AppEvent {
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
            t_2.i(out, "out");
            out.writeInt(1);
        }

        static {
            CREATOR = new AppEvent.LogOut.LogOutCreator();
            INSTANCE = new AppEvent.LogOut();
        }

        public static final class LogOutCreator implements Creator<AppEvent.LogOut> {
            @Override
            public final AppEvent.LogOut createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                parcel.readInt();
                return AppEvent.LogOut.INSTANCE;
            }

            @Override
            public final AppEvent.LogOut[] newArray(int size) {
                return new AppEvent.LogOut[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LastNewsScrolledOnSession extends AppEvent {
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
            t_2.i(out, "out");
            out.writeInt(1);
        }

        static {
            CREATOR = new AppEvent.LastNewsScrolledOnSession.LastNewsScrolledOnSessionCreator();
            INSTANCE = new AppEvent.LastNewsScrolledOnSession();
        }

        public static final class LastNewsScrolledOnSessionCreator implements Creator<AppEvent.LastNewsScrolledOnSession> {
            @Override
            public final AppEvent.LastNewsScrolledOnSession createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                parcel.readInt();
                return AppEvent.LastNewsScrolledOnSession.INSTANCE;
            }

            @Override
            public final AppEvent.LastNewsScrolledOnSession[] newArray(int size) {
                return new AppEvent.LastNewsScrolledOnSession[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class GridBotDeleted extends AppEvent {
        public final int botId;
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
            t_2.i(out, "out");
            // botId is written as a bare int with no marker, so the creator reads exactly one int
            // back.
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
                if (this.botId != deleted.botId) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // The id itself is the hash, so events with equal ids hash equally, as equals
            // requires.
            return this.botId;
        }

        @Override
        public String toString() {
            return "GridBotDeleted(botId=" + this.botId + ')';
        }

        static {
            CREATOR = new AppEvent.GridBotDeleted.GridBotDeletedCreator();
        }

        public static final class GridBotDeletedCreator implements Creator<AppEvent.GridBotDeleted> {
            @Override
            public final AppEvent.GridBotDeleted createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                return new AppEvent.GridBotDeleted(parcel.readInt());
            }

            @Override
            public final AppEvent.GridBotDeleted[] newArray(int size) {
                return new AppEvent.GridBotDeleted[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class GridBotDisabled extends AppEvent {
        public final GridBot bot;
        public static final android.os.Parcelable.Creator<AppEvent.GridBotDisabled> CREATOR;

        public GridBotDisabled(GridBot bot) {
            super(null);
            t_2.i(bot, "bot");
            this.bot = bot;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            t_2.i(out, "out");
            // The bot is written inline with no type tag and no null marker. The creator reads it
            // back directly with GridBot.CREATOR, so bot must never be null here.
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
                return t_2.d(this.bot, disabled.bot);
            }
        }

        @Override
        public int hashCode() {
            return this.bot.hashCode();
        }

        @Override
        public String toString() {
            return "GridBotDisabled(bot=" + this.bot + ')';
        }

        static {
            CREATOR = new AppEvent.GridBotDisabled.GridBotDisabledCreator();
        }

        public static final class GridBotDisabledCreator implements Creator<AppEvent.GridBotDisabled> {
            @Override
            public final AppEvent.GridBotDisabled createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                // This must mirror writeToParcel: the bot's own fields start at the current parcel
                // position.
                return new AppEvent.GridBotDisabled(GridBot.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final AppEvent.GridBotDisabled[] newArray(int size) {
                return new AppEvent.GridBotDisabled[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class GridBotDisableClicked extends AppEvent {
        public final GridBot bot;
        public static final android.os.Parcelable.Creator<AppEvent.GridBotDisableClicked> CREATOR;

        public GridBotDisableClicked(GridBot bot) {
            super(null);
            t_2.i(bot, "bot");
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
            t_2.i(out, "out");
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
                return t_2.d(this.bot, clicked.bot);
            }
        }

        @Override
        public int hashCode() {
            return this.bot.hashCode();
        }

        @Override
        public String toString() {
            return "GridBotDisableClicked(bot=" + this.bot + ')';
        }

        static {
            CREATOR = new AppEvent.GridBotDisableClicked.GridBotDisableClickedCreator();
        }

        public static final class GridBotDisableClickedCreator implements Creator<AppEvent.GridBotDisableClicked> {
            @Override
            public final AppEvent.GridBotDisableClicked createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                return new AppEvent.GridBotDisableClicked(GridBot.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final AppEvent.GridBotDisableClicked[] newArray(int size) {
                return new AppEvent.GridBotDisableClicked[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class GridBotEdited extends AppEvent {
        public final GridBot bot;
        public final boolean botWasEnabled;
        public static final android.os.Parcelable.Creator<AppEvent.GridBotEdited> CREATOR;

        public GridBotEdited(GridBot bot, boolean botWasEnabled) {
            super(null);
            t_2.i(bot, "bot");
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
            t_2.i(out, "out");
            // Layout is the bot's fields followed by one int, 1 if botWasEnabled and 0 otherwise.
            this.bot.writeToParcel(out, flags);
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
                if (!t_2.d(this.bot, edited.bot)) {
                    return false;
                } else {
                    return this.botWasEnabled == edited.botWasEnabled;
                }
            }
        }

        @Override
        public int hashCode() {
            int botHash = this.bot.hashCode();
            int wasEnabled = this.botWasEnabled ? 1 : 0;
            int enabledHash;
            if (wasEnabled != 0) {
                enabledHash = 1;
            } else {
                enabledHash = 0;
            }

            // This is the usual 31-multiplier combination. A bot hash of 10 gives 311 when
            // botWasEnabled is true and 310 when it is false.
            return botHash * 31 + enabledHash;
        }

        @Override
        public String toString() {
            return "GridBotEdited(bot=" + this.bot + ", botWasEnabled=" + this.botWasEnabled + ')';
        }

        static {
            CREATOR = new AppEvent.GridBotEdited.GridBotEditedCreator();
        }

        public static final class GridBotEditedCreator implements Creator<AppEvent.GridBotEdited> {
            @Override
            public final AppEvent.GridBotEdited createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                // Java evaluates arguments left to right, so the bot is read before the enabled
                // flag, matching writeToParcel. If this is split into locals, keep that order. Any
                // nonzero int reads back as true.
                return new AppEvent.GridBotEdited(GridBot.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            }

            @Override
            public final AppEvent.GridBotEdited[] newArray(int size) {
                return new AppEvent.GridBotEdited[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class GridBotEnabled extends AppEvent {
        public final GridBot bot;
        public static final android.os.Parcelable.Creator<AppEvent.GridBotEnabled> CREATOR;

        public GridBotEnabled(GridBot bot) {
            super(null);
            t_2.i(bot, "bot");
            this.bot = bot;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            t_2.i(out, "out");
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
                return t_2.d(this.bot, enabled.bot);
            }
        }

        @Override
        public int hashCode() {
            return this.bot.hashCode();
        }

        @Override
        public String toString() {
            return "GridBotEnabled(bot=" + this.bot + ')';
        }

        static {
            CREATOR = new AppEvent.GridBotEnabled.GridBotEnabledCreator();
        }

        public static final class GridBotEnabledCreator implements Creator<AppEvent.GridBotEnabled> {
            @Override
            public final AppEvent.GridBotEnabled createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                return new AppEvent.GridBotEnabled(GridBot.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final AppEvent.GridBotEnabled[] newArray(int size) {
                return new AppEvent.GridBotEnabled[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class GridBotEnableClicked extends AppEvent {
        public final GridBot bot;
        public static final android.os.Parcelable.Creator<AppEvent.GridBotEnableClicked> CREATOR;

        public GridBotEnableClicked(GridBot bot) {
            super(null);
            t_2.i(bot, "bot");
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
            t_2.i(out, "out");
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
                return t_2.d(this.bot, clicked.bot);
            }
        }

        @Override
        public int hashCode() {
            return this.bot.hashCode();
        }

        @Override
        public String toString() {
            return "GridBotEnableClicked(bot=" + this.bot + ')';
        }

        static {
            CREATOR = new AppEvent.GridBotEnableClicked.GridBotEnableClickedCreator();
        }

        public static final class GridBotEnableClickedCreator implements Creator<AppEvent.GridBotEnableClicked> {
            @Override
            public final AppEvent.GridBotEnableClicked createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                return new AppEvent.GridBotEnableClicked(GridBot.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final AppEvent.GridBotEnableClicked[] newArray(int size) {
                return new AppEvent.GridBotEnableClicked[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class KnowledgeBaseCollectionSelected extends AppEvent {
        public final String collectionName;
        public static final android.os.Parcelable.Creator<AppEvent.KnowledgeBaseCollectionSelected> CREATOR;

        public KnowledgeBaseCollectionSelected(String collectionName) {
            super(null);
            t_2.i(collectionName, "collectionName");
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
            t_2.i(out, "out");
            // The name is written with writeString and read back with readString in the creator.
            // Nothing else is in this parcel.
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
                return t_2.d(this.collectionName, selected.collectionName);
            }
        }

        @Override
        public int hashCode() {
            return this.collectionName.hashCode();
        }

        @Override
        public String toString() {
            return "KnowledgeBaseCollectionSelected(collectionName=" + this.collectionName + ')';
        }

        static {
            CREATOR = new AppEvent.KnowledgeBaseCollectionSelected.KnowledgeBaseCollectionSelectedCreator();
        }

        public static final class KnowledgeBaseCollectionSelectedCreator implements Creator<AppEvent.KnowledgeBaseCollectionSelected> {
            @Override
            public final AppEvent.KnowledgeBaseCollectionSelected createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                return new AppEvent.KnowledgeBaseCollectionSelected(parcel.readString());
            }

            @Override
            public final AppEvent.KnowledgeBaseCollectionSelected[] newArray(int size) {
                return new AppEvent.KnowledgeBaseCollectionSelected[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class InAppPurchase extends AppEvent {
        public final String transactionId;
        public final String eventValue;
        public final String itemId;
        public final FirebaseTracker.SubscriptionDuration duration;
        public final String price;
        public final FirebaseTracker.PlanType planType;
        public static final android.os.Parcelable.Creator<AppEvent.InAppPurchase> CREATOR;

        public InAppPurchase(String transactionId, String eventValue, String itemId, FirebaseTracker.SubscriptionDuration duration, String price, FirebaseTracker.PlanType planType) {
            super(null);
            t_2.i(itemId, "id");
            t_2.i(price, "price");
            // transactionId, eventValue, duration and planType may be null. writeToParcel,
            // createFromParcel, equals and hashCode all handle null for these four.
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
            t_2.i(out, "out");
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
                if (!t_2.d(this.transactionId, purchase.transactionId)) {
                    return false;
                } else if (!t_2.d(this.eventValue, purchase.eventValue)) {
                    return false;
                } else if (!t_2.d(this.itemId, purchase.itemId)) {
                    return false;
                } else if (this.duration != purchase.duration) {
                    return false;
                } else if (!t_2.d(this.price, purchase.price)) {
                    return false;
                } else {
                    return this.planType == purchase.planType;
                }
            }
        }

        @Override
        public int hashCode() {
            String transactionId = this.transactionId;
            // Nullable fields (transactionId, eventValue, duration, planType) count as 0. Fields
            // are folded in declaration order with a multiplier of 31, and int overflow simply
            // wraps.
            int result = (transactionId == null ? 0 : transactionId.hashCode()) * 31;
            String eventValue = this.eventValue;
            // Worked example: if itemId hashes to 2, price hashes to 3 and every nullable field is
            // null, the result is ((0*31+2)*31 = 62, then (62*31+3)*31 = 59675, plus 0 for
            // planType = 59675.
            result = ((result + (eventValue == null ? 0 : eventValue.hashCode())) * 31 + this.itemId.hashCode()) * 31;
            FirebaseTracker.SubscriptionDuration duration = this.duration;
            // itemId and price are hashed without a null guard, so hashCode throws
            // NullPointerException if either is null.
            result = ((result + (duration == null ? 0 : duration.hashCode())) * 31 + this.price.hashCode()) * 31;
            FirebaseTracker.PlanType planType = this.planType;
            return result + (planType == null ? 0 : planType.hashCode());
        }

        @Override
        public String toString() {
            // itemId appears under the label "id" here. Anything that parses this text must use
            // that label.
            return "InAppPurchase(transactionId=" + this.transactionId + ", eventValue=" + this.eventValue + ", id=" + this.itemId + ", duration=" + this.duration + ", price=" + this.price + ", planType=" + this.planType + ')';
        }

        static {
            CREATOR = new AppEvent.InAppPurchase.InAppPurchaseCreator();
        }

        public static final class InAppPurchaseCreator implements Creator<AppEvent.InAppPurchase> {
            @Override
            public final AppEvent.InAppPurchase createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                FirebaseTracker.SubscriptionDuration duration = null;
                // These reads must follow the write order exactly: transactionId, eventValue,
                // itemId, the duration flag and name, price, then the planType flag and name. One
                // step out of order shifts every later field.
                String transactionId = parcel.readString();
                String eventValue = parcel.readString();
                String itemId = parcel.readString();
                if (parcel.readInt() != 0) {
                    // valueOf throws IllegalArgumentException for a name that matches no constant.
                    // Renaming or removing a SubscriptionDuration constant therefore breaks
                    // reading parcels that were written before the change, such as saved instance
                    // state.
                    duration = FirebaseTracker.SubscriptionDuration.valueOf(parcel.readString());
                }

                String price = parcel.readString();
                FirebaseTracker.PlanType planType;
                if (parcel.readInt() == 0) {
                    planType = null;
                } else {
                    // Same rule as duration: PlanType constant names are part of the parcel
                    // format.
                    planType = FirebaseTracker.PlanType.valueOf(parcel.readString());
                }

                return new AppEvent.InAppPurchase(transactionId, eventValue, itemId, duration, price, planType);
            }

            @Override
            public final AppEvent.InAppPurchase[] newArray(int size) {
                return new AppEvent.InAppPurchase[size];
            }
        }
    }

    /**
     * Each constant carries a string that differs from its name(). Code that needs that string
     * must use value, not name() or toString().
     */
    public enum BotStrategy {
        DCA_PRESETS("dca_presetes"),
        DCA_COMPOSITE("dca_composite"),
        DCA_SIMPLE("dca_simple"),
        GRID("grid"),
        UNKNOWN("unknown");

        public final String value;

        private BotStrategy(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        /**
         * A new array is built on every call, in declaration order, so a caller may modify it
         * without affecting other callers. When a constant is added, it must be added here too,
         * because this list is written out by hand.
         */
        public static final AppEvent.BotStrategy[] allValues() {
            return new AppEvent.BotStrategy[]{DCA_PRESETS, DCA_COMPOSITE, DCA_SIMPLE, GRID, UNKNOWN};
        }
    }
}
