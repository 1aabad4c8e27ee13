/*
 * Provides two singleton modes, Create and Edit, under an abstract Parcelable base, so either one
 * can be carried in a Parcel. Each writes a single int 1 as its whole payload. Its creator reads
 * that int back and returns the shared INSTANCE rather than a new object. Neither class overrides
 * equals, so modes compare by identity.
 */
package com.evrimex.threecommas.models.loose_accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class PortfolioMode implements Parcelable {

    public PortfolioMode() {
    }

    /**
     * This overload takes a Kotlin DefaultConstructorMarker, ignores it and runs the no-arg
     * constructor; that is why the subclasses can pass null.
     */
    public PortfolioMode(
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class Create extends PortfolioMode {

        /**
         * The creator returns this shared instance; an object built with new Create() is a
         * distinct object and will not be identical to it.
         */
        public static final Create INSTANCE = new Create();

        public static final Creator<Create> CREATOR = new CreateParcelCreator();

        public Create() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int parcelableFlags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The int is only a placeholder payload. The creator reads and discards it, which
            // keeps the parcel position in step for whatever is read next.
            out.writeInt(1);
        }

        public static final class CreateParcelCreator implements Creator<Create> {
            @Override
            public final Create createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the int written by writeToParcel so that later reads start at the right
                // offset.
                parcel.readInt();
                return Create.INSTANCE;
            }

            @Override
            public final Create[] newArray(int size) {
                return new Create[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Edit extends PortfolioMode {

        public static final Edit INSTANCE = new Edit();

        public static final Creator<Edit> CREATOR = new EditParcelCreator();

        public Edit() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int parcelableFlags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Uses the same one-int payload as Create, and it is consumed the same way.
            out.writeInt(1);
        }

        public static final class EditParcelCreator implements Creator<Edit> {
            @Override
            public final Edit createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Edit.INSTANCE;
            }

            @Override
            public final Edit[] newArray(int size) {
                return new Edit[size];
            }
        }
    }
}
