package com.evrimex.threecommas.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import adapter.Identifiable;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.StandIn;
import com.evrimex.threecommas.di.ui.RemoteConfigModule;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.UserScreen;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.settings.feature_toggle.FeatureToggleFragment;

import commas.feature_toggle.api.FeatureToggle;
import commas.feature_toggle.api.FeatureValueSource;

import delegation.DelegationAdapter;

import featuretoggle.ui.FeatureToggleItem;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;


/**
 * The feature toggles screen (developer options): a toggle's local value switched on and set is kept on the
 * device, and the toggle repository built at the next start resolves the toggle to it.
 */
@RunWith(AppTestRunner.class)
public class FeatureToggleTest {
    private static StandIn standIn;

    @BeforeClass
    public static void start() throws Exception {
        standIn = StandIn.start();
    }

    @AfterClass
    public static void stop() {
        standIn.stop();
    }

    @Test
    public void aToggleSwitchedOnScreenIsWhatTheRepositoryResolvesAtTheNextStart() throws InterruptedException {
        standIn.signIn();
        // Nothing in the program opens the screen: it is hosted in the app's screen host.
        UserScreen screen = UserScreen.open(Screens.NewsSourcesScreen.INSTANCE);
        screen.activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.single_fragment_container, new FeatureToggleFragment()).commitNow();
        RecyclerView list = screen.activity.findViewById(R.id.rv_feature_toggle);

        tap(list, "settings", R.id.list_item_feature_toggle_edit_on_off_button);
        assertTrue("the local value is not switched on", UserScreen.until(() -> row(list, "settings") != null
                && row(list, "settings").<android.widget.CompoundButton>findViewById(R.id.list_item_feature_toggle_edit_on_off_button).isChecked()));
        // The toggle defaults to on; the user sets its local value off.
        tap(list, "settings", R.id.list_item_feature_toggle_edit_value_button);
        assertTrue("the value is not off", UserScreen.until(() -> row(list, "settings") != null
                && !row(list, "settings").<android.widget.CompoundButton>findViewById(R.id.list_item_feature_toggle_edit_value_button).isChecked()));

        Application app = ApplicationProvider.getApplicationContext();
        // The repository as RemoteConfigModule builds it at the next start.
        RemoteConfigModule.FeatureToggleRepositoryProvider next = new RemoteConfigModule.FeatureToggleRepositoryProvider(app,
                new RemoteConfigModule.RemoteConfigProvider(FirebaseRemoteConfig.getInstance()).get());
        FeatureToggle read = next.get().getToggles().getValue()
                .stream().filter(t -> t.getKey().equals("settings")).findFirst().get();
        assertEquals(Boolean.FALSE, read.getFinalValue());
        assertEquals(FeatureValueSource.LOCAL, read.getValueSource());
    }

    private static void tap(RecyclerView list, String key, int id) throws InterruptedException {
        assertTrue("no row " + key, UserScreen.until(() -> row(list, key) != null));
        Finger.tap(row(list, key).findViewById(id));
    }

    /** The shown row of the toggle with this key, or null: the list is scrolled to it (the Robolectric screen is small). */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, String key) {
        if (list.getAdapter() == null) {
            return null;
        }
        List<Identifiable> items = ((DelegationAdapter<Identifiable>) list.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof FeatureToggleItem<?> item && item.toggle.getKey().equals(key)) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder == null) {
                    list.scrollToPosition(i);
                }
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }
}
