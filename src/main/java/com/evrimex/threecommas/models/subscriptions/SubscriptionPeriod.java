/*
 * Models billing periods as nested subclasses of one abstract type, each with a lowercase key, a
 * label string resource and a sort position. Each of the six subclasses here keeps one shared
 * instance, also exposed as INSTANCE. A parcel carries only which subclass it is:
 * Parcel.writeParcelable records the class, writeToParcel adds a placeholder int, and the subclass
 * creator reads and drops it and returns the shared instance. Equality is not overridden, so
 * periods should be compared by identity against these constants.
 */
package com.evrimex.threecommas.models.subscriptions;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class SubscriptionPeriod implements Parcelable {
    /**
     * Lowercase text id for each period, such as "annual" or "month", read through getKey.
     */
    public final String key;
    /**
     * Label string resource id. Unknown passes 0, Android's null resource id, so it has no label
     * to show.
     */
    public final int labelResId;
    /**
     * Position for ordering periods; this field has no getter. Ascending order gives Month 0,
     * Quarter 1, Semiannual 2 and Annual 3, then Biennial and Unknown both at 4, so those two tie.
     */
    public final int sortOrder;

    @StabilityInferred(parameters = 0)
    public static final class Annual extends SubscriptionPeriod {
        /**
         * Shared instance that AnnualCreator returns after a parcel round trip.
         */
        public static final SubscriptionPeriod.Annual ANNUAL = new SubscriptionPeriod.Annual();
        /** The same singleton under the name Kotlin objects use. */
        public static final SubscriptionPeriod.Annual INSTANCE = ANNUAL;
        /**
         * Android's Parcelable lookup finds this field by name when the parcel records Annual as
         * the class.
         */
        public static final Parcelable.Creator<SubscriptionPeriod.Annual> CREATOR = new SubscriptionPeriod.Annual.AnnualCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // A placeholder 1 with no meaning, because the subclass is already identified by the
            // class name that Parcel.writeParcelable wrote.
            parcel.writeInt(1);
        }

        public static final class AnnualCreator implements Parcelable.Creator<SubscriptionPeriod.Annual> {
            @Override
            public final SubscriptionPeriod.Annual createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Must be consumed so that whatever follows in the parcel is read from the right
                // position.
                parcel.readInt();
                // Returning the constant keeps identity comparisons true after unparcelling.
                return ANNUAL;
            }

            @Override
            public final SubscriptionPeriod.Annual[] newArray(int size) {
                return new SubscriptionPeriod.Annual[size];
            }
        }

        public Annual() {
            // sortOrder 3 sorts after Semiannual (2) and before Biennial (4).
            super("annual", R.string.sub_plans_period_annual, 3, (DefaultConstructorMarker) null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Biennial extends SubscriptionPeriod {
        public static final SubscriptionPeriod.Biennial BIENNIAL = new SubscriptionPeriod.Biennial();
        /** The same singleton under the name Kotlin objects use. */
        public static final SubscriptionPeriod.Biennial INSTANCE = BIENNIAL;
        public static final Parcelable.Creator<SubscriptionPeriod.Biennial> CREATOR = new SubscriptionPeriod.Biennial.BiennialCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Same placeholder as the other periods; only the class name matters.
            parcel.writeInt(1);
        }

        public static final class BiennialCreator implements Parcelable.Creator<SubscriptionPeriod.Biennial> {
            @Override
            public final SubscriptionPeriod.Biennial createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Returns the shared constant, so an unparcelled Biennial is the same object as
                // BIENNIAL.
                return BIENNIAL;
            }

            @Override
            public final SubscriptionPeriod.Biennial[] newArray(int size) {
                return new SubscriptionPeriod.Biennial[size];
            }
        }

        public Biennial() {
            // sortOrder 4 is the highest among the named periods, and Unknown also uses it.
            super("biennial", R.string.sub_plans_period_biennial, 4, (DefaultConstructorMarker) null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Month extends SubscriptionPeriod {
        public static final SubscriptionPeriod.Month MONTH = new SubscriptionPeriod.Month();
        /** The same singleton under the name Kotlin objects use. */
        public static final SubscriptionPeriod.Month INSTANCE = MONTH;
        public static final Parcelable.Creator<SubscriptionPeriod.Month> CREATOR = new SubscriptionPeriod.Month.MonthCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Placeholder write, matched by the readInt in MonthCreator.
            parcel.writeInt(1);
        }

        public static final class MonthCreator implements Parcelable.Creator<SubscriptionPeriod.Month> {
            @Override
            public final SubscriptionPeriod.Month createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Read and discarded to keep the parcel position in step with the writer.
                parcel.readInt();
                return MONTH;
            }

            @Override
            public final SubscriptionPeriod.Month[] newArray(int size) {
                return new SubscriptionPeriod.Month[size];
            }
        }

        public Month() {
            // sortOrder 0 puts Month first in ascending order.
            super("month", R.string.sub_plans_period_month, 0, (DefaultConstructorMarker) null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Quarter extends SubscriptionPeriod {
        public static final SubscriptionPeriod.Quarter QUARTER = new SubscriptionPeriod.Quarter();
        /** The same singleton under the name Kotlin objects use. */
        public static final SubscriptionPeriod.Quarter INSTANCE = QUARTER;
        public static final Parcelable.Creator<SubscriptionPeriod.Quarter> CREATOR = new SubscriptionPeriod.Quarter.QuarterCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

        public static final class QuarterCreator implements Parcelable.Creator<SubscriptionPeriod.Quarter> {
            @Override
            public final SubscriptionPeriod.Quarter createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Returns the shared constant rather than constructing a new Quarter.
                return QUARTER;
            }

            @Override
            public final SubscriptionPeriod.Quarter[] newArray(int size) {
                return new SubscriptionPeriod.Quarter[size];
            }
        }

        public Quarter() {
            // sortOrder 1 falls between Month and Semiannual.
            super("quarter", R.string.sub_plans_period_quarter, 1, (DefaultConstructorMarker) null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Semiannual extends SubscriptionPeriod {
        public static final SubscriptionPeriod.Semiannual SEMIANNUAL = new SubscriptionPeriod.Semiannual();
        /** The same singleton under the name Kotlin objects use. */
        public static final SubscriptionPeriod.Semiannual INSTANCE = SEMIANNUAL;
        public static final Parcelable.Creator<SubscriptionPeriod.Semiannual> CREATOR = new SubscriptionPeriod.Semiannual.SemiannualCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

        public static final class SemiannualCreator implements Parcelable.Creator<SubscriptionPeriod.Semiannual> {
            @Override
            public final SubscriptionPeriod.Semiannual createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Returns the shared instance, so identity checks against SEMIANNUAL still hold
                // after unparcelling.
                return SEMIANNUAL;
            }

            @Override
            public final SubscriptionPeriod.Semiannual[] newArray(int size) {
                return new SubscriptionPeriod.Semiannual[size];
            }
        }

        public Semiannual() {
            // sortOrder 2 falls between Quarter and Annual.
            super("semiannual", R.string.sub_plans_period_semiannual, 2, (DefaultConstructorMarker) null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Unknown extends SubscriptionPeriod {
        /**
         * Shared instance that UnknownCreator returns.
         */
        public static final SubscriptionPeriod.Unknown UNKNOWN = new SubscriptionPeriod.Unknown();
        /** The same singleton under the name Kotlin objects use. */
        public static final SubscriptionPeriod.Unknown INSTANCE = UNKNOWN;
        public static final Parcelable.Creator<SubscriptionPeriod.Unknown> CREATOR = new SubscriptionPeriod.Unknown.UnknownCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

        public static final class UnknownCreator implements Parcelable.Creator<SubscriptionPeriod.Unknown> {
            @Override
            public final SubscriptionPeriod.Unknown createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Like the other creators, returns the singleton whatever int was read.
                return UNKNOWN;
            }

            @Override
            public final SubscriptionPeriod.Unknown[] newArray(int size) {
                return new SubscriptionPeriod.Unknown[size];
            }
        }

        public Unknown() {
            // Label id 0 and sortOrder 4, the same sort position as Biennial.
            super("unknown", 0, 4, (DefaultConstructorMarker) null);
        }
    }

    /**
     * Primary constructor storing all three fields unchanged; subclasses reach it through the
     * marker overload.
     */
    public SubscriptionPeriod(String key, @StringRes int labelResId, int sortOrder) {
        this.key = key;
        this.labelResId = labelResId;
        this.sortOrder = sortOrder;
    }

    // Kotlin-style overload; the marker argument is ignored
    public SubscriptionPeriod(String str, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, i, i2);
    }

    /**
     * Returns the lowercase key set by the subclass, for example "quarter" for Quarter.
     */
    public final String getKey() {
        return this.key;
    }

    /**
     * Unknown returns 0 here, which is not a loadable string resource.
     */
    public final int getLabelResId() {
        return this.labelResId;
    }
}
