package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import is.w_2;

import java.util.concurrent.Callable;

public final class AndroidSchedulers {
    /**
     * MainHolder is initialised only on first access. Here that happens inside call(), not when
     * this class loads.
     */
    public static final w_2 MAIN_SCHEDULER = ks.a_2.d(new Callable<w_2>() {
        @Override
        public w_2 call() throws Exception {
            return AndroidSchedulers.MainHolder.MAIN;
        }
    });

    public static w_2 mainScheduler() {
        return ks.a_2.e(MAIN_SCHEDULER);
    }

    // Lazily creates the scheduler bound to the main looper
    public static final class MainHolder {
        /**
         * Passing false means messages posted here are never marked asynchronous.
         */
        public static final w_2 MAIN = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }

}
