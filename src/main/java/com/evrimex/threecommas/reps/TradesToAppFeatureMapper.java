/*
 * Converts trade statistics into feature statistics, first storing the active trade count in the
 * repository's user preferences.
 */
package com.evrimex.threecommas.reps;

import commas.api.monolith.models.user.AppFeatureStats;
import commas.api.monolith.models.user.TradesStats;

public final class TradesToAppFeatureMapper {
    public final StatsRepo repo;

    public TradesToAppFeatureMapper(StatsRepo repo) {
        this.repo = repo;
    }

    public final AppFeatureStats invoke(TradesStats it) {
        UserPrefsRepoImpl userPrefsRepoImpl = this.repo.prefsRepo;
        // Runs on every mapping, so each successful trades fetch overwrites the stored count.
        userPrefsRepoImpl.setActiveTradesCount(it.getCount().getActive());
        return new AppFeatureStats(it.getCount(), it.getProfit());
    }
}
