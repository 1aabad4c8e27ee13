/*
 * Retrofit declaration of the loose-account endpoints under /api/v5: update an account by id,
 * create one, and list the currencies such accounts can use. Each call returns an RxJava Single
 * that emits the decoded response once.
 */
package api;

import io.reactivex.Single;

import java.util.List;

import app.looseaccount.AvailableCurrency;
import app.looseaccount.LooseAccount;
import app.looseaccount.LooseAccountRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LooseAccountApi {

    @PUT("/api/v5/loose_accounts/{account_id}")
    Single<LooseAccount> updateLooseAccount(
            @Path("account_id") int accountId,
            @Body LooseAccountRequest request
    );

    @POST("/api/v5/loose_accounts")
    Single<LooseAccount> createLooseAccount(
            @Body LooseAccountRequest request
    );

    /**
     * Retrofit leaves out a query parameter whose value is null, so contains, limit and offset can
     * each be skipped by passing null.
     */
    @GET("/api/v5/loose_accounts/available_currencies")
    Single<List<AvailableCurrency>> getAvailableCurrencies(
            @Query("contains") String contains,
            @Query("limit") Integer limit,
            @Query("offset") Integer offset
    );
}
