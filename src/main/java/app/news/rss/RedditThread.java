/*
 * Maps one feed entry element: a CDATA title, an updated time read into UpdateTimeContainer
 * through UpdateTimeConverter, a link container holding the href, and an optional media thumbnail.
 * The source field lies outside the XML and is set by callers. copy and copy$default create
 * changed instances, and equals and hashCode cover all five fields in declaration order.
 */
package app.news.rss;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.news.utils.converters.UpdateTimeConverter;

import feed.NewsSource;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name = "entry", strict = false)
@StabilityInferred(parameters = 0)
public final class RedditThread {
    /**
     * Carries no XML annotation, so parsing leaves it null until it is assigned. equals compares
     * it by reference.
     */
    public NewsSource source;
    /**
     * data = true makes the serializer write the title as CDATA, and a missing title stays null.
     */
    @Element(name = "title", required = false, data = true)
    private String title;
    /**
     * updated becomes an UpdateTimeContainer, and the constructor parameter names
     * UpdateTimeConverter for it.
     */
    @Element(name = "updated", required = false)
    private UpdateTimeContainer updateTimeContainer;
    /**
     * The link element is read as a RedditLinkContainer, which takes the URL from href.
     */
    @Element(name = "link", required = false)
    private RedditLinkContainer linkContainer;
    @Element(name = "thumbnail", required = false)
    private MediaThumbnail mediaThumbnail;

    /**
     * Sets four fields to null, and mediaThumbnail keeps its default null, so every field starts
     * empty.
     */
    public RedditThread(){
        this.source = null;
        this.title = null;
        this.updateTimeContainer = null;
        this.linkContainer = null;
    }

    public RedditThread(NewsSource source, String title, @Convert(UpdateTimeConverter.class) UpdateTimeContainer updateTimeContainer, RedditLinkContainer linkContainer, @Namespace(prefix = "media", reference = "http://search.yahoo.com/mrss/") MediaThumbnail mediaThumbnail) {
        this.source = source;
        this.title = title;
        this.updateTimeContainer = updateTimeContainer;
        this.linkContainer = linkContainer;
        this.mediaThumbnail = mediaThumbnail;
    }

    public final NewsSource getSource() {
        return this.source;
    }

    public final String getTitle() {
        return this.title;
    }

    public final UpdateTimeContainer getUpdateTimeContainer() {
        return this.updateTimeContainer;
    }

    public final RedditLinkContainer getLinkContainer() {
        return this.linkContainer;
    }

    public final MediaThumbnail getMediaThumbnail() {
        return this.mediaThumbnail;
    }

    public final RedditThread copy(NewsSource source, String title, @Convert(UpdateTimeConverter.class) UpdateTimeContainer updateTimeContainer, RedditLinkContainer linkContainer, @Namespace(prefix = "media", reference = "http://search.yahoo.com/mrss/") MediaThumbnail mediaThumbnail) {
        // References are shared, not cloned.
        return new RedditThread(source, title, updateTimeContainer, linkContainer, mediaThumbnail);
    }

    // Copies thread; every field whose bit is set in mask keeps the value from thread.
    public static RedditThread copy$default(RedditThread thread, NewsSource source, String title, UpdateTimeContainer updateTimeContainer, RedditLinkContainer linkContainer, MediaThumbnail mediaThumbnail, int mask, Object marker) {
        // Bits map to parameters in order: 1 source, 2 title, 4 updateTimeContainer, 8
        // linkContainer, 16 mediaThumbnail. For example, mask 30 keeps everything from thread
        // except source, which comes from the argument, and mask 31 reproduces thread.
        if ((mask & 1) != 0) {
            source = thread.source;
        }

        if ((mask & 2) != 0) {
            title = thread.title;
        }

        if ((mask & 4) != 0) {
            updateTimeContainer = thread.updateTimeContainer;
        }

        if ((mask & 8) != 0) {
            linkContainer = thread.linkContainer;
        }

        if ((mask & 16) != 0) {
            mediaThumbnail = thread.mediaThumbnail;
        }

        return thread.copy(source, title, updateTimeContainer, linkContainer, mediaThumbnail);
    }

    @Override
    public String toString() {
        return "RedditThread(source=" + source + ", title=" + title + ", updateTimeContainer=" + updateTimeContainer + ", linkContainer=" + linkContainer + ", mediaThumbnail=" + mediaThumbnail + ")";
    }

    @Override
    public int hashCode() {
        // Starts from source's hash, then multiplies by 31 and adds each next field, with nulls as
        // 0. With only mediaThumbnail set, the result is its hash.
        int result = source == null ? 0 : source.hashCode();
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (updateTimeContainer == null ? 0 : updateTimeContainer.hashCode());
        result = result * 31 + (linkContainer == null ? 0 : linkContainer.hashCode());
        result = result * 31 + (mediaThumbnail == null ? 0 : mediaThumbnail.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RedditThread)) {
            return false;
        } else {
            RedditThread that = (RedditThread)other;
            // source uses ==, and the other four fields use null-safe equality through
            // Intrinsics.areEqual.
            return this.source == that.source && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.updateTimeContainer, that.updateTimeContainer) && Intrinsics.areEqual(this.linkContainer, that.linkContainer) && Intrinsics.areEqual(this.mediaThumbnail, that.mediaThumbnail);
        }
    }
}
