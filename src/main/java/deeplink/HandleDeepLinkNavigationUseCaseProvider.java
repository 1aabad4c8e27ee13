/*
 * Toothpick factory that assembles HandleDeepLinkNavigationUseCase from fourteen dependencies: the
 * DeepLinker, the ResourcesProvider and twelve per-target handler use cases. createInstance
 * resolves the parent scope marked UIScope once. It then pulls every dependency from that scope,
 * not from the scope the caller passed, and hands them to the constructor in a fixed order. Each
 * call builds a new use case, and the scope flags below mirror those of DeepLinkerProvider.
 */
package deeplink;

import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.helpers.DeepLinker;
import com.evrimex.threecommas.helpers.deeplink.HandleDeepLinkNavigationUseCase;
import com.evrimex.threecommas.helpers.deeplink.accounts.connection.HandleDeepLinkAccountConnectionUseCase;
import com.evrimex.threecommas.helpers.deeplink.accounts.connection.HandleDeepLinkConnectableAccountsUseCase;
import com.evrimex.threecommas.helpers.deeplink.accounts.connection.HandleDeepLinkFastConnectUseCase;
import com.evrimex.threecommas.helpers.deeplink.accounts.connection.HandleDeepLinkPortfolioConnectionUseCase;
import com.evrimex.threecommas.helpers.deeplink.accounts.view.HandleDeepLinkAccountViewUseCase;
import com.evrimex.threecommas.helpers.deeplink.accounts.view.HandleDeepLinkAccountsListUseCase;
import com.evrimex.threecommas.helpers.deeplink.bots.HandleDeepLinkBotsTerminalUseCase;
import com.evrimex.threecommas.helpers.deeplink.news.HandleDeepLinkNewsListUseCase;
import com.evrimex.threecommas.helpers.deeplink.subscriptions.HandleDeepLinkSubscriptionHistoryUseCase;
import com.evrimex.threecommas.helpers.deeplink.trades.HandleDeepLinkTradeViewUseCase;
import com.evrimex.threecommas.helpers.deeplink.trades.HandleDeepLinkTradesListUseCase;
import com.evrimex.threecommas.helpers.deeplink.trades.HandleDeepLinkTradesTerminalUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class HandleDeepLinkNavigationUseCaseProvider implements Factory<HandleDeepLinkNavigationUseCase> {
    @Override
    public HandleDeepLinkNavigationUseCase createInstance(Scope scope) {
        // Resolved once and reused, so all fourteen lookups read from the same UIScope parent.
        Scope scope2 = getTargetScope(scope);
        // The DeepLinker comes from the same scope as the handlers, so it shares that scope's
        // ResourcesProvider binding.
        DeepLinker deepLinker = scope2.getInstance(DeepLinker.class);
        ResourcesProvider resourcesProvider = scope2.getInstance(ResourcesProvider.class);
        // The twelve handler lookups below follow the order of the constructor's parameters, which
        // eases matching them when a handler is added.
        HandleDeepLinkFastConnectUseCase fastConnect = scope2.getInstance(HandleDeepLinkFastConnectUseCase.class);
        HandleDeepLinkAccountConnectionUseCase accountConnection = scope2.getInstance(HandleDeepLinkAccountConnectionUseCase.class);
        HandleDeepLinkPortfolioConnectionUseCase portfolioConnection = scope2.getInstance(HandleDeepLinkPortfolioConnectionUseCase.class);
        HandleDeepLinkConnectableAccountsUseCase connectableAccounts = scope2.getInstance(HandleDeepLinkConnectableAccountsUseCase.class);
        HandleDeepLinkAccountViewUseCase accountView = scope2.getInstance(HandleDeepLinkAccountViewUseCase.class);
        HandleDeepLinkAccountsListUseCase accountsList = scope2.getInstance(HandleDeepLinkAccountsListUseCase.class);
        HandleDeepLinkSubscriptionHistoryUseCase subscriptionHistory = scope2.getInstance(HandleDeepLinkSubscriptionHistoryUseCase.class);
        HandleDeepLinkTradesTerminalUseCase tradesTerminal = scope2.getInstance(HandleDeepLinkTradesTerminalUseCase.class);
        HandleDeepLinkTradeViewUseCase tradeView = scope2.getInstance(HandleDeepLinkTradeViewUseCase.class);
        HandleDeepLinkTradesListUseCase tradesList = scope2.getInstance(HandleDeepLinkTradesListUseCase.class);
        HandleDeepLinkBotsTerminalUseCase botsTerminal = scope2.getInstance(HandleDeepLinkBotsTerminalUseCase.class);
        HandleDeepLinkNewsListUseCase newsList = scope2.getInstance(HandleDeepLinkNewsListUseCase.class);
        // Every argument has a distinct type, so the compiler rejects a swapped order; a new
        // handler needs both a lookup above and a matching constructor parameter.
        return new HandleDeepLinkNavigationUseCase(deepLinker, resourcesProvider, fastConnect, accountConnection,
                portfolioConnection, connectableAccounts, accountView, accountsList, subscriptionHistory,
                tradesTerminal, tradeView, tradesList, botsTerminal, newsList);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Must name the same scope the dependencies are bound in; with another annotation the
        // lookups above would search a different scope.
        return scope.getParentScope(UIScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // No singleton flag is reported, so this factory does not ask Toothpick to cache one use
        // case per scope.
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
