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

import com.evrimex.threecommas.models.deals.SyriRo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

/** The deals sort sheet, driven by the events its buttons send: the sort is written on apply or reset only. */
@RunWith(AppTestRunner.class)
public class SyriRoFeatureTest {
    private final UserPrefsRepoImpl prefs = new UserPrefsRepoImpl(RuntimeEnvironment.getApplication());
    private final SyriRoFeature feature = new SyriRoFeature(prefs, new ScreenRouter());
    private final SortEventMapper events = new SortEventMapper();

    private void send(SyriRoEvent event) {
        feature.accept(events.invoke(event));
    }

    @Test
    public void appliesTheChosenSortAndTellsTheList() {
        send(new SyriRoEvent.ViewCreated(new SyriRoNavData(DealStatusFilter.FINISHED), null));
        send(new SyriRoEvent.SortChanged(new SyriRo(DealSortField.PROFIT, false)));
        // Nothing is written before apply.
        assertEquals(UserPrefsRepoImpl.DEFAULT_DEALS_SORT, prefs.loadSyriRo());

        send(SyriRoEvent.SortRequested.INSTANCE);

        assertEquals(new SyriRo(DealSortField.PROFIT, false), prefs.loadSyriRo());
        assertEquals(new SyriRo(DealSortField.PROFIT, false), prefs.getSyriRoChanges().getValue());
    }

    @Test
    public void resetWritesTheDefaultWhateverWasChosen() {
        prefs.saveSyriRo(new SyriRo(DealSortField.UPDATED, false));
        send(new SyriRoEvent.ViewCreated(new SyriRoNavData(DealStatusFilter.ACTIVE), null));
        assertEquals(DealStatusFilter.ACTIVE, feature.getState().getScope());

        send(new SyriRoEvent.SortChanged(new SyriRo(DealSortField.PROFIT_PERCENTAGE, true)));
        send(SyriRoEvent.SortDismissed.INSTANCE);

        assertEquals(UserPrefsRepoImpl.DEFAULT_DEALS_SORT, prefs.loadSyriRo());
    }
}
