package com.evrimex.threecommas;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;

import java.lang.reflect.Method;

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

        @Override
        public void afterTest(Method method) {
            super.afterTest(method);
            ShadowApp.resetStatics();
        }
    }
}
