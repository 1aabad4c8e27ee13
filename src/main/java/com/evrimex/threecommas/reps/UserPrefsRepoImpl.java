/*
 * Keeps app-wide and per-account settings in three Android preference stores, and republishes many
 * writes through Rx subjects so other code can react to them. Main prefs hold app-wide values and
 * the selected account id. That id names both the per-account user prefs file and an encrypted
 * binary prefs file, and every getter reads it again, so changing it redirects all later reads and
 * writes. Enum choices are stored as ordinals with -1 for absent, and most load methods turn a
 * missing ordinal or a null lookup into a fixed default. The encrypted store uses two lazily built
 * Tink primitives backed by the Android keystore, and the PIN token methods add a PIN-derived key
 * as associated data.
 */
package com.evrimex.threecommas.reps;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.qualifiers.ForApp;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.models.accounts.AccountsFilter;
import com.evrimex.threecommas.models.accounts.AccountsSort;
import com.evrimex.threecommas.models.bots.BotsFilter;
import com.evrimex.threecommas.models.bots.BotsSort;
import com.evrimex.threecommas.models.deals.DealsFilter;
import com.evrimex.threecommas.models.deals.DealsSort;
import com.evrimex.threecommas.models.trades.SmartTradesFilter;
import com.evrimex.threecommas.models.trades.TradesSort;

import kotlin.jvm.internal.Reflection;

import io.reactivex.Observable;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import encryption.TinkKeyEncryption;
import encryption.TinkValueEncryption;

import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;

import app.bot.net.BotStatusFilter;
import app.bot.net.PositionDirection;
import app.bot.net.SortField;

import app.deals2.DealStatusFilter;
import app.deals2.DealSortField;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.trade.TradeSortField;
import app.trade.TradeStatus;
import app.trade.TradeStrategy;

import app.accounts.common.AccountCategory;
import app.accounts.common.CoinSelection;
import app.accounts.common.SortOption;

import app.billing.DocumentFormat;
import app.candles.ChartRange;
import app.environment.Environment2;
import bot.model.BotType;
import market.MarketType;
import rx.ext.RxExtensionsKt;
import trading.types.Currency2;
import utils.ConversionUtilsKt;
import utils.CryptoUtils;

/**
 * The subjects are per-instance fields, so saves made through one instance reach only subscribers
 * of that same instance.
 */
@RootScope
@StabilityInferred(parameters = 0)
public final class UserPrefsRepoImpl {

    /**
     * Companion exposes the default constants through getters, and each getter returns the same
     * shared object every time.
     */
    public static final Companion Companion = new Companion();
    /**
     * These defaults match the fallbacks in the load methods. For example, loadSmartTradesFilter falls
     * back to TradeStatus.ACTIVE and loadDealsSort to DealSortField.CREATED with descending true.
     */
    public static final AccountsFilter DEFAULT_ACCOUNTS_FILTER = new AccountsFilter(null, null, null);
    /**
     * Every default sort is descending, which matches the true that each sort loader uses when its
     * descending key is absent.
     */
    public static final AccountsSort DEFAULT_ACCOUNTS_SORT = new AccountsSort(SortOption.NAME, true);
    /**
     * Only the status is set here; the account id and strategy stay null, which is exactly what
     * loadSmartTradesFilter returns for an account with no stored keys.
     */
    public static final SmartTradesFilter DEFAULT_TRADES_FILTER = new SmartTradesFilter(null, TradeStatus.ACTIVE, null);
    public static final TradesSort DEFAULT_TRADES_SORT = new TradesSort(TradeSortField.CREATED, true);
    /**
     * ALL with no strategy and no account matches what loadBotsFilter and loadGridBotsFilter build
     * when none of their keys exist.
     */
    public static final BotsFilter DEFAULT_BOTS_FILTER = new BotsFilter(BotStatusFilter.ALL, null, null);
    public static final BotsSort DEFAULT_BOTS_SORT = new BotsSort(SortField.CREATED, true);
    /**
     * ACTIVE with no bot and no account is what loadDealsFilter returns when no deals filter keys
     * are stored.
     */
    public static final DealsFilter DEFAULT_DEALS_FILTER = new DealsFilter(DealStatusFilter.ACTIVE, null, null);
    public static final DealsSort DEFAULT_DEALS_SORT = new DealsSort(DealSortField.CREATED, true);

    /**
     * Used to open every preference file and, inside the lazy blocks, to reach the keyset storage
     * and keystore.
     */
    public final Context ctx;
    /**
     * Behavior subjects hand their latest value to each new subscriber, but they start empty, so
     * nothing arrives until the first onNext.
     */
    public final io.reactivex.subjects.BehaviorSubject<Boolean> primaryBoolChanges = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<Boolean> pinEnabledChanges = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<Boolean> biometricEnabledChanges = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Publish subjects keep no value, so subscribers of account sort, account filter, deals filter
     * and stats changes see only saves made after they subscribe.
     */
    public final io.reactivex.subjects.PublishSubject<AccountsSort> accountsSortChanges = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<TradesSort> tradesSortChanges = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<BotsSort> botsSortChanges = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<BotsSort> gridBotsSortChanges = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<DealsSort> dealsSortChanges = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.PublishSubject<AccountsFilter> accountsFilterChanges = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<SmartTradesFilter> smartTradesFilterChanges = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<BotsFilter> botsFilterChanges = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<BotsFilter> gridBotsFilterChanges = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.PublishSubject<DealsFilter> dealsFilterChanges = io.reactivex.subjects.PublishSubject.create();
    /**
     * In this class it is fed only by setActiveTradesCount, so a count already stored in prefs is
     * not pushed here at startup.
     */
    public final io.reactivex.subjects.BehaviorSubject<Integer> activeTradesCountChanges = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Relays cannot be terminated by onComplete or onError and, like publish subjects, replay
     * nothing; updatePrimaryCoin feeds this one and primaryCoinChangesWarm consumes it.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<String> primaryCoinRelay = com.jakewharton.rxrelay2.PublishRelay.create();
    public final com.jakewharton.rxrelay2.PublishRelay<String> userPrimaryCoinRelay = com.jakewharton.rxrelay2.PublishRelay.create();
    public final io.reactivex.subjects.PublishSubject<CoinSelection> statsCoinChanges = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<ChartRange> statsIntervalChanges = io.reactivex.subjects.PublishSubject.create();

    /**
     * Built on the first getAead call. Kotlin's default lazy is synchronized, and an initializer
     * that throws leaves it uninitialized, so the next call tries again.
     */
    public final Lazy aeadLazy = LazyKt.lazy(new kotlin.jvm.functions.Function0<com.google.crypto.tink.Aead>() {
        @Override
        public final com.google.crypto.tink.Aead invoke() {
            try {
                // Tink loads the keyset named master_keyset from the master_key_preference
                // preferences file, creating an AES128-GCM keyset if none exists, and keeps it
                // encrypted under the keystore key at the master_key URI.
                return new com.google.crypto.tink.integration.android.AndroidKeysetManager.Builder().withSharedPref(UserPrefsRepoImpl.this.ctx, "master_keyset", "master_key_preference").withKeyTemplate(KeyTemplates.get("AES128_GCM")).withMasterKeyUri("android-keystore://master_key").build().getKeysetHandle().getPrimitive(com.google.crypto.tink.Aead.class);
            } catch (Throwable thrown) {
                // invoke cannot declare checked exceptions, so keystore and keyset failures leave
                // the lambda unchanged through sneakyThrow.
                throw sneakyThrow(thrown);
            }
        }
    });

    /**
     * Same lazy pattern as aeadLazy, but for a deterministic AES256-SIV primitive with its own
     * keyset name, preference file and keystore key, so the two keysets are stored apart.
     */
    public final Lazy daeadLazy = LazyKt.lazy(new kotlin.jvm.functions.Function0<com.google.crypto.tink.DeterministicAead>() {
        @Override
        public final com.google.crypto.tink.DeterministicAead invoke() {
            try {
                // coerceAtLeast(3, 1) evaluates to 3, the attempt budget.
                int attempts = kotlin.ranges.RangesKt.coerceAtLeast(3, 1);
                int attempt = 0;
                // Building the keyset is attempted up to three times before the failure is rethrown
                while (attempt < attempts) {
                    KeysetHandle keysetHandle;
                    try {
                        // Only this keyset build is retried; a getPrimitive failure below is not
                        // caught by the inner try and goes straight to the outer catch.
                        keysetHandle = new com.google.crypto.tink.integration.android.AndroidKeysetManager.Builder().withSharedPref(UserPrefsRepoImpl.this.ctx, "dmaster_keyset", "dmaster_key_preference").withKeyTemplate(KeyTemplates.get("AES256_SIV")).withMasterKeyUri("android-keystore://dmaster_key").build().getKeysetHandle();
                    } catch (Exception e) {
                        // Trace: attempts 0 and 1 swallow their failure and loop again, and a
                        // failure on attempt 2 is rethrown to the outer catch, which passes it on
                        // unchanged.
                        if (attempt == 2) {
                            throw e;
                        }
                        attempt++;
                        continue;
                    }
                    return keysetHandle.getPrimitive(com.google.crypto.tink.DeterministicAead.class);
                }
                throw new IllegalStateException("Should not get here. repeatOnException completed " + 3 + " times without result.");
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    });

    /**
     * Only stores the context; no preference file, keyset or keystore entry is touched until a
     * method needs it.
     */
    @Inject
    public UserPrefsRepoImpl(@ForApp Context ctx) {
        this.ctx = ctx;
    }

    // Saves non-blank primary coin updates once they settle for three seconds
    public final Observable<String> primaryCoinChangesWarm() {
        Observable<String> primaryCoinChanges = withCurrentValue(this.primaryCoinRelay, getUserPrimaryCoin());
        // Blank and whitespace-only strings are dropped before the timer, so they never restart
        // it. Example: pushing B, BT and BTC within three seconds emits only BTC, three seconds
        // after the last push, on an io scheduler thread.
        Observable<String> debounced = primaryCoinChanges.filter(NotBlankPredicate.INSTANCE::invoke).debounce(3L, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.io());
        // setUserPrimaryCoin runs as a side effect only while something is subscribed to the
        // returned observable; with no subscriber, nothing is saved.
        Observable<String> saving = debounced.doOnNext(this::setUserPrimaryCoin);
        return RxExtensionsKt.subscribeObservableOnIo(saving);
    }

    public final void clearPinData() {
        getEncryptedPrefs();
        // Works on the encrypted file of the currently selected account. The salt is cleared
        // first, then the PIN flag is set to false, then biometrics are turned off, which also
        // wipes the biometric-wrapped key and its IV.
        setEncryptedSalt(null);
        setPinEnabled(false);
        setBiometricEnabled(false);
        this.pinEnabledChanges.onNext(Boolean.FALSE);
    }

    public final io.reactivex.subjects.PublishSubject<AccountsFilter> getAccountsFilterChanges() {
        return this.accountsFilterChanges;
    }

    public final io.reactivex.subjects.PublishSubject<AccountsSort> getAccountsSortChanges() {
        return this.accountsSortChanges;
    }

    public final int getActiveTradesCount() {
        // An account that never saved a count reads 0.
        return getUserPrefs().getInt("active_trades_count", 0);
    }

    public final com.ironz.binaryprefs.Preferences getEncryptedPrefs() {
        // A new builder and preferences object is made on every call, named after the main
        // selected account id. Example: id 42 gives encrypted_prefs_42; with no selected id, Java
        // string concatenation gives encrypted_prefs_null.
        com.ironz.binaryprefs.BinaryPreferencesBuilder builder = new com.ironz.binaryprefs.BinaryPreferencesBuilder(this.ctx).name("encrypted_prefs_" + getMainSelectedAccountId());
        Context context = this.ctx;
        // Key encryption gets the deterministic primitive, which encrypts equal input to equal
        // output, and value encryption gets the randomized AEAD. Either lazy is built here if it
        // has not been built yet.
        com.google.crypto.tink.DeterministicAead daead = getDaead();
        return builder.keyEncryption(new TinkKeyEncryption(context, daead)).valueEncryption(new TinkValueEncryption(this.ctx, getAead())).build();
    }

    public final io.reactivex.subjects.BehaviorSubject<Boolean> getBiometricEnabledChanges() {
        return this.biometricEnabledChanges;
    }

    public final io.reactivex.subjects.BehaviorSubject<BotsFilter> getBotsFilterChanges() {
        return this.botsFilterChanges;
    }

    public final io.reactivex.subjects.BehaviorSubject<BotsSort> getBotsSortChanges() {
        return this.botsSortChanges;
    }

    public final io.reactivex.subjects.PublishSubject<DealsFilter> getDealsFilterChanges() {
        return this.dealsFilterChanges;
    }

    public final io.reactivex.subjects.BehaviorSubject<DealsSort> getDealsSortChanges() {
        return this.dealsSortChanges;
    }

    public final String getEncryptedPinSecretKey() {
        // Returns null when absent. setBiometricEnabled(false) writes null to this key.
        return getStringOrNull(getEncryptedPrefs(), "encrypted_pin_secret_key_by_biometric");
    }

    public final io.reactivex.subjects.BehaviorSubject<BotsFilter> getGridBotsFilterChanges() {
        return this.gridBotsFilterChanges;
    }

    public final io.reactivex.subjects.BehaviorSubject<BotsSort> getGridBotsSortChanges() {
        return this.gridBotsSortChanges;
    }

    public final SharedPreferences getMainPrefs() {
        // Mode 0 is Context.MODE_PRIVATE. This file is app-wide and holds the selected account id
        // that names the per-account files.
        return this.ctx.getSharedPreferences("main_prefs", 0);
    }

    public final io.reactivex.subjects.BehaviorSubject<Boolean> getPinEnabledChanges() {
        return this.pinEnabledChanges;
    }

    public final io.reactivex.subjects.BehaviorSubject<Boolean> getPrimaryBoolChanges() {
        return this.primaryBoolChanges;
    }

    public final io.reactivex.subjects.BehaviorSubject<SmartTradesFilter> getSmartTradesFilterChanges() {
        return this.smartTradesFilterChanges;
    }

    public final io.reactivex.subjects.BehaviorSubject<TradesSort> getTradesSortChanges() {
        return this.tradesSortChanges;
    }

    // User preferences are kept per account selected in the main preferences
    public final SharedPreferences getUserPrefs() {
        // Example: account 42 reads user_prefs_42, and no selected id reads user_prefs_null. A
        // caller that keeps the returned object across an account switch keeps writing to the old
        // account's file.
        return this.ctx.getSharedPreferences("user_prefs_" + getMainSelectedAccountId(), 0);
    }

    public final void setActiveTradesCount(int count) {
        // apply updates the in-memory value at once and writes to disk later, so a subscriber that
        // calls getActiveTradesCount on the emission already sees the new count.
        getUserPrefs().edit().putInt("active_trades_count", count).apply();
        this.activeTradesCountChanges.onNext(count);
    }

    public final void setBiometricEnabled(boolean enabled) {
        SharedPreferences.Editor editor = getEncryptedPrefs().edit();
        editor.putBoolean("biometric_enabled", enabled);
        // Turning biometrics off also writes null for the biometric-wrapped PIN key and its IV,
        // which the SharedPreferences contract treats as removal, so the old values are gone until
        // new ones are saved.
        if (!enabled) {
            editor.putString("encrypted_pin_secret_key_by_biometric", null);
            editor.putString("biometric_cipher_iv", null);
        }
        // Unlike most setters here, this uses commit, which returns only after the write
        // completes.
        editor.commit();
        // Emitted after the commit, so a subscriber that reads isBiometricEnabled gets the new
        // state.
        this.biometricEnabledChanges.onNext(enabled);
    }

    public final void setCrowdinEnabled(boolean enabled) {
        getMainPrefs().edit().putBoolean("crowdin", enabled).apply();
    }

    public final void setCurrentMode(DocumentFormat value) {
        // Stores the format's code string, not its ordinal; getCurrentMode matches on that code.
        getUserPrefs().edit().putString("current_mode", value.getCode()).apply();
    }

    public final void setCurrentPlanCode(String code) {
        getUserPrefs().edit().putString("current_plan_code", code).apply();
    }

    public final void setAppFirstOpen(boolean firstOpen) {
        // Written to main prefs, so one value is shared by all accounts.
        getMainPrefs().edit().putBoolean("app_first_open", firstOpen).apply();
    }

    public final void setAppLaunchCount(int count) {
        // Written synchronously with commit into the per-account file, so each account keeps its
        // own launch count.
        getUserPrefs().edit().putInt("count_of_app_launches", count).commit();
    }

    public final void setAppVersionCode(Integer versionCode) {
        // A null version code leaves any stored value untouched rather than clearing it.
        if (versionCode != null) {
            getUserPrefs().edit().putInt("app_version_code", versionCode.intValue()).commit();
        }
    }

    public final void setBaseUrl(Environment2 baseUrl) {
        // Stores the ordinal, or -1 for null, which getBaseUrl turns back into null. Reordering
        // the Environment2 constants would change what already stored numbers mean.
        getMainPrefs().edit().putInt("base_url", baseUrl != null ? baseUrl.ordinal() : -1).apply();
    }

    public final void setBiometricCipherIv(String iv) {
        getEncryptedPrefs().edit().putString("biometric_cipher_iv", iv).apply();
    }

    public final void setChangeIntercomLang(boolean change) {
        getMainPrefs().edit().putBoolean("CHANGE_INTERCOME_LANG", change).apply();
    }

    public final void setDefaultFavouriteCoinsAdded(boolean added) {
        getUserPrefs().edit().putBoolean("default_favourite_coins_was_added", added).apply();
    }

    public final void setEncryptedPinSecretKey(String key) {
        getEncryptedPrefs().edit().putString("encrypted_pin_secret_key_by_biometric", key).apply();
    }

    public final void setEncryptedSalt(String salt) {
        // Holds the Base64 salt that getTokenByPin needs to derive the PIN key again; clearPinData
        // writes null here.
        getEncryptedPrefs().edit().putString("encrypted_salt", salt).apply();
    }

    public final void setEncryptedToken(String token) {
        // Holds the Base64 ciphertext that saveTokenWithPin produces and getTokenBySecretKey
        // decrypts.
        getEncryptedPrefs().edit().putString("encrypted_token", token).apply();
    }

    public final void setFeatureFlag(String featureId, boolean enabled) {
        // The feature id itself is the key, so it shares the per-account key space with every
        // other setting and with setFlagEnabled.
        getUserPrefs().edit().putBoolean(featureId, enabled).apply();
    }

    public final String getStringOrDefault(SharedPreferences preferences, String key, String defaultValue) {
        String string = preferences.getString(key, defaultValue);
        // Returns defaultValue whenever the lookup yields null, so with a non-null default the
        // result is never null.
        return string != null ? string : defaultValue;
    }

    // -1 marks a missing id
    public final Integer getOptionalIntId(SharedPreferences preferences, String key) {
        // A stored -1 cannot be told apart from a missing key, since both come back as null. The
        // savers rely on this: a BotsFilter with no account saves -1 and loads back with a null
        // account.
        Integer valueOf = Integer.valueOf(preferences.getInt(key, -1));
        if (valueOf.intValue() == -1) {
            valueOf = null;
        }
        return valueOf;
    }

    public final String getStringOrNull(SharedPreferences preferences, String key) {
        // Returns null when absent; unlike getStringOrDefault, there is no fallback.
        return preferences.getString(key, null);
    }

    public final com.google.crypto.tink.Aead getAead() {
        // The first call triggers the keystore-backed keyset build in aeadLazy; later calls reuse
        // the same primitive.
        return (com.google.crypto.tink.Aead) aeadLazy.getValue();
    }

    public final String getBiometricCipherIv() {
        return getStringOrNull(getEncryptedPrefs(), "biometric_cipher_iv");
    }

    public final String getCoingeckoVsCoin() {
        SharedPreferences userPrefs = getUserPrefs();
        // Per account, falling back to the code of Currency2.USD when nothing is stored.
        return getStringOrDefault(userPrefs, "coingecko_vs_coin", Currency2.USD.getCode());
    }

    public final String getCurrentPlanCode() {
        SharedPreferences userPrefs = getUserPrefs();
        return getStringOrNull(userPrefs, "current_plan_code");
    }

    public final com.google.crypto.tink.DeterministicAead getDaead() {
        // The first call runs the retrying build in daeadLazy, and later calls reuse its result.
        return (com.google.crypto.tink.DeterministicAead) daeadLazy.getValue();
    }

    public final String getEncryptedSalt() {
        return getStringOrNull(getEncryptedPrefs(), "encrypted_salt");
    }

    public final boolean isAppFirstOpen() {
        // App-wide and true until set otherwise; isFirstOpen is a separate per-account flag with
        // its own key.
        return getMainPrefs().getBoolean("app_first_open", true);
    }

    public final int getAppLaunchCount() {
        return getUserPrefs().getInt("count_of_app_launches", 0);
    }

    public final Integer getAppVersionCode() {
        SharedPreferences userPrefs = getUserPrefs();
        // Null both when the version was never stored and when -1 was stored.
        return getOptionalIntId(userPrefs, "app_version_code");
    }

    public final int getTimesLaunched() {
        return getUserPrefs().getInt("times_launched", 0);
    }

    public final String getUserPrimaryCoin() {
        SharedPreferences userPrefs = getUserPrefs();
        // Per account, defaulting to the USD code; primaryCoinChangesWarm writes here after its
        // debounce.
        return getStringOrDefault(userPrefs, "user_primary_coin", Currency2.USD.getCode());
    }

    public final Integer getSelectedAccountId() {
        SharedPreferences userPrefs = getUserPrefs();
        // Same key name as getMainSelectedAccountId, but read from the per-account file, so the
        // two values are independent.
        return getOptionalIntId(userPrefs, "last_selected_acc_id");
    }

    public final Integer getMainSelectedAccountId() {
        SharedPreferences mainPrefs = getMainPrefs();
        // Read from main prefs, because this id decides which user and encrypted files every other
        // method opens.
        return getOptionalIntId(mainPrefs, "last_selected_acc_id");
    }

    public final Environment2 getBaseUrl() {
        SharedPreferences mainPrefs = getMainPrefs();
        // Same -1-means-absent rule as getOptionalIntId, then the ordinal is mapped back to an
        // Environment2 constant, and a null lookup gives null.
        Integer valueOf = Integer.valueOf(mainPrefs.getInt("base_url", -1));
        if (valueOf.intValue() == -1) {
            valueOf = null;
        }
        return valueOf != null ? (Environment2) ConversionUtilsKt.findEnumByOrdinalOrNull(Reflection.getOrCreateKotlinClass(Environment2.class), valueOf.intValue()) : null;
    }

    public final DocumentFormat getCurrentMode() {
        SharedPreferences userPrefs = getUserPrefs();
        DocumentFormat defaultMode = DocumentFormat.REAL;
        // When the key is absent, the lookup yields REAL's code and the loop below returns REAL.
        String string = userPrefs.getString("current_mode", defaultMode.getCode());
        if (string != null) {
            try {
                // Linear search by code. Example: a stored code that no DocumentFormat has reaches
                // the NoSuchElementException, and the catch turns it into REAL.
                for (DocumentFormat mode : DocumentFormat.values()) {
                    if (string.equals(mode.getCode())) {
                        return mode;
                    }
                }
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            } catch (Exception e) {
                // an unknown code falls back to the default mode
            }
        }
        return defaultMode;
    }

    public final boolean is2faSubmitRequired() {
        return getUserPrefs().getBoolean("2fa_submit_required", false);
    }

    public final boolean isBiometricEnabled() {
        return getEncryptedPrefs().getBoolean("biometric_enabled", false);
    }

    public final boolean isChangeIntercomLang() {
        // Defaults to true when the key is absent, unlike most boolean flags in main prefs.
        return getMainPrefs().getBoolean("CHANGE_INTERCOME_LANG", true);
    }

    public final boolean isCrowdinEnabled() {
        return getMainPrefs().getBoolean("crowdin", false);
    }

    public final boolean isDefaultFavouriteCoinsAdded() {
        // Defaults to true, so an account with no stored value is treated as already having its
        // default favourites.
        return getUserPrefs().getBoolean("default_favourite_coins_was_added", true);
    }

    public final boolean isFeatureFlagEnabled(String featureId) {
        // Reads the same key as isFlagEnabled, but an absent key means false here while
        // isFlagEnabled returns true.
        return getUserPrefs().getBoolean(featureId, false);
    }

    public final boolean isFirstAccountConnectionEnded() {
        return getUserPrefs().getBoolean("first_account_connection_ended", false);
    }

    public final boolean isFirstOpen() {
        return getUserPrefs().getBoolean("first_open", true);
    }

    public final boolean isHideSmallBalances() {
        // Defaults to true, so small balances are hidden until the user turns this off.
        return getUserPrefs().getBoolean("hide_small_balances", true);
    }

    public final boolean isOriginalPairRepresentation() {
        return getMainPrefs().getBoolean("original_pair_representation", true);
    }

    public final boolean isPinEnabled() {
        return getEncryptedPrefs().getBoolean("pin_enabled", false);
    }

    public final boolean isSwipeTutorialNotShown() {
        // True until setSwipeTutorialNotShown(false) is stored for the account.
        return getUserPrefs().getBoolean("animation_tutorial_swipe_to_remove_coins_not_shown", true);
    }

    public final boolean isUserIdentityConfirmed() {
        return getUserPrefs().getBoolean("user_identity_confirmed", false);
    }

    public final boolean isWertPaymentSupported() {
        return getUserPrefs().getBoolean("wert_payment_supported", false);
    }

    public final boolean isFlagEnabled(String source) {
        // Absent means true here; see isFeatureFlagEnabled for the false-by-default reading of the
        // same key.
        return getUserPrefs().getBoolean(source, true);
    }

    public final AccountsFilter loadAccountsFilter() {
        // The three parts are independent and each may be null. No defaults apply, so an account
        // with no stored keys gets all nulls, matching DEFAULT_ACCOUNTS_FILTER.
        SharedPreferences userPrefs = getUserPrefs();
        Integer valueOf = Integer.valueOf(userPrefs.getInt("last_accounts_filter_type", -1));
        if (valueOf.intValue() == -1) {
            valueOf = null;
        }
        MarketType marketType = null;
        // A null lookup result leaves the category null rather than falling back.
        AccountCategory accountCategory = valueOf != null ? (AccountCategory) ConversionUtilsKt.findEnumByOrdinalOrNull(Reflection.getOrCreateKotlinClass(AccountCategory.class), valueOf.intValue()) : null;
        SharedPreferences userPrefs2 = getUserPrefs();
        // The account code is stored as a plain string and is null when absent.
        String stringOrNull = getStringOrNull(userPrefs2, "last_accounts_filter_code");
        SharedPreferences userPrefs3 = getUserPrefs();
        Integer valueOf2 = Integer.valueOf(userPrefs3.getInt("last_accounts_filter_market_type", -1));
        if (valueOf2.intValue() == -1) {
            valueOf2 = null;
        }
        if (valueOf2 != null) {
            marketType = (MarketType) ConversionUtilsKt.findEnumByOrdinalOrNull(Reflection.getOrCreateKotlinClass(MarketType.class), valueOf2.intValue());
        }
        return new AccountsFilter(accountCategory, stringOrNull, marketType);
    }

    public final AccountsSort loadAccountsSort() {
        SharedPreferences userPrefs = getUserPrefs();
        SortOption defaultSortOption = SortOption.NAME;
        // Example: a stored 2 maps to the SortOption constant at ordinal 2; a missing key gives
        // -1, then null, then NAME.
        Integer valueOf = Integer.valueOf(userPrefs.getInt("last_accounts_sorting_parameter", -1));
        if (valueOf.intValue() == -1) {
            valueOf = null;
        }
        SortOption storedSortOption = valueOf != null ? (SortOption) ConversionUtilsKt.findEnumByOrdinalOrNull(Reflection.getOrCreateKotlinClass(SortOption.class), valueOf.intValue()) : null;
        SortOption sortOption = storedSortOption != null ? storedSortOption : defaultSortOption;
        // Descending defaults to true, as in every sort loader here.
        boolean descending = getUserPrefs().getBoolean("last_accounts_sorting_descending", true);
        return new AccountsSort(sortOption, descending);
    }

    public final BotsFilter loadBotsFilter() {
        SharedPreferences userPrefs = getUserPrefs();
        BotStatusFilter defaultStatusFilter = BotStatusFilter.ALL;
        Integer valueOf = Integer.valueOf(userPrefs.getInt("last_bots_filter_scope", -1));
        if (valueOf.intValue() == -1) {
            valueOf = null;
        }
        // Only the scope falls back to ALL; the strategy and account id stay null when absent.
        BotStatusFilter storedStatusFilter = valueOf != null ? (BotStatusFilter) ConversionUtilsKt.findEnumByOrdinalOrNull(Reflection.getOrCreateKotlinClass(BotStatusFilter.class), valueOf.intValue()) : null;
        BotStatusFilter botStatusFilter = storedStatusFilter != null ? storedStatusFilter : defaultStatusFilter;
        SharedPreferences userPrefs2 = getUserPrefs();
        Integer valueOf2 = Integer.valueOf(userPrefs2.getInt("last_bots_filter_strategy", -1));
        if (valueOf2.intValue() == -1) {
            valueOf2 = null;
        }
        PositionDirection positionDirection = valueOf2 != null ? (PositionDirection) ConversionUtilsKt.findEnumByOrdinalOrNull(Reflection.getOrCreateKotlinClass(PositionDirection.class), valueOf2.intValue()) : null;
        SharedPreferences userPrefs3 = getUserPrefs();
        Integer optionalIntId = getOptionalIntId(userPrefs3, "last_bots_filter_acc_id");
        return new BotsFilter(botStatusFilter, positionDirection, optionalIntId);
    }

    public final BotsSort loadDcaBotsSort() {
        SharedPreferences userPrefs = getUserPrefs();
        SortField defaultSortField = SortField.CREATED;
        // DCA and grid sorts use separate keys and separate subjects, so they stay apart even
        // though both are BotsSort.
        Integer valueOf = Integer.valueOf(userPrefs.getInt("last_dca_bots_sorting_parameter", -1));
        if (valueOf.intValue() == -1) {
            valueOf = null;
        }
        SortField storedSortField = valueOf != null ? (SortField) ConversionUtilsKt.findEnumByOrdinalOrNull(Reflection.getOrCreateKotlinClass(SortField.class), valueOf.intValue()) : null;
        SortField sortField = storedSortField != null ? storedSortField : defaultSortField;
        boolean descending = getUserPrefs().getBoolean("last_dca_bots_sorting_descending", true);
        return new BotsSort(sortField, descending);
    }

    public final DealsFilter loadDealsFilter() {
        SharedPreferences userPrefs = getUserPrefs();
        DealStatusFilter defaultStatusFilter = DealStatusFilter.ACTIVE;
        Integer valueOf = Integer.valueOf(userPrefs.getInt("last_deals_filter_scope", -1));
        if (valueOf.intValue() == -1) {
            valueOf = null;
        }
        DealStatusFilter storedStatusFilter = valueOf != null ? (DealStatusFilter) ConversionUtilsKt.findEnumByOrdinalOrNull(Reflection.getOrCreateKotlinClass(DealStatusFilter.class), valueOf.intValue()) : null;
        DealStatusFilter dealStatusFilter = storedStatusFilter != null ? storedStatusFilter : defaultStatusFilter;
        SharedPreferences userPrefs2 = getUserPrefs();
        // A -1 written by saveDealsFilter for a missing bot id comes back here as null.
        Integer optionalIntId = getOptionalIntId(userPrefs2, "last_deals_filter_bot_id");
        SharedPreferences userPrefs3 = getUserPrefs();
        Integer accountId = getOptionalIntId(userPrefs3, "last_deals_filter_acc_id");
        return new DealsFilter(dealStatusFilter, optionalIntId, accountId);
    }

    public final DealsSort loadDealsSort() {
        SharedPreferences userPrefs = getUserPrefs();
        DealSortField defaultSortField = DealSortField.CREATED;
        Integer valueOf = Integer.valueOf(userPrefs.getInt("last_deals_sorting_parameter", -1));
        if (valueOf.intValue() == -1) {
            valueOf = null;
        }
        DealSortField storedSortField = valueOf != null ? (DealSortField) ConversionUtilsKt.findEnumByOrdinalOrNull(Reflection.getOrCreateKotlinClass(DealSortField.class), valueOf.intValue()) : null;
        DealSortField dealSortField = storedSortField != null ? storedSortField : defaultSortField;
        boolean descending = getUserPrefs().getBoolean("last_deals_sorting_descending", true);
        return new DealsSort(dealSortField, descending);
    }

    public final BotsFilter loadGridBotsFilter() {
        SharedPreferences userPrefs = getUserPrefs();
        // Grid bots carry no strategy: this loader always passes null for it, and
        // saveGridBotsFilter never stores one.
        Integer optionalIntId = getOptionalIntId(userPrefs, "last_grid_bots_filter_acc_id");
        SharedPreferences userPrefs2 = getUserPrefs();
        BotStatusFilter defaultStatusFilter = BotStatusFilter.ALL;
        Integer valueOf = Integer.valueOf(userPrefs2.getInt("last_grid_bots_filter_scope", -1));
        if (valueOf.intValue() == -1) {
            valueOf = null;
        }
        BotStatusFilter botStatusFilter = valueOf != null ? (BotStatusFilter) ConversionUtilsKt.findEnumByOrdinalOrNull(Reflection.getOrCreateKotlinClass(BotStatusFilter.class), valueOf.intValue()) : null;
        return new BotsFilter(botStatusFilter != null ? botStatusFilter : defaultStatusFilter, null, optionalIntId);
    }

    public final BotsSort loadGridBotsSort() {
        SharedPreferences userPrefs = getUserPrefs();
        SortField defaultSortField = SortField.CREATED;
        Integer valueOf = Integer.valueOf(userPrefs.getInt("last_grid_bots_sorting_parameter", -1));
        if (valueOf.intValue() == -1) {
            valueOf = null;
        }
        SortField storedSortField = valueOf != null ? (SortField) ConversionUtilsKt.findEnumByOrdinalOrNull(Reflection.getOrCreateKotlinClass(SortField.class), valueOf.intValue()) : null;
        SortField sortField = storedSortField != null ? storedSortField : defaultSortField;
        boolean descending = getUserPrefs().getBoolean("last_grid_bots_sorting_descending", true);
        return new BotsSort(sortField, descending);
    }

    public final SmartTradesFilter loadSmartTradesFilter() {
        SharedPreferences userPrefs = getUserPrefs();
        // The trades filter is stored under the last_applied_* keys, which only this method and
        // saveSmartTradesFilter use.
        Integer optionalIntId = getOptionalIntId(userPrefs, "last_applied_id");
        SharedPreferences userPrefs2 = getUserPrefs();
        TradeStatus defaultStatus = TradeStatus.ACTIVE;
        // Example: saveSmartTradesFilter with a null scope writes -1, which loads back as ACTIVE
        // rather than null.
        Integer valueOf = Integer.valueOf(userPrefs2.getInt("last_applied_scope", -1));
        if (valueOf.intValue() == -1) {
            valueOf = null;
        }
        TradeStatus storedStatus = valueOf != null ? (TradeStatus) ConversionUtilsKt.findEnumByOrdinalOrNull(Reflection.getOrCreateKotlinClass(TradeStatus.class), valueOf.intValue()) : null;
        TradeStatus tradeStatus = storedStatus != null ? storedStatus : defaultStatus;
        SharedPreferences userPrefs3 = getUserPrefs();
        Integer valueOf2 = Integer.valueOf(userPrefs3.getInt("last_applied_type", -1));
        if (valueOf2.intValue() == -1) {
            valueOf2 = null;
        }
        // The strategy has no default and stays null when absent.
        TradeStrategy tradeStrategy = valueOf2 != null ? (TradeStrategy) ConversionUtilsKt.findEnumByOrdinalOrNull(Reflection.getOrCreateKotlinClass(TradeStrategy.class), valueOf2.intValue()) : null;
        return new SmartTradesFilter(optionalIntId, tradeStatus, tradeStrategy);
    }

    public final TradesSort loadTradesSort() {
        SharedPreferences userPrefs = getUserPrefs();
        TradeSortField defaultSortField = TradeSortField.CREATED;
        Integer valueOf = Integer.valueOf(userPrefs.getInt("last_trades_sorting_parameter", -1));
        if (valueOf.intValue() == -1) {
            valueOf = null;
        }
        TradeSortField storedSortField = valueOf != null ? (TradeSortField) ConversionUtilsKt.findEnumByOrdinalOrNull(Reflection.getOrCreateKotlinClass(TradeSortField.class), valueOf.intValue()) : null;
        TradeSortField tradeSortField = storedSortField != null ? storedSortField : defaultSortField;
        // The descending flag and the sort field are read separately, so a stored field with no
        // stored flag still sorts descending.
        boolean descending = getUserPrefs().getBoolean("last_trades_sorting_descending", true);
        return new TradesSort(tradeSortField, descending);
    }

    public final void saveAccountsFilter(AccountsFilter accountsFilter) {
        // A null type or market type is written as -1. A null code goes through putString, which
        // Android's editor treats as removal, so it reads back as null.
        getUserPrefs().edit().putInt("last_accounts_filter_type", accountsFilter.getAccountType() != null ? accountsFilter.getAccountType().ordinal() : -1).putString("last_accounts_filter_code", accountsFilter.getAccountCode()).putInt("last_accounts_filter_market_type", accountsFilter.getMarketType() != null ? accountsFilter.getMarketType().ordinal() : -1).apply();
        // Published after apply, so a subscriber that calls loadAccountsFilter on the emission
        // sees the saved values.
        this.accountsFilterChanges.onNext(accountsFilter);
    }

    public final void saveAccountsSort(AccountsSort accountsSort) {
        // getSortedBy() must be non-null, because its ordinal is written directly.
        getUserPrefs().edit().putInt("last_accounts_sorting_parameter", accountsSort.getSortedBy().ordinal()).putBoolean("last_accounts_sorting_descending", accountsSort.isDescending()).apply();
        this.accountsSortChanges.onNext(accountsSort);
    }

    public final void saveBotsFilter(BotsFilter botsFilter) {
        // The scope is written by ordinal with no null check, so a BotsFilter with a null scope
        // throws NullPointerException before apply, leaving nothing saved or emitted.
        getUserPrefs().edit().putInt("last_bots_filter_strategy", botsFilter.getStrategy() != null ? botsFilter.getStrategy().ordinal() : -1).putInt("last_bots_filter_acc_id", botsFilter.getAccountId() != null ? botsFilter.getAccountId().intValue() : -1).putInt("last_bots_filter_scope", botsFilter.getScope().ordinal()).apply();
        this.botsFilterChanges.onNext(botsFilter);
    }

    public final void saveDcaBotsSort(BotsSort botsSort) {
        // Emits on botsSortChanges, the DCA subject; grid sorts go to gridBotsSortChanges.
        getUserPrefs().edit().putInt("last_dca_bots_sorting_parameter", botsSort.getSortedBy().ordinal()).putBoolean("last_dca_bots_sorting_descending", botsSort.isDescending()).apply();
        this.botsSortChanges.onNext(botsSort);
    }

    public final void saveDealsFilter(DealsFilter dealsFilter) {
        // Uses the same -1 encoding for a missing bot or account id, and the scope must be
        // non-null.
        getUserPrefs().edit().putInt("last_deals_filter_bot_id", dealsFilter.getBotId() != null ? dealsFilter.getBotId().intValue() : -1).putInt("last_deals_filter_acc_id", dealsFilter.getAccountId() != null ? dealsFilter.getAccountId().intValue() : -1).putInt("last_deals_filter_scope", dealsFilter.getScope().ordinal()).apply();
        this.dealsFilterChanges.onNext(dealsFilter);
    }

    public final void saveDealsSort(DealsSort dealsSort) {
        getUserPrefs().edit().putInt("last_deals_sorting_parameter", dealsSort.getSortedBy().ordinal()).putBoolean("last_deals_sorting_descending", dealsSort.isDescending()).apply();
        this.dealsSortChanges.onNext(dealsSort);
    }

    public final void saveGridBotsFilter(BotsFilter botsFilter) {
        // Only the account and scope are stored, and any strategy in the filter is dropped.
        getUserPrefs().edit().putInt("last_grid_bots_filter_acc_id", botsFilter.getAccountId() != null ? botsFilter.getAccountId().intValue() : -1).putInt("last_grid_bots_filter_scope", botsFilter.getScope().ordinal()).apply();
        this.gridBotsFilterChanges.onNext(botsFilter);
    }

    public final void saveGridBotsSort(BotsSort botsSort) {
        getUserPrefs().edit().putInt("last_grid_bots_sorting_parameter", botsSort.getSortedBy().ordinal()).putBoolean("last_grid_bots_sorting_descending", botsSort.isDescending()).apply();
        this.gridBotsSortChanges.onNext(botsSort);
    }

    public final void saveSmartTradesFilter(SmartTradesFilter smartTradesFilter) {
        // All three parts accept null and are written as -1, but on reload only the scope gains a
        // default.
        getUserPrefs().edit().putInt("last_applied_id", smartTradesFilter.getAccountId() != null ? smartTradesFilter.getAccountId().intValue() : -1).putInt("last_applied_scope", smartTradesFilter.getScope() != null ? smartTradesFilter.getScope().ordinal() : -1).putInt("last_applied_type", smartTradesFilter.getType() != null ? smartTradesFilter.getType().ordinal() : -1).apply();
        this.smartTradesFilterChanges.onNext(smartTradesFilter);
    }

    public final void saveTradesSort(TradesSort tradesSort) {
        // getSortedBy must be non-null, as in the other sort savers, because its ordinal is
        // written directly.
        getUserPrefs().edit().putInt("last_trades_sorting_parameter", tradesSort.getSortedBy().ordinal()).putBoolean("last_trades_sorting_descending", tradesSort.isDescending()).apply();
        this.tradesSortChanges.onNext(tradesSort);
    }

    public final void setFirstAccountConnectionEnded(boolean ended) {
        getUserPrefs().edit().putBoolean("first_account_connection_ended", ended).apply();
    }

    public final void setLastSelectedAccountId(Integer accountId) {
        // Changing this id redirects every later getUserPrefs and getEncryptedPrefs call to
        // another account's files. Removing it makes later calls open the user_prefs_null and
        // encrypted_prefs_null files.
        if (accountId != null) {
            getMainPrefs().edit().putInt("last_selected_acc_id", accountId.intValue()).apply();
        } else {
            getMainPrefs().edit().remove("last_selected_acc_id").apply();
        }
    }

    public final void setSelectedAccountId(Integer accountId) {
        // Writes only the per-account copy and does not switch which files are opened.
        if (accountId != null) {
            getUserPrefs().edit().putInt("last_selected_acc_id", accountId.intValue()).apply();
        } else {
            getUserPrefs().edit().remove("last_selected_acc_id").apply();
        }
    }

    public final void updatePrimaryCoin(String value) {
        // Only pushes to the relay; the value is stored by primaryCoinChangesWarm after its
        // debounce, and only while that is subscribed.
        this.primaryCoinRelay.accept(value);
    }

    public final void updateUserPrimaryCoin(String value) {
        this.userPrimaryCoinRelay.accept(value);
    }

    public final void setHideSmallBalances(boolean hide) {
        getUserPrefs().edit().putBoolean("hide_small_balances", hide).apply();
    }

    public final void setOriginalPairRepresentation(boolean original) {
        getMainPrefs().edit().putBoolean("original_pair_representation", original).apply();
    }

    public final void setTimesLaunched(int count) {
        // times_launched is a different key from count_of_app_launches, which setAppLaunchCount
        // uses, and nothing here links the two counters.
        getUserPrefs().edit().putInt("times_launched", count).apply();
    }

    public final void setUserIdentityConfirmed(boolean confirmed) {
        getUserPrefs().edit().putBoolean("user_identity_confirmed", confirmed).apply();
    }

    public final void setUserPrimaryCoin(String coin) {
        // Written immediately with no debounce; primaryCoinChangesWarm calls this after its
        // three-second wait.
        getUserPrefs().edit().putString("user_primary_coin", coin).apply();
    }

    public final void setWertPaymentSupported(boolean supported) {
        getUserPrefs().edit().putBoolean("wert_payment_supported", supported).apply();
    }

    public final void setSwipeTutorialNotShown(boolean notShown) {
        getUserPrefs().edit().putBoolean("animation_tutorial_swipe_to_remove_coins_not_shown", notShown).apply();
    }

    public final void setFlagEnabled(String source, boolean enabled) {
        getUserPrefs().edit().putBoolean(source, enabled).apply();
    }

    public final void set2faSubmitRequired(boolean required) {
        // Per account, defaulting to false in is2faSubmitRequired.
        getUserPrefs().edit().putBoolean("2fa_submit_required", required).apply();
    }

    public final void setOnboarding3commasSeen(boolean seen) {
        // The onboarding flags live in main prefs, so they are shared by all accounts.
        getMainPrefs().edit().putBoolean("onboarding_3commas_seen", seen).apply();
    }

    public final void setOnboardingSeen(boolean seen) {
        getMainPrefs().edit().putBoolean("onboarding_seen", seen).apply();
    }

    public final void setPinEnabled(boolean enabled) {
        getEncryptedPrefs().edit().putBoolean("pin_enabled", enabled).apply();
        // Emits after apply, so a subscriber that reads isPinEnabled already sees the new flag.
        this.pinEnabledChanges.onNext(enabled);
    }

    public final String getTokenByPin(String pin) {
        String string = getEncryptedPrefs().getString("encrypted_salt", "");
        byte[] salt = CryptoUtils.decodeBase64(string);
        char[] pinChars = pin.toCharArray();
        // Derives the key again from the PIN and the salt that saveTokenWithPin stored, then hands
        // its raw bytes to getTokenBySecretKey.
        byte[] encoded = CryptoUtils.deriveSecretKey(pinChars, salt).getEncoded();
        return getTokenBySecretKey(encoded);
    }

    public final String getTokenBySecretKey(byte[] secretKey) {
        String token = "";
        try {
            String string = getEncryptedPrefs().getString("encrypted_token", "");
            com.google.crypto.tink.Aead aead = getAead();
            // The secret key bytes go into Tink's associated-data argument, while the ciphertext
            // itself is protected by the keystore-backed AEAD. A different PIN gives different
            // associated data, so authentication fails with GeneralSecurityException and the empty
            // string is returned.
            byte[] decryptedToken = aead.decrypt(CryptoUtils.decodeBase64(string), secretKey);
            Charset charset = kotlin.text.Charsets.UTF_8;
            // Decoded as UTF-8, matching the encoding used in saveTokenWithPin.
            token = new String(decryptedToken, charset);
        } catch (GeneralSecurityException e) {
            // a token that cannot be decrypted is returned as empty
        }
        return token;
    }

    public final String saveTokenWithPin(String token, String pin) {
        try {
            // The salt generated here is stored next to the ciphertext, because getTokenByPin
            // needs it to derive the same key again.
            byte[] salt = CryptoUtils.generateSalt();
            char[] pinChars = pin.toCharArray();
            Key key = CryptoUtils.deriveSecretKey(pinChars, salt);
            com.google.crypto.tink.Aead aead = getAead();
            byte[] bytes = token.getBytes(kotlin.text.Charsets.UTF_8);
            // Encrypts with the keystore-backed AEAD and passes the PIN-derived key as associated
            // data, so decrypting needs that same key.
            byte[] newEncryptedToken = aead.encrypt(bytes, key.getEncoded());
            getEncryptedPrefs();
            // The salt and the token are written before the PIN flag, so pinEnabledChanges fires
            // only after both are stored. The return value is the same Base64 string stored as the
            // token.
            setEncryptedSalt(CryptoUtils.encodeBase64(salt));
            setEncryptedToken(CryptoUtils.encodeBase64(newEncryptedToken));
            setPinEnabled(true);
            return CryptoUtils.encodeBase64(newEncryptedToken);
        } catch (Throwable thrown) {
            // A checked exception from any step above propagates unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public final CoinSelection loadStatsCoin() {
        SharedPreferences userPrefs = getUserPrefs();
        CoinSelection defaultCoinSelection = CoinSelection.PRIMARY_COIN;
        // Falls back to PRIMARY_COIN when the key is missing or the lookup yields null.
        Integer valueOf = Integer.valueOf(userPrefs.getInt("last_accounts_stats_coin", -1));
        if (valueOf.intValue() == -1) {
            valueOf = null;
        }
        CoinSelection coinSelection = valueOf != null ? (CoinSelection) ConversionUtilsKt.findEnumByOrdinalOrNull(Reflection.getOrCreateKotlinClass(CoinSelection.class), valueOf.intValue()) : null;
        return coinSelection != null ? coinSelection : defaultCoinSelection;
    }

    public final ChartRange loadStatsInterval() {
        SharedPreferences userPrefs = getUserPrefs();
        ChartRange defaultChartRange = ChartRange.D1;
        // Falls back to D1 when the key is missing or the lookup yields null.
        Integer valueOf = Integer.valueOf(userPrefs.getInt("last_accounts_stats_interval", -1));
        if (valueOf.intValue() == -1) {
            valueOf = null;
        }
        ChartRange chartRange = valueOf != null ? (ChartRange) ConversionUtilsKt.findEnumByOrdinalOrNull(Reflection.getOrCreateKotlinClass(ChartRange.class), valueOf.intValue()) : null;
        return chartRange != null ? chartRange : defaultChartRange;
    }

    public final BotType loadSelectedBotsTab() {
        SharedPreferences userPrefs = getUserPrefs();
        BotType defaultBotType = BotType.DCA;
        // The tab loaders fall back to DCA, ACTIVE and ACTIVE respectively, and each reads its own
        // key.
        Integer valueOf = Integer.valueOf(userPrefs.getInt("last_selected_bots_tab", -1));
        if (valueOf.intValue() == -1) {
            valueOf = null;
        }
        BotType botType = valueOf != null ? (BotType) ConversionUtilsKt.findEnumByOrdinalOrNull(Reflection.getOrCreateKotlinClass(BotType.class), valueOf.intValue()) : null;
        return botType != null ? botType : defaultBotType;
    }

    public final DealStatusFilter loadSelectedDealsTab() {
        SharedPreferences userPrefs = getUserPrefs();
        DealStatusFilter defaultStatusFilter = DealStatusFilter.ACTIVE;
        Integer valueOf = Integer.valueOf(userPrefs.getInt("last_selected_deals_tab", -1));
        if (valueOf.intValue() == -1) {
            valueOf = null;
        }
        DealStatusFilter dealStatusFilter = valueOf != null ? (DealStatusFilter) ConversionUtilsKt.findEnumByOrdinalOrNull(Reflection.getOrCreateKotlinClass(DealStatusFilter.class), valueOf.intValue()) : null;
        return dealStatusFilter != null ? dealStatusFilter : defaultStatusFilter;
    }

    public final TradeStatus loadSelectedTradesTab() {
        SharedPreferences userPrefs = getUserPrefs();
        TradeStatus defaultStatus = TradeStatus.ACTIVE;
        Integer valueOf = Integer.valueOf(userPrefs.getInt("last_selected_trades_tab", -1));
        if (valueOf.intValue() == -1) {
            valueOf = null;
        }
        TradeStatus tradeStatus = valueOf != null ? (TradeStatus) ConversionUtilsKt.findEnumByOrdinalOrNull(Reflection.getOrCreateKotlinClass(TradeStatus.class), valueOf.intValue()) : null;
        return tradeStatus != null ? tradeStatus : defaultStatus;
    }

    public final Observable<Integer> observeActiveTradesCount() {
        // distinctUntilChanged sits after the subject, so setting the same count twice in a row
        // reaches each subscriber once; the subject replays the latest count to a new subscriber.
        return RxExtensionsKt.subscribeObservableOnIo(this.activeTradesCountChanges).distinctUntilChanged();
    }

    public final void saveSelectedBotsTab(BotType botType) {
        // The tab choices are saved without any subject emission and are read back only by their
        // load methods.
        getUserPrefs().edit().putInt("last_selected_bots_tab", botType.ordinal()).apply();
    }

    public final void saveSelectedDealsTab(DealStatusFilter dealStatusFilter) {
        getUserPrefs().edit().putInt("last_selected_deals_tab", dealStatusFilter.ordinal()).apply();
    }

    public final void saveSelectedTradesTab(TradeStatus tradeStatus) {
        getUserPrefs().edit().putInt("last_selected_trades_tab", tradeStatus.ordinal()).apply();
    }

    public final void saveStatsCoin(CoinSelection coinSelection) {
        getUserPrefs().edit().putInt("last_accounts_stats_coin", coinSelection.ordinal()).apply();
        // Sent on a publish subject, so only current subscribers of statsCoinChanges() receive it.
        this.statsCoinChanges.onNext(coinSelection);
    }

    public final void saveStatsInterval(ChartRange chartRange) {
        getUserPrefs().edit().putInt("last_accounts_stats_interval", chartRange.ordinal()).apply();
        // Written before emitting, so loadStatsInterval inside a subscriber returns the new range.
        this.statsIntervalChanges.onNext(chartRange);
    }

    public final void setFirstOpen(boolean firstOpen) {
        // Per-account flag, separate from the app-wide app_first_open.
        getUserPrefs().edit().putBoolean("first_open", firstOpen).apply();
    }

    public final Observable<CoinSelection> statsCoinChanges() {
        return RxExtensionsKt.subscribeObservableOnIo(withCurrentValue(this.statsCoinChanges, loadStatsCoin()));
    }

    public final Observable<ChartRange> statsIntervalChanges() {
        return RxExtensionsKt.subscribeObservableOnIo(withCurrentValue(this.statsIntervalChanges, loadStatsInterval()));
    }

    public final <T> Observable<T> withCurrentValue(Observable<T> changes, T currentValue) {
        // distinctUntilChanged drops a value equal to the one just before it. Example: saving D1
        // twice in a row emits D1 once.
        return changes.startWith(currentValue).skip(1L).distinctUntilChanged();
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked and erased, so no cast happens at runtime
        // and any Throwable is thrown as it is. The RuntimeException return type lets callers
        // write throw sneakyThrow(e) to satisfy the compiler, although the method never returns.
        throw (T) thrown;
    }

    public static final class Companion {

        public final AccountsFilter getDefaultAccountsFilter() {
            return DEFAULT_ACCOUNTS_FILTER;
        }

        public final AccountsSort getDefaultAccountsSort() {
            return DEFAULT_ACCOUNTS_SORT;
        }

        public final BotsFilter getDefaultBotsFilter() {
            return DEFAULT_BOTS_FILTER;
        }

        public final BotsSort getDefaultBotsSort() {
            return DEFAULT_BOTS_SORT;
        }

        public final DealsFilter getDefaultDealsFilter() {
            return DEFAULT_DEALS_FILTER;
        }

        public final DealsSort getDefaultDealsSort() {
            return DEFAULT_DEALS_SORT;
        }

        public final SmartTradesFilter getDefaultSmartTradesFilter() {
            return DEFAULT_TRADES_FILTER;
        }

        public final TradesSort getDefaultTradesSort() {
            return DEFAULT_TRADES_SORT;
        }
    }
}
