/*
 * Gives RxJava's Observable, Single, Maybe, Flowable and Completable extension functions that
 * forward to the static helpers of RxExtensionsKt, so Kotlin callers can chain them as methods.
 * Several names lead to the same helper. The applySchedulers forms for Maybe and Flowable, and
 * applyCompletableSchedulers, nest the subscribe-on-io helper inside the observe-on-main helper.
 */
package rx.ext

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Kotlin forms of the scheduler helpers in RxExtensionsKt: Io is Schedulers.io(), Computation and
 * Background are Schedulers.computation(), Main and Ui the main thread.
 */
fun <T> Observable<T>.observeOnMain(): Observable<T> = RxExtensionsKt.observeObservableOnMain(this)

/**
 * Calls the same helper as observeOnMain, so either name can be used.
 */
fun <T> Observable<T>.observeOnUi(): Observable<T> = RxExtensionsKt.observeObservableOnMain(this)

/**
 * A third name for the same helper, so callers written with the RxExtensionsKt naming compile
 * unchanged.
 */
fun <T> Observable<T>.observeObservableOnMain(): Observable<T> = RxExtensionsKt.observeObservableOnMain(this)

fun <T> Single<T>.observeOnMain(): Single<T> = RxExtensionsKt.observeSingleOnMain(this)

fun <T> Single<T>.observeOnUi(): Single<T> = RxExtensionsKt.observeSingleOnMain(this)

/**
 * Completable gets only the observeOnUi name here.
 */
fun Completable.observeOnUi(): Completable = RxExtensionsKt.observeCompletableOnMain(this)

fun <T> Observable<T>.subscribeOnIo(): Observable<T> = RxExtensionsKt.subscribeObservableOnIo(this)

fun <T> Single<T>.subscribeOnIo(): Single<T> = RxExtensionsKt.subscribeSingleOnIo(this)

fun Completable.subscribeOnIo(): Completable = RxExtensionsKt.subscribeCompletableOnIo(this)

fun <T> Maybe<T>.subscribeOnIo(): Maybe<T> = RxExtensionsKt.subscribeMaybeOnIo(this)

fun <T> Flowable<T>.subscribeOnIo(): Flowable<T> = RxExtensionsKt.subscribeFlowableOnIo(this)

fun <T> Observable<T>.subscribeObservableOnIo(): Observable<T> = RxExtensionsKt.subscribeObservableOnIo(this)

fun <T> Observable<T>.subscribeObservableOnComputation(): Observable<T> =
    RxExtensionsKt.subscribeObservableOnComputation(this)

/**
 * Background leads to the computation helper, not the io one.
 */
fun <T> Observable<T>.subscribeOnBackground(): Observable<T> = RxExtensionsKt.subscribeObservableOnComputation(this)

/** Subscribes on io and delivers on the main thread. */
fun <T> Single<T>.applySchedulers(): Single<T> = RxExtensionsKt.subscribeIoObserveMainSingle(this)

/**
 * The io helper wraps the source first, and its result is then wrapped by the main-thread helper.
 * Downstream observers therefore get events after the main-thread hop.
 */
fun <T> Maybe<T>.applySchedulers(): Maybe<T> = RxExtensionsKt.observeMaybeOnMain(RxExtensionsKt.subscribeMaybeOnIo(this))

fun <T> Observable<T>.applySchedulers(): Observable<T> = RxExtensionsKt.subscribeIoObserveMainObservable(this)

fun <T> Flowable<T>.applySchedulers(): Flowable<T> = RxExtensionsKt.observeFlowableOnMain(RxExtensionsKt.subscribeFlowableOnIo(this))

/**
 * Named differently from the applySchedulers overloads, but it builds the same io-then-main chain.
 */
fun Completable.applyCompletableSchedulers(): Completable =
    RxExtensionsKt.observeCompletableOnMain(RxExtensionsKt.subscribeCompletableOnIo(this))

/** On each error waits the delay and subscribes again. */
fun <T> Observable<T>.retryWithDelay(delay: Long, timeUnit: TimeUnit): Observable<T> =
    RxExtensionsKt.retryObservableWithDelay(this, delay, timeUnit) { }
