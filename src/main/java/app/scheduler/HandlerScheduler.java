package app.scheduler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import is.w_2;

import java.util.concurrent.TimeUnit;

import ms.d_2;

/**
 * Runs work by posting Messages to the given Handler, with delays converted through unit.toMillis.
 */
public final class HandlerScheduler extends w_2 {

    public final Handler handler;
    public final boolean async;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @SuppressLint("NewApi")
    @Override public ms.c_2 d(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        run = ft.a_2.t(run);

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        // Message.obtain makes scheduled the callback, and removeCallbacks later matches that same
        // instance.
        Message message = Message.obtain(handler, scheduled);
        // Asynchronous messages are not held back by synchronization barriers in the looper queue.
        if (async) {
            message.setAsynchronous(true);
        }
        // Handler treats a negative delay as zero.
        handler.sendMessageDelayed(message, unit.toMillis(delay));

        return scheduled;
    }

    @Override public w_2.c_2 b() {
        return new HandlerWorker(handler, async);
    }

    /**
     * Tags every Message it posts with itself as token. dispose() can then remove all of them at
     * once and leave other posts on the shared Handler alone.
     */
    public static final class HandlerWorker extends w_2.c_2 {
        public final Handler handler;
        public final boolean async;

        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @SuppressLint("NewApi")
        @Override public ms.c_2 c(Runnable run, long delay, TimeUnit unit) {
            if (run == null) throw new NullPointerException("run == null");
            if (unit == null) throw new NullPointerException("unit == null");

            // After disposal nothing is posted.
            if (disposed) {
                return d_2.a();
            }

            run = ft.a_2.t(run);

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.

            if (async) {
                message.setAsynchronous(true);
            }

            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return d_2.a();
            }

            return scheduled;
        }

        @Override public void dispose() {
            // disposed is set before removal. A concurrent c() then either sees the flag, or its
            // message is removed here or by its own re-check.
            disposed = true;
            handler.removeCallbacksAndMessages(this /* token */);
        }

        @Override public boolean isDisposed() {
            return disposed;
        }
    }

    /**
     * Acts both as the Message callback and as the disposable returned to callers.
     */
    public static final class ScheduledRunnable implements Runnable, ms.c_2 {
        public final Handler handler;
        public final Runnable delegate;

        public volatile boolean disposed; // Tracked solely for isDisposed().

        public ScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        /**
         * removeCallbacks only drops this runnable if it has not started yet; a running delegate
         * keeps going.
         */
        @Override public void dispose() {
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override public boolean isDisposed() {
            return disposed;
        }

        @Override public void run() {
            // Throwables from the delegate go to ft.a_2.r instead of propagating into the looper.
            try {
                delegate.run();
            } catch (Throwable t) {
                ft.a_2.r(t);
            }
        }
    }
}
