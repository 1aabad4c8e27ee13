package com.evrimex.threecommas;

import android.app.Activity;
import android.app.Instrumentation;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Robolectric's runner, with the libraries' static state that App sets up cleared after each test, as a
 * new process has it: Robolectric keeps one class loader for many tests, and it creates the manifest's
 * receivers (which inject through Toothpick) before App.onCreate.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return Lifecycle.class;
    }

    public static class Lifecycle extends DefaultTestLifecycle {
        /** A phone that a finger drives is in touch mode, so no button takes the focus as its screen is laid out. */
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        }

        /**
         * The test's activities are closed as a user leaves them, so that their screens stop their work: Robolectric
         * keeps one main looper for all tests, and an answer that reaches a live screen after its test would run its
         * screen's next step (a popup, a page) in the next test.
         */
        @Override
        public void afterTest(Method method) {
            Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
            for (Stage stage : List.of(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.STOPPED, Stage.CREATED)) {
                for (Activity activity : List.copyOf(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage))) {
                    if (stage == Stage.RESUMED) {
                        instrumentation.callActivityOnPause(activity);
                    }
                    if (stage != Stage.STOPPED && stage != Stage.CREATED) {
                        instrumentation.callActivityOnStop(activity);
                    }
                    instrumentation.callActivityOnDestroy(activity);
                }
            }
            ShadowLooper.idleMainLooper();
            super.afterTest(method);
            ShadowApp.resetStatics();
        }
    }
}
