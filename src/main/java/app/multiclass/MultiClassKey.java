/*
 * Mutable key built from two required classes and an optional third, with value-based equals and
 * hashCode so it can serve as a hash map key. The no-arg constructor plus set lets one instance be
 * refilled for repeated lookups, while the three-argument constructor delegates to set.
 */
package app.multiclass;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.Util;

public class MultiClassKey {
    /**
     * Fields are public and mutable, so changing them while the key sits in a hash map changes its
     * hashCode and the entry can no longer be found.
     */
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;


    public MultiClassKey() {
    }

    /**
     * @param first  first class to encode
     * @param second second class to encode
     * @param third  optional third class to encode
     */
    public void set(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a subclass instance never equals a MultiClassKey even with
        // the same classes.
        if (o == null || getClass() != o.getClass()) return false;
        MultiClassKey other = (MultiClassKey) o;
        //noinspection SimplifiableIfStatement
        if (!first.equals(other.first)) return false;
        if (!second.equals(other.second)) return false;
        // third may be null on either side and two nulls count as equal, matching hashCode's 0 for
        // a null third.
        return Util.bothNullOrEqual(third, other.third);
    }

    @Override
    public int hashCode() {
        // first and second are dereferenced here and in equals, so set must have been called
        // before hashing or comparing.
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        set(first, second, third);
    }

    @Override
    public String toString() {
        // third is left out, so keys that differ only in third print the same.
        return "MultiClassKey{" +
                "first=" + first +
                ", second=" + second +
                '}';
    }
}
