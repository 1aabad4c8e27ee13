package input

import android.widget.CompoundButton
import android.widget.EditText
import app.ui.input.InputViewsKt
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import java.math.BigDecimal

// Kotlin receivers for the input helpers of app.ui.input.InputViewsKt: each changes a view without
// reporting the change as the user's, and the user* streams report only the user's own edits.

fun TextInputLayout.setErrorText(error: String?) = InputViewsKt.updateError(this, error)

fun EditText.setTextKeepingSelection(text: String) = InputViewsKt.updateText(this, text)

fun EditText.setDecimalText(value: BigDecimal, saveZeros: Boolean = true) = InputViewsKt.updateDecimal(this, value, saveZeros)

fun CompoundButton.setCheckedSilently(checked: Boolean) = InputViewsKt.setCheckedSilently(this, checked)

fun EditText.userChanges(): Observable<CharSequence> = InputViewsKt.userChanges(this)

fun EditText.userDecimalChanges(): Observable<BigDecimal> = InputViewsKt.userDecimalChanges(this)

fun CompoundButton.userChecks(): Observable<Boolean> = InputViewsKt.userCheckedChanges(this)
