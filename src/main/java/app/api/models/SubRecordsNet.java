/*
 * Wraps a page of subscription records that Gson decodes: a list of SubRecordNet under "records"
 * and an Integer under "total". Only the list has a getter, but the count still takes part in
 * equals, hashCode and toString.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SubRecordsNet {
    @SerializedName("records")
    private List<SubRecordNet> records;
    @SerializedName("total")
    private Integer recordsCount;

    public final List<SubRecordNet> getRecords() {
        return this.records;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubRecordsNet)) {
            return false;
        }

        SubRecordsNet otherSubRecordsNet = (SubRecordsNet)other;
        // List equality compares the SubRecordNet elements pairwise in order, so the same records
        // in a different order are not equal.
        if (!Intrinsics.areEqual(this.records, otherSubRecordsNet.records)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recordsCount, otherSubRecordsNet.recordsCount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int recordsHashCode;
        int recordsCountHashCode;

        if (this.records == null) {
            recordsHashCode = 0;
        } else {
            recordsHashCode = this.records.hashCode();
        }
        if (this.recordsCount == null) {
            recordsCountHashCode = 0;
        } else {
            recordsCountHashCode = this.recordsCount.hashCode();
        }

        // Example: records null and total 5 give 0*31 + 5 = 5, since Integer.hashCode is the value
        // itself.
        return (recordsHashCode * 31) + recordsCountHashCode;
    }

    @Override
    public String toString() {
        return "SubRecordsNet(records=" + this.records + ", recordsCount=" + this.recordsCount + ")";
    }
}
