package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.executors;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;

import javax.inject.Inject;

/**
 * Holds the accounts and market-data repositories. Under DcaBotTerminalFeatureScope, one instance is
 * shared for as long as that scope lives.
 */
@DcaBotTerminalFeatureScope
@StabilityInferred(parameters = 0)
public final class LoadTradingInfoExecutor {

	public final AccountsRepo accountsRepo;

	public final MarketDataRepo marketDataRepo;

	@Inject
	public LoadTradingInfoExecutor(
		AccountsRepo accountsRepo,
		MarketDataRepo marketDataRepo
	) {
		super();
		this.accountsRepo = accountsRepo;
		this.marketDataRepo = marketDataRepo;
	}
}
