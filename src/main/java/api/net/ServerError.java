/*
 * Holds an error response body that Gson maps from the JSON keys error, error_description and
 * error_attributes. There is no constructor or setter, so only reflection-based mapping fills the
 * fields. Equality and hashing cover all three fields, and null fields are handled without
 * throwing.
 */
package api.net;

import com.google.gson.annotations.SerializedName;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

@StabilityInferred(parameters = 0)
public final class ServerError {
    public final Map<String, StringList> getErrorAttributes() {
        return this.errorAttributes;
    }

    @SerializedName("error")
    private String error;

    @SerializedName("error_description")
    private String errorDescription;

    /**
     * Maps each attribute name to a list of message strings. When the key is absent from the JSON
     * the field stays null, so callers of getErrorAttributes must check for null.
     */
    @SerializedName("error_attributes")
    private Map<String, StringList> errorAttributes;
    public final String getError() {
        return this.error;
    }

    public final String getErrorDescription() {
        return this.errorDescription;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerError)) {
            return false;
        }
        ServerError serverError = (ServerError) o;
        // Intrinsics.areEqual is null-safe: two nulls compare equal, and a null against a non-null
        // compares unequal.
        if (!Intrinsics.areEqual(this.error, serverError.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorDescription, serverError.errorDescription)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorAttributes, serverError.errorAttributes);
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier hash chain in which a null field contributes 0. For example,
        // with all three fields null the result is (0*31+0)*31+0 = 0.
        int iHashCode = (this.error == null ? 0 : this.error.hashCode()) * 31;
        String str = this.errorDescription;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Map<String, StringList> map = this.errorAttributes;
        return iHashCode2 + (map != null ? map.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels differ from the field names: error is printed as code and errorDescription as
        // description.
        return "ServerError(code=" + this.error + ", description=" + this.errorDescription + ", attrs=" + this.errorAttributes + ")";
    }
}
