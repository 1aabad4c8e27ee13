package injection;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DataViewModel {
    public final String data;

    /**
     * data may be null. The no-argument form is the same as passing null.
     */
    public DataViewModel() {
        this(null);
    }

    public DataViewModel(String data) {
        this.data = data;
    }

    // Default-argument constructor: bit 0 of the mask means "data" was omitted.
    public DataViewModel(String data, int mask, DefaultConstructorMarker marker) {
        // Example: a mask of 1 gives null whatever data holds, and a mask of 0 keeps data.
        this((mask & 1) != 0 ? null : data);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataViewModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((DataViewModel) obj).data);
    }

    /**
     * Null data hashes to 0, matching equals, which treats two null values as equal.
     */
    public int hashCode() {
        String str = this.data;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return "ViewModel(data=" + this.data + ")";
    }
}
