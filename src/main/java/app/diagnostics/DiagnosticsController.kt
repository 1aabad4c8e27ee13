/*
 * Registers three report callbacks through n_2.a, each keyed by an n_2.b_2 value and each handed a
 * Boolean, but only once the Facebook SDK is initialized. Each callback starts its components only
 * when that Boolean is true. Crash handling also checks the CrashShield and ThreadCheck flags one
 * after the other, so either, both or neither extra step may run.
 */
package app.diagnostics

import androidx.annotation.RestrictTo
import ie.n_2
import app.diagnostics.b_2
import me.c_2
import com.facebook.FacebookSdk

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object DiagnosticsController {

    @JvmStatic
    fun initCrashReporting() {
        // When FacebookSdk.isInitialized() is false no handler is registered, so no report handler below ever runs.
        if (!FacebookSdk.isInitialized()) return
        n_2.a(n_2.b_2.CrashReport) { handleCrashReport(it) }
        n_2.a(n_2.b_2.ErrorReport) { handleErrorReport(it) }
        n_2.a(n_2.b_2.AnrReport) { handleAnrReport(it) }
    }

    @JvmStatic
    fun handleCrashReport(isEnabled: Boolean) {
        // A false argument makes the call do nothing; nothing started earlier is stopped here.
        if (isEnabled) {
            c_2.b.c()

            if (n_2.g(n_2.b_2.CrashShield)) {
                b_2.b()
                ne.a_2.a()
            }

            if (n_2.g(n_2.b_2.ThreadCheck)) {
                pe.a_2.a()
            }
        }
    }

    @JvmStatic
    fun handleErrorReport(isEnabled: Boolean) {
        if (isEnabled) {
            oe.e_2.d()
        }
    }

    @JvmStatic
    fun handleAnrReport(isEnabled: Boolean) {
        if (isEnabled) {
            le.e_2.c()
        }
    }
}
