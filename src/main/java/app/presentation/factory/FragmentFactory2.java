/*
 * Resolves a Toothpick member injector for a class from its fully qualified name.
 * getMemberInjector reads the name from the Class object and passes it to injectorFor, which
 * matches it against a fixed string switch. A match builds a new injector, and any other name is
 * deferred to the child registries held by the base class. The targets are mostly fragments, but
 * the application class, activities, push services, a widget provider, a worker and adapter
 * delegate dependency holders are also listed. The class declares no fields of its own, so lookups
 * can run in any order and none affects another.
 */
package app.presentation.factory;

/**
 * Extends the Toothpick registry base, which supplies the child registry list that
 * getMemberInjectorInChildrenRegistries consults; this subclass adds only the name table. A class
 * it does not list can still resolve if a child registry knows it. Adding a target means adding
 * one case to injectorFor, with the exact name that Class.getName reports for that class and an
 * injector written for that same class.
 */
public final class FragmentFactory2 extends toothpick.registries.memberinjector.AbstractMemberInjectorRegistry {
    /**
     * Entry point Toothpick calls when it must inject the members of an object of class key. It
     * computes the name once and hands both values to injectorFor. Example: for the splash
     * fragment's class, getName yields its dotted name, the mask test yields 0, and injectorFor
     * returns a new SplashFragmentMembersInjector. A null key throws NullPointerException at the
     * getName call before any lookup happens.
     */
    @Override
    public <T> toothpick.MemberInjector<T> getMemberInjector(Class<T> key) {
        // getName returns the binary name, so a nested class reads as Outer$Inner and an array
        // class as [L...; rather than a dotted source name. None of the case labels below has
        // either form, so such keys always reach the default branch. The string depends only on
        // package and class name, so moving or renaming a target class changes it and drops that
        // class out of the table without any error.
        final String className = key.getName();
        // Single bucket: masking with 0 always selects it.
        if ((className.hashCode() & 0) != 0) {
            return getMemberInjectorInChildrenRegistries(key);
        }
        // Both arguments are passed on so that injectorFor can switch on the string and still give
        // the Class object to the child registries in its default branch. They must describe the
        // same class: the switch reads only className and the fallback reads only key, so a
        // mismatched pair would return one class's injector for a lookup of another.
        return injectorFor(key, className);
    }

    /**
     * Public and final, so it can be called directly with a name already at hand, and subclasses
     * cannot change the table. The generic T is not checked against className: the caller's key
     * decides T, while the case picked by the string decides the injector's real target. A null
     * className throws NullPointerException, since a switch on a String dereferences it.
     */
    public final <T> toothpick.MemberInjector<T> injectorFor(Class<T> key, String className) {
        // A String switch compares hashCode first and then equals, so a match is exact and
        // case-sensitive, and the order of the cases has no effect on which one is chosen. Two
        // cases with the same label would not compile, which keeps every name mapped to at most
        // one injector.
        switch (className) {
            // Every case calls new, so nothing is cached: two lookups for the same class give two
            // distinct injector objects. Any state an injector holds is therefore not shared
            // between lookups made through this method.
            case "com.evrimex.threecommas.presentation.startup.splash.SplashFragment":
                // The cast to toothpick.MemberInjector<T> is unchecked and erased at run time, so it never fails on
                // this line. A mismatch between T and the injector shows up only when the result
                // is used on an instance.
                return (toothpick.MemberInjector<T>) new splash.SplashFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.settings.preferences.PreferencesFragment":
                return (toothpick.MemberInjector<T>) new wa.PreferencesFragmentInjector();
            // Injector packages do not mirror the target packages; here a fragment from one
            // package tree is served by a class in app.belredor. Only the case label ties an
            // injector to its target, so the package or name of an injector says nothing reliable
            // about which class it handles.
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.SafetyOrdersFragment":
                return (toothpick.MemberInjector<T>) new app.belredor.SafetyOrdersFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.obviren.terminal.SmartTradeFragment":
                return (toothpick.MemberInjector<T>) new obviren.inject.SmartTradeFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.bots.BotsFragment":
                return (toothpick.MemberInjector<T>) new bots.screen.BotsFragmentInjector();
            case "com.evrimex.threecommas.presentation.news.NewsFragment":
                return (toothpick.MemberInjector<T>) new app.news2.NewsFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.settings.feature_toggle.FeatureToggleFragment":
                return (toothpick.MemberInjector<T>) new feature.toggle.FeatureToggleFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.dashboard.summary.SummaryFragment":
                return (toothpick.MemberInjector<T>) new app.dashboard.summary.SummaryFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.main.MainFragment":
                return (toothpick.MemberInjector<T>) new app.main.navigation.MainFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.accounts.sort.AccountsSortSheetFragment":
                return (toothpick.MemberInjector<T>) new accounts.sort.di.AccountsSortSheetFragmentMemberInjector();
            // Several screens come as a content fragment plus a sheet fragment, as here with
            // SmartTradesFilterSheetFragment further down. Each class is looked up by its own
            // name, so each needs its own case. Listing only one of the pair leaves the other to
            // the default branch.
            case "com.evrimex.threecommas.presentation.obviren.filter.SmartTradesFilterContentFragment":
                return (toothpick.MemberInjector<T>) new pribetia.injection.SmartTradesFilterContentFragmentInjector();
            case "com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawFragment":
                return (toothpick.MemberInjector<T>) new app.withdraw.WithdrawFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsFragment":
                return (toothpick.MemberInjector<T>) new app.dca.pairs.PairsFragmentInjector();
            // Entries for base types such as MviCoreFragment match only a lookup for the base
            // class itself. A subclass reports its own name from getName, so it hits its own case
            // or the default, never this one, even though it inherits from this type.
            case "com.evrimex.threecommas.presentation.base.MviCoreFragment":
                return (toothpick.MemberInjector<T>) new com.evrimex.threecommas.presentation.base.BaseFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.deals.filter.DealsFilterSheetFragment":
                return (toothpick.MemberInjector<T>) new app.jalreren.DealsFilterSheetFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionContentFragment":
                return (toothpick.MemberInjector<T>) new app.quatefen.DealStartConditionContentFragmentMembersInjector();
            // Despite the registry's class name, the table is not limited to fragments. This
            // service class, the application class, activities, a widget provider, a worker and
            // several adapter delegate dependency holders are listed too, all keyed the same way
            // by full class name.
            case "com.evrimex.threecommas.services.push.TokenSender":
                return (toothpick.MemberInjector<T>) new push.TokenSenderInjector();
            case "com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitFragment":
                return (toothpick.MemberInjector<T>) new app.obviren.takeprofit.TakeProfitFragmentInjector();
            case "com.evrimex.threecommas.presentation.accounts.connectable_accounts.ConnectableAccountsFragment":
                return (toothpick.MemberInjector<T>) new app.accounts.ConnectableAccountsFragmentInjector();
            case "com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsFragment":
                return (toothpick.MemberInjector<T>) new accountsettings.AccountSettingsFragmentInjector();
            case "com.evrimex.threecommas.presentation.qrcodereader.quatetor.QRCodeSourceSheetFragment":
                return (toothpick.MemberInjector<T>) new quatetor.QRCodeSourceSheetFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.bots.sort.BotsSortSheetFragment":
                return (toothpick.MemberInjector<T>) new galnotra.BotsSortSheetFragmentInjector();
            case "com.evrimex.threecommas.presentation.events.EventsDialogFragment":
                return (toothpick.MemberInjector<T>) new app.events.EventsDialogFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.zendelor.details.GridBotDetailsSheetFragment":
                return (toothpick.MemberInjector<T>) new app.zendelor.details.GridBotDetailsSheetMembersInjector();
            case "com.evrimex.threecommas.presentation.obviren.list.TradesFragment":
                return (toothpick.MemberInjector<T>) new app.trades.inject.TradesFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced.AdvancedSettingsFragment":
                return (toothpick.MemberInjector<T>) new app.priratro.dca.AdvancedSettingsFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFragment":
                return (toothpick.MemberInjector<T>) new brabelio.currencies.CurrenciesFragmentInjector();
            case "com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment":
                return (toothpick.MemberInjector<T>) new com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector();
            case "com.evrimex.threecommas.presentation.dashboard.reminders.RemindersFragment":
                return (toothpick.MemberInjector<T>) new app.reminders.inject.RemindersFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.obviren.filter.SmartTradesFilterSheetFragment":
                return (toothpick.MemberInjector<T>) new pribetia.injection.SmartTradesFilterSheetFragmentInjector();
            case "com.evrimex.threecommas.presentation.accounts.filter.AccountsFilterSheetFragment":
                return (toothpick.MemberInjector<T>) new app.accounts.filter.AccountsFilterSheetFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.twofactorauth.submit.TwoFASubmitFragment":
                return (toothpick.MemberInjector<T>) new twofasubmit.TwoFASubmitFragmentInjector();
            case "com.evrimex.threecommas.presentation.twofactorauth.manage.TwoFAManageDialogFragment":
                return (toothpick.MemberInjector<T>) new twofa.TwoFAManageDialogFragmentInjector();
            case "com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryFragment":
                return (toothpick.MemberInjector<T>) new app.transactionshistory.TransactionsHistoryFragmentInjector();
            case "com.evrimex.threecommas.presentation.accounts.list.AccountsListFragment":
                return (toothpick.MemberInjector<T>) new accounts.AccountsListFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.dashboard.DashboardFragment":
                return (toothpick.MemberInjector<T>) new presentation.dashboard.DashboardFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.deals.addfunds.ChangeFundsDialogFragment":
                return (toothpick.MemberInjector<T>) new priratro.deals.addfunds.ChangeFundsDialogInjector();
            case "com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFragment":
                return (toothpick.MemberInjector<T>) new qrcode.QRCodeReaderFragmentMembersInjector();
            // SharingDialogFragment maps to an injector in app.sharing, while the
            // MviCoreDialogFragment entry further down uses SharingDialogBaseInjector from its own
            // base package. The two are separate classes, so changing one case does not affect the
            // other.
            case "com.evrimex.threecommas.presentation.sharing.SharingDialogFragment":
                return (toothpick.MemberInjector<T>) new app.sharing.SharingDialogFragmentInjector();
            // AppInjector is written without a package prefix and the file declares no imports, so
            // it resolves to a class in this file's own package, app.presentation.factory. Moving
            // this registry to another package would break this reference but not the qualified
            // ones around it.
            case "com.evrimex.threecommas.App":
                return (toothpick.MemberInjector<T>) new AppInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalFragment":
                return (toothpick.MemberInjector<T>) new prisarix.GridTerminalFragmentInjector();
            case "com.evrimex.threecommas.presentation.tutorials.TutorialsDialogFragment":
                return (toothpick.MemberInjector<T>) new tutorials.TutorialsDialogFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.bots.filter.BotsFilterContentFragment":
                return (toothpick.MemberInjector<T>) new daldevo.BotsFilterContentFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.bots.filter.BotsFilterSheetFragment":
                return (toothpick.MemberInjector<T>) new daldevo.BotsFilterSheetFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.dashboard.statistics.StatsFragment":
                return (toothpick.MemberInjector<T>) new app.statistics.StatsFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.accounts.filter.AccountsFilterContentFragment":
                return (toothpick.MemberInjector<T>) new app.accounts.filter.AccountsFilterContentFragmentMembersInjector();
            // The widget provider and the update worker further down each have their own entry in
            // package summarywidget. Both must be listed for either class to be injected through
            // this table rather than through the child registries.
            case "com.evrimex.threecommas.presentation.widgets.summary.SummaryWidgetProvider":
                return (toothpick.MemberInjector<T>) new summarywidget.SummaryWidgetProviderInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossFragment":
                return (toothpick.MemberInjector<T>) new app.stoploss.StopLossFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorSheetFragment":
                return (toothpick.MemberInjector<T>) new app.zenrino.DcaBotTypeSelectorSheetFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.dcabots.logs.BotLogsFragment":
                return (toothpick.MemberInjector<T>) new app.galmevo.BotLogsFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.accounts.viewpager.card.AccountCardFragment":
                return (toothpick.MemberInjector<T>) new account.card.AccountCardFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.DcaBotTerminalFragment":
                return (toothpick.MemberInjector<T>) new app.dca.terminal.DcaBotTerminalFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionSheetFragment":
                return (toothpick.MemberInjector<T>) new app.quatefen.DealStartConditionSheetFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.widgets.summary.SummaryWidgetUpdateWorker":
                return (toothpick.MemberInjector<T>) new summarywidget.SummaryWidgetUpdateWorkerInjector();
            case "com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionFragment":
                return (toothpick.MemberInjector<T>) new app.accountconnection.AccountConnectionFragmentMembersInjector();
            // Two classes share the simple name TakeProfitFragment, one under obviren and
            // one under priratro. Only the package part of the full name tells them apart, so
            // each gets its own injector. The two StopLossFragment entries work the same way.
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFragment":
                return (toothpick.MemberInjector<T>) new takeprofit.TakeProfitFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.brisalio.coinselection.SwapSelectionFragment":
                return (toothpick.MemberInjector<T>) new coinselection.SwapSelectionFragmentInjector();
            // TradeAdapterDelegateDeps and the other DelegateDeps classes are dependency holders
            // rather than screens. They resolve here like any other class, and their injectors are
            // found only through the exact name in each label.
            case "com.evrimex.threecommas.presentation.obviren.item.TradeAdapterDelegateDeps":
                return (toothpick.MemberInjector<T>) new trade.delegate.TradeAdapterDelegateDepsInjector();
            case "com.evrimex.threecommas.presentation.transactions.currencies_networks_selector.CurrenciesWithNetworksInfoSelectorFragment":
                return (toothpick.MemberInjector<T>) new networksselector.CurrenciesWithNetworksInfoSelectorFragmentInjector();
            case "com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorSheetFragment":
                // Some injector names drop the Fragment suffix, as with
                // TradeTypeSelectorSheetMembersInjector here and TradeDetailsSheetMembersInjector
                // below. Searching by a target's simple name therefore will not find every
                // injector.
                return (toothpick.MemberInjector<T>) new app.typeselector.di.TradeTypeSelectorSheetMembersInjector();
            case "com.evrimex.threecommas.presentation.obviren.sort.TradesSortSheetFragment":
                return (toothpick.MemberInjector<T>) new app.dalsalin.TradesSortSheetFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.deals.list.DealsSingleDcaBotFragment":
                return (toothpick.MemberInjector<T>) new app.deals.DealsSingleDcaBotFragmentInjector();
            case "com.evrimex.threecommas.presentation.startup.auth.AuthFragment":
                return (toothpick.MemberInjector<T>) new auth.AuthFragmentInjector();
            case "com.evrimex.threecommas.presentation.transactions.transfer.TransferFragment":
                return (toothpick.MemberInjector<T>) new transfer.TransferFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.startup.auth.email_taken.EmailTakenSheetFragment":
                return (toothpick.MemberInjector<T>) new emailtaken.EmailTakenSheetFragmentInjector();
            // The obviren StopLossFragment is served by stoploss.StopLossFragmentInjector, while
            // the priratro one uses app.stoploss.StopLossFragmentInjector. The injectors share a
            // simple name too, so the package prefix on each new expression is what keeps them
            // apart.
            case "com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossFragment":
                return (toothpick.MemberInjector<T>) new stoploss.StopLossFragmentInjector();
            case "com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFragment":
                return (toothpick.MemberInjector<T>) new app.obviren.units.UnitsFragmentInjector();
            case "com.evrimex.threecommas.presentation.accounts.loose_accounts.search.LooseAccountSearchFragment":
                return (toothpick.MemberInjector<T>) new app.solvizo.LooseAccountSearchFragmentMembersInjector();
            // DcaBotTypeSelectorFragment and DcaBotTypeSelectorSheetFragment both take injectors
            // from app.zenrino, and TradeTypeSelectorFragment and its sheet both take theirs from
            // app.typeselector.di. Siblings from the same package still need one case each.
            case "com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorFragment":
                return (toothpick.MemberInjector<T>) new app.zenrino.DcaBotTypeSelectorFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.startup.passcode.PasscodeFragment":
                return (toothpick.MemberInjector<T>) new passcode.PasscodeFragmentInjector();
            case "com.evrimex.threecommas.presentation.transactions.deposit.DepositFragment":
                return (toothpick.MemberInjector<T>) new deposit.ui.DepositFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.news.sources.NewsSourcesFragment":
                return (toothpick.MemberInjector<T>) new newssources.NewsSourcesFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.deals.item.DealAdapterDelegateDeps":
                return (toothpick.MemberInjector<T>) new dealsadapter.DealAdapterDelegateDepsMembersInjector();
            case "com.evrimex.threecommas.presentation.brabelio.currencies.actions_selector.CurrencyActionsSelectorSheetFragment":
                return (toothpick.MemberInjector<T>) new currency.actions.CurrencyActionsSelectorSheetFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.brabelio.currencies.market_tickers.MarketTickersFragment":
                return (toothpick.MemberInjector<T>) new tickers.MarketTickersFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorFragment":
                return (toothpick.MemberInjector<T>) new app.typeselector.di.TradeTypeSelectorFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.news.last.NewsLastFragment":
                return (toothpick.MemberInjector<T>) new newslast.NewsLastFragmentInjector();
            case "com.evrimex.threecommas.presentation.obviren.details.TradeDetailsSheetFragment":
                return (toothpick.MemberInjector<T>) new app.tradedetails.di.TradeDetailsSheetMembersInjector();
            case "com.evrimex.threecommas.services.push.MessageService":
                return (toothpick.MemberInjector<T>) new push.MessageServiceInjector();
            case "com.evrimex.threecommas.presentation.transactions.deposit.options.DepositOptionsContentFragment":
                return (toothpick.MemberInjector<T>) new depositoptions.DepositOptionsContentFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsSheetFragment":
                return (toothpick.MemberInjector<T>) new app.dealdetails.DealDetailsSheetFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.transactions.deposit.options.DepositOptionsSheetFragment":
                return (toothpick.MemberInjector<T>) new depositoptions.DepositOptionsSheetFragmentInjector();
            case "com.evrimex.threecommas.presentation.brabelio.currencies.details.views.CurrencyViewFragment":
                return (toothpick.MemberInjector<T>) new currencydetails.di.CurrencyViewFragmentInjector();
            case "com.evrimex.threecommas.presentation.startup.email_code.EmailCodeFragment":
                return (toothpick.MemberInjector<T>) new emailcode.EmailCodeFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.dcabots.stats.DcaBotsStatsFragment":
                return (toothpick.MemberInjector<T>) new stats.DcaBotsStatsFragmentInjector();
            case "com.evrimex.threecommas.presentation.obviren.details.TradeDetailsContentFragment":
                return (toothpick.MemberInjector<T>) new app.tradedetails.di.TradeDetailsContentMembersInjector();
            case "com.evrimex.threecommas.presentation.settings.profile.ProfileFragment":
                return (toothpick.MemberInjector<T>) new profile.injection.ProfileFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantContentFragment":
                return (toothpick.MemberInjector<T>) new assistant.AssistantContentFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsContentFragment":
                return (toothpick.MemberInjector<T>) new app.dealdetails.DealDetailsContentFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFragment":
                return (toothpick.MemberInjector<T>) new app.dca.baseorders.BaseOrdersFragmentInjector();
            case "com.evrimex.threecommas.presentation.startup.allowed.AllowedAuthorizationFragment":
                return (toothpick.MemberInjector<T>) new allowedauth.AllowedAuthorizationFragmentInjector();
            case "com.evrimex.threecommas.presentation.brabelio.currencies.preview.CurrenciesPreviewFragment":
                return (toothpick.MemberInjector<T>) new calrorel.CurrenciesPreviewFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.selector.PairsSelectorFragment":
                return (toothpick.MemberInjector<T>) new dca.pairs.di.PairsSelectorFragmentMemberInjector();
            case "com.evrimex.threecommas.presentation.startup.welcome.WelcomeFragment":
                return (toothpick.MemberInjector<T>) new app.welcome.di.WelcomeFragmentMembersInjector();
            // GridBotAdapterDelegateDeps and DcaBotAdapterDelegateDeps both draw their injectors
            // from app.priratro.gridbot, although only one of them concerns grid bots by name. The
            // case label, not the package, decides the pairing.
            case "com.evrimex.threecommas.presentation.priratro.bots.delegates.GridBotAdapterDelegateDeps":
                return (toothpick.MemberInjector<T>) new app.priratro.gridbot.GridBotDepsInjector();
            case "com.evrimex.threecommas.presentation.priratro.deals.list.DealsFragment":
                return (toothpick.MemberInjector<T>) new app.deals.DealsFragmentInjector();
            case "com.evrimex.threecommas.presentation.knowledge_base.KnowledgeBaseFragment":
                return (toothpick.MemberInjector<T>) new knowledgebase.KnowledgeBaseFragmentInjector();
            case "com.evrimex.threecommas.presentation.local_html_viewer.LocalHtmlViewerFragment":
                return (toothpick.MemberInjector<T>) new local.html.viewer.LocalHtmlViewerFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantSheetFragment":
                return (toothpick.MemberInjector<T>) new assistant.AssistantSheetFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.startup.email_code.not_get.DidNotGetEmailCodeSheetFragment":
                return (toothpick.MemberInjector<T>) new emailcodenotget.DidNotGetEmailCodeSheetFragmentInjector();
            case "com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFragment":
                return (toothpick.MemberInjector<T>) new app.accounts.cards.AccountsCardsFragmentInjector();
            case "com.evrimex.threecommas.presentation.subscriptions.history.SubscriptionHistoryFragment":
                return (toothpick.MemberInjector<T>) new subscriptionhistory.SubscriptionHistoryFragmentInjector();
            case "com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.TickerActionsSelectorSheetFragment":
                return (toothpick.MemberInjector<T>) new galvevex.TickerActionsSelectorSheetFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.brisalio.feature.SwapFragment":
                return (toothpick.MemberInjector<T>) new brisalio.di.SwapFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.bots.delegates.DcaBotAdapterDelegateDeps":
                return (toothpick.MemberInjector<T>) new app.priratro.gridbot.DcaBotAdapterDelegateDepsMembersInjector();
            case "com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.LooseAccountAmountSheetFragment":
                return (toothpick.MemberInjector<T>) new app.norlato.amount.LooseAccountAmountSheetFragmentInjector();
            case "com.evrimex.threecommas.presentation.accounts.loose_accounts.create.LooseAccountPortfolioFragment":
                return (toothpick.MemberInjector<T>) new app.norlato.LooseAccountPortfolioFragmentMembersInjector();
            // An activity class not listed under its own name falls to the default branch rather
            // than to the MviCoreActivity entry below, even if it extends that class.
            case "com.evrimex.threecommas.presentation.startup.StartupActivity":
                return (toothpick.MemberInjector<T>) new app.startup.StartupActivityInjector();
            case "com.evrimex.threecommas.presentation.priratro.deals.filter.DealsFilterContentFragment":
                return (toothpick.MemberInjector<T>) new app.jalreren.DealsFilterContentFragmentInjector();
            case "com.evrimex.threecommas.presentation.update_required.ForceUpdateFragment":
                return (toothpick.MemberInjector<T>) new app.forceupdate.ForceUpdateFragmentInjector();
            case "com.evrimex.threecommas.presentation.startup.merge_users.MergeUsersFragment":
                return (toothpick.MemberInjector<T>) new mergeusers.MergeUsersFragmentInjector();
            case "com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity":
                return (toothpick.MemberInjector<T>) new injection.SingleFragmentActivityMembersInjector();
            case "com.evrimex.threecommas.presentation.settings.notifications.NotificationsSettingsFragment":
                return (toothpick.MemberInjector<T>) new app.notifications.NotificationsSettingsFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.base.MviCoreActivity":
                return (toothpick.MemberInjector<T>) new com.evrimex.threecommas.presentation.base.ActivityMembersInjector();
            case "com.evrimex.threecommas.presentation.priratro.dcabots.details.DcaBotDetailsSheetFragment":
                return (toothpick.MemberInjector<T>) new app.pritabex.DcaBotDetailsSheetFragmentInjector();
            case "com.evrimex.threecommas.presentation.accounts.details.views.AccountViewFragment":
                return (toothpick.MemberInjector<T>) new app.portfolio2.AccountViewFragmentInjector();
            case "com.evrimex.threecommas.presentation.priratro.deals.sort.DealsSortSheetFragment":
                return (toothpick.MemberInjector<T>) new app.syriro.DealsSortSheetFragmentInjector();
            // Like the other MviCore base entries, this one takes an injector from the same base
            // package as its target. Here the injector's name points at sharing dialogs, but the
            // only target it is paired with in this table is MviCoreDialogFragment itself.
            case "com.evrimex.threecommas.presentation.base.MviCoreDialogFragment":
                return (toothpick.MemberInjector<T>) new com.evrimex.threecommas.presentation.base.SharingDialogBaseInjector();
            case "com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFragment":
                return (toothpick.MemberInjector<T>) new subscription.plans.SubscriptionPlansFragmentMembersInjector();
            case "com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairFragment":
                return (toothpick.MemberInjector<T>) new app.obviren.tradingpair.TradingPairFragmentInjector();
            // Any name not listed, including nested classes and subclasses of the listed base
            // classes, is handed on as the Class object to the child registries of the base class.
            // Whatever they return becomes the result of both injectorFor and getMemberInjector.
            default:
                return getMemberInjectorInChildrenRegistries(key);
        }
    }
}
