/*
 * Maps one RSS item element onto a value object through Simple XML annotations, with one field per
 * child element. Every child is optional, so absent children stay null and unknown ones are
 * skipped. The source field lies outside the XML and is assigned by callers after parsing.
 * Description, publication date and content:encoded are read into DescriptionContainer,
 * DateContainer and ContentEncoded, whose converters are named on the constructor parameters.
 * Media entries and a thumbnail come from their own attribute-based classes. copy and copy$default
 * build changed instances, and equals and hashCode cover all nine fields in the same order.
 */
package app.news.rss;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.news.utils.converters.ContentEncodedConverter;
import com.evrimex.threecommas.api.news.utils.converters.DateConverter;
import com.evrimex.threecommas.api.news.utils.converters.DescriptionConverter;

import feed.NewsSource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * strict = false lets the parser skip children of item that have no matching field instead of
 * failing.
 */
@Root(name = "item", strict = false)
@StabilityInferred(parameters = 0)
public final class ArticleItem {
    /**
     * Carries no XML annotation, so parsing never sets it. It is public and can be assigned
     * afterwards, and equals compares it by reference.
     */
    public NewsSource source;
    /**
     * data = true makes the serializer emit the title as CDATA, and with required = false a
     * missing title leaves null.
     */
    @Element(name = "title", required = false, data = true)
    private String title;
    /**
     * Read as a DescriptionContainer. The matching constructor parameter names
     * DescriptionConverter, which decides how text and imageUrl are filled.
     */
    @Element(name = "description", required = false, data = true)
    private DescriptionContainer description;
    @Element(name = "link", required = false)
    private String link;
    /**
     * pubDate becomes a DateContainer, and both its class and the constructor parameter name
     * DateConverter.
     */
    @Element(name = "pubDate", required = false)
    private DateContainer dateContainer;
    @Element(name = "image", required = false)
    private String imageUrl;
    /**
     * Holds the content:encoded element. The constructor parameter and the ContentEncoded class
     * both place it in the content namespace.
     */
    @Element(name = "encoded", required = false)
    private ContentEncoded contentEncoded;
    /**
     * inline = true reads each repeated child directly under item, with no wrapper element. The
     * entry name comes from MediaContent's root, content in the media namespace.
     */
    @ElementList(required = false, inline = true)
    private List<MediaContent> mediaContent;
    /**
     * The thumbnail element is declared in the media namespace, both on the constructor parameter
     * and on MediaThumbnail.
     */
    @Element(name = "thumbnail", required = false)
    private MediaThumbnail mediaThumbnail;

    /**
     * Starts all fields at null, so anything the XML lacks reads back as null.
     */
    public ArticleItem(){
        this.source = null;
        this.title = null;
        this.description = null;
        this.link = null;
        this.dateContainer = null;
        this.imageUrl = null;
        this.contentEncoded = null;
        this.mediaContent = null;
    }

    public ArticleItem(NewsSource source, String title, @Convert(DescriptionConverter.class) DescriptionContainer description, String link, @Convert(DateConverter.class) DateContainer dateContainer, String imageUrl, @Namespace(prefix = "content", reference = "http://purl.org/rss/1.0/modules/content/") @Convert(ContentEncodedConverter.class) final ContentEncoded contentEncoded) {
        // Delegates to the full constructor with mediaContent and mediaThumbnail both null.
        this(source, title, description, link, dateContainer, imageUrl, contentEncoded, null, null);
    }

    /**
     * Sets every field except mediaThumbnail, which keeps its default of null.
     */
    public ArticleItem(NewsSource source, String title, @Convert(DescriptionConverter.class) DescriptionContainer description, String link, @Convert(DateConverter.class) DateContainer dateContainer, String imageUrl, @Namespace(prefix = "content", reference = "http://purl.org/rss/1.0/modules/content/") @Convert(ContentEncodedConverter.class) final ContentEncoded contentEncoded, List<MediaContent> mediaContent) {
        this.source = source;
        this.title = title;
        this.description = description;
        this.link = link;
        this.dateContainer = dateContainer;
        this.imageUrl = imageUrl;
        this.contentEncoded = contentEncoded;
        this.mediaContent = mediaContent;
    }

    /**
     * Sets all nine fields, and copy builds new instances through this constructor.
     */
    public ArticleItem(NewsSource source, String title, @Convert(DescriptionConverter.class) DescriptionContainer description, String link, @Convert(DateConverter.class) DateContainer dateContainer, String imageUrl, @Namespace(prefix = "content", reference = "http://purl.org/rss/1.0/modules/content/") @Convert(ContentEncodedConverter.class) final ContentEncoded contentEncoded, List<MediaContent> mediaContent, @Namespace(prefix = "media", reference = "http://search.yahoo.com/mrss/") MediaThumbnail mediaThumbnail) {
        this.source = source;
        this.title = title;
        this.description = description;
        this.link = link;
        this.dateContainer = dateContainer;
        this.imageUrl = imageUrl;
        this.contentEncoded = contentEncoded;
        this.mediaContent = mediaContent;
        this.mediaThumbnail = mediaThumbnail;
    }

    public final NewsSource getSource() {
        return this.source;
    }

    public final String getTitle() {
        return this.title;
    }

    public final DescriptionContainer getDescription() {
        return this.description;
    }

    public final String getLink() {
        return this.link;
    }

    public final DateContainer getDateContainer() {
        return this.dateContainer;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final ContentEncoded getContentEncoded() {
        return this.contentEncoded;
    }

    public final List<MediaContent> getMediaContent() {
        return this.mediaContent;
    }

    public final MediaThumbnail getMediaThumbnail() {
        return this.mediaThumbnail;
    }

    public final ArticleItem copy(NewsSource source, String title, @Convert(DescriptionConverter.class) DescriptionContainer description, String link, @Convert(DateConverter.class) DateContainer dateContainer, String imageUrl, @Namespace(prefix = "content", reference = "http://purl.org/rss/1.0/modules/content/") @Convert(ContentEncodedConverter.class) final ContentEncoded contentEncoded, List<MediaContent> mediaContent, @Namespace(prefix = "media", reference = "http://search.yahoo.com/mrss/") MediaThumbnail mediaThumbnail) {
        // References are shared, not cloned, so the new item points to the same containers and
        // list as the arguments.
        return new ArticleItem(source, title, description, link, dateContainer, imageUrl, contentEncoded, mediaContent, mediaThumbnail);
    }

    // Copies item; every field whose bit is set in mask keeps the value from item.
    public static ArticleItem copy$default(ArticleItem item, NewsSource source, String title, DescriptionContainer description, String link, DateContainer dateContainer, String imageUrl, ContentEncoded contentEncoded, List mediaContent, MediaThumbnail mediaThumbnail, int mask, Object marker) {
        // Bits map to parameters in order: 1 source, 2 title, 4 description, 8 link, 16
        // dateContainer, 32 imageUrl, 64 contentEncoded, 128 mediaContent, 256 mediaThumbnail. For
        // example, mask 9 (1 + 8) keeps item's source and link and takes the other seven values
        // from the arguments, while mask 0 takes all of them from the arguments.
        if ((mask & 1) != 0) {
            source = item.source;
        }

        if ((mask & 2) != 0) {
            title = item.title;
        }

        if ((mask & 4) != 0) {
            description = item.description;
        }

        if ((mask & 8) != 0) {
            link = item.link;
        }

        if ((mask & 16) != 0) {
            dateContainer = item.dateContainer;
        }

        if ((mask & 32) != 0) {
            imageUrl = item.imageUrl;
        }

        if ((mask & 64) != 0) {
            contentEncoded = item.contentEncoded;
        }

        if ((mask & 128) != 0) {
            mediaContent = item.mediaContent;
        }

        if ((mask & 256) != 0) {
            mediaThumbnail = item.mediaThumbnail;
        }

        // item.copy reads none of item's fields, because the values kept from item were already
        // swapped into the arguments above.
        return item.copy(source, title, description, link, dateContainer, imageUrl, contentEncoded, mediaContent, mediaThumbnail);
    }

    @Override
    public String toString() {
        // Prints every field, and string concatenation shows null ones as null.
        return "ArticleNet(source=" + source + ", title=" + title + ", description=" + description + ", link=" + link + ", dateContainer=" + dateContainer + ", imageUrl=" + imageUrl + ", contentEncoded=" + contentEncoded + ", mediaContent=" + mediaContent + ", mediaThumbnail=" + mediaThumbnail + ")";
    }

    @Override
    public int hashCode() {
        // Null fields add 0, and each step multiplies the running value by 31 before adding the
        // next field's hash, wrapping on int overflow. For example, if only mediaThumbnail is set
        // with hash 5, the result is 5; a title with hash 97 alone gives 97 times 31 to the
        // seventh power, wrapped.
        int result = source == null ? 0 : source.hashCode();
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (link == null ? 0 : link.hashCode());
        result = result * 31 + (dateContainer == null ? 0 : dateContainer.hashCode());
        result = result * 31 + (imageUrl == null ? 0 : imageUrl.hashCode());
        result = result * 31 + (contentEncoded == null ? 0 : contentEncoded.hashCode());
        result = result * 31 + (mediaContent == null ? 0 : mediaContent.hashCode());
        result = result * 31 + (mediaThumbnail == null ? 0 : mediaThumbnail.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ArticleItem)) {
            return false;
        } else {
            ArticleItem that = (ArticleItem)other;
            // source is compared with ==, so two items holding equal but distinct sources differ.
            // The rest use Intrinsics.areEqual, which treats two nulls as equal, and mediaContent
            // compares as lists, so order matters.
            return this.source == that.source && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.link, that.link) && Intrinsics.areEqual(this.dateContainer, that.dateContainer) && Intrinsics.areEqual(this.imageUrl, that.imageUrl) && Intrinsics.areEqual(this.contentEncoded, that.contentEncoded) && Intrinsics.areEqual(this.mediaContent, that.mediaContent) && Intrinsics.areEqual(this.mediaThumbnail, that.mediaThumbnail);
        }
    }
}
