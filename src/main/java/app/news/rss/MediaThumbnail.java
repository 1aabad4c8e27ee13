/*
 * Reads one media:thumbnail element and keeps just its url attribute. Both ArticleItem and
 * RedditThread hold one.
 */
package app.news.rss;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(prefix = "media", reference = "http://search.yahoo.com/mrss/")
@Root(
        name = "thumbnail",
        strict = false
)
@StabilityInferred(parameters = 0)
public final class MediaThumbnail {
    @Attribute(name = "url")
    private String url;

    public MediaThumbnail() {
        this(null);
    }

    public MediaThumbnail(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public String toString() {
        return "MediaThumbnail(url=" + url + ")";
    }

    @Override
    public int hashCode() {
        // Hash and equality depend only on url, so two thumbnails with the same url are equal as
        // values.
        return url == null ? 0 : url.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaThumbnail)) {
            return false;
        } else {
            MediaThumbnail that = (MediaThumbnail)other;
            return Intrinsics.areEqual(url, that.url);
        }
    }
}
