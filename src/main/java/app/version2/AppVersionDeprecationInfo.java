/*
 * Carries an app version's deprecation and forced-update flags, which Gson fills from the JSON
 * keys deprecated and force_update. There are no setters, and a key missing from the JSON leaves
 * its flag at false.
 */
package app.version2;

import com.google.gson.annotations.SerializedName;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class AppVersionDeprecationInfo {
    @SerializedName("deprecated")
    private boolean deprecated;

    @SerializedName("force_update")
    private boolean forceUpdate;

    public final boolean isDeprecated() {
        return this.deprecated;
    }

    public final boolean isForceUpdate() {
        return this.forceUpdate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppVersionDeprecationInfo)) {
            return false;
        }
        AppVersionDeprecationInfo o = (AppVersionDeprecationInfo) other;
        return this.deprecated == o.deprecated && this.forceUpdate == o.forceUpdate;
    }

    @Override
    public int hashCode() {
        boolean b = this.deprecated;
        int x = returnInt(b);
        // For example, deprecated true and forceUpdate false give 1*31+0 = 31, and the reverse
        // gives 0*31+1 = 1.
        return x * 31 + returnInt(this.forceUpdate);
    }

    @Override
    public String toString() {
        return "AppVersionDeprecationInfoNet(deprecated=" + this.deprecated + ", forceUpdate=" + this.forceUpdate + ")";
    }

    private static final int returnInt(boolean x) {
        return x ? 1 : 0;
    }
}
