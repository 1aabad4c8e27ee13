/*
 * Holds the display data for one account row: two names, two preformatted balance strings, an
 * optional click event and logo, and three flags. It behaves as an immutable value, since equals,
 * hashCode and toString all cover the same ten fields, so two items built from the same data
 * compare equal. The list checks identity and content through the Identifiable interface's default
 * helpers, and the id is derived from the item and its tag.
 */
package account.adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import adapter.Identifiable;

@StabilityInferred(parameters = 1)
public final class AccountItem<UiEvent> implements Identifiable {
    public final String accountName;
    public final String amountBtc;
    public final String amountPrimaryCoin;
    public final boolean apiKeyInvalid;
    public final boolean enabled;
    /**
     * Event handed to the row's click callback; unlike the four strings and the tag, it may be
     * null.
     */
    public final UiEvent itemClickEvent;
    /**
     * May be null, in which case binding hides the logo view.
     */
    public final Logo logo;
    public final String marketName;
    public final boolean shownOnDashboard;
    public final String tag;

    /**
     * Rejects null for the four strings and the tag; itemClickEvent and logo are stored as given,
     * even when null.
     */
    public AccountItem(String accountName, String marketName, String amountPrimaryCoin, String amountBtc, UiEvent itemClickEvent, Logo logo, boolean shownOnDashboard, boolean apiKeyInvalid, String tag, boolean enabled) {
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(marketName, "marketName");
        Intrinsics.checkNotNullParameter(amountPrimaryCoin, "amountPrimaryCoin");
        Intrinsics.checkNotNullParameter(amountBtc, "amountBtc");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.accountName = accountName;
        this.marketName = marketName;
        this.amountPrimaryCoin = amountPrimaryCoin;
        this.amountBtc = amountBtc;
        this.itemClickEvent = itemClickEvent;
        this.logo = logo;
        this.shownOnDashboard = shownOnDashboard;
        this.apiKeyInvalid = apiKeyInvalid;
        this.tag = tag;
        this.enabled = enabled;
    }

    // Bit 0x200 of mask leaves enabled at its default of true.
    public AccountItem(String accountName, String marketName, String amountPrimaryCoin, String amountBtc, Object itemClickEvent, Logo logo, boolean shownOnDashboard, boolean apiKeyInvalid, String tag, boolean enabled, int mask, DefaultConstructorMarker marker) {
        // The event arrives as Object and is cast to UiEvent without a runtime check. Any mask
        // without bit 512 keeps the caller's value, so mask 0 with enabled false gives false.
        this(accountName, marketName, amountPrimaryCoin, amountBtc, (UiEvent) itemClickEvent, logo, shownOnDashboard, apiKeyInvalid, tag, (mask & 512) != 0 ? true : enabled);
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        // Content comparison is not done here; it is left to the interface's default helper.
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final String getAmountBtc() {
        return this.amountBtc;
    }

    public final String getAmountPrimaryCoin() {
        return this.amountPrimaryCoin;
    }

    public final boolean getApiKeyInvalid() {
        return this.apiKeyInvalid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountItem)) {
            return false;
        }
        AccountItem o = (AccountItem) other;
        // Every field is compared, including the click event and logo, so a change in any one of
        // them makes two items unequal.
        return Intrinsics.areEqual(this.accountName, o.accountName) && Intrinsics.areEqual(this.marketName, o.marketName) && Intrinsics.areEqual(this.amountPrimaryCoin, o.amountPrimaryCoin) && Intrinsics.areEqual(this.amountBtc, o.amountBtc) && Intrinsics.areEqual(this.itemClickEvent, o.itemClickEvent) && Intrinsics.areEqual(this.logo, o.logo) && this.shownOnDashboard == o.shownOnDashboard && this.apiKeyInvalid == o.apiKeyInvalid && Intrinsics.areEqual(this.tag, o.tag) && this.enabled == o.enabled;
    }

    public final UiEvent getItemClickEvent() {
         return this.itemClickEvent;
    }

    public final Logo getLogo() {
         return this.logo;
    }

    public final String getMarketName() {
        return this.marketName;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals; each step multiplies the running total by
        // 31 before the next field's hash is added.
        int accountHash = this.accountName.hashCode() * 31;
        int marketHash = (accountHash + this.marketName.hashCode()) * 31;
        int primaryCoinHash = (marketHash + this.amountPrimaryCoin.hashCode()) * 31;
        int btcHash = (primaryCoinHash + this.amountBtc.hashCode()) * 31;
        UiEvent uiEvent = this.itemClickEvent;
        // The event and the logo are the only nullable fields, and a null one contributes 0.
        int eventHash = (btcHash + (uiEvent == null ? 0 : uiEvent.hashCode())) * 31;
        Logo logo = this.logo;
        int logoHash = (eventHash + (logo != null ? logo.hashCode() : 0)) * 31;
        // Booleans add 1 or 0 through returnInt; for example, a running total of 2 with
        // shownOnDashboard true gives 3, and then 93 after the next multiply.
        int dashboardHash = logoHash + returnInt(this.shownOnDashboard);
        int dashboardStep = dashboardHash * 31;
        int apiKeyHash = dashboardStep + returnInt(this.apiKeyInvalid);
        // The tag step multiplies both before and after adding the tag's hash, so enabled is added
        // last with no multiply after it.
        int tagHash = (apiKeyHash * 31 + this.tag.hashCode()) * 31;
        int enabledHash = tagHash + returnInt(this.enabled);
        return enabledHash;
    }

    /**
     * Delegates to the interface's buildTag helper with the given parts and tag; getId passes this
     * item itself.
     */
    public <T extends Identifiable> String buildId(T parts, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, parts, tag);
    }

    @Override
    public String getId() {
        // The id is built from this item together with its tag.
        return buildId(this, this.tag);
    }

    @Override
    public String toString() {
        return "AccountItem(accountName=" + this.accountName + ", marketName=" + this.marketName + ", amountPrimaryCoin=" + this.amountPrimaryCoin + ", amountBtc=" + this.amountBtc + ", itemClickEvent=" + this.itemClickEvent + ", logo=" + this.logo + ", shownOnDashboard=" + this.shownOnDashboard + ", apiKeyInvalid=" + this.apiKeyInvalid + ", tag=" + this.tag + ", enabled=" + this.enabled + ")";
    }

    private static final int returnInt(boolean x) {
        return x ? 1 : 0;
    }
}
