/*
 * Reads an RSS channel element into the list of its item children, each parsed as an ArticleItem.
 * Other channel children are skipped because strict is false.
 */
package app.news.rss;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(
        name = "channel",
        strict = false
)
@StabilityInferred(parameters = 0)
public final class RssChannel {
    /**
     * inline = true reads item elements directly under channel. required = true makes a missing
     * list a parse error rather than null.
     */
    @ElementList(
            inline = true,
            required = true
    )
    private List<ArticleItem> articles;

    public RssChannel() {
        this(null);
    }

    public RssChannel(List<ArticleItem> articles) {
        this.articles = articles;
    }

    public final List<ArticleItem> getArticles() {
        return this.articles;
    }

    /**
     * The new channel shares the given list rather than copying it.
     */
    public final RssChannel copy(List<ArticleItem> articles) {
        return new RssChannel(articles);
    }

    @Override
    public String toString() {
        return "Channel(articles=" + articles + ")";
    }

    @Override
    public int hashCode() {
        return articles == null ? 0 : articles.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RssChannel)) {
            return false;
        } else {
            RssChannel that = (RssChannel)other;
            return Intrinsics.areEqual(articles, that.articles);
        }
    }
}
