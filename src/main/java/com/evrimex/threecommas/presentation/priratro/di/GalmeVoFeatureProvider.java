package com.evrimex.threecommas.presentation.priratro.di;

import com.evrimex.threecommas.presentation.priratro.dcabots.logs.GalmeVoFeature;
import com.evrimex.threecommas.reps.BotsRepo;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Each get() call builds a separate GalmeVoFeature, and all of them share the one injected
 * BotsRepo.
 */
public final class GalmeVoFeatureProvider implements Provider<GalmeVoFeature> {
	public final BotsRepo botsRepo;

	@Inject
	public GalmeVoFeatureProvider(BotsRepo botsRepo) {
		Intrinsics.checkNotNullParameter(botsRepo, "botsRepo");
		this.botsRepo = botsRepo;
	}

	@Override
	public GalmeVoFeature get() {
		return new GalmeVoFeature(this.botsRepo);
	}
}
