/*
 * Immutable data for one portfolio asset row: tag, name, code, quantity, logo URL, an optional
 * group config and optional edit and delete events. It implements Identifiable by building its id
 * from its own tag and leaving content comparison to the interface's default. Equality, hash and
 * text form each cover all eight fields.
 */
package app.keyitems;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import app.ui.group.UiGroupConfig;

import adapter.Identifiable;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class PortfolioInputItem<UiEvent> implements Identifiable {
    public final String code;
    public final String logoUrl;
    public final String name;
    /**
     * May be null, like onEditClick and uiGroupConfig, since the constructor checks only the other
     * five fields.
     */
    public final UiEvent onDeleteClick;
    public final UiEvent onEditClick;
    /**
     * BigDecimal equality counts scale, so an item with quantity 1.0 does not equal one with 1.00,
     * and the two also hash differently.
     */
    public final BigDecimal quantity;
    public final String tag;
    public final UiGroupConfig uiGroupConfig;

    public PortfolioInputItem(String tag, String name, String code, BigDecimal quantity, String logoUrl, UiGroupConfig uiGroupConfig, UiEvent onEditClick, UiEvent onDeleteClick) {
        // A null in any of the five required fields throws here.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        this.tag = tag;
        this.name = name;
        this.code = code;
        this.quantity = quantity;
        this.logoUrl = logoUrl;
        this.uiGroupConfig = uiGroupConfig;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCode() {
        return this.code;
    }

    public final BigDecimal getQuantity() {
        return this.quantity;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final UiGroupConfig getUiGroupConfig() {
        return this.uiGroupConfig;
    }

    public final UiEvent getOnEditClick() {
        return this.onEditClick;
    }

    public final UiEvent getOnDeleteClick() {
        return this.onDeleteClick;
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        // Content comparison is left wholly to Identifiable's default implementation.
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    /**
     * Builds an id for any Identifiable with a given tag through buildTag; getId passes this item
     * and its own tag.
     */
    public <T extends Identifiable> String makeId(T item, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }

    @Override
    public String getId() {
        return makeId(this, this.tag);
    }

    /**
     * Compares all eight fields in declaration order with null-safe equality, so two items whose
     * config and events are all null can still be equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PortfolioInputItem)) {
            return false;
        }
        PortfolioInputItem otherItem = (PortfolioInputItem) other;
        if (!Intrinsics.areEqual(this.tag, otherItem.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, otherItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, otherItem.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quantity, otherItem.quantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, otherItem.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uiGroupConfig, otherItem.uiGroupConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onEditClick, otherItem.onEditClick)) {
            return false;
        }
        return Intrinsics.areEqual(this.onDeleteClick, otherItem.onDeleteClick);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the same fields as equals, where the three nullable fields
        // add 0 when null and the five required ones are hashed directly.
        int i = ((((((((this.tag.hashCode() * 31) + this.name.hashCode()) * 31) + this.code.hashCode()) * 31) + this.quantity.hashCode()) * 31) + this.logoUrl.hashCode()) * 31;
        UiGroupConfig uiGroupConfig = this.uiGroupConfig;
        int result = ((i + (uiGroupConfig == null ? 0 : uiGroupConfig.hashCode())) * 31) + (this.onEditClick == null ? 0 : this.onEditClick.hashCode());
        UiEvent uievent = this.onDeleteClick;
        int result2 = (result * 31) + (uievent != null ? uievent.hashCode() : 0);
        return result2;
    }

    @Override
    public String toString() {
        String str = this.tag;
        String str2 = this.name;
        String str3 = this.code;
        BigDecimal quantity = this.quantity;
        String str4 = this.logoUrl;
        UiGroupConfig uiGroupConfig = this.uiGroupConfig;
        UiEvent uievent = this.onEditClick;
        UiEvent uievent2 = this.onDeleteClick;
        // Nullable fields appear as "null" in the text.
        return "PortfolioInputItem(tag=" + str + ", name=" + str2 + ", code=" + str3 + ", quantity=" + quantity + ", logoUrl=" + str4 + ", uiGroupConfig=" + uiGroupConfig + ", onEditClick=" + uievent + ", onDeleteClick=" + uievent2 + ")";
    }
}
