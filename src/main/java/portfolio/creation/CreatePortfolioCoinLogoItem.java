/*
 * Immutable list item for one coin logo, holding a tag and the logo image URL. equals and hashCode
 * compare both fields. The id is built from the tag alone through Identifiable's buildTag helper,
 * and content comparison also delegates to Identifiable's default helper.
 */
package portfolio.creation;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

public final class CreatePortfolioCoinLogoItem implements Identifiable {
    public final String coinLogoUrl;
    public final String tag;

    public CreatePortfolioCoinLogoItem(String tag, String coinLogoUrl) {
        // Both arguments are non-null: a null tag or URL throws here instead of failing later in a
        // bind.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(coinLogoUrl, "coinLogoUrl");
        this.tag = tag;
        this.coinLogoUrl = coinLogoUrl;
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        // Delegates to the interface's default content check; diffing therefore follows that
        // helper, not equals.
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public final String getCoinLogoUrl() {
        return this.coinLogoUrl;
    }

    public <T extends Identifiable> String idWith(T item, String key) {
        // Forwards to buildTag with this item, the given item and key; the result depends only on
        // those arguments.
        return Identifiable.DefaultImpls.buildTag(this, item, key);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatePortfolioCoinLogoItem)) {
            return false;
        }
        CreatePortfolioCoinLogoItem createPortfolioCoinLogoItem = (CreatePortfolioCoinLogoItem) obj;
        if (!Intrinsics.areEqual(this.tag, createPortfolioCoinLogoItem.tag)) {
            return false;
        }
        // Items are equal only if both tag and URL match; the same tag with another URL is a
        // different item.
        return Intrinsics.areEqual(this.coinLogoUrl, createPortfolioCoinLogoItem.coinLogoUrl);
    }

    @Override
    public String getId() {
        // Only the tag is passed as the key, so the URL does not take part in the id.
        return idWith(this, this.tag);
    }

    @Override
    public int hashCode() {
        // Hash is tag.hashCode() * 31 + coinLogoUrl.hashCode(); for tag "a" (97) and URL "b" (98)
        // that is 97 * 31 + 98 = 3105. Overflow wraps silently.
        return this.coinLogoUrl.hashCode() + (this.tag.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "CreatePortfolioCoinLogoItem(tag=" + this.tag + ", coinLogoUrl=" + this.coinLogoUrl + ")";
    }
}
