package app.threading

import android.os.Looper
import androidx.annotation.RestrictTo
import `is`.v_2
import ms.d_2

/**
 * @return true if everything is OK
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun assertMainThread(observer: v_2<*>): Boolean {
    // onSubscribe is delivered before onError so the observer gets a subscription first. Returning
    // false tells the caller to stop.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        observer.onSubscribe(d_2.b())
        observer.onError(IllegalStateException(
                "Expected to be called on the main thread but was " + Thread.currentThread().name))
        return false
    }
    return true
}
