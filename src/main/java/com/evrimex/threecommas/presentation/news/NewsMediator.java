/*
 * Converts news screen state into a view model and converts view events into feature requests.
 * ViewModelMapper reads a NewsFeature.State and builds the chips, flags and mixed list of article,
 * loader, error and message items. EventMapper maps each Event subclass to one NewsFeature.Wish.
 * Several events are created inside the view model itself: each article item carries a
 * PreviewClicked, the error item carries Retry, and each chip carries CategoryClicked. A click
 * therefore goes back through EventMapper and into the feature, whose next state is mapped again.
 * Category is parcelable and is shared by the chips, the events and the state's selected category.
 */
package com.evrimex.threecommas.presentation.news;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;
import app.ui.fullscreen.MessageItem;

import adapter.Identifiable;

import articles.ArticleBigItem;
import articles.ArticleItem;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.articles.Article;
import com.evrimex.threecommas.presentation.base.nav.Screens;

import feed.NewsSource;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class NewsMediator {

    public static final Companion Companion = new Companion(null);

    /**
     * Placed first among the chips by buildChips and also reachable through Companion. Category
     * equality compares name and query list, so a copy read back from a parcel equals this
     * constant.
     */
    public static final Category THREE_COMMAS_CATEGORY = new Category(
            "3Commas", CollectionsKt.listOf("3commas", "3\u0441ommas")); // the second spelling uses a Cyrillic "с"

    public static final Category getThreeCommasCategory() {
        return THREE_COMMAS_CATEGORY;
    }

    /**
     * Articles from these four sources never become big items in buildArticles. All four also
     * share one logo and one background colour.
     */
    public static final List<NewsSource> DEFAULT_SOURCES =
            CollectionsKt.listOf(
                    NewsSource.R_ETHEREUM,
                    NewsSource.R_BITCOIN,
                    NewsSource.R_CRYPTO_MARKETS,
                    NewsSource.R_CRYPTO_CURRENCY
            );

    /**
     * Returns the shared list instance itself, typed as a raw List.
     */
    public static final List getDefaultSources() {
        return DEFAULT_SOURCES;
    }

    /**
     * Pure mapping from feature state to a ViewModel. Each call rebuilds the chips and items from
     * scratch, and the methods read nothing except the given state.
     */
    @StabilityInferred(parameters = 0)
    public static final class ViewModelMapper implements Function1<NewsFeature.State, ViewModel> {

        public final Function1<Integer, String> resToStr;

        /**
         * Throws through the Kotlin null check if resToStr is null; the function is stored as
         * given.
         */
        public ViewModelMapper(Function1<? super Integer, String> resToStr) {
            Intrinsics.checkNotNullParameter(resToStr, "resToStr");

            this.resToStr = (Function1<Integer, String>) resToStr;
        }

        @Override
        public ViewModel invoke(NewsFeature.State state) {
            Intrinsics.checkNotNullParameter(state, "state");
            // chipsEnabled and searchEnabled use the same test: true only when articles exist and
            // no refresh is running. For example, a refresh over 20 loaded articles disables both.
            // The constructor takes selectedCategory before isRefreshing, so keep this argument
            // order in step with it.
            return new NewsMediator.ViewModel(this.buildChips(state), !state.isRefreshing() && !state.getArticles().isEmpty(), !state.getArticles().isEmpty() && !state.isRefreshing(), state.isSearchOn(), state.getSelectedCategory(), state.isRefreshing(), this.buildItems(state));
        }

        public final List<Identifiable> buildArticleItems(NewsFeature.State state) {
            // While a search or a category is active, the list shows searchResults in place of the
            // main articles. The state's search queries are passed into every item either way.
            return this.buildArticles(this.isSearching(state) ? state.getSearchResults() : state.getArticles(), state.getSearchQueries());
        }

        public final List<Identifiable> buildItems(NewsFeature.State state) {
            // Articles come first. At most one trailing item follows, picked by the first matching
            // branch, so the order of the checks decides which state wins. Because isLoadingEmpty
            // implies isLoadingPage, the placeholder block must be tested first. Loading hides an
            // error, and an error hides "no results".
            List<Identifiable> items = new ArrayList<>();
            items.addAll(this.buildArticleItems(state));
            // Both loading tests look at the main article list even in search mode. An empty feed
            // that is loading gets placeholders even when search results exist.
            if (this.isLoadingEmpty(state)) {
                items.addAll(this.buildLoadingItems(state));
            } else if (this.isLoadingPage(state)) {
                // With articles already present, a single loader goes below them while the next
                // page loads.
                items.add(new LoaderItem(null, null, 3, null));
            } else if (this.hasError(state)) {
                Throwable error = state.getError();
                // hasError has just confirmed a non-null error; this check turns a mismatch into
                // an exception instead of passing null on.
                Intrinsics.checkNotNull(error);
                // The Retry event attached here reaches EventMapper as LoadNews(true). LoadMore
                // sends LoadNews(false).
                items.add(new ErrorItem(error, NewsMediator.Event.Retry.INSTANCE, null, 4, null));
            } else if (this.isNoResults(state)) {
                // Shown only when a search or category is active and searchResults is empty.
                // Because it comes after the loading and error branches, it cannot appear while a
                // load is running.
                items.add(new MessageItem("no_results", R.string.news_no_results, true));
            } else if (this.isNoSources(state)) {
                // An empty source list gives this message only when the article, loading, error
                // and search branches above did not match.
                items.add(new MessageItem("no_sources", R.string.news_no_sources, true));
            } else if (this.isEnd(state)) {
                // isEnd excludes search and category mode, so the end marker appears only under
                // the main feed.
                items.add(new MessageItem("end", R.string.news_end, true));
            }

            kotlin.collections.CollectionsKt.toList(items);
            return items;
        }

        /**
         * Builds 12 placeholders: three groups, each with one ARTICLE loader followed by three
         * THREAD loaders.
         */
        public final List<Identifiable> buildLoadingItems(NewsFeature.State state) {
            List<Identifiable> items = new ArrayList<>();

            for (int i = 0; i < 3; ++i) {
                items.add(new LoaderItem(LoaderType.ARTICLE, null, 2, null));

                for (int j = 0; j < 3; ++j) {
                    items.add(new LoaderItem(LoaderType.THREAD, null, 2, null));
                }
            }

            return items;
        }

        /**
         * Turns articles into list items and promotes some to big items. An article is promoted
         * only when its source is outside DEFAULT_SOURCES, it has a non-blank image URL, and at
         * least three regular items precede it since the last big one. The counter starts at 3 so
         * the first eligible article can be big. Trace with A, D and E eligible: A big (counter
         * 0), B 1, C 2, D regular because 2 < 3 (counter 3), E big. Ineligible articles count as
         * regular too.
         */
        public final List<Identifiable> buildArticles(List<Article> articles, List<String> searchQueries) {
            // The list is presized to the number of articles, since every article yields exactly
            // one item.
            List<Identifiable> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(articles, 10));
            Iterator<Article> iterator = articles.iterator();
            // regular items shown since the last big one; a big item needs at least 3 of them
            int sinceBigItem = 3;

            while (iterator.hasNext()) {
                Article article = iterator.next();
                // Stays 0 when the big branch runs, which resets the count after a big item.
                int nextSinceBigItem = 0;
                Identifiable item;
                String imageUrl = article.getImageUrl();
                if (sinceBigItem >= 3 && !NewsMediator.getDefaultSources().contains(article.getSource())
                        && imageUrl != null && !StringsKt.isBlank(imageUrl)) {
                    String title = article.getTitle();
                    // The item id is the article id as text, and a missing title becomes an empty
                    // string. The item's click event is a PreviewClicked holding the whole
                    // article.
                    item = new ArticleBigItem<>(String.valueOf(article.getId()), title == null ? "" : title, this.formatTime(article.getPublishedAt()), new NewsMediator.Event.PreviewClicked(article), null, article.getImageUrl(), this.getSourceLogo(article.getSource()), this.getLogoBkgColor(article.getSource()), true, article.getSource(), searchQueries);
                } else {
                    sinceBigItem++;
                    String title = article.getTitle();
                    item = new ArticleItem<>(String.valueOf(article.getId()), title == null ? "" : title, this.formatTime(article.getPublishedAt()), new NewsMediator.Event.PreviewClicked(article), article.getImageUrl(), this.getSourceLogo(article.getSource()), this.getLogoBkgColor(article.getSource()), true, article.getSource(), searchQueries);
                    nextSinceBigItem = sinceBigItem;
                }

                items.add(item);
                // The counter changes only here, from the value chosen by the branch above.
                sinceBigItem = nextSinceBigItem;
            }

            return items;
        }

        /**
         * Returns a drawable resource id per source. The four reddit sources share one logo, and
         * the two cointelegraph sources share another. A source without a case throws
         * NoWhenBranchMatchedException, so a new NewsSource constant needs a case here and in
         * getLogoBkgColor. A null source fails at the switch with a NullPointerException.
         */
        public final int getSourceLogo(NewsSource source) {
            int logo;
            switch(source) {
                case BITCOINIST:
                    logo = R.drawable.ic_bitoinist;
                    break;
                case BITCOIN_MAGAZINE:
                    logo = R.drawable.ic_bitcoin_magazine;
                    break;
                case BITCOIN_NEWS:
                    logo = R.drawable.ic_news_bitcoin_com;
                    break;
                case AMB_CRYPTO:
                    logo = R.drawable.ic_amb_crypto;
                    break;
                case COIN_DESK:
                    logo = R.drawable.ic_coindesk;
                    break;
                case COIN_CENTRAL:
                    logo = R.drawable.ic_coin_central;
                    break;
                case TELROFEN:
                    logo = R.drawable.ic_telrofen;
                    break;
                case DECRYPT:
                    logo = R.drawable.ic_decrypt;
                    break;
                case CRYPTO_GLOBE:
                    logo = R.drawable.ic_crypto_globe;
                    break;
                case BLOCKONOMI:
                    logo = R.drawable.ic_blockonomi;
                    break;
                case CRYPTO_BRIEFING:
                    logo = R.drawable.ic_cryptobriefing;
                    break;
                case CRYPTO_SLATE:
                    logo = R.drawable.ic_cryptoslate;
                    break;
                case R_ETHEREUM:
                case R_BITCOIN:
                case R_CRYPTO_CURRENCY:
                case R_CRYPTO_MARKETS:
                    logo = R.drawable.ic_reddit;
                    break;
                case COINTELEGRAPH:
                case COINTELEGRAPH_MAGAZINE:
                    logo = R.drawable.ic_cointelegraph;
                    break;
                case COMMAS_BLOG:
                    logo = R.drawable.ic_commas_blog;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return logo;
        }

        /**
         * Returns the background resource id for a source's logo. DECRYPT and CRYPTO_SLATE share
         * one colour, and the reddit and cointelegraph groups each share one. COMMAS_BLOG returns
         * a theme attribute id, not a colour resource id, so the kind of id returned depends on
         * the source.
         */
        public final int getLogoBkgColor(NewsSource source) {
            int color;
            switch(source) {
                case BITCOINIST:
                    color = R.color.bitcoinist_10;
                    break;
                case BITCOIN_MAGAZINE:
                    color = R.color.bitcoin_magazine_10;
                    break;
                case AMB_CRYPTO:
                    color = R.color.amb_crypto_10;
                    break;
                case COIN_CENTRAL:
                    color = R.color.coin_central_10;
                    break;
                case BITCOIN_NEWS:
                    color = R.color.bitcoin_com_news_10;
                    break;
                case BLOCKONOMI:
                    color = R.color.blockonomi_10;
                    break;
                case COIN_DESK:
                    color = R.color.coindesk_10;
                    break;
                case DECRYPT:
                case CRYPTO_SLATE:
                    color = R.color.others_news_sources;
                    break;
                case CRYPTO_BRIEFING:
                    color = R.color.cryptobriefing_10;
                    break;
                case TELROFEN:
                    color = R.color.telrofen_10;
                    break;
                case R_ETHEREUM:
                case R_BITCOIN:
                case R_CRYPTO_CURRENCY:
                case R_CRYPTO_MARKETS:
                    color = R.color.reddit_10;
                    break;
                case COMMAS_BLOG:
                    color = R.attr.green_transparent;
                    break;
                case CRYPTO_GLOBE:
                    color = R.color.crypto_globe_10;
                    break;
                case COINTELEGRAPH:
                case COINTELEGRAPH_MAGAZINE:
                    color = R.color.cointelegraph_10;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return color;
        }

        /**
         * Returns a pair of plural resource id and count for a relative "ago" label. A null
         * publish time counts as now and gives 0 seconds.
         */
        public final Pair<Integer, Integer> formatTime(OffsetDateTime publishedAt) {
            OffsetDateTime published = publishedAt != null ? publishedAt : OffsetDateTime.now();
            // The current time is read once so that every unit below is measured against the same
            // instant.
            OffsetDateTime now = OffsetDateTime.now();
            long seconds = Duration.between(published, now).getSeconds();
            // timestamps in the future are moved back an hour at a time
            while (seconds < 0L) {
                published = published.minusHours(1L);
                seconds = Duration.between(published, now).getSeconds();
            }
            long minutes = Duration.between(published, now).toMinutes();
            long hours = Duration.between(published, now).toHours();
            long days = Duration.between(published, now).toDays();
            // Months and years use fixed 30- and 365-day lengths. For example, 45 days gives 1
            // month, 364 days gives 12 months and 400 days gives 1 year.
            long months = days / 30L;
            long years = days / 365L;
            Pair<Integer, Integer> result;
            // The first unit whose value is under its limit wins. Counts are truncated, so 119
            // seconds shows as 1 minute.
            if (seconds < 60L) {
                result = TuplesKt.to(R.plurals.news_feed_seconds, (int) seconds);
            } else if (minutes < 60L) {
                result = TuplesKt.to(R.plurals.news_feed_minutes, (int) minutes);
            } else if (hours < 24L) {
                result = TuplesKt.to(R.plurals.news_feed_hours, (int) hours);
            } else if (days < 30L) {
                result = TuplesKt.to(R.plurals.news_feed_days, (int) days);
            } else if (days < 365L) {
                result = TuplesKt.to(R.plurals.news_feed_months, (int) months);
            } else {
                result = TuplesKt.to(R.plurals.news_feed_years, (int) years);
            }

            return result;
        }

        /**
         * The state is not consulted. The chips are always 3Commas, BTC, ETH and DeFi in that
         * order, and each is paired with a CategoryClicked for the same category. New Category
         * objects are built on each call, but value equality keeps successive ViewModels equal.
         * The result is a read-only copy.
         */
        public final List<ChipViewModel> buildChips(NewsFeature.State state) {
            List<NewsMediator.Category> categories = new ArrayList<>();
            categories.add(NewsMediator.Companion.getThreeCommasCategory());
            categories.add(new NewsMediator.Category("BTC", CollectionsKt.listOf("btc", "bitcoin")));
            categories.add(new NewsMediator.Category("ETH", CollectionsKt.listOf("eth", "ethereum")));
            categories.add(new NewsMediator.Category("DeFi", CollectionsKt.listOf("defi", "decentralized finance")));
            List<ChipViewModel> chips = new ArrayList<>();

            for (NewsMediator.Category category : categories) {
                chips.add(new ChipViewModel(category, new NewsMediator.Event.CategoryClicked(category)));
            }

            return kotlin.collections.CollectionsKt.toList(chips);
        }

        public final boolean hasError(NewsFeature.State state) {
            return state.getError() != null;
        }

        /**
         * True in search mode or with any selected category. buildArticleItems uses this to switch
         * lists.
         */
        public final boolean isSearching(NewsFeature.State state) {
            return state.isSearchOn() || state.getSelectedCategory() != null;
        }

        /**
         * Only for a loading, non-refreshing state with no main articles yet. Any state matching
         * this also matches isLoadingPage.
         */
        public final boolean isLoadingEmpty(NewsFeature.State state) {
            return state.isLoading() && !state.isRefreshing() && state.getArticles().isEmpty();
        }

        public final boolean isNoSources(NewsFeature.State state) {
            return state.getSources().isEmpty();
        }

        public final boolean isLoadingPage(NewsFeature.State state) {
            return state.isLoading() && !state.isRefreshing();
        }

        /**
         * True only for the main feed after the last page, with nothing loading or refreshing and
         * no error.
         */
        public final boolean isEnd(NewsFeature.State state) {
            return state.getError() == null && !state.isLoading() && !state.isRefreshing() && state.isEndReached() && !state.isSearchOn() && state.getSelectedCategory() == null;
        }

        /**
         * Uses the same mode test as isSearching, combined with empty search results.
         */
        public final boolean isNoResults(NewsFeature.State state) {
            return (state.isSearchOn() || state.getSelectedCategory() != null) && state.getSearchResults().isEmpty();
        }
    }

    /**
     * Maps each UI event to one feature wish. Parameterless events are matched by type, so any
     * instance works and not only INSTANCE. An Event subclass without a branch here throws
     * NoWhenBranchMatchedException.
     */
    @StabilityInferred(parameters = 0)
    public static final class EventMapper implements Function1<NewsMediator.Event, NewsFeature.Wish> {
        @Override
        public NewsFeature.Wish invoke(NewsMediator.Event event) {
            Intrinsics.checkNotNullParameter(event, "event");
            NewsFeature.Wish wish;
            if (event instanceof NewsMediator.Event.ViewCreated) {
                wish = new NewsFeature.Wish.InitFeature(((NewsMediator.Event.ViewCreated)event).getSavedState());
            } else if (event instanceof NewsMediator.Event.Refresh) {
                wish = NewsFeature.Wish.Refresh.INSTANCE;
            } else if (event instanceof NewsMediator.Event.LoadMore) {
                wish = new NewsFeature.Wish.LoadNews(false);
            } else if (event instanceof NewsMediator.Event.Retry) {
                wish = new NewsFeature.Wish.LoadNews(true);
            } else if (event instanceof NewsMediator.Event.PreviewClicked) {
                wish = new NewsFeature.Wish.OpenFull(((NewsMediator.Event.PreviewClicked)event).getArticle());
            } else if (event instanceof NewsMediator.Event.SourcesClicked) {
                wish = new NewsFeature.Wish.NavigateTo(Screens.NewsSourcesScreen.INSTANCE);
            } else if (event instanceof NewsMediator.Event.SourcesChanged) {
                wish = NewsFeature.Wish.ObserveSourcesChanged.INSTANCE;
            } else if (event instanceof NewsMediator.Event.SearchOn) {
                wish = new NewsFeature.Wish.ChangeSearchMode(true);
            } else if (event instanceof NewsMediator.Event.SearchOff) {
                wish = new NewsFeature.Wish.ChangeSearchMode(false);
            } else if (event instanceof NewsMediator.Event.SearchInput) {
                // The single text input is wrapped in a one-element query list, the same shape as
                // a category's searchQueries.
                wish = new NewsFeature.Wish.SearchForNews(CollectionsKt.listOf(((NewsMediator.Event.SearchInput)event).getSearchInput()));
            } else {
                if (!(event instanceof NewsMediator.Event.CategoryClicked)) {
                    throw new NoWhenBranchMatchedException();
                }

                // CategoryClicked does not reject null, so SelectCategory can receive a null
                // category.
                wish = new NewsFeature.Wish.SelectCategory(((NewsMediator.Event.CategoryClicked)event).getCategory());
            }

            return wish;
        }
    }

    /**
     * A parcelable value pairing a chip label with the query strings used to search for it.
     * Equality and hash cover both fields.
     */
    @StabilityInferred(parameters = 0)
    public static final class Category implements Parcelable {
        /**
         * Android finds the creator through this static field named CREATOR. It must read fields
         * in the order writeToParcel writes them.
         */
        public static final Parcelable.Creator<Category> CREATOR = new CategoryCreator();

        public final String name;
        public final List<String> searchQueries;

        public Category(String name, List<String> searchQueries) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(searchQueries, "searchQueries");
            this.name = name;
            this.searchQueries = searchQueries;
        }

        public final String getName() {
            return this.name;
        }

        public final List<String> getSearchQueries() {
            return this.searchQueries;
        }

        @Override
        public String toString() {
            return "Category(name=" + this.name + ", searchQueries=" + this.searchQueries + ")";
        }

        @Override
        public int hashCode() {
            int result = this.name.hashCode();
            result = result * 31 + this.searchQueries.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NewsMediator.Category) {
                    NewsMediator.Category category = (NewsMediator.Category)other;
                    if (Intrinsics.areEqual(this.name, category.name) && Intrinsics.areEqual(this.searchQueries, category.searchQueries)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds only strings, with no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.name);
            out.writeStringList(this.searchQueries);
        }

        public static final class CategoryCreator implements Parcelable.Creator<Category> {
            @Override
            public final NewsMediator.Category createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null name or list read back is rejected by the constructor's null checks.
                return new NewsMediator.Category(parcel.readString(), parcel.createStringArrayList());
            }

            @Override
            public final NewsMediator.Category[] newArray(int size) {
                return new NewsMediator.Category[size];
            }
        }
    }

    /**
     * Gives instance-style access to the 3Commas category. Both constructors take no real
     * arguments; the marker form just calls the plain one.
     */
    public static final class Companion {
        public final NewsMediator.Category getThreeCommasCategory() {
            return NewsMediator.getThreeCommasCategory();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * An immutable snapshot that the screen renders. Equality and hash cover all seven fields, so
     * two snapshots are equal only when their item lists are equal element by element.
     */
    @StabilityInferred(parameters = 0)
    public static final class ViewModel {
        public final List<ChipViewModel> chips;
        public final boolean chipsEnabled;
        public final boolean searchEnabled;
        public final boolean isSearchOn;
        public final boolean isRefreshing;
        public final NewsMediator.Category selectedCategory;
        public final List<Identifiable> items;

        /**
         * Takes selectedCategory before isRefreshing, the reverse of the field order; callers must
         * pass them in this order.
         */
        public ViewModel(List<ChipViewModel> chips, boolean chipsEnabled, boolean searchEnabled, boolean isSearchOn, NewsMediator.Category selectedCategory, boolean isRefreshing, List<? extends Identifiable> items) {
            Intrinsics.checkNotNullParameter(chips, "chips");
            Intrinsics.checkNotNullParameter(items, "items");
            this.chips = chips;
            this.chipsEnabled = chipsEnabled;
            this.searchEnabled = searchEnabled;
            this.isSearchOn = isSearchOn;
            this.selectedCategory = selectedCategory;
            this.isRefreshing = isRefreshing;
            this.items = (List<Identifiable>) items;
        }

        public final List<ChipViewModel> getChips() {
            return this.chips;
        }

        public final boolean isChipsEnabled() {
            return this.chipsEnabled;
        }

        public final boolean isSearchEnabled() {
            return this.searchEnabled;
        }

        public final boolean isRefreshing() {
            return this.isRefreshing;
        }

        public final List<Identifiable> getItems() {
            return this.items;
        }

        public final NewsMediator.Category getSelectedCategory() {
            return this.selectedCategory;
        }

        @Override
        public String toString() {
            return "ViewModel(chips=" + this.chips + ", chipsEnabled=" + this.chipsEnabled + ", searchEnabled=" + this.searchEnabled + ", isSearchOn=" + this.isSearchOn + ", selectedCategory=" + this.selectedCategory + ", isRefreshing=" + this.isRefreshing + ", items=" + this.items + ")";
        }

        @Override
        public int hashCode() {
            int result = this.chips.hashCode();
            result = result * 31 + (this.chipsEnabled ? 1 : 0);
            result = result * 31 + (this.searchEnabled ? 1 : 0);
            result = result * 31 + (this.isSearchOn ? 1 : 0);
            result = result * 31 + (this.selectedCategory == null ? 0 : this.selectedCategory.hashCode());
            result = result * 31 + (this.isRefreshing ? 1 : 0);
            result = result * 31 + this.items.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NewsMediator.ViewModel) {
                    NewsMediator.ViewModel viewModel = (NewsMediator.ViewModel)other;
                    if (Intrinsics.areEqual(this.chips, viewModel.chips) && this.chipsEnabled == viewModel.chipsEnabled && this.searchEnabled == viewModel.searchEnabled && this.isSearchOn == viewModel.isSearchOn && Intrinsics.areEqual(this.selectedCategory, viewModel.selectedCategory) && this.isRefreshing == viewModel.isRefreshing && Intrinsics.areEqual(this.items, viewModel.items)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * A chip's category together with the event it sends when clicked. buildChips builds the event
     * from the same category.
     */
    @StabilityInferred(parameters = 0)
    public static final class ChipViewModel {
        public final NewsMediator.Category category;
        public final NewsMediator.Event.CategoryClicked uiEvent;

        public ChipViewModel(NewsMediator.Category category, NewsMediator.Event.CategoryClicked uiEvent) {
            Intrinsics.checkNotNullParameter(category, "category");
            Intrinsics.checkNotNullParameter(uiEvent, "uiEvent");
            this.category = category;
            this.uiEvent = uiEvent;
        }

        public final NewsMediator.Category getCategory() {
            return this.category;
        }

        public final NewsMediator.Event.CategoryClicked getUiEvent() {
            return this.uiEvent;
        }

        @Override
        public String toString() {
            return "ChipViewModel(category=" + this.category + ", uiEvent=" + this.uiEvent + ")";
        }

        @Override
        public int hashCode() {
            int result = this.category.hashCode();
            result = result * 31 + this.uiEvent.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NewsMediator.ChipViewModel) {
                    NewsMediator.ChipViewModel chip = (NewsMediator.ChipViewModel)other;
                    if (Intrinsics.areEqual(this.category, chip.category) && Intrinsics.areEqual(this.uiEvent, chip.uiEvent)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * The closed set of screen events that EventMapper turns into wishes. Events without data
     * expose a shared INSTANCE and compare by identity. Events with data compare by value.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Event {
        public Event() {
        }

        public Event(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The category may be null, in which case the hash is 0.
         */
        @StabilityInferred(parameters = 0)
        public static final class CategoryClicked extends NewsMediator.Event {
            public final NewsMediator.Category category;

            public CategoryClicked(NewsMediator.Category category) {
                super((DefaultConstructorMarker)null);
                this.category = category;
            }

            public final NewsMediator.Category getCategory() {
                return this.category;
            }

            @Override
            public String toString() {
                return "CategoryClicked(category=" + this.category + ")";
            }

            @Override
            public int hashCode() {
                return this.category == null ? 0 : this.category.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof NewsMediator.Event.CategoryClicked && Intrinsics.areEqual(this.category, ((NewsMediator.Event.CategoryClicked)other).category);
                } else {
                    return true;
                }
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SourcesChanged extends NewsMediator.Event {
            public static final NewsMediator.Event.SourcesChanged INSTANCE = new NewsMediator.Event.SourcesChanged();

            public SourcesChanged() {
                super((DefaultConstructorMarker)null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SourcesClicked extends NewsMediator.Event {
            public static final NewsMediator.Event.SourcesClicked INSTANCE = new NewsMediator.Event.SourcesClicked();

            public SourcesClicked() {
                super((DefaultConstructorMarker)null);
            }
        }

        /**
         * Holds raw search text, which must not be null. EventMapper sends it as a one-element
         * query list.
         */
        @StabilityInferred(parameters = 0)
        public static final class SearchInput extends NewsMediator.Event {
            public final String searchInput;

            public SearchInput(String searchInput) {
                super((DefaultConstructorMarker)null);
                Intrinsics.checkNotNullParameter(searchInput, "searchInput");
                this.searchInput = searchInput;
            }

            public final String getSearchInput() {
                return this.searchInput;
            }

            @Override
            public String toString() {
                return "SearchInput(searchInput=" + this.searchInput + ")";
            }

            @Override
            public int hashCode() {
                return this.searchInput.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof NewsMediator.Event.SearchInput && Intrinsics.areEqual(this.searchInput, ((NewsMediator.Event.SearchInput)other).searchInput);
                } else {
                    return true;
                }
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SearchOff extends NewsMediator.Event {
            public static final NewsMediator.Event.SearchOff INSTANCE = new NewsMediator.Event.SearchOff();

            public SearchOff() {
                super((DefaultConstructorMarker)null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SearchOn extends NewsMediator.Event {
            public static final NewsMediator.Event.SearchOn INSTANCE = new NewsMediator.Event.SearchOn();

            public SearchOn() {
                super((DefaultConstructorMarker)null);
            }
        }

        /**
         * Created per article by buildArticles and sent back as OpenFull. Equality and hash
         * delegate to the Article.
         */
        @StabilityInferred(parameters = 0)
        public static final class PreviewClicked extends NewsMediator.Event {
            public final Article article;

            public PreviewClicked(Article article) {
                super((DefaultConstructorMarker)null);
                Intrinsics.checkNotNullParameter(article, "article");
                this.article = article;
            }

            public final Article getArticle() {
                return this.article;
            }

            @Override
            public String toString() {
                return "PreviewClicked(article=" + this.article + ")";
            }

            @Override
            public int hashCode() {
                return this.article.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof NewsMediator.Event.PreviewClicked && Intrinsics.areEqual(this.article, ((NewsMediator.Event.PreviewClicked)other).article);
                } else {
                    return true;
                }
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Refresh extends NewsMediator.Event {
            public static final NewsMediator.Event.Refresh INSTANCE = new NewsMediator.Event.Refresh();

            public Refresh() {
                super((DefaultConstructorMarker)null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class LoadMore extends NewsMediator.Event {
            public static final NewsMediator.Event.LoadMore INSTANCE = new NewsMediator.Event.LoadMore();

            public LoadMore() {
                super((DefaultConstructorMarker)null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Retry extends NewsMediator.Event {
            public static final NewsMediator.Event.Retry INSTANCE = new NewsMediator.Event.Retry();

            public Retry() {
                super((DefaultConstructorMarker)null);
            }
        }

        /**
         * The saved Bundle may be null and is forwarded unchanged to InitFeature.
         */
        @StabilityInferred(parameters = 0)
        public static final class ViewCreated extends NewsMediator.Event {
            public final Bundle savedState;

            public ViewCreated(Bundle savedState) {
                super((DefaultConstructorMarker)null);
                this.savedState = savedState;
            }

            public final Bundle getSavedState() {
                return this.savedState;
            }

            @Override
            public String toString() {
                return "ViewCreated(savedState=" + this.savedState + ")";
            }

            @Override
            public int hashCode() {
                return this.savedState == null ? 0 : this.savedState.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof NewsMediator.Event.ViewCreated && Intrinsics.areEqual(this.savedState, ((NewsMediator.Event.ViewCreated)other).savedState);
                } else {
                    return true;
                }
            }
        }
    }
}
