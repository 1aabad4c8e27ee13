/*
 * Parses the root feed element of an Atom-style feed into a list of RedditThread entries, each
 * read from an entry child. Unknown children of feed are skipped.
 */
package app.news.rss;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "feed", strict = false)
@StabilityInferred(parameters = 0)
public final class RedditResponse {
    /**
     * inline = true takes entry elements straight from under feed. required is left at its default
     * of true, so the parser treats a missing list as an error.
     */
    @ElementList(inline = true)
    private List<RedditThread> articles;

    public RedditResponse() {
        this(null);
    }

    public RedditResponse(List<RedditThread> articles) {
        this.articles = articles;
    }

    public final List<RedditThread> getArticles() {
        return this.articles;
    }

    /**
     * The new response shares the given list rather than copying it.
     */
    public final RedditResponse copy(List<RedditThread> articles) {
        return new RedditResponse(articles);
    }

    @Override
    public String toString() {
        return "RedditResponse(articles=" + articles + ")";
    }

    @Override
    public int hashCode() {
        return articles == null ? 0 : articles.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RedditResponse)) {
            return false;
        } else {
            RedditResponse that = (RedditResponse)other;
            return Intrinsics.areEqual(articles, that.articles);
        }
    }
}
