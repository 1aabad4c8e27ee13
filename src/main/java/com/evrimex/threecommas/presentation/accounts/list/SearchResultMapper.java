/*
 * Pairs a finished search list with the input that produced it in a SearchResult effect, so the
 * reducer stores both together. Unlike the other mappers it holds a value, and searchBy creates
 * one per call.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.presentation.accounts.list.AccountsListFeature.Effect;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchResultMapper extends Lambda<Effect> implements Function1<List<Account>, Effect> {
    public final String searchInput;

    @Override
    public final Effect invoke(List<Account> it) {
        return new Effect.SearchResult(it, searchInput);
    }

    public SearchResultMapper(String searchInput) {
        super(1);
        this.searchInput = searchInput;
    }
}
