/*
 * List model for one preview row: a tag for identity, optional coin details, an add-more flag and
 * the event sent when the row is clicked. getId builds the row's id through
 * Identifiable.DefaultImpls.buildTag from this item and its tag. equals and hashCode compare all
 * four fields, so a content change yields a new, unequal item.
 */
package app.currency.preview;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CurrencyPreviewItem<UiEvent> implements Identifiable {

    public final String tag;
    public final CurrencyItemPreviewCoinDetails coinDetails;
    /**
     * When true, the delegate shows the add-more block and hides the details block, even if
     * coinDetails is set.
     */
    public final boolean isAddMoreCard;
    /**
     * May be null; it is passed unchanged to the click callback.
     */
    public final UiEvent uiEvent;

    public CurrencyPreviewItem(String tag, CurrencyItemPreviewCoinDetails coinDetails, boolean isAddMoreCard, UiEvent uiEvent) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.coinDetails = coinDetails;
        this.isAddMoreCard = isAddMoreCard;
        this.uiEvent = uiEvent;
    }

    @Override
    public boolean hasSameContentAs(Identifiable identifiable) {
        // The content comparison uses the interface's default implementation.
        return Identifiable.DefaultImpls.hasSameContentAs(this, identifiable);
    }

    public final CurrencyItemPreviewCoinDetails getCoinDetails() {
        return this.coinDetails;
    }

    public final UiEvent getUiEvent() {
        return this.uiEvent;
    }

    public final boolean isAddMoreCard() {
        return this.isAddMoreCard;
    }

    /**
     * Builds an id from the given item and tag through the interface helper; getId calls it with
     * this item and its own tag.
     */
    public <T extends Identifiable> String idFor(T item, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof CurrencyPreviewItem) && Intrinsics.areEqual(this.tag, ((CurrencyPreviewItem<?>) other).tag) && Intrinsics.areEqual(this.coinDetails, ((CurrencyPreviewItem<?>) other).coinDetails) && this.isAddMoreCard == ((CurrencyPreviewItem<?>) other).isAddMoreCard && Intrinsics.areEqual(this.uiEvent, ((CurrencyPreviewItem<?>) other).uiEvent));
    }

    @Override
    public String getId() {
        return idFor(this, this.tag);
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier scheme as equals: null coinDetails or uiEvent adds 0, and
        // isAddMoreCard adds 1 when true.
        int hashCode = ((this.tag.hashCode() * 31) + (this.coinDetails == null ? 0 : this.coinDetails.hashCode())) * 31;
        boolean addMore = this.isAddMoreCard;
        int hashCode2 = ((hashCode + (addMore ? 1 : 0)) * 31) + (this.uiEvent != null ? this.uiEvent.hashCode() : 0);
        return hashCode2;
    }

    @Override
    public String toString() {
        return "CurrencyPreviewItem(tag=" + this.tag + ", coinDetails=" + this.coinDetails + ", isAddMoreCard=" + this.isAddMoreCard + ", uiEvent=" + this.uiEvent + ')';
    }
}
