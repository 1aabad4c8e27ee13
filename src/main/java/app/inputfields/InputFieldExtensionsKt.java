/*
 * Static helpers that connect an InputKind to an AppCompatEditText, plus checks over lists of
 * input items and input filters. setInputValue, getInputType and observeUserChanges all switch on
 * the same three kinds, so a field's kind must be used the same way across all three calls.
 * setInputValue casts the value to String, BigDecimal or Integer by kind, so the caller must pass
 * the matching type. clearLastError changes the list it is given in place, while
 * hasValidLengthFilter only reads its list.
 */
package app.inputfields;

import android.text.InputFilter;
import android.text.InputType;

import androidx.appcompat.widget.AppCompatEditText;

import filters.DecimalInputFilter;
import app.inputs.edittext.InputIncDecItem;
import app.inputs.edittext.InputImageButtonItem;
import app.inputs.edittext.InputImageButtonsItem;
import app.inputs.edittext.InputItem;
import app.inputs.edittext.InputSelectorItem;
import app.inputs.edittext.InputTextButtonItem;

import adapter.Identifiable;

import decimals.DecimalConstants;
import app.ui.input.InputViewsKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

public final class InputFieldExtensionsKt {
    /**
     * The list must be mutable, because the chosen item is removed and re-inserted. Only the six
     * input item types listed below are matched, and each must report itself enabled. If none
     * qualifies, the loop ends with null and the list is left unchanged.
     */
    public static final void clearLastError(List<Identifiable> list) {
        ListIterator<Identifiable> listIterator = list.listIterator(list.size());
        Identifiable previous;
        // Searches from the end for the last enabled input item
        while (true) {
            if (!listIterator.hasPrevious()) {
                previous = null;
                break;
            }
            previous = listIterator.previous();
            Identifiable identifiable = previous;
            boolean isInputItem = identifiable instanceof InputItem;
            if (isInputItem && ((InputItem) identifiable).getEnabled()) {
                break;
            } else if ((identifiable instanceof InputImageButtonItem) && ((InputImageButtonItem) identifiable).isEnabled()) {
                break;
            } else if ((identifiable instanceof InputImageButtonsItem) && ((InputImageButtonsItem) identifiable).getEnabled()) {
                break;
            } else if ((identifiable instanceof InputTextButtonItem) && ((InputTextButtonItem) identifiable).enabled) {
                break;
            } else if ((identifiable instanceof InputSelectorItem) && ((InputSelectorItem) identifiable).isEnabled()) {
                break;
            } else if ((identifiable instanceof InputIncDecItem) && ((InputIncDecItem) identifiable).isEnabled()) {
                break;
            }
        }
        // The replacement is a copy of the found item made with fixed arguments through its type's
        // copy helper. The original item is not modified.
        Identifiable lastItem = previous;
        Identifiable updatedItem = null;
        if (lastItem instanceof InputItem) {
            updatedItem = InputItem.copy$default((InputItem) lastItem, null, false, null, null, null, 6, null, null, false, null, null, false, null, 8159, null);
        } else if (lastItem instanceof InputImageButtonsItem) {
            updatedItem = InputImageButtonsItem.copyWith$default((InputImageButtonsItem) lastItem, null, false, null, null, null, 6, null, null, false, null, null, false, 0, null, 0, null, null, 131039, null);
        } else if (lastItem instanceof InputImageButtonItem) {
            updatedItem = InputImageButtonItem.copy$default((InputImageButtonItem) lastItem, null, false, null, null, null, 6, null, null, false, null, null, false, 0, null, null, 32735, null);
        } else if (lastItem instanceof InputTextButtonItem) {
            updatedItem = InputTextButtonItem.copyWithDefaults$default((InputTextButtonItem) lastItem, null, false, null, null, null, 6, null, null, false, null, null, false, 0, null, false, 0, null, null, 262111, null);
        } else if (lastItem instanceof InputSelectorItem) {
            updatedItem = InputSelectorItem.copy$default((InputSelectorItem) lastItem, null, false, null, null, null, null, null, 6, null, null, false, null, null, false, null, null, null, 130943, null);
        } else if (lastItem instanceof InputIncDecItem) {
            updatedItem = InputIncDecItem.copy$default((InputIncDecItem) lastItem, null, false, null, null, null, 6, null, null, false, null, null, false, null, null, null, 32735, null);
        }
        // indexOf returns the first element equal to the found item. If an equal item sits earlier
        // in the list, that earlier position is the one replaced. For example, in [A, B, A'] with
        // A equal to A', the search finds A' at index 2, but index 0 is replaced.
        if (updatedItem != null) {
            int index = CollectionsKt.indexOf(list, lastItem);
            // The item is removed and then added at the same index, so every other item keeps its
            // position and the list size stays the same.
            list.remove(index);
            list.add(index, updatedItem);
        }
    }

    /**
     * The value is cast by kind, so a value of the wrong type throws ClassCastException. For
     * example, passing a String with INTEGER fails.
     */
    public static final void setInputValue(AppCompatEditText appCompatEditText, Object value, InputKind inputKind) {
        switch (inputKind) {
            case STRING:
                InputViewsKt.updateText(appCompatEditText, (String) value);
                return;
            case BIG_DECIMAL: {
                BigDecimal bigDecimal = (BigDecimal) value;
                // A value equal to the shared empty decimal clears the editable text and is not
                // formatted. Any other BigDecimal goes through the decimal updater.
                if (!Intrinsics.areEqual(value, DecimalConstants.emptyValue())) {
                    InputViewsKt.updateDecimal$default(appCompatEditText, bigDecimal, false, 2, null);
                    return;
                } else {
                    appCompatEditText.getEditableText().clear();
                    return;
                }
            }
            case INTEGER:
                InputViewsKt.updateInt(appCompatEditText, (Integer) value);
                return;
            default:
                return;
        }
    }

    /**
     * allowDecimals affects only BIG_DECIMAL. STRING and INTEGER ignore it.
     */
    public static final int getInputType(InputKind inputKind, boolean allowDecimals) {
        switch (inputKind) {
            case STRING:
                // 1 equals Android's InputType.TYPE_CLASS_TEXT, giving a plain text field.
                return 1;
            case BIG_DECIMAL:
                // Decimal input is always signed. The decimal flag is added only when
                // allowDecimals is true, so with false a BIG_DECIMAL field gets the same type as
                // INTEGER.
                return !allowDecimals
                        ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                        : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL;
            case INTEGER:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Element type depends on the kind, hence the wildcard. Callers must cast emissions to match
     * the kind they passed in. For STRING, each change is converted to a String with toString.
     */
    public static final Observable<?> observeUserChanges(AppCompatEditText appCompatEditText, InputKind inputKind) {
        switch (inputKind) {
            case STRING:
                return InputViewsKt.userChanges(appCompatEditText).map(text -> text.toString());
            case BIG_DECIMAL:
                return InputViewsKt.userDecimalChanges(appCompatEditText);
            case INTEGER:
                return InputViewsKt.userIntChanges(appCompatEditText);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Only the first DecimalInputFilter in the list is checked, and later ones are ignored.
     */
    public static final boolean hasValidLengthFilter(List<? extends InputFilter> list) {
        InputFilter next;
        Iterator<? extends InputFilter> it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (next instanceof DecimalInputFilter) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        DecimalInputFilter filter = next instanceof DecimalInputFilter ? (DecimalInputFilter) next : null;
        // No DecimalInputFilter, including an empty list, gives true. With one present, the result
        // is true only when its decimal places are above zero. For example, a filter with 2 places
        // gives true and one with 0 gives false.
        return filter == null || filter.getDecimalPlaces() > 0;
    }
}
