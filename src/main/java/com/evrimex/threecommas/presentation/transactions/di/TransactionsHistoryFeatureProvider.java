package com.evrimex.threecommas.presentation.transactions.di;

import com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryFeature;
import com.evrimex.threecommas.reps.AccountsRepo;

import cu.t_2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TransactionsHistoryFeatureProvider implements Provider<TransactionsHistoryFeature> {

    public final AccountsRepo accountsRepo;

    @Inject
    public TransactionsHistoryFeatureProvider(AccountsRepo accountsRepo) {
        t_2.i(accountsRepo, "accountsRepo");

        this.accountsRepo = accountsRepo;
    }

    @Override
    public TransactionsHistoryFeature get() {
        // Every call builds a new feature, so callers wanting one shared instance must keep it;
        // all instances share the injected repo.
        return new TransactionsHistoryFeature(accountsRepo);
    }
}
