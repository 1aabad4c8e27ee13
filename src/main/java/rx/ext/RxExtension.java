package rx.ext;

import bu.Function1;

import cu.Intrinsics;
import cu.Lambda;

import is.Completable;
import is.Flowable;
import is.Maybe;
import is.Observable;
import is.ObservableSource;
import is.Single;

import java.util.concurrent.TimeUnit;

import jt.Schedulers;

import jy.Publisher;

import app.scheduler.AndroidSchedulers;

import pt.Unit;

/**
 * Helpers that pick a scheduler or add delayed retries. Names ending in Io use Schedulers.c(),
 * names ending in Computation use Schedulers.a(), and names ending in Main use
 * AndroidSchedulers.a().
 */
public final class RxExtension {
    // On every upstream error, calls onError, waits for the delay and then resubscribes.
    public static final <T> Observable<T> retryObservableWithDelay(Observable<T> observable, final long delay, final TimeUnit timeUnit, final Function1<? super Throwable, Unit> onError) {
        Intrinsics.i(observable, "<this>");
        Intrinsics.i(timeUnit, "timeUnit");
        Intrinsics.i(onError, "onError");
        final class ObservableRetryHandler extends Lambda<ObservableSource<?>> implements Function1<Observable<Throwable>, ObservableSource<?>> {
            public ObservableRetryHandler() {
                super(1);
            }

            /**
             * Casts the delay function's untyped result. Anything other than an ObservableSource
             * fails here with ClassCastException.
             */
            public static final ObservableSource applyDelayFunction(Function1 $tmp0, Object error) {
                Intrinsics.i($tmp0, "$tmp0");
                return (ObservableSource) $tmp0.invoke(error);
            }

            @Override
            public final ObservableSource<?> invoke(Observable<Throwable> errors) {
                Intrinsics.i(errors, "errors");
                // A fresh delay function is built each time the handler runs. It captures onError,
                // delay and timeUnit from the enclosing call.
                Function1 delayFunction = new OnErrorDelayFunction(onError, delay, timeUnit);
                // Each error is mapped through the delay function. onError therefore runs once per
                // error before that error's wait is created.
                return errors.G(error -> applyDelayFunction(delayFunction, error));
            }
        }
        // One handler instance serves every subscription to the returned Observable. It holds only
        // the captured delay, timeUnit and onError, which never change.
        Function1 retryHandler = new ObservableRetryHandler();
        Observable<T> result = observable.k0(errors -> applyObservableRetryHandler(retryHandler, errors));
        Intrinsics.h(result, "delay: Long,\n    timeUni\u2026timeUnit)\n        }\n    }");
        return result;
    }

    /**
     * Only bit 4 of mask is read, and delay and timeUnit are always taken as passed. Example: mask
     * 4 swaps onError for NoOpErrorHandler.INSTANCE, while mask 0 keeps the caller's onError.
     */
    public static Observable retryObservableWithDelay$default(Observable observable, long delay, TimeUnit timeUnit, Function1 onError, int mask, Object marker) {
        // Bit 4 of the mask means onError was not passed.
        if ((mask & 4) != 0) {
            onError = NoOpErrorHandler.INSTANCE;
        }
        return retryObservableWithDelay(observable, delay, timeUnit, onError);
    }

    public static final <T> Single<T> subscribeSingleOnIo(Single<T> single) {
        Intrinsics.i(single, "<this>");
        Single<T> result = single.L(Schedulers.c());
        Intrinsics.h(result, "subscribeOn(Schedulers.io())");
        return result;
    }

    public static final <T> Observable<T> observeOnComputation(Observable<T> observable) {
        Intrinsics.i(observable, "<this>");
        Observable<T> result = observable.c0(Schedulers.a());
        Intrinsics.h(result, "observeOn(Schedulers.computation())");
        return result;
    }

    public static final Completable observeCompletableOnIo(Completable completable) {
        Intrinsics.i(completable, "<this>");
        // Both Completable observe helpers call t; only the scheduler differs between Io and Main.
        Completable result = completable.t(Schedulers.c());
        Intrinsics.h(result, "observeOn(Schedulers.io())");
        return result;
    }

    public static final <T> Observable<T> observeObservableOnIo(Observable<T> observable) {
        Intrinsics.i(observable, "<this>");
        Observable<T> result = observable.c0(Schedulers.c());
        Intrinsics.h(result, "observeOn(Schedulers.io())");
        return result;
    }

    public static final <T> Single<T> observeSingleOnIo(Single<T> single) {
        Intrinsics.i(single, "<this>");
        // Both Single observe helpers call E; only the scheduler differs between Io and Main.
        Single<T> result = single.E(Schedulers.c());
        Intrinsics.h(result, "observeOn(Schedulers.io())");
        return result;
    }

    public static final Completable observeCompletableOnMain(Completable completable) {
        Intrinsics.i(completable, "<this>");
        Completable result = completable.t(AndroidSchedulers.a());
        Intrinsics.h(result, "observeOn(AndroidSchedulers.mainThread())");
        return result;
    }

    public static final <T> Flowable<T> observeFlowableOnMain(Flowable<T> flowable) {
        Intrinsics.i(flowable, "<this>");
        // Unlike the Single, Maybe and Completable variants, the Flowable and Observable
        // main-thread helpers pass true as a second argument.
        Flowable<T> result = flowable.O(AndroidSchedulers.a(), true);
        Intrinsics.h(result, "observeOn(AndroidSchedulers.mainThread(), true)");
        return result;
    }

    public static final <T> Maybe<T> observeMaybeOnMain(Maybe<T> maybe) {
        Intrinsics.i(maybe, "<this>");
        Maybe<T> result = maybe.r(AndroidSchedulers.a());
        Intrinsics.h(result, "observeOn(AndroidSchedulers.mainThread())");
        return result;
    }

    public static final <T> Observable<T> observeObservableOnMain(Observable<T> observable) {
        Intrinsics.i(observable, "<this>");
        Observable<T> result = observable.d0(AndroidSchedulers.a(), true);
        Intrinsics.h(result, "observeOn(AndroidSchedulers.mainThread(), true)");
        return result;
    }

    public static final <T> Single<T> observeSingleOnMain(Single<T> single) {
        Intrinsics.i(single, "<this>");
        Single<T> result = single.E(AndroidSchedulers.a());
        Intrinsics.h(result, "observeOn(AndroidSchedulers.mainThread())");
        return result;
    }

    public static final <T> Observable<T> subscribeIoObserveMainObservable(Observable<T> observable) {
        Intrinsics.i(observable, "<this>");
        // The subscribe step wraps the source first and the observe step wraps that result.
        // Downstream therefore sees the scheduler chosen by observeObservableOnMain.
        return observeObservableOnMain(subscribeObservableOnIo(observable));
    }

    public static final <T> Single<T> subscribeIoObserveMainSingle(Single<T> single) {
        Intrinsics.i(single, "<this>");
        // Same wrapping order as the Observable variant: subscribeSingleOnIo is applied first,
        // then observeSingleOnMain.
        return observeSingleOnMain(subscribeSingleOnIo(single));
    }

    // On every upstream error, waits for the delay and then resubscribes.
    public static final Completable retryCompletableWithDelay(Completable completable, final long delay, final TimeUnit timeUnit) {
        Intrinsics.i(completable, "<this>");
        Intrinsics.i(timeUnit, "timeUnit");
        final class CompletableRetryHandler extends Lambda<Publisher<?>> implements Function1<Flowable<Throwable>, Publisher<?>> {
            public CompletableRetryHandler() {
                super(1);
            }

            public static final Publisher applyDelayFunction(Function1 $tmp0, Object error) {
                Intrinsics.i($tmp0, "$tmp0");
                return (Publisher) $tmp0.invoke(error);
            }

            @Override
            public final Publisher<?> invoke(Flowable<Throwable> errors) {
                Intrinsics.i(errors, "errors");
                // Completable retries use a Flowable of errors, so they need the
                // Publisher-returning delay function rather than OnErrorDelayFunction.
                Function1 delayFunction = new CompletableDelayFunction(delay, timeUnit);
                return errors.z(error -> applyDelayFunction(delayFunction, error));
            }
        }
        Function1 retryHandler = new CompletableRetryHandler();
        // This handler receives a Flowable<Throwable> and returns a Publisher, matching the
        // Flowable retry path rather than the Observable one.
        Completable result = completable.x(errors -> applyCompletableRetryHandler(retryHandler, errors));
        Intrinsics.h(result, "delay: Long, timeUnit: T\u2026(delay, timeUnit) }\n    }");
        return result;
    }

    // On every upstream error, waits for the delay and then resubscribes.
    public static final <T> Flowable<T> retryFlowableWithDelay(Flowable<T> flowable, final long delay, final TimeUnit timeUnit) {
        Intrinsics.i(flowable, "<this>");
        Intrinsics.i(timeUnit, "timeUnit");
        final class FlowableRetryHandler extends Lambda<Publisher<?>> implements Function1<Flowable<Throwable>, Publisher<?>> {
            public FlowableRetryHandler() {
                super(1);
            }

            public static final Publisher applyDelayFunction(Function1 $tmp0, Object error) {
                Intrinsics.i($tmp0, "$tmp0");
                return (Publisher) $tmp0.invoke(error);
            }

            @Override
            public final Publisher<?> invoke(Flowable<Throwable> errors) {
                Intrinsics.i(errors, "errors");
                // Unlike the Observable version, no onError callback runs here. Errors are not
                // reported before each wait.
                Function1 delayFunction = new FlowableDelayFunction(delay, timeUnit);
                return errors.z(error -> applyDelayFunction(delayFunction, error));
            }
        }
        Function1 retryHandler = new FlowableRetryHandler();
        Flowable<T> result = flowable.W(errors -> applyFlowableRetryHandler(retryHandler, errors));
        Intrinsics.h(result, "delay: Long, timeUnit: T\u2026(delay, timeUnit) }\n    }");
        return result;
    }

    /**
     * Casts the handler's result. A handler returning another type fails with ClassCastException
     * when the retry hook calls it.
     */
    public static final ObservableSource applyObservableRetryHandler(Function1 $tmp0, Object errors) {
        Intrinsics.i($tmp0, "$tmp0");
        return (ObservableSource) $tmp0.invoke(errors);
    }

    public static final Publisher applyFlowableRetryHandler(Function1 $tmp0, Object errors) {
        Intrinsics.i($tmp0, "$tmp0");
        return (Publisher) $tmp0.invoke(errors);
    }

    public static final Publisher applyCompletableRetryHandler(Function1 $tmp0, Object errors) {
        Intrinsics.i($tmp0, "$tmp0");
        return (Publisher) $tmp0.invoke(errors);
    }

    public static final <T> Observable<T> subscribeObservableOnComputation(Observable<T> observable) {
        Intrinsics.i(observable, "<this>");
        Observable<T> result = observable.v0(Schedulers.a());
        Intrinsics.h(result, "subscribeOn(Schedulers.computation())");
        return result;
    }

    public static final Completable subscribeCompletableOnIo(Completable completable) {
        Intrinsics.i(completable, "<this>");
        Completable result = completable.C(Schedulers.c());
        Intrinsics.h(result, "subscribeOn(Schedulers.io())");
        return result;
    }

    public static final <T> Flowable<T> subscribeFlowableOnIo(Flowable<T> flowable) {
        Intrinsics.i(flowable, "<this>");
        Flowable<T> result = flowable.c0(Schedulers.c());
        Intrinsics.h(result, "subscribeOn(Schedulers.io())");
        return result;
    }

    public static final <T> Maybe<T> subscribeMaybeOnIo(Maybe<T> maybe) {
        Intrinsics.i(maybe, "<this>");
        Maybe<T> result = maybe.w(Schedulers.c());
        Intrinsics.h(result, "subscribeOn(Schedulers.io())");
        return result;
    }

    public static final <T> Observable<T> subscribeObservableOnIo(Observable<T> observable) {
        Intrinsics.i(observable, "<this>");
        Observable<T> result = observable.v0(Schedulers.c());
        Intrinsics.h(result, "subscribeOn(Schedulers.io())");
        return result;
    }
}
