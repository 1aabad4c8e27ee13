/*
 * Immutable list item for one side of a swap. It holds which coin is chosen (code, name, optional
 * logo, formatted balance), how many decimal places its amounts allow, the current amount and an
 * optional error text. It also holds two outputs: clickEvent is sent when the coin area is tapped,
 * and inputsToEvent maps each typed amount to an event. Equality and hashing cover all eleven
 * fields, the function included, while the adapter id comes from the tag alone through the
 * Identifiable default helpers.
 */
package swap;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class SwapCoinSelection<UiEvent> implements Identifiable {
    public final UiEvent clickEvent;
    public final String coinBalance;
    public final String coinCode;
    public final String coinName;
    /**
     * Decimal places for this coin's amounts; the binder uses it for the input filter, the input
     * type and the displayed amount, and zero selects whole-number input.
     */
    public final int coinScale;
    public final String error;
    /**
     * Function objects normally compare by identity, so two items built with separate lambdas are
     * unequal even when every other field matches.
     */
    public final Function1<BigDecimal, UiEvent> inputsToEvent;
    public final Logo.LogoUrl logoUrl;
    public final String tag;
    public final String title;
    /**
     * Compared with BigDecimal.equals, which counts scale: 1.0 and 1.00 make two items unequal.
     */
    public final BigDecimal value;

    /**
     * logoUrl, error and clickEvent are the only reference parameters left unchecked, so only
     * those three may be null.
     */
    public SwapCoinSelection(String tag, String title, String coinCode, String coinName, String coinBalance, int coinScale, Logo.LogoUrl logoUrl, BigDecimal value, String error, UiEvent clickEvent, Function1<? super BigDecimal, ? extends UiEvent> inputsToEvent) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(coinCode, "coinCode");
        Intrinsics.checkNotNullParameter(coinName, "coinName");
        Intrinsics.checkNotNullParameter(coinBalance, "coinBalance");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(inputsToEvent, "inputsToEvent");
        this.tag = tag;
        this.title = title;
        this.coinCode = coinCode;
        this.coinName = coinName;
        this.coinBalance = coinBalance;
        this.coinScale = coinScale;
        this.logoUrl = logoUrl;
        this.value = value;
        this.error = error;
        this.clickEvent = clickEvent;
        // The cast narrows the wildcard type to the stored one; a function that takes any
        // BigDecimal and returns a UiEvent subtype works wherever a BigDecimal-to-UiEvent function
        // is expected.
        this.inputsToEvent = (Function1<BigDecimal, UiEvent>) inputsToEvent;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getCoinCode() {
        return this.coinCode;
    }

    public final String getCoinName() {
        return this.coinName;
    }

    public final String getCoinBalance() {
        return this.coinBalance;
    }

    public final int getCoinScale() {
        return this.coinScale;
    }

    public final Logo.LogoUrl getLogoUrl() {
        return this.logoUrl;
    }

    public final BigDecimal getValue() {
        return this.value;
    }

    public final String getError() {
        return this.error;
    }

    public final UiEvent getClickEvent() {
        return this.clickEvent;
    }

    public final Function1<BigDecimal, UiEvent> getInputsToEvent() {
        return this.inputsToEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SwapCoinSelection)) {
            return false;
        }
        SwapCoinSelection swapCoinSelection = (SwapCoinSelection) o;
        return Intrinsics.areEqual(this.tag, swapCoinSelection.tag) && Intrinsics.areEqual(this.title, swapCoinSelection.title) && Intrinsics.areEqual(this.coinCode, swapCoinSelection.coinCode) && Intrinsics.areEqual(this.coinName, swapCoinSelection.coinName) && Intrinsics.areEqual(this.coinBalance, swapCoinSelection.coinBalance) && this.coinScale == swapCoinSelection.coinScale && Intrinsics.areEqual(this.logoUrl, swapCoinSelection.logoUrl) && Intrinsics.areEqual(this.value, swapCoinSelection.value) && Intrinsics.areEqual(this.error, swapCoinSelection.error) && Intrinsics.areEqual(this.clickEvent, swapCoinSelection.clickEvent) && Intrinsics.areEqual(this.inputsToEvent, swapCoinSelection.inputsToEvent);
    }

    @Override
    public int hashCode() {
        // Fields are folded in equals order as result*31 + next hash, and coinScale adds its int
        // value directly.
        int result = ((((((((((this.tag.hashCode() * 31) + this.title.hashCode()) * 31) + this.coinCode.hashCode()) * 31) + this.coinName.hashCode()) * 31) + this.coinBalance.hashCode()) * 31) + this.coinScale) * 31;
        Logo.LogoUrl logoUrl = this.logoUrl;
        // The nullable fields logoUrl, error and clickEvent each contribute 0 when null.
        int result2 = (((result + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31) + this.value.hashCode()) * 31;
        String error = this.error;
        int result3 = (result2 + (error == null ? 0 : error.hashCode())) * 31;
        UiEvent clickEvent = this.clickEvent;
        return ((result3 + (clickEvent != null ? clickEvent.hashCode() : 0)) * 31) + this.inputsToEvent.hashCode();
    }

    @Override
    public String toString() {
        return "SwapCoinSelection(tag=" + this.tag + ", title=" + this.title + ", coinCode=" + this.coinCode + ", coinName=" + this.coinName + ", coinBalance=" + this.coinBalance + ", coinScale=" + this.coinScale + ", logoUrl=" + this.logoUrl + ", value=" + this.value + ", error=" + this.error + ", clickEvent=" + this.clickEvent + ", inputsToEvent=" + this.inputsToEvent + ")";
    }

    @Override
    public String getId() {
        // Only the tag feeds the id, so a row can change its coin, amount or error and keep the
        // same id.
        return stableId(this, this.tag);
    }

    public <T extends Identifiable> String stableId(T item, String key) {
        return Identifiable.DefaultImpls.buildTag(this, item, key);
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }
}
