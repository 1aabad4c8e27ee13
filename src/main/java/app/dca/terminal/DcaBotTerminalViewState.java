/*
 * Immutable snapshot of the DCA bot terminal screen: bot name and optional deal id, the page shown
 * and the last valid one, which tabs, buttons and progress indicator are on, the assistant's
 * state, the complexity mode and any loading errors. equals and hashCode cover all fifteen fields,
 * so equals returns false as soon as any one of them differs. toString prints every field and
 * starts with "ViewModel(".
 */
package app.dca.terminal;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import app.modes.DifficultyLevel;

@StabilityInferred(parameters = 0)
public final class DcaBotTerminalViewState {
    /**
     * hashCode calls hashCode on this field directly, as on currentPage and complexityMode, so
     * these three must be non-null before the state is hashed.
     */
    public final String botName;
    /**
     * dealId, lastValidPage and both errors may be null; equals and hashCode handle null for each,
     * with a null counting as 0 in the hash.
     */
    public final Long dealId;
    public final DcaBotTerminalPage currentPage;
    public final DcaBotTerminalPage lastValidPage;
    public final boolean tabsVisible;
    public final boolean nextButtonEnabled;
    public final boolean doneButtonEnabled;
    public final boolean progressBar;
    public final boolean assistantVisible;
    public final boolean assistantValid;
    public final boolean reloadButtonVisible;
    public final boolean changeComplexityAvailable;
    public final DifficultyLevel complexityMode;
    /**
     * Throwable itself keeps identity equals, so two separate exception objects with the same
     * message still make two states unequal unless their class overrides equals.
     */
    public final Throwable botLoadingError;
    public final Throwable dealLoadingError;

    /**
     * The constructor stores each argument as given; nothing is checked or defaulted here.
     */
    public DcaBotTerminalViewState(String botName, Long dealId, DcaBotTerminalPage currentPage, DcaBotTerminalPage lastValidPage, boolean tabsVisible, boolean nextButtonEnabled, boolean doneButtonEnabled, boolean progressBar, boolean assistantVisible, boolean assistantValid, boolean reloadButtonVisible, boolean changeComplexityAvailable, DifficultyLevel complexityMode, Throwable botLoadingError, Throwable dealLoadingError) {
        this.botName = botName;
        this.dealId = dealId;
        this.currentPage = currentPage;
        this.lastValidPage = lastValidPage;
        this.tabsVisible = tabsVisible;
        this.nextButtonEnabled = nextButtonEnabled;
        this.doneButtonEnabled = doneButtonEnabled;
        this.progressBar = progressBar;
        this.assistantVisible = assistantVisible;
        this.assistantValid = assistantValid;
        this.reloadButtonVisible = reloadButtonVisible;
        this.changeComplexityAvailable = changeComplexityAvailable;
        this.complexityMode = complexityMode;
        this.botLoadingError = botLoadingError;
        this.dealLoadingError = dealLoadingError;
    }

    public final String getBotName() {
        return this.botName;
    }

    public final Long getDealId() {
        return this.dealId;
    }

    public final DcaBotTerminalPage getCurrentPage() {
        return this.currentPage;
    }

    public final DcaBotTerminalPage getLastValidPage() {
        return this.lastValidPage;
    }

    public final boolean isTabsVisible() {
        return this.tabsVisible;
    }

    public final boolean isNextButtonEnabled() {
        return this.nextButtonEnabled;
    }

    public final boolean isDoneButtonEnabled() {
        return this.doneButtonEnabled;
    }

    public final boolean isProgressBar() {
        return this.progressBar;
    }

    public final boolean isAssistantVisible() {
        return this.assistantVisible;
    }

    public final boolean isAssistantValid() {
        return this.assistantValid;
    }

    public final boolean isReloadButtonVisible() {
        return this.reloadButtonVisible;
    }

    public final boolean isChangeComplexityAvailable() {
        return this.changeComplexityAvailable;
    }

    public final DifficultyLevel getComplexityMode() {
        return this.complexityMode;
    }

    public final Throwable getBotLoadingError() {
        return this.botLoadingError;
    }

    public final Throwable getDealLoadingError() {
        return this.dealLoadingError;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 31 + its hash, in declaration order, with booleans
        // counting 1 or 0. Example: two states that differ only in tabsVisible differ in hash by
        // 31 to the tenth power, wrapped to int, because ten more fields are folded in after it.
        int result = this.botName.hashCode();
        result = result * 31 + (this.dealId == null ? 0 : this.dealId.hashCode());
        result = result * 31 + this.currentPage.hashCode();
        result = result * 31 + (this.lastValidPage == null ? 0 : this.lastValidPage.hashCode());
        result = result * 31 + (this.tabsVisible ? 1 : 0);
        result = result * 31 + (this.nextButtonEnabled ? 1 : 0);
        result = result * 31 + (this.doneButtonEnabled ? 1 : 0);
        result = result * 31 + (this.progressBar ? 1 : 0);
        result = result * 31 + (this.assistantVisible ? 1 : 0);
        result = result * 31 + (this.assistantValid ? 1 : 0);
        result = result * 31 + (this.reloadButtonVisible ? 1 : 0);
        result = result * 31 + (this.changeComplexityAvailable ? 1 : 0);
        // Enum hashCode is identity-based, as for currentPage, so this hash can change between
        // runs and should not be stored across processes.
        result = result * 31 + this.complexityMode.hashCode();
        result = result * 31 + (this.botLoadingError == null ? 0 : this.botLoadingError.hashCode());
        result = result * 31 + (this.dealLoadingError == null ? 0 : this.dealLoadingError.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Every field is joined with string concatenation, so null fields print as "null" instead
        // of failing.
        return "ViewModel(botName=" + this.botName + ", dealId=" + this.dealId + ", currentPage=" + this.currentPage + ", lastValidPage=" + this.lastValidPage + ", tabsVisible=" + this.tabsVisible + ", nextButtonEnabled=" + this.nextButtonEnabled + ", doneButtonEnabled=" + this.doneButtonEnabled + ", progressBar=" + this.progressBar + ", assistantVisible=" + this.assistantVisible + ", assistantValid=" + this.assistantValid + ", reloadButtonVisible=" + this.reloadButtonVisible + ", changeComplexityAvailable=" + this.changeComplexityAvailable + ", complexityMode=" + this.complexityMode + ", botLoadingError=" + this.botLoadingError + ", dealLoadingError=" + this.dealLoadingError + ")";
    }

    /**
     * equals accepts only another DcaBotTerminalViewState; since the class is final, no subclass
     * can break symmetry.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DcaBotTerminalViewState)) {
            return false;
        }
        DcaBotTerminalViewState state = (DcaBotTerminalViewState) other;
        // botName, dealId and the errors go through Intrinsics.areEqual, which is null-safe and
        // otherwise calls equals.
        if (!Intrinsics.areEqual(this.botName, state.botName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dealId, state.dealId)) {
            return false;
        }
        // Pages and complexityMode are enums, so reference comparison matches equals; a null on
        // one side and a value on the other counts as unequal.
        if (this.currentPage != state.currentPage) {
            return false;
        }
        if (this.lastValidPage != state.lastValidPage) {
            return false;
        }
        // The eight boolean flags are compared one by one; their order here does not change the
        // result, only how soon a difference returns false.
        if (this.tabsVisible != state.tabsVisible) {
            return false;
        }
        if (this.nextButtonEnabled != state.nextButtonEnabled) {
            return false;
        }
        if (this.doneButtonEnabled != state.doneButtonEnabled) {
            return false;
        }
        if (this.progressBar != state.progressBar) {
            return false;
        }
        if (this.assistantVisible != state.assistantVisible) {
            return false;
        }
        if (this.assistantValid != state.assistantValid) {
            return false;
        }
        if (this.reloadButtonVisible != state.reloadButtonVisible) {
            return false;
        }
        if (this.changeComplexityAvailable != state.changeComplexityAvailable) {
            return false;
        }
        if (this.complexityMode != state.complexityMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.botLoadingError, state.botLoadingError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dealLoadingError, state.dealLoadingError)) {
            return false;
        }
        return true;
    }
}
