/*
 * Declares the account endpoints of a Retrofit REST client. Each interface method maps to one HTTP
 * call, and its return type sets how the result arrives: a Single for a parsed body, or a
 * Completable that only signals success or failure. Path ids are filled into the URL, @Query
 * values go into the query string, and @Field values go into a form-encoded body, which is why
 * every method with @Field also carries @FormUrlEncoded. The nested AccountApiDefaults wraps
 * createAccount and updateAccount, using a bit mask to choose which trailing connection arguments
 * become null before delegating to the interface.
 */
package api;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.List;

import app.api.models.UserProfileNet;

import app.market.net.AccountNet;
import app.market.net.BalanceChartDataNet;
import app.market.net.ConnectableAccountNet;
import app.market.net.CurrencyNetworksNet;
import app.market.net.CurrentLeverageNet;
import app.market.net.DepositDataNet;
import app.market.net.EncryptionKeyNet;
import app.market.net.FastConnectNet;
import app.market.net.LeverageDataNet;
import app.market.net.WithdrawDataNet;
import app.market.net.AccountSummaryNet;
import app.market.net.PortfolioEntryNet;
import app.market.net.TransactionRequestNet;
import app.market.net.TransferDataNet;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Field;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AccountApi {

    /**
     * POST with no body; the account id is the only input, and the reply is parsed into an
     * AccountNet.
     */
    @POST("v2/accounts/{id}/sell_all_to_btc")
    Single<AccountNet> sellAllToBtc(@Path("id") int accountId);

    /**
     * This read goes through v3 while its neighbours use v2; a null pair is left out of the query
     * string.
     */
    @GET("v3/accounts/{id}/leverage")
    Single<CurrentLeverageNet> getLeverage(
        @Path("id") int accountId,
        @Query("pair") String pair
    );

    /**
     * Every credential is optional at this layer, since a null argument leaves that key out of the
     * form body, so callers may send any subset. The parameter passsword is sent under the key
     * walletPassword, which is camelCase among snake_case keys; the server key must be kept
     * exactly as written.
     */
    @FormUrlEncoded
    @POST("v2/accounts/create")
    Single<UserProfileNet> createAccount(
        @Field("type") String type,
        @Field("name") String name,
        @Field("api_key") String apiKey,
        @Field("secret") String secret,
        @Field("customer_id") String customerId,
        @Field("passphrase") String passphrase,
        @Field("address") String address,
        @Field("subaccount_name") String subaccountName,
        @Field("how_connect") String how_connect,
        @Field("keystore") String keystore,
        @Field("walletPassword") String passsword,
        @Field("mnemonic_phrase") String mnemonicPhrase
    );

    /**
     * Takes the same id and pair as getLeverage but returns a list of LeverageDataNet through v2,
     * where getLeverage returns one CurrentLeverageNet through v3.
     */
    @GET("v2/accounts/{id}/leverage_data")
    Single<List<LeverageDataNet>> getLeverageData(
        @Path("id") int accountId,
        @Query("pair") String pair
    );

    /**
     * Declared as a POST with no body even though the method name starts with get; the reply is a
     * whole AccountNet.
     */
    @POST("v2/accounts/{id}/load_balances")
    Single<AccountNet> getLoadBalances(@Path("id") int accountId);

    /**
     * Takes the id as a String where most neighbours take an int; Retrofit URL-encodes the text
     * before placing it in the path.
     */
    @POST("v2/accounts/{id}/pie_chart_data")
    Single<List<AccountSummaryNet>> getPieChartData(@Path("id") String id);


    @GET("v2/accounts/{id}/withdraw_history")
    Single<List<TransactionRequestNet>> getWithdrawHistory(@Path("id") int accountId);


    /**
     * Carries no account id: the request is identified only by withdraw_request_id, and the
     * one-time code goes in otp.
     */
    @FormUrlEncoded
    @POST("v2/accounts/confirm_withdraw_otp")
    Single<TransactionRequestNet> confirmWithdrawOtp(
        @Field("withdraw_request_id") int withdrawRequestId,
        @Field("otp") String otp
    );

    /**
     * purpose narrows the networks returned; a null purpose drops the parameter.
     */
    @GET("v2/accounts/{id}/networks_info")
    Single<List<CurrencyNetworksNet>> getNetworksInfo(@Path("id") int accountId, @Query("purpose") String purpose);

    /**
     * POST with no body and a String id, like getPieChartData.
     */
    @POST("v2/accounts/{id}/account_table_data")
    Single<List<PortfolioEntryNet>> getAccountTableData(@Path("id") String id);

    /**
     * Retrofit turns each OffsetDateTime into text with its string converter, which is toString()
     * unless a custom one is registered, giving an ISO-8601 value with offset. A null date drops
     * that bound from the query.
     */
    @GET("v2/accounts/{id}/balance_chart_data")
    Single<List<BalanceChartDataNet>> getBalanceChartData(
        @Path("id") String accountId,
        @Query("date_from") OffsetDateTime dateFrom,
        @Query("date_to") OffsetDateTime dateTo
    );

    @GET("v2/accounts/{id}/withdraw_data")
    Single<WithdrawDataNet> getWithdrawData(@Path("id") int accountId, @Query("currency") String currency);

    /**
     * currency and network are both optional query filters; either one may be null to omit it.
     */
    @GET("v2/accounts/{id}/deposit_data")
    Single<DepositDataNet> getDepositData(
        @Path("id") int accountId,
        @Query("currency") String currency,
        @Query("network") String network
    );

    /**
     * amount is sent as text via the string converter, toString() by default, so a small value
     * such as 0.00000001 goes out as 1E-8. A null network or addressTag is left out of the form.
     */
    @FormUrlEncoded
    @POST("v2/accounts/{id}/withdraw")
    Single<TransactionRequestNet> withdraw(
        @Path("id") int accountId,
        @Field("currency") String currency,
        @Field("amount") BigDecimal amount,
        @Field("address") String address,
        @Field("network") String network,
        @Field("address_tag") String addressTag
    );

    /**
     * Takes no account id, so the data covers transfers in general rather than one account.
     */
    @GET("v2/accounts/transfer_data")
    Single<TransferDataNet> getTransferData();

    /**
     * Both accounts travel in the form body instead of the path. The Completable returns no
     * updated account, so callers must reload to see new balances.
     */
    @FormUrlEncoded
    @POST("v2/accounts/transfer")
    Completable transfer(
        @Field("currency") String currency,
        @Field("amount") BigDecimal amount,
        @Field("to_account_id") int toAccountId,
        @Field("from_account_id") int fromAccountId
    );

    @GET("v2/accounts/{id}/deposit_history")
    Single<List<TransactionRequestNet>> getDepositHistory(@Path("id") int accountId);

    /**
     * The id goes in the path and only name is sent in the form body.
     */
    @FormUrlEncoded
    @POST("v2/accounts/{id}/rename")
    Single<AccountNet> renameAccount(
        @Path("id") int accountId,
        @Field("name") String name
    );


    /**
     * Like createAccount, but it names the account by account_id in the form body rather than the
     * path and adds include_in_summary; a null Boolean omits that key.
     */
    @FormUrlEncoded
    @POST("v2/accounts/update")
    Single<AccountNet> updateAccount(
        @Field("account_id") int accountId,
        @Field("name") String accountName,
        @Field("api_key") String api_key,
        @Field("secret") String secret,
        @Field("customer_id") String customerId,
        @Field("passphrase") String passphrase,
        @Field("address") String address,
        @Field("subaccount_name") String subaccountName,
        @Field("include_in_summary") Boolean include_in_summary,
        @Field("how_connect") String how_connect,
        @Field("keystore") String keystore,
        @Field("walletPassword") String passsword,
        @Field("mnemonic_phrase") String mnemonicPhrase
    );

    @GET("v2/accounts/market_list")
    Single<List<ConnectableAccountNet>> getMarketList();



    @GET("v2/accounts/{account_id}")
    Single<AccountNet> getAccount(@Path("account_id") String accountId);

    /**
     * Completable: success carries no body, so callers must drop the account from their own state.
     */
    @POST("v2/accounts/{id}/remove")
    Completable removeAccount(@Path("id") int accountId);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL, unlike the relative v2 paths.
     */
    @GET("/api/v6/accounts/{exchangeId}")
    Single<FastConnectNet> getExchangeAuth(
        @Path ("exchangeId") String exchangeId,
        @Query ("redirect_uri") String redirect
    );

    /**
     * Shares its path with getExchangeAuth and differs only by HTTP method. The form carries code,
     * state, redirect_uri and an optional account_id, and the reply is a list of accounts.
     */
    @POST("/api/v6/accounts/{exchangeId}")
    @FormUrlEncoded
    Single<List<AccountNet>> connectExchange(
        @Path ("exchangeId") String exchangeId,
        @Field ("code") String code,
        @Field ("state") String state,
        @Field ("redirect_uri") String redirect,
        @Field ("account_id") String accountId
    );

    @POST("v2/accounts/{id}/sell_all_to_usd")
    Single<AccountNet> sellAllToUsd(@Path("id") int accountId);

    /**
     * POST with no body or parameters; the reply is a single EncryptionKeyNet.
     */
    @POST("v6/accounts/encryption_keys")
    Single<EncryptionKeyNet> getEncryptionKeys();

    /**
     * Stateless static helpers that take the API instance explicitly and apply mask-selected nulls
     * before calling it.
     */
    final class AccountApiDefaults {
        /**
         * Bit n of mask stands for argument n, counting type as 0. Only bits 256, 512, 1024 and 2048
         * are read, and they replace the last four (how_connect, keystore, walletPassword,
         * mnemonic_phrase) with null. Other bits are ignored. Example: mask = 768 nulls how_connect
         * and keystore.
         */
        public static Single createAccount$default(
            AccountApi accountApi,
            String type,
            String name,
            String apiKey,
            String secret,
            String customerId,
            String passphrase,
            String address,
            String subaccountName,
            String howConnect,
            String keystore,
            String walletPassword,
            String mnemonicPhrase,
            int mask, Object marker
        ) {
            // Any non-null marker ends in UnsupportedOperationException, so callers must pass null.
            if (marker == null) {
                // Bits below 256 are never tested, so the first eight arguments always pass
                // through unchanged. With mask = 0, every argument is sent as given.
                return accountApi.createAccount(
                    type, name, apiKey, secret, customerId, passphrase, address, subaccountName,
                    ((mask & 256) != 0) ? null : howConnect,
                    ((mask & 512) != 0) ? null : keystore,
                    ((mask & 1024) != 0) ? null : walletPassword,
                    ((mask & 2048) != 0) ? null : mnemonicPhrase
                );
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createAccount");
        }
        /**
         * The bit positions count from accountId as 0, so includeInSummary would be bit 256. That bit is
         * never read, and include_in_summary is always passed through. Bits 512 to 4096 null the
         * last four (how_connect to mnemonic_phrase). Example: mask = 4096 drops only
         * mnemonic_phrase.
         */
        public static Single updateAccount$default(
            AccountApi accountApi,
            int accountId,
            String accountName,
            String apiKey,
            String secret,
            String customerId,
            String passphrase,
            String address,
            String subaccountName,
            Boolean includeInSummary,
            String howConnect,
            String keystore,
            String walletPassword,
            String mnemonicPhrase,
            int mask,
            Object marker
        ) {
            if (marker == null) {
                // Example: mask = 512 | 2048 = 2560 nulls howConnect and walletPassword, while
                // keystore and mnemonicPhrase pass as given; because null @Field values are
                // dropped, those two keys are absent from the form.
                return accountApi.updateAccount(
                    accountId,
                    accountName,
                    apiKey,
                    secret,
                    customerId,
                    passphrase,
                    address,
                    subaccountName,
                    includeInSummary,
                    ((mask & 512) != 0) ? null : howConnect,
                    ((mask & 1024) != 0) ? null : keystore,
                    ((mask & 2048) != 0) ? null : walletPassword,
                    ((mask & 4096) != 0) ? null : mnemonicPhrase
                );
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateAccount");
        }
    }
}
