/*
 * Holds one immutable snapshot of a paged flow's display state: the current and last available
 * page positions, the enabled flags of the next and done buttons, a progress bar flag with
 * optional text, and an optional trading-pair feature error. Values are only set in the
 * constructor and read through getters. Equality, hashing and toString cover all seven fields, so
 * two snapshots with the same values compare equal and hash alike.
 */
package obviren.inject;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TerminalViewModel {
    public final int currentPagePos;
    public final int lastAvailablePagePos;
    public final boolean nextButtonEnabled;
    public final boolean doneButtonEnabled;
    public final boolean progressBar;
    /**
     * May be null, like tradingPairFeatureError; equals, hashCode and toString all handle null.
     */
    public final String progressText;
    public final Throwable tradingPairFeatureError;

    public TerminalViewModel(int currentPagePos, int lastAvailablePagePos, boolean nextButtonEnabled, boolean doneButtonEnabled, boolean progressBar, String progressText, Throwable tradingPairFeatureError) {
        this.currentPagePos = currentPagePos;
        this.lastAvailablePagePos = lastAvailablePagePos;
        this.nextButtonEnabled = nextButtonEnabled;
        this.doneButtonEnabled = doneButtonEnabled;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.tradingPairFeatureError = tradingPairFeatureError;
    }

    public final int getCurrentPagePos() {
        return this.currentPagePos;
    }

    public final boolean getDoneButtonEnabled() {
        return this.doneButtonEnabled;
    }

    public final int getLastAvailablePagePos() {
        return this.lastAvailablePagePos;
    }

    public final boolean getNextButtonEnabled() {
        return this.nextButtonEnabled;
    }

    public final boolean getProgressBar() {
        return this.progressBar;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TerminalViewModel)) {
            return false;
        }
        TerminalViewModel model = (TerminalViewModel) other;
        if (this.currentPagePos != model.currentPagePos) {
            return false;
        }
        if (this.lastAvailablePagePos != model.lastAvailablePagePos) {
            return false;
        }
        if (this.nextButtonEnabled != model.nextButtonEnabled) {
            return false;
        }
        if (this.doneButtonEnabled != model.doneButtonEnabled) {
            return false;
        }
        if (this.progressBar != model.progressBar) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressText, model.progressText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tradingPairFeatureError, model.tradingPairFeatureError)) {
            return false;
        }
        return true;
    }

    public final String getProgressText() {
        return this.progressText;
    }

    public final Throwable getTradingPairFeatureError() {
        return this.tradingPairFeatureError;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, counting true as 1 and null as 0. For example,
        // pages 1 and 2 with everything else false or null give ((1*31+2)*31*31*31*31)*31 =
        // 944761983; larger values wrap on int overflow.
        int result = ((this.currentPagePos * 31) + this.lastAvailablePagePos) * 31;
        result = (result + (this.nextButtonEnabled ? 1 : 0)) * 31;
        result = (result + (this.doneButtonEnabled ? 1 : 0)) * 31;
        result = (result + (this.progressBar ? 1 : 0)) * 31;
        String text = this.progressText;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        Throwable error = this.tradingPairFeatureError;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null text or error print as "null".
        return "TerminalViewModel(currentPagePos=" + this.currentPagePos + ", lastAvailablePagePos=" + this.lastAvailablePagePos + ", nextButtonEnabled=" + this.nextButtonEnabled + ", doneButtonEnabled=" + this.doneButtonEnabled + ", progressBar=" + this.progressBar + ", progressText=" + this.progressText + ", tradingPairFeatureError=" + this.tradingPairFeatureError + ")";
    }
}
