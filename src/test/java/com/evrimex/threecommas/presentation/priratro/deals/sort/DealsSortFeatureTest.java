/*
 * Builds one preferences repository on the Robolectric application and hands it to a
 * DealsSortFeature. Each test sends sheet events through the same mapper and then reads the saved
 * sort back from that repository.
 */
package com.evrimex.threecommas.presentation.priratro.deals.sort;

import com.evrimex.threecommas.AppTestRunner;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.deals2.DealSortField;
import app.deals2.DealStatusFilter;
import app.nav.ScreenRouter;

import com.evrimex.threecommas.models.deals.DealsSort;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

/** The deals sort sheet, driven by the events its buttons send: the sort is written on apply or reset only. */
@RunWith(AppTestRunner.class)
public class DealsSortFeatureTest {
    /**
     * The feature writes into this same instance, so the assertions read exactly what the feature
     * saved.
     */
    private final UserPrefsRepoImpl prefs = new UserPrefsRepoImpl(RuntimeEnvironment.getApplication());
    private final DealsSortFeature feature = new DealsSortFeature(prefs, new ScreenRouter());
    private final SortEventMapper events = new SortEventMapper();

    /**
     * Each event goes through SortEventMapper before the feature sees it, so these tests cover the
     * mapping as well as the feature.
     */
    private void send(DealsSortEvent event) {
        feature.accept(events.invoke(event));
    }

    @Test
    public void appliesTheChosenSortAndTellsTheList() {
        // ViewCreated comes first and carries the nav data; its status filter becomes the state's
        // scope, as the second test checks.
        send(new DealsSortEvent.ViewCreated(new DealsSortNavData(DealStatusFilter.FINISHED), null));
        send(new DealsSortEvent.SortChanged(new DealsSort(DealSortField.PROFIT, false)));
        // Nothing is written before apply.
        assertEquals(UserPrefsRepoImpl.DEFAULT_DEALS_SORT, prefs.loadDealsSort());

        // The sheet's apply event; only now does the chosen PROFIT descending sort reach the
        // repository.
        send(DealsSortEvent.SortRequested.INSTANCE);

        assertEquals(new DealsSort(DealSortField.PROFIT, false), prefs.loadDealsSort());
        // The change stream's current value carries the same sort as storage.
        assertEquals(new DealsSort(DealSortField.PROFIT, false), prefs.getDealsSortChanges().getValue());
    }

    @Test
    public void resetWritesTheDefaultWhateverWasChosen() {
        // A non-default sort is saved first, so a default read afterwards can only come from the
        // reset.
        prefs.saveDealsSort(new DealsSort(DealSortField.UPDATED, false));
        send(new DealsSortEvent.ViewCreated(new DealsSortNavData(DealStatusFilter.ACTIVE), null));
        assertEquals(DealStatusFilter.ACTIVE, feature.getState().getScope());

        send(new DealsSortEvent.SortChanged(new DealsSort(DealSortField.PROFIT_PERCENTAGE, true)));
        // After this dismiss event, storage holds the default, replacing both the saved UPDATED
        // sort and the PROFIT_PERCENTAGE choice that was never applied.
        send(DealsSortEvent.SortDismissed.INSTANCE);

        assertEquals(UserPrefsRepoImpl.DEFAULT_DEALS_SORT, prefs.loadDealsSort());
    }
}
