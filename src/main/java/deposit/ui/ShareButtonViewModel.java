/*
 * Immutable state of the share button: the text to share and whether the button is enabled, with
 * value equality over both.
 */
package deposit.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ShareButtonViewModel {
    public final String sharingText;

    public final boolean enabled;

    /**
     * sharingText is required and checked non-null.
     */
    public ShareButtonViewModel(String sharingText, boolean enabled) {
        Intrinsics.checkNotNullParameter(sharingText, "sharingText");
        this.sharingText = sharingText;
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getSharingText() {
        return this.sharingText;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareButtonViewModel)) {
            return false;
        }
        ShareButtonViewModel shareButtonViewModel = (ShareButtonViewModel) obj;
        if (!Intrinsics.areEqual(this.sharingText, shareButtonViewModel.sharingText) || this.enabled != shareButtonViewModel.enabled) {
            return false;
        }
        return true;
    }

    /**
     * Multiplies the text hash by 31 and adds 1 when enabled, else 0. For text "a" that gives 97 *
     * 31 + 1 = 3008 when enabled and 3007 when disabled.
     */
    public int hashCode() {
        int textHash = this.sharingText.hashCode() * 31;
        return textHash + (this.enabled ? 1 : 0);
    }

    public String toString() {
        return "ShareButtonViewModel(sharingText=" + this.sharingText + ", enabled=" + this.enabled + ")";
    }
}
