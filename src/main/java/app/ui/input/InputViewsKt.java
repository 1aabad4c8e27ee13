/*
 * Writes values into Android input views from code without those writes looking like user edits,
 * and exposes RxJava streams that carry only the user's edits. Each writer first compares the
 * current content with the new value. It then sets the view tag to "ignore_input_tag" around the
 * write through setIgnoreUserInput or setIgnoreUserCheck. The user-change streams drop every
 * emission that arrives while that tag is present, so the tag is state shared by both halves. The
 * filter can only see the tag if the change event fires synchronously between setting and clearing
 * it. Clearing sets the tag to null, which replaces any other tag the view held.
 */
package app.ui.input;

import android.text.Editable;
import android.widget.CompoundButton;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jakewharton.rxbinding3.widget.RxCompoundButton;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;

import java.math.BigDecimal;

import app.format.PriceFormatter;

import utils.ConversionUtilsKt;

import kotlin.text.StringsKt;

import decimals.DecimalConstants;

public final class InputViewsKt {

	/**
	 * Leaves the error untouched when Intrinsics.areEqual holds for the current error and message, so
	 * repeated calls with the same value cause no redraw.
	 */
	public static final void updateError(TextInputLayout textInputLayout, String message) {
		Intrinsics.checkNotNullParameter(textInputLayout, "<this>");
		if (Intrinsics.areEqual(textInputLayout.getError(), message)) {
			return;
		}
		// The error area is enabled only for a non-null message that isBlank rejects. A null message, or one
		// isBlank accepts, disables it.
		textInputLayout.setErrorEnabled(!(message == null || StringsKt.isBlank(message)));
		textInputLayout.setError(message);
	}

	/**
	 * Compares the whole current text as a String, so identical text leaves the cursor and
	 * listeners untouched. A different value goes through setTextSilently, and userChanges does
	 * not emit it.
	 */
	public static final void updateText(EditText editText, String value) {
		Intrinsics.checkNotNullParameter(editText, "<this>");
		Intrinsics.checkNotNullParameter(value, "value");
		if (Intrinsics.areEqual(editText.getText().toString(), value)) {
			return;
		}
		setTextSilently(editText, value);
	}

	/**
	 * The tag is set before setChecked and cleared after it, so the checkedChanges emission that
	 * setChecked fires during the call sees the tag and userCheckedChanges drops it.
	 */
	public static final void setCheckedSilently(final CompoundButton compoundButton, boolean checked) {
		Intrinsics.checkNotNullParameter(compoundButton, "<this>");
		setIgnoreUserCheck(compoundButton, true);
		compoundButton.setChecked(checked);
		setIgnoreUserCheck(compoundButton, false);
	}

	/**
	 * Compares parsed values rather than strings, so any text that ConversionUtilsKt.toIntOrZero
	 * maps to i is left as it stands.
	 */
	public static final void updateInt(final EditText editText, int i) {
		Intrinsics.checkNotNullParameter(editText, "<this>");
		Editable text = editText.getText();
		Intrinsics.checkNotNullExpressionValue(text, "text");
		// Skips the write when ConversionUtilsKt.toIntOrZero of the current text already equals i.
		if (ConversionUtilsKt.toIntOrZero(text) == i) {
			return;
		}
		setTextSilently(editText, String.valueOf(i));
	}

	// Replaces the text while user input is ignored and keeps the selection inside the new text.
	public static final void setTextSilently(final EditText editText, CharSequence charSequence) {
		Intrinsics.checkNotNullParameter(editText, "<this>");
		Intrinsics.checkNotNullParameter(charSequence, "value");
		setIgnoreUserInput(editText, true);
		// The selection is read before the text is replaced, because clearing or setting the text
		// moves the cursor.
		int selectionStart = editText.getSelectionStart();
		int selectionEnd = editText.getSelectionEnd();
		// Blank input clears the existing Editable in place instead of calling setText.
		if (StringsKt.isBlank(charSequence)) {
			editText.getText().clear();
		}
		else {
			editText.setText(charSequence);
		}
		// Clamps the old selection to the new length. For example, a cursor at 5..5 with new text
		// "12" (length 2) ends at 2..2.
		int min = Math.min(selectionStart, editText.getText().length());
		int min2 = Math.min(selectionEnd, editText.getText().length());
		// EditText reports -1 for both ends when it has no selection. In that case the cursor goes
		// to the end, so -1,-1 with text "42" becomes 2,2.
		if (min < 0 && min2 < 0) {
			min = editText.getText().length();
			min2 = editText.getText().length();
		}
		editText.setSelection(min, min2);
		setIgnoreUserInput(editText, false);
	}

	public static final void updateDecimal(final EditText editText, BigDecimal bigDecimal, boolean saveZeros) {
		Intrinsics.checkNotNullParameter(editText, "<this>");
		Intrinsics.checkNotNullParameter(bigDecimal, "value");
		// DecimalConstants.b() is never written into the field, in any scale (-1.00000000 too). It is
		// the same value ToBigDecimal yields for blank or unparsable text, which the field keeps; a
		// field that still shows a number (the other side of a cleared one) is emptied.
		if (bigDecimal.compareTo(DecimalConstants.b()) == 0) {
			if (ToBigDecimal.INSTANCE.invoke(editText.getText()).compareTo(DecimalConstants.b()) != 0) {
				setTextSilently(editText, "");
			}
			return;
		}
		Editable text = editText.getText();
		Intrinsics.checkNotNullExpressionValue(text, "text");
		// Intrinsics.areEqual uses BigDecimal.equals, which is scale-sensitive, unlike the
		// compareTo check above. A value that differs from the parsed text only in scale, such as
		// 1.0 against 1.00, counts as a change and is rewritten.
		if (Intrinsics.areEqual(ConversionUtilsKt.toBigDecimalOrZero(text, saveZeros), bigDecimal)) {
			return;
		}
		// toPlainString keeps trailing zeros and avoids exponent notation. For example, 1.500
		// gives "1.500" and 1E+3 gives "1000".
		String plainString = saveZeros ? bigDecimal.toPlainString() : PriceFormatter.toEditableString(bigDecimal);
		Intrinsics.checkNotNullExpressionValue(plainString, "if (saveZeros) value.toP\u2026 value.toEditableString()");
		setTextSilently(editText, plainString);
	}

	// Default-argument variant: bit 2 of the mask means saveZeros was omitted and defaults to true.
	public static void updateDecimal$default(EditText editText, BigDecimal bigDecimal, boolean saveZeros, int mask, Object marker) {
		updateDecimal(editText, bigDecimal, (mask & 2) != 0 ? true : saveZeros);
	}

	/**
	 * skipInitialValue drops the text that RxTextView emits on subscription, so only later changes
	 * flow. The filter reads the tag at emission time, which drops writes made through
	 * setTextSilently.
	 */
	public static final Observable<CharSequence> userChanges(final EditText editText) {
		Intrinsics.checkNotNullParameter(editText, "<this>");
		Observable changes = RxTextView.textChanges(editText).skipInitialValue();
		// Ignores its argument and decides only from the view's current tag.
		final class NotIgnoredFilter extends Lambda<Boolean> implements Function1<CharSequence, Boolean> {
			public NotIgnoredFilter() {
				super(1);
			}

			@Override
			public final Boolean invoke(CharSequence charSequence) {
				Intrinsics.checkNotNullParameter(charSequence, "it");
				return !isIgnoreUserInput(editText);
			}
		}
		Function1 function1 = new NotIgnoredFilter();
		Observable result = changes.filter(value -> isUserTextChange(function1, value));
		Intrinsics.checkNotNullExpressionValue(result, "EditText.userChanges(): \u2026er { !isIgnoreUserInput }");
		return result;
	}

	/**
	 * Adapts a Kotlin Function1 to the RxJava predicate. Unboxing the Boolean result means a null
	 * from the function would throw NullPointerException.
	 */
	public static final boolean isUserTextChange(Function1 function1, Object obj) {
		Intrinsics.checkNotNullParameter(function1, "$tmp0");
		return (Boolean) function1.invoke(obj);
	}

	public static final BigDecimal parseDecimal(Function1 function1, Object obj) {
		Intrinsics.checkNotNullParameter(function1, "$tmp0");
		return (BigDecimal) function1.invoke(obj);
	}

	public static final Integer parseInt(Function1 function1, Object obj) {
		Intrinsics.checkNotNullParameter(function1, "$tmp0");
		return (Integer) function1.invoke(obj);
	}

	public static final boolean isUserCheckChange(Function1 function1, Object obj) {
		Intrinsics.checkNotNullParameter(function1, "$tmp0");
		return (Boolean) function1.invoke(obj);
	}

	/**
	 * Uses areEqual against the string, so a null tag or any other tag object counts as not
	 * ignored.
	 */
	public static final boolean isIgnoreUserCheck(CompoundButton compoundButton) {
		Intrinsics.checkNotNullParameter(compoundButton, "<this>");
		return Intrinsics.areEqual(compoundButton.getTag(), "ignore_input_tag");
	}

	public static final boolean isIgnoreUserInput(EditText editText) {
		Intrinsics.checkNotNullParameter(editText, "<this>");
		return Intrinsics.areEqual(editText.getTag(), "ignore_input_tag");
	}

	// The view tag marks programmatic changes so that the user-change streams skip them.
	public static final void setIgnoreUserCheck(CompoundButton compoundButton, boolean ignore) {
		Intrinsics.checkNotNullParameter(compoundButton, "<this>");
		compoundButton.setTag(ignore ? "ignore_input_tag" : null);
	}

	public static final void setIgnoreUserInput(EditText editText, boolean ignore) {
		Intrinsics.checkNotNullParameter(editText, "<this>");
		editText.setTag(ignore ? "ignore_input_tag" : null);
	}

	/**
	 * Each user edit passes through ToBigDecimal, so blank or unparsable text emits
	 * DecimalConstants.b(). That is the same value updateDecimal declines to write, so passing it
	 * back leaves blank or unparsable text as typed.
	 */
	public static final Observable<BigDecimal> userDecimalChanges(final EditText editText) {
		Intrinsics.checkNotNullParameter(editText, "<this>");
		Observable changes = userChanges(editText);
		ToBigDecimal toBigDecimal = ToBigDecimal.INSTANCE;
		Observable result = changes.map(value -> parseDecimal(toBigDecimal, value));
		Intrinsics.checkNotNullExpressionValue(result, "userChanges()\n        .m\u2026  } else NO_VAL\n        }");
		return result;
	}

	/**
	 * Each user edit passes through ToInt, so blank or unparsable text emits 0.
	 */
	public static final Observable<Integer> userIntChanges(final EditText editText) {
		Intrinsics.checkNotNullParameter(editText, "<this>");
		Observable changes = userChanges(editText);
		ToInt toInt = ToInt.INSTANCE;
		Observable result = changes.map(value -> parseInt(toInt, value));
		Intrinsics.checkNotNullExpressionValue(result, "userChanges()\n        .m\u2026       } else 0\n        }");
		return result;
	}

	/**
	 * Unlike userChanges, this stream has no skipInitialValue. RxBinding's checkedChanges emits
	 * the current state on subscription, and because the tag is not set then, that initial value
	 * passes the filter.
	 */
	public static final Observable<Boolean> userCheckedChanges(final CompoundButton compoundButton) {
		Intrinsics.checkNotNullParameter(compoundButton, "<this>");
		Observable changes = RxCompoundButton.checkedChanges(compoundButton);
		final class NotIgnoredCheckFilter extends Lambda<Boolean> implements Function1<Boolean, Boolean> {
			public NotIgnoredCheckFilter() {
				super(1);
			}

			@Override
			public final Boolean invoke(Boolean bool) {
				Intrinsics.checkNotNullParameter(bool, "it");
				return !isIgnoreUserCheck(compoundButton);
			}
		}
		Function1 function1 = new NotIgnoredCheckFilter();
		Observable result = changes.filter(value -> isUserCheckChange(function1, value));
		Intrinsics.checkNotNullExpressionValue(result, "CompoundButton.userCheck\u2026er { !isIgnoreUserInput }");
		return result;
	}
}
