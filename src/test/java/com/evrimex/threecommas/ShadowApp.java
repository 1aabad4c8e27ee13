package com.evrimex.threecommas;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.facebook.FacebookSdk;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.segment.analytics.Analytics;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.lang.reflect.Field;
import java.util.List;

import toothpick.Toothpick;
import toothpick.configuration.Configuration;
import toothpick.registries.FactoryRegistryLocator;
import toothpick.registries.MemberInjectorRegistryLocator;

/**
 * Runs App.onCreate as written, in tests and in the start runner, after what a device gives and
 * Robolectric does not: an Android key store (TestKeyStore, for Tink's master keys), the
 * manifest's network permissions, and the Facebook SDK, androidx.startup's initializers and ML Kit that content
 * providers start.
 */
@Implements(App.class)
public class ShadowApp extends ShadowApplication {
    @RealObject
    App app;

    @Implementation
    public void onCreate() {
        TestKeyStore.install();
        grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // On a device the Facebook SDK's content provider starts it before Application.onCreate;
        // Robolectric starts no content providers.
        FacebookSdk.sdkInitialize(app);
        // androidx.startup's provider starts what the manifest lists under it: WorkManager (the summary widget's
        // updates) and ProcessLifecycleOwner (the passcode lock on the return from the background).
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // So does ML Kit's (the QR reader's images), with the components the manifest lists.
        MlKitContext.initializeIfNeeded(app);
        reflector(AppReflector.class, app).onCreate();
    }

    /** The static state App.onCreate sets up, as a new process has it (AppTestRunner calls this after each test). */
    static void resetStatics() {
        Toothpick.reset();
        Toothpick.setConfiguration(Configuration.forProduction());
        FactoryRegistryLocator.setRootRegistry(null);
        MemberInjectorRegistryLocator.setRootRegistry(null);
        try {
            Field singleton = Analytics.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            Analytics analytics = (Analytics) singleton.get(null);
            singleton.set(null, null);
            if (analytics != null) {
                // Its queued events wait up to 15 s for an advertising ID, which no Play services answer here,
                // then go to the main looper: end the wait and let them all come now, while this test's looper
                // is still cleared after it, not into the next test's (whose looper has not initialized them).
                analytics.shutdown();
                Field latch = Analytics.class.getDeclaredField("advertisingIdLatch");
                latch.setAccessible(true);
                ((java.util.concurrent.CountDownLatch) latch.get(analytics)).countDown();
                Field executor = Analytics.class.getDeclaredField("analyticsExecutor");
                executor.setAccessible(true);
                ((java.util.concurrent.ExecutorService) executor.get(analytics)).awaitTermination(10, java.util.concurrent.TimeUnit.SECONDS);
            }
            Field instances = Analytics.class.getDeclaredField("INSTANCES");
            instances.setAccessible(true);
            ((List<?>) instances.get(null)).clear();
            // FileProvider keeps each authority's roots, which hold this test's own files directory.
            Field fileProviderRoots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            fileProviderRoots.setAccessible(true);
            ((java.util.Map<?, ?>) fileProviderRoots.get(null)).clear();
            Field workManager = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            workManager.setAccessible(true);
            workManager.set(null, null);
            WorkManagerImpl.setDelegate(null);
            // androidx.startup's record of what it started, and the process's lifecycle: no activity started yet.
            Field startup = AppInitializer.class.getDeclaredField("sInstance");
            startup.setAccessible(true);
            startup.set(null, null);
            ProcessLifecycleOwner process = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
            Object[][] fresh = {{"startedCounter", 0}, {"resumedCounter", 0}, {"pauseSent", true}, {"stopSent", true},
                    {"registry", new LifecycleRegistry(process)}};
            for (Object[] value : fresh) {
                Field field = ProcessLifecycleOwner.class.getDeclaredField((String) value[0]);
                field.setAccessible(true);
                field.set(process, value[1]);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @ForType(App.class)
    interface AppReflector {
        @Direct
        void onCreate();
    }
}
