/*
 * Navigation arguments for the connectable-accounts screen: the screen to return to and a
 * ModeOfScreen. Two secondary constructors fill in GENERAL when no mode is given, one directly and
 * one driven by a bit mask. The object is parceled as the return screen's own parcelable followed
 * by the mode's enum name, and CREATOR restores both in that order.
 */
package commas.api.monolith.presentation.accounts.connectable_accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrimex.threecommas.presentation.base.nav.Screens;

import commas.api.monolith.presentation.base.nav.NavigationData;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import mq.ModeOfScreen;

/**
 * Opens the choice of an exchange or wallet to connect: returnScreen is where a connected account
 * leads, mode the list shown first (the start page unless given).
 */
public final class ConnectableAccountsNavData implements NavigationData {
    public static final Parcelable.Creator<ConnectableAccountsNavData> CREATOR = new Parcelable.Creator<ConnectableAccountsNavData>() {
        @Override
        public ConnectableAccountsNavData createFromParcel(Parcel parcel) {
            // Rebuilds the Screens value with this class's class loader. The mode string goes back
            // to the enum through valueOf, which throws for a name the enum does not have.
            return new ConnectableAccountsNavData((Screens) parcel.readParcelable(ConnectableAccountsNavData.class.getClassLoader()),
                    ModeOfScreen.valueOf(parcel.readString()));
        }

        @Override
        public ConnectableAccountsNavData[] newArray(int size) {
            return new ConnectableAccountsNavData[size];
        }
    };

    public final Screens returnScreen;
    public final ModeOfScreen mode;

    public ConnectableAccountsNavData(Screens returnScreen, ModeOfScreen mode) {
        this.returnScreen = returnScreen;
        this.mode = mode;
    }

    public ConnectableAccountsNavData(Screens returnScreen) {
        this(returnScreen, ModeOfScreen.GENERAL);
    }

    /**
     * Bit 2 of mask leaves mode at its default, GENERAL.
     */
    public ConnectableAccountsNavData(Screens returnScreen, ModeOfScreen mode, int mask, DefaultConstructorMarker marker) {
        // Example: a mask of 2 or 3 ignores the mode argument and uses GENERAL, while a mask of 0
        // or 1 keeps the mode passed in.
        this(returnScreen, (mask & 2) != 0 ? ModeOfScreen.GENERAL : mode);
    }

    public final Screens getReturnScreen() {
        return returnScreen;
    }

    public final ModeOfScreen getMode() {
        return mode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(returnScreen, flags);
        // The enum is written by name, so mode must be non-null here; a null mode throws when
        // name() is called.
        out.writeString(mode.name());
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ConnectableAccountsNavData
                && Objects.equals(returnScreen, ((ConnectableAccountsNavData) other).returnScreen)
                && mode == ((ConnectableAccountsNavData) other).mode);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null returnScreen. Objects that are equal share the same
        // screen and the same mode, so they always hash alike.
        return Objects.hashCode(returnScreen) * 31 + mode.hashCode();
    }

    @Override
    public String toString() {
        return "ConnectableAccountsNavData(returnScreen=" + returnScreen + ", mode=" + mode + ")";
    }
}
