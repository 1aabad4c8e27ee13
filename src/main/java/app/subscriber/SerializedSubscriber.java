package app.subscriber;

import ct.g_2;

import dt.h_2;

import is.k_2;

import jy.b_2;
import jy.c_2;

/**
 * Lets only one thread call downstream at a time. Signals arriving meanwhile are queued, and the
 * emitting thread delivers them.
 */
public final class SerializedSubscriber<T> implements k_2<T>, c_2 {
    public final b_2<? super T> downstream;
    public final boolean delayError;

    public c_2 upstream;

    public boolean emitting;
    public dt.a_2<Object> queue;

    /**
     * Volatile, so the checks made before taking the lock see the terminal state.
     */
    public volatile boolean done;

    public SerializedSubscriber(b_2<? super T> downstream) {
        this(downstream, false);
    }

    public SerializedSubscriber(b_2<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void c(c_2 s) {
        // upstream is stored, and downstream is given this wrapper, only when g_2.E accepts s.
        if (g_2.E(upstream, s)) {
            upstream = s;
            downstream.c(this);
        }
    }

    @Override
    public void b(T t) {
        if (done) {
            return;
        }
        // A null item cancels upstream and becomes an error; it never reaches downstream.
        if (t == null) {
            upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // Another thread is emitting: queue the value for it to deliver
            if (emitting) {
                dt.a_2<Object> q = queue;
                if (q == null) {
                    q = new dt.a_2<>(4);
                    queue = q;
                }
                q.c(h_2.H(t));
                return;
            }
            // Taking the emitter role inside the lock makes concurrent callers queue instead of
            // emitting.
            emitting = true;
        }

        downstream.b(t);

        // Delivers whatever other threads queued while this thread was emitting.
        drainQueue();
    }

    // Delivers queued notifications until no more arrive
    public void drainQueue() {
        dt.a_2<Object> q;
        // Takes the whole queue under the lock and delivers it outside the lock. The loop ends
        // when q.b returns true, or when the queue is empty, which also clears emitting.
        do {
            synchronized (this) {
                q = this.queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                this.queue = null;
            }

        } while (!q.b(downstream));
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            ft.a_2.r(t);
            return;
        }

        boolean reportError;
        synchronized (this) {
            // A second terminal signal that slipped past the outer check is reported, not
            // delivered.
            if (done) {
                reportError = true;
            } else {
                done = true;
                if (emitting) {
                    dt.a_2<Object> q = queue;
                    if (q == null) {
                        q = new dt.a_2<>(4);
                        queue = q;
                    }
                    Object error = h_2.x(t);
                    // With delayError the error is added after queued items; otherwise q.e is
                    // used.
                    if (delayError) {
                        q.c(error);
                    } else {
                        q.e(error);
                    }
                    return;
                }
                emitting = true;
                reportError = false;
            }
        }
        if (reportError) {
            ft.a_2.r(t);
        } else {
            downstream.onError(t);
        }
    }

    @Override
    public void a() {
        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                dt.a_2<Object> q = queue;
                if (q == null) {
                    q = new dt.a_2<>(4);
                    queue = q;
                }
                q.c(h_2.r());
                return;
            }
            // Sets the terminal state under the lock, so later b calls return early and onError
            // calls are reported.
            done = true;
            emitting = true;
        }

        downstream.a();
    }

    @Override
    public void p(long n) {
        upstream.p(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

}
