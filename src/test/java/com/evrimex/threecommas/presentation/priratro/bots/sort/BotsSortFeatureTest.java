/*
 * Sends wishes straight to `BotsSortFeature`, with no screen involved, and checks what lands in
 * the real `UserPrefsRepoImpl` backed by the Robolectric application. Each test first sends
 * `InitFeature`, whose nav data names the tab whose sort is being edited. It then sends
 * `ChangeSort`, followed by `Apply` or `Reset`.
 */
package com.evrimex.threecommas.presentation.priratro.bots.sort;

import com.evrimex.threecommas.AppTestRunner;
import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bot.net.SortField;
import app.nav.ScreenRouter;
import bot.model.BotType;
import com.evrimex.threecommas.models.bots.BotsSort;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

/** The bots sort sheet writes the sort of the tab it was opened for, on apply or reset only. */
@RunWith(AppTestRunner.class)
public class BotsSortFeatureTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh feature and repository
     * object.
     */
    private final UserPrefsRepoImpl prefs = new UserPrefsRepoImpl(RuntimeEnvironment.getApplication());
    private final BotsSortFeature feature = new BotsSortFeature(prefs, new ScreenRouter());

    @Test
    public void appliesTheChosenSortToTheGridTabOnly() {
        feature.accept(new BotsSortFeature.Wish.InitFeature(new BotsSortNavData(BotType.GRID), null));
        feature.accept(new BotsSortFeature.Wish.ChangeSort(new BotsSort(SortField.PROFIT, false)));
        // Nothing is written before apply.
        assertEquals(UserPrefsRepoImpl.DEFAULT_BOTS_SORT, prefs.loadGridBotsSort());

        // Only now is the chosen sort written, and only into the grid slot.
        feature.accept(BotsSortFeature.Wish.Apply.INSTANCE);

        assertEquals(new BotsSort(SortField.PROFIT, false), prefs.loadGridBotsSort());
        assertEquals(UserPrefsRepoImpl.DEFAULT_BOTS_SORT, prefs.loadDcaBotsSort());
    }

    @Test
    public void resetWritesTheDefaultWhateverWasChosen() {
        // Saved before init, so the feature must load it as its starting sort, as the next
        // assertion checks.
        prefs.saveDcaBotsSort(new BotsSort(SortField.UPDATED, false));
        feature.accept(new BotsSortFeature.Wish.InitFeature(new BotsSortNavData(BotType.DCA), null));
        assertEquals(new BotsSort(SortField.UPDATED, false), ((BotsSortFeature.State) feature.getState()).getSort());

        feature.accept(new BotsSortFeature.Wish.ChangeSort(new BotsSort(SortField.PROFIT, true)));
        feature.accept(BotsSortFeature.Wish.Reset.INSTANCE);

        // Reset writes the default, not the earlier UPDATED sort or the PROFIT sort just chosen.
        assertEquals(UserPrefsRepoImpl.DEFAULT_BOTS_SORT, prefs.loadDcaBotsSort());
    }
}
