/*
 * Creates a new BotLogsFeature on each get call, wired to the injected bots repository. The
 * repository is the only dependency and is rejected with an exception if it is null.
 */
package com.evrimex.threecommas.presentation.priratro.di;

import com.evrimex.threecommas.presentation.priratro.dcabots.logs.BotLogsFeature;
import com.evrimex.threecommas.reps.BotsRepo;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BotLogsFeatureProvider implements Provider<BotLogsFeature> {
	public final BotsRepo botsRepo;

	@Inject
	public BotLogsFeatureProvider(BotsRepo botsRepo) {
		Intrinsics.checkNotNullParameter(botsRepo, "botsRepo");
		this.botsRepo = botsRepo;
	}

	@Override
	public BotLogsFeature get() {
		return new BotLogsFeature(this.botsRepo);
	}
}
