/*
 * Wraps RxJava 2 streams in scheduler and retry operators, each helper returning the stream built
 * by one or two operator calls on its argument. The scheduler helpers apply one subscribeOn or
 * observeOn, and the combined ones chain subscribeOn(io) before observeOn(main). The retry helpers
 * install a local handler in retryWhen that flatMaps the errors stream through a delay function
 * class, so each failure emits one timer value and the source is subscribed again, with no retry
 * limit. The short names near the end forward to these helpers without adding behaviour.
 */
package rx.ext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;

/**
 * Helpers that pick a scheduler or add delayed retries. Names ending in Io use Schedulers.io(),
 * names ending in Computation use Schedulers.computation(), and names ending in Main use
 * AndroidSchedulers.mainThread().
 */
public final class RxExtensionsKt {
    // On every upstream error, calls onError, waits for the delay and then resubscribes.
    public static final <T> Observable<T> retryObservableWithDelay(Observable<T> observable, final long delay, final TimeUnit timeUnit, final Function1<? super Throwable, Unit> onError) {
        // Kotlin null checks fail fast on a null receiver, timeUnit or onError; delay is primitive
        // and unchecked, and a negative value reaches Observable.timer, which clamps it to zero.
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // Handler given to retryWhen: it receives the stream of errors and returns the stream
        // whose emissions trigger resubscription, capturing delay, timeUnit and onError from the
        // method.
        final class ObservableRetryHandler extends Lambda<ObservableSource<?>> implements Function1<Observable<Throwable>, ObservableSource<?>> {
            public ObservableRetryHandler() {
                super(1);
            }

            /**
             * Calls the delay function through the raw Function1 type and casts the result back,
             * letting the flatMap lambda stay untyped.
             */
            public static final ObservableSource applyDelayFunction(Function1 $tmp0, Object error) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                return (ObservableSource) $tmp0.invoke(error);
            }

            @Override
            public final ObservableSource<?> invoke(Observable<Throwable> errors) {
                Intrinsics.checkNotNullParameter(errors, "errors");
                // Built each time retryWhen invokes this handler and shared by every error on that
                // errors stream.
                Function1 delayFunction = new OnErrorDelayFunction(onError, delay, timeUnit);
                // Example with delay 2 and SECONDS: the source fails, onError sees the Throwable,
                // a 2 second timer emits 0, and retryWhen subscribes to the source again; the
                // emitted number itself is ignored.
                return errors.flatMap(error -> applyDelayFunction(delayFunction, error));
            }
        }
        Function1 retryHandler = new ObservableRetryHandler();
        // Nothing here counts retries: a source that always fails is subscribed again after every
        // delay until the result is disposed or the handler itself fails.
        Observable<T> result = observable.retryWhen(errors -> applyObservableRetryHandler(retryHandler, errors));
        // Non-null check on the operator result; the string is only the message shown if it fails.
        Intrinsics.checkNotNullExpressionValue(result, "delay: Long,\n    timeUni\u2026timeUnit)\n        }\n    }");
        return result;
    }

    /**
     * Entry for calls that leave out onError: with mask 4 any passed onError is replaced by
     * NoOpErrorHandler.INSTANCE, with mask 0 the given one is kept, and the call then goes to the
     * full method.
     */
    public static Observable retryObservableWithDelay$default(Observable observable, long delay, TimeUnit timeUnit, Function1 onError, int mask, Object marker) {
        // Bit 4 of the mask means onError was not passed.
        if ((mask & 4) != 0) {
            onError = NoOpErrorHandler.INSTANCE;
        }
        return retryObservableWithDelay(observable, delay, timeUnit, onError);
    }

    /**
     * Moves subscription, and so the source's work, onto an io thread; if the source already has a
     * subscribeOn nearer to it, that one decides the thread.
     */
    public static final <T> Single<T> subscribeSingleOnIo(Single<T> single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Single<T> result = single.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "subscribeOn(Schedulers.io())");
        return result;
    }

    /**
     * Only signals after this point move to the computation pool; the source keeps running
     * wherever it was subscribed.
     */
    public static final <T> Observable<T> observeOnComputation(Observable<T> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Observable<T> result = observable.observeOn(Schedulers.computation());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(Schedulers.computation())");
        return result;
    }

    /**
     * The complete or error signal is delivered on an io thread; the Completable's own work is not
     * moved.
     */
    public static final Completable observeCompletableOnIo(Completable completable) {
        Intrinsics.checkNotNullParameter(completable, "<this>");
        Completable result = completable.observeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(Schedulers.io())");
        return result;
    }

    public static final <T> Observable<T> observeObservableOnIo(Observable<T> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Observable<T> result = observable.observeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(Schedulers.io())");
        return result;
    }

    public static final <T> Single<T> observeSingleOnIo(Single<T> single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Single<T> result = single.observeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(Schedulers.io())");
        return result;
    }

    /**
     * The signal is posted to the Android main looper, so it arrives asynchronously even when the
     * Completable finishes on the main thread.
     */
    public static final Completable observeCompletableOnMain(Completable completable) {
        Intrinsics.checkNotNullParameter(completable, "<this>");
        Completable result = completable.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(AndroidSchedulers.mainThread())");
        return result;
    }

    public static final <T> Flowable<T> observeFlowableOnMain(Flowable<T> flowable) {
        Intrinsics.checkNotNullParameter(flowable, "<this>");
        // Passing true delays errors: items already queued are delivered on the main thread before
        // the error instead of being dropped when it arrives; the queue uses the default buffer
        // size.
        Flowable<T> result = flowable.observeOn(AndroidSchedulers.mainThread(), true);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(AndroidSchedulers.mainThread(), true)");
        return result;
    }

    /**
     * Maybe has at most one signal, so there is no queue and no delayError choice here.
     */
    public static final <T> Maybe<T> observeMaybeOnMain(Maybe<T> maybe) {
        Intrinsics.checkNotNullParameter(maybe, "<this>");
        Maybe<T> result = maybe.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(AndroidSchedulers.mainThread())");
        return result;
    }

    public static final <T> Observable<T> observeObservableOnMain(Observable<T> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        // As in the Flowable helper, true keeps items already queued ahead of an error.
        Observable<T> result = observable.observeOn(AndroidSchedulers.mainThread(), true);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(AndroidSchedulers.mainThread(), true)");
        return result;
    }

    public static final <T> Single<T> observeSingleOnMain(Single<T> single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Single<T> result = single.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(AndroidSchedulers.mainThread())");
        return result;
    }

    public static final <T> Observable<T> subscribeIoObserveMainObservable(Observable<T> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        // Order of the two calls: subscribeOn(io) makes the source run on io, then observeOn
        // delivers each item on the main thread, with errors kept behind queued items.
        return observeObservableOnMain(subscribeObservableOnIo(observable));
    }

    public static final <T> Single<T> subscribeIoObserveMainSingle(Single<T> single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        // The Single's work runs on io and its one success or error arrives on the main thread.
        return observeSingleOnMain(subscribeSingleOnIo(single));
    }

    // On every upstream error, waits for the delay and then resubscribes.
    public static final Completable retryCompletableWithDelay(Completable completable, final long delay, final TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(completable, "<this>");
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        // Completable.retryWhen hands the errors over as a Flowable and expects a Publisher back,
        // so this handler uses CompletableDelayFunction, whose timer is a Flowable.
        final class CompletableRetryHandler extends Lambda<Publisher<?>> implements Function1<Flowable<Throwable>, Publisher<?>> {
            public CompletableRetryHandler() {
                super(1);
            }

            public static final Publisher applyDelayFunction(Function1 $tmp0, Object error) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                return (Publisher) $tmp0.invoke(error);
            }

            @Override
            public final Publisher<?> invoke(Flowable<Throwable> errors) {
                Intrinsics.checkNotNullParameter(errors, "errors");
                Function1 delayFunction = new CompletableDelayFunction(delay, timeUnit);
                // Each error maps to one timer; once it emits 0 and completes, retryWhen
                // subscribes to the Completable again.
                return errors.flatMap(error -> applyDelayFunction(delayFunction, error));
            }
        }
        Function1 retryHandler = new CompletableRetryHandler();
        Completable result = completable.retryWhen(errors -> applyCompletableRetryHandler(retryHandler, errors));
        Intrinsics.checkNotNullExpressionValue(result, "delay: Long, timeUnit: T\u2026(delay, timeUnit) }\n    }");
        return result;
    }

    // On every upstream error, waits for the delay and then resubscribes.
    public static final <T> Flowable<T> retryFlowableWithDelay(Flowable<T> flowable, final long delay, final TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(flowable, "<this>");
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        // Same shape as CompletableRetryHandler but separate code, using FlowableDelayFunction; a
        // change to one handler does not reach the other.
        final class FlowableRetryHandler extends Lambda<Publisher<?>> implements Function1<Flowable<Throwable>, Publisher<?>> {
            public FlowableRetryHandler() {
                super(1);
            }

            public static final Publisher applyDelayFunction(Function1 $tmp0, Object error) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                return (Publisher) $tmp0.invoke(error);
            }

            @Override
            public final Publisher<?> invoke(Flowable<Throwable> errors) {
                Intrinsics.checkNotNullParameter(errors, "errors");
                Function1 delayFunction = new FlowableDelayFunction(delay, timeUnit);
                // No onError callback runs here, unlike the Observable version; the Throwable is
                // only null-checked and dropped.
                return errors.flatMap(error -> applyDelayFunction(delayFunction, error));
            }
        }
        Function1 retryHandler = new FlowableRetryHandler();
        // Items the source emitted before failing are not withdrawn; after the delay the new
        // subscription may emit them again.
        Flowable<T> result = flowable.retryWhen(errors -> applyFlowableRetryHandler(retryHandler, errors));
        Intrinsics.checkNotNullExpressionValue(result, "delay: Long, timeUnit: T\u2026(delay, timeUnit) }\n    }");
        return result;
    }

    /**
     * Bridge for the retryWhen lambda in retryObservableWithDelay: it calls the handler through
     * raw Function1 and casts, so a handler returning another type fails with ClassCastException
     * when the result is subscribed.
     */
    public static final ObservableSource applyObservableRetryHandler(Function1 $tmp0, Object errors) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (ObservableSource) $tmp0.invoke(errors);
    }

    public static final Publisher applyFlowableRetryHandler(Function1 $tmp0, Object errors) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (Publisher) $tmp0.invoke(errors);
    }

    /**
     * Same bridge for retryCompletableWithDelay and, in the method above, retryFlowableWithDelay;
     * both cast to Publisher.
     */
    public static final Publisher applyCompletableRetryHandler(Function1 $tmp0, Object errors) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (Publisher) $tmp0.invoke(errors);
    }

    public static final <T> Observable<T> subscribeObservableOnComputation(Observable<T> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        // Unlike observeOnComputation, this moves the source's subscription work itself onto the
        // computation pool.
        Observable<T> result = observable.subscribeOn(Schedulers.computation());
        Intrinsics.checkNotNullExpressionValue(result, "subscribeOn(Schedulers.computation())");
        return result;
    }

    public static final Completable subscribeCompletableOnIo(Completable completable) {
        Intrinsics.checkNotNullParameter(completable, "<this>");
        Completable result = completable.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "subscribeOn(Schedulers.io())");
        return result;
    }

    public static final <T> Flowable<T> subscribeFlowableOnIo(Flowable<T> flowable) {
        Intrinsics.checkNotNullParameter(flowable, "<this>");
        Flowable<T> result = flowable.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "subscribeOn(Schedulers.io())");
        return result;
    }

    public static final <T> Maybe<T> subscribeMaybeOnIo(Maybe<T> maybe) {
        Intrinsics.checkNotNullParameter(maybe, "<this>");
        Maybe<T> result = maybe.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "subscribeOn(Schedulers.io())");
        return result;
    }

    public static final <T> Observable<T> subscribeObservableOnIo(Observable<T> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        // The Observable variant that subscribeIoObserveMainObservable and the
        // subscribeOnIo(Observable) overload build on.
        Observable<T> result = observable.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "subscribeOn(Schedulers.io())");
        return result;
    }

    // Second names that callers use for the helpers above, one per stream type.
    public static <T> Observable<T> observeOnUi(Observable<T> observable) {
        return observeObservableOnMain(observable);
    }

    public static <T> Observable<T> observeOnMain(Observable<T> observable) {
        return observeObservableOnMain(observable);
    }

    /**
     * Overload chosen by the static type of the argument: Observable, Single, Completable and
     * Maybe each go to their own io helper, with no observeOn added.
     */
    public static <T> Observable<T> subscribeOnIo(Observable<T> observable) {
        return subscribeObservableOnIo(observable);
    }

    public static <T> Single<T> subscribeOnIo(Single<T> single) {
        return subscribeSingleOnIo(single);
    }

    public static Completable subscribeOnIo(Completable completable) {
        return subscribeCompletableOnIo(completable);
    }

    public static <T> Maybe<T> subscribeOnIo(Maybe<T> maybe) {
        return subscribeMaybeOnIo(maybe);
    }

    /**
     * Same as subscribeOnIo(Single); it does not also observe on io.
     */
    public static <T> Single<T> toIoSingle(Single<T> single) {
        return subscribeSingleOnIo(single);
    }

    /**
     * Background here means the computation pool, not io.
     */
    public static <T> Observable<T> subscribeObservableOnBackground(Observable<T> observable) {
        return subscribeObservableOnComputation(observable);
    }

    // Subscribes on io and delivers on the main thread.
    public static <T> Single<T> applySchedulers(Single<T> single) {
        // Single overload, chosen over the Observable one by the argument's static type.
        return subscribeIoObserveMainSingle(single);
    }

    public static <T> Observable<T> applySchedulers(Observable<T> observable) {
        return subscribeIoObserveMainObservable(observable);
    }

    // Hides the subject or relay behind a plain Observable.
    public static <T> Observable<T> toObservable(Observable<T> source) {
        // hide() also stops operator fusion and identity checks, so downstream code cannot cast
        // the result back to the source type.
        return source.hide();
    }
}
