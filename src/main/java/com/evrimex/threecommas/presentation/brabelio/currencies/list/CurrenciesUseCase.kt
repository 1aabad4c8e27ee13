/*
 * Builds the portfolio list items for the user's loose accounts. It reads the cached accounts and
 * fetches each loose account's portfolio from the network. Each account and its portfolio go
 * through PortfolioItemMapper, and the results are combined into one list emitted as an
 * Observable.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list

import com.evrimex.threecommas.di.scopes.RootScope
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.buttons.params.portfolio.PortfolioItemData
import com.evrimex.threecommas.reps.AccountsRepo
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import brabelio.currencies.PortfolioItemMapper
import app.repos.DataSource

@RootScope
class CurrenciesUseCase @Inject constructor(
    private val accRepo: AccountsRepo,
) {

    fun loadPortfolios(): Observable<List<PortfolioItemData>> {
        // Each portfolio request must emit exactly one value, or singleOrError fails it.
        // Single.zip waits for all requests, so one failed request fails the whole list. Items
        // keep the order of the filtered accounts.
        return accRepo.accountsCache2().flatMapObservable { accounts ->
            accounts.filter { it.isLoose }
                .map { acc ->
                    accRepo.getPortfolio(acc.id, DataSource.NET).singleOrError()
                        .map { PortfolioItemMapper.buildPortfolioItem(acc, it) }
                }
                .let { Single.zip(it) { list -> list.toList() as List<PortfolioItemData> } }
                .toObservable()
        }
    }
}
