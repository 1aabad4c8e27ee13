package app.listitems;

import adapter.Identifiable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An empty row of the given height in pixels; key tells apart several spaces of one height in a
 * list.
 */
public final class SpaceItem implements Identifiable {
    public final int key;
    public final int height;

    public SpaceItem(int key, int height) {
        this.key = key;
        this.height = height;
    }

    /**
     * Default-argument bridge: bit 1 gives key 0.
     */
    public SpaceItem(int key, int height, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : key, height);
    }

    public final int getHeight() {
        return height;
    }

    @Override
    public String getId() {
        return Identifiable.DefaultImpls.buildTag(this, this, "space_" + key + "_" + height);
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpaceItem && ((SpaceItem) other).key == key && ((SpaceItem) other).height == height;
    }

    @Override
    public int hashCode() {
        return key * 31 + height;
    }
}
