package com.evrimex.threecommas.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;
import com.evrimex.threecommas.models.bots.DcaBot;
import com.evrimex.threecommas.models.deals.Deal;
import cu.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public abstract class AppEvent implements Parcelable {
    @StabilityInferred(parameters = 0)
    public static final class DcaBotDisabled extends AppEvent {
        @NotNull
        public static final Creator<DcaBotDisabled> CREATOR = new DcaBotDisabledCreator();

        @NotNull
        public final DcaBot bot;

        public DcaBotDisabled(@NotNull DcaBot bot) {
            super(null);
            Intrinsics.checkNotNullParameter(bot, "bot");
            this.bot = bot;
        }

        @Override
        public int describeContents() {
            // Returns 0 without asking the bot's describeContents, so flags the payload might
            // report are not passed on here.
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // The class is final, so this instanceof is an exact type check. Events of different
            // types never compare equal, even when they carry the same bot.
            if (!(other instanceof DcaBotDisabled)) return false;

            DcaBotDisabled d = (DcaBotDisabled) other;
            if (!Intrinsics.areEqual(bot, d.bot)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Matches equals, which compares only the bot. Events of different types holding the
            // same bot share a hash but are still unequal.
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
            // The flags are passed through unchanged, so the bot decides how they affect its own
            // layout.
            bot.writeToParcel(out, flags);
        }

        public static final class DcaBotDisabledCreator implements Creator<DcaBotDisabled> {
            @NotNull
            @Override
            public final DcaBotDisabled createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back exactly what bot.writeToParcel wrote. This only works while DcaBot's
                // writer and its CREATOR agree.
                return new DcaBotDisabled(DcaBot.CREATOR.createFromParcel(parcel));
            }

            @NotNull
            @Override
            public final DcaBotDisabled[] newArray(int size) {
                // Required by Parcelable.Creator for reading typed arrays. Every slot starts out
                // null.
                return new DcaBotDisabled[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DcaBotEdited extends AppEvent {
        @NotNull
        public static final Creator<DcaBotEdited> CREATOR = new DcaBotEditedCreator();

        @NotNull
        public final DcaBot bot;

        public DcaBotEdited(@NotNull DcaBot bot) {
            super(null);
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
            if (!Intrinsics.areEqual(bot, d.bot)) return false;
            return true;
        }

        @Override
        public int hashCode() {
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
            bot.writeToParcel(out, flags);
        }

        public static final class DcaBotEditedCreator implements Creator<DcaBotEdited> {
            @NotNull
            @Override
            public final DcaBotEdited createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DcaBotEdited(DcaBot.CREATOR.createFromParcel(parcel));
            }

            @NotNull
            @Override
            public final DcaBotEdited[] newArray(int size) {
                return new DcaBotEdited[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DcaBotEnableClicked extends AppEvent {
        @NotNull
        public static final Creator<DcaBotEnableClicked> CREATOR = new DcaBotEnableClickedCreator();

        @NotNull
        public final DcaBot bot;

        public DcaBotEnableClicked(@NotNull DcaBot bot) {
            super(null);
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
            if (!Intrinsics.areEqual(bot, d.bot)) return false;
            return true;
        }

        @Override
        public int hashCode() {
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
            bot.writeToParcel(out, flags);
        }

        public static final class DcaBotEnableClickedCreator implements Creator<DcaBotEnableClicked> {
            @NotNull
            @Override
            public final DcaBotEnableClicked createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DcaBotEnableClicked(DcaBot.CREATOR.createFromParcel(parcel));
            }

            @NotNull
            @Override
            public final DcaBotEnableClicked[] newArray(int size) {
                return new DcaBotEnableClicked[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DcaBotEnabled extends AppEvent {
        @NotNull
        public static final Creator<DcaBotEnabled> CREATOR = new DcaBotEnabledCreator();

        @NotNull
        public final DcaBot bot;

        public DcaBotEnabled(@NotNull DcaBot bot) {
            super(null);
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
            if (!Intrinsics.areEqual(bot, d.bot)) return false;
            return true;
        }

        @Override
        public int hashCode() {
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
            bot.writeToParcel(out, flags);
        }

        public static final class DcaBotEnabledCreator implements Creator<DcaBotEnabled> {
            @NotNull
            @Override
            public final DcaBotEnabled createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DcaBotEnabled(DcaBot.CREATOR.createFromParcel(parcel));
            }

            @NotNull
            @Override
            public final DcaBotEnabled[] newArray(int size) {
                return new DcaBotEnabled[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DealCancelClicked extends AppEvent {
        @NotNull
        public static final Creator<DealCancelClicked> CREATOR = new DealCancelClickedCreator();

        @NotNull
        public final Deal deal;

        public DealCancelClicked(@NotNull Deal deal) {
            super(null);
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
            if (!Intrinsics.areEqual(deal, d.deal)) return false;
            return true;
        }

        @Override
        public int hashCode() {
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
            // Must stay paired with Deal.CREATOR in createFromParcel. Nothing else is written
            // before or after the deal.
            deal.writeToParcel(out, flags);
        }

        public static final class DealCancelClickedCreator implements Creator<DealCancelClicked> {
            @NotNull
            @Override
            public final DealCancelClicked createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DealCancelClicked(Deal.CREATOR.createFromParcel(parcel));
            }

            @NotNull
            @Override
            public final DealCancelClicked[] newArray(int size) {
                return new DealCancelClicked[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DealCanceled extends AppEvent {
        @NotNull
        public static final Creator<DealCanceled> CREATOR = new DealCanceledCreator();

        @NotNull
        public final Deal deal;

        public DealCanceled(@NotNull Deal deal) {
            super(null);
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
            if (!Intrinsics.areEqual(deal, d.deal)) return false;
            return true;
        }

        @Override
        public int hashCode() {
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
            deal.writeToParcel(out, flags);
        }

        public static final class DealCanceledCreator implements Creator<DealCanceled> {
            @NotNull
            @Override
            public final DealCanceled createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DealCanceled(Deal.CREATOR.createFromParcel(parcel));
            }

            @NotNull
            @Override
            public final DealCanceled[] newArray(int size) {
                return new DealCanceled[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DealEdited extends AppEvent {
        @NotNull
        public static final Creator<DealEdited> CREATOR = new DealEditedCreator();

        @NotNull
        public final Deal deal;

        public DealEdited(@NotNull Deal deal) {
            super(null);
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
            if (!Intrinsics.areEqual(deal, d.deal)) return false;
            return true;
        }

        @Override
        public int hashCode() {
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
            deal.writeToParcel(out, flags);
        }

        public static final class DealEditedCreator implements Creator<DealEdited> {
            @NotNull
            @Override
            public final DealEdited createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DealEdited(Deal.CREATOR.createFromParcel(parcel));
            }

            @NotNull
            @Override
            public final DealEdited[] newArray(int size) {
                return new DealEdited[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DealForceCloseClicked extends AppEvent {
        @NotNull
        public static final Creator<DealForceCloseClicked> CREATOR = new DealForceCloseClickedCreator();

        @NotNull
        public final Deal deal;

        public DealForceCloseClicked(@NotNull Deal deal) {
            super(null);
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
            if (!Intrinsics.areEqual(deal, d.deal)) return false;
            return true;
        }

        @Override
        public int hashCode() {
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
            deal.writeToParcel(out, flags);
        }

        public static final class DealForceCloseClickedCreator implements Creator<DealForceCloseClicked> {
            @NotNull
            @Override
            public final DealForceCloseClicked createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DealForceCloseClicked(Deal.CREATOR.createFromParcel(parcel));
            }

            @NotNull
            @Override
            public final DealForceCloseClicked[] newArray(int size) {
                return new DealForceCloseClicked[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DealForceClosed extends AppEvent {
        @NotNull
        public static final Creator<DealForceClosed> CREATOR = new DealForceClosedCreator();

        @NotNull
        public final Deal deal;

        public DealForceClosed(@NotNull Deal deal) {
            super(null);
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
            if (!Intrinsics.areEqual(deal, d.deal)) return false;
            return true;
        }

        @Override
        public int hashCode() {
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
            deal.writeToParcel(out, flags);
        }

        public static final class DealForceClosedCreator implements Creator<DealForceClosed> {
            @NotNull
            @Override
            public final DealForceClosed createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DealForceClosed(Deal.CREATOR.createFromParcel(parcel));
            }

            @NotNull
            @Override
            public final DealForceClosed[] newArray(int size) {
                return new DealForceClosed[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DealFundsAdded extends AppEvent {
        @NotNull
        public static final Creator<DealFundsAdded> CREATOR = new DealFundsAddedCreator();

        @NotNull
        public final Deal deal;

        public DealFundsAdded(@NotNull Deal deal) {
            super(null);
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
            if (!Intrinsics.areEqual(deal, d.deal)) return false;
            return true;
        }

        @Override
        public int hashCode() {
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
            deal.writeToParcel(out, flags);
        }

        public static final class DealFundsAddedCreator implements Creator<DealFundsAdded> {
            @NotNull
            @Override
            public final DealFundsAdded createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DealFundsAdded(Deal.CREATOR.createFromParcel(parcel));
            }

            @NotNull
            @Override
            public final DealFundsAdded[] newArray(int size) {
                return new DealFundsAdded[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DealNewStartClicked extends AppEvent {
        @NotNull
        public static final Creator<DealNewStartClicked> CREATOR = new DealNewStartClickedCreator();

        public final int botId;

        public DealNewStartClicked(int botId) {
            super(null);
            // Any int is accepted, including 0 and negative values; nothing here checks the range.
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
            if (botId != d.botId) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so botId 42 hashes to 42. Equal ids
            // therefore always give equal hashes.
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
            // The layout is exactly one int, read back by parcel.readInt() in the creator. A field
            // added later must be written after it and read after it in the same order.
            out.writeInt(botId);
        }

        public static final class DealNewStartClickedCreator implements Creator<DealNewStartClicked> {
            @NotNull
            @Override
            public final DealNewStartClicked createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the single int written above. If the parcel is exhausted, readInt returns
                // 0, so a truncated parcel yields botId 0 rather than failing.
                return new DealNewStartClicked(parcel.readInt());
            }

            @NotNull
            @Override
            public final DealNewStartClicked[] newArray(int size) {
                return new DealNewStartClicked[size];
            }
        }
    }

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
            if (botId != d.botId) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Identity hash of the int, so botId 7 hashes to 7.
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
            out.writeInt(botId);
        }

        public static final class DealNewStartedCreator implements Creator<DealNewStarted> {
            @NotNull
            @Override
            public final DealNewStarted createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DealNewStarted(parcel.readInt());
            }

            @NotNull
            @Override
            public final DealNewStarted[] newArray(int size) {
                return new DealNewStarted[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DealsOpened extends AppEvent {
        @NotNull
        public static final DealsOpened INSTANCE = new DealsOpened();

        @NotNull
        public static final Creator<DealsOpened> CREATOR = new DealsOpenedCreator();

        /**
         * The constructor is public, so new DealsOpened() compiles. Such an object is never equal
         * to INSTANCE.
         */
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
            // Writes one int even though the event has no data. The creator reads it back and
            // throws it away, so the two calls must stay paired. Dropping either one misaligns
            // anything read after this event from the same parcel.
            out.writeInt(1);
        }

        public static final class DealsOpenedCreator implements Creator<DealsOpened> {
            @NotNull
            @Override
            public final DealsOpened createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the int written by writeToParcel. Its value is never checked, so any
                // int leads to the same result.
                parcel.readInt();
                // Returns the shared instance instead of a new object. A round trip through a
                // parcel therefore keeps equality with INSTANCE.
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
     * Each constant carries a string value that is separate from its name(). The values are not
     * always the lowercase name, so one cannot be computed from the other. Text matched against
     * name() will not find these constants; compare it with value instead.
     */
    public enum BotStrategy {
        DCA_PRESETS("dca_presetes"),
        DCA_COMPOSITE("dca_composite"),
        DCA_SIMPLE("dca_simple"),
        GRID("grid"),
        UNKNOWN("unknown"),
        ;

        /**
         * The string form of the strategy. Two constants never share a value, so matching on value
         * picks at most one constant.
         */
        @NotNull
        public final String value;

        BotStrategy(String value) {
            this.value = value;
        }

        @NotNull
        public final String getValue() {
            return value;
        }
    }
}
