/*
 * Serves the app's exchange-account data as RxJava streams, drawing on the local database DAOs and
 * the network API and writing network results back into the database. Most reads take a
 * DataSource. CACHE reads a DAO. NET calls the API, converts the response to an entity, stores it
 * and converts it to a model. CACHE_NET combines the two, with concat for single accounts and
 * merge for charts and portfolios. Every conversion between network objects, entities and models
 * goes through the injected Converter. Account changes are pushed to accountSubject, removals to
 * accountIdSubject and app events to eventsInteractor. Before an account secret is sent, it is
 * RSA-encrypted with a public key fetched from getPlans.
 */
package com.evrimex.threecommas.reps

import app.account.AccountEntity
import app.account.AccountsDao
import android.util.Base64
import app.account.chart.AccountChartDao
import app.account.chart.AccountChartEntity
import com.evrimex.threecommas.api.commas.net.CommasNetApi
import com.evrimex.threecommas.config.AppConfig
import com.evrimex.threecommas.db.AppDb
import com.evrimex.threecommas.di.scopes.RootScope
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.models.accounts.Account
import com.evrimex.threecommas.models.accounts.copy
import com.evrimex.threecommas.models.accounts.AccountChartData
import com.evrimex.threecommas.models.accounts.BalanceChartEntry
import com.evrimex.threecommas.models.accounts.ConnectableAccount
import com.evrimex.threecommas.models.accounts.CurrencyNetworks
import com.evrimex.threecommas.models.accounts.DepositData
import com.evrimex.threecommas.models.accounts.Leverage
import com.evrimex.threecommas.models.accounts.LeverageData
import com.evrimex.threecommas.models.accounts.PortfolioEntry
import com.evrimex.threecommas.models.accounts.TransactionRequest
import com.evrimex.threecommas.models.accounts.TransferData
import com.evrimex.threecommas.models.accounts.WithdrawData
import com.evrimex.threecommas.models.trades.TradingAccount
import com.evrimex.threecommas.models.trades.TradingInfo
import com.evrimex.threecommas.models.trades.TradingPair
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt
import app.converters.Converter
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.math.BigDecimal
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import java.time.OffsetDateTime
import javax.crypto.Cipher
import javax.inject.Inject
import io.reactivex.subjects.PublishSubject
import app.repos.DataSource
import app.market.net.AccountNet
import app.market.net.SmartTradeType
import app.portfolio.AccountPortfolioDao
import app.portfolio.AccountPortfolioEntry
import rx.ext.subscribeOnIo
import accounts.summary.AccountSummaryDao
import app.summary.AccountSummaryEntity
import db.portfolio.SummaryAccountPortfolioEntryEntity
import app.billing.DocumentFormat

/**
 * Scoped with RootScope, so the two subjects and the mutable fields below are shared by every
 * holder of this instance.
 */
@RootScope
class AccountsRepo @Inject constructor(
    private val db: AppDb,
    private val net: CommasNetApi,
    private val userRepo: UserRepoImpl,
    private val prefs: UserPrefsRepoImpl,
    private val dtoConverter: Converter,
    val eventsInteractor: EventsInteractor,
    private val appConfig: AppConfig,
) {

    /**
     * PublishSubject does not replay: a subscriber gets only accounts passed to
     * notifyAccountChanged after it subscribed. It is fed by saveAccount, accountNet2 and
     * accountSummaryNet.
     */
    val accountSubject: PublishSubject<Account> = PublishSubject.create()
    /**
     * Receives the id of each account deleted through removeAccount, after the local row is gone.
     * Like accountSubject, it does not replay.
     */
    val accountIdSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * A getter rather than a stored field: each use calls db.accountsDao() again. The three DAO
     * properties below work the same way.
     */
    private val accountDao: AccountsDao get() = db.accountsDao()

    private val chartDao: AccountChartDao get() = db.accountChartDao()

    private val portfolioDao: AccountPortfolioDao get() = db.accountPortfolioDao()

    private val summaryCache: AccountSummaryDao get() = db.accountSummaryDao()

    var lastSelectedAccountId = -1

    var oauthState: String? = null

    /**
     * Reads every cached account once and keeps only those matching the current trading mode. In
     * REAL mode paper-trading accounts are dropped. In any other mode only paper-trading accounts
     * remain.
     */
    fun accountsCache2(): Single<List<Account>> {
        return accountDao.getAll()
            .map { it.map { dtoConverter.convert(it, Account::class.java) } }
            .map {
                // prefs.currentMode is read when the list is mapped, not when this Single is
                // built, so a mode switch between building and subscribing takes effect.
                it.filter { account ->
                    if (prefs.currentMode == DocumentFormat.REAL) !account.isPaperTrading else account.isPaperTrading
                }
            }
            .subscribeOnIo()
    }

    /**
     * The aggregate account is stored in the summary cache under the fixed key "summary", which is
     * the same key that accountSummaryNet writes.
     */
    private fun accountSummaryCache(): Single<Account> {
        return summaryCache.getAccountSummary("summary")
            .map { dtoConverter.convert(it, Account::class.java) }
            .subscribeOnIo()
    }

    /**
     * Emits a single account read from the DAO. getAccountByMode and tradingPairInfo build on it.
     */
    private fun accountCache(accountId: Int): Single<Account> {
        return accountDao.findById(accountId)
            .map { dtoConverter.convert(it, Account::class.java) }
            .subscribeOnIo()
    }

    /**
     * Same mode filter as accountsCache2, but applied to every emission of the DAO's observing
     * Flowable. The current mode is therefore re-read for each new list.
     */
    fun accountsChanges2(): Flowable<List<Account>> {
        return accountDao.observeAll()
            .map { it.map { dtoConverter.convert(it, Account::class.java) } }
            .map {
                it.filter { account ->
                    if (prefs.currentMode == DocumentFormat.REAL) !account.isPaperTrading else account.isPaperTrading
                }
            }
            .subscribeOnIo()
    }

    /**
     * accountId is a String so that the aggregate "summary" id and numeric ids stringified by
     * callers share this path.
     */
    private fun chartDataCache2(accountId: String): Flowable<List<AccountChartData>> {
        return chartDao.observeChartData(accountId)
            .map { it.map { dtoConverter.convert(it, AccountChartData::class.java) } }
            .subscribeOnIo()
    }

    /**
     * Turns the DAO's one-shot read into a Flowable, so it can be merged or concatenated with the
     * network stream in getPortfolio.
     */
    private fun portfolioCache2(accountId: Int): Flowable<List<PortfolioEntry>> {
        return portfolioDao.getEntriesForAccount(accountId)
            .toFlowable()
            .map { it.map { dtoConverter.convert(it, PortfolioEntry::class.java) } }
            .subscribeOnIo()
    }

    /**
     * Reads the aggregate portfolio rows stored under the "summary" key by portfolioSummaryNet2.
     */
    private fun portfolioSummaryCache2(): Flowable<List<PortfolioEntry>> {
        return summaryCache.getPortfolioEntries("summary")
            .toFlowable()
            .map { it.map { dtoConverter.convert(it, PortfolioEntry::class.java) } }
            .subscribeOnIo()
    }

    /**
     * Shared tail for flows that return a fresh account list. It stores the list, refreshes the
     * user from the network and announces the first account.
     */
    private fun loadAccountsList(listSingle: Single<List<AccountNet>>): Single<List<Account>> {
        // The network list is stored first, so the DB holds the accounts before the user refresh
        // runs.
        return listSingle
            .map { storeAccounts(it) }
            .flatMap { accounts ->
                userRepo.user(DataSource.NET).firstOrError()
                    .map { accounts }
                    .onErrorReturn { accounts }
            }
            .map {
                // Only the first account in the list triggers AccountAdded. An empty list
                // dispatches nothing and still succeeds.
                it.firstOrNull()?.let { account ->
                    eventsInteractor.dispatchEvent(AppEvent.AccountAdded(account.marketCode))
                }
                // The account list passes through unchanged. A failed user refresh was already
                // swallowed by onErrorReturn, so only the account request itself can fail this
                // Single.
                it
            }
            .subscribeOnIo()
    }

    /**
     * Streams the DAO's dashboard-visibility holders directly, with no conversion to models.
     */
    fun getAccountSummaries(): Flowable<List<AccountsDao.IdShownOnDashboardHolder>> {
        return accountDao.allIdsShownOnDashboard
            .subscribeOnIo()
    }

    /**
     * Updates an existing account on the server, then mirrors the response into the DB. A null
     * argument is passed on as null. isShown is applied only locally, and emitUpdate decides
     * whether AccountUpdated is dispatched.
     */
    fun updateAccountOuter2(
        id: Int,
        name: String? = null,
        apiKey: String? = null,
        api_secret: String? = null,
        passphrase: String? = null,
        subaccount_name: String? = null,
        liqFee: String? = null,
        account_type: String? = null,
        enabled: Boolean? = null,

        isShown: Boolean? = null,

        emitUpdate: Boolean = false,
    ): Completable {
        // getPlans is called first only to obtain the server's public key for encrypting
        // api_secret. A missing key or an empty secret makes encryptWithPublicKey return null.
        return net.getPlans()
            .flatMap {
                // The request goes through createBotWithOptions with the account id, so the server
                // response describes the updated account.
                net.createBotWithOptions(
                    id,
                    name,
                    apiKey,
                    encryptWithPublicKey(it.publicKey ?: "", api_secret ?: ""),
                    passphrase, subaccount_name, account_type, liqFee, enabled
                )
            }
            .doOnSuccess {
                // Blocks inside doOnSuccess until the DB row is updated from the response, so the
                // copy below starts from the stored values.
                val info = updateAccountFromNet(it).blockingGet()

                // A null isShown keeps the stored flag. For example, isShown = false on an account
                // shown on the dashboard hides it, while null leaves it shown.
                info.copy(isShownOnDashboard = isShown ?: info.isShownOnDashboard)
                    .also { updated -> saveAccount(updated, emitUpdate = emitUpdate).blockingGet() }
            }
            .ignoreElement()
            .subscribeOnIo()
    }

    /**
     * Passes the account id and purpose to the API and converts each returned item to
     * CurrencyNetworks. Nothing is cached.
     */
    fun networksInfo2(accountId: Int, purpose: String): Single<List<CurrencyNetworks>> {
        return net.getNotificationsByPurpose(accountId, purpose)
            .map { it.map { dtoConverter.convert(it, CurrencyNetworks::class.java) } }
            .subscribeOnIo()
    }

    /**
     * Converts each item of the pair-summary response to LeverageData. Neither the pair nor the
     * result is stored.
     */
    fun leverageOptions2(id: Int, pair: String): Single<List<LeverageData>> {
        return net.getPairSummary(id, pair)
            .map { it.map { dtoConverter.convert(it, LeverageData::class.java) } }
            .subscribeOnIo()
    }

    /**
     * The request result itself is discarded. After it succeeds, the account is reloaded from the
     * network, which also updates the DB and accountSubject, and the event carries the reloaded
     * account's id.
     */
    fun sellToUsd2(id: Int): Single<Account> {
        return net.getMarketTicks(id)
            .flatMap { getAccountByMode(id, DataSource.NET).singleOrError() }
            .doOnSuccess { eventsInteractor.dispatchEvent(AppEvent.SellAllCoinsToUSDTRequestSent(it.id)) }
            .subscribeOnIo()
    }

    /**
     * Emits the cached account ids on each DAO change, unfiltered by trading mode.
     */
    fun getCachedAccountIds(): Flowable<List<Int>> {
        return accountDao.allIdsChanges
            .subscribeOnIo()
    }

    /**
     * Aggregate chart under the fixed "summary" id, through the same cache and network paths as a
     * single account.
     */
    fun summaryChartData(loadingMode: DataSource): Flowable<List<AccountChartData>> {
        return chartData("summary", loadingMode)
    }

    /**
     * For NET the network Single becomes a one-item Flowable. For CACHE_NET, items from the cache
     * and the network are interleaved in arrival order, so either may come first.
     */
    private fun chartData(accountId: String, loadingMode: DataSource): Flowable<List<AccountChartData>> {
        return when (loadingMode) {
            DataSource.CACHE -> chartDataCache2(accountId)
            DataSource.NET -> chartDataNet2(accountId).toFlowable()
            // mergeWith subscribes to the network request alongside the cache stream.
            DataSource.CACHE_NET -> chartDataCache2(accountId).mergeWith(chartDataNet2(accountId).toFlowable())
        }
    }

    /**
     * Converts the quota response to TradingInfo and wraps it in TradingInfoPairSortB before
     * emitting.
     */
    fun accountSellInfo2(id: Int, limitType: SmartTradeType): Single<TradingInfo> {
        return net.getLimitQuota(id, limitType)
            .map { dtoConverter.convert(it, TradingInfo::class.java) }
            .map { TradingInfoPairSortB(it) }
            .subscribeOnIo()
    }

    /**
     * Copies the account's capability flags and coin data into a TradingAccount. The logo goes
     * through LogosKt.getUrlOrEmpty.
     */
    private fun toTradingAccount(account: Account): TradingAccount {
        return TradingAccount(
            account.id,
            account.name,
            account.marketCode,
            account.isMarketBuySupported,
            account.isMarketSellSupported,
            account.isConditionalBuySupported,
            account.isSimpleBotsSupported,
            account.isCompositeBotsSupported,
            account.isGridBotsSupported,
            account.isBotsTTPSupported,
            account.isBotsTSLSupported,
            account.supportedMarketType,
            LogosKt.getUrlOrEmpty(account.logo),
            account.amountPrimaryCoin,
        )
    }

    /**
     * Defaults to the cache. isAccId selects the network endpoint only when mode reaches the
     * network, as explained in accountNet2.
     */
    fun tradingAccount2(id: Int, mode: DataSource = DataSource.CACHE, isAccId: Boolean = true): Flowable<TradingAccount> {
        return getAccountByMode(id, mode, isAccId)
            .map { toTradingAccount(it) }
    }

    /**
     * Needs the cached account for its marketCode. For example, fromCode "BTC" and toCode "USDT"
     * give the pair name "BTC_USDT", which is sent with that marketCode and then paired with the
     * response for conversion.
     */
    fun tradingPairInfo(id: Int, fromCode: String, toCode: String, limitType: SmartTradeType?): Single<TradingPair> {
        // The cached account as a Single: the request runs on the read's io thread, which cancelling a Flowable's read interrupts.
        return accountCache(id)
            .flatMap { net.getPairInfo("${fromCode}_$toCode", it.marketCode, limitType) }
            .map { dtoConverter.convert("${fromCode}_$toCode" to it, TradingPair::class.java) }
            .subscribeOnIo()
    }

    /**
     * Mirrors accountSellInfo2, using the limit-usage request and TradingInfoPairSortA.
     */
    fun accountBuyInfo2(id: Int, limitType: SmartTradeType): Single<TradingInfo> {
        return net.getLimitUsage(id, limitType)
            .map { dtoConverter.convert(it, TradingInfo::class.java) }
            .map { TradingInfoPairSortA(it) }
            .subscribeOnIo()
    }

    /**
     * Converts the API-keys response to TransferData. Nothing is cached.
     */
    fun transferData2(): Single<TransferData> {
        return net.getApiKeys()
            .map { dtoConverter.convert(it, TransferData::class.java) }
            .subscribeOnIo()
    }

    /**
     * The deep link built here for exchangeId is the same one completeExchangeConnect sends. A
     * null url in the response is emitted as an empty string, not as an error.
     */
    fun fetchAuthUrl(exchangeId: String): Single<String> {
        return net.exchangeOAuthCode(exchangeId, appConfig.buildFastConnectDeepLink(exchangeId))
            .map { it.url.orEmpty() }
            .subscribeOnIo()
    }

    /**
     * Returns an empty list when currentLeverage is absent or the converter yields null. The cast
     * to List<Leverage> is unchecked, so element types are not verified here.
     */
    fun currentLeverages2(id: Int, pair: String): Single<List<Leverage>> {
        return net.getPairSettings(id, pair)
            .map {
                it.currentLeverage?.let { leverages ->
                    dtoConverter.convert(leverages, List::class.java) as List<Leverage>?
                } ?: emptyList()
            }
            .subscribeOnIo()
    }

    /**
     * Finishes the connect flow started by fetchAuthUrl. It sends the code, state and the same
     * deep link, then stores the returned accounts through loadAccountsList. brk may be null and
     * is passed on as is.
     */
    fun completeExchangeConnect(exchangeId: String, code: String, state: String, brk: String?): Single<List<Account>> {
        return loadAccountsList(
            net.getExchangeAuthLink(
                exchangeId,
                code,
                state,
                appConfig.buildFastConnectDeepLink(exchangeId),
                brk,
            )
        ).subscribeOnIo()
    }

    /**
     * Completes once the first user emission from the network arrives, and fails if the user
     * stream errors first.
     */
    fun refreshUser(): Completable {
        return userRepo.user(DataSource.NET).firstOrError().ignoreElement().subscribeOnIo()
    }

    /**
     * Converts each available account type to ConnectableAccount.
     */
    fun connectableAccounts2(): Single<List<ConnectableAccount>> {
        return net.getAccountTypes()
            .map { it.map { dtoConverter.convert(it, ConnectableAccount::class.java) } }
            .subscribeOnIo()
    }

    /**
     * Converts each item of the transfer-history response to TransactionRequest.
     */
    fun withdrawHistory2(accountId: Int): Single<List<TransactionRequest>> {
        return net.getTransferHistory(accountId)
            .map { it.map { dtoConverter.convert(it, TransactionRequest::class.java) } }
            .subscribeOnIo()
    }

    /**
     * Local cleanup runs only after the server call completes. A failed request leaves the DB row,
     * the subject and the events untouched.
     */
    fun removeAccount(accountId: Int): Completable {
        return net.cancelSubscription(accountId)
            .doOnComplete {
                // The row is deleted before listeners are told, so a subscriber that re-reads the
                // DB no longer finds the account.
                accountDao.deleteAccountById(accountId)
                notifyAccountRemoved(accountId)
                eventsInteractor.dispatchEvent(AppEvent.AccountRemoved(accountId))
            }
            .subscribeOnIo()
    }

    /**
     * Same DataSource dispatch as chartData. With CACHE_NET, the cached and network lists are
     * merged and may arrive in either order.
     */
    fun getPortfolio(accountId: Int, mode: DataSource): Flowable<List<PortfolioEntry>> {
        return when (mode) {
            DataSource.CACHE -> portfolioCache2(accountId)
            DataSource.NET -> portfolioNet2(accountId)
            DataSource.CACHE_NET -> portfolioCache2(accountId).mergeWith(portfolioNet2(accountId))
        }
    }

    /**
     * Creates a new account on the server from a type and credentials, then hands the response to
     * the notifier and to the user repository.
     */
    fun createAccount(
        type: String,
        name: String,
        key: String?,
        secret: String?,
        pwd: String?,
        passPhrase: String?,
        sub: String?,
        liquidationFees: String?,
    ): Completable {
        // Dispatched when createAccount is called, before subscription, so it fires even if the
        // returned Completable is never subscribed or later fails.
        eventsInteractor.dispatchEvent(AppEvent.AccountAddClicked(type))

        // As in updateAccountOuter2, the plans response supplies the public key used to encrypt
        // the secret. Only secret is encrypted, while key, pwd and passPhrase are sent as given.
        return net.getPlans()
            .flatMap {
                net.createBotByType(
                    type,
                    name,
                    key,
                    encryptWithPublicKey(it.publicKey ?: "", secret ?: ""),
                    pwd,
                    passPhrase,
                    sub,
                    liquidationFees,
                )
            }
            .doOnSuccess { account -> AccountAddedNotifier(key, this)(account) }
            .flatMap { userRepo.handleUser2(it) }
            .ignoreElement()
            .subscribeOnIo()
    }

    /**
     * The renamed account from the server is written to the DB first. AccountRenamed then carries
     * the stored model.
     */
    fun renameAccount(accountId: Int, name: String): Single<Account> {
        return net.renameBot(accountId, name)
            .map { updateAccountFromNet(it).blockingGet() }
            .doOnSuccess { eventsInteractor.dispatchEvent(AppEvent.AccountRenamed(it)) }
            .subscribeOnIo()
    }

    /**
     * isAccId true looks the account up with getOrderById(id). Otherwise getById receives the id
     * as a string. Either response updates the DB and is pushed to accountSubject.
     */
    private fun accountNet2(id: Int, isAccId: Boolean): Single<Account> {
        return (if (isAccId) net.getOrderById(id) else net.getById(id.toString()))
            .map { updateAccountFromNet(it).blockingGet() }
            .doOnSuccess(this@AccountsRepo::notifyAccountChanged)
            .subscribeOnIo()
    }

    /**
     * With CACHE_NET the cached account is emitted first and the network account after it, and
     * distinctUntilChanged drops the second when it equals the first. If the cache Single errors,
     * concatWith never subscribes to the network part.
     */
    fun getAccountByMode(id: Int, mode: DataSource = DataSource.CACHE, isAccId: Boolean = true): Flowable<Account> {
        return when (mode) {
            DataSource.CACHE -> accountCache(id).toFlowable()
            DataSource.NET -> accountNet2(id, isAccId).toFlowable()
            DataSource.CACHE_NET -> accountCache(id).concatWith(accountNet2(id, isAccId)).distinctUntilChanged()
        }
            .subscribeOnIo()
    }

    /**
     * Aggregate balance history under the "summary" id. A null dateTo is passed to the API as
     * null.
     */
    fun summaryBalanceChart(dateFrom: OffsetDateTime, dateTo: OffsetDateTime? = null): Single<List<BalanceChartEntry>> {
        return fetchBalanceChart("summary", dateFrom, dateTo)
            .subscribeOnIo()
    }

    /**
     * Same request as summaryBalanceChart, with the numeric id as a string. Results are not
     * cached.
     */
    fun getBalanceChart(id: Int, dateFrom: OffsetDateTime, dateTo: OffsetDateTime? = null): Single<List<BalanceChartEntry>> {
        return fetchBalanceChart(id.toString(), dateFrom, dateTo)
            .subscribeOnIo()
    }

    /**
     * Requests the wallet address for the currency and network and converts it to DepositData.
     */
    fun depositData(id: Int, currency: String, network: String): Single<DepositData> {
        return net.getWalletAddress(id, currency, network)
            .map { dtoConverter.convert(it, DepositData::class.java) }
            .subscribeOnIo()
    }

    /**
     * Converts each deposit record to TransactionRequest.
     */
    fun depositHistory2(accountId: Int): Single<List<TransactionRequest>> {
        return net.getDeposits(accountId)
            .map { it.map { dtoConverter.convert(it, TransactionRequest::class.java) } }
            .subscribeOnIo()
    }

    /**
     * Requests the account's balance for one currency and converts it to WithdrawData.
     */
    fun withdrawData2(accountId: Int, currency: String): Single<WithdrawData> {
        return net.getBalanceForCurrency(accountId, currency)
            .map { dtoConverter.convert(it, WithdrawData::class.java) }
            .subscribeOnIo()
    }

    /**
     * Sends the withdrawal and converts the created request. other is optional and passed through
     * as null when absent.
     */
    fun withdraw2(id: Int, currency: String, amount: BigDecimal, address: String, network: String, other: String?): Single<TransactionRequest> {
        return net.createWithdrawal(id, currency, amount, address, network, other)
            .map { dtoConverter.convert(it, TransactionRequest::class.java) }
            .subscribeOnIo()
    }

    /**
     * Completes when the transferFunds request completes. Nothing is stored or dispatched.
     */
    fun previewExchange(currency: String, amount: BigDecimal, accountId: Int, targetDestination: Int): Completable {
        return net.transferFunds(currency, amount, accountId, targetDestination)
            .subscribeOnIo()
    }

    /**
     * Submits the OTP for the account and converts the server's reply to TransactionRequest.
     */
    fun confirmWithdrawOtp(accountId: Int, otp: String): Single<TransactionRequest> {
        return net.verifyOtp(accountId, otp)
            .map { dtoConverter.convert(it, TransactionRequest::class.java) }
            .subscribeOnIo()
    }

    /**
     * Same shape as sellToUsd2: after getBotEvents succeeds, the account is reloaded from the
     * network and SellAllCoinsToBTCRequestSend carries its id.
     */
    fun sellToBtc2(id: Int): Single<Account> {
        return net.getBotEvents(id)
            .flatMap { getAccountByMode(id, DataSource.NET).singleOrError() }
            .doOnSuccess { eventsInteractor.dispatchEvent(AppEvent.SellAllCoinsToBTCRequestSend(it.id)) }
            .subscribeOnIo()
    }

    /**
     * Emits the cached portfolio first. Then, for each account emitted from the cache, it switches
     * to a network portfolio load. Each list is deduplicated by currencyCode, keeping the first
     * entry per code.
     */
    fun getPortfolioWithRefresh(accountId: Int): Flowable<List<PortfolioEntry>> {
        // Built before the network part, so concatWith subscribes to it first and the cached list
        // always precedes network data.
        val beforeUpdate = getPortfolio(accountId, DataSource.CACHE)
        return beforeUpdate
            .concatWith(getAccountByMode(accountId).switchMap {
                // Errors are reported and then replaced with Flowable.never(), so a failed network
                // load neither ends nor errors the stream: it stays open after the cached list.
                getPortfolio(accountId, DataSource.NET)
                    .doOnError(NonConnectErrorReporter(this))
                    .onErrorResumeNext(Flowable.never())
            })
            .map { entries -> entries.distinctBy { it.currencyCode } }
            .subscribeOnIo()
    }

    /**
     * Builds on accountsCache2, so it applies the trading-mode filter before dropping accounts
     * whose API key is flagged invalid.
     */
    fun getValidAccounts(): Single<List<Account>> {
        return accountsCache2()
            .map { accounts -> accounts.filterNot { it.isApiKeyInvalid } }
            .subscribeOnIo()
    }

    /**
     * Same DataSource dispatch as getAccountByMode, applied to the aggregate summary account.
     */
    fun getAccount(mode: DataSource): Flowable<Account> {
        return when (mode) {
            DataSource.CACHE -> accountSummaryCache().toFlowable()
            DataSource.NET -> accountSummaryNet().toFlowable()
            DataSource.CACHE_NET -> accountSummaryCache().concatWith(accountSummaryNet()).distinctUntilChanged()
        }.subscribeOnIo()
    }

    /**
     * Summary counterpart of getPortfolio, with the same merge behavior for CACHE_NET.
     */
    fun portfolioSummary(mode: DataSource): Flowable<List<PortfolioEntry>> {
        return when (mode) {
            DataSource.CACHE -> portfolioSummaryCache2()
            DataSource.NET -> portfolioSummaryNet2()
            DataSource.CACHE_NET -> portfolioSummaryCache2().mergeWith(portfolioSummaryNet2())
        }
    }

    /**
     * The network rows are converted to entities and replace the "summary" rows before being
     * converted to models. The returned list therefore goes through the same entity-to-model
     * conversion as the cached one.
     */
    private fun portfolioSummaryNet2(): Flowable<List<PortfolioEntry>> {
        return net.getAccountPositions("summary")
            .map { it.map { dtoConverter.convert(it, SummaryAccountPortfolioEntryEntity::class.java) } }
            .doOnSuccess { summaryCache.replaceAccountEntries("summary", it) }
            .toFlowable()
            .map { it.map { dtoConverter.convert(it, PortfolioEntry::class.java) } }
            .subscribeOnIo()
    }

    /**
     * Same store-then-convert path as portfolioSummaryNet2, but keyed by the numeric account id.
     */
    private fun portfolioNet2(accountId: Int): Flowable<List<PortfolioEntry>> {
        return net.getAccountPositions(accountId.toString())
            .map { it.map { dtoConverter.convert(it, AccountPortfolioEntry::class.java) } }
            .doOnSuccess { portfolioDao.replaceForAccount(accountId, it) }
            .toFlowable()
            .map { it.map { dtoConverter.convert(it, PortfolioEntry::class.java) } }
            .subscribeOnIo()
    }

    /**
     * Converts network accounts to entities, inserts them all, and converts the same entities to
     * models. The caller therefore gets exactly what was written.
     */
    private fun storeAccounts(list: List<AccountNet>): List<Account> {
        return list.map { dtoConverter.convert(it, AccountEntity::class.java) }
            .also {
                accountDao.insertAll(it)
                // The relay receives the first account's primary-coin currency, or an empty string
                // when the list is empty or that currency is null.
                prefs.primaryCoinRelay.accept(list.firstOrNull()?.amountPrimaryCoin?.currency.orEmpty())
            }
            .map { dtoConverter.convert(it, Account::class.java) }
    }

    /**
     * Replaces the stored chart for accountId before converting, so cache observers and this
     * caller see the same data.
     */
    private fun chartDataNet2(accountId: String): Single<List<AccountChartData>> {
        return net.getAccountBalances(accountId)
            .map { it.map { dtoConverter.convert(it, AccountChartEntity::class.java) } }
            .doOnSuccess { chartDao.replaceChartData(accountId, it) }
            .map { it.map { dtoConverter.convert(it, AccountChartData::class.java) } }
            .subscribeOnIo()
    }

    /**
     * Fetches balance history on demand. The results are converted but never written to any DAO.
     */
    private fun fetchBalanceChart(accountId: String, dateFrom: OffsetDateTime, dateTo: OffsetDateTime?): Single<List<BalanceChartEntry>> {
        return net.getAccountHistory(accountId, dateFrom, dateTo)
            .map { it.map { dtoConverter.convert(it, BalanceChartEntry::class.java) } }
            .subscribeOnIo()
    }

    /**
     * Loads the aggregate account by the fixed "summary" id and stores it as the summary entity.
     * It updates the primary-coin relay and pushes the converted account to accountSubject.
     */
    private fun accountSummaryNet(): Single<Account> {
        return net.getById("summary")
            .map { dtoConverter.convert(it, AccountSummaryEntity::class.java) }
            .doOnSuccess {
                summaryCache.insertAccountSummary(it)
                prefs.primaryCoinRelay.accept(it.primaryCoinCode.orEmpty())
            }
            .map {
                // Pushed to accountSubject even though this is the aggregate account, so
                // subscribers may receive it alongside per-account changes.
                dtoConverter.convert(it, Account::class.java).also {
                    notifyAccountChanged(it)
                }
            }
            .subscribeOnIo()
    }

    /**
     * Writes the account to the DB, then notifies. AccountUpdated is dispatched only when
     * emitUpdate is true, but accountSubject is always notified. The Single emits the same account
     * object it received.
     */
    fun saveAccount(account: Account, emitUpdate: Boolean): Single<Account> {
        return Single.fromCallable {
            accountDao.update(dtoConverter.convert(account, AccountEntity::class.java))
            if (emitUpdate) {
                eventsInteractor.dispatchEvent(AppEvent.AccountUpdated(account.id))
            }
            notifyAccountChanged(account)
            account
        }.subscribeOnIo()
    }

    // Returns null for an empty key or value; if encryption fails, the error is rethrown
    private fun encryptWithPublicKey(publicKey: String, data: String): String? {
        // With an empty secret or key, null is sent in place of the secret.
        if (publicKey.isEmpty() || data.isEmpty()) return null

        var encrypted = data
        try {
            // Produces the lowercase hex of an RSA ciphertext. PKCS#1 v1.5 padding limits data to
            // the key's byte length minus 11: 245 UTF-8 bytes for a 2048-bit key. Longer data
            // makes doFinal throw, and the exception is rethrown.
            val cleanKey = stripPemKey(publicKey)
            val keyBytes = Base64.decode(cleanKey, Base64.DEFAULT)
            // After the PEM markers are stripped, the Base64 body is read as an X.509
            // SubjectPublicKeyInfo structure.
            val spec = X509EncodedKeySpec(keyBytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            val publicKeyObj = keyFactory.generatePublic(spec) as RSAPublicKey

            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKeyObj)
            // The ciphertext is as long as the key's modulus, so a 2048-bit key yields 256 bytes,
            // which become 512 hex characters.
            encrypted = bytesToHex(cipher.doFinal(data.toByteArray()))
        } catch (e: Exception) {
            // The stack trace is printed and the exception is rethrown, so the enclosing flatMap
            // fails the calling Completable.
            e.printStackTrace()
            throw e
        }
        return encrypted
    }

    /**
     * Removes the BEGIN and END public-key markers and the platform line separator, leaving only
     * the Base64 body.
     */
    private fun stripPemKey(publicKey: String): String {
        val cleanKey = publicKey.replace("-----BEGIN PUBLIC KEY-----", "")
        // Remove line breaks
        return cleanKey.replace(Regex(System.lineSeparator()), "")
            .replace("-----END PUBLIC KEY-----", "")
    }

    /**
     * Each byte becomes two lowercase hex digits, with negative bytes rendered unsigned: bytes
     * 0x0a and 0xff give "0aff".
     */
    private fun bytesToHex(bytes: ByteArray): String {
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * Deferred until subscription. Callers run it with blockingGet inside their own operators, so
     * the DB write happens on the thread running that operator.
     */
    private fun updateAccountFromNet(accountNet: AccountNet): Single<Account> {
        return Single.fromCallable {
            // The result of updateAccount is converted to the returned model, and the primary-coin
            // relay is updated from the network account in between.
            accountDao.updateAccount(dtoConverter.convert(accountNet, AccountEntity::class.java))
                .also { prefs.primaryCoinRelay.accept(accountNet.amountPrimaryCoin?.currency.orEmpty()) }
                .let { dtoConverter.convert(it, Account::class.java) }
        }
    }

    /**
     * Emits the removed id to accountIdSubject. It is called only from removeAccount, after the
     * row is deleted.
     */
    private fun notifyAccountRemoved(id: Int) {
        accountIdSubject.onNext(id)
    }

    /**
     * Emits to accountSubject on the calling thread, which is the thread running the calling
     * operator.
     */
    private fun notifyAccountChanged(account: Account) {
        accountSubject.onNext(account)
    }
}
