/*
 * A loading row whose LoaderType picks the placeholder to show. Its id is built from the tag
 * through Identifiable's buildTag. Equality covers the type and the tag.
 */
package app.ui.fullscreen;

import adapter.Identifiable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A loading placeholder row; its type picks which placeholder LoaderDelegate shows.
 */
public final class LoaderItem implements Identifiable {
    public final LoaderType loaderType;
    public final String tag;

    public LoaderItem(LoaderType loaderType, String tag) {
        this.loaderType = loaderType;
        this.tag = tag;
    }

    /**
     * Default-argument bridge: bit 1 gives the STANDARD loader, bit 2 the tag "loader".
     */
    public LoaderItem(LoaderType loaderType, String tag, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 gives STANDARD and the tag "loader". Mask 2 keeps the given type but
        // sets the tag to "loader".
        this((mask & 1) != 0 ? LoaderType.STANDARD : loaderType, (mask & 2) != 0 ? "loader" : tag);
    }

    public final LoaderType getLoaderType() {
        return loaderType;
    }

    @Override
    public String getId() {
        // The id comes from the interface's buildTag, given this item and the tag, rather than
        // from the tag alone.
        return Identifiable.DefaultImpls.buildTag(this, this, tag);
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoaderItem)) {
            return false;
        }
        LoaderItem that = (LoaderItem) other;
        // Enum values are singletons, so == compares the types correctly; areEqual lets two null
        // tags match.
        return loaderType == that.loaderType && Intrinsics.areEqual(tag, that.tag);
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so hashCode needs a non-null loaderType and tag.
        return loaderType.hashCode() * 31 + tag.hashCode();
    }
}
