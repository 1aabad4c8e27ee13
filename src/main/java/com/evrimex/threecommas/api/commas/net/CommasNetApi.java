/*
 * The single client of the platform's REST API for the whole root scope. It holds a Retrofit
 * ExchangeApi that is built lazily on the current server URL, and a bearer token in a volatile
 * field that is read whenever headers are built. Each public method makes one ExchangeApi call,
 * turning enums into their codes, prices into plain strings and request objects into Gson JSON.
 * The result goes through mapSingleErrors or mapCompletableErrors, and mapHttpException picks the
 * exception for an HTTP failure. setServer stores a new server and rebuilds the API; setAuthToken
 * changes only the header.
 */
package com.evrimex.threecommas.api.commas.net;

import androidx.compose.runtime.internal.StabilityInferred;

import api.AccountApi;
import api.BotApi;
import api.ExchangeApi;
import api.net.ServerError;

import app.api.models.CurrencyCodesNet;
import app.api.models.CurrencySettingsNet;
import app.api.models.CurrentUserResponseNet;
import app.api.models.NotificationNet;
import app.api.models.PaymentGatewayResponseNet;
import app.api.models.PromocodeNet;
import app.api.models.SessionUserNet;
import app.api.models.SettingsWrapperNet;
import app.api.models.SubRecordsNet;
import app.api.models.SubscriptionPlanNet;
import app.api.models.SubscriptionPlanPaymentNet;
import app.api.models.TwoFAKeyNet;
import app.api.models.UserProfileNet;
import app.bot.net.BotKind;
import app.bot.net.BotNet;
import app.bot.net.BotStatusFilter;
import app.bot.net.BotsStatsNet;
import app.bot.net.DealStartConditionTemplateNet;
import app.bot.net.DealVolumeBasis;
import app.bot.net.GridAISettingsNet;
import app.bot.net.GridBotNet;
import app.bot.net.GridBotRequiredBalanceNet;
import app.bot.net.PositionDirection;
import app.bot.net.PresetBotNet;
import app.bot.net.SortField;
import app.bot.net.StopLossAction;
import app.bot.net.ValueUnit;
import app.deals2.DealNet;
import app.deals2.DealSortField;
import app.deals2.DealStatusFilter;
import app.enums.AssetRole;
import app.enums.MeanType;
import app.environment.Environment2;
import app.interactors.PrefStringStore;
import app.looseaccount.AvailableCurrency;
import app.looseaccount.LooseAccount;
import app.looseaccount.LooseAccountRequest;
import app.market.net.AccountNet;
import app.market.net.AccountSummaryNet;
import app.market.net.ConnectableAccountNet;
import app.market.net.CurrencyNetworksNet;
import app.market.net.CurrentLeverageNet;
import app.market.net.DepositDataNet;
import app.market.net.EncryptionKeyNet;
import app.market.net.FastConnectNet;
import app.market.net.LeverageDataNet;
import app.market.net.MarginMode;
import app.market.net.PortfolioEntryNet;
import app.market.net.SmartTradeType;
import app.market.net.TransactionRequestNet;
import app.market.net.TransferDataNet;
import app.market.net.WithdrawDataNet;
import app.network.BaseApiClient;
import app.stats2.AccountOverview;
import app.stats2.SummaryStats2;
import app.stats2.TradesStats2;
import app.trade.AccountBuyInfo;
import app.trade.AccountSellInfo;
import app.trade.Ticker2;
import app.trade.MaxReduceFunds;
import app.trade.TradeNet;
import app.trade.TradeNetCreateModel;
import app.trade.TradeNetEditModel;
import app.trade.TradeStepExtended;
import app.version2.AppVersionDeprecationInfo;

import billing.SubRecordsFilter;
import billing.SubRecordsSortBy;

import bot.model.StopBotAction;

import captcha.CaptchaResponse;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.commas.models.user.UserSubscriptionNet;
import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.RSAKeyPairsHolder;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.models.bots.DealStartCondition;
import com.evrimex.threecommas.models.trades.OrderType;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.google.gson.Gson;

import commas.api.monolith.models.user.Notification;
import commas.api.network.exceptions.net.InvalidAuthTokenException;
import commas.api.network.exceptions.net.MaintenanceException;
import commas.api.network.exceptions.net.NotFoundException;
import commas.api.network.exceptions.net.PaymentRequiredException;
import commas.api.network.exceptions.net.ServerException;
import commas.api.network.exceptions.net.ServiceUnavailableException;
import commas.api.network.exceptions.net.TooManyRequestsException;

import dto.TokenEntry;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

import okhttp3.Interceptor;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The client of the platform's REST API: every call goes through ExchangeApi and comes back with
 * HTTP failures mapped to the app's exceptions (ServerException for the platform's error body).
 * The signed-in user's token goes out in the Authorization header; the server is the one picked
 * in the environment setting.
 */
@RootScope
@StabilityInferred(parameters = 0)
public final class CommasNetApi extends BaseApiClient<ExchangeApi, ServerError> {
    /**
     * Also serializes request bodies: trade models go through toJsonTree and deal start conditions
     * through toJson.
     */
    public final Gson gson;
    public final ResourcesProvider resProvider;
    /**
     * Holds the server chosen with setServer; getBaseUrl reads it back.
     */
    public final UserPrefsRepoImpl prefsRepo;
    /**
     * Supplies the default environment when no server has been chosen.
     */
    public final AppConfig appConfig;
    public final PrefStringStore tokenStore;
    public final RSAKeyPairsHolder keyPairsHolder;

    /**
     * Null until setAuthToken is given a token; while it is null, getHeaders returns no
     * Authorization header.
     */
    private volatile String authToken;
    /** Rebuilt when the server changes, since Retrofit fixes its base URL. */
    private volatile ExchangeApi current;

    @Inject
    public CommasNetApi(NetApiDeps deps, Gson gson, ResourcesProvider resProvider, UserPrefsRepoImpl prefsRepo, AppConfig appConfig, PrefStringStore tokenStore, RSAKeyPairsHolder keyPairsHolder) {
        // The converter is built on the injected Gson, so responses are parsed with the same Gson
        // that builds request bodies.
        super(deps, GsonConverterFactory.create(gson));
        this.gson = gson;
        this.resProvider = resProvider;
        this.prefsRepo = prefsRepo;
        this.appConfig = appConfig;
        this.tokenStore = tokenStore;
        this.keyPairsHolder = keyPairsHolder;
        // Assigned after super returns, so errorType is not yet ServerError while the base
        // constructor runs.
        this.errorType = ServerError.class;
    }

    @Override
    public Class<ExchangeApi> getApiClass() {
        return ExchangeApi.class;
    }

    @Override
    public ExchangeApi getApi() {
        // Double-checked lazy creation: once an API exists, the volatile read skips the lock.
        // Under the lock the field is checked again, so two first callers create only one
        // instance.
        ExchangeApi api = current;
        if (api == null) {
            synchronized (this) {
                if (current == null) {
                    // Created on first use and not in the constructor, so the server stored at
                    // that moment is the one used.
                    current = createApi();
                }
                api = current;
            }
        }
        return api;
    }

    /**
     * The server picked in the developer options, else the one the app config names.
     */
    @Override
    public String getBaseUrl() {
        Environment2 environment = prefsRepo.getBaseUrl();
        // For example, with no server stored, prefsRepo gives null and the URL comes from
        // appConfig's environment; after setServer(X), it is X's URL.
        return (environment != null ? environment : appConfig.getEnvironment()).getUrl();
    }

    @Override
    public List<Pair<String, String>> getHeaders() {
        // Reads the volatile token once, so the null check and the header use the same value; a
        // token t gives the single header Authorization: Bearer t.
        String token = authToken;
        return token == null ? Collections.emptyList() : Collections.singletonList(new Pair<>("Authorization", "Bearer " + token));
    }

    @Override
    public List<Interceptor> getInterceptors() {
        // The only interceptor added here is the one taken from the shared NetApiDeps.
        return Collections.singletonList(deps.chuckerInterceptor.getInterceptor());
    }

    /**
     * Statuses that mean the same for every call get their own exception; any other answer with
     * the platform's error body becomes a ServerException with its code, description and field
     * messages.
     */
    @Override
    public Throwable mapHttpException(HttpException e) {
        // Stays null when there is no response, no error body or no error converter, and also when
        // the conversion throws.
        ServerError error = null;
        try {
            ResponseBody body = e.response() != null ? e.response().errorBody() : null;
            if (body != null && getErrorConverter() != null) {
                error = getErrorConverter().convert(body);
            }
        } catch (Exception ignored) {
            // A body that isn't the platform's error leaves the status to decide.
        }
        int code = e.code();
        // A 401 that carries a platform error other than the invalid-token code skips this branch;
        // because its status is below 500, it ends as a ServerException further down.
        if (code == 401 && (error == null || ServerException.Codes.INVALID_AUTH_TOKEN.equals(error.getError()))) {
            return new InvalidAuthTokenException(error != null ? error.getErrorDescription() : null, e);
        } else if (code == 402) {
            return new PaymentRequiredException(e);
        } else if (code == 404) {
            return new NotFoundException(e);
        } else if (code == 429) {
            return new TooManyRequestsException(e);
        } else if (code == 503) {
            // Reached only for 503, which is tested before the general rule for 500 and above; 500
            // or 502 go on to MaintenanceException instead.
            return new ServiceUnavailableException(e);
        } else if (code >= 500) {
            return new MaintenanceException(e);
        } else if (error != null && error.getError() != null) {
            // Only statuses below 500 other than 402, 404 and 429 can get here; a missing
            // attribute map is replaced with an empty one.
            Map attributes = error.getErrorAttributes();
            return new ServerException(error.getError(), error.getErrorDescription(), attributes != null ? attributes : Collections.emptyMap());
        }
        // Anything else, such as a 400 whose body isn't the platform's error, is returned as the
        // original HttpException.
        return e;
    }

    public final void setAuthToken(String token) {
        // The ExchangeApi is not rebuilt here; only what getHeaders returns changes.
        this.authToken = token;
    }

    public final void setServer(Environment2 server) {
        // Stored first, so that getBaseUrl already returns the new server when the API is rebuilt.
        prefsRepo.setBaseUrl(server);
        synchronized (this) {
            // Replaced under the same lock that getApi uses; callers that have already taken the
            // old instance keep using it.
            current = createApi();
        }
    }

    private static String plain(BigDecimal value) {
        // toPlainString avoids exponent form: 1E-8 is sent as 0.00000001, and null stays null.
        return value == null ? null : value.toPlainString();
    }

    /* User, profile and settings */

    public final Completable setLocale(String locale) {
        return mapCompletableErrors(getApi().updateLocale(locale));
    }

    public final Completable revokeToken(String token) {
        return mapCompletableErrors(getApi().saveAndroidToken(token));
    }

    public final Single<List<String>> getAvailableCurrencies() {
        // The response object is reduced to its list of primary display currency codes.
        return mapSingleErrors(getApi().getPrimaryDisplayCurrencies().map(CurrencyCodesNet::getPrimaryDisplayCurrencyCodes));
    }

    public final Single<UserProfileNet> updateUserSettings(String primaryCurrencyCode) {
        // The single currency code is wrapped in CurrencySettingsNet inside SettingsWrapperNet;
        // the answer is the updated profile.
        return mapSingleErrors(getApi().updateUserSettings(new SettingsWrapperNet(new CurrencySettingsNet(primaryCurrencyCode))));
    }

    /**
     * Answers with the app-version deprecation info from getDeprecations.
     */
    public final Single<AppVersionDeprecationInfo> getUserProfile() {
        return mapSingleErrors(getApi().getDeprecations());
    }

    public final Single<UserProfileNet> getProfile() {
        return mapSingleErrors(getApi().getProfile());
    }

    public final Single<CurrentUserResponseNet> getUserSettings() {
        return mapSingleErrors(getApi().getCurrentUser());
    }

    public final Single<TwoFAKeyNet> getTwoFAKey() {
        // Calls enableOtp and returns the TwoFAKeyNet it answers with.
        return mapSingleErrors(getApi().enableOtp());
    }

    public final Completable acceptAgreement(String code) {
        return mapCompletableErrors(getApi().acceptAgreements(code));
    }

    public final Single<List<NotificationNet>> getBalances() {
        // Returns the notification settings list from getNotificationSettings.
        return mapSingleErrors(getApi().getNotificationSettings());
    }

    /**
     * Sends the codes of the enabled notifications; the others are turned off.
     */
    public final Completable markNotificationsRead(List<Notification> notifications) {
        // For example, [A enabled, B disabled, C enabled] sends [A, C]; an empty or all-disabled
        // list sends an empty array.
        List<String> enabled = new ArrayList<>();
        for (Notification notification : notifications) {
            if (notification.getEnabled()) {
                enabled.add(notification.getCode());
            }
        }
        return mapCompletableErrors(getApi().enableNotificationSettings(enabled.toArray(new String[0])));
    }

    public final Single<CaptchaResponse> getUserProfileInfo() {
        // Calls registerGeetest and returns its CaptchaResponse; verifyChallenge sends the three
        // solved values back.
        return mapSingleErrors(getApi().registerGeetest());
    }

    public final Completable verifyChallenge(String challenge, String validateCode, String seccode) {
        return mapCompletableErrors(getApi().validateGeetest(challenge, validateCode, seccode));
    }

    /* Sign-in, confirmations and 2FA (the auth screens) */

    public final Single<SessionUserNet> signIn(String email, String password) {
        return mapSingleErrors(getApi().signIn(email, password));
    }

    /**
     * os is always "android"; the attribution fields go as the install reported them, null ones
     * are left out of the form.
     */
    public final Single<SessionUserNet> signUp(String email, String password, String appsflyerId, String bundleIdentifier, Map<String, String> utm, boolean marketingEmailsAgree) {
        // utm must not be null, since get is called on it; each missing key gives null for its
        // field.
        return mapSingleErrors(getApi().signUp(email, password, appsflyerId, "android", bundleIdentifier, utm.get("utm_source"), utm.get("utm_medium"), utm.get("utm_campaign"), utm.get("utm_content"), utm.get("utm_term"), marketingEmailsAgree));
    }

    public final Single<SessionUserNet> googleLogin(String providerToken, String providerId, String email, String name, String appsflyerId, String bundleIdentifier, Map<String, String> utm) {
        // Like signUp, but it sends the provider token, id and name instead of a password.
        return mapSingleErrors(getApi().googleLogin(providerToken, providerId, email, name, appsflyerId, "android", bundleIdentifier, utm.get("utm_source"), utm.get("utm_medium"), utm.get("utm_campaign"), utm.get("utm_content"), utm.get("utm_term")));
    }

    public final Single<SessionUserNet> facebookLogin(String providerToken, String providerId, String email, String appsflyerId, String bundleIdentifier, Map<String, String> utm) {
        // Sends null in the name slot, unlike googleLogin.
        return mapSingleErrors(getApi().facebookLogin(providerToken, providerId, email, null, appsflyerId, "android", bundleIdentifier, utm.get("utm_source"), utm.get("utm_medium"), utm.get("utm_campaign"), utm.get("utm_content"), utm.get("utm_term")));
    }

    public final Single<UserProfileNet> getUserInfo() {
        return mapSingleErrors(getApi().getUserInfo());
    }

    /**
     * The signed-in user as the refresh of UserRepoImpl stores it.
     */
    public final Single<UserProfileNet> getOrderConfig() {
        // Makes the same request as getUserInfo.
        return getUserInfo();
    }

    /**
     * Switches the user between real and paper trading; the answer is the user in the new mode.
     */
    public final Single<UserProfileNet> getOrderMode(String mode) {
        // mode is sent as given, with no check here.
        return mapSingleErrors(getApi().changeUserMode(mode));
    }

    public final Completable requestVerification(String target) {
        return mapCompletableErrors(getApi().requestVerification(target));
    }

    public final Completable confirmVerification(String target, String code) {
        return mapCompletableErrors(getApi().confirmVerification(target, code));
    }

    public final Completable mergeOmniauthProviders(String mergeToken) {
        return mapCompletableErrors(getApi().mergeOmniauthProviders(mergeToken));
    }

    public final Completable submitOtp(String code) {
        return mapCompletableErrors(getApi().submitOtp(code));
    }

    public final Completable confirmOtp(String code) {
        return mapCompletableErrors(getApi().confirmOtp(code));
    }

    public final Completable disableOtp(String code) {
        return mapCompletableErrors(getApi().disableOtp(code));
    }

    public final Completable logout() {
        return mapCompletableErrors(getApi().logout());
    }

    /* Subscriptions */

    public final Single<Map<String, List<SubscriptionPlanNet>>> getSubscriptionPlans(String promoCode) {
        return mapSingleErrors(getApi().getSubscriptionPlans(promoCode));
    }

    public final Single<UserSubscriptionNet> getUserSubscription() {
        return mapSingleErrors(getApi().getCurrentSubscription());
    }

    public final Single<SubRecordsNet> getSubscriptionsHistory(int page, int perPage, SubRecordsSortBy sortBy, boolean ascending, SubRecordsFilter filter) {
        // sortBy must not be null; ascending maps to asc or desc, and a null filter sends no type.
        // For example, (2, 20, DATE_END, false, PLANS) asks for page 2, 20 records per page,
        // ordered by date_end descending, with the PLANS code as the type.
        return mapSingleErrors(getApi().getSubscriptionHistory(page, perPage, sortBy.getCode(), ascending ? "asc" : "desc", filter != null ? filter.getCode() : null));
    }

    public final Single<SubscriptionPlanPaymentNet> getSubscriptionPlanPayment(String period, int planId, String promoCode, boolean billImmediately) {
        // billImmediately is passed straight to the new-subscription request.
        return mapSingleErrors(getApi().getNewSubscription(period, planId, promoCode, billImmediately));
    }

    public final Single<List<PromocodeNet>> getAccounts() {
        // Returns the promo codes from getAvailablePromoCodes.
        return mapSingleErrors(getApi().getAvailablePromoCodes());
    }

    public final Single<PaymentGatewayResponseNet> getPlanPrice(String planCode, String period, String promoCode) {
        return mapSingleErrors(getApi().createSubscription(planCode, period, promoCode));
    }

    public final Completable subscribePlan(String period, String promoCode) {
        return mapCompletableErrors(getApi().activateFreeSubscription(period, promoCode));
    }

    public final Completable deleteBot(Integer recurringPaymentProfileId) {
        // The recurring payment profile id may be null and is passed on as is.
        return mapCompletableErrors(getApi().cancelSubscription(recurringPaymentProfileId));
    }

    public final Single<UserSubscriptionNet> confirmPurchase2(String purchaseToken, String offerTag) {
        // Acknowledges a store purchase by its token and offer tag; the answer is the resulting
        // subscription.
        return mapSingleErrors(getApi().acknowledgeGooglePlayPurchase(purchaseToken, offerTag));
    }

    /* Stats */

    public final Single<AccountOverview> getOrdersSummary() {
        // The six stats calls here differ only in the endpoint: the DCA, grid and option bot stats
        // share AccountOverview, and the two summary endpoints share SummaryStats2.
        return mapSingleErrors(getApi().getDcaBotStats());
    }

    public final Single<AccountOverview> getSignals() {
        return mapSingleErrors(getApi().getGridBotStats());
    }

    public final Single<AccountOverview> getExchangeSignals() {
        return mapSingleErrors(getApi().getOptionBotStats());
    }

    public final Single<SummaryStats2> getMarketPairs() {
        return mapSingleErrors(getApi().getRealSummaryStats());
    }

    public final Single<SummaryStats2> getPortfolio() {
        return mapSingleErrors(getApi().getSummaryStats());
    }

    public final Single<TradesStats2> getChartData() {
        return mapSingleErrors(getApi().getSmartTradeStats());
    }

    /* Accounts */

    public final Single<EncryptionKeyNet> getPlans() {
        // Returns the EncryptionKeyNet from getEncryptionKeys.
        return mapSingleErrors(getApi().getEncryptionKeys());
    }

    public final Single<UserProfileNet> createBotByType(String type, String name, String apiKey, String secret, String customerId, String passphrase, String address, String subaccountName) {
        return mapSingleErrors(AccountApi.AccountApiDefaults.createAccount$default(getApi(), type, name, apiKey, secret, customerId, passphrase, address, subaccountName, null, null, null, null, 3840, null));
    }

    public final Single<AccountNet> createBotWithOptions(int accountId, String name, String apiKey, String secret, String customerId, String passphrase, String address, String subaccountName, Boolean includeInSummary) {
        // includeInSummary may be null and is passed on as is.
        return mapSingleErrors(AccountApi.AccountApiDefaults.updateAccount$default(getApi(), accountId, name, apiKey, secret, customerId, passphrase, address, subaccountName, includeInSummary, null, null, null, null, 7680, null));
    }

    public final Single<AccountNet> getOrderById(int accountId) {
        // Calls getLoadBalances for the account and returns the AccountNet it answers with.
        return mapSingleErrors(getApi().getLoadBalances(accountId));
    }

    public final Single<AccountNet> getById(String accountId) {
        // Takes the account id as a String, unlike the int ids of the other account calls.
        return mapSingleErrors(getApi().getAccount(accountId));
    }

    public final Single<AccountNet> renameBot(int accountId, String name) {
        return mapSingleErrors(getApi().renameAccount(accountId, name));
    }

    public final Completable cancelSubscription(int accountId) {
        // Calls removeAccount for the account with this id.
        return mapCompletableErrors(getApi().removeAccount(accountId));
    }

    public final Single<List<ConnectableAccountNet>> getAccountTypes() {
        return mapSingleErrors(getApi().getMarketList());
    }

    public final Single<AccountNet> getMarketTicks(int accountId) {
        // Calls sellAllToUsd on the account; getBotEvents below calls sellAllToBtc. Both return
        // the updated account.
        return mapSingleErrors(getApi().sellAllToUsd(accountId));
    }

    public final Single<AccountNet> getBotEvents(int accountId) {
        return mapSingleErrors(getApi().sellAllToBtc(accountId));
    }

    public final Single<List<CurrencyNetworksNet>> getNotificationsByPurpose(int accountId, String purpose) {
        // purpose goes to getNetworksInfo unchanged.
        return mapSingleErrors(getApi().getNetworksInfo(accountId, purpose));
    }

    public final Single<List<LeverageDataNet>> getPairSummary(int accountId, String pair) {
        return mapSingleErrors(getApi().getLeverageData(accountId, pair));
    }

    public final Single<CurrentLeverageNet> getPairSettings(int accountId, String pair) {
        return mapSingleErrors(getApi().getLeverage(accountId, pair));
    }

    /**
     * The balances a bot or a smart trade may sell on the account.
     */
    public final Single<AccountSellInfo> getLimitQuota(int accountId, SmartTradeType limitType) {
        // Only SmartTradeType.BOT picks the bot endpoint; any other type, null included, picks the
        // smart-trade one.
        return mapSingleErrors(limitType == SmartTradeType.BOT ? getApi().getBotSmartSellTradeInfo(accountId) : getApi().getSmartTradeSmartSellInfo(accountId));
    }

    /**
     * The balances a bot or a smart trade may buy with on the account.
     */
    public final Single<AccountBuyInfo> getLimitUsage(int accountId, SmartTradeType limitType) {
        // Makes the same BOT-or-other choice as getLimitQuota, for the buy side.
        return mapSingleErrors(limitType == SmartTradeType.BOT ? getApi().getBotTradeInfo(accountId) : getApi().getSmartTradeInfo(accountId));
    }

    public final Single<Ticker2> getPairInfo(String pair, String marketCode, SmartTradeType limitType) {
        // A null type sends null instead of its string.
        return mapSingleErrors(getApi().getCurrencyRates(limitType != null ? limitType.getString() : null, pair, marketCode));
    }

    public final Single<TransferDataNet> getApiKeys() {
        return mapSingleErrors(getApi().getTransferData());
    }

    public final Completable transferFunds(String currency, BigDecimal amount, int toAccountId, int fromAccountId) {
        // The arguments keep their order, with the target account before the source account.
        return mapCompletableErrors(getApi().transfer(currency, amount, toAccountId, fromAccountId));
    }

    public final Single<FastConnectNet> exchangeOAuthCode(String exchangeId, String redirectUri) {
        return mapSingleErrors(getApi().getExchangeAuth(exchangeId, redirectUri));
    }

    public final Single<List<AccountNet>> getExchangeAuthLink(String exchangeId, String code, String state, String redirectUri, String accountId) {
        return mapSingleErrors(getApi().connectExchange(exchangeId, code, state, redirectUri, accountId));
    }

    public final Single<List<PortfolioEntryNet>> getAccountPositions(String accountId) {
        return mapSingleErrors(getApi().getAccountTableData(accountId));
    }

    public final Single<List<AccountSummaryNet>> getAccountBalances(String accountId) {
        return mapSingleErrors(getApi().getPieChartData(accountId));
    }

    public final Single<List<app.market.net.BalanceChartDataNet>> getAccountHistory(String accountId, OffsetDateTime dateFrom, OffsetDateTime dateTo) {
        return mapSingleErrors(getApi().getBalanceChartData(accountId, dateFrom, dateTo));
    }

    public final Single<DepositDataNet> getWalletAddress(int accountId, String currency, String network) {
        return mapSingleErrors(getApi().getDepositData(accountId, currency, network));
    }

    public final Single<List<TransactionRequestNet>> getDeposits(int accountId) {
        return mapSingleErrors(getApi().getDepositHistory(accountId));
    }

    public final Single<List<TransactionRequestNet>> getTransferHistory(int accountId) {
        return mapSingleErrors(getApi().getWithdrawHistory(accountId));
    }

    public final Single<WithdrawDataNet> getBalanceForCurrency(int accountId, String currency) {
        return mapSingleErrors(getApi().getWithdrawData(accountId, currency));
    }

    public final Single<TransactionRequestNet> createWithdrawal(int accountId, String currency, BigDecimal amount, String address, String network, String addressTag) {
        return mapSingleErrors(getApi().withdraw(accountId, currency, amount, address, network, addressTag));
    }

    public final Single<TransactionRequestNet> verifyOtp(int withdrawRequestId, String otp) {
        // Confirms a withdrawal request by its id with the one-time code; the answer is the
        // updated request.
        return mapSingleErrors(getApi().confirmWithdrawOtp(withdrawRequestId, otp));
    }

    /* Smart trades */

    public final Single<List<TradeNet>> getSmartTrades(int page, int perPage, Integer accountId, String type, String status, String orderBy,
            String orderDirection, String base, String quote) {
        // The slot after type is always sent as null; the other filters pass through unchanged.
        return mapSingleErrors(getApi().trades(page, perPage, accountId, type, null, status, orderBy, orderDirection, base, quote));
    }

    public final Single<TradeNet> getSmartTrade(int tradeId) {
        return mapSingleErrors(getApi().getSmartTrade(tradeId));
    }

    public final Single<List<TradeStepExtended>> getSmartTradeOrders(int tradeId) {
        return mapSingleErrors(getApi().getSmartTradeOrders(tradeId));
    }

    public final Single<MaxReduceFunds> getReduceFundsInfo(int tradeId) {
        return mapSingleErrors(getApi().getReduceFundsInfo(tradeId));
    }

    public final Single<TradeNet> addSmartTradeFunds(int tradeId, OrderType orderType, BigDecimal units, BigDecimal price) {
        // orderType must not be null, since its code is read; reduceSmartTradeFunds below has the
        // same rule.
        return mapSingleErrors(getApi().addSmartTradeFunds(tradeId, orderType.getCode(), units, price));
    }

    public final Single<TradeNet> reduceSmartTradeFunds(int tradeId, OrderType orderType, BigDecimal units, BigDecimal price) {
        return mapSingleErrors(getApi().reduceSmartTradeFunds(tradeId, orderType.getCode(), units, price));
    }

    public final Single<TradeNet> setSmartTradeNote(int tradeId, String note) {
        return mapSingleErrors(getApi().setSmartTradeNote(tradeId, note));
    }

    public final Single<TradeNet> cancelSmartTrade(int tradeId) {
        // Calls deleteSmartTrade; the answer is the trade as the server returns it.
        return mapSingleErrors(getApi().deleteSmartTrade(tradeId));
    }

    public final Single<TradeNet> closeSmartTradeByMarket(int tradeId) {
        return mapSingleErrors(getApi().closeSmartTradeByMarket(tradeId));
    }

    public final Single<TradeNet> forceStartSmartTrade(int tradeId) {
        return mapSingleErrors(getApi().forceStartSmartTrade(tradeId));
    }

    public final Completable cancelSmartTradeOrder(int tradeId, int orderId) {
        return mapCompletableErrors(getApi().cancelSmartTradeOrder(tradeId, orderId));
    }

    public final Completable closeSmartTradeOrderByMarket(int tradeId, int orderId) {
        return mapCompletableErrors(getApi().closeSmartTradeOrderByMarket(tradeId, orderId));
    }

    public final Single<TradeNet> createSmartTrade(TradeNetCreateModel trade) {
        // The model is turned into a Gson JsonObject first; a null model becomes JsonNull, and
        // getAsJsonObject then throws.
        return mapSingleErrors(getApi().createSmartTrade(gson.toJsonTree(trade).getAsJsonObject()));
    }

    public final Single<TradeNet> updateSmartTrade(int tradeId, TradeNetEditModel trade) {
        return mapSingleErrors(getApi().updateSmartTrade(tradeId, gson.toJsonTree(trade).getAsJsonObject()));
    }

    /* Manual portfolio accounts */

    public final Single<LooseAccount> createTokenGroup(String name, boolean isPrivate, List<TokenEntry> tokens) {
        // Builds one LooseAccountRequest from the name, the privacy flag and the tokens.
        return mapSingleErrors(getApi().createLooseAccount(new LooseAccountRequest(name, isPrivate, tokens)));
    }

    public final Single<LooseAccount> createTokenSet(int accountId, String name, boolean isPrivate, List<TokenEntry> tokens) {
        // Sends the same body as createTokenGroup, as an update of the account with this id.
        return mapSingleErrors(getApi().updateLooseAccount(accountId, new LooseAccountRequest(name, isPrivate, tokens)));
    }

    public final Single<List<AvailableCurrency>> getPagedSearchResults(String contains, Integer limit, Integer offset) {
        // Searches the available currencies by text; limit and offset may be null and are passed
        // on as is.
        return mapSingleErrors(getApi().getAvailableCurrencies(contains, limit, offset));
    }

    /* DCA bots */

    public final Single<List<BotNet>> getFilteredBots(int limit, int offset, BotStatusFilter scope, PositionDirection strategy, Integer accountId, SortField sortBy, String sortDirection, String quote) {
        // scope and sortBy must not be null, since their strings are read; a null strategy sends
        // null.
        return mapSingleErrors(BotApi.BotApiDefaults.getBots$default(getApi(), limit, offset, accountId, scope.getString(),
                strategy != null ? strategy.getCode() : null, sortBy.getString(), sortDirection, quote, null, null, 768, null));
    }

    public final Single<BotNet> getBotConfig(int botId, boolean includeEvents) {
        return mapSingleErrors(getApi().getBot(botId, includeEvents));
    }

    public final Single<BotNet> getBotWithDefaults(int botId, boolean includeEvents) {
        return getBotConfig(botId, includeEvents);
    }

    /**
     * Bit 2 of mask leaves includeEvents at its default, true.
     */
    public static Single getBotWithDefaults$default(CommasNetApi api, int botId, boolean includeEvents, int mask, Object unused) {
        // For example, mask 2 with includeEvents false still asks for events, while mask 0 uses
        // the argument as given.
        return api.getBotWithDefaults(botId, (mask & 2) != 0 || includeEvents);
    }

    public final Single<BotNet> getBotDetails(int botId) {
        // getBotDetails calls enableBot and stopBot calls disableBot; both answer with the updated
        // bot.
        return mapSingleErrors(getApi().enableBot(botId));
    }

    public final Single<BotNet> stopBot(int botId) {
        return mapSingleErrors(getApi().disableBot(botId));
    }

    public final Completable removeBot(int botId) {
        return mapCompletableErrors(getApi().deleteBot(botId));
    }

    public final Completable disableBot(int botId) {
        // disableBot calls panicSellAllDeals for the bot; cancelOrder below calls cancelAllDeals.
        return mapCompletableErrors(getApi().panicSellAllDeals(botId));
    }

    public final Completable cancelOrder(int botId) {
        return mapCompletableErrors(getApi().cancelAllDeals(botId));
    }

    /**
     * Asked for by the user, so the bot's signals are not waited for; its limit on open deals
     * still holds.
     */
    public final Completable startNewDeal(int botId) {
        return mapCompletableErrors(getApi().startNewDeal(botId, true, false));
    }

    public final Single<BotsStatsNet> getPairsPage(Integer accountId, Integer botId) {
        return mapSingleErrors(getApi().getBotStats(accountId, botId));
    }

    public final Single<Map<String, DealStartConditionTemplateNet>> getDealStartConditionTemplates(Integer accountId, BotKind type, PositionDirection strategy) {
        // A null type or strategy sends null; the answer maps String keys to templates.
        return mapSingleErrors(getApi().getStrategyList(accountId, type != null ? type.getCode() : null, strategy != null ? strategy.getCode() : null));
    }

    private static String[] pairCodes(List<TradingPair> pairs) {
        // For example, a pair with quote USDT and base BTC gives USDT_BTC, quote first; the order
        // is kept, and an empty list gives an empty array.
        String[] codes = new String[pairs.size()];
        for (int i = 0; i < codes.length; i++) {
            codes[i] = pairs.get(i).getQuoteCoin() + "_" + pairs.get(i).getBaseCoin();
        }
        return codes;
    }

    public final Single<BotNet> createBot(String name, int accountId, List<TradingPair> pairs, PositionDirection strategy, List<DealStartCondition> dealStartConditions,
            BigDecimal baseOrderVolume, ValueUnit baseOrderVolumeType, OrderType startOrderType, Integer maxActiveDeals, BigDecimal safetyOrderVolume,
            ValueUnit safetyOrderVolumeType, BigDecimal martingaleVolumeCoefficient, BigDecimal martingaleStepCoefficient, BigDecimal safetyOrderStepPercentage,
            int maxSafetyOrders, int activeSafetyOrdersCount, BigDecimal takeProfit, DealVolumeBasis takeProfitType, ValueUnit profitCurrency,
            boolean trailingEnabled, BigDecimal trailingDeviation, BigDecimal stopLossPercentage, StopLossAction stopLossType, boolean stopLossTimeoutEnabled,
            Integer stopLossTimeoutInSeconds, Boolean tslEnabled, Integer cooldown, Integer dealStartDelaySeconds, MarginMode leverageType,
            BigDecimal leverageCustomValue, BigDecimal minPrice, BigDecimal maxPrice, BigDecimal minVolumeBtc24h, Integer allowedDealsOnSamePair,
            Integer disableAfterDealsCount, BigDecimal closeDealsTimeout) {
        // strategy must not be null. Each other enum sends its code or null, the deal start
        // conditions go as one JSON string, and the three price and volume limits go as plain
        // strings via plain.
        return mapSingleErrors(getApi().createBot(name, accountId, pairCodes(pairs), strategy.getCode(), gson.toJson(dealStartConditions), baseOrderVolume,
                (baseOrderVolumeType != null ? baseOrderVolumeType.getCode() : null), (startOrderType != null ? startOrderType.getCode() : null), maxActiveDeals, safetyOrderVolume,
                (safetyOrderVolumeType != null ? safetyOrderVolumeType.getCode() : null), martingaleVolumeCoefficient, martingaleStepCoefficient, safetyOrderStepPercentage,
                maxSafetyOrders, activeSafetyOrdersCount, takeProfit, (takeProfitType != null ? takeProfitType.getCode() : null), (profitCurrency != null ? profitCurrency.getCode() : null),
                trailingEnabled, trailingDeviation, stopLossPercentage, (stopLossType != null ? stopLossType.getCode() : null), stopLossTimeoutEnabled,
                stopLossTimeoutInSeconds, tslEnabled, cooldown, dealStartDelaySeconds, (leverageType != null ? leverageType.getCode() : null), leverageCustomValue,
                plain(minPrice), plain(maxPrice), plain(minVolumeBtc24h), allowedDealsOnSamePair, disableAfterDealsCount, closeDealsTimeout));
    }

    public final Single<BotNet> updateBot(int botId, String name, List<TradingPair> pairs, List<DealStartCondition> dealStartConditions,
            BigDecimal baseOrderVolume, ValueUnit baseOrderVolumeType, OrderType startOrderType, Integer maxActiveDeals, BigDecimal safetyOrderVolume,
            ValueUnit safetyOrderVolumeType, BigDecimal martingaleVolumeCoefficient, BigDecimal martingaleStepCoefficient, BigDecimal safetyOrderStepPercentage,
            int maxSafetyOrders, int activeSafetyOrdersCount, BigDecimal takeProfit, DealVolumeBasis takeProfitType, ValueUnit profitCurrency,
            boolean trailingEnabled, BigDecimal trailingDeviation, BigDecimal stopLossPercentage, StopLossAction stopLossType, boolean stopLossTimeoutEnabled,
            Integer stopLossTimeoutInSeconds, Boolean tslEnabled, Integer cooldown, Integer dealStartDelaySeconds, MarginMode leverageType,
            BigDecimal leverageCustomValue, BigDecimal minPrice, BigDecimal maxPrice, BigDecimal minVolumeBtc24h, Integer allowedDealsOnSamePair,
            Integer disableAfterDealsCount, BigDecimal closeDealsTimeout) {
        // updateBot takes the pair codes as a List, so the array from pairCodes is copied into
        // one.
        List<String> codes = new ArrayList<>();
        Collections.addAll(codes, pairCodes(pairs));
        // Uses the same field mapping as createBot, without the account and the strategy.
        return mapSingleErrors(getApi().updateBot(botId, name, codes, gson.toJson(dealStartConditions), baseOrderVolume,
                (baseOrderVolumeType != null ? baseOrderVolumeType.getCode() : null), (startOrderType != null ? startOrderType.getCode() : null), maxActiveDeals, safetyOrderVolume,
                (safetyOrderVolumeType != null ? safetyOrderVolumeType.getCode() : null), martingaleVolumeCoefficient, martingaleStepCoefficient, safetyOrderStepPercentage,
                maxSafetyOrders, activeSafetyOrdersCount, takeProfit, (takeProfitType != null ? takeProfitType.getCode() : null), (profitCurrency != null ? profitCurrency.getCode() : null),
                trailingEnabled, trailingDeviation, stopLossPercentage, (stopLossType != null ? stopLossType.getCode() : null), stopLossTimeoutEnabled,
                stopLossTimeoutInSeconds, tslEnabled, cooldown, dealStartDelaySeconds, (leverageType != null ? leverageType.getCode() : null), leverageCustomValue,
                plain(minPrice), plain(maxPrice), plain(minVolumeBtc24h), allowedDealsOnSamePair, disableAfterDealsCount, closeDealsTimeout));
    }

    /* Preset bots */

    public final Single<PresetBotNet> getSignalsByCurrency(int accountId, String currency, BigDecimal amount, String strategy) {
        // Creates a preset bot for the account from currency, amount and strategy;
        // getPlanPrice(int) reads one, and createDealWithStrategy updates it.
        return mapSingleErrors(getApi().createGordonBot(accountId, currency, amount, strategy));
    }

    public final Single<PresetBotNet> getPlanPrice(int botId) {
        return mapSingleErrors(getApi().getGordonBot(botId));
    }

    public final Single<PresetBotNet> createDealWithStrategy(int botId, String currency, BigDecimal amount, String strategy) {
        return mapSingleErrors(getApi().updateGordonBot(botId, currency, amount, strategy));
    }

    /* Grid bots */

    public final Single<List<GridBotNet>> getFilteredGridBots(int limit, int offset, BotStatusFilter state, SortField sortBy, String sortDirection,
            List<Integer> accountIds, List<String> accountTypes, String base, String quote) {
        // state and sortBy must not be null; account ids and account types go as lists, and the
        // query arguments are passed in a different order from this method's parameters.
        return mapSingleErrors(getApi().getGridBots(accountIds, accountTypes, state.getString(), sortBy.getString(), sortDirection, limit, offset, base, quote));
    }

    public final Single<GridBotNet> getGridBot(int gridBotId) {
        return mapSingleErrors(getApi().getGridBot(gridBotId));
    }

    public final Single<GridBotNet> getDealDetails(int gridBotId) {
        // getDealDetails calls enableGridBot and getBotHistory calls disableGridBot; both return
        // the updated grid bot.
        return mapSingleErrors(getApi().enableGridBot(gridBotId));
    }

    public final Single<GridBotNet> getBotHistory(int gridBotId) {
        return mapSingleErrors(getApi().disableGridBot(gridBotId));
    }

    public final Completable removeGridBot(int gridBotId) {
        return mapCompletableErrors(getApi().deleteGridBot(gridBotId));
    }

    public final Single<GridBotNet> updateBotNote(int gridBotId, String note) {
        return mapSingleErrors(getApi().setGridBotNote(gridBotId, note));
    }

    public final Single<GridBotRequiredBalanceNet> getTicker(int gridBotId) {
        // Returns the GridBotRequiredBalanceNet for the grid bot.
        return mapSingleErrors(getApi().getRequiredBalances(gridBotId));
    }

    public final Single<GridAISettingsNet> getMarketData(String marketCode, String pair) {
        // The pair comes before the market code in the request, and the third argument is always
        // null.
        return mapSingleErrors(getApi().getAISettings(pair, marketCode, null));
    }

    public final Single<GridBotNet> createSmartTrade(String name, int accountId, String pair, BigDecimal totalQuantity, MarginMode leverageType, BigDecimal leverageValue) {
        // Calls createAIGridBot with name, account, pair and quantity; the leverage type goes as
        // its code or null, and the last argument is always null.
        return mapSingleErrors(getApi().createAIGridBot(name, accountId, pair, totalQuantity, (leverageType != null ? leverageType.getCode() : null), leverageValue, null));
    }

    public final Single<GridBotNet> createDeal(int gridBotId, String name, String pair, BigDecimal totalQuantity, MarginMode leverageType, BigDecimal leverageValue) {
        // Sends the same fields as an update of the grid bot with this id.
        return mapSingleErrors(getApi().updateAIGridBot(gridBotId, name, pair, totalQuantity, (leverageType != null ? leverageType.getCode() : null), leverageValue, null));
    }

    public final Single<GridBotNet> createGridBotWithStrategy(String name, int accountId, String pair, BigDecimal upperPrice, boolean upperStopLossEnabled,
            BigDecimal upperStopLossPrice, StopBotAction upperStopLossAction, BigDecimal lowerPrice, boolean lowerStopLossEnabled, BigDecimal lowerStopLossPrice,
            StopBotAction lowerStopLossAction, BigDecimal quantityPerGrid, int gridsQuantity, MarginMode leverageType, BigDecimal leverageCustomValue,
            Boolean isEnabled, BigDecimal maxActiveBuyLines, BigDecimal maxActiveSellLines, AssetRole orderCurrencyType, boolean trailingUpEnabled, MeanType gridType) {
        // Each enum goes as its code or null, and the two slots after the order currency type are
        // sent as null.
        return mapSingleErrors(getApi().createManualGridBot(name, accountId, pair, upperPrice, upperStopLossEnabled, upperStopLossPrice,
                (upperStopLossAction != null ? upperStopLossAction.getCode() : null), lowerPrice, lowerStopLossEnabled, lowerStopLossPrice,
                (lowerStopLossAction != null ? lowerStopLossAction.getCode() : null), quantityPerGrid, gridsQuantity, (leverageType != null ? leverageType.getCode() : null),
                leverageCustomValue, isEnabled, maxActiveBuyLines, maxActiveSellLines, (orderCurrencyType != null ? orderCurrencyType.getCode() : null), null, null,
                trailingUpEnabled, (gridType != null ? gridType.getCode() : null)));
    }

    public final Single<GridBotNet> createGridBot(int gridBotId, String name, String pair, BigDecimal upperPrice, boolean upperStopLossEnabled,
            BigDecimal upperStopLossPrice, StopBotAction upperStopLossAction, BigDecimal lowerPrice, boolean lowerStopLossEnabled, BigDecimal lowerStopLossPrice,
            StopBotAction lowerStopLossAction, BigDecimal quantityPerGrid, int gridsQuantity, MarginMode leverageType, BigDecimal leverageCustomValue,
            BigDecimal maxActiveBuyLines, BigDecimal maxActiveSellLines, boolean trailingUpEnabled, MeanType gridType) {
        // Takes no isEnabled and no order currency type; one slot before trailingUpEnabled is sent
        // as null.
        return mapSingleErrors(getApi().updateManualGridBot(gridBotId, name, pair, upperPrice, upperStopLossEnabled, upperStopLossPrice,
                (upperStopLossAction != null ? upperStopLossAction.getCode() : null), lowerPrice, lowerStopLossEnabled, lowerStopLossPrice,
                (lowerStopLossAction != null ? lowerStopLossAction.getCode() : null), quantityPerGrid, gridsQuantity, (leverageType != null ? leverageType.getCode() : null),
                leverageCustomValue, maxActiveBuyLines, maxActiveSellLines, null, trailingUpEnabled, (gridType != null ? gridType.getCode() : null)));
    }

    /* Deals */

    public final Single<List<DealNet>> getDeals(int limit, int offset, Integer accountId, Integer botId, DealStatusFilter scope, DealSortField order,
            String orderDirection, String base, String quote) {
        // scope and order must not be null, since their strings are sent.
        return mapSingleErrors(getApi().getDeals(limit, offset, accountId, botId, scope.getString(), order.getString(), orderDirection, base, quote));
    }

    public final Single<DealNet> getDealByIdLong(long dealId) {
        // Deal ids are long, unlike the int ids of bots.
        return mapSingleErrors(getApi().getDeal(dealId));
    }

    public final Single<DealNet> updateDeal(long dealId, int maxSafetyOrders, int activeSafetyOrdersCount, BigDecimal takeProfit, ValueUnit profitCurrency,
            DealVolumeBasis takeProfitType, boolean trailingEnabled, BigDecimal trailingDeviation, BigDecimal stopLossPercentage, StopLossAction stopLossType,
            boolean stopLossTimeoutEnabled, Integer stopLossTimeoutInSeconds, Boolean tslEnabled) {
        // profitCurrency and takeProfitType go in the opposite order to createBot's; each is sent
        // as its code or null.
        return mapSingleErrors(getApi().updateDeal(dealId, maxSafetyOrders, activeSafetyOrdersCount, takeProfit, (profitCurrency != null ? profitCurrency.getCode() : null),
                (takeProfitType != null ? takeProfitType.getCode() : null), trailingEnabled, trailingDeviation, stopLossPercentage, (stopLossType != null ? stopLossType.getCode() : null),
                stopLossTimeoutEnabled, stopLossTimeoutInSeconds, tslEnabled));
    }

    public final Single<DealNet> addFunds(long dealId, BigDecimal quantity, BigDecimal rate, boolean isMarket, String responseType) {
        // isMarket goes to the API before rate, the reverse of this method's parameter order.
        return mapSingleErrors(getApi().addFunds(dealId, quantity, isMarket, rate, responseType));
    }

    public final Single<DealNet> panicSell(long dealId) {
        // Calls panicSellDeal, and cancelDeal below calls cancelDeal; both return the deal.
        return mapSingleErrors(getApi().panicSellDeal(dealId));
    }

    public final Single<DealNet> cancelDeal(long dealId) {
        return mapSingleErrors(getApi().cancelDeal(dealId));
    }

    public final Single<DealNet> updateTP(long dealId, BigDecimal takeProfitPercentage) {
        // Single-field updates of the take profit percentage here and of max safety orders below;
        // each answers with the updated deal.
        return mapSingleErrors(getApi().updateTakeProfit(dealId, takeProfitPercentage));
    }

    public final Single<DealNet> updateMaxSO(long dealId, int maxSafetyOrders) {
        return mapSingleErrors(getApi().updateMaxSafetyOrders(dealId, maxSafetyOrders));
    }
}
