/*
 * Creates and edits accounts that are made of a list of tokens with quantities, through the
 * network API. Both write paths turn the Tokens into TokenEntry pairs of code and quantity, call
 * the API, load the resulting Account fresh from the network with getAccount, and store it through
 * saveAccount. Only creation sends an AccountAdded event afterwards. getCurrencies2 serves the
 * token search, converting each page of results into LooseAccountCurrency models with the shared
 * Converter.
 */
package com.evrimex.threecommas.reps;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.models.loose_accounts.LooseAccountCurrency;
import com.evrimex.threecommas.models.loose_accounts.Token;

import app.converters.Converter;

import app.repos.DataSource;

import app.looseaccount.AvailableCurrency;
import app.looseaccount.LooseAccount;
import dto.TokenEntry;

import rx.ext.RxExtensionsKt;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

@RootScope
@StabilityInferred(parameters = 0)
public final class LooseAccountRepo {

    public final CommasNetApi api;

    public final Converter dtoConverter;

    public final EventsInteractor eventsInteractor;

    public final AccountsRepo accountsRepo;

    @Inject
    public LooseAccountRepo(final CommasNetApi api, final Converter dtoConverter, final EventsInteractor eventsInteractor, final AccountsRepo accountsRepo) {
        this.api = api;
        this.dtoConverter = dtoConverter;
        this.eventsInteractor = eventsInteractor;
        this.accountsRepo = accountsRepo;
    }

    // useCache falls back to false when bit 0x20 of the mask is set.
    public static Completable updateAccount2$default(final LooseAccountRepo looseAccountRepo, final int n, final String s, final boolean b, final boolean b2, final List<Token> list, final boolean b3, final int n2, final Object o) {
        boolean b4 = b3;
        if ((n2 & 0x20) != 0x0) {
            b4 = false;
        }
        return looseAccountRepo.updateAccount2(n, s, b, b2, list, b4);
    }

    public final Completable createAccount2(final String accountName, final boolean isPrivate, final boolean isFirst, final List<Token> tokens) {
        // The list is sized to the token count up front. Each quantity is sent as a double, so a
        // quantity with more precision than a double holds is rounded before it reaches the API.
        final Collection<TokenEntry> list = new ArrayList<TokenEntry>(CollectionsKt.collectionSizeOrDefault(tokens, 10));
        final Iterator<Token> iterator = tokens.iterator();
        while (iterator.hasNext()) {
            final Token token = iterator.next();
            list.add(new TokenEntry(token.getCode(), token.getQuantity().doubleValue()));
        }
        final Single<LooseAccount> single = this.api.createTokenGroup(accountName, isPrivate, (List<TokenEntry>) list);
        // The created group's response is used only for its id; the full Account, in the form
        // AccountsRepo works with, is then loaded by that id.
        final Single<Account> accountSingle = single.flatMap(created -> getAccount(created.getId()));
        // On creation, isFirst becomes forceNotify, and forceSave is always false.
        final Single<Account> savedAccountSingle = accountSingle.flatMap(account -> saveAccount(account, isFirst, false));
        // The event goes out only after the save succeeds and carries the saved account's market
        // code; a failure anywhere earlier skips it and errors the Completable.
        final Completable completable = savedAccountSingle.doOnSuccess(account -> this.eventsInteractor.sendEvent(new AppEvent.AccountAdded(account.getMarketCode()))).ignoreElement();
        return RxExtensionsKt.subscribeCompletableOnIo(completable);
    }

    /**
     * page and count may be null, and they are passed to the API unchanged. An empty page yields
     * an empty list.
     */
    public final Single<List<LooseAccountCurrency>> getCurrencies2(final String query, final Integer page, final Integer count) {
        final Single<List<AvailableCurrency>> pagedSearchResults = this.api.getPagedSearchResults(query, page, count);
        final Single<List<LooseAccountCurrency>> data = pagedSearchResults.map(currencies -> {
            final ArrayList<LooseAccountCurrency> converted = new ArrayList<LooseAccountCurrency>(CollectionsKt.collectionSizeOrDefault(currencies, 10));
            for (final AvailableCurrency currency : currencies) {
                converted.add(this.dtoConverter.convert(currency, LooseAccountCurrency.class));
            }
            return converted;
        });
        return RxExtensionsKt.subscribeSingleOnIo(data);
    }

    public final Single<Account> getAccount(final int accountId) {
        // DataSource.NET asks AccountsRepo for the network copy. firstOrError keeps only the first
        // emission and fails if the stream completes without one.
        final Single<Account> account = this.accountsRepo.getAccountByMode(accountId, DataSource.NET, false).firstOrError();
        return account;
    }

    public final Completable updateAccount2(final int accountId, final String accountName, final boolean isPrivate, final boolean isFirst, final List<Token> tokens, final boolean useCache) {
        final Collection<TokenEntry> list = new ArrayList<TokenEntry>(CollectionsKt.collectionSizeOrDefault(tokens, 10));
        final Iterator<Token> iterator = tokens.iterator();
        while (iterator.hasNext()) {
            final Token token = iterator.next();
            list.add(new TokenEntry(token.getCode(), token.getQuantity().doubleValue()));
        }
        final Single<LooseAccount> single = this.api.createTokenSet(accountId, accountName, isPrivate, (List<TokenEntry>) list);
        // Unlike creation, the API response is ignored here: the account is reloaded by the
        // accountId the caller passed.
        final Single<Account> accountSingle = single.flatMap(updated -> getAccount(accountId));
        // useCache is forwarded as forceSave. No event is sent for an update.
        final Completable completable = accountSingle.flatMap(account -> saveAccount(account, isFirst, useCache)).ignoreElement();
        return RxExtensionsKt.subscribeCompletableOnIo(completable);
    }

    public final Single<Account> saveAccount(final Account account, final boolean forceNotify, final boolean forceSave) {
        // The saved value is a copy made by copyWithDefaults, with forceNotify passed into it, and
        // forceSave goes on to AccountsRepo; the Single gives back whatever AccountsRepo saved.
        return this.accountsRepo.saveAccount(Account.copyWithDefaults(account, 0, null, null, null, null, null, false, null, false, false, null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, false, null, null, forceNotify, 536870911, null), forceSave);
    }
}
