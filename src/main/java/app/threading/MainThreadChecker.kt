/*
 * Checks that the caller is on the main thread, and otherwise reports the failure through the
 * given RxJava observer.
 */
package app.threading

import android.os.Looper
import androidx.annotation.RestrictTo
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

/**
 * @return true if everything is OK
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun assertMainThread(observer: Observer<*>): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        // The Observer contract needs onSubscribe before onError, so an empty Disposable is passed
        // first.
        observer.onSubscribe(Disposables.empty())
        observer.onError(IllegalStateException(
                "Expected to be called on the main thread but was " + Thread.currentThread().name))
        return false
    }
    return true
}
