/*
 * Holds one url string that Gson reads from the url JSON key. equals and hashCode depend on that
 * string alone, with null equal to null and hashing to 0.
 */
package app.market.net;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class FastConnectNet {

    public final String getUrl() {
        return url;
    }

    @SerializedName("url")
    private String url;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FastConnectNet)) {
            return false;
        }
        FastConnectNet other = (FastConnectNet) o;
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return url == null ? 0 : url.hashCode();
    }

    @Override
    public String toString() {
        // Prints the value under the label authUrl, not url.
        return "FastConnectNet(authUrl=" + url + ")";
    }
}
