/*
 * Resolves a Toothpick factory for a requested class by matching the class's binary name against
 * two fixed String switch tables. getFactory reads the name once, reduces its String hash to a
 * single bit, and passes both the Class and the name to findFirstGroup or findSecondGroup.
 * getFactory never consults the table of the other parity. A match returns a newly constructed
 * factory cast to Factory<T>, and a miss in either table calls getFactoryInChildrenRegistries with
 * the Class alone. The class declares no fields, so lookups share no state and can run in any
 * order.
 */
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

import toothpick.registries.factory.AbstractFactoryRegistry;

import obviren.inject.SmartTradeFragmentFactory;

import app.withdraw.WithdrawValidatorFactory;
import app.withdraw.WithdrawFragmentFactory;

import stoploss.StopLossFragmentFactory;

import auth.AuthFragmentFactory;
import auth.AuthValidatorFactory;

import app.obviren.takeprofit.TakeProfitValidatorProvider;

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
import app.repos.LooseAccountRepoFactory;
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

import app.norlato.LooseAccountPortfolioFragmentFactory;

import app.solvizo.LooseAccountSearchFragmentFactory;

import brisalio.di.SwapFragmentFactory;
import brisalio.di.SwapValidatorFactory;

import accountsettings.AccountSettingsValidatorFactory;

import profile.injection.ProfileFragmentFactory;

import deposit.ui.DepositFragmentFactory;

/**
 * Looks up the factory for a class by its name; the names are split into two groups by the
 * lowest bit of their hash. Unknown names go to the base registry's fallback.
 */
public final class FactoryResolver extends AbstractFactoryRegistry {

    /**
     * Overrides the registry's lookup and does no matching itself; it only picks one switch table
     * by hash parity. A null type throws NullPointerException at getName before any table runs.
     * Array classes, whose names start with a bracket, primitive classes such as int, and any
     * unlisted class have names that no case matches, so they end in the fallback.
     */
    @Override
    public <T> toothpick.Factory<T> getFactory(Class<T> type) {
        // Class.getName gives the binary name, so a nested class appears with a dollar sign, as in
        // ConvertersModule$MainDtoConverterProvider; a key written with a dot before the nested
        // name would never match. An anonymous or local class also has a numbered binary name that
        // no key here matches.
        String className = type.getName();
        // The mask keeps only the lowest bit, and because int is two's complement this works for
        // negative hashes too. A hash of 3105, which is what "ab" gives, becomes 1 and goes to
        // findSecondGroup, while -8 becomes 0 and goes to findFirstGroup. A case moved into the
        // other method is therefore invisible to getFactory, because the lookup never tries the
        // second table after the first.
        switch (className.hashCode() & 1) {
            case 0:
                // The name already computed here is handed on with the Class, so the table
                // switches on exactly the string whose parity selected it. The Class is passed
                // along only for the fallback call on a miss.
                return findFirstGroup(type,className);
            case 1:
                return findSecondGroup(type,className);
            default:return getFactoryInChildrenRegistries(type);
        }
    }
    /**
     * Suppresses the unchecked warning for every cast in the body, so a newly added case also
     * compiles without a warning. The cast is still checked at run time against the raw Factory
     * interface: a constructed class that does not implement it either fails to compile, if the
     * class is final, or throws ClassCastException at the cast.
     */
    @SuppressWarnings("unchecked")
    public final <T> toothpick.Factory<T> findFirstGroup(Class<T> type,String className){
        // Matching is on the whole string and is case-sensitive, and the order of the cases has no
        // effect on the result. Java rejects two equal labels in one switch, so a name can be
        // listed at most once per method. A name could still be written in both methods, but
        // getFactory reaches only the copy in the method that matches its parity.
        switch (className){
    // Every call for a listed name builds a new factory object; nothing here keeps or reuses one.
    // The cast accepts any toothpick.Factory, so pairing a name with the wrong factory is not detected here.
    // This StopLossFragment lives in the manual-trading package. The class with the same simple
    // name under priratro.terminal.dca.stoploss is a separate key in the second group. The full
    // name keeps the two apart, and each has its own factory.
    case "com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossFragment": return (toothpick.Factory<T>)new StopLossFragmentFactory();
    // AccountSettingsValidator, AccountSettingsFeature and AccountSettingsFragment are three
    // separate keys, each with its own factory from the accountsettings package. Only the
    // validator factory is imported; the feature and fragment factories are written with their
    // package. All three are in this method.
    case "com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsValidator": return (toothpick.Factory<T>)new AccountSettingsValidatorFactory();
    // The accounts filter content fragment, sheet fragment and feature keys share the
    // app.accounts.filter factory package but not one method: the feature lands in
    // findSecondGroup. The split follows hash parity, not package, so related keys cannot be
    // assumed to sit together.
    case "com.evrimex.threecommas.presentation.accounts.filter.AccountsFilterContentFragment": return (toothpick.Factory<T>)new app.accounts.filter.AccountsFilterContentFragmentFactory();
    // Five converter keys under helpers.converters are in this method, with providers from
    // app.converters: net-to-model, aggregate, model-to-entity, entity-to-model and net-to-entity.
    // A sixth converter key from that package sits in findSecondGroup. The ConvertersModule
    // provider key under di.root is a different class with an imported factory.
    case "com.evrimex.threecommas.helpers.converters.NetToModelConverter": return (toothpick.Factory<T>)new app.converters.NetToModelConverterProvider();
    // Keys under the interactors package are spread over both methods. BiometricInteractor,
    // PasscodeInteractor, AuthInteractorImpl and the one-tap interactor are here, and the rest are
    // in findSecondGroup. Where a key is an Impl class, only that exact name matches, so a request
    // made under any other class name, such as an interface it implements, does not reach this
    // case.
    case "com.evrimex.threecommas.interactors.BiometricInteractor": return (toothpick.Factory<T>)new BiometricInteractorFactory();
    // The splash fragment key and the splash feature key both resolve to providers in the
    // top-level splash package, and both are in this method.
    case "com.evrimex.threecommas.presentation.startup.splash.SplashFragment": return (toothpick.Factory<T>)new splash.SplashFragmentProvider();
    // SingleFragmentActivity and SingleFragmentFeature both resolve through the injection package,
    // but the feature is in findSecondGroup. The SingleFragmentNavProvider key is separate again,
    // with a factory from app.nav2.
    case "com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity": return (toothpick.Factory<T>)new injection.SingleFragmentActivityProvider();
    // The force-update fragment factory is imported, while the feature factory from the same
    // app.forceupdate package is written with its package. Both forms name the same kind of class;
    // the choice has no effect on the lookup.
    case "com.evrimex.threecommas.presentation.update_required.ForceUpdateFragment": return (toothpick.Factory<T>)new ForceUpdateFragmentFactory();
    // Factories from app.bindings are referenced both ways: PermissionGrantCheckerFactory and
    // ExtInfoProviderFactory are imported, while ResourcesProviderFactory and
    // ClipboardHelperFactory are written with the package. An imported simple name and a qualified
    // name denote the same class. Two single-type imports with the same simple name do not
    // compile, so a new import must not clash with an existing one.
    case "com.evrimex.threecommas.helpers.PermissionGrantChecker": return (toothpick.Factory<T>)new PermissionGrantCheckerFactory();
    case "com.evrimex.threecommas.presentation.update_required.ForceUpdateFeature": return (toothpick.Factory<T>)new app.forceupdate.ForceUpdateFeatureFactory();
    // The preferences fragment and preferences feature keys both resolve through factories in the
    // wa package, and both are in this method.
    case "com.evrimex.threecommas.presentation.settings.preferences.PreferencesFragment": return (toothpick.Factory<T>)new wa.PreferencesFragmentFactory();
    // Tracker keys under events.impls are split, with three here and two in findSecondGroup, and
    // each is built by its own app.analytics2 factory. They are distinct from the
    // EventModule$TrackerProvider key, which resolves through a factory imported from di.root.
    case "com.evrimex.threecommas.events.impls.CrashlyticsTracker": return (toothpick.Factory<T>)new app.analytics2.CrashlyticsTrackerFactory();
    case "com.evrimex.threecommas.api.google.GoogleOneTapClientWrapper": return (toothpick.Factory<T>)new app.di.google.GoogleOneTapClientFactory();
    case "com.evrimex.threecommas.helpers.converters.AggregateConverter": return (toothpick.Factory<T>)new app.converters.AggregateConverterProvider();
    // Each news API key under api.news.net maps to its own provider or factory class. Their
    // factory packages vary widely, from top-level ones such as cryptobriefing to nested ones
    // under app, so the factory's package does not have to mirror the key's package.
    case "com.evrimex.threecommas.api.news.net.cryptobriefing.CryptoBriefingNetApi": return (toothpick.Factory<T>)new cryptobriefing.CryptoBriefingNetApiProvider();
    // UserPrefsRepoImpl's factory is imported from the reps package, unlike the other repository
    // factories, which are imported from app.repos. UserRepoImpl and UserPrefsRepoImpl are
    // distinct keys even though one name is contained in the other.
    case "com.evrimex.threecommas.reps.UserPrefsRepoImpl": return (toothpick.Factory<T>)new UserPrefsRepoImplFactory();
    case "com.evrimex.threecommas.api.news.net.commasblog.CommasBlogNetApi": return (toothpick.Factory<T>)new blog.feed.CommasBlogNetApiProvider();
    case "com.evrimex.threecommas.config.AppConfig": return (toothpick.Factory<T>)new di.config.AppConfigFactory();
    // This is the manual-trading TakeProfitValidator. The class with the same simple name under
    // priratro.terminal.dca.takeprofit is a separate key in the second group, with its own
    // factory.
    case "com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitValidator": return (toothpick.Factory<T>)new TakeProfitValidatorProvider();
    // The subscription history fragment and the subscription history feature are both keyed in
    // this method, with providers from the subscriptionhistory package. The subscription plans
    // fragment and feature use factories from subscription.plans instead.
    case "com.evrimex.threecommas.presentation.subscriptions.history.SubscriptionHistoryFragment": return (toothpick.Factory<T>)new subscriptionhistory.SubscriptionHistoryFragmentProvider();
    case "com.evrimex.threecommas.helpers.converters.ModelToEntityConverter": return (toothpick.Factory<T>)new app.converters.ModelToEntityConverterProvider();
    case "com.evrimex.threecommas.interactors.PasscodeInteractor": return (toothpick.Factory<T>)new PasscodeInteractorFactory();
    // The knowledge base repository factory is imported from app.repos. The KnowledgeBaseFeature
    // and KnowledgeBaseFragment keys resolve through providers in a separate knowledgebase
    // package, written with their package.
    case "com.evrimex.threecommas.reps.KnowledgeBaseRepo": return (toothpick.Factory<T>)new KnowledgeBaseRepoFactory();
    case "com.evrimex.threecommas.presentation.settings.preferences.PreferencesFeature": return (toothpick.Factory<T>)new wa.PreferencesFeatureFactory();
    // Keys ending in Provider, such as AppNavProvider, are classes that are requested under that
    // name; here the factory appends Factory to it. A factory whose own name ends in Provider is a
    // different thing. When searching for a key, read the quoted string, not the factory name.
    case "com.evrimex.threecommas.presentation.base.di.AppNavProvider": return (toothpick.Factory<T>)new presentation.navigation.AppNavProviderFactory();
    // The QR code source feature is keyed here and its sheet fragment is keyed in findSecondGroup,
    // both resolving through the quatetor package.
    case "com.evrimex.threecommas.presentation.qrcodereader.quatetor.QRCodeSourceFeature": return (toothpick.Factory<T>)new quatetor.QRCodeSourceFeatureProvider();
    case "com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFeature": return (toothpick.Factory<T>)new app.obviren.units.UnitsFeatureFactory();
    // The deposit options feature is keyed here, while its sheet and content fragments are keyed
    // in findSecondGroup. All three use factories from the depositoptions package.
    case "com.evrimex.threecommas.presentation.transactions.deposit.options.DepositOptionsFeature": return (toothpick.Factory<T>)new depositoptions.DepositOptionsFeatureFactory();
    case "com.evrimex.threecommas.reps.UserRepoImpl": return (toothpick.Factory<T>)new UserRepoImplFactory();
    case "com.evrimex.threecommas.reps.FavouriteCoinsRepo": return (toothpick.Factory<T>)new FavouriteCoinsRepoFactory();
    // The swap selection fragment and the swap selection feature are in this method with
    // coinselection factories. The swap fragment, feature and validator under brisalio.feature are
    // all in findSecondGroup.
    case "com.evrimex.threecommas.presentation.brisalio.coinselection.SwapSelectionFragment": return (toothpick.Factory<T>)new coinselection.SwapSelectionFragmentFactory();
    case "com.evrimex.threecommas.reps.StatsRepo": return (toothpick.Factory<T>)new StatsRepoFactory();
    case "com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionFeature": return (toothpick.Factory<T>)new app.accountconnection.AccountConnectionFeatureFactory();
    // The passcode feature and passcode fragment keys both resolve through the passcode package.
    // PasscodeInteractor is a separate key with an imported factory.
    case "com.evrimex.threecommas.presentation.startup.passcode.PasscodeFeature": return (toothpick.Factory<T>)new passcode.PasscodeFeatureFactory();
    case "com.evrimex.threecommas.reps.NewsRepo": return (toothpick.Factory<T>)new NewsRepoFactory();
    // DepositFragmentFactory is imported from deposit.ui, while the deposit feature factory from
    // that same package is written in full.
    case "com.evrimex.threecommas.presentation.transactions.deposit.DepositFragment": return (toothpick.Factory<T>)new DepositFragmentFactory();
    case "com.evrimex.threecommas.helpers.ResourcesProvider": return (toothpick.Factory<T>)new app.bindings.ResourcesProviderFactory();
    // The withdraw validator and withdraw fragment factories are imported from app.withdraw, while
    // the withdraw feature factory from the same package is written with its package.
    case "com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawValidator": return (toothpick.Factory<T>)new WithdrawValidatorFactory();
    case "com.evrimex.threecommas.helpers.converters.EntityToModelConverter": return (toothpick.Factory<T>)new app.converters.EntityToModelConverterProvider();
    // StartupActivity and StartupFeature resolve through app.startup, and StartupNavProvider
    // resolves through app.startup.nav. The feature is keyed in findSecondGroup.
    case "com.evrimex.threecommas.presentation.startup.StartupActivity": return (toothpick.Factory<T>)new app.startup.StartupActivityFactory();
    // The deep-link use-case keys resolve through factories in several distinct packages:
    // deeplink2 here, and app.deeplink, deeplink3, app.deeplink.news, di.deeplink, deeplink and
    // app.deeplink2 elsewhere. To Java, deeplink2 and app.deeplink2 are unrelated packages, so a
    // new factory must be referenced by its real package.
    case "com.evrimex.threecommas.helpers.deeplink.accounts.connection.HandleDeepLinkAccountConnectionUseCase": return (toothpick.Factory<T>)new deeplink2.DeepLinkAccountConnectionFactory();
    case "com.evrimex.threecommas.presentation.settings.profile.ProfileFragment": return (toothpick.Factory<T>)new ProfileFragmentFactory();
    // Keys under the wrappers package are built by factories from the solvozo package in both
    // methods. Four of them are here and three more are in findSecondGroup.
    case "com.evrimex.threecommas.wrappers.ChuckerInterceptorWrapper": return (toothpick.Factory<T>)new solvozo.ChuckerInterceptorWrapperFactory();
    // This is the manual-trading StopLossFeature. The class with the same simple name under
    // priratro.terminal.dca.stoploss is keyed in the second group, with a different factory.
    case "com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossFeature": return (toothpick.Factory<T>)new stoploss.StopLossFeatureFactory();
    // The did-not-get-email-code sheet fragment is keyed here, while the email code feature and
    // email code fragment are keyed in findSecondGroup with factories from the emailcode package.
    case "com.evrimex.threecommas.presentation.startup.email_code.not_get.DidNotGetEmailCodeSheetFragment": return (toothpick.Factory<T>)new emailcodenotget.DidNotGetEmailCodeSheetFragmentFactory();
    // The AccountsCards feature and fragment resolve through app.accounts.cards, while the
    // singular AccountCard feature and fragment resolve through account.card. The names differ by
    // one letter, and the exact string switch keeps them apart.
    case "com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFeature": return (toothpick.Factory<T>)new app.accounts.cards.AccountsCardsFeatureProvider();
    // This key and LoadAccountTradingInfoUseCase, which sits in findSecondGroup, share their
    // opening words. A String switch compares whole names, so neither can match the other. Both
    // resolve through the unitsusecase package.
    case "com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoForReduceFundsUseCase": return (toothpick.Factory<T>)new unitsusecase.LoadAccountTradingInfoForReduceFundsUseCaseFactory();
    case "com.evrimex.threecommas.interactors.AuthInteractorImpl": return (toothpick.Factory<T>)new AuthInteractorImplFactory();
    case "com.evrimex.threecommas.api.news.net.bitcoinnews.BitcoinNewsNetApi": return (toothpick.Factory<T>)new bitcoinnews.BitcoinNewsNetApiProvider();
    case "com.evrimex.threecommas.api.news.net.ambcrypto.AMBCryptoNetApi": return (toothpick.Factory<T>)new ambcrypto.AMBCryptoNetApiProvider();
    // NewsLastFeatureProvider is requested under its Provider name but built by
    // NewsLastFeatureFactory, which drops Provider. The same holds for the statistics, summary and
    // currencies-preview provider keys under dashboard.di. Those keys are not the
    // StatisticsFeature, SummaryFeature or CurrenciesPreviewFeature keys, which have their own
    // factories.
    case "com.evrimex.threecommas.presentation.dashboard.di.NewsLastFeatureProvider": return (toothpick.Factory<T>)new app.dashboard.di.NewsLastFeatureFactory();
    case "com.evrimex.threecommas.presentation.startup.di.StartupNavProvider": return (toothpick.Factory<T>)new app.startup.nav.StartupNavProviderFactory();
    // The manual-trading TakeProfitFragment and its namesake under
    // priratro.terminal.dca.takeprofit are both keys in this method. They are built by
    // TakeProfitFragmentProvider classes from two different packages, and their full names keep
    // the switch labels distinct.
    case "com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitFragment": return (toothpick.Factory<T>)new app.obviren.takeprofit.TakeProfitFragmentProvider();
    case "com.evrimex.threecommas.reps.TradesRepo": return (toothpick.Factory<T>)new TradesRepoFactory();
    case "com.evrimex.threecommas.reps.DealsRepo": return (toothpick.Factory<T>)new DealsRepoFactory();
    // The account connection feature, validator and fragment are all keyed in this method, each
    // with its own factory from app.accountconnection.
    case "com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionValidator": return (toothpick.Factory<T>)new app.accountconnection.AccountConnectionValidatorFactory();
    case "com.evrimex.threecommas.api.news.net.decrypt.DecryptNetApi": return (toothpick.Factory<T>)new app.news3.DecryptNetApiProvider();
    case "com.evrimex.threecommas.events.impls.AmplitudeTracker": return (toothpick.Factory<T>)new app.analytics2.AmplitudeTrackerFactory();
    // CountryCodeGetter is built by CountryCodeGetterFactory from app.bindings. The separate
    // di.CountryCodeGetterProvider key in findSecondGroup is built by the imported
    // CountryCodeGetterProvider$$Factory, and a request for one name never yields the other's
    // factory.
    case "com.evrimex.threecommas.helpers.CountryCodeGetter": return (toothpick.Factory<T>)new app.bindings.CountryCodeGetterFactory();
    case "com.evrimex.threecommas.helpers.ClipboardHelper": return (toothpick.Factory<T>)new app.bindings.ClipboardHelperFactory();
    case "com.evrimex.threecommas.presentation.accounts.viewpager.card.AccountCardFeature": return (toothpick.Factory<T>)new account.card.AccountCardFeatureFactory();
    case "com.evrimex.threecommas.api.news.net.reddit.RedditNetApi": return (toothpick.Factory<T>)new app.reddit.RedditNetApiProvider();
    // The grid bot details feature is keyed here, and the grid bot details sheet fragment is keyed
    // in findSecondGroup; both factories come from app.zendelor.details.
    case "com.evrimex.threecommas.presentation.priratro.zendelor.details.GridBotDetailsFeature": return (toothpick.Factory<T>)new app.zendelor.details.GridBotDetailsFeatureFactory();
    case "com.evrimex.threecommas.presentation.startup.welcome.WelcomeFragment": return (toothpick.Factory<T>)new app.welcome.di.WelcomeFragmentFactory();
    case "com.evrimex.threecommas.presentation.qrcodereader.QRCodeDetector": return (toothpick.Factory<T>)new qrcode.QRCodeDetectorProvider();
    case "com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairFragment": return (toothpick.Factory<T>)new app.obviren.tradingpair.TradingPairFragmentFactory();
    case "com.evrimex.threecommas.api.NetApiDeps": return (toothpick.Factory<T>)new app.network.NetApiDepsFactory();
    case "com.evrimex.threecommas.presentation.startup.auth.email_taken.EmailTakenSheetFragment": return (toothpick.Factory<T>)new emailtaken.EmailTakenSheetFragmentFactory();
    case "com.evrimex.threecommas.presentation.subscriptions.history.SubscriptionHistoryFeature": return (toothpick.Factory<T>)new subscriptionhistory.SubscriptionHistoryFeatureProvider();
    // The key spells RSAKeyPairsHolder in capitals, while the factory class is
    // RsaKeyPairsHolderFactory. The label must match Class.getName character for character; the
    // spelling of the factory plays no part in the match.
    case "com.evrimex.threecommas.helpers.RSAKeyPairsHolder": return (toothpick.Factory<T>)new app.bindings.RsaKeyPairsHolderFactory();
    case "com.evrimex.threecommas.api.news.net.prirofen.PriroFenNetApi": return (toothpick.Factory<T>)new app.prirofen.PriroFenNetApiProvider();
    case "com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairValidator": return (toothpick.Factory<T>)new app.obviren.tradingpair.TradingPairValidatorFactory();
    case "com.evrimex.threecommas.interactors.GoogleOneTapInteractor": return (toothpick.Factory<T>)new GoogleOneTapInteractorFactory();
    // The auth validator and auth fragment factories are imported from the auth package, while the
    // auth feature factory from that package is written in full. All three keys are in this
    // method.
    case "com.evrimex.threecommas.presentation.startup.auth.AuthValidator": return (toothpick.Factory<T>)new AuthValidatorFactory();
    case "com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFragment": return (toothpick.Factory<T>)new subscription.plans.SubscriptionPlansFragmentFactory();
    case "com.evrimex.threecommas.events.impls.FirebaseTracker": return (toothpick.Factory<T>)new app.analytics2.FirebaseTrackerFactory();
    case "com.evrimex.threecommas.presentation.accounts.sort.AccountsSortSheetFragment": return (toothpick.Factory<T>)new accounts.sort.di.AccountsSortSheetFragmentProvider();
    case "com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature": return (toothpick.Factory<T>)new subscription.plans.SubscriptionPlansFeatureFactory();
    case "com.evrimex.threecommas.api.news.net.cointelegraphmagazine.CointelegraphMagazineNetApi": return (toothpick.Factory<T>)new app.news.api.CointelegraphMagazineNetApiFactory();
    case "com.evrimex.threecommas.presentation.transactions.currencies_networks_selector.CurrenciesWithNetworksInfoSelectorFeature": return (toothpick.Factory<T>)new networkselector.CurrenciesWithNetworksInfoSelectorFeatureFactory();
    case "com.evrimex.threecommas.presentation.knowledge_base.KnowledgeBaseFeature": return (toothpick.Factory<T>)new knowledgebase.KnowledgeBaseFeatureProvider();
    case "com.evrimex.threecommas.reps.TutorialsRepo": return (toothpick.Factory<T>)new TutorialsRepoFactory();
    // EventsAction is written without a package and is not imported, so Java resolves it from this
    // package or as a member type inherited from the base registry. It goes through the same
    // Factory cast as every other case.
    case "com.evrimex.threecommas.App": return (toothpick.Factory<T>)new EventsAction();
    case "com.evrimex.threecommas.presentation.startup.welcome.WelcomeFeature": return (toothpick.Factory<T>)new app.welcome.di.WelcomeFeatureFactory();
    // The trade details feature is keyed here, while the trade details content fragment and sheet
    // fragment are in findSecondGroup. All three use app.tradedetails.di factories.
    case "com.evrimex.threecommas.presentation.obviren.details.TradeDetailsFeature": return (toothpick.Factory<T>)new app.tradedetails.di.TradeDetailsFeatureFactory();
    case "com.evrimex.threecommas.api.news.net.bitcoinist.BitcoinistNetApi": return (toothpick.Factory<T>)new app.news.BitcoinistNetApiProvider();
    // The trade type selector feature and fragment are keyed here, and the sheet fragment is keyed
    // in findSecondGroup. The fragment and the sheet are built by classes named Injector, which go
    // through the same Factory cast.
    case "com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorFeature": return (toothpick.Factory<T>)new app.typeselector.di.TradeTypeSelectorFeatureFactory();
    // The transfer fragment, validator and feature keys are all in this method, with providers
    // from the transfer package.
    case "com.evrimex.threecommas.presentation.transactions.transfer.TransferFragment": return (toothpick.Factory<T>)new transfer.TransferFragmentProvider();
    case "com.evrimex.threecommas.wrappers.AppsFlyerWrapper": return (toothpick.Factory<T>)new solvozo.AppsFlyerWrapperFactory();
    case "com.evrimex.threecommas.wrappers.IntercomPushClientWrapper": return (toothpick.Factory<T>)new solvozo.IntercomPushClientWrapperFactory();
    case "com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorFragment": return (toothpick.Factory<T>)new app.typeselector.di.TradeTypeSelectorFragmentInjector();
    // The accounts-list and account-view deep-link use cases both resolve through app.deeplink
    // providers, and both are in this method.
    case "com.evrimex.threecommas.helpers.deeplink.accounts.view.HandleDeepLinkAccountsListUseCase": return (toothpick.Factory<T>)new app.deeplink.HandleDeepLinkAccountsListUseCaseProvider();
    case "com.evrimex.threecommas.presentation.transactions.transfer.TransferValidator": return (toothpick.Factory<T>)new transfer.TransferValidatorProvider();
    case "com.evrimex.threecommas.presentation.startup.auth.AuthFeature": return (toothpick.Factory<T>)new auth.AuthFeatureFactory();
    case "com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawFragment": return (toothpick.Factory<T>)new WithdrawFragmentFactory();
    case "com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairFeature": return (toothpick.Factory<T>)new app.obviren.tradingpair.TradingPairFeatureFactory();
    case "com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawFeature": return (toothpick.Factory<T>)new app.withdraw.WithdrawFeatureFactory();
    // The connectable accounts feature provider is written in full from app.accounts, while the
    // fragment provider from that package is imported.
    case "com.evrimex.threecommas.presentation.accounts.connectable_accounts.ConnectableAccountsFeature": return (toothpick.Factory<T>)new app.accounts.ConnectableAccountsFeatureProvider();
    case "com.evrimex.threecommas.api.news.net.telrono.TelroNoNetApi": return (toothpick.Factory<T>)new app.telrono.TelroNoNetApiProvider();
    case "com.evrimex.threecommas.helpers.ExtInfoProvider": return (toothpick.Factory<T>)new ExtInfoProviderFactory();
    case "com.evrimex.threecommas.api.news.net.coindesk.CoinDeskNetApi": return (toothpick.Factory<T>)new news.CoinDeskNetApiProvider();
    case "com.evrimex.threecommas.presentation.accounts.connectable_accounts.ConnectableAccountsFragment": return (toothpick.Factory<T>)new ConnectableAccountsFragmentProvider();
    case "com.evrimex.threecommas.presentation.dashboard.di.StatisticsFeatureProvider": return (toothpick.Factory<T>)new app.dashboard.di.StatisticsFeatureFactory();
    case "com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsFeature": return (toothpick.Factory<T>)new accountsettings.AccountSettingsFeatureFactory();
    case "com.evrimex.threecommas.api.news.net.cryptoslate.CryptoSlateNetApi": return (toothpick.Factory<T>)new news3.CryptoSlateNetApiFactory();
    case "com.evrimex.threecommas.presentation.startup.splash.SplashFeature": return (toothpick.Factory<T>)new splash.SplashFeatureProvider();
    case "com.evrimex.threecommas.presentation.transactions.deposit.DepositFeature": return (toothpick.Factory<T>)new deposit.ui.DepositFeatureFactory();
    // SharedPreferencesManager resolves through its own sharedpreferences factory package.
    case "com.evrimex.threecommas.sharedpreferences.SharedPreferencesManager": return (toothpick.Factory<T>)new sharedpreferences.SharedPreferencesManagerFactory();
    case "com.evrimex.threecommas.helpers.deeplink.accounts.view.HandleDeepLinkAccountViewUseCase": return (toothpick.Factory<T>)new app.deeplink.HandleDeepLinkAccountViewUseCaseProvider();
    // The manual-trading StopLossValidator uses a factory from the stoploss package, the same
    // package as the imported StopLossFragmentFactory. Its dca counterpart, also in this method,
    // uses app.stoploss, which is a different package to Java.
    case "com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossValidator": return (toothpick.Factory<T>)new stoploss.StopLossValidatorFactory();
    case "com.evrimex.threecommas.presentation.main.di.MainNavProvider": return (toothpick.Factory<T>)new app.nav2.MainNavProviderFactory();
    case "com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsFragment": return (toothpick.Factory<T>)new accountsettings.AccountSettingsFragmentFactory();
    case "com.evrimex.threecommas.presentation.accounts.viewpager.card.AccountCardFragment": return (toothpick.Factory<T>)new account.card.AccountCardFragmentFactory();
    case "com.evrimex.threecommas.presentation.brisalio.coinselection.SwapSelectionFeature": return (toothpick.Factory<T>)new coinselection.SwapSelectionFeatureFactory();
    case "com.evrimex.threecommas.presentation.settings.profile.ProfileFeature": return (toothpick.Factory<T>)new profile.injection.ProfileFeatureFactory();
    case "com.evrimex.threecommas.presentation.accounts.filter.AccountsFilterSheetFragment": return (toothpick.Factory<T>)new app.accounts.filter.AccountsFilterSheetFragmentFactory();
    // The units validator, fragment and feature are all keyed in this method, each with a factory
    // from app.obviren.units.
    case "com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsValidator": return (toothpick.Factory<T>)new app.obviren.units.UnitsValidatorFactory();
    case "com.evrimex.threecommas.api.news.net.cointelegraph.CointelegraphNetApi": return (toothpick.Factory<T>)new news2.CointelegraphNetApiProvider();
    case "com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFragment": return (toothpick.Factory<T>)new app.obviren.units.UnitsFragmentFactory();
    // The subscription history deep-link use case is the one key here that resolves through
    // deeplink3.
    case "com.evrimex.threecommas.helpers.deeplink.subscriptions.HandleDeepLinkSubscriptionHistoryUseCase": return (toothpick.Factory<T>)new deeplink3.HandleDeepLinkSubscriptionHistoryUseCaseFactory();
    case "com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionFragment": return (toothpick.Factory<T>)new app.accountconnection.AccountConnectionFragmentFactory();
    case "com.evrimex.threecommas.presentation.startup.auth.AuthFragment": return (toothpick.Factory<T>)new AuthFragmentFactory();
    case "com.evrimex.threecommas.wrappers.ConnectivityManagerWrapper": return (toothpick.Factory<T>)new solvozo.ConnectivityManagerWrapperFactory();
    case "com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFragment": return (toothpick.Factory<T>)new app.accounts.cards.AccountsCardsFragmentProvider();
    // The currencies-with-networks selector fragment and feature both resolve through the
    // networkselector package, and both are in this method.
    case "com.evrimex.threecommas.presentation.transactions.currencies_networks_selector.CurrenciesWithNetworksInfoSelectorFragment": return (toothpick.Factory<T>)new networkselector.CurrenciesWithNetworksInfoSelectorFragmentFactory();
    case "com.evrimex.threecommas.api.news.net.blockonomi.BlockonomiNetApi": return (toothpick.Factory<T>)new news.blockonomi.BlockonomiNetApiFactory();
    case "com.evrimex.threecommas.helpers.WertUrlBuilder": return (toothpick.Factory<T>)new app.bindings.WertUrlBuilderFactory();
    case "com.evrimex.threecommas.helpers.converters.NetToEntityConverter": return (toothpick.Factory<T>)new app.converters.NetToEntityConverterProvider();
    // The key carries the dollar sign that Class.getName gives a nested class, and the imported
    // factory's name adds $$Factory. Java identifiers may contain dollar signs, so both the label
    // and the class name compile as written.
    case "com.evrimex.threecommas.di.root.ConvertersModule$MainDtoConverterProvider": return (toothpick.Factory<T>)new ConvertersModule$MainDtoConverterProvider$$Factory();
    case "com.evrimex.threecommas.presentation.startup.passcode.PasscodeFragment": return (toothpick.Factory<T>)new passcode.PasscodeFragmentFactory();
    case "com.evrimex.threecommas.presentation.knowledge_base.KnowledgeBaseFragment": return (toothpick.Factory<T>)new knowledgebase.KnowledgeBaseFragmentProvider();
    // The manual-trading TakeProfitFeature and the dca TakeProfitFeature are both keyed in this
    // method, with providers from app.obviren.takeprofit and takeprofit respectively.
    case "com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitFeature": return (toothpick.Factory<T>)new app.obviren.takeprofit.TakeProfitFeatureProvider();
    case "com.evrimex.threecommas.api.news.net.bitcoinmagazine.BitcoinMagazineNetApi": return (toothpick.Factory<T>)new feed.bitcoinmagazine.BitcoinMagazineNetApiProvider();
    case "com.evrimex.threecommas.presentation.transactions.transfer.TransferFeature": return (toothpick.Factory<T>)new transfer.TransferFeatureProvider();
    // This key and the TelroNoNetApi key differ in package and in the case of their letters. Each
    // has its own provider, and the case-sensitive switch keeps them apart.
    case "com.evrimex.threecommas.api.news.net.telrofen.TelrofenNetApi": return (toothpick.Factory<T>)new telrofen.api.TelrofenNetApiProvider();

    case "com.evrimex.threecommas.reps.LooseAccountRepo": return (toothpick.Factory<T>)new LooseAccountRepoFactory();
    // The safety orders validator, fragment and feature are all keyed in this method, each with a
    // factory from app.belredor.
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.SafetyOrdersValidator": return (toothpick.Factory<T>)new app.belredor.SafetyOrdersValidatorFactory();
    // The pairs selector fragment resolves through dca.pairs.di. The pairs fragment, validator and
    // feature, all in this method, resolve through app.dca.pairs instead.
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.selector.PairsSelectorFragment": return (toothpick.Factory<T>)new dca.pairs.di.PairsSelectorFragmentProvider();
    case "com.evrimex.threecommas.presentation.priratro.dcabots.stats.DcaBotsStatsFeature": return (toothpick.Factory<T>)new stats.DcaBotsStatsFeatureProvider();
    // The base orders feature, validator and fragment are all keyed in this method with factories
    // from app.dca.baseorders.
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFeature": return (toothpick.Factory<T>)new app.dca.baseorders.BaseOrdersFeatureFactory();
    // This dca StopLossValidator is built by app.stoploss.StopLossValidatorProvider, while the
    // manual-trading StopLossValidator key, also in this method, uses
    // stoploss.StopLossValidatorFactory.
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossValidator": return (toothpick.Factory<T>)new app.stoploss.StopLossValidatorProvider();
    // DealsFeature is built by DealsFeatureProvider2 from app.deals. The
    // priratro.di.DealsFeatureProvider key in findSecondGroup is a different class with its own
    // factory.
    case "com.evrimex.threecommas.presentation.priratro.deals.list.DealsFeature": return (toothpick.Factory<T>)new app.deals.DealsFeatureProvider2();
    case "com.evrimex.threecommas.presentation.priratro.deals.list.DealsFragment": return (toothpick.Factory<T>)new DealsFragmentProvider();
    // The assistant validator and feature are keyed here, and the assistant content and sheet
    // fragments are keyed in findSecondGroup, all with factories from the assistant package.
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantValidator": return (toothpick.Factory<T>)new assistant.AssistantValidatorFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersValidator": return (toothpick.Factory<T>)new app.dca.baseorders.BaseOrdersValidatorFactory();
    // This dca StopLossFeature is keyed here in findFirstGroup, the same method as the
    // manual-trading StopLossFeature, so the two names have the same hash parity. Their full names
    // are distinct labels, and their factories come from app.stoploss and stoploss respectively.
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossFeature": return (toothpick.Factory<T>)new app.stoploss.StopLossFeatureProvider();
    // The deal details content fragment and sheet fragment are keyed here, and the deal details
    // feature is keyed in findSecondGroup, all with app.dealdetails factories.
    case "com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsContentFragment": return (toothpick.Factory<T>)new app.dealdetails.DealDetailsContentFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.SafetyOrdersFragment": return (toothpick.Factory<T>)new app.belredor.SafetyOrdersFragmentFactory();
    // The smart trades filter feature sits among priratro keys, but a case's position has no
    // effect on matching. Its content and sheet fragments are in findSecondGroup with factories
    // from pribetia.injection.
    case "com.evrimex.threecommas.presentation.obviren.filter.SmartTradesFilterFeature": return (toothpick.Factory<T>)new pribetia.injection.SmartTradesFilterFeatureFactory();
    // BotsFragmentFactory is imported from bots.screen, while BotsFeatureFactory from that same
    // package is written in full.
    case "com.evrimex.threecommas.presentation.priratro.bots.BotsFragment": return (toothpick.Factory<T>)new BotsFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsSheetFragment": return (toothpick.Factory<T>)new app.dealdetails.DealDetailsSheetFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.SafetyOrdersFeature": return (toothpick.Factory<T>)new app.belredor.SafetyOrdersFeatureFactory();
    // The change-funds dialog fragment key is built by ChangeFundsDialogProvider, whose name drops
    // Fragment. Only the quoted key has to match Class.getName.
    case "com.evrimex.threecommas.presentation.priratro.deals.addfunds.ChangeFundsDialogFragment": return (toothpick.Factory<T>)new priratro.deals.addfunds.ChangeFundsDialogProvider();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFragment": return (toothpick.Factory<T>)new takeprofit.TakeProfitFragmentProvider();
    // The deal adapter delegate deps key resolves through dealsadapter. The grid bot and dca bot
    // adapter delegate deps keys in findSecondGroup both use factories from app.priratro.gridbot.
    case "com.evrimex.threecommas.presentation.priratro.deals.item.DealAdapterDelegateDeps": return (toothpick.Factory<T>)new dealsadapter.DealAdapterDelegateDepsProvider();
    // CurrencyViewFeature resolves through app.currency, while CurrencyViewFragment resolves
    // through currencydetails.di.
    case "com.evrimex.threecommas.presentation.brabelio.currencies.details.CurrencyViewFeature": return (toothpick.Factory<T>)new app.currency.CurrencyViewFeatureProvider();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantFeature": return (toothpick.Factory<T>)new assistant.AssistantFeatureFactory();
    // This dca TakeProfitValidator is keyed in findFirstGroup, alongside the manual-trading one,
    // and is built by takeprofit.TakeProfitValidatorProvider. The imported
    // TakeProfitValidatorProvider from app.obviren.takeprofit has the same simple name, so this
    // one must be written with its package, because importing both by simple name would not
    // compile.
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitValidator": return (toothpick.Factory<T>)new takeprofit.TakeProfitValidatorProvider();
    // The deal start condition validator and feature are keyed here, and its sheet and content
    // fragments are keyed in findSecondGroup, all with app.quatefen factories.
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionValidator": return (toothpick.Factory<T>)new app.quatefen.DealStartConditionValidatorFactory();
    case "com.evrimex.threecommas.presentation.priratro.deals.filter.DealsFilterFeature": return (toothpick.Factory<T>)new app.jalreren.DealsFilterFeatureFactory();
    // The loose account amount sheet fragment, sheet feature and amounts validator are all keyed
    // here. The sheet feature's factory is named LooseAccountAmountFeatureFactory, without Sheet.
    case "com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.LooseAccountAmountSheetFragment": return (toothpick.Factory<T>)new app.norlato.amount.LooseAccountAmountSheetFragmentFactory();
    // GridTerminalFeatureProvider is a key in its own right, built by a factory from the priratro
    // package, and it is separate from the GridTerminalFeature key, which uses prisarix.
    case "com.evrimex.threecommas.presentation.priratro.di.GridTerminalFeatureProvider": return (toothpick.Factory<T>)new priratro.GridTerminalFeatureProviderFactory();
    case "com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.LooseAccountAmountSheetFeature": return (toothpick.Factory<T>)new app.norlato.amount.LooseAccountAmountFeatureFactory();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.actions_selector.CurrencyActionsSelectorFeature": return (toothpick.Factory<T>)new currency.actions.CurrencyActionsSelectorFeatureFactory();
    case "com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.LooseAccountAmountsValidator": return (toothpick.Factory<T>)new app.norlato.amount.LooseAccountAmountsValidatorFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsFragment": return (toothpick.Factory<T>)new app.dca.pairs.PairsFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsValidator": return (toothpick.Factory<T>)new app.dca.pairs.PairsValidatorFactory();
    case "com.evrimex.threecommas.presentation.priratro.dcabots.stats.DcaBotsStatsFragment": return (toothpick.Factory<T>)new stats.DcaBotsStatsFragmentProvider();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFeature": return (toothpick.Factory<T>)new takeprofit.TakeProfitFeatureProvider();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesUseCase": return (toothpick.Factory<T>)new CurrenciesUseCaseProvider();
    // The select-market executor is keyed here and the load-trading-info executor is keyed in
    // findSecondGroup; both use factories from belnovex.
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.executors.SelectMarketExecutor": return (toothpick.Factory<T>)new belnovex.SelectMarketExecutorFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsFeature": return (toothpick.Factory<T>)new app.dca.pairs.PairsFeatureFactory();
    // The grid terminal fragment, validator and feature are all keyed in this method with prisarix
    // factories.
    case "com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalFragment": return (toothpick.Factory<T>)new prisarix.GridTerminalFragmentFactory();
    // This dca StopLossFragment is keyed here in findFirstGroup, the same method as the
    // manual-trading StopLossFragment, and it is built by app.stoploss.StopLossFragmentProvider.
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossFragment": return (toothpick.Factory<T>)new app.stoploss.StopLossFragmentProvider();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.details.views.CurrencyViewFragment": return (toothpick.Factory<T>)new currencydetails.di.CurrencyViewFragmentFactory();
    // The dca bot details sheet fragment is keyed here and the dca bot details feature is keyed in
    // findSecondGroup, both through app.pritabex.
    case "com.evrimex.threecommas.presentation.priratro.dcabots.details.DcaBotDetailsSheetFragment": return (toothpick.Factory<T>)new app.pritabex.DcaBotDetailsSheetFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionFeature": return (toothpick.Factory<T>)new app.quatefen.DealStartConditionFeatureFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalValidator": return (toothpick.Factory<T>)new prisarix.GridTerminalValidatorFactory();
    // The dca bot type selector sheet fragment is keyed here, and its feature and fragment are
    // keyed in findSecondGroup, all through app.zenrino providers.
    case "com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorSheetFragment": return (toothpick.Factory<T>)new app.zenrino.DcaBotTypeSelectorSheetFragmentProvider();
    case "com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalFeature": return (toothpick.Factory<T>)new prisarix.GridTerminalFeatureFactory();
    case "com.evrimex.threecommas.presentation.priratro.bots.sort.BotsSortFeature": return (toothpick.Factory<T>)new galnotra.BotsSortFeatureFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFragment": return (toothpick.Factory<T>)new app.dca.baseorders.BaseOrdersFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.bots.BotsFeature": return (toothpick.Factory<T>)new bots.screen.BotsFeatureFactory();
    case "com.evrimex.threecommas.presentation.dashboard.di.CurrenciesPreviewFeatureProvider": return (toothpick.Factory<T>)new app.dashboard.di.CurrenciesPreviewFeatureFactory();
    // BotLogsFeatureProvider under priratro.di is a separate key from the BotLogsFeature key in
    // findSecondGroup, which is built by BotLogsFeatureProvider2.
    case "com.evrimex.threecommas.presentation.priratro.di.BotLogsFeatureProvider": return (toothpick.Factory<T>)new priratro.BotLogsFeatureProviderFactory();
    // Each sort feature here, for deals, trades and bots, has its sheet fragment keyed in
    // findSecondGroup, with the matching factory from the same package.
    case "com.evrimex.threecommas.presentation.priratro.deals.sort.DealsSortFeature": return (toothpick.Factory<T>)new app.syriro.DealsSortFeatureProvider();
    case "com.evrimex.threecommas.presentation.obviren.sort.TradesSortSheetFragment": return (toothpick.Factory<T>)new app.dalsalin.TradesSortSheetFragmentFactory();
    // The bots filter feature is keyed here, while its sheet and content fragments are keyed in
    // findSecondGroup, all with daldevo providers.
    case "com.evrimex.threecommas.presentation.priratro.bots.filter.BotsFilterFeature": return (toothpick.Factory<T>)new daldevo.BotsFilterFeatureProvider();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.TickerActionsSelectorSheetFragment": return (toothpick.Factory<T>)new galvevex.TickerActionsSelectorSheetFragmentProvider();
    // Reached for any name without a case here, including a name whose case exists only in
    // findSecondGroup. The fallback receives the Class but not the string, and whatever it returns
    // is passed back unchanged.
    default:return getFactoryInChildrenRegistries(type);
        }
    }
 /**
  * Has the same contract as findFirstGroup: exact, case-sensitive labels, a new factory on a hit
  * and the fallback on a miss. getFactory calls it for names whose hash has the low bit set.
  */
 @SuppressWarnings("unchecked")
 public final <T> toothpick.Factory<T> findSecondGroup(Class<T> type,String className){
        switch (className){
    case "com.evrimex.threecommas.utils.UpdateDetector": return (toothpick.Factory<T>)new utils.UpdateDetectorProvider();
    case "com.evrimex.threecommas.interactors.BillingInteractorImpl": return (toothpick.Factory<T>)new BillingInteractorImplFactory();
    case "com.evrimex.threecommas.presentation.sharing.SharingDialogFragment": return (toothpick.Factory<T>)new app.sharing.SharingDialogFragmentFactory();
    case "com.evrimex.threecommas.interactors.LockInteractor": return (toothpick.Factory<T>)new LockInteractorFactory();
    // Keys for the di-level providers and for the classes nested in RemoteConfigModule,
    // BiometricModule, EventModule and DbModule are in this method, each built by an imported
    // $$Factory class. The ConvertersModule key of that kind is in findFirstGroup.
    case "com.evrimex.threecommas.di.ScreenAnalyticsHandlerProvider": return (toothpick.Factory<T>)new ScreenAnalyticsHandlerProvider$$Factory();
    case "com.evrimex.threecommas.di.CountryCodeGetterProvider": return (toothpick.Factory<T>)new CountryCodeGetterProvider$$Factory();
    case "com.evrimex.threecommas.interactors.DocProviderInteractor": return (toothpick.Factory<T>)new DocProviderInteractorFactory();
    // The key and the factory share the simple name TradingPairFeatureProvider but live in
    // different packages. The quoted key is obviren.di, and the factory comes from
    // manualtradingdi.
    case "com.evrimex.threecommas.presentation.obviren.di.TradingPairFeatureProvider": return (toothpick.Factory<T>)new manualtradingdi.TradingPairFeatureProvider();
    case "com.evrimex.threecommas.presentation.main.di.SingleFragmentNavProvider": return (toothpick.Factory<T>)new app.nav2.SingleFragmentNavProviderFactory();
    // The swap feature, fragment and validator are all keyed in this method. The fragment and
    // validator factories are imported from brisalio.di, while the feature factory from that
    // package is written in full.
    case "com.evrimex.threecommas.presentation.brisalio.feature.SwapFeature": return (toothpick.Factory<T>)new brisalio.di.SwapFeatureFactory();
    case "com.evrimex.threecommas.presentation.events.EventsDialogFragment": return (toothpick.Factory<T>)new app.events.EventsDialogFragmentFactory();
    case "com.evrimex.threecommas.presentation.twofactorauth.submit.TwoFASubmitFeature": return (toothpick.Factory<T>)new twofasubmit.TwoFASubmitFeatureFactory();
    case "com.evrimex.threecommas.presentation.dashboard.statistics.StatisticsFeature": return (toothpick.Factory<T>)new app.statistics.StatisticsFeatureFactory();
    case "com.evrimex.threecommas.presentation.transactions.deposit.options.DepositOptionsSheetFragment": return (toothpick.Factory<T>)new depositoptions.DepositOptionsSheetFragmentFactory();
    case "com.evrimex.threecommas.wrappers.TelephonyManagerWrapper": return (toothpick.Factory<T>)new solvozo.TelephonyManagerWrapperFactory();
    // SmartTradeFragmentFactory is imported from obviren.inject, while SmartTradeFeatureFactory
    // from the same package is written with its package.
    case "com.evrimex.threecommas.presentation.obviren.terminal.SmartTradeFragment": return (toothpick.Factory<T>)new SmartTradeFragmentFactory();
    case "com.evrimex.threecommas.presentation.startup.allowed.AllowedAuthorizationFeature": return (toothpick.Factory<T>)new allowedauth.AllowedAuthorizationFeatureFactory();
    case "com.evrimex.threecommas.billing.BillingClientWrapper": return (toothpick.Factory<T>)new billing.BillingClientWrapperFactory();
    case "com.evrimex.threecommas.helpers.RatingHelper": return (toothpick.Factory<T>)new app.bindings.RatingHelperFactory();
    case "com.evrimex.threecommas.presentation.startup.allowed.AllowedAuthorizationFragment": return (toothpick.Factory<T>)new allowedauth.AllowedAuthorizationFragmentFactory();
    case "com.evrimex.threecommas.presentation.dashboard.reminders.RemindersFragment": return (toothpick.Factory<T>)new app.reminders.inject.RemindersFragmentFactory();
    case "com.evrimex.threecommas.presentation.widgets.summary.SummaryWidgetMapper": return (toothpick.Factory<T>)new summarywidget.SummaryWidgetMapperFactory();
    // The trades-terminal, trades-list and trade-view deep-link use cases all resolve through
    // di.deeplink factories in this method.
    case "com.evrimex.threecommas.helpers.deeplink.trades.HandleDeepLinkTradesTerminalUseCase": return (toothpick.Factory<T>)new di.deeplink.HandleDeepLinkTradesTerminalUseCaseFactory();
    case "com.evrimex.threecommas.presentation.obviren.list.TradesFragment": return (toothpick.Factory<T>)new app.trades.inject.TradesFragmentFactory();
    case "com.evrimex.threecommas.presentation.transactions.deposit.options.DepositOptionsContentFragment": return (toothpick.Factory<T>)new depositoptions.DepositOptionsContentFragmentFactory();
    case "com.evrimex.threecommas.interactors.AuthTokenInteractorImpl": return (toothpick.Factory<T>)new AuthTokenInteractorImplFactory();
    // QRCodeReaderFeature is built by QRCodeReaderFeatureProvider2, while the separate
    // qrcodereader.di.QRCodeReaderFeatureProvider key uses
    // app.qrcode.di.QRCodeReaderFeatureProviderFactory.
    case "com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFeature": return (toothpick.Factory<T>)new qrcode.QRCodeReaderFeatureProvider2();
    case "com.evrimex.threecommas.reps.MarketDataRepo": return (toothpick.Factory<T>)new MarketDataRepoFactory();
    case "com.evrimex.threecommas.presentation.local_html_viewer.LocalHtmlViewerFeature": return (toothpick.Factory<T>)new local.html.viewer.LocalHtmlViewerFeatureFactory();
    // TokenSender and MessageService both resolve through the push package, and both are in this
    // method.
    case "com.evrimex.threecommas.services.push.TokenSender": return (toothpick.Factory<T>)new push.TokenSenderFactory();
    case "com.evrimex.threecommas.presentation.startup.merge_users.MergeUsersFeature": return (toothpick.Factory<T>)new mergeusers.MergeUsersFeatureFactory();
    case "com.evrimex.threecommas.presentation.brisalio.feature.SwapFragment": return (toothpick.Factory<T>)new SwapFragmentFactory();
    case "com.evrimex.threecommas.presentation.news.NewsFragment": return (toothpick.Factory<T>)new app.news2.NewsFragmentFactory();
    case "com.evrimex.threecommas.helpers.deeplink.trades.HandleDeepLinkTradesListUseCase": return (toothpick.Factory<T>)new di.deeplink.HandleDeepLinkTradesListUseCaseFactory();
    case "com.evrimex.threecommas.helpers.deeplink.accounts.connection.HandleDeepLinkFastConnectUseCase": return (toothpick.Factory<T>)new deeplink2.DeepLinkFastConnectFactory();
    case "com.evrimex.threecommas.presentation.startup.merge_users.MergeUsersFragment": return (toothpick.Factory<T>)new mergeusers.MergeUsersFragmentFactory();
    case "com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoUseCase": return (toothpick.Factory<T>)new unitsusecase.LoadAccountTradingInfoUseCaseFactory();
    case "com.evrimex.threecommas.presentation.sharing.SharingFeature": return (toothpick.Factory<T>)new app.sharing.SharingFeatureFactory();
    case "com.evrimex.threecommas.presentation.qrcodereader.di.QRCodeReaderFeatureProvider": return (toothpick.Factory<T>)new app.qrcode.di.QRCodeReaderFeatureProviderFactory();
    case "com.evrimex.threecommas.presentation.dashboard.di.SummaryFeatureProvider": return (toothpick.Factory<T>)new app.dashboard.di.SummaryFeatureFactory();
    case "com.evrimex.threecommas.wrappers.ContentResolverWrapper": return (toothpick.Factory<T>)new solvozo.ContentResolverWrapperFactory();
    case "com.evrimex.threecommas.api.commas.net.CommasNetApi": return (toothpick.Factory<T>)new api.net.CommasNetApiFactory();
    case "com.evrimex.threecommas.presentation.dashboard.summary.SummaryFragment": return (toothpick.Factory<T>)new app.dashboard.summary.SummaryFragmentFactory();
    case "com.evrimex.threecommas.reps.BotsRepo": return (toothpick.Factory<T>)new BotsRepoFactory();
    case "com.evrimex.threecommas.presentation.accounts.details.AccountViewFeature": return (toothpick.Factory<T>)new accountview.AccountViewFeatureFactory();
    case "com.evrimex.threecommas.presentation.obviren.terminal.SmartTradeFeature": return (toothpick.Factory<T>)new obviren.inject.SmartTradeFeatureFactory();
    case "com.evrimex.threecommas.presentation.accounts.filter.AccountsFilterFeature": return (toothpick.Factory<T>)new app.accounts.filter.AccountsFilterFeatureFactory();
    case "com.evrimex.threecommas.presentation.events.di.EventsDialogFeatureProvider": return (toothpick.Factory<T>)new events.dialog.EventsDialogFeatureProviderFactory();
    case "com.evrimex.threecommas.presentation.brisalio.feature.SwapValidator": return (toothpick.Factory<T>)new SwapValidatorFactory();
    case "com.evrimex.threecommas.interactors.TutorialsInteractor": return (toothpick.Factory<T>)new TutorialsInteractorFactory();
    case "com.evrimex.threecommas.di.ui.RemoteConfigModule$FeatureToggleRepositoryProvider": return (toothpick.Factory<T>)new RemoteConfigModule$FeatureToggleRepositoryProvider$$Factory();
    case "com.evrimex.threecommas.presentation.dashboard.DashboardFeature": return (toothpick.Factory<T>)new presentation.dashboard.DashboardFeatureFactory();
    case "com.evrimex.threecommas.presentation.dashboard.reminders.RemindersFeature": return (toothpick.Factory<T>)new app.reminders.inject.RemindersFeatureFactory();
    case "com.evrimex.threecommas.reps.CaptchaRepoImpl": return (toothpick.Factory<T>)new CaptchaRepoImplFactory();
    case "com.evrimex.threecommas.presentation.startup.email_code.EmailCodeFeature": return (toothpick.Factory<T>)new emailcode.EmailCodeFeatureFactory();
    case "com.evrimex.threecommas.presentation.settings.feature_toggle.FeatureToggleFeature": return (toothpick.Factory<T>)new feature.toggle.FeatureToggleFeatureFactory();
    case "com.evrimex.threecommas.presentation.main.MainFragment": return (toothpick.Factory<T>)new app.main.navigation.MainFragmentFactory();
    case "com.evrimex.threecommas.presentation.transactions.di.TransactionsHistoryFeatureProvider": return (toothpick.Factory<T>)new transactionsdi.TransactionsHistoryFeatureProvider();
    case "com.evrimex.threecommas.interactors.FeatureAvailabilityInteractor": return (toothpick.Factory<T>)new FeatureAvailabilityInteractorFactory();
    // The provider nested in BiometricModule and the BiometricManagerWrapper class are separate
    // keys: the first uses an imported $$Factory, and the second uses a solvozo factory.
    case "com.evrimex.threecommas.di.ui.BiometricModule$BiometricManagerWrapperProvider": return (toothpick.Factory<T>)new BiometricModule$BiometricManagerWrapperProvider$$Factory();
    case "com.evrimex.threecommas.presentation.accounts.list.AccountsListFeature": return (toothpick.Factory<T>)new accounts.AccountsListFeatureFactory();
    case "com.evrimex.threecommas.presentation.startup.email_code.EmailCodeFragment": return (toothpick.Factory<T>)new emailcode.EmailCodeFragmentFactory();
    // The trade type selector sheet fragment is built by an Injector class from
    // app.typeselector.di, like the fragment key in findFirstGroup.
    case "com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorSheetFragment": return (toothpick.Factory<T>)new app.typeselector.di.TradeTypeSelectorSheetFragmentInjector();
    case "com.evrimex.threecommas.presentation.news.NewsFeature": return (toothpick.Factory<T>)new app.news2.NewsFeatureFactory();
    case "com.evrimex.threecommas.reps.CoingeckoRepo": return (toothpick.Factory<T>)new CoingeckoRepoFactory();
    case "com.evrimex.threecommas.helpers.SharingImageHelper": return (toothpick.Factory<T>)new app.bindings.SharingImageHelperFactory();
    case "com.evrimex.threecommas.helpers.converters.IntercomModelToModelConverter": return (toothpick.Factory<T>)new app.converters.IntercomModelToModelConverterProvider();
    case "com.evrimex.threecommas.helpers.deeplink.trades.HandleDeepLinkTradeViewUseCase": return (toothpick.Factory<T>)new di.deeplink.HandleDeepLinkTradeViewUseCaseFactory();
    case "com.evrimex.threecommas.presentation.obviren.details.TradeDetailsContentFragment": return (toothpick.Factory<T>)new app.tradedetails.di.TradeDetailsContentFragmentFactory();
    // The key brisalio.di.SwapFeatureProvider is built by a class with the same simple name from
    // the swapdi package. It is not the SwapFeature key, which uses
    // brisalio.di.SwapFeatureFactory.
    case "com.evrimex.threecommas.presentation.brisalio.di.SwapFeatureProvider": return (toothpick.Factory<T>)new swapdi.SwapFeatureProvider();
    case "com.evrimex.threecommas.wrappers.BiometricManagerWrapper": return (toothpick.Factory<T>)new solvozo.BiometricManagerWrapperFactory();
    case "com.evrimex.threecommas.presentation.singlefragment.SingleFragmentFeature": return (toothpick.Factory<T>)new injection.SingleFragmentFeatureProvider();
    // DeepLinker and HandleDeepLinkNavigationUseCase resolve through the top-level deeplink
    // package, which is distinct from deeplink2 and app.deeplink.
    case "com.evrimex.threecommas.helpers.DeepLinker": return (toothpick.Factory<T>)new deeplink.DeepLinkerProvider();
    case "com.evrimex.threecommas.helpers.RemoteMessageHandler": return (toothpick.Factory<T>)new app.bindings.RemoteMessageHandlerFactory();
    case "com.evrimex.threecommas.helpers.deeplink.accounts.connection.HandleDeepLinkPortfolioConnectionUseCase": return (toothpick.Factory<T>)new deeplink2.DeepLinkPortfolioConnectionFactory();
    case "com.evrimex.threecommas.presentation.startup.merge_users.MergeUsersValidator": return (toothpick.Factory<T>)new mergeusers.MergeUsersValidatorFactory();
    case "com.evrimex.threecommas.presentation.tutorials.TutorialsDialogFragment": return (toothpick.Factory<T>)new tutorials.TutorialsDialogFragmentFactory();
    // EventsInteractor lives in the reps package, and its factory is imported from app.repos like
    // the repository factories, not from app.interactors.
    case "com.evrimex.threecommas.reps.EventsInteractor": return (toothpick.Factory<T>)new EventsInteractorFactory();
    case "com.evrimex.threecommas.presentation.dashboard.DashboardFragment": return (toothpick.Factory<T>)new presentation.dashboard.DashboardFragmentFactory();
    case "com.evrimex.threecommas.presentation.obviren.item.TradeAdapterDelegateDeps": return (toothpick.Factory<T>)new trade.delegate.TradeAdapterDelegateDepsFactory();
    // The dca bot terminal feature and fragment are both keyed in this method with providers from
    // app.dca.terminal.
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.DcaBotTerminalFeature": return (toothpick.Factory<T>)new app.dca.terminal.DcaBotTerminalFeatureProvider();
    case "com.evrimex.threecommas.helpers.deeplink.news.HandleDeepLinkNewsListUseCase": return (toothpick.Factory<T>)new app.deeplink.news.HandleDeepLinkNewsListUseCaseFactory();
    case "com.evrimex.threecommas.presentation.main.MainFeature": return (toothpick.Factory<T>)new app.main.navigation.MainFeatureFactory();
    case "com.evrimex.threecommas.reps.AccountsRepo": return (toothpick.Factory<T>)new AccountsRepoFactory();
    case "com.evrimex.threecommas.api.coingecko.net.CoingeckoNetApi": return (toothpick.Factory<T>)new coingeckonet.CoingeckoNetApiProvider();
    case "com.evrimex.threecommas.presentation.news.sources.NewsSourcesFragment": return (toothpick.Factory<T>)new newssources.NewsSourcesFragmentFactory();
    case "com.evrimex.threecommas.presentation.accounts.list.AccountsListFragment": return (toothpick.Factory<T>)new accounts.AccountsListFragmentFactory();
    case "com.evrimex.threecommas.presentation.dashboard.summary.SummaryFeature": return (toothpick.Factory<T>)new app.dashboard.summary.SummaryFeatureFactory();
    case "com.evrimex.threecommas.presentation.news.sources.NewsSourcesFeature": return (toothpick.Factory<T>)new newssources.NewsSourcesFeatureFactory();
    case "com.evrimex.threecommas.presentation.news.last.NewsLastFragment": return (toothpick.Factory<T>)new newslast.NewsLastFragmentFactory();
    case "com.evrimex.threecommas.presentation.obviren.list.TradesFeature": return (toothpick.Factory<T>)new app.trades.inject.TradesFeatureFactory();
    case "com.evrimex.threecommas.presentation.twofactorauth.manage.TwoFAManageDialogFragment": return (toothpick.Factory<T>)new twofa.TwoFAManageDialogFragmentFactory();
    case "com.evrimex.threecommas.di.ui.RemoteConfigModule$RemoteConfigProvider": return (toothpick.Factory<T>)new RemoteConfigModule$RemoteConfigProvider$$Factory();
    // The grid bot details sheet fragment is built by an Injector class, whose name drops
    // Fragment.
    case "com.evrimex.threecommas.presentation.priratro.zendelor.details.GridBotDetailsSheetFragment": return (toothpick.Factory<T>)new app.zendelor.details.GridBotDetailsSheetInjector();
    case "com.evrimex.threecommas.reps.AppsFlyerRepo": return (toothpick.Factory<T>)new AppsFlyerRepoFactory();
    case "com.evrimex.threecommas.di.root.EventModule$TrackerProvider": return (toothpick.Factory<T>)new EventModule$TrackerProvider$$Factory();
    case "com.evrimex.threecommas.presentation.widgets.summary.SummaryWidgetProvider": return (toothpick.Factory<T>)new summarywidget.SummaryWidgetProviderFactory();
    case "com.evrimex.threecommas.presentation.qrcodereader.quatetor.QRCodeSourceSheetFragment": return (toothpick.Factory<T>)new quatetor.QRCodeSourceSheetFragmentProvider();
    case "com.evrimex.threecommas.services.push.MessageService": return (toothpick.Factory<T>)new push.MessageServiceFactory();
    case "com.evrimex.threecommas.presentation.accounts.details.views.AccountViewFragment": return (toothpick.Factory<T>)new app.portfolio2.AccountViewFragmentFactory();
    // This factory comes from app.deeplink2, a different package from the top-level deeplink2 used
    // by the account-connection deep links.
    case "com.evrimex.threecommas.helpers.deeplink.bots.HandleDeepLinkBotsTerminalUseCase": return (toothpick.Factory<T>)new app.deeplink2.HandleDeepLinkBotsTerminalUseCaseProvider();
    case "com.evrimex.threecommas.presentation.accounts.sort.AccountsSortFeature": return (toothpick.Factory<T>)new accounts.sort.di.AccountsSortFeatureProvider();
    case "com.evrimex.threecommas.presentation.tutorials.TutorialsFeature": return (toothpick.Factory<T>)new tutorials.TutorialsFeatureFactory();
    // StatsFragment is built by StatsFragmentInjector from app.statistics, the same package as the
    // StatisticsFeature factory keyed in this method.
    case "com.evrimex.threecommas.presentation.dashboard.statistics.StatsFragment": return (toothpick.Factory<T>)new app.statistics.StatsFragmentInjector();
    case "com.evrimex.threecommas.presentation.settings.feature_toggle.FeatureToggleFragment": return (toothpick.Factory<T>)new feature.toggle.FeatureToggleFragmentFactory();
    case "com.evrimex.threecommas.helpers.ErrorParser": return (toothpick.Factory<T>)new app.bindings.ErrorParserFactory();
    case "com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryFragment": return (toothpick.Factory<T>)new app.transactionshistory.TransactionsHistoryFragmentFactory();
    case "com.evrimex.threecommas.presentation.obviren.details.TradeDetailsSheetFragment": return (toothpick.Factory<T>)new app.tradedetails.di.TradeDetailsSheetFragmentFactory();
    case "com.evrimex.threecommas.presentation.twofactorauth.submit.TwoFASubmitFragment": return (toothpick.Factory<T>)new twofasubmit.TwoFASubmitFragmentFactory();
    case "com.evrimex.threecommas.presentation.local_html_viewer.LocalHtmlViewerFragment": return (toothpick.Factory<T>)new local.html.viewer.LocalHtmlViewerFragmentFactory();
    case "com.evrimex.threecommas.presentation.settings.notifications.NotificationsSettingsFragment": return (toothpick.Factory<T>)new app.notifications.NotificationsSettingsFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.DcaBotTerminalFragment": return (toothpick.Factory<T>)new app.dca.terminal.DcaBotTerminalFragmentProvider();
    case "com.evrimex.threecommas.presentation.base.DialogUtils": return (toothpick.Factory<T>)new base.DialogUtilsFactory();
    case "com.evrimex.threecommas.helpers.deeplink.HandleDeepLinkNavigationUseCase": return (toothpick.Factory<T>)new deeplink.HandleDeepLinkNavigationUseCaseProvider();
    case "com.evrimex.threecommas.events.impls.FacebookTracker": return (toothpick.Factory<T>)new app.analytics2.FacebookTrackerFactory();
    case "com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFragment": return (toothpick.Factory<T>)new qrcode.QRCodeReaderFragmentProvider();
    case "com.evrimex.threecommas.presentation.twofactorauth.manage.TwoFAManageFeature": return (toothpick.Factory<T>)new twofa.TwoFAManageFeatureFactory();
    // The DbModule$DbProvider key and its $$Factory both carry the dollar signs of a nested class
    // name.
    case "com.evrimex.threecommas.di.root.DbModule$DbProvider": return (toothpick.Factory<T>)new DbModule$DbProvider$$Factory();
    case "com.evrimex.threecommas.presentation.startup.StartupFeature": return (toothpick.Factory<T>)new app.startup.StartupFeatureFactory();
    case "com.evrimex.threecommas.events.impls.AppsFlyerTracker": return (toothpick.Factory<T>)new app.analytics2.AppsFlyerTrackerFactory();
    case "com.evrimex.threecommas.helpers.deeplink.accounts.connection.HandleDeepLinkConnectableAccountsUseCase": return (toothpick.Factory<T>)new deeplink2.DeepLinkConnectableAccountsFactory();
    case "com.evrimex.threecommas.presentation.settings.notifications.NotificationsSettingsFeature": return (toothpick.Factory<T>)new app.notifications.NotificationsSettingsFeatureFactory();
    case "com.evrimex.threecommas.helpers.SummaryWidgetCommunicator": return (toothpick.Factory<T>)new app.bindings.SummaryWidgetCommunicatorFactory();

    case "com.evrimex.threecommas.presentation.obviren.filter.SmartTradesFilterContentFragment": return (toothpick.Factory<T>)new pribetia.injection.SmartTradesFilterContentFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.executors.LoadTradingInfoExecutor": return (toothpick.Factory<T>)new belnovex.LoadTradingInfoExecutorFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantContentFragment": return (toothpick.Factory<T>)new assistant.AssistantContentFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionSheetFragment": return (toothpick.Factory<T>)new app.quatefen.DealStartConditionSheetFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsFeature": return (toothpick.Factory<T>)new app.dealdetails.DealDetailsFeatureFactory();
    // LooseAccountSearchFragmentFactory is imported from app.solvizo, while the search feature
    // factory from the same package is written in full.
    case "com.evrimex.threecommas.presentation.accounts.loose_accounts.search.LooseAccountSearchFragment": return (toothpick.Factory<T>)new LooseAccountSearchFragmentFactory();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.details.usecase.ChangeCoinFavouriteStateUseCase": return (toothpick.Factory<T>)new app.favourites.ChangeCoinFavouriteStateUseCaseFactory();
    case "com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorFeature": return (toothpick.Factory<T>)new app.zenrino.DcaBotTypeSelectorFeatureProvider();
    // GridBotDepsProvider is imported from app.priratro.gridbot, and the dca bot deps factory from
    // that same package is written in full.
    case "com.evrimex.threecommas.presentation.priratro.bots.delegates.GridBotAdapterDelegateDeps": return (toothpick.Factory<T>)new GridBotDepsProvider();
    // The advanced settings fragment, feature and validator are all keyed in this method with
    // factories from app.priratro.dca.
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced.AdvancedSettingsFragment": return (toothpick.Factory<T>)new app.priratro.dca.AdvancedSettingsFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.bots.sort.BotsSortSheetFragment": return (toothpick.Factory<T>)new galnotra.BotsSortSheetFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced.AdvancedSettingsFeature": return (toothpick.Factory<T>)new app.priratro.dca.AdvancedSettingsFeatureFactory();
    case "com.evrimex.threecommas.presentation.accounts.loose_accounts.search.LooseAccountSearchFeature": return (toothpick.Factory<T>)new app.solvizo.LooseAccountSearchFeatureFactory();
    // The deals filter sheet and content fragments are keyed here, and the deals filter feature is
    // keyed in findFirstGroup, all with app.jalreren factories.
    case "com.evrimex.threecommas.presentation.priratro.deals.filter.DealsFilterSheetFragment": return (toothpick.Factory<T>)new app.jalreren.DealsFilterSheetFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.dcabots.details.DcaBotDetailsFeature": return (toothpick.Factory<T>)new app.pritabex.DcaBotDetailsFeatureFactory();
    // DealsSingleDcaBotFragment and DealsFragment are separate keys, with providers from
    // app.deals, and they sit in different methods.
    case "com.evrimex.threecommas.presentation.priratro.deals.list.DealsSingleDcaBotFragment": return (toothpick.Factory<T>)new app.deals.DealsSingleDcaBotFragmentProvider();
    case "com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorFragment": return (toothpick.Factory<T>)new app.zenrino.DcaBotTypeSelectorFragmentProvider();
    case "com.evrimex.threecommas.presentation.priratro.di.DealsFeatureProvider": return (toothpick.Factory<T>)new priratro.DealsFeatureProviderFactory();
    // The currencies feature provider is written with its package, while the currencies fragment
    // and use case providers from brabelio.currencies are imported.
    case "com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature": return (toothpick.Factory<T>)new brabelio.currencies.CurrenciesFeatureProvider();
    case "com.evrimex.threecommas.presentation.priratro.deals.filter.DealsFilterContentFragment": return (toothpick.Factory<T>)new app.jalreren.DealsFilterContentFragmentFactory();
    case "com.evrimex.threecommas.presentation.obviren.filter.SmartTradesFilterSheetFragment": return (toothpick.Factory<T>)new pribetia.injection.SmartTradesFilterSheetFragmentFactory();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFragment": return (toothpick.Factory<T>)new CurrenciesFragmentProvider();
    case "com.evrimex.threecommas.presentation.priratro.bots.delegates.DcaBotAdapterDelegateDeps": return (toothpick.Factory<T>)new app.priratro.gridbot.DcaBotAdapterDelegateDepsFactory();
    // The market tickers feature and fragment are both keyed in this method with factories from
    // the tickers package.
    case "com.evrimex.threecommas.presentation.brabelio.currencies.market_tickers.MarketTickersFeature": return (toothpick.Factory<T>)new tickers.MarketTickersFeatureFactory();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.market_tickers.MarketTickersFragment": return (toothpick.Factory<T>)new tickers.MarketTickersFragmentFactory();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.actions_selector.CurrencyActionsSelectorSheetFragment": return (toothpick.Factory<T>)new currency.actions.CurrencyActionsSelectorSheetFragmentFactory();
    // LooseAccountPortfolioFragmentFactory is imported from app.norlato, while the portfolio
    // feature factory from that package is written in full.
    case "com.evrimex.threecommas.presentation.accounts.loose_accounts.create.LooseAccountPortfolioFragment": return (toothpick.Factory<T>)new LooseAccountPortfolioFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionContentFragment": return (toothpick.Factory<T>)new app.quatefen.DealStartConditionContentFragmentFactory();
    case "com.evrimex.threecommas.presentation.accounts.loose_accounts.create.LooseAccountPortfolioFeature": return (toothpick.Factory<T>)new app.norlato.LooseAccountPortfolioFeatureFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantSheetFragment": return (toothpick.Factory<T>)new assistant.AssistantSheetFragmentFactory();
    case "com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced.AdvancedSettingsValidator": return (toothpick.Factory<T>)new app.priratro.dca.AdvancedSettingsValidatorFactory();
    // The currencies preview fragment and feature resolve through calrorel, which is separate from
    // the dashboard.di CurrenciesPreviewFeatureProvider key.
    case "com.evrimex.threecommas.presentation.brabelio.currencies.preview.CurrenciesPreviewFragment": return (toothpick.Factory<T>)new calrorel.CurrenciesPreviewFragmentFactory();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.preview.CurrenciesPreviewFeature": return (toothpick.Factory<T>)new calrorel.CurrenciesPreviewFeatureFactory();
    // BotLogsFeature and BotLogsFragment both resolve through app.galmevo, and the feature's
    // provider carries a 2 suffix.
    case "com.evrimex.threecommas.presentation.priratro.dcabots.logs.BotLogsFeature": return (toothpick.Factory<T>)new app.galmevo.BotLogsFeatureProvider2();
    case "com.evrimex.threecommas.presentation.priratro.dcabots.logs.BotLogsFragment": return (toothpick.Factory<T>)new app.galmevo.BotLogsFragmentProvider();
    case "com.evrimex.threecommas.presentation.priratro.deals.sort.DealsSortSheetFragment": return (toothpick.Factory<T>)new app.syriro.DealsSortSheetFragmentProvider();
    case "com.evrimex.threecommas.presentation.obviren.sort.TradesSortFeature": return (toothpick.Factory<T>)new app.dalsalin.TradesSortFeatureFactory();
    case "com.evrimex.threecommas.presentation.priratro.bots.filter.BotsFilterSheetFragment": return (toothpick.Factory<T>)new daldevo.BotsFilterSheetFragmentProvider();
    case "com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.TickerActionsSelectorFeature": return (toothpick.Factory<T>)new galvevex.TickerActionsSelectorFeatureProvider();
    case "com.evrimex.threecommas.presentation.priratro.bots.filter.BotsFilterContentFragment": return (toothpick.Factory<T>)new daldevo.BotsFilterContentFragmentProvider();
    // A name reaching here has no case in this method, and it gets the same fallback as a miss in
    // findFirstGroup.
    default:return getFactoryInChildrenRegistries(type);
        }
    }
}
