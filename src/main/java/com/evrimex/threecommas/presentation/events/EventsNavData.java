/*
 * Wraps one AppEvent so it can travel as navigation data in an Android Parcel. writeToParcel
 * stores the event as a nested Parcelable, and the nested creator reads it back with this class's
 * class loader and rebuilds the wrapper.
 */
package com.evrimex.threecommas.presentation.events;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.AppEvent;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class EventsNavData implements NavigationData {

    /**
     * Android finds this field by name to recreate instances, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<EventsNavData> CREATOR = new EventsNavDataCreator();

    public final AppEvent event;

    public EventsNavData(AppEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.event = event;
    }

    public final AppEvent getEvent() {
        return this.event;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(this.event, flags);
    }

    public static final class EventsNavDataCreator implements Parcelable.Creator<EventsNavData> {
        @Override
        public final EventsNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The cast assumes the parcel holds the AppEvent written by writeToParcel. If a null
            // comes back, the constructor's check rejects it.
            return new EventsNavData((AppEvent) parcel.readParcelable(EventsNavData.class.getClassLoader()));
        }

        @Override
        public final EventsNavData[] newArray(int size) {
            return new EventsNavData[size];
        }
    }
}
