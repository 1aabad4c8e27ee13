/*
 * Holds one start condition as an immutable value that travels two ways. Gson serializes only the
 * strategy and options, because the other three fields are transient. The Parcelable path carries
 * all five fields, so the id, name and summary survive being passed between Android components.
 * writeToParcel and Creator.createFromParcel must stay in step: id, then options as a count and
 * key/value pairs, then strategy, name and summaryName.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import app.format.PriceFormatter;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A condition that starts a deal (or stops a bot): the indicator strategy and its options, as sent
 * to the server. The id (a fresh UUID when none is given), name and summary stay in the app.
 */
public final class DealStartCondition implements Parcelable {
    public static final Parcelable.Creator<DealStartCondition> CREATOR = new Creator();
    /**
     * Transient only hides the field from Gson; writeToParcel still writes it, so a parcelled copy
     * keeps the same id.
     */
    public final transient String id;
    @SerializedName("options")
    public final Map<String, String> options;
    @SerializedName("strategy")
    public final String strategy;
    public final transient String name;
    public final transient String summaryName;

    public DealStartCondition(String id, Map<String, String> options, String strategy, String name, String summaryName) {
        this.id = id;
        this.options = options;
        this.strategy = strategy;
        this.name = name;
        this.summaryName = summaryName;
    }

    /** Kotlin's default arguments: bit 0 of mask gives a new id, bits 1 to 4 leave the field null. */
    public DealStartCondition(String id, Map<String, String> options, String strategy, String name, String summaryName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : id, options, strategy, name, summaryName);
    }

    public final String getId() {
        return id;
    }

    public final Map<String, String> getOptions() {
        return options;
    }

    public final String getStrategy() {
        return strategy;
    }

    public final String getName() {
        return name;
    }

    /** The summary given, else the strategy with its options as the bot details show them. */
    public final String getSummaryName() {
        if (summaryName != null) {
            return summaryName;
        }
        // A null options map is swapped for an empty LinkedHashMap, so the formatter is never
        // handed null for options.
        return PriceFormatter.formatStrategyOptions(strategy, options != null ? options : new LinkedHashMap<>(), null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DealStartCondition)) {
            return false;
        }
        DealStartCondition that = (DealStartCondition) other;
        // The id takes part in equality, so two conditions with the same strategy and options but
        // different ids are unequal.
        return Objects.equals(id, that.id) && Objects.equals(options, that.options) && Objects.equals(strategy, that.strategy)
                && Objects.equals(name, that.name) && Objects.equals(summaryName, that.summaryName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, options, strategy, name, summaryName);
    }

    @Override
    public String toString() {
        return "DealStartCondition(id=" + id + ", options=" + options + ", strategy=" + strategy + ", name=" + name + ", summaryName=" + summaryName + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        // -1 marks a null map and 0 an empty one; the reader tells them apart by testing size >=
        // 0.
        if (options == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(options.size());
            // Pairs follow the map's iteration order, so {"a":"1","b":"2"} writes 2, "a", "1",
            // "b", "2", and the LinkedHashMap on the reading side keeps that order.
            for (Map.Entry<String, String> entry : options.entrySet()) {
                out.writeString(entry.getKey());
                out.writeString(entry.getValue());
            }
        }
        out.writeString(strategy);
        out.writeString(name);
        out.writeString(summaryName);
    }

    public static final class Creator implements Parcelable.Creator<DealStartCondition> {
        @Override
        public DealStartCondition createFromParcel(Parcel parcel) {
            String id = parcel.readString();
            int size = parcel.readInt();
            Map<String, String> options = null;
            if (size >= 0) {
                options = new LinkedHashMap<>(size);
                for (int i = 0; i < size; i++) {
                    options.put(parcel.readString(), parcel.readString());
                }
            }
            return new DealStartCondition(id, options, parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public DealStartCondition[] newArray(int size) {
            return new DealStartCondition[size];
        }
    }
}
