package app.presentation.factory;

import bots.screen.BotsFragmentFactory;

import app.priratro.gridbot.GridBotDepsProvider;

import com.evrimex.threecommas.di.CountryCodeGetterProvider$$Factory;
import com.evrimex.threecommas.di.ScreenAnalyticsHandlerProvider$$Factory;
import com.evrimex.threecommas.di.root.ConvertersModule$MainDtoConverterProvider$$Factory;
import com.evrimex.threecommas.di.root.DbModule$DbProvider$$Factory;
import com.evrimex.threecommas.di.root.EventModule$TrackerProvider$$Factory;
import com.evrimex.threecommas.di.ui.BiometricModule$BiometricManagerWrapperProvider$$Factory;
import com.evrimex.threecommas.di.ui.RemoteConfigModule$FeatureToggleRepositoryProvider$$Factory;
import com.evrimex.threecommas.di.ui.RemoteConfigModule$RemoteConfigProvider$$Factory;

import cz.a_2;

import obviren.inject.ObviRenFragmentFactory;

import app.withdraw.WithdrawValidatorFactory;
import app.withdraw.WithdrawFragmentFactory;

import stoploss.StopLossFragmentFactory;

import auth.AuthFragmentFactory;
import auth.AuthValidatorFactory;

import manualtakeprofit.TakeProfitValidatorProvider;

import brabelio.currencies.CurrenciesFragmentProvider;
import brabelio.currencies.CurrenciesUseCaseProvider;

import app.forceupdate.ForceUpdateFragmentFactory;

import app.bindings.ExtInfoProviderFactory;
import app.bindings.PermissionGrantCheckerFactory;

import app.accounts.ConnectableAccountsFragmentProvider;

import app.deals.DealsFragmentProvider;

import app.repos.CoingeckoRepoFactory;
import app.repos.FavouriteCoinsRepoFactory;
import app.repos.AccountsRepoFactory;
import app.repos.BotsRepoFactory;
import app.repos.UserRepoImplFactory;
import app.repos.KnowledgeBaseRepoFactory;
import app.repos.CaptchaRepoImplFactory;
import app.repos.MarketDataRepoFactory;
import app.repos.AppsFlyerRepoFactory;
import app.repos.NorlaToRepoFactory;
import app.repos.StatsRepoFactory;
import app.repos.DealsRepoFactory;
import app.repos.TradesRepoFactory;
import app.repos.TutorialsRepoFactory;
import app.repos.EventsInteractorFactory;
import app.repos.NewsRepoFactory;
import reps.UserPrefsRepoImplFactory;

import app.interactors.BiometricInteractorFactory;
import app.interactors.PasscodeInteractorFactory;
import app.interactors.GoogleOneTapInteractorFactory;
import app.interactors.AuthInteractorImplFactory;
import app.interactors.TutorialsInteractorFactory;
import app.interactors.BillingInteractorImplFactory;
import app.interactors.LockInteractorFactory;
import app.interactors.DocProviderInteractorFactory;
import app.interactors.FeatureAvailabilityInteractorFactory;
import app.interactors.AuthTokenInteractorImplFactory;

import app.norlato.NorlaToPortfolioFragmentFactory;

import app.solvizo.NorlaToSearchFragmentFactory;

import brisalio.di.SwapFragmentFactory;
import brisalio.di.SwapValidatorFactory;

import accountsettings.AccountSettingsValidatorFactory;

import profile.injection.ProfileFragmentFactory;

import deposit.ui.DepositFragmentFactory;

/**
 * Looks up the factory for a class by its name; the names are split into two groups by the
 * lowest bit of their hash. Unknown names go to the base registry's fallback.
 */
public final class FactoryResolver extends a_2 {

    /**
     * Returns the factory registered for the given class, searching one of two name tables chosen
     * by hash parity. Keys are exact class names. Asking for a supertype or an interface of a
     * listed class does not return that class's factory unless the asked-for name is itself a key.
     */
    @Override
    public <T> yy.a_2<T> a(Class<T> type) {
        // getName() returns the binary name. Nested classes join the outer and inner names with
        // '$', arrays come out in forms such as "[Ljava.lang.String;", and primitives come out as
        // "int". Every key below must be written in that form. Arrays and primitives match no key
        // and end at b(type). A null type throws a NullPointerException here, before any lookup.
        String className = type.getName();
        // Only the lowest bit of String.hashCode() picks the group. The multiplier 31 is odd, so
        // that bit equals the parity of the sum of the character codes, and int overflow cannot
        // change it. For "ab", 97*31+98 = 3105 is odd, and 97+98 = 195 is odd too, so "ab" would
        // belong in the second group. The mask & 1 gives 0 or 1 even for a negative hash (-3 & 1
        // is 1), while -3 % 2 would be -1 and match neither case. String.hashCode() is fixed by
        // the Java platform, so every runtime makes the same split.
        switch (className.hashCode() & 1) {
            // Even hash: the name can only be listed in findFirstGroup.
            case 0:
                return findFirstGroup(type,className);
            // Odd hash: the name can only be listed in findSecondGroup.
            case 1:
                return findSecondGroup(type,className);
            // Unreachable while the mask is & 1, because the result is always 0 or 1. Java still
            // needs a return on every path out of a switch over an int, and this branch supplies
            // one with the same fallback the groups use.
            default:return b(type);
        }
    }
    /**
     * Resolves the names whose hash is even. Callers must pass a className equal to
     * type.getName(). The switch looks only at the string, so a different name would return
     * another class's factory typed as a factory of T. Erasure makes the casts below unchecked,
     * and the warning suppression covers them; nothing here verifies that a factory produces T.
     */
    @SuppressWarnings("unchecked")
    public final <T> yy.a_2<T> findFirstGroup(Class<T> type,String className){
        // Java matches a String switch with equals(), so a case fires only for an exact,
        // case-sensitive binary class name, and the order of the cases has no effect. The compiler
        // rejects a label repeated within this switch. It cannot tell which group a name belongs
        // to, though. A name with an odd hash compiles fine here, but a() never routes it to this
        // method, so lookups for it go to b(type) as if it were not listed.
        switch (className){
    // Every call for a listed name builds a new factory object; nothing here keeps or reuses one.
    // The cast accepts any yy.a_2, so pairing a name with the wrong factory is not detected here.
    // This StopLossFragment lives in the manual-trading package. The class with the same simple
    // name under priratro.terminal.dca.stoploss is a separate key in the second group. The full
    // name keeps the two apart, and each has its own factory.
    case "com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossFragment": return (yy.a_2<T>)new StopLossFragmentFactory();
    case "com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsValidator": return (yy.a_2<T>)new AccountSettingsValidatorFactory();
    case "com.evrimex.threecommas.presentation.accounts.filter.AccountsFilterContentFragment": return (yy.a_2<T>)new app.accounts.filter.AccountsFilterContentFragmentFactory();
    case "com.evrimex.threecommas.helpers.converters.NetToModelConverter": return (yy.a_2<T>)new app.converters.NetToModelConverterProvider();
    case "com.evrimex.threecommas.interactors.BiometricInteractor": return (yy.a_2<T>)new BiometricInteractorFactory();
    case "com.evrimex.threecommas.presentation.obviren.filter.PribeTiaContentFragment": return (yy.a_2<T>)new pribetia.injection.PribeTiaContentFragmentFactory();
    case "com.evrimex.threecommas.presentation.startup.splash.SplashFragment": return (yy.a_2<T>)new splash.SplashFragmentProvider();
    case "com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity": return (yy.a_2<T>)new injection.SingleFragmentActivityProvider();
    case "com.evrimex.threecommas.presentation.update_required.ForceUpdateFragment": return (yy.a_2<T>)new ForceUpdateFragmentFactory();
    case "com.evrimex.threecommas.helpers.PermissionGrantChecker": return (yy.a_2<T>)new PermissionGrantCheckerFactory();
    case "com.evrimex.threecommas.presentation.update_required.ForceUpdateFeature": return (yy.a_2<T>)new app.forceupdate.ForceUpdateFeatureFactory();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.preview.CalroRelFragment": return (yy.a_2<T>)new calrorel.CalroRelFragmentFactory();
    case "com.evrimex.threecommas.presentation.settings.preferences.PreferencesFragment": return (yy.a_2<T>)new wa.PreferencesFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.executors.LoadTradingInfoExecutor": return (yy.a_2<T>)new belnovex.LoadTradingInfoExecutorFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantContentFragment": return (yy.a_2<T>)new assistant.AssistantContentFragmentFactory();
    case "com.evrimex.threecommas.events.impls.CrashlyticsTracker": return (yy.a_2<T>)new app.analytics2.CrashlyticsTrackerFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionSheetFragment": return (yy.a_2<T>)new app.quatefen.DealStartConditionSheetFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsFeature": return (yy.a_2<T>)new app.dealdetails.DealDetailsFeatureFactory();
    case "com.evrimex.threecommas.api.google.GoogleOneTapClientWrapper": return (yy.a_2<T>)new app.di.google.GoogleOneTapClientFactory();
    case "com.evrimex.threecommas.helpers.converters.AggregateConverter": return (yy.a_2<T>)new app.converters.AggregateConverterProvider();
    case "com.evrimex.threecommas.api.news.net.cryptobriefing.CryptoBriefingNetApi": return (yy.a_2<T>)new cryptobriefing.CryptoBriefingNetApiProvider();
    case "com.evrimex.threecommas.reps.UserPrefsRepoImpl": return (yy.a_2<T>)new UserPrefsRepoImplFactory();
    case "com.evrimex.threecommas.api.news.net.commasblog.CommasBlogNetApi": return (yy.a_2<T>)new blog.feed.CommasBlogNetApiProvider();
    case "com.evrimex.threecommas.config.AppConfig": return (yy.a_2<T>)new di.config.AppConfigFactory();
    // This is the manual-trading TakeProfitValidator. The class with the same simple name under
    // priratro.terminal.dca.takeprofit is a separate key in the second group, with its own
    // factory.
    case "com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitValidator": return (yy.a_2<T>)new TakeProfitValidatorProvider();
    case "com.evrimex.threecommas.presentation.subscriptions.history.SubscriptionHistoryFragment": return (yy.a_2<T>)new subscriptionhistory.SubscriptionHistoryFragmentProvider();
    case "com.evrimex.threecommas.helpers.converters.ModelToEntityConverter": return (yy.a_2<T>)new app.converters.ModelToEntityConverterProvider();
    case "com.evrimex.threecommas.interactors.PasscodeInteractor": return (yy.a_2<T>)new PasscodeInteractorFactory();
    case "com.evrimex.threecommas.presentation.accounts.loose_accounts.search.NorlaToSearchFragment": return (yy.a_2<T>)new NorlaToSearchFragmentFactory();
    case "com.evrimex.threecommas.reps.KnowledgeBaseRepo": return (yy.a_2<T>)new KnowledgeBaseRepoFactory();
    case "com.evrimex.threecommas.presentation.settings.preferences.PreferencesFeature": return (yy.a_2<T>)new wa.PreferencesFeatureFactory();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.details.usecase.ChangeCoinFavouriteStateUseCase": return (yy.a_2<T>)new app.favourites.ChangeCoinFavouriteStateUseCaseFactory();
    case "com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorFeature": return (yy.a_2<T>)new app.zenrino.DcaBotTypeSelectorFeatureProvider();
    case "com.evrimex.threecommas.presentation.base.di.AppNavProvider": return (yy.a_2<T>)new presentation.navigation.AppNavProviderFactory();
    case "com.evrimex.threecommas.presentation.qrcodereader.quatetor.QuateTorFeature": return (yy.a_2<T>)new quatetor.QuateTorFeatureProvider();
    case "com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFeature": return (yy.a_2<T>)new app.obviren.units.UnitsFeatureFactory();
    case "com.evrimex.threecommas.presentation.transactions.deposit.options.DepositOptionsFeature": return (yy.a_2<T>)new depositoptions.DepositOptionsFeatureFactory();
    case "com.evrimex.threecommas.reps.UserRepoImpl": return (yy.a_2<T>)new UserRepoImplFactory();
    case "com.evrimex.threecommas.presentation.priratro.bots.delegates.GridBotAdapterDelegateDeps": return (yy.a_2<T>)new GridBotDepsProvider();
    case "com.evrimex.threecommas.reps.FavouriteCoinsRepo": return (yy.a_2<T>)new FavouriteCoinsRepoFactory();
    case "com.evrimex.threecommas.presentation.brisalio.coinselection.SwapSelectionFragment": return (yy.a_2<T>)new coinselection.SwapSelectionFragmentFactory();
    case "com.evrimex.threecommas.reps.StatsRepo": return (yy.a_2<T>)new StatsRepoFactory();
    case "com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionFeature": return (yy.a_2<T>)new app.accountconnection.AccountConnectionFeatureFactory();
    case "com.evrimex.threecommas.presentation.startup.passcode.PasscodeFeature": return (yy.a_2<T>)new passcode.PasscodeFeatureFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced.AdvancedSettingsFragment": return (yy.a_2<T>)new app.priratro.dca.AdvancedSettingsFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.bots.sort.BotsSortSheetFragment": return (yy.a_2<T>)new galnotra.BotsSortSheetFragmentFactory();
    case "com.evrimex.threecommas.reps.NewsRepo": return (yy.a_2<T>)new NewsRepoFactory();
    case "com.evrimex.threecommas.presentation.transactions.deposit.DepositFragment": return (yy.a_2<T>)new DepositFragmentFactory();
    case "com.evrimex.threecommas.helpers.ResourcesProvider": return (yy.a_2<T>)new app.bindings.ResourcesProviderFactory();
    case "com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawValidator": return (yy.a_2<T>)new WithdrawValidatorFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced.AdvancedSettingsFeature": return (yy.a_2<T>)new app.priratro.dca.AdvancedSettingsFeatureFactory();
    case "com.evrimex.threecommas.helpers.converters.EntityToModelConverter": return (yy.a_2<T>)new app.converters.EntityToModelConverterProvider();
    case "com.evrimex.threecommas.presentation.startup.StartupActivity": return (yy.a_2<T>)new app.startup.StartupActivityFactory();
    case "com.evrimex.threecommas.helpers.deeplink.accounts.connection.HandleDeepLinkAccountConnectionUseCase": return (yy.a_2<T>)new deeplink2.DeepLinkAccountConnectionFactory();
    case "com.evrimex.threecommas.presentation.settings.profile.ProfileFragment": return (yy.a_2<T>)new ProfileFragmentFactory();
    case "com.evrimex.threecommas.wrappers.ChuckerInterceptorWrapper": return (yy.a_2<T>)new solvozo.ChuckerInterceptorWrapperFactory();
    // This is the manual-trading StopLossFeature. The class with the same simple name under
    // priratro.terminal.dca.stoploss is keyed in the second group, with a different factory.
    case "com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossFeature": return (yy.a_2<T>)new stoploss.StopLossFeatureFactory();
    case "com.evrimex.threecommas.presentation.startup.email_code.not_get.DidNotGetEmailCodeSheetFragment": return (yy.a_2<T>)new emailcodenotget.DidNotGetEmailCodeSheetFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.dcabots.logs.GalmeVoFeature": return (yy.a_2<T>)new app.galmevo.GalmeVoFeatureProvider2();
    case "com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFeature": return (yy.a_2<T>)new app.accounts.cards.AccountsCardsFeatureProvider();
    case "com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoForReduceFundsUseCase": return (yy.a_2<T>)new unitsusecase.LoadAccountTradingInfoForReduceFundsUseCaseFactory();
    // Keyed by the Impl class name itself, so only a lookup with exactly this class finds this
    // factory.
    case "com.evrimex.threecommas.interactors.AuthInteractorImpl": return (yy.a_2<T>)new AuthInteractorImplFactory();
    case "com.evrimex.threecommas.presentation.obviren.sort.DalsaLinSheetFragment": return (yy.a_2<T>)new app.dalsalin.DalsaLinSheetFragmentFactory();
    case "com.evrimex.threecommas.api.news.net.bitcoinnews.BitcoinNewsNetApi": return (yy.a_2<T>)new bitcoinnews.BitcoinNewsNetApiProvider();
    case "com.evrimex.threecommas.api.news.net.ambcrypto.AMBCryptoNetApi": return (yy.a_2<T>)new ambcrypto.AMBCryptoNetApiProvider();
    case "com.evrimex.threecommas.presentation.dashboard.di.NewsLastFeatureProvider": return (yy.a_2<T>)new app.dashboard.di.NewsLastFeatureFactory();
    case "com.evrimex.threecommas.presentation.startup.di.StartupNavProvider": return (yy.a_2<T>)new app.startup.nav.StartupNavProviderFactory();
    case "com.evrimex.threecommas.presentation.accounts.loose_accounts.search.NorlaToSearchFeature": return (yy.a_2<T>)new app.solvizo.NorlaToSearchFeatureFactory();
    // This is the manual-trading TakeProfitFragment. The dca TakeProfitFragment is keyed in the
    // second group, with a different factory.
    case "com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitFragment": return (yy.a_2<T>)new manualtakeprofit.TakeProfitFragmentProvider();
    case "com.evrimex.threecommas.reps.TradesRepo": return (yy.a_2<T>)new TradesRepoFactory();
    case "com.evrimex.threecommas.reps.DealsRepo": return (yy.a_2<T>)new DealsRepoFactory();
    case "com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionValidator": return (yy.a_2<T>)new app.accountconnection.AccountConnectionValidatorFactory();
    case "com.evrimex.threecommas.api.news.net.decrypt.DecryptNetApi": return (yy.a_2<T>)new app.news3.DecryptNetApiProvider();
    case "com.evrimex.threecommas.events.impls.AmplitudeTracker": return (yy.a_2<T>)new app.analytics2.AmplitudeTrackerFactory();
    case "com.evrimex.threecommas.helpers.CountryCodeGetter": return (yy.a_2<T>)new app.bindings.CountryCodeGetterFactory();
    case "com.evrimex.threecommas.helpers.ClipboardHelper": return (yy.a_2<T>)new app.bindings.ClipboardHelperFactory();
    case "com.evrimex.threecommas.presentation.accounts.viewpager.card.AccountCardFeature": return (yy.a_2<T>)new account.card.AccountCardFeatureFactory();
    case "com.evrimex.threecommas.api.news.net.reddit.RedditNetApi": return (yy.a_2<T>)new app.reddit.RedditNetApiProvider();
    case "com.evrimex.threecommas.presentation.priratro.deals.filter.JalreRenSheetFragment": return (yy.a_2<T>)new app.jalreren.JalreRenSheetFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.zendelor.details.GridBotDetailsFeature": return (yy.a_2<T>)new app.zendelor.details.GridBotDetailsFeatureFactory();
    case "com.evrimex.threecommas.presentation.startup.welcome.WelcomeFragment": return (yy.a_2<T>)new app.welcome.di.WelcomeFragmentFactory();
    case "com.evrimex.threecommas.presentation.qrcodereader.QRCodeDetector": return (yy.a_2<T>)new qrcode.QRCodeDetectorProvider();
    case "com.evrimex.threecommas.presentation.priratro.dcabots.details.PritaBexFeature": return (yy.a_2<T>)new app.pritabex.PritaBexFeatureFactory();
    case "com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairFragment": return (yy.a_2<T>)new app.obviren.tradingpair.TradingPairFragmentFactory();
    case "com.evrimex.threecommas.api.NetApiDeps": return (yy.a_2<T>)new app.network.NetApiDepsFactory();
    case "com.evrimex.threecommas.presentation.startup.auth.email_taken.EmailTakenSheetFragment": return (yy.a_2<T>)new emailtaken.EmailTakenSheetFragmentFactory();
    case "com.evrimex.threecommas.presentation.subscriptions.history.SubscriptionHistoryFeature": return (yy.a_2<T>)new subscriptionhistory.SubscriptionHistoryFeatureProvider();
    case "com.evrimex.threecommas.helpers.RSAKeyPairsHolder": return (yy.a_2<T>)new app.bindings.RsaKeyPairsHolderFactory();
    case "com.evrimex.threecommas.api.news.net.prirofen.PriroFenNetApi": return (yy.a_2<T>)new app.prirofen.PriroFenNetApiProvider();
    case "com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairValidator": return (yy.a_2<T>)new app.obviren.tradingpair.TradingPairValidatorFactory();
    case "com.evrimex.threecommas.presentation.priratro.deals.list.DealsSingleDcaBotFragment": return (yy.a_2<T>)new app.deals.DealsSingleDcaBotFragmentProvider();
    case "com.evrimex.threecommas.interactors.GoogleOneTapInteractor": return (yy.a_2<T>)new GoogleOneTapInteractorFactory();
    case "com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorFragment": return (yy.a_2<T>)new app.zenrino.DcaBotTypeSelectorFragmentProvider();
    case "com.evrimex.threecommas.presentation.startup.auth.AuthValidator": return (yy.a_2<T>)new AuthValidatorFactory();
    case "com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFragment": return (yy.a_2<T>)new subscription.plans.SubscriptionPlansFragmentFactory();
    case "com.evrimex.threecommas.events.impls.FirebaseTracker": return (yy.a_2<T>)new app.analytics2.FirebaseTrackerFactory();
    case "com.evrimex.threecommas.presentation.accounts.sort.AccountsSortSheetFragment": return (yy.a_2<T>)new accounts.sort.di.AccountsSortSheetFragmentProvider();
    case "com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature": return (yy.a_2<T>)new subscription.plans.SubscriptionPlansFeatureFactory();
    case "com.evrimex.threecommas.api.news.net.cointelegraphmagazine.CointelegraphMagazineNetApi": return (yy.a_2<T>)new app.news.api.CointelegraphMagazineNetApiFactory();
    case "com.evrimex.threecommas.presentation.transactions.currencies_networks_selector.CurrenciesWithNetworksInfoSelectorFeature": return (yy.a_2<T>)new networkselector.CurrenciesWithNetworksInfoSelectorFeatureFactory();
    case "com.evrimex.threecommas.presentation.knowledge_base.KnowledgeBaseFeature": return (yy.a_2<T>)new knowledgebase.KnowledgeBaseFeatureProvider();
    case "com.evrimex.threecommas.reps.TutorialsRepo": return (yy.a_2<T>)new TutorialsRepoFactory();
    // The factory class here has no import and no package prefix, so Java resolves it from this
    // class's own package, app.presentation.factory.
    case "com.evrimex.threecommas.App": return (yy.a_2<T>)new EventsAction();
    case "com.evrimex.threecommas.presentation.startup.welcome.WelcomeFeature": return (yy.a_2<T>)new app.welcome.di.WelcomeFeatureFactory();
    case "com.evrimex.threecommas.presentation.obviren.details.TradeDetailsFeature": return (yy.a_2<T>)new app.tradedetails.di.TradeDetailsFeatureFactory();
    case "com.evrimex.threecommas.api.news.net.bitcoinist.BitcoinistNetApi": return (yy.a_2<T>)new app.news.BitcoinistNetApiProvider();
    case "com.evrimex.threecommas.presentation.priratro.di.DealsFeatureProvider": return (yy.a_2<T>)new priratro.DealsFeatureProviderFactory();
    case "com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorFeature": return (yy.a_2<T>)new app.typeselector.di.TradeTypeSelectorFeatureFactory();
    case "com.evrimex.threecommas.presentation.transactions.transfer.TransferFragment": return (yy.a_2<T>)new transfer.TransferFragmentProvider();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature": return (yy.a_2<T>)new brabelio.currencies.CurrenciesFeatureProvider();
    case "com.evrimex.threecommas.presentation.priratro.deals.filter.JalreRenContentFragment": return (yy.a_2<T>)new app.jalreren.JalreRenContentFragmentFactory();
    case "com.evrimex.threecommas.wrappers.AppsFlyerWrapper": return (yy.a_2<T>)new solvozo.AppsFlyerWrapperFactory();
    case "com.evrimex.threecommas.wrappers.IntercomPushClientWrapper": return (yy.a_2<T>)new solvozo.IntercomPushClientWrapperFactory();
    case "com.evrimex.threecommas.presentation.priratro.bots.filter.DaldeVoSheetFragment": return (yy.a_2<T>)new daldevo.DaldeVoSheetFragmentProvider();
    case "com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorFragment": return (yy.a_2<T>)new app.typeselector.di.TradeTypeSelectorFragmentInjector();
    case "com.evrimex.threecommas.helpers.deeplink.accounts.view.HandleDeepLinkAccountsListUseCase": return (yy.a_2<T>)new app.deeplink.HandleDeepLinkAccountsListUseCaseProvider();
    case "com.evrimex.threecommas.presentation.transactions.transfer.TransferValidator": return (yy.a_2<T>)new transfer.TransferValidatorProvider();
    case "com.evrimex.threecommas.presentation.startup.auth.AuthFeature": return (yy.a_2<T>)new auth.AuthFeatureFactory();
    case "com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawFragment": return (yy.a_2<T>)new WithdrawFragmentFactory();
    case "com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairFeature": return (yy.a_2<T>)new app.obviren.tradingpair.TradingPairFeatureFactory();
    case "com.evrimex.threecommas.presentation.obviren.filter.PribeTiaSheetFragment": return (yy.a_2<T>)new pribetia.injection.PribeTiaSheetFragmentFactory();
    case "com.evrimex.threecommas.presentation.dashboard.di.CalroRelFeatureProvider": return (yy.a_2<T>)new dashboarddi.CalroRelFeatureFactory();
    case "com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawFeature": return (yy.a_2<T>)new app.withdraw.WithdrawFeatureFactory();
    case "com.evrimex.threecommas.presentation.accounts.connectable_accounts.ConnectableAccountsFeature": return (yy.a_2<T>)new app.accounts.ConnectableAccountsFeatureProvider();
    case "com.evrimex.threecommas.api.news.net.telrono.TelroNoNetApi": return (yy.a_2<T>)new app.telrono.TelroNoNetApiProvider();
    case "com.evrimex.threecommas.helpers.ExtInfoProvider": return (yy.a_2<T>)new ExtInfoProviderFactory();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFragment": return (yy.a_2<T>)new CurrenciesFragmentProvider();
    case "com.evrimex.threecommas.presentation.priratro.dcabots.logs.GalmeVoFragment": return (yy.a_2<T>)new app.galmevo.GalmeVoFragmentProvider();
    case "com.evrimex.threecommas.api.news.net.coindesk.CoinDeskNetApi": return (yy.a_2<T>)new news.CoinDeskNetApiProvider();
    case "com.evrimex.threecommas.presentation.accounts.connectable_accounts.ConnectableAccountsFragment": return (yy.a_2<T>)new ConnectableAccountsFragmentProvider();
    case "com.evrimex.threecommas.presentation.dashboard.di.StatisticsFeatureProvider": return (yy.a_2<T>)new dashboarddi.StatisticsFeatureFactory();
    case "com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsFeature": return (yy.a_2<T>)new accountsettings.AccountSettingsFeatureFactory();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.GalveVexSelectorFeature": return (yy.a_2<T>)new galvevex.GalveVexSelectorFeatureProvider();
    case "com.evrimex.threecommas.presentation.priratro.bots.delegates.DcaBotAdapterDelegateDeps": return (yy.a_2<T>)new app.priratro.gridbot.DcaBotAdapterDelegateDepsFactory();
    case "com.evrimex.threecommas.api.news.net.cryptoslate.CryptoSlateNetApi": return (yy.a_2<T>)new news3.CryptoSlateNetApiFactory();
    case "com.evrimex.threecommas.presentation.startup.splash.SplashFeature": return (yy.a_2<T>)new splash.SplashFeatureProvider();
    case "com.evrimex.threecommas.presentation.transactions.deposit.DepositFeature": return (yy.a_2<T>)new deposit.ui.DepositFeatureFactory();
    case "com.evrimex.threecommas.sharedpreferences.SharedPreferencesManager": return (yy.a_2<T>)new sharedpreferences.SharedPreferencesManagerFactory();
    case "com.evrimex.threecommas.helpers.deeplink.accounts.view.HandleDeepLinkAccountViewUseCase": return (yy.a_2<T>)new app.deeplink.HandleDeepLinkAccountViewUseCaseProvider();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.market_tickers.MarketTickersFeature": return (yy.a_2<T>)new tickers.MarketTickersFeatureFactory();
    // This is the manual-trading StopLossValidator. The dca StopLossValidator is keyed in the
    // second group, with a different factory.
    case "com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossValidator": return (yy.a_2<T>)new stoploss.StopLossValidatorFactory();
    case "com.evrimex.threecommas.presentation.main.di.MainNavProvider": return (yy.a_2<T>)new app.nav2.MainNavProviderFactory();
    case "com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsFragment": return (yy.a_2<T>)new accountsettings.AccountSettingsFragmentFactory();
    case "com.evrimex.threecommas.presentation.accounts.viewpager.card.AccountCardFragment": return (yy.a_2<T>)new account.card.AccountCardFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.deals.sort.SyriRoSheetFragment": return (yy.a_2<T>)new app.syriro.SyriRoSheetFragmentProvider();
    case "com.evrimex.threecommas.presentation.brisalio.coinselection.SwapSelectionFeature": return (yy.a_2<T>)new coinselection.SwapSelectionFeatureFactory();
    case "com.evrimex.threecommas.presentation.settings.profile.ProfileFeature": return (yy.a_2<T>)new profile.injection.ProfileFeatureFactory();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.market_tickers.MarketTickersFragment": return (yy.a_2<T>)new tickers.MarketTickersFragmentFactory();
    case "com.evrimex.threecommas.presentation.accounts.filter.AccountsFilterSheetFragment": return (yy.a_2<T>)new app.accounts.filter.AccountsFilterSheetFragmentFactory();
    case "com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsValidator": return (yy.a_2<T>)new app.obviren.units.UnitsValidatorFactory();
    case "com.evrimex.threecommas.api.news.net.cointelegraph.CointelegraphNetApi": return (yy.a_2<T>)new news2.CointelegraphNetApiProvider();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.preview.CalroRelFeature": return (yy.a_2<T>)new calrorel.CalroRelFeatureFactory();
    case "com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFragment": return (yy.a_2<T>)new app.obviren.units.UnitsFragmentFactory();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.actions_selector.CurrencyActionsSelectorSheetFragment": return (yy.a_2<T>)new currency.actions.CurrencyActionsSelectorSheetFragmentFactory();
    case "com.evrimex.threecommas.helpers.deeplink.subscriptions.HandleDeepLinkSubscriptionHistoryUseCase": return (yy.a_2<T>)new deeplink3.HandleDeepLinkSubscriptionHistoryUseCaseFactory();
    case "com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionFragment": return (yy.a_2<T>)new app.accountconnection.AccountConnectionFragmentFactory();
    case "com.evrimex.threecommas.presentation.startup.auth.AuthFragment": return (yy.a_2<T>)new AuthFragmentFactory();
    case "com.evrimex.threecommas.wrappers.ConnectivityManagerWrapper": return (yy.a_2<T>)new solvozo.ConnectivityManagerWrapperFactory();
    case "com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFragment": return (yy.a_2<T>)new app.accounts.cards.AccountsCardsFragmentProvider();
    case "com.evrimex.threecommas.presentation.transactions.currencies_networks_selector.CurrenciesWithNetworksInfoSelectorFragment": return (yy.a_2<T>)new networkselector.CurrenciesWithNetworksInfoSelectorFragmentFactory();
    case "com.evrimex.threecommas.api.news.net.blockonomi.BlockonomiNetApi": return (yy.a_2<T>)new news.blockonomi.BlockonomiNetApiFactory();
    case "com.evrimex.threecommas.presentation.priratro.bots.filter.DaldeVoContentFragment": return (yy.a_2<T>)new daldevo.DaldeVoContentFragmentProvider();
    case "com.evrimex.threecommas.presentation.accounts.loose_accounts.create.NorlaToPortfolioFragment": return (yy.a_2<T>)new NorlaToPortfolioFragmentFactory();
    case "com.evrimex.threecommas.helpers.WertUrlBuilder": return (yy.a_2<T>)new app.bindings.WertUrlBuilderFactory();
    case "com.evrimex.threecommas.helpers.converters.NetToEntityConverter": return (yy.a_2<T>)new app.converters.NetToEntityConverterProvider();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionContentFragment": return (yy.a_2<T>)new app.quatefen.DealStartConditionContentFragmentFactory();
    // Nested class key. getName() joins ConvertersModule and MainDtoConverterProvider with '$', so
    // the label must use '$' as well; a '.' would never match. The factory is the imported
    // $$Factory class.
    case "com.evrimex.threecommas.di.root.ConvertersModule$MainDtoConverterProvider": return (yy.a_2<T>)new ConvertersModule$MainDtoConverterProvider$$Factory();
    case "com.evrimex.threecommas.presentation.startup.passcode.PasscodeFragment": return (yy.a_2<T>)new passcode.PasscodeFragmentFactory();
    case "com.evrimex.threecommas.presentation.accounts.loose_accounts.create.NorlaToPortfolioFeature": return (yy.a_2<T>)new app.norlato.NorlaToPortfolioFeatureFactory();
    case "com.evrimex.threecommas.presentation.knowledge_base.KnowledgeBaseFragment": return (yy.a_2<T>)new knowledgebase.KnowledgeBaseFragmentProvider();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantSheetFragment": return (yy.a_2<T>)new assistant.AssistantSheetFragmentFactory();
    // This is the manual-trading TakeProfitFeature. The dca TakeProfitFeature is keyed in the
    // second group, with a different factory.
    case "com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitFeature": return (yy.a_2<T>)new manualtakeprofit.TakeProfitFeatureProvider();
    case "com.evrimex.threecommas.api.news.net.bitcoinmagazine.BitcoinMagazineNetApi": return (yy.a_2<T>)new feed.bitcoinmagazine.BitcoinMagazineNetApiProvider();
    case "com.evrimex.threecommas.presentation.transactions.transfer.TransferFeature": return (yy.a_2<T>)new transfer.TransferFeatureProvider();
    case "com.evrimex.threecommas.api.news.net.telrofen.TelrofenNetApi": return (yy.a_2<T>)new telrofen.api.TelrofenNetApiProvider();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced.AdvancedSettingsValidator": return (yy.a_2<T>)new app.priratro.dca.AdvancedSettingsValidatorFactory();

    // Unlisted even-hash names end here, and so does any odd-hash name a direct caller passes in.
    // b receives the original Class, not the name.
    default:return b(type);
        }
    }
 /**
  * The counterpart of findFirstGroup for names whose hash is odd, with the same rules. className
  * must equal type.getName(), the casts are unchecked, and each hit builds a new factory.
  */
 @SuppressWarnings("unchecked")
 public final <T> yy.a_2<T> findSecondGroup(Class<T> type,String className){
        // New entries for odd-hash names belong in this switch; the parity rule is described in
        // a().
        switch (className){
    case "com.evrimex.threecommas.utils.UpdateDetector": return (yy.a_2<T>)new utils.UpdateDetectorProvider();
    case "com.evrimex.threecommas.reps.NorlaToRepo": return (yy.a_2<T>)new NorlaToRepoFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.BelreDorValidator": return (yy.a_2<T>)new app.belredor.BelreDorValidatorFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.selector.PairsSelectorFragment": return (yy.a_2<T>)new dca.pairs.di.PairsSelectorFragmentProvider();
    case "com.evrimex.threecommas.interactors.BillingInteractorImpl": return (yy.a_2<T>)new BillingInteractorImplFactory();
    case "com.evrimex.threecommas.presentation.sharing.SharingDialogFragment": return (yy.a_2<T>)new app.sharing.SharingDialogFragmentFactory();
    case "com.evrimex.threecommas.interactors.LockInteractor": return (yy.a_2<T>)new LockInteractorFactory();
    case "com.evrimex.threecommas.di.ScreenAnalyticsHandlerProvider": return (yy.a_2<T>)new ScreenAnalyticsHandlerProvider$$Factory();
    case "com.evrimex.threecommas.di.CountryCodeGetterProvider": return (yy.a_2<T>)new CountryCodeGetterProvider$$Factory();
    case "com.evrimex.threecommas.interactors.DocProviderInteractor": return (yy.a_2<T>)new DocProviderInteractorFactory();
    case "com.evrimex.threecommas.presentation.priratro.dcabots.stats.DcaBotsStatsFeature": return (yy.a_2<T>)new stats.DcaBotsStatsFeatureProvider();
    case "com.evrimex.threecommas.presentation.obviren.di.TradingPairFeatureProvider": return (yy.a_2<T>)new manualtradingdi.TradingPairFeatureProvider();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFeature": return (yy.a_2<T>)new app.dca.baseorders.BaseOrdersFeatureFactory();
    // This is the dca StopLossValidator; the manual-trading one with the same simple name is keyed
    // in the first group.
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossValidator": return (yy.a_2<T>)new app.stoploss.StopLossValidatorProvider();
    case "com.evrimex.threecommas.presentation.priratro.deals.list.DealsFeature": return (yy.a_2<T>)new app.deals.DealsFeatureProvider2();
    case "com.evrimex.threecommas.presentation.main.di.SingleFragmentNavProvider": return (yy.a_2<T>)new app.nav2.SingleFragmentNavProviderFactory();
    case "com.evrimex.threecommas.presentation.priratro.deals.list.DealsFragment": return (yy.a_2<T>)new DealsFragmentProvider();
    case "com.evrimex.threecommas.presentation.brisalio.feature.SwapFeature": return (yy.a_2<T>)new brisalio.di.SwapFeatureFactory();
    case "com.evrimex.threecommas.presentation.events.EventsDialogFragment": return (yy.a_2<T>)new app.events.EventsDialogFragmentFactory();
    case "com.evrimex.threecommas.presentation.twofactorauth.submit.TwoFASubmitFeature": return (yy.a_2<T>)new twofasubmit.TwoFASubmitFeatureFactory();
    case "com.evrimex.threecommas.presentation.dashboard.statistics.StatisticsFeature": return (yy.a_2<T>)new statistics.StatisticsFeatureFactory();
    case "com.evrimex.threecommas.presentation.transactions.deposit.options.DepositOptionsSheetFragment": return (yy.a_2<T>)new depositoptions.DepositOptionsSheetFragmentFactory();
    case "com.evrimex.threecommas.wrappers.TelephonyManagerWrapper": return (yy.a_2<T>)new solvozo.TelephonyManagerWrapperFactory();
    case "com.evrimex.threecommas.presentation.obviren.terminal.ObviRenFragment": return (yy.a_2<T>)new ObviRenFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantValidator": return (yy.a_2<T>)new assistant.AssistantValidatorFactory();
    case "com.evrimex.threecommas.presentation.startup.allowed.AllowedAuthorizationFeature": return (yy.a_2<T>)new allowedauth.AllowedAuthorizationFeatureFactory();
    case "com.evrimex.threecommas.billing.BillingClientWrapper": return (yy.a_2<T>)new billing.BillingClientWrapperFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersValidator": return (yy.a_2<T>)new app.dca.baseorders.BaseOrdersValidatorFactory();
    // This is the dca StopLossFeature; the manual-trading one is keyed in the first group.
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossFeature": return (yy.a_2<T>)new app.stoploss.StopLossFeatureProvider();
    case "com.evrimex.threecommas.helpers.RatingHelper": return (yy.a_2<T>)new app.bindings.RatingHelperFactory();
    case "com.evrimex.threecommas.presentation.startup.allowed.AllowedAuthorizationFragment": return (yy.a_2<T>)new allowedauth.AllowedAuthorizationFragmentFactory();
    case "com.evrimex.threecommas.presentation.dashboard.reminders.RemindersFragment": return (yy.a_2<T>)new app.reminders.inject.RemindersFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsContentFragment": return (yy.a_2<T>)new app.dealdetails.DealDetailsContentFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.BelreDorFragment": return (yy.a_2<T>)new app.belredor.BelreDorFragmentFactory();
    case "com.evrimex.threecommas.presentation.widgets.summary.SummaryWidgetMapper": return (yy.a_2<T>)new summarywidget.SummaryWidgetMapperFactory();
    case "com.evrimex.threecommas.presentation.obviren.filter.PribeTiaFeature": return (yy.a_2<T>)new pribetia.injection.PribeTiaFeatureFactory();
    case "com.evrimex.threecommas.presentation.priratro.bots.BotsFragment": return (yy.a_2<T>)new BotsFragmentFactory();
    case "com.evrimex.threecommas.helpers.deeplink.trades.HandleDeepLinkTradesTerminalUseCase": return (yy.a_2<T>)new di.deeplink.HandleDeepLinkTradesTerminalUseCaseFactory();
    case "com.evrimex.threecommas.presentation.obviren.list.TradesFragment": return (yy.a_2<T>)new app.trades.inject.TradesFragmentFactory();
    case "com.evrimex.threecommas.presentation.transactions.deposit.options.DepositOptionsContentFragment": return (yy.a_2<T>)new depositoptions.DepositOptionsContentFragmentFactory();
    case "com.evrimex.threecommas.interactors.AuthTokenInteractorImpl": return (yy.a_2<T>)new AuthTokenInteractorImplFactory();
    case "com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsSheetFragment": return (yy.a_2<T>)new app.dealdetails.DealDetailsSheetFragmentFactory();
    case "com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFeature": return (yy.a_2<T>)new qrcode.QRCodeReaderFeatureProvider2();
    case "com.evrimex.threecommas.reps.MarketDataRepo": return (yy.a_2<T>)new MarketDataRepoFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.BelreDorFeature": return (yy.a_2<T>)new app.belredor.BelreDorFeatureFactory();
    case "com.evrimex.threecommas.presentation.local_html_viewer.LocalHtmlViewerFeature": return (yy.a_2<T>)new local.html.viewer.LocalHtmlViewerFeatureFactory();
    case "com.evrimex.threecommas.services.push.TokenSender": return (yy.a_2<T>)new push.TokenSenderFactory();
    case "com.evrimex.threecommas.presentation.startup.merge_users.MergeUsersFeature": return (yy.a_2<T>)new mergeusers.MergeUsersFeatureFactory();
    case "com.evrimex.threecommas.presentation.priratro.deals.addfunds.ChangeFundsDialogFragment": return (yy.a_2<T>)new priratro.deals.addfunds.ChangeFundsDialogProvider();
    // This is the dca TakeProfitFragment; the manual-trading one is keyed in the first group.
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFragment": return (yy.a_2<T>)new dcatakeprofit.TakeProfitFragmentProvider();
    case "com.evrimex.threecommas.presentation.brisalio.feature.SwapFragment": return (yy.a_2<T>)new SwapFragmentFactory();
    case "com.evrimex.threecommas.presentation.news.NewsFragment": return (yy.a_2<T>)new app.news2.NewsFragmentFactory();
    case "com.evrimex.threecommas.helpers.deeplink.trades.HandleDeepLinkTradesListUseCase": return (yy.a_2<T>)new di.deeplink.HandleDeepLinkTradesListUseCaseFactory();
    case "com.evrimex.threecommas.helpers.deeplink.accounts.connection.HandleDeepLinkFastConnectUseCase": return (yy.a_2<T>)new deeplink2.DeepLinkFastConnectFactory();
    case "com.evrimex.threecommas.presentation.priratro.deals.sort.SyriRoFeature": return (yy.a_2<T>)new app.syriro.SyriRoFeatureProvider();
    case "com.evrimex.threecommas.presentation.priratro.deals.item.DealAdapterDelegateDeps": return (yy.a_2<T>)new dealsadapter.DealAdapterDelegateDepsProvider();
    case "com.evrimex.threecommas.presentation.startup.merge_users.MergeUsersFragment": return (yy.a_2<T>)new mergeusers.MergeUsersFragmentFactory();
    case "com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoUseCase": return (yy.a_2<T>)new unitsusecase.LoadAccountTradingInfoUseCaseFactory();
    case "com.evrimex.threecommas.presentation.sharing.SharingFeature": return (yy.a_2<T>)new app.sharing.SharingFeatureFactory();
    case "com.evrimex.threecommas.presentation.qrcodereader.di.QRCodeReaderFeatureProvider": return (yy.a_2<T>)new app.qrcode.di.QRCodeReaderFeatureProviderFactory();
    case "com.evrimex.threecommas.presentation.dashboard.di.SummaryFeatureProvider": return (yy.a_2<T>)new dashboarddi.SummaryFeatureFactory();
    case "com.evrimex.threecommas.wrappers.ContentResolverWrapper": return (yy.a_2<T>)new solvozo.ContentResolverWrapperFactory();
    case "com.evrimex.threecommas.api.commas.net.CommasNetApi": return (yy.a_2<T>)new api.net.CommasNetApiFactory();
    case "com.evrimex.threecommas.presentation.dashboard.summary.SummaryFragment": return (yy.a_2<T>)new app.dashboard.summary.SummaryFragmentFactory();
    case "com.evrimex.threecommas.reps.BotsRepo": return (yy.a_2<T>)new BotsRepoFactory();
    case "com.evrimex.threecommas.presentation.accounts.details.AccountViewFeature": return (yy.a_2<T>)new accountview.AccountViewFeatureFactory();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.details.CurrencyViewFeature": return (yy.a_2<T>)new app.currency.CurrencyViewFeatureProvider();
    case "com.evrimex.threecommas.presentation.obviren.terminal.ObviRenFeature": return (yy.a_2<T>)new obviren.inject.ObviRenFeatureFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantFeature": return (yy.a_2<T>)new assistant.AssistantFeatureFactory();
    // This is the dca TakeProfitValidator; the manual-trading one is keyed in the first group.
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitValidator": return (yy.a_2<T>)new dcatakeprofit.TakeProfitValidatorProvider();
    case "com.evrimex.threecommas.presentation.accounts.filter.AccountsFilterFeature": return (yy.a_2<T>)new app.accounts.filter.AccountsFilterFeatureFactory();
    case "com.evrimex.threecommas.presentation.events.di.EventsDialogFeatureProvider": return (yy.a_2<T>)new events.dialog.EventsDialogFeatureProviderFactory();
    case "com.evrimex.threecommas.presentation.brisalio.feature.SwapValidator": return (yy.a_2<T>)new SwapValidatorFactory();
    case "com.evrimex.threecommas.interactors.TutorialsInteractor": return (yy.a_2<T>)new TutorialsInteractorFactory();
    // Nested class key, spelled with '$' as getName() reports it; a '.' in its place would never
    // match.
    case "com.evrimex.threecommas.di.ui.RemoteConfigModule$FeatureToggleRepositoryProvider": return (yy.a_2<T>)new RemoteConfigModule$FeatureToggleRepositoryProvider$$Factory();
    case "com.evrimex.threecommas.presentation.dashboard.DashboardFeature": return (yy.a_2<T>)new presentation.dashboard.DashboardFeatureFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionValidator": return (yy.a_2<T>)new app.quatefen.DealStartConditionValidatorFactory();
    case "com.evrimex.threecommas.presentation.dashboard.reminders.RemindersFeature": return (yy.a_2<T>)new app.reminders.inject.RemindersFeatureFactory();
    case "com.evrimex.threecommas.presentation.priratro.deals.filter.JalreRenFeature": return (yy.a_2<T>)new app.jalreren.JalreRenFeatureFactory();
    case "com.evrimex.threecommas.reps.CaptchaRepoImpl": return (yy.a_2<T>)new CaptchaRepoImplFactory();
    case "com.evrimex.threecommas.presentation.startup.email_code.EmailCodeFeature": return (yy.a_2<T>)new emailcode.EmailCodeFeatureFactory();
    case "com.evrimex.threecommas.presentation.settings.feature_toggle.FeatureToggleFeature": return (yy.a_2<T>)new feature.toggle.FeatureToggleFeatureFactory();
    case "com.evrimex.threecommas.presentation.main.MainFragment": return (yy.a_2<T>)new app.main.navigation.MainFragmentFactory();
    case "com.evrimex.threecommas.presentation.transactions.di.TransactionsHistoryFeatureProvider": return (yy.a_2<T>)new transactionsdi.TransactionsHistoryFeatureProvider();
    case "com.evrimex.threecommas.interactors.FeatureAvailabilityInteractor": return (yy.a_2<T>)new FeatureAvailabilityInteractorFactory();
    // Nested class key, spelled with '$' as getName() reports it.
    case "com.evrimex.threecommas.di.ui.BiometricModule$BiometricManagerWrapperProvider": return (yy.a_2<T>)new BiometricModule$BiometricManagerWrapperProvider$$Factory();
    case "com.evrimex.threecommas.presentation.accounts.list.AccountsListFeature": return (yy.a_2<T>)new accounts.AccountsListFeatureFactory();
    case "com.evrimex.threecommas.presentation.startup.email_code.EmailCodeFragment": return (yy.a_2<T>)new emailcode.EmailCodeFragmentFactory();
    case "com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorSheetFragment": return (yy.a_2<T>)new app.typeselector.di.TradeTypeSelectorSheetFragmentInjector();
    case "com.evrimex.threecommas.presentation.news.NewsFeature": return (yy.a_2<T>)new app.news2.NewsFeatureFactory();
    case "com.evrimex.threecommas.reps.CoingeckoRepo": return (yy.a_2<T>)new CoingeckoRepoFactory();
    case "com.evrimex.threecommas.helpers.SharingImageHelper": return (yy.a_2<T>)new app.bindings.SharingImageHelperFactory();
    case "com.evrimex.threecommas.helpers.converters.IntercomModelToModelConverter": return (yy.a_2<T>)new app.converters.IntercomModelToModelConverterProvider();
    case "com.evrimex.threecommas.helpers.deeplink.trades.HandleDeepLinkTradeViewUseCase": return (yy.a_2<T>)new di.deeplink.HandleDeepLinkTradeViewUseCaseFactory();
    case "com.evrimex.threecommas.presentation.obviren.details.TradeDetailsContentFragment": return (yy.a_2<T>)new app.tradedetails.di.TradeDetailsContentFragmentFactory();
    case "com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.NorlaToAmountSheetFragment": return (yy.a_2<T>)new app.norlato.amount.NorlaToAmountSheetFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.di.PrisaRixFeatureProvider": return (yy.a_2<T>)new priratro.PrisaRixFeatureProviderFactory();
    case "com.evrimex.threecommas.presentation.brisalio.di.SwapFeatureProvider": return (yy.a_2<T>)new swapdi.SwapFeatureProvider();
    case "com.evrimex.threecommas.wrappers.BiometricManagerWrapper": return (yy.a_2<T>)new solvozo.BiometricManagerWrapperFactory();
    case "com.evrimex.threecommas.presentation.singlefragment.SingleFragmentFeature": return (yy.a_2<T>)new injection.SingleFragmentFeatureProvider();
    case "com.evrimex.threecommas.helpers.deeplink.DeepLinker": return (yy.a_2<T>)new deeplink.DeepLinkerProvider();
    case "com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.NorlaToAmountSheetFeature": return (yy.a_2<T>)new app.norlato.amount.NorlaToAmountFeatureFactory();
    case "com.evrimex.threecommas.helpers.RemoteMessageHandler": return (yy.a_2<T>)new app.bindings.RemoteMessageHandlerFactory();
    case "com.evrimex.threecommas.helpers.deeplink.accounts.connection.HandleDeepLinkPortfolioConnectionUseCase": return (yy.a_2<T>)new deeplink2.DeepLinkPortfolioConnectionFactory();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.actions_selector.CurrencyActionsSelectorFeature": return (yy.a_2<T>)new currency.actions.CurrencyActionsSelectorFeatureFactory();
    case "com.evrimex.threecommas.presentation.startup.merge_users.MergeUsersValidator": return (yy.a_2<T>)new mergeusers.MergeUsersValidatorFactory();
    case "com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.NorlaToAmountsValidator": return (yy.a_2<T>)new app.norlato.amount.NorlaToAmountsValidatorFactory();
    case "com.evrimex.threecommas.presentation.tutorials.TutorialsDialogFragment": return (yy.a_2<T>)new tutorials.TutorialsDialogFragmentFactory();
    case "com.evrimex.threecommas.reps.EventsInteractor": return (yy.a_2<T>)new EventsInteractorFactory();
    case "com.evrimex.threecommas.presentation.dashboard.DashboardFragment": return (yy.a_2<T>)new presentation.dashboard.DashboardFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.bots.filter.DaldeVoFeature": return (yy.a_2<T>)new daldevo.DaldeVoFeatureProvider();
    case "com.evrimex.threecommas.presentation.obviren.item.TradeAdapterDelegateDeps": return (yy.a_2<T>)new trade.delegate.TradeAdapterDelegateDepsFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsFragment": return (yy.a_2<T>)new app.dca.pairs.PairsFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.BelnoVexFeature": return (yy.a_2<T>)new app.dca.terminal.BelnoVexFeatureProvider();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsValidator": return (yy.a_2<T>)new app.dca.pairs.PairsValidatorFactory();
    case "com.evrimex.threecommas.presentation.priratro.dcabots.stats.DcaBotsStatsFragment": return (yy.a_2<T>)new stats.DcaBotsStatsFragmentProvider();
    case "com.evrimex.threecommas.helpers.deeplink.news.HandleDeepLinkNewsListUseCase": return (yy.a_2<T>)new app.deeplink.news.HandleDeepLinkNewsListUseCaseFactory();
    case "com.evrimex.threecommas.presentation.main.MainFeature": return (yy.a_2<T>)new app.main.navigation.MainFeatureFactory();
    case "com.evrimex.threecommas.reps.AccountsRepo": return (yy.a_2<T>)new AccountsRepoFactory();
    case "com.evrimex.threecommas.api.coingecko.net.CoingeckoNetApi": return (yy.a_2<T>)new coingeckonet.CoingeckoNetApiProvider();
    case "com.evrimex.threecommas.presentation.news.sources.NewsSourcesFragment": return (yy.a_2<T>)new newssources.NewsSourcesFragmentFactory();
    // This is the dca TakeProfitFeature; the manual-trading one is keyed in the first group.
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFeature": return (yy.a_2<T>)new dcatakeprofit.TakeProfitFeatureProvider();
    case "com.evrimex.threecommas.presentation.accounts.list.AccountsListFragment": return (yy.a_2<T>)new accounts.AccountsListFragmentFactory();
    case "com.evrimex.threecommas.presentation.dashboard.summary.SummaryFeature": return (yy.a_2<T>)new summary.SummaryFeatureFactory();
    case "com.evrimex.threecommas.presentation.obviren.sort.DalsaLinFeature": return (yy.a_2<T>)new app.dalsalin.DalsaLinFeatureFactory();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesUseCase": return (yy.a_2<T>)new CurrenciesUseCaseProvider();
    case "com.evrimex.threecommas.presentation.news.sources.NewsSourcesFeature": return (yy.a_2<T>)new newssources.NewsSourcesFeatureFactory();
    case "com.evrimex.threecommas.presentation.news.last.NewsLastFragment": return (yy.a_2<T>)new newslast.NewsLastFragmentFactory();
    case "com.evrimex.threecommas.presentation.obviren.list.TradesFeature": return (yy.a_2<T>)new app.trades.inject.TradesFeatureFactory();
    case "com.evrimex.threecommas.presentation.twofactorauth.manage.TwoFAManageDialogFragment": return (yy.a_2<T>)new twofa.TwoFAManageDialogFragmentFactory();
    // Nested class key, spelled with '$' as getName() reports it.
    case "com.evrimex.threecommas.di.ui.RemoteConfigModule$RemoteConfigProvider": return (yy.a_2<T>)new RemoteConfigModule$RemoteConfigProvider$$Factory();
    case "com.evrimex.threecommas.presentation.priratro.zendelor.details.GridBotDetailsSheetFragment": return (yy.a_2<T>)new app.zendelor.details.GridBotDetailsSheetInjector();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.executors.SelectMarketExecutor": return (yy.a_2<T>)new belnovex.SelectMarketExecutorFactory();
    case "com.evrimex.threecommas.reps.AppsFlyerRepo": return (yy.a_2<T>)new AppsFlyerRepoFactory();
    // Nested class key, spelled with '$' as getName() reports it.
    case "com.evrimex.threecommas.di.root.EventModule$TrackerProvider": return (yy.a_2<T>)new EventModule$TrackerProvider$$Factory();
    case "com.evrimex.threecommas.presentation.widgets.summary.SummaryWidgetProvider": return (yy.a_2<T>)new summarywidget.SummaryWidgetProviderFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsFeature": return (yy.a_2<T>)new app.dca.pairs.PairsFeatureFactory();
    case "com.evrimex.threecommas.presentation.qrcodereader.quatetor.QuateTorSheetFragment": return (yy.a_2<T>)new quatetor.QuateTorSheetFragmentProvider();
    case "com.evrimex.threecommas.presentation.priratro.terminal.grid.PrisaRixFragment": return (yy.a_2<T>)new prisarix.PrisaRixFragmentFactory();
    case "com.evrimex.threecommas.services.push.MessageService": return (yy.a_2<T>)new push.MessageServiceFactory();
    // This is the dca StopLossFragment; the manual-trading one is keyed in the first group, with a
    // different factory.
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossFragment": return (yy.a_2<T>)new app.stoploss.StopLossFragmentProvider();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.details.views.CurrencyViewFragment": return (yy.a_2<T>)new currencydetails.di.CurrencyViewFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.dcabots.details.PritaBexSheetFragment": return (yy.a_2<T>)new app.pritabex.PritaBexSheetFragmentFactory();
    case "com.evrimex.threecommas.presentation.accounts.details.views.AccountViewFragment": return (yy.a_2<T>)new app.portfolio2.AccountViewFragmentFactory();
    case "com.evrimex.threecommas.helpers.deeplink.bots.HandleDeepLinkBotsTerminalUseCase": return (yy.a_2<T>)new app.deeplink2.HandleDeepLinkBotsTerminalUseCaseProvider();
    case "com.evrimex.threecommas.presentation.accounts.sort.AccountsSortFeature": return (yy.a_2<T>)new accounts.sort.di.AccountsSortFeatureProvider();
    case "com.evrimex.threecommas.presentation.tutorials.TutorialsFeature": return (yy.a_2<T>)new tutorials.TutorialsFeatureFactory();
    case "com.evrimex.threecommas.presentation.dashboard.statistics.StatsFragment": return (yy.a_2<T>)new app.statistics.StatsFragmentInjector();
    case "com.evrimex.threecommas.presentation.settings.feature_toggle.FeatureToggleFragment": return (yy.a_2<T>)new feature.toggle.FeatureToggleFragmentFactory();
    case "com.evrimex.threecommas.helpers.ErrorParser": return (yy.a_2<T>)new app.bindings.ErrorParserFactory();
    case "com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryFragment": return (yy.a_2<T>)new app.transactionshistory.TransactionsHistoryFragmentFactory();
    case "com.evrimex.threecommas.presentation.obviren.details.TradeDetailsSheetFragment": return (yy.a_2<T>)new app.tradedetails.di.TradeDetailsSheetFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionFeature": return (yy.a_2<T>)new app.quatefen.DealStartConditionFeatureFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.grid.PrisaRixValidator": return (yy.a_2<T>)new prisarix.PrisaRixValidatorFactory();
    case "com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorSheetFragment": return (yy.a_2<T>)new app.zenrino.DcaBotTypeSelectorSheetFragmentProvider();
    case "com.evrimex.threecommas.presentation.twofactorauth.submit.TwoFASubmitFragment": return (yy.a_2<T>)new twofasubmit.TwoFASubmitFragmentFactory();
    case "com.evrimex.threecommas.presentation.local_html_viewer.LocalHtmlViewerFragment": return (yy.a_2<T>)new local.html.viewer.LocalHtmlViewerFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.grid.PrisaRixFeature": return (yy.a_2<T>)new prisarix.PrisaRixFeatureFactory();
    case "com.evrimex.threecommas.presentation.settings.notifications.NotificationsSettingsFragment": return (yy.a_2<T>)new app.notifications.NotificationsSettingsFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.BelnoVexFragment": return (yy.a_2<T>)new app.dca.terminal.BelnoVexFragmentProvider();
    case "com.evrimex.threecommas.presentation.base.DialogUtils": return (yy.a_2<T>)new base.DialogUtilsFactory();
    case "com.evrimex.threecommas.helpers.deeplink.HandleDeepLinkNavigationUseCase": return (yy.a_2<T>)new deeplink.HandleDeepLinkNavigationUseCaseProvider();
    case "com.evrimex.threecommas.presentation.priratro.bots.sort.BotsSortFeature": return (yy.a_2<T>)new galnotra.BotsSortFeatureFactory();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.GalveVexSelectorSheetFragment": return (yy.a_2<T>)new galvevex.GalveVexSelectorSheetFragmentProvider();
    case "com.evrimex.threecommas.events.impls.FacebookTracker": return (yy.a_2<T>)new app.analytics2.FacebookTrackerFactory();
    case "com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFragment": return (yy.a_2<T>)new qrcode.QRCodeReaderFragmentProvider();
    case "com.evrimex.threecommas.presentation.twofactorauth.manage.TwoFAManageFeature": return (yy.a_2<T>)new twofa.TwoFAManageFeatureFactory();
    // Nested class key, spelled with '$' as getName() reports it.
    case "com.evrimex.threecommas.di.root.DbModule$DbProvider": return (yy.a_2<T>)new DbModule$DbProvider$$Factory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFragment": return (yy.a_2<T>)new app.dca.baseorders.BaseOrdersFragmentFactory();
    case "com.evrimex.threecommas.presentation.startup.StartupFeature": return (yy.a_2<T>)new app.startup.StartupFeatureFactory();
    case "com.evrimex.threecommas.events.impls.AppsFlyerTracker": return (yy.a_2<T>)new app.analytics2.AppsFlyerTrackerFactory();
    case "com.evrimex.threecommas.helpers.deeplink.accounts.connection.HandleDeepLinkConnectableAccountsUseCase": return (yy.a_2<T>)new deeplink2.DeepLinkConnectableAccountsFactory();
    case "com.evrimex.threecommas.presentation.priratro.di.GalmeVoFeatureProvider": return (yy.a_2<T>)new priratro.GalmeVoFeatureProviderFactory();
    case "com.evrimex.threecommas.presentation.settings.notifications.NotificationsSettingsFeature": return (yy.a_2<T>)new app.notifications.NotificationsSettingsFeatureFactory();
    case "com.evrimex.threecommas.helpers.SummaryWidgetCommunicator": return (yy.a_2<T>)new app.bindings.SummaryWidgetCommunicatorFactory();
    case "com.evrimex.threecommas.presentation.priratro.bots.BotsFeature": return (yy.a_2<T>)new bots.screen.BotsFeatureFactory();

    // Unlisted odd-hash names end here with the same fallback as the first group, so both groups
    // treat unknown classes alike.
    default:return b(type);
        }
    }
}
