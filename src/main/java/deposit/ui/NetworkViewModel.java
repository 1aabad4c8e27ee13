/*
 * Immutable pair of a network's code and name, equal only when both strings match.
 */
package deposit.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class NetworkViewModel {
    public final String code;

    public final String name;

    /**
     * Both values are required and checked non-null.
     */
    public NetworkViewModel(String code, String name) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkViewModel)) {
            return false;
        }
        NetworkViewModel networkViewModel = (NetworkViewModel) obj;
        if (!Intrinsics.areEqual(this.code, networkViewModel.code) || !Intrinsics.areEqual(this.name, networkViewModel.name)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the two string hashes as code * 31 + name. For code "a" and name "b" that is 97 *
     * 31 + 98 = 3105.
     */
    public int hashCode() {
        return (this.code.hashCode() * 31) + this.name.hashCode();
    }

    public String toString() {
        return "NetworkViewModel(code=" + this.code + ", name=" + this.name + ")";
    }
}
