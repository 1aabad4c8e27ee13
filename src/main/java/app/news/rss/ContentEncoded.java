/*
 * Wraps the image URL taken from an RSS content:encoded element. The class names
 * ContentEncodedConverter for reading, and imageUrl carries no XML annotation, so the parser does
 * not fill it on its own. Equality and hash depend on imageUrl alone.
 */
package app.news.rss;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.news.utils.converters.ContentEncodedConverter;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Convert(ContentEncodedConverter.class)
@Namespace(prefix = "content", reference = "http://purl.org/rss/1.0/modules/content/")
@Root(name = "encoded", strict = false)
@StabilityInferred(parameters = 0)
public final class ContentEncoded {
    public String imageUrl;

    /**
     * Leaves imageUrl null, in which case hashCode returns 0.
     */
    public ContentEncoded() {
        this(null);
    }

    public ContentEncoded(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public String toString() {
        return "ContentEncoded(imageUrl=" + imageUrl + ")";
    }

    @Override
    public int hashCode() {
        return imageUrl == null ? 0 : imageUrl.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContentEncoded)) {
            return false;
        } else {
            ContentEncoded that = (ContentEncoded)other;
            // Two null URLs count as equal through Intrinsics.areEqual.
            return Intrinsics.areEqual(imageUrl, that.imageUrl);
        }
    }
}
