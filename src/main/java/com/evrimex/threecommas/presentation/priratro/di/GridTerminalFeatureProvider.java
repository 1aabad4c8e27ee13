/*
 * Builds GridTerminalFeature instances for dependency injection from seven injected collaborators,
 * each of which the constructor rejects if it is null. Each get call assembles a fresh feature and
 * gives it its own newly created PublishSubject of pairs. Alongside that stream, it passes on the
 * injected repositories, router, validator, events interactor, resources provider and account
 * trading info use case.
 */
package com.evrimex.threecommas.presentation.priratro.di;

import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalValidator;
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoUseCase;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.BotsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;

import app.nav.ScreenRouter;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Provider;

import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;

public final class GridTerminalFeatureProvider implements Provider<GridTerminalFeature> {
	public final AccountsRepo accountsRepo;
	public final BotsRepo botsRepo;
	public final EventsInteractor eventsInteractor;
	public final LoadAccountTradingInfoUseCase loadAccountTradingInfo;
	public final ResourcesProvider resProvider;
	public final ScreenRouter router;
	public final GridTerminalValidator validator;

	/**
	 * The parameter order differs from the order in which get passes the fields on, so keep each
	 * argument matched by name when editing.
	 */
	@Inject
	public GridTerminalFeatureProvider(BotsRepo botsRepo, AccountsRepo accountsRepo, ScreenRouter router, GridTerminalValidator validator, EventsInteractor eventsInteractor, ResourcesProvider resProvider, LoadAccountTradingInfoUseCase loadAccountTradingInfo) {
		Intrinsics.checkNotNullParameter(botsRepo, "botsRepo");
		Intrinsics.checkNotNullParameter(accountsRepo, "accountsRepo");
		Intrinsics.checkNotNullParameter(router, "router");
		Intrinsics.checkNotNullParameter(validator, "validator");
		Intrinsics.checkNotNullParameter(eventsInteractor, "eventsInteractor");
		Intrinsics.checkNotNullParameter(resProvider, "resProvider");
		Intrinsics.checkNotNullParameter(loadAccountTradingInfo, "loadAccountTradingInfo");
		this.botsRepo = botsRepo;
		this.accountsRepo = accountsRepo;
		this.router = router;
		this.validator = validator;
		this.eventsInteractor = eventsInteractor;
		this.resProvider = resProvider;
		this.loadAccountTradingInfo = loadAccountTradingInfo;
	}

	@Override 
	public GridTerminalFeature get() {
		// reading the static field initializes GridTerminalFeature
		Object obj = GridTerminalFeature.Companion;
		BotsRepo botsRepo = this.botsRepo;
		AccountsRepo accountsRepo = this.accountsRepo;
		ScreenRouter screenRouter = this.router;
		// A new subject is created for every feature, so pairs pushed into one terminal's stream
		// never reach another. Being a PublishSubject, it replays nothing, and subscribers see
		// only pairs emitted after they subscribe.
		PublishSubject<Pair<Integer, TradingPair>> pairStream = PublishSubject.create();
		Intrinsics.checkNotNullExpressionValue(pairStream, "create()");
		// Arguments follow GridTerminalFeature's constructor order, with the new stream placed
		// between the router and the validator.
		return new GridTerminalFeature(botsRepo, accountsRepo, screenRouter, pairStream, this.validator, this.eventsInteractor, this.resProvider, this.loadAccountTradingInfo);
	}
}
