/*
 * Immutable record of one toggle: its key and labels, kind and scope, its default, local, remote
 * and resolved values, the source of the resolved value, the toggles it depends on, and whether a
 * local override applies. Instances come from the full constructor, from the mask-driven
 * constructor, or from copyWith$default, which fill omitted fields from fixed defaults or from an
 * existing toggle. equals and hashCode cover every field, including the nested dependency set.
 * writeToParcel and FeatureToggleCreator must agree on field order: a presence flag before
 * valueSource, a count before the nested dependencies, and the boolean last.
 */
package commas.feature_toggle.api;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FeatureToggle implements Parcelable {
    public static final Creator<FeatureToggle> CREATOR = new FeatureToggleCreator();
    public final String key;
    public final String name;
    public final String description;
    public final FeatureType type;
    public final FeatureScope scope;
    /**
     * The value fields are typed Object so one class can hold any kind of toggle; their equality
     * and hashing rely on the value classes' own equals and hashCode.
     */
    public final Object defaultValue;
    public final Object localValue;
    /**
     * remoteValue is the only value field allowed to be null; the constructor checks the other
     * three.
     */
    public final Object remoteValue;
    public final Object finalValue;
    /**
     * May be null, for example when the mask constructor has bit 512 set.
     */
    public final FeatureValueSource valueSource;
    public final Set<FeatureToggle> dependencies;
    public final boolean isLocalValueEnabled;

    /**
     * Rejects null for every reference parameter except remoteValue and valueSource. The
     * dependencies set is stored as given, not copied.
     */
    public FeatureToggle(String key, String name, String description, FeatureType type, FeatureScope scope, Object defaultValue, Object localValue, Object remoteValue, Object finalValue, FeatureValueSource valueSource, Set<FeatureToggle> dependencies, boolean isLocalValueEnabled) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        Intrinsics.checkNotNullParameter(localValue, "localValue");
        Intrinsics.checkNotNullParameter(finalValue, "finalValue");
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        this.key = key;
        this.name = name;
        this.description = description;
        this.type = type;
        this.scope = scope;
        this.defaultValue = defaultValue;
        this.localValue = localValue;
        this.remoteValue = remoteValue;
        this.finalValue = finalValue;
        this.valueSource = valueSource;
        this.dependencies = dependencies;
        this.isLocalValueEnabled = isLocalValueEnabled;
    }

    public String getKey() {
        return key;
    }

    public FeatureType getType() {
        return type;
    }

    public FeatureScope getScope() {
        return scope;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public Object getLocalValue() {
        return localValue;
    }

    public Object getRemoteValue() {
        return remoteValue;
    }

    public Object getFinalValue() {
        return finalValue;
    }

    public FeatureValueSource getValueSource() {
        return valueSource;
    }

    /**
     * Each set bit in i swaps a parameter for a default: 8 type FEATURE, 16 scope DEFAULT, 64
     * localValue becomes defaultValue, 128 remoteValue null, 256 finalValue becomes defaultValue,
     * 512 valueSource null, 1024 empty dependencies, 2048 isLocalValueEnabled true. For example, i
     * = 64 + 256 = 320 makes both the local and the final value equal the default. Key, name,
     * description and defaultValue have no bit and must always be passed.
     */
    public FeatureToggle(String key, String name, String description, FeatureType type, FeatureScope scope, Object defaultValue, Object localValue, Object remoteValue, Object finalValue, FeatureValueSource featureValueSource, Set dependencies, boolean isLocalValueEnabled, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(key, name, description, (i & 8) != 0 ? FeatureType.FEATURE : type, (i & 16) != 0 ? FeatureScope.DEFAULT : scope, defaultValue, (i & 64) != 0 ? defaultValue : localValue, (i & 128) != 0 ? null : remoteValue, (i & 256) != 0 ? defaultValue : finalValue, (i & 512) != 0 ? null : featureValueSource, (i & 1024) != 0 ? SetsKt.emptySet() : dependencies, (i & 2048) != 0 ? true : isLocalValueEnabled);
    }

    public Set<FeatureToggle> getDependencies() {
        return dependencies;
    }

    public boolean isLocalValueEnabled() {
        return isLocalValueEnabled;
    }

    /**
     * Builds a new toggle purely from the twelve arguments and reads nothing from this instance;
     * use copyWith$default to keep existing fields.
     */
    public final FeatureToggle copyWith(String key, String name, String description, FeatureType type, FeatureScope scope, Object defaultValue, Object localValue, Object remoteValue, Object finalValue, FeatureValueSource featureValueSource, Set<FeatureToggle> dependencies, boolean isLocalValueEnabled) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        Intrinsics.checkNotNullParameter(localValue, "localValue");
        Intrinsics.checkNotNullParameter(finalValue, "finalValue");
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        return new FeatureToggle(key, name, description, type, scope, defaultValue, localValue, remoteValue, finalValue, featureValueSource, dependencies, isLocalValueEnabled);
    }

    // Each set bit in mask keeps the matching value of the given toggle.
    public static FeatureToggle copyWith$default(FeatureToggle toggle, String key, String name, String description, FeatureType type, FeatureScope scope, Object defaultValue, Object localValue, Object remoteValue, Object finalValue, FeatureValueSource valueSource, Set dependencies, boolean isLocalValueEnabled, int mask, Object unused) {
        // Bits follow parameter order, from 1 for key up to 2048 for isLocalValueEnabled. For
        // example, mask 2047 sets bits 1 through 1024, keeping every field except
        // isLocalValueEnabled, which then comes from the argument. A cleared bit passes the
        // argument as given, so a null there still fails copyWith's null checks.
        return toggle.copyWith((mask & 1) != 0 ? toggle.getKey() : key, (mask & 2) != 0 ? toggle.name : name, (mask & 4) != 0 ? toggle.description : description, (mask & 8) != 0 ? toggle.getType() : type, (mask & 16) != 0 ? toggle.getScope() : scope, (mask & 32) != 0 ? toggle.getDefaultValue() : defaultValue, (mask & 64) != 0 ? toggle.getLocalValue() : localValue, (mask & 128) != 0 ? toggle.getRemoteValue() : remoteValue, (mask & 256) != 0 ? toggle.getFinalValue() : finalValue, (mask & 512) != 0 ? toggle.getValueSource() : valueSource, (mask & 1024) != 0 ? toggle.getDependencies() : dependencies, (mask & 2048) != 0 ? toggle.isLocalValueEnabled() : isLocalValueEnabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Compares fields in constructor order. Enums are compared by identity, the rest with
        // Intrinsics.areEqual, which treats two nulls as equal. Dependencies are compared as sets,
        // so nested toggles are compared recursively.
        if (this == other)
            return true;
        if (!(other instanceof FeatureToggle))
            return false;
        FeatureToggle featureToggle = (FeatureToggle) other;
        if (!Intrinsics.areEqual(getKey(), featureToggle.getKey()))
            return false;
        if (!Intrinsics.areEqual(name, featureToggle.name))
            return false;
        if (!Intrinsics.areEqual(description, featureToggle.description))
            return false;
        if (getType() != featureToggle.getType())
            return false;
        if (getScope() != featureToggle.getScope())
            return false;
        if (!Intrinsics.areEqual(getDefaultValue(), featureToggle.getDefaultValue()))
            return false;
        if (!Intrinsics.areEqual(getLocalValue(), featureToggle.getLocalValue()))
            return false;
        if (!Intrinsics.areEqual(getRemoteValue(), featureToggle.getRemoteValue()))
            return false;
        if (!Intrinsics.areEqual(getFinalValue(), featureToggle.getFinalValue()))
            return false;
        if (getValueSource() != featureToggle.getValueSource())
            return false;
        if (!Intrinsics.areEqual(getDependencies(), featureToggle.getDependencies()))
            return false;
        return isLocalValueEnabled() == featureToggle.isLocalValueEnabled();
    }

    public static final class FeatureToggleCreator implements Creator<FeatureToggle> {
        @Override
        public final FeatureToggle createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String key = parcel.readString();
            String name = parcel.readString();
            String description = parcel.readString();
            FeatureType type = FeatureType.CREATOR.createFromParcel(parcel);
            FeatureScope scope = FeatureScope.CREATOR.createFromParcel(parcel);
            // Each readValue undoes one Parcel.writeValue call, using this class's loader to
            // resolve the value's class.
            Object defaultValue = parcel.readValue(FeatureToggle.class.getClassLoader());
            Object localValue = parcel.readValue(FeatureToggle.class.getClassLoader());
            Object remoteValue = parcel.readValue(FeatureToggle.class.getClassLoader());
            Object finalValue = parcel.readValue(FeatureToggle.class.getClassLoader());
            // An int 0 marks a null valueSource; any other int means the enum's name follows.
            FeatureValueSource valueSource = parcel.readInt() == 0 ? null : FeatureValueSource.CREATOR.createFromParcel(parcel);
            int size = parcel.readInt();
            // LinkedHashSet keeps the order in which dependencies were written; size is only the
            // initial capacity. Equal toggles collapse into one entry.
            Set<FeatureToggle> dependencies = new LinkedHashSet<>(size);

            for (int index = 0; index != size; ++index) {
                // Each dependency is read by this same creator, so nested dependency sets are read
                // recursively to any depth.
                dependencies.add(FeatureToggle.CREATOR.createFromParcel(parcel));
            }

            // The final int comes after all dependencies, matching the last write; any nonzero
            // value means true.
            return new FeatureToggle(key, name, description, type, scope, defaultValue, localValue, remoteValue, finalValue, valueSource, dependencies, parcel.readInt() != 0);
        }

        @Override
        public final FeatureToggle[] newArray(int size) {
            return new FeatureToggle[size];
        }
    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals compares, with multiplier 31 in the same order, so
        // equal toggles hash alike. A null remoteValue or valueSource adds 0, and int overflow
        // simply wraps.
        int result = getKey().hashCode();
        result = ((((((((result * 31 + name.hashCode()) * 31 + description.hashCode()) * 31 + getType().hashCode()) * 31 + getScope().hashCode()) * 31 + getDefaultValue().hashCode()) * 31 + getLocalValue().hashCode()) * 31 + (getRemoteValue() == null ? 0 : getRemoteValue().hashCode())) * 31 + getFinalValue().hashCode()) * 31 + (getValueSource() == null ? 0 : getValueSource().hashCode());
        // isLocalValueEnabled adds 1 when true and 0 when false.
        return (result * 31 + getDependencies().hashCode()) * 31 + (isLocalValueEnabled() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FeatureToggle(key=" + getKey() + ", name=" + name + ", description=" + description + ", type=" + getType() + ", scope=" + getScope() + ", defaultValue=" + getDefaultValue() + ", localValue=" + getLocalValue() + ", remoteValue=" + getRemoteValue() + ", finalValue=" + getFinalValue() + ", valueSource=" + getValueSource() + ", dependencies=" + getDependencies() + ", isLocalValueEnabled=" + isLocalValueEnabled() + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(getKey());
        out.writeString(name);
        out.writeString(description);
        // The enums write their names, so the constant names must match on the writing and reading
        // sides.
        getType().writeToParcel(out, flags);
        getScope().writeToParcel(out, flags);
        out.writeValue(getDefaultValue());
        out.writeValue(getLocalValue());
        out.writeValue(getRemoteValue());
        out.writeValue(getFinalValue());
        FeatureValueSource valueSource = getValueSource();
        if (valueSource == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            valueSource.writeToParcel(out, flags);
        }

        Set dependencies = getDependencies();
        // The count goes first so the reader knows how many nested toggles follow.
        out.writeInt(dependencies.size());
        Iterator iterator = dependencies.iterator();

        while (iterator.hasNext()) {
            FeatureToggle dependency = (FeatureToggle) iterator.next();
            dependency.writeToParcel(out, flags);
        }

        out.writeInt(isLocalValueEnabled() ? 1 : 0);
    }
}
