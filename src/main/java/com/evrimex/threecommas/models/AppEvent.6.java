package com.evrimex.threecommas.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;
import app.analytics.AppScreen;
import cu.t_2;
import feed.NewsSource;
import java.util.List;
import pairs.PairPresentation;

/**
 * Every subclass is Parcelable and writes its own fields. Each CREATOR must read back exactly what
 * its writeToParcel wrote, with the same types in the same order. Otherwise every later read from
 * the same parcel goes out of step.
 */
@StabilityInferred(parameters = 0)
public abstract class AppEvent implements Parcelable {

    /**
     * Each constant carries a separate string in value. Code reading value gets that string, not
     * name(), so renaming a constant leaves value unchanged, and editing a string leaves name()
     * unchanged.
     */
    public enum BotStrategy {
        DCA_PRESETS("dca_presetes"),
        DCA_COMPOSITE("dca_composite"),
        DCA_SIMPLE("dca_simple"),
        GRID("grid"),
        UNKNOWN("unknown");

        public final String value;

        BotStrategy(String str) {
            this.value = str;
        }

        public final String getValue() {
            return this.value;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PaperAdded extends AppEvent {

        /**
         * The creator hands back this shared instance, so a round trip through a parcel yields
         * this same object. Equality is by identity because equals is not overridden, so an object
         * made with the public constructor is not equal to this one.
         */
        public static final PaperAdded instance = new PaperAdded();

        public static final android.os.Parcelable.Creator<PaperAdded> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<PaperAdded> {
            @Override
            public final PaperAdded createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                // Consumes the placeholder int written by writeToParcel. If this read is dropped
                // while the write stays, four bytes are left for the next reader of the parcel to
                // take as its own data.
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
            t_2.i(parcel, "out");
            // The value of this placeholder is ignored on read. The write and the matching readInt
            // must be kept or removed together.
            parcel.writeInt(1);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LogOutClicked extends AppEvent {

        /**
         * Same singleton scheme as PaperAdded: one placeholder int is written and skipped on read,
         * and equality is by identity.
         */
        public static final LogOutClicked instance = new LogOutClicked();

        public static final android.os.Parcelable.Creator<LogOutClicked> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<LogOutClicked> {
            @Override
            public final LogOutClicked createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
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
            t_2.i(parcel, "out");
            parcel.writeInt(1);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NewsFeedOpened extends AppEvent {

        public final AppScreen openedFrom;

        public static final android.os.Parcelable.Creator<NewsFeedOpened> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<NewsFeedOpened> {
            @Override
            public final NewsFeedOpened createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                // The enum travels by name(). valueOf throws IllegalArgumentException when the
                // name matches no constant, so renaming an AppScreen constant breaks reading any
                // parcel that still holds the old name.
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
            t_2.i(parcel, "out");
            // Using name() rather than ordinal() means reordering the enum's constants does not
            // change what is read back.
            parcel.writeString(this.openedFrom.name());
        }

        @Override
        public String toString() {
            return "NewsFeedOpened(openedFrom=" + this.openedFrom + ")";
        }

        @Override
        public int hashCode() {
            // An enum's hashCode is identity-based and can differ between runs, so this value is
            // only meaningful within one process.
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
            // == is enough here because each enum constant is a single instance.
            return this.openedFrom == ((NewsFeedOpened) obj).openedFrom;
        }

        public NewsFeedOpened(AppScreen appScreen) {
            super(null);
            t_2.i(appScreen, "openedFrom");
            this.openedFrom = appScreen;
        }

        public final AppScreen getOpenedFrom() {
            return this.openedFrom;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NewsArticleChosen extends AppEvent {

        public final String title;
        public final NewsSource source;

        public static final android.os.Parcelable.Creator<NewsArticleChosen> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<NewsArticleChosen> {
            @Override
            public final NewsArticleChosen createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                // Java evaluates arguments left to right, so the first readString becomes title
                // and the second the source name. This matches the write order below.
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
            t_2.i(parcel, "out");
            // The order must stay title then source. Swapping only here would feed the title to
            // NewsSource.valueOf on read, and that throws unless the title happens to be a
            // constant name.
            parcel.writeString(this.title);
            parcel.writeString(this.source.name());
        }

        @Override
        public String toString() {
            return "NewsArticleChosen(title=" + this.title + ", source=" + this.source + ")";
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combine. As with NewsFeedOpened, the enum part makes the
            // result vary between runs.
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
            if (!t_2.d(this.title, newsArticleChosen.title)) {
                return false;
            }
            return this.source == newsArticleChosen.source;
        }

        public NewsArticleChosen(String str, NewsSource newsSource) {
            super(null);
            t_2.i(str, "title");
            t_2.i(newsSource, "source");
            this.title = str;
            this.source = newsSource;
        }

        public final String getTitle() {
            return this.title;
        }

        public final NewsSource getSource() {
            return this.source;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OrderCancelClicked extends AppEvent {

        public final int tradeId;
        public final int orderId;

        public static final android.os.Parcelable.Creator<OrderCancelClicked> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<OrderCancelClicked> {
            @Override
            public final OrderCancelClicked createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                // Left-to-right evaluation makes the first readInt tradeId and the second orderId.
                // Swapping the writes without swapping here would silently transpose the two ids
                // instead of failing.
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
            t_2.i(parcel, "out");
            parcel.writeInt(this.tradeId);
            parcel.writeInt(this.orderId);
        }

        @Override
        public String toString() {
            return "OrderCancelClicked(tradeId=" + this.tradeId + ", orderId=" + this.orderId + ")";
        }

        @Override
        public int hashCode() {
            // Example: tradeId 2 and orderId 5 give 67. Distinct pairs can collide, e.g. (1, 0)
            // and (0, 31) both give 31, and equals still tells them apart. Large ids wrap on int
            // overflow, which is harmless for a hash.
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
            // Both ids must match, so two events on the same trade with different orders are
            // unequal.
            if (this.tradeId != orderCancelClicked.tradeId) {
                return false;
            }
            return this.orderId == orderCancelClicked.orderId;
        }

        public OrderCancelClicked(int i, int i2) {
            super(null);
            this.tradeId = i;
            this.orderId = i2;
        }

        public final int getTradeId() {
            return this.tradeId;
        }

        public final int getOrderId() {
            return this.orderId;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OrderForceCloseClicked extends AppEvent {

        /**
         * Same two-int layout, read order and hash as OrderCancelClicked. Since the classes
         * differ, an OrderCancelClicked and an OrderForceCloseClicked with equal ids are never
         * equal.
         */
        public final int tradeId;
        public final int orderId;

        public static final android.os.Parcelable.Creator<OrderForceCloseClicked> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<OrderForceCloseClicked> {
            @Override
            public final OrderForceCloseClicked createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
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
            t_2.i(parcel, "out");
            parcel.writeInt(this.tradeId);
            parcel.writeInt(this.orderId);
        }

        @Override
        public String toString() {
            return "OrderForceCloseClicked(tradeId=" + this.tradeId + ", orderId=" + this.orderId + ")";
        }

        @Override
        public int hashCode() {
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
            if (this.tradeId != orderForceCloseClicked.tradeId) {
                return false;
            }
            return this.orderId == orderForceCloseClicked.orderId;
        }

        public OrderForceCloseClicked(int i, int i2) {
            super(null);
            this.tradeId = i;
            this.orderId = i2;
        }

        public final int getTradeId() {
            return this.tradeId;
        }

        public final int getOrderId() {
            return this.orderId;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OrderCanceled extends AppEvent {

        /**
         * Same two-int layout, read order and hash as OrderCancelClicked.
         */
        public final int tradeId;
        public final int orderId;

        public static final android.os.Parcelable.Creator<OrderCanceled> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<OrderCanceled> {
            @Override
            public final OrderCanceled createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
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
            t_2.i(parcel, "out");
            parcel.writeInt(this.tradeId);
            parcel.writeInt(this.orderId);
        }

        @Override
        public String toString() {
            return "OrderCanceled(tradeId=" + this.tradeId + ", orderId=" + this.orderId + ")";
        }

        @Override
        public int hashCode() {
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
            if (this.tradeId != orderCanceled.tradeId) {
                return false;
            }
            return this.orderId == orderCanceled.orderId;
        }

        public OrderCanceled(int i, int i2) {
            super(null);
            this.tradeId = i;
            this.orderId = i2;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OrderForceClosed extends AppEvent {

        /**
         * Same two-int layout, read order and hash as OrderCancelClicked.
         */
        public final int tradeId;
        public final int orderId;

        public static final android.os.Parcelable.Creator<OrderForceClosed> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<OrderForceClosed> {
            @Override
            public final OrderForceClosed createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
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
            t_2.i(parcel, "out");
            parcel.writeInt(this.tradeId);
            parcel.writeInt(this.orderId);
        }

        @Override
        public String toString() {
            return "OrderForceClosed(tradeId=" + this.tradeId + ", orderId=" + this.orderId + ")";
        }

        @Override
        public int hashCode() {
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
            if (this.tradeId != orderForceClosed.tradeId) {
                return false;
            }
            return this.orderId == orderForceClosed.orderId;
        }

        public OrderForceClosed(int i, int i2) {
            super(null);
            this.tradeId = i;
            this.orderId = i2;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PairPresentationChosen extends AppEvent {

        public final PairPresentation pairPresentation;

        public static final android.os.Parcelable.Creator<PairPresentationChosen> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<PairPresentationChosen> {
            @Override
            public final PairPresentationChosen createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                // Name-based enum encoding as in NewsFeedOpened. Renaming a PairPresentation
                // constant breaks reading parcels that hold the old name.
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
            t_2.i(parcel, "out");
            parcel.writeString(this.pairPresentation.name());
        }

        @Override
        public String toString() {
            return "PairPresentationChosen(pairPresentation=" + this.pairPresentation + ")";
        }

        @Override
        public int hashCode() {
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
            return this.pairPresentation == ((PairPresentationChosen) obj).pairPresentation;
        }

        public PairPresentationChosen(PairPresentation pairPresentation2) {
            super(null);
            t_2.i(pairPresentation2, "pairPresentation");
            this.pairPresentation = pairPresentation2;
        }

        public final PairPresentation getPairPresentation() {
            return this.pairPresentation;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PasscodeEnabled extends AppEvent {

        /**
         * Same singleton scheme as PaperAdded.
         */
        public static final PasscodeEnabled instance = new PasscodeEnabled();

        public static final android.os.Parcelable.Creator<PasscodeEnabled> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<PasscodeEnabled> {
            @Override
            public final PasscodeEnabled createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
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
            t_2.i(parcel, "out");
            parcel.writeInt(1);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PasscodeDisabled extends AppEvent {

        /**
         * Same singleton scheme as PaperAdded.
         */
        public static final PasscodeDisabled instance = new PasscodeDisabled();

        public static final android.os.Parcelable.Creator<PasscodeDisabled> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<PasscodeDisabled> {
            @Override
            public final PasscodeDisabled createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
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
            t_2.i(parcel, "out");
            parcel.writeInt(1);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LooseAccountCreateClicked extends AppEvent {

        /**
         * The constructor stores the given list without copying it. Changing that list afterwards
         * changes what is parceled, printed, hashed and compared.
         */
        public final List<String> coins;

        public static final android.os.Parcelable.Creator<LooseAccountCreateClicked> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<LooseAccountCreateClicked> {
            @Override
            public final LooseAccountCreateClicked createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
                // The list read back is a new ArrayList rather than the instance that was written,
                // so equality after a round trip rests on the contents.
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
            t_2.i(parcel, "out");
            // Written as a length followed by each string; createStringArrayList reads that same
            // layout back.
            parcel.writeStringList(this.coins);
        }

        @Override
        public String toString() {
            return "LooseAccountCreateClicked(coins=" + this.coins + ")";
        }

        @Override
        public int hashCode() {
            // Follows the List hash contract, so element order counts: ["BTC", "ETH"] and ["ETH",
            // "BTC"] generally hash differently.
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
            return t_2.d(this.coins, ((LooseAccountCreateClicked) obj).coins);
        }

        public LooseAccountCreateClicked(List<String> list) {
            super(null);
            t_2.i(list, "coins");
            this.coins = list;
        }

        public final List<String> getCoins() {
            return this.coins;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LooseAccountEditClicked extends AppEvent {

        /**
         * Same list handling as LooseAccountCreateClicked, including storing the caller's list
         * without a copy.
         */
        public final List<String> coins;

        public static final android.os.Parcelable.Creator<LooseAccountEditClicked> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements android.os.Parcelable.Creator<LooseAccountEditClicked> {
            @Override
            public final LooseAccountEditClicked createFromParcel(Parcel parcel) {
                t_2.i(parcel, "parcel");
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
            t_2.i(parcel, "out");
            parcel.writeStringList(this.coins);
        }

        @Override
        public String toString() {
            return "LooseAccountEditClicked(coins=" + this.coins + ")";
        }

        @Override
        public int hashCode() {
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
            return t_2.d(this.coins, ((LooseAccountEditClicked) obj).coins);
        }

        public LooseAccountEditClicked(List<String> list) {
            super(null);
            t_2.i(list, "coins");
            this.coins = list;
        }

        public final List<String> getCoins() {
            return this.coins;
        }
    }
}
