/*
 * Supplies a scheduler that posts work to the Android main looper, with both its creation and each
 * lookup passing through RxAndroid plugin hooks.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

public final class AndroidSchedulers {
    public static final Scheduler MAIN_SCHEDULER = io.reactivex.android.plugins.RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() throws Exception {
            return AndroidSchedulers.MainHolder.MAIN;
        }
    });

    /**
     * Runs the stored scheduler through the onMainThreadScheduler hook on every call, so a hook
     * set later still takes effect.
     */
    public static Scheduler mainScheduler() {
        return io.reactivex.android.plugins.RxAndroidPlugins.onMainThreadScheduler(MAIN_SCHEDULER);
    }

    // Lazily creates the scheduler bound to the main looper
    public static final class MainHolder {
        public static final Scheduler MAIN = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }

}
