/*
 * Reads one media:content element and keeps only its url attribute.
 */
package app.news.rss;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(prefix = "media", reference = "http://search.yahoo.com/mrss/")
@Root(
        name = "content",
        strict = false
)
@StabilityInferred(parameters = 0)
public final class MediaContent {
    @Attribute(name = "url")
    private String url;

    /**
     * Leaves url null, so hashCode returns 0 and equals matches only another null url.
     */
    public MediaContent() {
        this(null);
    }

    public MediaContent(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public String toString() {
        return "MediaContent(url=" + url + ")";
    }

    @Override
    public int hashCode() {
        return url == null ? 0 : url.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaContent)) {
            return false;
        } else {
            MediaContent that = (MediaContent)other;
            return Intrinsics.areEqual(url, that.url);
        }
    }
}
