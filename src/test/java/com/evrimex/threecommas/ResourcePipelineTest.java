/*
 * Checks that the app's string, a Material library layout and a MaterialButton all resolve through
 * the app's resources and theme.
 */
package com.evrimex.threecommas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's R, the AAR resources and the manifest's theme reach the code through aapt. */
@RunWith(AppTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void appStringAndLibraryThemeResolve() {
        Context app = ApplicationProvider.getApplicationContext();
        assertEquals("Crypto Trader", app.getString(R.string.app_name));
        Context themed = new ContextThemeWrapper(app, R.style.AppTheme);
        // Inflating a layout that lives in the Material library, not in the app, shows that
        // library resources and their ids are in the merged resource table.
        View button = LayoutInflater.from(themed)
                .inflate(com.google.android.material.R.layout.mtrl_calendar_day_of_week, null);
        assertTrue(button != null);
        // MaterialButton takes its background from theme attributes, so a non-null background
        // shows that AppTheme supplies them.
        assertTrue(new MaterialButton(themed).getBackground() != null);
    }
}
