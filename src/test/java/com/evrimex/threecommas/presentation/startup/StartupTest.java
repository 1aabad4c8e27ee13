package com.evrimex.threecommas.presentation.startup;

import com.evrimex.threecommas.AppTestRunner;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.startup.auth.AuthFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start as Android runs it: App (the manifest's Application), then the launcher activity and its splash. */
@RunWith(AppTestRunner.class)
public class StartupTest {

    @Test
    public void aFreshInstallGoesFromTheSplashToSignIn() throws InterruptedException {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        for (int i = 0; i < 50 && !(shown(activity) instanceof AuthFragment); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertTrue("shown: " + shown(activity), shown(activity) instanceof AuthFragment);
    }

    private static Fragment shown(StartupActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.startup_fragment_container);
    }
}
