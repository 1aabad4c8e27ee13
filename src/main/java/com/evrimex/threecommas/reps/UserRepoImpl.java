/*
 * Repository for the signed-in user: it calls CommasNetApi for profile, subscription, plan,
 * payment, notification and agreement data, converts each network model to an app model with the
 * shared Converter, and keeps the cached user and its accounts in AppDb. Profile writes go through
 * updateUser, which saves the entity in a transaction and syncs mode and filter prefs, then lets
 * UserDtoHandler publish changes and SubscriptionMerger add subscription details. Three Rx streams
 * carry mode changes, cancelled bot ids and logout signals to whoever subscribes. Returned streams
 * are wrapped with the subscribe...OnIo helpers from RxExtensionsKt.
 */
package com.evrimex.threecommas.reps;

import androidx.annotation.NonNull;

import app.account.AccountEntity;
import app.account.AccountsDao;

import app.billing.AgreementType;
import app.billing.LoginProvider;
import app.billing.PaymentGatewayResponse;
import app.billing.PlanTier;
import billing.UserAgreements;
import billing.SubRecordsFilter;
import billing.SubRecordsSortBy;
import app.billing.DocumentFormat;

import botinfo.BotInfoDao;

import app.api.models.CurrentUserResponseNet;
import app.api.models.NotificationNet;
import app.api.models.PaymentGatewayResponseNet;
import app.api.models.PromocodeNet;
import app.api.models.SubRecordNet;
import app.api.models.SubRecordsNet;
import app.api.models.SubscriptionPlanNet;
import app.api.models.SubscriptionPlanPaymentNet;
import app.api.models.TwoFAKeyNet;
import app.api.models.UserProfileNet;
import com.evrimex.threecommas.api.commas.models.user.UserSubscriptionNet;
import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.db.AppDb;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.models.bots.BotsFilter;
import com.evrimex.threecommas.models.deals.DealsFilter;
import com.evrimex.threecommas.models.subscriptions.SubscriptionPeriod;
import com.evrimex.threecommas.models.subscriptions.SubscriptionPlan;
import com.evrimex.threecommas.models.subscriptions.SubscriptionPlanPayment;

import commas.api.monolith.models.user.Notification;
import commas.api.monolith.models.user.Promocode;
import commas.api.monolith.models.user.SubRecord;
import commas.api.monolith.models.user.TwoFAKey;
import commas.api.monolith.models.user.User;
import commas.api.monolith.models.user.UserSubscription;

import app.converters.Converter;

import numbers.NumberFormatter;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import io.reactivex.subjects.PublishSubject;

import app.repos.DataSource;

import app.market.net.AccountNet;

import kotlin.collections.MapsKt;

import rx.ext.RxExtensionsKt;

import stats.AppFeatureStatsDao;

import app.summary.db.SummaryStatsDao;

import app.user.UserDao;
import app.user.UserEntity;

import app.version.AppVersionDeprecationInfo;

@RootScope
public final class UserRepoImpl {
    public static final Companion Companion = new Companion();
    private final AppDb db;
    private final CommasNetApi net;
    private final UserPrefsRepoImpl prefsRepo;
    private final Converter dtoConverter;
    private final EventsInteractor eventsInteractor;
    /**
     * Mode changes found by UserDtoHandler; a relay never terminates and replays nothing, so only
     * subscribers present at emission see a value.
     */
    private final PublishRelay<DocumentFormat> userModeSubject = PublishRelay.create();
    /**
     * Fed by emitUserId; cancelSubscription pushes a cancelled bot id here. Late subscribers miss
     * earlier ids.
     */
    private final PublishSubject<Integer> userIdSubject = PublishSubject.create();
    /**
     * Fed by emitLoggedOut with TRUE; cancelCurrentSubscription signals through it after a
     * successful cancellation.
     */
    private final PublishSubject<Boolean> completionSubject = PublishSubject.create();

    @Inject
    public UserRepoImpl(
            AppDb db,
            CommasNetApi net,
            UserPrefsRepoImpl prefsRepo,
            Converter dtoConverter,
            EventsInteractor eventsInteractor
    ) {
        this.db = db;
        this.net = net;
        this.prefsRepo = prefsRepo;
        this.dtoConverter = dtoConverter;
        this.eventsInteractor = eventsInteractor;
    }

    @NonNull
    public UserDao getUserDao() {
        return db.userDao();
    }

    @NonNull
    UserPrefsRepoImpl getPrefs() {
        return prefsRepo;
    }

    /**
     * Hands the mode relay to UserDtoHandler, which pushes each changed mode into it.
     */
    @NonNull
    PublishRelay<DocumentFormat> getUserIdRelay() {
        return userModeSubject;
    }

    /**
     * The accessor names here do not match the DAOs they return; clearUserData empties the four
     * tables behind these accessors.
     */
    @NonNull
    public SummaryStatsDao getSettingsStore() {
        return db.summaryStatsDao();
    }

    @NonNull
    public AccountsDao getPortfolioDao() {
        return db.accountsDao();
    }

    @NonNull
    public AppFeatureStatsDao getDealsDao() {
        return db.appFeatureStatsDao();
    }

    @NonNull
    public BotInfoDao getAccountDao() {
        return db.botInfoDao();
    }

    public void emitUserId(int userId) {
        userIdSubject.onNext(userId);
    }

    public void emitLoggedOut() {
        completionSubject.onNext(Boolean.TRUE);
    }

    public PublishSubject<Integer> getUserIdSubject() {
        return userIdSubject;
    }

    public PublishSubject<Boolean> getCompletionSubject() {
        return completionSubject;
    }

    public Single<Boolean> hasUserId() {
        // The prefs are read when hasUserId is called, not on subscription, because Single.just
        // takes an already computed value.
        return RxExtensionsKt.subscribeSingleOnIo(Single.just(prefsRepo.getMainSelectedAccountId() != null));
    }

    public Observable<DocumentFormat> getUserModeFlow() {
        return RxExtensionsKt.subscribeObservableOnIo(userModeSubject);
    }

    @NonNull
    public Single<User> handleUser(@NonNull UserProfileNet user) {
        // A profile whose id is among the cached ids goes through updateUser and keeps its row;
        // any other id is inserted by setNewUser, which can evict an older cached user.
        return getUserDao()
                .getAllUserIds()
                .map(ids -> ids.contains(user.getId()))
                .flatMap((isCachedUser) -> isCachedUser ? updateUser(user) : setNewUser(user));
    }

    /**
     * The signed-in user's profile as an account change returns it: its row is refreshed through
     * updateUser, which keeps the stored auth token.
     */
    @NonNull
    public Single<User> handleUser2(@NonNull UserProfileNet user) {
        return updateUser(user);
    }

    @NonNull
    public Completable setLocale(@NonNull String locale) {
        return net.setLocale(locale);
    }

    @NonNull
    public UserEntity saveNewUser(@NonNull UserProfileNet user) {
        // Written before and outside the transaction, so it remains set even if the save below
        // throws.
        prefsRepo.setLastSelectedAccountId(user.getId());

        // User row and accounts are written in one runInTransaction call; it returns Object here,
        // hence the cast.
        Object entity = db.runInTransaction(() -> storeNetUser(this, user));

        return (UserEntity) entity;
    }

    /**
     * Converts and saves the user, then its accounts; a null account list leaves stored accounts
     * untouched, while an empty list is still passed to mergeAccounts.
     */
    private static UserEntity storeNetUser(UserRepoImpl repo, UserProfileNet netUser) {
        final UserEntity entity = repo.dtoConverter.convert(netUser, UserEntity.class);
        repo.getUserDao().saveUser(entity);

        if (netUser.getAccounts() != null) {
            final List<AccountEntity> accounts = new ArrayList<>();
            for (AccountNet account : netUser.getAccounts()) {
                accounts.add(repo.dtoConverter.convert(account, AccountEntity.class));
            }
            repo.getPortfolioDao().mergeAccounts(accounts);
        }

        return entity;
    }

    @NonNull
    public UserEntity saveUserUpdate(@NonNull UserProfileNet user) {
        Object entity = db.runInTransaction(() -> replaceNetUser(this, user));

        return (UserEntity) entity;
    }

    /**
     * Same steps as storeNetUser, but the row is written with updateAuthorizedUser instead of
     * saveUser.
     */
    private static UserEntity replaceNetUser(UserRepoImpl repo, UserProfileNet netUser) {
        final UserEntity entity = repo.dtoConverter.convert(netUser, UserEntity.class);
        repo.getUserDao().updateAuthorizedUser(entity);

        if (netUser.getAccounts() != null) {
            final List<AccountEntity> accounts = new ArrayList<>();
            for (AccountNet account : netUser.getAccounts()) {
                accounts.add(repo.dtoConverter.convert(account, AccountEntity.class));
            }
            repo.getPortfolioDao().mergeAccounts(accounts);
        }

        return entity;
    }

    @NonNull
    public Completable sendPushToken(@NonNull final String token) {
        return hasUserId()
                .flatMapCompletable((it) -> it ? getNetApi().revokeToken(token) : Completable.complete());
    }

    @NonNull
    public Single<List<String>> getAvailableCurrencies() {
        return RxExtensionsKt.subscribeSingleOnIo(net.getAvailableCurrencies());
    }

    public Completable clearSession() {
        return RxExtensionsKt.subscribeCompletableOnIo(
                Completable.fromAction(() -> db.runInTransaction(this::clearUserData))
        );
    }

    private void clearUserData() {
        // Clear data
        getUserDao().updateAuthToken(NumberFormatter.format(prefsRepo.getMainSelectedAccountId()), null);
        getPortfolioDao().deleteAll();
        getSettingsStore().deleteAll();
        getDealsDao().deleteAll();
        getAccountDao().deleteAll();
    }

    public Completable cancelCurrentSubscription() {
        // Cancels with a null bot id; the logout signal follows cancelSubscription's own event and
        // is sent only when the call completes without error.
        return RxExtensionsKt.subscribeCompletableOnIo(cancelSubscription(null).doOnEvent(error -> {
            if (error == null) emitLoggedOut();
        }));
    }

    public Completable cancelSubscription(Integer botId) {
        return RxExtensionsKt.subscribeCompletableOnIo(net.deleteBot(botId)
                .doOnEvent(error -> {
                    if (error == null) {
                        getEvents().dispatchEvent(AppEvent.SubscriptionCancelled.INSTANCE);

                        if (botId != null) emitUserId(botId);
                    }
                }));
    }

    @NonNull
    public Single<List<Notification>> notifications() {
        final var mapper = (Function1<List<NotificationNet>, List<Notification>>)
                it -> {
                    // Each item from getBalances is converted one by one, keeping the response
                    // order.
                    final List<Notification> list = new ArrayList<>(it.size());
                    for (NotificationNet notification : it) {
                        list.add(this.dtoConverter.convert(notification, Notification.class));
                    }
                    return list;
                };

        return RxExtensionsKt.subscribeSingleOnIo(net.getBalances()
                .map(mapper::invoke));
    }

    @NonNull
    public Completable acknowledgeNotifications(@NonNull List<Notification> notifications) {
        return RxExtensionsKt.subscribeCompletableOnIo(net.markNotificationsRead(
                notifications
        ));
    }

    @NonNull
    public Single<User> setNewUser(@NonNull UserProfileNet user) {
        // Save, eviction check and conversion run in that order; conversion to User starts only
        // after any eviction has completed.
        return RxExtensionsKt.subscribeSingleOnIo(
                withUserCheck(Single.fromCallable(() -> saveNewUser(user)))
                        .map(it -> dtoConverter.convert(it, User.class))
        );
    }

    @NonNull
    public Single<UserEntity> withUserCheck(@NonNull Single<UserEntity> single) {
        // Runs after the wrapped Single has saved the entity, and blocks on the DAO id query
        // inside this flatMap.
        return single.flatMap((userEntity) -> {
            List<Integer> usersIds = getUserDao()
                    .getAllUserIds()
                    .blockingGet();

            // Once more than 10 users are cached, the first one is deleted
            if (usersIds.size() > 10) {
                // Example: 11 cached ids evict whichever id getAllUserIds lists first; 10 ids
                // evict nothing. At most one user is removed per call.
                int userToDeleteId = CollectionsKt.first(usersIds);

                // Emits the same saved entity once the delete completes, so callers still get the
                // new user.
                return getUserDao().deleteUser(userToDeleteId).toSingle(() -> userEntity);
            } else {
                return Single.just(userEntity);
            }
        });
    }

    @NonNull
    public Single<User> updateUser(@NonNull UserProfileNet user) {
        // Fresh false flags for each call; the callable below sets them and UserDtoHandler reads
        // them in doOnSuccess, so those two steps must keep this order.
        Ref.BooleanRef primaryCoinChanged = new Ref.BooleanRef();
        Ref.BooleanRef userModeChanged = new Ref.BooleanRef();

        final var handler = new UserDtoHandler(userModeChanged, this, primaryCoinChanged);

        final var mapper = (Function1<UserEntity, User>)
                it -> this.dtoConverter.convert(it, User.class);

        final var merger = new SubscriptionMerger(user, this);

        return RxExtensionsKt.subscribeSingleOnIo(Single
                .fromCallable(() -> {
                    final var currencyCode = user.getPrimaryDisplayCurrencyCode();
                    if (currencyCode != null) {
                        // Stays false when the profile has no currency code. Example: prefs coin
                        // "USD" and profile "BTC" set it true; equal codes set it false.
                        primaryCoinChanged.element = !currencyCode.equals(prefsRepo.getUserPrimaryCoin());
                    }

                    // Read before setCurrentMode overwrites it, so the comparison below still sees
                    // the previous mode.
                    final var currentMode = prefsRepo.getCurrentMode();
                    final var modeCode = user.getCurrentMode();
                    // Unknown or missing mode codes fall back to REAL
                    DocumentFormat userMode = DocumentFormat.REAL;
                    if (modeCode != null) {
                        try {
                            DocumentFormat match = null;
                            // The first format whose code equals modeCode; the thrown exception is
                            // caught at once, so a miss keeps REAL.
                            for (DocumentFormat candidate : DocumentFormat.values()) {
                                if (modeCode.equals(candidate.getCode())) {
                                    match = candidate;
                                    break;
                                }
                            }
                            if (match == null) {
                                throw new NoSuchElementException("Array contains no element matching the predicate.");
                            }
                            userMode = match;
                        } catch (Exception ignored) {
                        }
                    }
                    // Saved on every call, even when unchanged.
                    prefsRepo.setCurrentMode(userMode);
                    // Enum identity comparison; example: stored REAL and an unknown profile code
                    // resolve to REAL, so no change is flagged and no filters are touched.
                    userModeChanged.element = currentMode != userMode;

                    // On a mode change the deals, bots and grid bots filters are each rewritten
                    // from a copy of their stored value.
                    if (userModeChanged.element) {
                        prefsRepo.saveDealsFilter(
                                DealsFilter.copy$default(
                                        prefsRepo.loadDealsFilter(),
                                        null, null, null, 1, null
                                )
                        );
                        prefsRepo.saveBotsFilter(
                                BotsFilter.copy$default(
                                        prefsRepo.loadBotsFilter(),
                                        null, null, null, 3, null
                                )
                        );
                        prefsRepo.saveGridBotsFilter(
                                BotsFilter.copy$default(
                                        prefsRepo.loadGridBotsFilter(),
                                        null, null, null, 3, null
                                )
                        );
                    }

                    // This saved entity is what the handler and both map steps below receive.
                    return saveUserUpdate(user);
                })
                .doOnSuccess(handler::invoke)
                .map(mapper::invoke)
                .map(merger::invoke));
    }

    @NonNull
    public Single<User> changeUserMode(@NonNull final DocumentFormat mode) {
        return RxExtensionsKt.subscribeSingleOnIo(net
                .getOrderMode(mode.getCode())
                .doOnSuccess(userNet -> getEvents().dispatchEvent(new AppEvent.TradingModeSelected(mode)))
                .flatMap(this::updateUser));
    }

    @NonNull
    public Single<User> updateUserSettings(@NonNull String primaryCurrencyCode) {
        // Bound to this repo, so the profile returned by the settings call is stored through
        // updateUser.
        final var updater = new UpdateUserRef(this);

        return RxExtensionsKt.subscribeSingleOnIo(net
                .updateUserSettings(primaryCurrencyCode)
                .flatMap(updater::invoke));
    }

    @NonNull
    public Single<PaymentGatewayResponse> createPaymentSession(@NonNull String code, @NonNull String period, String promoCode) {
        // The free tier subscribes directly and then emits a locally built response whose only set
        // field is "OK"; every other code fetches a response from getPlanPrice. Both paths go
        // through the same converter.
        final var single = code.equals(PlanTier.FREE.getCode())
                ? net.subscribePlan(period, promoCode).andThen(Single.just(new PaymentGatewayResponseNet(
                null,
                null,
                null,
                "OK"
        )))
                : net.getPlanPrice(code, period, promoCode);

        final var mapper = (Function1<PaymentGatewayResponseNet, PaymentGatewayResponse>)
                it -> this.dtoConverter.convert(it, PaymentGatewayResponse.class);

        return RxExtensionsKt.subscribeSingleOnIo(single
                .map(mapper::invoke));
    }

    public LoginProvider toSubscriptionSource(@NonNull final UserSubscriptionNet.Gateway source) {
        // Two gateways map to WEB; a gateway value with no case here throws
        // NoWhenBranchMatchedException.
        return switch (source) {
            case PAYPAL, PADDLE -> LoginProvider.WEB;
            case GOOGLE_PLAY -> LoginProvider.GOOGLE;
            case APPLE -> LoginProvider.APPLE;
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    @NonNull
    public Flowable<User> user(@NonNull DataSource mode) {
        final Integer userId = prefsRepo.getMainSelectedAccountId();

        // With no selected account the result is an empty Flowable that completes without items,
        // whatever the mode.
        if (userId != null) {
            int id = userId;

            final Flowable<User> src = switch (mode) {
                // Emits the stored row, mapped to User, each time the DAO Flowable emits.
                case CACHE -> getUserDao()
                        .getUserById(id)
                        .map((it) -> dtoConverter.convert(it, User.class));

                case CACHE_NET -> {
                    final var cached = getUserDao()
                            .getUserById(id)
                            .map((it) -> dtoConverter.convert(it, User.class));

                    final var loaded = net
                            .getOrderConfig()
                            .flatMap(this::updateUser)
                            .toFlowable();

                    // Cached rows and the network result merge into one stream; the network branch
                    // is retried through retryFlowableWithDelay with a 10 second delay, and
                    // distinctUntilChanged drops a user equal to the one emitted just before.
                    yield cached.mergeWith(RxExtensionsKt.retryFlowableWithDelay(
                            loaded,
                            10L,
                            TimeUnit.SECONDS
                    )).distinctUntilChanged();
                }

                // Fetches once and emits the single user produced by updateUser.
                case NET -> net
                        .getOrderConfig()
                        .flatMap(this::updateUser)
                        .toFlowable();

                // Any other DataSource value throws.
                default -> throw new NoWhenBranchMatchedException();
            };

            return RxExtensionsKt.subscribeFlowableOnIo(src
                    .doOnNext(it -> {
                        prefsRepo.setActiveTradesCount(it.getTradesCount().getActive());
                        prefsRepo.setCurrentPlanCode(it.getSubscription() == null ? null : it.getSubscription().getCode());
                        prefsRepo.setWertPaymentSupported(it.getWertPaymentSupported());

                        final var events = getEvents();
                        final var subscription = it.getSubscription();
                        final String plan = subscription == null ? null : subscription.getCode();

                        // A user without a subscription reports an empty plan and is_trial false.
                        events.setUserProperty("plan", plan == null ? "" : plan);
                        events.setUserProperty("has_paper", String.valueOf(it.getHasPaperAccount()));
                        events.setUserProperty("trades_count", String.valueOf(it.getTradesCount().getTotal()));
                        events.setUserProperty("bots_count", String.valueOf(it.getBotsCount().getTotal()));
                        events.setUserProperty("email_confirmed", String.valueOf(it.getEmailConfirmed()));
                        events.setUserProperty("two_fa_enabled", String.valueOf(it.getRequired2FA()));
                        events.setUserProperty("is_trial", String.valueOf(subscription != null && subscription.isTrial()));
                    })
                    .distinctUntilChanged());
        } else {
            return Flowable.empty();
        }
    }

    @NonNull
    private EventsInteractor getEvents() {
        return eventsInteractor;
    }

    @NonNull
    private CommasNetApi getNetApi() {
        return net;
    }

    @NonNull
    public Single<AppVersionDeprecationInfo> getAppVersionDeprecation() {
        final var mapper = (Function1<app.version2.AppVersionDeprecationInfo, AppVersionDeprecationInfo>)
                it -> this.dtoConverter.convert(it, AppVersionDeprecationInfo.class);

        return RxExtensionsKt.subscribeSingleOnIo(net.getUserProfile()
                .map(mapper::invoke));
    }

    @NonNull
    public Single<List<Promocode>> getAvailablePromocodes() {
        final var mapper = (Function1<List<PromocodeNet>, List<Promocode>>)
                it -> {
                    final List<Promocode> list = new ArrayList<>(it.size());
                    for (PromocodeNet promocode : it) {
                        list.add(this.dtoConverter.convert(promocode, Promocode.class));
                    }
                    return list;
                };

        return RxExtensionsKt.subscribeSingleOnIo(net.getAccounts()
                .map(mapper::invoke));
    }

    @NonNull
    public Single<UserSubscription> getCurrentSubscription() {
        final var mapper = (Function1<UserSubscriptionNet, UserSubscription>)
                it -> this.dtoConverter.convert(it, UserSubscription.class);

        return RxExtensionsKt.subscribeSingleOnIo(net.getUserSubscription()
                .map(mapper::invoke));
    }

    @NonNull
    public Single<String> getLocale() {
        // LocaleMapper pulls the locale string out of the profile response.
        final var mapper = LocaleMapper.INSTANCE;

        return RxExtensionsKt.subscribeSingleOnIo(net.getProfile()
                .map(mapper::invoke));
    }

    @NonNull
    public Single<UserAgreements> getShortUser() {
        final var mapper = (Function1<CurrentUserResponseNet, UserAgreements>)
                it -> this.dtoConverter.convert(it.getCurrentUser(), UserAgreements.class);

        return RxExtensionsKt.subscribeSingleOnIo(net.getUserSettings()
                .map(mapper::invoke));
    }

    @NonNull
    public Single<SubscriptionPlanPayment> getSubscriptionPlanPayment(
            @NonNull String period,
            int planId,
            @NonNull String promoCode,
            boolean recurring
    ) {
        final var mapper = (Function1<SubscriptionPlanPaymentNet, SubscriptionPlanPayment>)
                it -> this.dtoConverter.convert(it, SubscriptionPlanPayment.class);

        return RxExtensionsKt.subscribeSingleOnIo(net.getSubscriptionPlanPayment(period, planId, promoCode, recurring)
                .map(mapper::invoke));
    }

    @NonNull
    public Single<Map<SubscriptionPeriod, List<SubscriptionPlan>>> getSubscriptionPlans(String promoCode) {
        final var mapper = (Function1<Map<String, List<SubscriptionPlanNet>>, Map<SubscriptionPeriod, List<SubscriptionPlan>>>)
                it -> {
                    // LinkedHashMap keeps the order in which the response map iterates.
                    final Map<SubscriptionPeriod, List<SubscriptionPlan>> plans = new LinkedHashMap<>();
                    for (Map.Entry<String, List<SubscriptionPlanNet>> entry : it.entrySet()) {
                        final String key = entry.getKey();

                        // Plans under unknown period keys are skipped
                        final SubscriptionPeriod period;
                        // Example: entries for the Month key with two plans and for an
                        // unrecognized key yield a map holding only Month with two converted
                        // plans.
                        if (Objects.equals(key, SubscriptionPeriod.Month.INSTANCE.getKey())) {
                            period = SubscriptionPeriod.Month.INSTANCE;
                        } else if (Objects.equals(key, SubscriptionPeriod.Semiannual.INSTANCE.getKey())) {
                            period = SubscriptionPeriod.Semiannual.INSTANCE;
                        } else if (Objects.equals(key, SubscriptionPeriod.Annual.INSTANCE.getKey())) {
                            period = SubscriptionPeriod.Annual.INSTANCE;
                        } else if (Objects.equals(key, SubscriptionPeriod.Biennial.INSTANCE.getKey())) {
                            period = SubscriptionPeriod.Biennial.INSTANCE;
                        } else {
                            period = null;
                        }

                        if (period != null) {
                            final List<SubscriptionPlan> periodPlans = new ArrayList<>();
                            for (SubscriptionPlanNet plan : entry.getValue()) {
                                periodPlans.add(this.dtoConverter.convert(plan, SubscriptionPlan.class));
                            }
                            plans.put(period, periodPlans);
                        }
                    }

                    // Second pass drops recognized periods whose list is empty, so each key in the
                    // result has at least one plan.
                    final Map<SubscriptionPeriod, List<SubscriptionPlan>> nonEmptyPlans = new LinkedHashMap<>();
                    for (Map.Entry<SubscriptionPeriod, List<SubscriptionPlan>> entry : plans.entrySet()) {
                        if (!entry.getValue().isEmpty()) {
                            nonEmptyPlans.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // MapsKt.toMap copies the filtered map before it is returned.
                    return MapsKt.toMap(nonEmptyPlans);
                };

        return RxExtensionsKt.subscribeSingleOnIo(net.getSubscriptionPlans(promoCode)
                .map(mapper::invoke));
    }

    @NonNull
    public Single<List<SubRecord>> getSubscriptionsHistory(
            int page,
            int perPage,
            @NonNull SubRecordsSortBy sortBy,
            boolean ascending,
            SubRecordsFilter filter
    ) {
        final var mapper = (Function1<SubRecordsNet, List<SubRecord>>)
                it -> {
                    final List<SubRecordNet> items = it.getRecords();
                    // A null record list becomes an empty list rather than an error.
                    if (items == null) {
                        return CollectionsKt.emptyList();
                    }
                    final List<SubRecord> records = new ArrayList<>(items.size());
                    for (SubRecordNet record : items) {
                        records.add(this.dtoConverter.convert(record, SubRecord.class));
                    }
                    return records;
                };

        return RxExtensionsKt.subscribeSingleOnIo(net.getSubscriptionsHistory(page, perPage, sortBy, ascending, filter)
                .map(mapper::invoke));
    }

    @NonNull
    public Single<TwoFAKey> getTwoFAKey() {
        final var mapper = (Function1<TwoFAKeyNet, TwoFAKey>)
                it -> this.dtoConverter.convert(it, TwoFAKey.class);

        return RxExtensionsKt.subscribeSingleOnIo(net.getTwoFAKey()
                .map(mapper::invoke));
    }

    @NonNull
    public Completable acceptAgreement(@NonNull AgreementType agreementType) {
        return RxExtensionsKt.subscribeCompletableOnIo(net.acceptAgreement(agreementType.getCode())
                .doOnComplete(() -> eventsInteractor.dispatchEvent(new AppEvent.AgreementAccepted(agreementType))));
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
