/*
 * Runs the dashboard's latest-news block as an MVICore feature whose actions are its wishes,
 * passed through an identity function. The actor loads the featured articles on Refresh, and on
 * Init while none are held and no load is running, then trims them to ARTICLES_COUNT. It emits
 * Loading, then Loaded or Failed, through the main-thread extension. The open wishes only send an
 * event or navigate. The reducer keeps the previous articles while loading and after a failure, so
 * old data stays in State alongside the new status. No bootstrapper or news publisher is given.
 */
package com.evrimex.threecommas.presentation.news.last;

import android.os.Bundle;

import app.nav.ScreenRouter;

import com.badoo.mvicore.feature.BaseFeature;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.models.articles.Article;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.NewsRepo;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import rx.ext.RxExtensionsKt;

/**
 * The dashboard's latest-news block: the newest articles of the featured news sites; an article
 * opens in the browser, "more" opens the news tab.
 */
public final class NewsLastFeature extends BaseFeature<NewsLastFeature.Wish, NewsLastFeature.Wish, NewsLastFeature.Effect, NewsLastFeature.State, Object> {
    /** How many articles the block shows. */
    public static final int ARTICLES_COUNT = 5;

    public abstract static class Wish {
        public static final class Init extends Wish {
            public final Bundle savedState;

            public Init(Bundle savedState) {
                this.savedState = savedState;
            }
        }

        public static final class Refresh extends Wish {
            public static final Refresh INSTANCE = new Refresh();
        }

        public static final class OpenArticle extends Wish {
            public final Article article;

            public OpenArticle(Article article) {
                this.article = article;
            }
        }

        public static final class OpenNews extends Wish {
            public static final OpenNews INSTANCE = new OpenNews();
        }
    }

    public abstract static class Effect {
        public static final class Loading extends Effect {
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Loaded extends Effect {
            public final List<Article> articles;

            public Loaded(List<Article> articles) {
                this.articles = articles;
            }
        }

        public static final class Failed extends Effect {
            public final Throwable error;

            public Failed(Throwable error) {
                this.error = error;
            }
        }
    }

    /**
     * Each reducer step builds a new instance. error is null unless the last load failed, and the
     * next Loading clears it.
     */
    public static final class State {
        public final List<Article> data;
        public final boolean isLoading;
        public final Throwable error;

        public State(List<Article> data, boolean isLoading, Throwable error) {
            this.data = data;
            this.isLoading = isLoading;
            this.error = error;
        }

        public final List<Article> getData() {
            return data;
        }

        public final boolean isLoading() {
            return isLoading;
        }

        public final Throwable getError() {
            return error;
        }
    }

    public static final class Actor implements Function2<State, Wish, Observable<? extends Effect>> {
        public final NewsRepo newsRepo;
        public final ScreenRouter router;
        public final EventsInteractor eventsInteractor;

        public Actor(NewsRepo newsRepo, ScreenRouter router, EventsInteractor eventsInteractor) {
            this.newsRepo = newsRepo;
            this.router = router;
            this.eventsInteractor = eventsInteractor;
        }

        @Override
        public Observable<? extends Effect> invoke(State state, Wish wish) {
            // A load already in flight also suppresses Init, so recreating the view mid-load
            // starts no second request.
            if (wish instanceof Wish.Init) {
                // A new view of the block keeps the articles already loaded.
                return state.getData().isEmpty() && !state.isLoading() ? load() : Observable.empty();
            } else if (wish instanceof Wish.Refresh) {
                // Refresh reloads unconditionally, even while a load is running or articles are
                // shown.
                return load();
            } else if (wish instanceof Wish.OpenArticle) {
                Article article = ((Wish.OpenArticle) wish).article;
                // A null title is sent as an empty string, and the event goes out even when the
                // article has no link.
                eventsInteractor.sendEvent(new AppEvent.NewsArticleChosen(article.getTitle() == null ? "" : article.getTitle(), article.getSource()));
                if (article.getLink() != null) {
                    router.toUrl(article.getLink(), true);
                }
                return Observable.empty();
            } else if (wish instanceof Wish.OpenNews) {
                // Only selects the news tab through the router; no effect reaches the reducer.
                router.selectTab(Screens.NewsScreen.INSTANCE);
                return Observable.empty();
            }
            throw new IllegalArgumentException("Unknown wish " + wish);
        }

        /**
         * take(1) uses only the first list the repository emits. The list is cut to at most
         * ARTICLES_COUNT: 8 articles give the first 5, and 3 give all 3. An error becomes a Failed
         * effect instead of ending the stream, and Loading is emitted first.
         */
        public final Observable<Effect> load() {
            Observable<Effect> loaded = newsRepo.featuredNews()
                    .take(1)
                    .map(articles -> (Effect) new Effect.Loaded(articles.subList(0, Math.min(ARTICLES_COUNT, articles.size()))))
                    .onErrorReturn(Effect.Failed::new)
                    .startWith(Effect.Loading.INSTANCE);
            return RxExtensionsKt.observeObservableOnMain(loaded);
        }
    }

    public static final class Reducer implements Function2<State, Effect, State> {
        @Override
        public State invoke(State state, Effect effect) {
            // Loading keeps the old articles and clears the error. Loaded replaces the articles
            // wholesale. Failed keeps the old articles and stores the error. Any other effect
            // leaves the state as it is.
            if (effect instanceof Effect.Loading) {
                return new State(state.getData(), true, null);
            } else if (effect instanceof Effect.Loaded) {
                return new State(((Effect.Loaded) effect).articles, false, null);
            } else if (effect instanceof Effect.Failed) {
                return new State(state.getData(), false, ((Effect.Failed) effect).error);
            }
            return state;
        }
    }

    @Inject
    public NewsLastFeature(NewsRepo newsRepo, ScreenRouter router, EventsInteractor eventsInteractor) {
        // The initial state is empty, not loading and error-free. The identity lambda maps each
        // wish to itself as its action, which is why Wish also serves as the action type.
        super(new State(Collections.emptyList(), false, null), null, (Function1<Wish, Wish>) wish -> wish,
                new Actor(newsRepo, router, eventsInteractor), new Reducer(), null, null);
    }
}
