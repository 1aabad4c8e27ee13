/*
 * Carries a main-screen tab through a Parcel so it can travel in an Intent or saved state.
 * writeToParcel writes the screen as one Parcelable and CREATOR reads it back with this class's
 * loader, so the write and the read must stay in step. equals and hashCode go by the screen alone.
 */
package commas.api.monolith.presentation.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.github.terrakok.cicerone.Screen;

import commas.api.monolith.presentation.base.nav.NavigationData;

import java.util.Objects;

/**
 * Opens the main screen on one of its tabs (a push, a deep link); null opens the dashboard.
 */
public final class MainNavData implements NavigationData {
    public static final Parcelable.Creator<MainNavData> CREATOR = new Parcelable.Creator<MainNavData>() {
        @Override
        public MainNavData createFromParcel(Parcel parcel) {
            return new MainNavData((Screen) parcel.readParcelable(MainNavData.class.getClassLoader()));
        }

        @Override
        public MainNavData[] newArray(int size) {
            return new MainNavData[size];
        }
    };

    public final Screen screen;

    public MainNavData(Screen screen) {
        this.screen = screen;
    }

    public final Screen getScreen() {
        return screen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The cast means any non-null screen must also be Parcelable, or writing throws
        // ClassCastException; a null screen is written as null and read back as null.
        out.writeParcelable((Parcelable) screen, flags);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof MainNavData && Objects.equals(screen, ((MainNavData) other).screen));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(screen);
    }

    @Override
    public String toString() {
        return "MainNavData(screen=" + screen + ")";
    }
}
