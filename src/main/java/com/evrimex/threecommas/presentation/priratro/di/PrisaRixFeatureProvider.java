package com.evrimex.threecommas.presentation.priratro.di;

import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.PrisaRixFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.PrisaRixValidator;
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

public final class PrisaRixFeatureProvider implements Provider<PrisaRixFeature> {
	public final AccountsRepo accountsRepo;
	public final BotsRepo botsRepo;
	public final EventsInteractor eventsInteractor;
	public final LoadAccountTradingInfoUseCase loadAccountTradingInfo;
	public final ResourcesProvider resProvider;
	public final ScreenRouter router;
	public final PrisaRixValidator validator;

	/**
	 * This parameter order differs from the PrisaRixFeature constructor order, and get()
	 * reorders them. When adding a dependency, update both places.
	 */
	@Inject
	public PrisaRixFeatureProvider(BotsRepo botsRepo, AccountsRepo accountsRepo, ScreenRouter router, PrisaRixValidator validator, EventsInteractor eventsInteractor, ResourcesProvider resProvider, LoadAccountTradingInfoUseCase loadAccountTradingInfo) {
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
	public PrisaRixFeature get() {
		// reading the static field initializes PrisaRixFeature
		Object obj = PrisaRixFeature.Companion;
		BotsRepo botsRepo = this.botsRepo;
		AccountsRepo accountsRepo = this.accountsRepo;
		ScreenRouter screenRouter = this.router;
		// The pair stream is obtained inside get() and never stored in a field, so the provider
		// keeps no stream between calls.
		PublishSubject<Pair<Integer, TradingPair>> pairStream = PublishSubject.create();
		// If the factory returns null, this throws with the message "create()" before the feature
		// receives the stream.
		Intrinsics.checkNotNullExpressionValue(pairStream, "create()");
		// These arguments must match PrisaRixFeature's constructor order. The stream is
		// fourth, between router and validator.
		return new PrisaRixFeature(botsRepo, accountsRepo, screenRouter, pairStream, this.validator, this.eventsInteractor, this.resProvider, this.loadAccountTradingInfo);
	}
}
