package api.net;

import an.c_2;

import androidx.compose.runtime.internal.StabilityInferred;

import cu.t_2;

import java.util.Map;

@StabilityInferred(parameters = 0)
public final class ServerError {
    public final Map<String, StringList> getErrorAttributes() {
        return this.errorAttributes;
    }

    @c_2("error")
    private String error;

    @c_2("error_description")
    private String errorDescription;

    @c_2("error_attributes")
    private Map<String, StringList> errorAttributes;
    public final String getError() {
        return this.error;
    }

    public final String getErrorDescription() {
        return this.errorDescription;
    }

    /**
     * Equality covers all three fields, the same set that hashCode combines.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerError)) {
            return false;
        }
        ServerError serverError = (ServerError) o;
        if (!t_2.d(this.error, serverError.error)) {
            return false;
        }
        if (!t_2.d(this.errorDescription, serverError.errorDescription)) {
            return false;
        }
        return t_2.d(this.errorAttributes, serverError.errorAttributes);
    }

    @Override
    public int hashCode() {
        // Each null field adds 0. With only error set, the result is error.hashCode() * 961, since
        // (e * 31 + 0) * 31 + 0 = e * 961.
        int iHashCode = this.error.hashCode() * 31;
        String str = this.errorDescription;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Map<String, StringList> map = this.errorAttributes;
        return iHashCode2 + (map != null ? map.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels differ from the field names: error is printed as "code" and errorAttributes
        // as "attrs".
        return "ServerError(code=" + this.error + ", description=" + this.errorDescription + ", attrs=" + this.errorAttributes + ")";
    }
}
