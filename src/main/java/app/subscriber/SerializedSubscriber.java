/*
 * Wraps a Subscriber so that signals which may arrive from several threads reach downstream one at
 * a time. A thread that finds no emission in progress claims the emitting flag under the lock and
 * delivers directly. Other threads queue their signal as a NotificationLite entry, and the
 * emitting thread drains the queue before releasing the flag. The done flag ends the sequence, and
 * request and cancel go straight to the upstream subscription stored by onSubscribe.
 */
package app.subscriber;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import io.reactivex.internal.util.NotificationLite;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class SerializedSubscriber<T> implements FlowableSubscriber<T>, Subscription {
    public final Subscriber<? super T> downstream;
    public final boolean delayError;

    public Subscription upstream;

    /**
     * Guarded by this object's lock; while it is true, only the owning thread calls downstream.
     */
    public boolean emitting;
    /**
     * Created on demand with segments of four; null whenever nothing is waiting.
     */
    public io.reactivex.internal.util.AppendOnlyLinkedArrayList<Object> queue;

    /**
     * Volatile so the unlocked fast-path checks see termination, which is then re-checked under
     * the lock.
     */
    public volatile boolean done;

    public SerializedSubscriber(Subscriber<? super T> downstream) {
        this(downstream, false);
    }

    public SerializedSubscriber(Subscriber<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // upstream is stored, and downstream is given this wrapper, only when SubscriptionHelper.validate accepts s.
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        // A null value cancels upstream and is turned into an error, following the Reactive
        // Streams ban on null elements.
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
                io.reactivex.internal.util.AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new io.reactivex.internal.util.AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }

        downstream.onNext(t);

        drainQueue();
    }

    // Delivers queued notifications until no more arrive
    public void drainQueue() {
        io.reactivex.internal.util.AppendOnlyLinkedArrayList<Object> q;
        // accept returns true once it delivers a terminal notification, which ends the loop with
        // emitting still true so nothing further is emitted; otherwise the loop repeats to pick up
        // signals queued meanwhile.
        do {
            synchronized (this) {
                q = this.queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                this.queue = null;
            }

        } while (!q.accept(downstream));
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            io.reactivex.plugins.RxJavaPlugins.onError(t);
            return;
        }

        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                done = true;
                if (emitting) {
                    io.reactivex.internal.util.AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new io.reactivex.internal.util.AppendOnlyLinkedArrayList<>(4);
                        queue = q;
                    }
                    Object error = NotificationLite.error(t);
                    // delayError appends the error after the queued values; otherwise setFirst
                    // puts it at the head so it is delivered before them.
                    if (delayError) {
                        q.add(error);
                    } else {
                        q.setFirst(error);
                    }
                    return;
                }
                emitting = true;
                reportError = false;
            }
        }
        // An error arriving after termination goes to the global RxJavaPlugins handler instead of
        // downstream.
        if (reportError) {
            io.reactivex.plugins.RxJavaPlugins.onError(t);
        } else {
            downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            // While another thread is emitting, completion is only queued and done stays false
            // here; the draining thread delivers it.
            if (emitting) {
                io.reactivex.internal.util.AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new io.reactivex.internal.util.AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    /**
     * request and cancel forward to upstream, so they work only after onSubscribe has stored it;
     * earlier calls throw NullPointerException on the null field.
     */
    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

}
