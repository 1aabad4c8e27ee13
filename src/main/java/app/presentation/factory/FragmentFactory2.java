package app.presentation.factory;

/**
 * Maps a class to a newly built injector, looked up by its fully qualified name; classes with no
 * entry are handed to a(key).
 */
public final class FragmentFactory2 extends dz.a_2 {
    /**
     * Looks up an injector by the key's class name rather than by the Class object itself.
     */
    @Override
    public <T> yy.e_2<T> b(Class<T> key) {
        // getName returns the binary name, so a nested class appears as "Outer$Inner" and has to
        // be listed that way to match. A null key throws NullPointerException here.
        final String className = key.getName();
        // Single bucket: masking with 0 always selects it.
        if ((className.hashCode() & 0) != 0) {
            return a(key);
        }
        // Every lookup ends up here. The full name decides the result, not its hash, so two names
        // with equal hashes still resolve separately.
        return injectorFor(key, className);
    }

    /**
     * Precondition: className must be exactly key.getName(). The switch reads only the string, so
     * a name that belongs to another class returns that class's injector typed as the caller's T.
     * A null className makes the String switch throw NullPointerException before any case is
     * tried. Every match builds a new injector, and nothing is cached between calls.
     */
    public final <T> yy.e_2<T> injectorFor(Class<T> key, String className) {
        // Matching is exact and case-sensitive on the fully qualified name. Java rejects duplicate
        // case labels at compile time, so each name maps to at most one injector. The compiler
        // does not check a moved or renamed class, so that class silently falls through to the
        // default branch until its string here is updated.
        switch (className) {
            case "com.evrimex.threecommas.presentation.startup.splash.SplashFragment":
                // The cast to yy.e_2<T> is unchecked and erased at run time, so it never fails on
                // this line. A mismatch between T and the injector shows up only when the result
                // is used on an instance.
                return (yy.e_2<T>) new splash.SplashFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.settings.preferences.PreferencesFragment":
                return (yy.e_2<T>) new wa.PreferencesFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.BelreDorFragment":
                return (yy.e_2<T>) new app.belredor.BelreDorFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.obviren.terminal.ObviRenFragment":
                return (yy.e_2<T>) new obviren.inject.ObviRenFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.bots.BotsFragment":
                return (yy.e_2<T>) new bots.screen.BotsFragmentInjector();
            case "com.evrimex.threecommas.presentation.news.NewsFragment":
                return (yy.e_2<T>) new app.news2.NewsFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.settings.feature_toggle.FeatureToggleFragment":
                return (yy.e_2<T>) new feature.toggle.FeatureToggleFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.dashboard.summary.SummaryFragment":
                return (yy.e_2<T>) new app.dashboard.summary.SummaryFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.main.MainFragment":
                return (yy.e_2<T>) new app.main.navigation.MainFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.accounts.sort.AccountsSortSheetFragment":
                return (yy.e_2<T>) new accounts.sort.di.AccountsSortSheetFragmentMemberInjector();
            case "com.evrimex.threecommas.presentation.obviren.filter.PribeTiaContentFragment":
                return (yy.e_2<T>) new pribetia.injection.PribeTiaContentFragmentInjector();
            case "com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawFragment":
                return (yy.e_2<T>) new app.withdraw.WithdrawFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsFragment":
                return (yy.e_2<T>) new app.dca.pairs.PairsFragmentInjector();
            // Base classes have entries of their own. Lookup uses the exact key and never walks
            // the superclass chain, so a subclass without its own case does not get this injector;
            // it goes to the default branch.
            case "com.evrimex.threecommas.presentation.base.MviCoreFragment":
                return (yy.e_2<T>) new base.BaseFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.deals.filter.JalreRenSheetFragment":
                return (yy.e_2<T>) new app.jalreren.JalreRenSheetFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionContentFragment":
                return (yy.e_2<T>) new app.quatefen.DealStartConditionContentFragmentMembersInjector();
            case "com.evrimex.threecommas.services.push.TokenSender":
                return (yy.e_2<T>) new push.TokenSenderInjector();
            case "com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitFragment":
                return (yy.e_2<T>) new app.obviren.takeprofit.TakeProfitFragmentInjector();
            case "com.evrimex.threecommas.presentation.accounts.connectable_accounts.ConnectableAccountsFragment":
                return (yy.e_2<T>) new app.accounts.ConnectableAccountsFragmentInjector();
            case "com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsFragment":
                return (yy.e_2<T>) new accountsettings.AccountSettingsFragmentInjector();
            case "com.evrimex.threecommas.presentation.qrcodereader.quatetor.QuateTorSheetFragment":
                return (yy.e_2<T>) new quatetor.QuateTorSheetFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.bots.sort.BotsSortSheetFragment":
                return (yy.e_2<T>) new galnotra.BotsSortSheetFragmentInjector();
            case "com.evrimex.threecommas.presentation.events.EventsDialogFragment":
                return (yy.e_2<T>) new app.events.EventsDialogFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.zendelor.details.GridBotDetailsSheetFragment":
                return (yy.e_2<T>) new app.zendelor.details.GridBotDetailsSheetMembersInjector();
            case "com.evrimex.threecommas.presentation.obviren.list.TradesFragment":
                return (yy.e_2<T>) new app.trades.inject.TradesFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced.AdvancedSettingsFragment":
                return (yy.e_2<T>) new app.priratro.dca.AdvancedSettingsFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFragment":
                return (yy.e_2<T>) new brabelio.currencies.CurrenciesFragmentInjector();
            case "com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment":
                return (yy.e_2<T>) new base.BaseSheetFragmentInjector();
            case "com.evrimex.threecommas.presentation.dashboard.reminders.RemindersFragment":
                return (yy.e_2<T>) new app.reminders.inject.RemindersFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.obviren.filter.PribeTiaSheetFragment":
                return (yy.e_2<T>) new pribetia.injection.PribeTiaSheetFragmentInjector();
            case "com.evrimex.threecommas.presentation.accounts.filter.AccountsFilterSheetFragment":
                return (yy.e_2<T>) new app.accounts.filter.AccountsFilterSheetFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.twofactorauth.submit.TwoFASubmitFragment":
                return (yy.e_2<T>) new twofasubmit.TwoFASubmitFragmentInjector();
            case "com.evrimex.threecommas.presentation.twofactorauth.manage.TwoFAManageDialogFragment":
                return (yy.e_2<T>) new twofa.TwoFAManageDialogFragmentInjector();
            case "com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryFragment":
                return (yy.e_2<T>) new app.transactionshistory.TransactionsHistoryFragmentInjector();
            case "com.evrimex.threecommas.presentation.accounts.list.AccountsListFragment":
                return (yy.e_2<T>) new accounts.AccountsListFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.dashboard.DashboardFragment":
                return (yy.e_2<T>) new presentation.dashboard.DashboardFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.deals.addfunds.ChangeFundsDialogFragment":
                return (yy.e_2<T>) new priratro.deals.addfunds.ChangeFundsDialogInjector();
            case "com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFragment":
                return (yy.e_2<T>) new qrcode.QRCodeReaderFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.sharing.SharingDialogFragment":
                return (yy.e_2<T>) new app.sharing.SharingDialogFragmentInjector();
            // The table is not limited to fragments. The application class, services, a worker, a
            // widget provider and the *Deps holder classes are all resolved the same way.
            case "com.evrimex.threecommas.App":
                return (yy.e_2<T>) new AppInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.grid.PrisaRixFragment":
                return (yy.e_2<T>) new prisarix.PrisaRixFragmentInjector();
            case "com.evrimex.threecommas.presentation.tutorials.TutorialsDialogFragment":
                return (yy.e_2<T>) new tutorials.TutorialsDialogFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.bots.filter.DaldeVoContentFragment":
                return (yy.e_2<T>) new daldevo.DaldeVoContentFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.bots.filter.DaldeVoSheetFragment":
                return (yy.e_2<T>) new daldevo.DaldeVoSheetFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.dashboard.statistics.StatsFragment":
                return (yy.e_2<T>) new app.statistics.StatsFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.accounts.filter.AccountsFilterContentFragment":
                return (yy.e_2<T>) new app.accounts.filter.AccountsFilterContentFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.widgets.summary.SummaryWidgetProvider":
                return (yy.e_2<T>) new summarywidget.SummaryWidgetProviderInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossFragment":
                return (yy.e_2<T>) new dcastoploss.StopLossFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorSheetFragment":
                return (yy.e_2<T>) new app.zenrino.DcaBotTypeSelectorSheetFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.dcabots.logs.GalmeVoFragment":
                return (yy.e_2<T>) new app.galmevo.GalmeVoFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.accounts.viewpager.card.AccountCardFragment":
                return (yy.e_2<T>) new account.card.AccountCardFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.BelnoVexFragment":
                return (yy.e_2<T>) new app.dca.terminal.BelnoVexFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionSheetFragment":
                return (yy.e_2<T>) new app.quatefen.DealStartConditionSheetFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.widgets.summary.SummaryWidgetUpdateWorker":
                return (yy.e_2<T>) new summarywidget.SummaryWidgetUpdateWorkerInjector();
            case "com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionFragment":
                return (yy.e_2<T>) new app.accountconnection.AccountConnectionFragmentMembersInjector();
            // Two classes share the simple name TakeProfitFragment, one under obviren and
            // one under priratro. Only the package part of the full name tells them apart, so
            // each gets its own injector. The two StopLossFragment entries work the same way.
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFragment":
                return (yy.e_2<T>) new takeprofit.TakeProfitFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.brisalio.coinselection.SwapSelectionFragment":
                return (yy.e_2<T>) new coinselection.SwapSelectionFragmentInjector();
            case "com.evrimex.threecommas.presentation.obviren.item.TradeAdapterDelegateDeps":
                return (yy.e_2<T>) new trade.delegate.TradeAdapterDelegateDepsInjector();
            case "com.evrimex.threecommas.presentation.transactions.currencies_networks_selector.CurrenciesWithNetworksInfoSelectorFragment":
                return (yy.e_2<T>) new networksselector.CurrenciesWithNetworksInfoSelectorFragmentInjector();
            case "com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorSheetFragment":
                return (yy.e_2<T>) new app.typeselector.di.TradeTypeSelectorSheetMembersInjector();
            case "com.evrimex.threecommas.presentation.obviren.sort.DalsaLinSheetFragment":
                return (yy.e_2<T>) new app.dalsalin.DalsaLinSheetFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.deals.list.DealsSingleDcaBotFragment":
                return (yy.e_2<T>) new app.deals.DealsSingleDcaBotFragmentInjector();
            case "com.evrimex.threecommas.presentation.startup.auth.AuthFragment":
                return (yy.e_2<T>) new auth.AuthFragmentInjector();
            case "com.evrimex.threecommas.presentation.transactions.transfer.TransferFragment":
                return (yy.e_2<T>) new transfer.TransferFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.startup.auth.email_taken.EmailTakenSheetFragment":
                return (yy.e_2<T>) new emailtaken.EmailTakenSheetFragmentInjector();
            case "com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossFragment":
                return (yy.e_2<T>) new manualstoploss.StopLossFragmentInjector();
            case "com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFragment":
                return (yy.e_2<T>) new app.obviren.units.UnitsFragmentInjector();
            case "com.evrimex.threecommas.presentation.accounts.loose_accounts.search.NorlaToSearchFragment":
                return (yy.e_2<T>) new app.solvizo.NorlaToSearchFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorFragment":
                return (yy.e_2<T>) new app.zenrino.DcaBotTypeSelectorFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.startup.passcode.PasscodeFragment":
                return (yy.e_2<T>) new passcode.PasscodeFragmentInjector();
            case "com.evrimex.threecommas.presentation.transactions.deposit.DepositFragment":
                return (yy.e_2<T>) new deposit.ui.DepositFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.news.sources.NewsSourcesFragment":
                return (yy.e_2<T>) new newssources.NewsSourcesFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.deals.item.DealAdapterDelegateDeps":
                return (yy.e_2<T>) new dealsadapter.DealAdapterDelegateDepsMembersInjector();
            case "com.evrimex.threecommas.presentation.brabelio.currencies.actions_selector.CurrencyActionsSelectorSheetFragment":
                return (yy.e_2<T>) new currency.actions.CurrencyActionsSelectorSheetFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.brabelio.currencies.market_tickers.MarketTickersFragment":
                return (yy.e_2<T>) new tickers.MarketTickersFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorFragment":
                return (yy.e_2<T>) new app.typeselector.di.TradeTypeSelectorFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.news.last.NewsLastFragment":
                return (yy.e_2<T>) new newslast.NewsLastFragmentInjector();
            case "com.evrimex.threecommas.presentation.obviren.details.TradeDetailsSheetFragment":
                return (yy.e_2<T>) new app.tradedetails.di.TradeDetailsSheetMembersInjector();
            case "com.evrimex.threecommas.services.push.MessageService":
                return (yy.e_2<T>) new push.MessageServiceInjector();
            case "com.evrimex.threecommas.presentation.transactions.deposit.options.DepositOptionsContentFragment":
                return (yy.e_2<T>) new depositoptions.DepositOptionsContentFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsSheetFragment":
                return (yy.e_2<T>) new app.dealdetails.DealDetailsSheetFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.transactions.deposit.options.DepositOptionsSheetFragment":
                return (yy.e_2<T>) new depositoptions.DepositOptionsSheetFragmentInjector();
            case "com.evrimex.threecommas.presentation.brabelio.currencies.details.views.CurrencyViewFragment":
                return (yy.e_2<T>) new currencydetails.di.CurrencyViewFragmentInjector();
            case "com.evrimex.threecommas.presentation.startup.email_code.EmailCodeFragment":
                return (yy.e_2<T>) new emailcode.EmailCodeFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.dcabots.stats.DcaBotsStatsFragment":
                return (yy.e_2<T>) new stats.DcaBotsStatsFragmentInjector();
            case "com.evrimex.threecommas.presentation.obviren.details.TradeDetailsContentFragment":
                return (yy.e_2<T>) new app.tradedetails.di.TradeDetailsContentMembersInjector();
            case "com.evrimex.threecommas.presentation.settings.profile.ProfileFragment":
                return (yy.e_2<T>) new profile.injection.ProfileFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantContentFragment":
                return (yy.e_2<T>) new assistant.AssistantContentFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsContentFragment":
                return (yy.e_2<T>) new app.dealdetails.DealDetailsContentFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFragment":
                return (yy.e_2<T>) new app.dca.baseorders.BaseOrdersFragmentInjector();
            case "com.evrimex.threecommas.presentation.startup.allowed.AllowedAuthorizationFragment":
                return (yy.e_2<T>) new allowedauth.AllowedAuthorizationFragmentInjector();
            case "com.evrimex.threecommas.presentation.brabelio.currencies.preview.CalroRelFragment":
                return (yy.e_2<T>) new calrorel.CalroRelFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.selector.PairsSelectorFragment":
                return (yy.e_2<T>) new dca.pairs.di.PairsSelectorFragmentMemberInjector();
            case "com.evrimex.threecommas.presentation.startup.welcome.WelcomeFragment":
                return (yy.e_2<T>) new app.welcome.di.WelcomeFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.bots.delegates.GridBotAdapterDelegateDeps":
                return (yy.e_2<T>) new botdelegates.GridBotDepsInjector();
            case "com.evrimex.threecommas.presentation.priratro.deals.list.DealsFragment":
                return (yy.e_2<T>) new app.deals.DealsFragmentInjector();
            case "com.evrimex.threecommas.presentation.knowledge_base.KnowledgeBaseFragment":
                return (yy.e_2<T>) new knowledgebase.KnowledgeBaseFragmentInjector();
            case "com.evrimex.threecommas.presentation.local_html_viewer.LocalHtmlViewerFragment":
                return (yy.e_2<T>) new local.html.viewer.LocalHtmlViewerFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantSheetFragment":
                return (yy.e_2<T>) new assistant.AssistantSheetFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.startup.email_code.not_get.DidNotGetEmailCodeSheetFragment":
                return (yy.e_2<T>) new emailcodenotget.DidNotGetEmailCodeSheetFragmentInjector();
            case "com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFragment":
                return (yy.e_2<T>) new app.accounts.cards.AccountsCardsFragmentInjector();
            case "com.evrimex.threecommas.presentation.subscriptions.history.SubscriptionHistoryFragment":
                return (yy.e_2<T>) new subscriptionhistory.SubscriptionHistoryFragmentInjector();
            case "com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.GalveVexSelectorSheetFragment":
                return (yy.e_2<T>) new galvevex.GalveVexSelectorSheetFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.brisalio.feature.SwapFragment":
                return (yy.e_2<T>) new brisalio.di.SwapFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.bots.delegates.DcaBotAdapterDelegateDeps":
                return (yy.e_2<T>) new app.priratro.gridbot.DcaBotAdapterDelegateDepsMembersInjector();
            case "com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.NorlaToAmountSheetFragment":
                return (yy.e_2<T>) new app.norlato.amount.NorlaToAmountSheetFragmentInjector();
            case "com.evrimex.threecommas.presentation.accounts.loose_accounts.create.NorlaToPortfolioFragment":
                return (yy.e_2<T>) new app.norlato.NorlaToPortfolioFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.startup.StartupActivity":
                return (yy.e_2<T>) new app.startup.StartupActivityInjector();
            case "com.evrimex.threecommas.presentation.priratro.deals.filter.JalreRenContentFragment":
                return (yy.e_2<T>) new app.jalreren.JalreRenContentFragmentInjector();
            case "com.evrimex.threecommas.presentation.update_required.ForceUpdateFragment":
                return (yy.e_2<T>) new app.forceupdate.ForceUpdateFragmentInjector();
            case "com.evrimex.threecommas.presentation.startup.merge_users.MergeUsersFragment":
                return (yy.e_2<T>) new mergeusers.MergeUsersFragmentInjector();
            case "com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity":
                return (yy.e_2<T>) new injection.SingleFragmentActivityMembersInjector();
            case "com.evrimex.threecommas.presentation.settings.notifications.NotificationsSettingsFragment":
                return (yy.e_2<T>) new app.notifications.NotificationsSettingsFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.base.MviCoreActivity":
                return (yy.e_2<T>) new base.ActivityMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.dcabots.details.PritaBexSheetFragment":
                return (yy.e_2<T>) new app.pritabex.PritaBexSheetFragmentInjector();
            case "com.evrimex.threecommas.presentation.accounts.details.views.AccountViewFragment":
                return (yy.e_2<T>) new app.portfolio2.AccountViewFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.deals.sort.SyriRoSheetFragment":
                return (yy.e_2<T>) new app.syriro.SyriRoSheetFragmentInjector();
            case "com.evrimex.threecommas.presentation.base.MviCoreDialogFragment":
                return (yy.e_2<T>) new base.SharingDialogBaseInjector();
            case "com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFragment":
                return (yy.e_2<T>) new subscription.plans.SubscriptionPlansFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairFragment":
                return (yy.e_2<T>) new app.obviren.tradingpair.TradingPairFragmentInjector();
            // Any name without a case, including a class added later before a case is written for
            // it, is passed to a(key) with the original Class object.
            default:
                return a(key);
        }
    }
}
