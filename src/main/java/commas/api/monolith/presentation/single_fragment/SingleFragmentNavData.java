/*
 * Packs what SingleFragmentActivity needs into a Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must keep one field order because the reader takes fields by position:
 * screen, navigation data, a 0/1 flag, then the list only when the flag is 1. The shorter
 * constructors and the mask constructor all lead into the three-argument one, and they leave the
 * fields they omit null.
 */
package commas.api.monolith.presentation.single_fragment;

import android.os.Parcel;
import android.os.Parcelable;

import com.github.terrakok.cicerone.Screen;

import commas.api.monolith.presentation.base.nav.NavigationData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Opens SingleFragmentActivity (Screens.SingleFragmentScreen): the screen to show as the root of
 * its container (null shows the main screen), the navigation data that screen was built from (a
 * push hands it on), or a chain of screens opened one after the other (the first as the root).
 */
public final class SingleFragmentNavData implements NavigationData {
    public static final Parcelable.Creator<SingleFragmentNavData> CREATOR = new Parcelable.Creator<SingleFragmentNavData>() {
        @Override
        public SingleFragmentNavData createFromParcel(Parcel parcel) {
            ClassLoader loader = SingleFragmentNavData.class.getClassLoader();
            Screen screen = (Screen) parcel.readParcelable(loader);
            NavigationData navigationData = (NavigationData) parcel.readParcelable(loader);
            List<Screen> chain = null;
            // The flag tells a null chain from an empty one. With 0 no list was written and chain
            // stays null; an empty list is written with flag 1 and reads back as an empty
            // ArrayList.
            if (parcel.readInt() == 1) {
                chain = new ArrayList<>();
                // readList fills the given list in place, loading each element with this class's
                // loader.
                parcel.readList(chain, loader);
            }
            return new SingleFragmentNavData(screen, navigationData, chain);
        }

        @Override
        public SingleFragmentNavData[] newArray(int size) {
            return new SingleFragmentNavData[size];
        }
    };

    public final Screen screen;
    public final NavigationData navigationData;
    public final List<Screen> chainOfScreens;

    public SingleFragmentNavData(Screen screen, NavigationData navigationData, List<Screen> chainOfScreens) {
        this.screen = screen;
        this.navigationData = navigationData;
        this.chainOfScreens = chainOfScreens;
    }

    /** Bit 1, 2 and 4 of mask leave the screen, the navigation data and the chain null. */
    public SingleFragmentNavData(Screen screen, NavigationData navigationData, List<Screen> chainOfScreens, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) keeps only navigationData and passes null for the screen
        // and the chain, whatever was given for them.
        this((mask & 1) != 0 ? null : screen, (mask & 2) != 0 ? null : navigationData, (mask & 4) != 0 ? null : chainOfScreens);
    }

    public SingleFragmentNavData(Screen screen, NavigationData navigationData) {
        this(screen, navigationData, null);
    }

    public SingleFragmentNavData(Screen screen) {
        this(screen, null, null);
    }

    public SingleFragmentNavData() {
        this(null, null, null);
    }

    public final Screen getScreen() {
        return screen;
    }

    public final NavigationData getNavigationData() {
        return navigationData;
    }

    public final List<Screen> getChainOfScreens() {
        return chainOfScreens;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable((Parcelable) screen, flags);
        // No cast is needed here, because NavigationData is itself Parcelable; it is read back
        // with the same loader as the screen.
        out.writeParcelable(navigationData, flags);
        out.writeInt(chainOfScreens == null ? 0 : 1);
        if (chainOfScreens != null) {
            out.writeList(chainOfScreens);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleFragmentNavData)) {
            return false;
        }
        SingleFragmentNavData that = (SingleFragmentNavData) other;
        // All three fields are compared, the chain by List.equals, so chains with equal screens in
        // the same order match; hashCode mixes the same three.
        return Objects.equals(screen, that.screen) && Objects.equals(navigationData, that.navigationData) && Objects.equals(chainOfScreens, that.chainOfScreens);
    }

    @Override
    public int hashCode() {
        return Objects.hash(screen, navigationData, chainOfScreens);
    }

    @Override
    public String toString() {
        return "SingleFragmentNavData(screen=" + screen + ", navigationData=" + navigationData + ", chainOfScreens=" + chainOfScreens + ")";
    }
}
