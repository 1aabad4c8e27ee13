/*
 * Describes one pager row as a tag plus an ordered list of title-and-fragment pairs. The id is
 * derived from the tag alone through the shared Identifiable key builder. Equality and hash code
 * use both the tag and the pages. Two items with the same tag but different pages therefore share
 * an id but are not equal.
 */
package app.listitems;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Pair;

import adapter.Identifiable;

@StabilityInferred(parameters = 0)
public final class ViewPagerHolderItem implements Identifiable {
    public final String tag;
    public final List<Pair<String, Fragment>> pages;

    public ViewPagerHolderItem(String tag, List<? extends Pair<String, ? extends Fragment>> pages) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(pages, "pages");
        this.tag = tag;
        // The caller's list reference is stored directly, so later changes to that list show
        // through getPages.
        this.pages = (List<Pair<String, Fragment>>) (List) pages;
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public final List<Pair<String, Fragment>> getPages() {
        return this.pages;
    }

    public <T extends Identifiable> String keyFor(T item, String s) {
        return Identifiable.DefaultImpls.buildTag(this, item, s);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ViewPagerHolderItem)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.tag, ((ViewPagerHolderItem)other).tag)) {
            return false;
        }
        return Intrinsics.areEqual(this.pages, ((ViewPagerHolderItem)other).pages);
    }

    @Override
    public String getId() {
        return this.keyFor(this, this.tag);
    }

    @Override
    public int hashCode() {
        // Uses the 31 multiplier: a tag hash h and a pages hash p give 31h + p, with int overflow
        // wrapping around.
        return this.tag.hashCode() * 0x1F + this.pages.hashCode();
    }

    @Override
    public String toString() {
        return "ViewPagerHolderItem(tag=" + this.tag + ", pages=" + this.pages + ')';
    }
}
