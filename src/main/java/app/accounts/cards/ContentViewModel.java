/*
 * Immutable value describing the content section: a list of accounts, a selected account id, a
 * currency string, a ChartRange interval and five visibility flags. The three reference fields are
 * null-checked in the constructor. equals, hashCode and toString each cover all nine fields.
 */
package app.accounts.cards;

import app.candles.ChartRange;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class ContentViewModel {
    public final java.util.List<com.evrimex.threecommas.models.accounts.Account> accounts;
    public final ChartRange interval;
    public final boolean loaderVisible;
    public final boolean manageVisible;
    public final boolean messageVisible;
    public final int selectedAccountId;
    public final boolean titleVisible;
    public final boolean visible;
    public final String vsCurrency;

    /**
     * Parameter order differs from field declaration order: titleVisible comes first and interval
     * last, and callers pass arguments positionally in this order.
     */
    public ContentViewModel(boolean titleVisible, java.util.List<com.evrimex.threecommas.models.accounts.Account> accounts, int selectedAccountId, boolean loaderVisible, boolean manageVisible, boolean messageVisible, boolean visible, String vsCurrency, ChartRange interval) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accounts, "accounts");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vsCurrency, "vsCurrency");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interval, "interval");
        this.titleVisible = titleVisible;
        this.accounts = accounts;
        this.selectedAccountId = selectedAccountId;
        this.loaderVisible = loaderVisible;
        this.manageVisible = manageVisible;
        this.messageVisible = messageVisible;
        this.visible = visible;
        this.vsCurrency = vsCurrency;
        this.interval = interval;
    }

    public final java.util.List<com.evrimex.threecommas.models.accounts.Account> getAccounts() {
        return this.accounts;
    }

    public final ChartRange getInterval() {
        return this.interval;
    }

    public final boolean getLoaderVisible() {
        return this.loaderVisible;
    }

    public final boolean getManageVisible() {
        return this.manageVisible;
    }

    public final boolean getMessageVisible() {
        return this.messageVisible;
    }

    public final int getSelectedAccountId() {
        return this.selectedAccountId;
    }

    public final boolean getTitleVisible() {
        return this.titleVisible;
    }

    public final String getVsCurrency() {
        return this.vsCurrency;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentViewModel)) {
            return false;
        }
        ContentViewModel contentViewModel = (ContentViewModel) obj;
        // interval is compared by reference with ==, while accounts and vsCurrency use null-safe
        // areEqual.
        return this.titleVisible == contentViewModel.titleVisible && kotlin.jvm.internal.Intrinsics.areEqual(this.accounts, contentViewModel.accounts) && this.selectedAccountId == contentViewModel.selectedAccountId && this.loaderVisible == contentViewModel.loaderVisible && this.manageVisible == contentViewModel.manageVisible && this.messageVisible == contentViewModel.messageVisible && this.visible == contentViewModel.visible && kotlin.jvm.internal.Intrinsics.areEqual(this.vsCurrency, contentViewModel.vsCurrency) && this.interval == contentViewModel.interval;
    }

    @Override
    public int hashCode() {
        // Each boolean contributes 1 when true and 0 when false before being folded in with the
        // multiplier 31.
        int titleVisibleHash = this.titleVisible ? 1 : 0;
        // visibleHash starts at 1 and is replaced by visibleFlag only when visible is false, so it
        // ends as 1 for true and 0 for false like the other flags.
        int visibleHash = 1;
        if (titleVisibleHash != 0) {
            titleVisibleHash = 1;
        }
        // Fields are folded in the order equals checks them. Example: titleVisible true, an
        // accounts hash of 0 and id 5 give ((1*31+0)*31+5)*31 = 29946.
        int result = ((((titleVisibleHash * 31) + this.accounts.hashCode()) * 31) + this.selectedAccountId) * 31;
        int loaderVisibleHash = this.loaderVisible ? 1 : 0;
        if (loaderVisibleHash != 0) {
            loaderVisibleHash = 1;
        }
        int afterLoader = (result + loaderVisibleHash) * 31;
        int manageVisibleHash = this.manageVisible ? 1 : 0;
        if (manageVisibleHash != 0) {
            manageVisibleHash = 1;
        }
        int afterManage = (afterLoader + manageVisibleHash) * 31;
        int messageVisibleHash = this.messageVisible ? 1 : 0;
        if (messageVisibleHash != 0) {
            messageVisibleHash = 1;
        }
        int afterMessage = (afterManage + messageVisibleHash) * 31;
        int visibleFlag = this.visible ? 1 : 0;
        if (visibleFlag == 0) {
            visibleHash = visibleFlag;
        }
        // The final fold adds visible, vsCurrency and interval; int overflow wraps silently, which
        // only scrambles the hash.
        return ((((afterMessage + visibleHash) * 31) + this.vsCurrency.hashCode()) * 31) + this.interval.hashCode();
    }

    @Override
    public String toString() {
        // The visible field prints under the label isVisible.
        return "ContentViewModel(titleVisible=" + this.titleVisible + ", accounts=" + this.accounts + ", selectedAccountId=" + this.selectedAccountId + ", loaderVisible=" + this.loaderVisible + ", manageVisible=" + this.manageVisible + ", messageVisible=" + this.messageVisible + ", isVisible=" + this.visible + ", vsCurrency=" + this.vsCurrency + ", interval=" + this.interval + ')';
    }
}
