package com.evrimex.threecommas.reps;

import com.evrimex.threecommas.AppTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evrimex.threecommas.StandIn;
import com.evrimex.threecommas.models.articles.Article;
import com.evrimex.threecommas.presentation.base.pagination.NewsPage;

import feed.NewsSource;

import io.reactivex.observers.TestObserver;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The news feed: the enabled sites' RSS, merged newest first, paged until every feed has ended. */
@RunWith(AppTestRunner.class)
public class NewsRepoTest {
    private static StandIn root;

    @BeforeClass
    public static void startStandIn() throws Exception {
        root = StandIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        root.stop();
    }

    @Test
    public void mergesTheEnabledFeedsAndEndsWhenTheyDo() {
        NewsRepo repo = root.get(NewsRepo.class);
        for (NewsSource source : NewsSource.values()) {
            repo.setSourceEnabled(source == NewsSource.BITCOINIST || source == NewsSource.COIN_DESK, source);
        }

        NewsPage first = repo.newsFromSelectedSources(1).blockingFirst();
        List<Article> news = first.getNews();
        assertEquals(2 * root.server.store.news.size(), news.size());
        assertFalse(first.isEnd());
        for (int i = 1; i < news.size(); i++) {
            assertFalse(news.get(i).publishedAt.isAfter(news.get(i - 1).publishedAt));
        }
        assertEquals(root.server.store.news.get(0)[0] + " (page 1)", news.stream()
                .filter(a -> a.getSource() == NewsSource.BITCOINIST).findFirst().orElseThrow().title);

        // The paged feed has two pages; the single-page feed stops after the first.
        NewsPage second = repo.newsFromSelectedSources(2).blockingFirst();
        assertEquals(root.server.store.news.size(), second.getNews().size());
        NewsPage third = repo.newsFromSelectedSources(3).blockingFirst();
        assertTrue(third.getNews().isEmpty());
        assertTrue(third.isEnd());

        // Offline on page two with the blog on too: every paged feed fails, which the feed reports (the single-page blog has no page two).
        repo.setSourceEnabled(true, NewsSource.COMMAS_BLOG);
        TestObserver<Throwable> errors = repo.getSourceErrors().test();
        root.server.stop();
        for (int i = 0; i < 20 && errors.values().isEmpty(); i++) {
            repo.newsFromSelectedSources(2).blockingFirst();
        }
        assertFalse("no error with every paged feed failed", errors.values().isEmpty());
    }
}
