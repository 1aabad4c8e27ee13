/*
 * Reads a link element whose target sits in its href attribute, as in Atom feeds, rather than in
 * element text. RedditThread holds one per entry.
 */
package app.news.rss;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "link", strict = false)
@StabilityInferred(parameters = 0)
public final class RedditLinkContainer {
    @Attribute(name = "href")
    private String link;

    /**
     * Leaves link null, so hashCode is then 0.
     */
    public RedditLinkContainer() {
        this(null);
    }

    public RedditLinkContainer(String link) {
        this.link = link;
    }

    public final String getLink() {
        return this.link;
    }

    @Override
    public String toString() {
        return "RedditLinkContainer(link=" + link + ")";
    }

    @Override
    public int hashCode() {
        return link == null ? 0 : link.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RedditLinkContainer)) {
            return false;
        } else {
            RedditLinkContainer that = (RedditLinkContainer)other;
            return Intrinsics.areEqual(link, that.link);
        }
    }
}
