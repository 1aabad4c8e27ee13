/*
 * Supplies DealsFeature instances to the injector: the three dependencies are injected once into
 * the constructor, and each get() call builds a fresh DealsFeature around those same shared
 * objects.
 */
package com.evrimex.threecommas.presentation.priratro.di;

import com.evrimex.threecommas.presentation.priratro.deals.list.DealsFeature;
import com.evrimex.threecommas.reps.DealsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DealsFeatureProvider implements Provider<DealsFeature> {
	public final DealsRepo dealsRepo;
	public final UserPrefsRepoImpl prefs;
	public final ScreenRouter router;

	@Inject
	public DealsFeatureProvider(DealsRepo dealsRepo, UserPrefsRepoImpl prefs, ScreenRouter router) {
		// Each check throws at once if the injector passes null, so get() never builds a feature
		// with a missing dependency.
		Intrinsics.checkNotNullParameter(dealsRepo, "dealsRepo");
		Intrinsics.checkNotNullParameter(prefs, "prefs");
		Intrinsics.checkNotNullParameter(router, "router");
		this.dealsRepo = dealsRepo;
		this.prefs = prefs;
		this.router = router;
	}

	@Override 
	public DealsFeature get() {
		return new DealsFeature(this.dealsRepo, this.prefs, this.router);
	}
}
