/*
 * Sits at the top of the RSS parse path: the rss root holds one channel, which in turn holds the
 * ArticleItem list. Unknown children of rss are skipped.
 */
package app.news.rss;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(
        name = "rss",
        strict = false
)
@StabilityInferred(parameters = 0)
public final class RssResponse {
    @Element(
            name = "channel"
    )
    private RssChannel channel;

    public RssResponse() {
        this(null);
    }

    public RssResponse(RssChannel channel) {
        this.channel = channel;
    }

    public final RssChannel getChannel() {
        return this.channel;
    }

    /**
     * Shares the given channel rather than copying it.
     */
    public final RssResponse copy(RssChannel channel) {
        return new RssResponse(channel);
    }

    @Override
    public String toString() {
        return "RSSResponse(channel=" + channel + ")";
    }

    @Override
    public int hashCode() {
        return channel == null ? 0 : channel.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RssResponse)) {
            return false;
        } else {
            RssResponse that = (RssResponse)other;
            return Intrinsics.areEqual(channel, that.channel);
        }
    }
}
