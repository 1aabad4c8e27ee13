/*
 * Models the kinds of subscription action as nested subclasses of one abstract type, each carrying
 * a string resource id for its label. Each of the five subclasses here keeps one shared instance
 * in a static field. A parcel carries only which subclass it is: Parcel.writeParcelable records
 * the class, writeToParcel adds a placeholder int, and the subclass creator reads that int, drops
 * it and hands back the shared instance. None of these classes overrides equals, so equality is
 * identity and code should compare against the shared constants.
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
public abstract class AvailableActionName implements Parcelable {
    /**
     * Resource id of the label string, fixed by each subclass constructor and read through
     * getLabelResId.
     */
    public final int labelResId;

    @StabilityInferred(parameters = 0)
    public static final class Active extends AvailableActionName {
        /**
         * Shared instance that ActiveCreator returns, so an unparcelled Active is the same object
         * as this one.
         */
        public static final AvailableActionName.Active ACTIVE = new AvailableActionName.Active();
        public static final Parcelable.Creator<AvailableActionName.Active> CREATOR = new AvailableActionName.Active.ActiveCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Writes a placeholder 1 that carries no data, because Parcel.writeParcelable has
            // already written which subclass this is.
            parcel.writeInt(1);
        }

        public static final class ActiveCreator implements Parcelable.Creator<AvailableActionName.Active> {
            @Override
            public final AvailableActionName.Active createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The placeholder must still be consumed. Otherwise the next read, such as
                // AvailableAction's enabled flag, would pick up this 1 instead.
                parcel.readInt();
                // Returns the shared constant rather than a new object, so identity equality keeps
                // working after a round trip.
                return ACTIVE;
            }

            @Override
            public final AvailableActionName.Active[] newArray(int size) {
                // Only allocates an array of the requested size; the caller fills in the elements.
                return new AvailableActionName.Active[size];
            }
        }

        public Active() {
            // Passes the label resource through the marker overload, which forwards it to the
            // one-argument constructor.
            super(R.string.sub_plans_active, (DefaultConstructorMarker) null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Downgrade extends AvailableActionName {
        /**
         * Shared instance returned by DowngradeCreator.
         */
        public static final AvailableActionName.Downgrade DOWNGRADE = new AvailableActionName.Downgrade();
        public static final Parcelable.Creator<AvailableActionName.Downgrade> CREATOR = new AvailableActionName.Downgrade.DowngradeCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

        public static final class DowngradeCreator implements Parcelable.Creator<AvailableActionName.Downgrade> {
            @Override
            public final AvailableActionName.Downgrade createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumed and dropped, as in ActiveCreator, to keep the parcel's read position
                // aligned.
                parcel.readInt();
                return DOWNGRADE;
            }

            @Override
            public final AvailableActionName.Downgrade[] newArray(int size) {
                return new AvailableActionName.Downgrade[size];
            }
        }

        public Downgrade() {
            super(R.string.sub_plans_downgrade, (DefaultConstructorMarker) null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Extend extends AvailableActionName {
        /**
         * Shared instance returned by ExtendCreator, so unparcelled values compare equal by
         * identity.
         */
        public static final AvailableActionName.Extend EXTEND = new AvailableActionName.Extend();
        public static final Parcelable.Creator<AvailableActionName.Extend> CREATOR = new AvailableActionName.Extend.ExtendCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Placeholder only; the class written by writeParcelable is what identifies Extend.
            parcel.writeInt(1);
        }

        public static final class ExtendCreator implements Parcelable.Creator<AvailableActionName.Extend> {
            @Override
            public final AvailableActionName.Extend createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EXTEND;
            }

            @Override
            public final AvailableActionName.Extend[] newArray(int size) {
                return new AvailableActionName.Extend[size];
            }
        }

        public Extend() {
            super(R.string.sub_plans_extend, (DefaultConstructorMarker) null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class New extends AvailableActionName {
        /**
         * Shared instance returned by NewCreator.
         */
        public static final AvailableActionName.New NEW = new AvailableActionName.New();
        public static final Parcelable.Creator<AvailableActionName.New> CREATOR = new AvailableActionName.New.NewCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

        public static final class NewCreator implements Parcelable.Creator<AvailableActionName.New> {
            @Override
            public final AvailableActionName.New createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumed and dropped so that later reads from the same parcel stay in step.
                parcel.readInt();
                return NEW;
            }

            @Override
            public final AvailableActionName.New[] newArray(int size) {
                return new AvailableActionName.New[size];
            }
        }

        public New() {
            super(R.string.sub_plans_new, (DefaultConstructorMarker) null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Upgrade extends AvailableActionName {
        /**
         * Shared instance returned by UpgradeCreator.
         */
        public static final AvailableActionName.Upgrade UPGRADE = new AvailableActionName.Upgrade();
        public static final Parcelable.Creator<AvailableActionName.Upgrade> CREATOR = new AvailableActionName.Upgrade.UpgradeCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

        public static final class UpgradeCreator implements Parcelable.Creator<AvailableActionName.Upgrade> {
            @Override
            public final AvailableActionName.Upgrade createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Same placeholder read as in the other creators; the value itself is ignored.
                parcel.readInt();
                return UPGRADE;
            }

            @Override
            public final AvailableActionName.Upgrade[] newArray(int size) {
                return new AvailableActionName.Upgrade[size];
            }
        }

        public Upgrade() {
            super(R.string.sub_plans_upgrade, (DefaultConstructorMarker) null);
        }
    }

    /**
     * The lint annotation marks the argument as a string resource id, and the value is stored
     * unchanged.
     */
    public AvailableActionName(@StringRes int i) {
        this.labelResId = i;
    }

    // Kotlin-style overload; the marker argument is ignored
    public AvailableActionName(int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(i);
    }

    public final int getLabelResId() {
        return this.labelResId;
    }
}
