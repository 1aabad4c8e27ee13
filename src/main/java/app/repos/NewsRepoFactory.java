/*
 * Builds NewsRepo for Toothpick from a Converter, the user preferences repo and sixteen per-source
 * news network APIs, all resolved from the RootScope scope. The lookups are written inline as
 * constructor arguments, so Java evaluates them left to right and each binding is resolved, and
 * created if absent, in exactly the written order. NewsFeatureFactory requests NewsRepo, so
 * building a NewsFeature can trigger all eighteen lookups.
 */
package app.repos;

import com.evrimex.threecommas.api.news.net.ambcrypto.AMBCryptoNetApi;
import com.evrimex.threecommas.api.news.net.bitcoinist.BitcoinistNetApi;
import com.evrimex.threecommas.api.news.net.bitcoinmagazine.BitcoinMagazineNetApi;
import com.evrimex.threecommas.api.news.net.bitcoinnews.BitcoinNewsNetApi;
import com.evrimex.threecommas.api.news.net.blockonomi.BlockonomiNetApi;
import com.evrimex.threecommas.api.news.net.telrono.TelroNoNetApi;
import com.evrimex.threecommas.api.news.net.coindesk.CoinDeskNetApi;
import com.evrimex.threecommas.api.news.net.cointelegraph.CointelegraphNetApi;
import com.evrimex.threecommas.api.news.net.cointelegraphmagazine.CointelegraphMagazineNetApi;
import com.evrimex.threecommas.api.news.net.commasblog.CommasBlogNetApi;
import com.evrimex.threecommas.api.news.net.cryptobriefing.CryptoBriefingNetApi;
import com.evrimex.threecommas.api.news.net.prirofen.PriroFenNetApi;
import com.evrimex.threecommas.api.news.net.telrofen.TelrofenNetApi;
import com.evrimex.threecommas.api.news.net.cryptoslate.CryptoSlateNetApi;
import com.evrimex.threecommas.api.news.net.decrypt.DecryptNetApi;
import com.evrimex.threecommas.api.news.net.reddit.RedditNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.reps.NewsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.converters.Converter;

import toothpick.Factory;
import toothpick.Scope;

public final class NewsRepoFactory implements Factory<NewsRepo> {
    @Override
    public NewsRepo createInstance(Scope scope) {
        // Every one of the eighteen lookups goes through this single RootScope scope, so each news
        // API must be resolvable from there.
        Scope targetScope = getTargetScope(scope);
        // Order is Converter, preferences repo, then the APIs as listed; since every API has its
        // own type, a mismatch with the NewsRepo constructor fails to compile instead of silently
        // swapping sources.
        NewsRepo newsRepo = new NewsRepo(targetScope.getInstance(Converter.class), targetScope.getInstance(UserPrefsRepoImpl.class), targetScope.getInstance(AMBCryptoNetApi.class), targetScope.getInstance(
                BitcoinistNetApi.class), targetScope.getInstance(BitcoinMagazineNetApi.class), targetScope.getInstance(BitcoinNewsNetApi.class), targetScope.getInstance(BlockonomiNetApi.class), targetScope
                .getInstance(TelroNoNetApi.class), targetScope.getInstance(CoinDeskNetApi.class), targetScope.getInstance(CointelegraphNetApi.class), targetScope.getInstance(CointelegraphMagazineNetApi.class), targetScope
                .getInstance(CommasBlogNetApi.class), targetScope.getInstance(CryptoBriefingNetApi.class), targetScope.getInstance(PriroFenNetApi.class), targetScope.getInstance(TelrofenNetApi.class), targetScope
                .getInstance(CryptoSlateNetApi.class), targetScope.getInstance(DecryptNetApi.class), targetScope.getInstance(RedditNetApi.class));
        return newsRepo;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(RootScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
