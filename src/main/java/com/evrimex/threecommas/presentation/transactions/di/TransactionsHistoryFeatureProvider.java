/*
 * Supplies a javax.inject Provider whose get call builds a fresh TransactionsHistoryFeature from
 * the one injected AccountsRepo, so all features it creates share that repository.
 */
package com.evrimex.threecommas.presentation.transactions.di;

import com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryFeature;
import com.evrimex.threecommas.reps.AccountsRepo;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TransactionsHistoryFeatureProvider implements Provider<TransactionsHistoryFeature> {

    public final AccountsRepo accountsRepo;

    @Inject
    public TransactionsHistoryFeatureProvider(AccountsRepo accountsRepo) {
        // Rejects a null repository with an exception at construction, before the field is set.
        Intrinsics.checkNotNullParameter(accountsRepo, "accountsRepo");

        this.accountsRepo = accountsRepo;
    }

    @Override
    public TransactionsHistoryFeature get() {
        // No caching: each call returns a separate instance.
        return new TransactionsHistoryFeature(accountsRepo);
    }
}
