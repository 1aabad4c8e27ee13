/*
 * Collects validation messages for form fields in a caller-owned map from field name to message
 * list. The check methods test one condition on a value. On failure they add a localized message
 * under the field's key, built from a string resource through the shared ResourcesProvider and
 * often filled with a formatted limit, and they return whether the check passed. Checks whose
 * limit may be null defer building the message through a Function0 that runs only on failure.
 * Static $default helpers supply a default message resource when a mask bit is set, then forward
 * to the matching check. addServerError merges server-reported messages for a field when the
 * reported value matches. The errors map must accept put, because a field's first message creates
 * its entry.
 */
package app.preview;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.helpers.ResourcesProvider;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.format.PriceFormatter;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import formatting.AmountFormatter;
import decimals.DecimalConstants;

/**
 * Keeps no per-call state beyond the resource provider; the validation methods all write into the
 * map passed to them, so one map can gather messages from many checks and fields.
 */
@StabilityInferred(parameters = 0)
public abstract class FieldValidator {

    /**
     * Source of every localized message; read only in getString.
     */
    public final ResourcesProvider resources;

    public FieldValidator(ResourcesProvider resProvider) {
        resources = resProvider;
    }

    /**
     * Unlike the check methods, this resolves the resource only when condition is false. A true
     * condition does no lookup at all.
     */
    public final void addResourceError(
            @NonNull Map<String, List<String>> errors,
            boolean condition,
            String modelName,
            @StringRes int msgResource
    ) {
        if (!condition) addMessage(errors, modelName, getString(msgResource));
    }

    /**
     * Passes the resource id and a copy of the varargs array to getFormattedString; a call with no
     * format arguments passes an empty array.
     */
    public final String getString(@StringRes int resId, Object... objects) {
        return resources.getFormattedString(resId, Arrays.copyOf(objects, objects.length));
    }

    /**
     * msgFun is invoked only when condition is false, so a builder may rely on values that hold
     * only on failure, such as a non-null limit.
     */
    public final void addLazyError(
            @NonNull Map<String, List<String>> errors,
            boolean condition,
            String modelName,
            Function0<String> msgFun
    ) {
        if (!condition) addMessage(errors, modelName, msgFun.invoke());
    }

    /**
     * The message arrives already built, so its lookup and formatting happen even when condition
     * is true; only the append is conditional.
     */
    public final void addError(
            @NonNull Map<String, List<String>> errors,
            boolean condition,
            String modelName,
            String message
    ) {
        if (!condition) addMessage(errors, modelName, message);
    }

    public final boolean checkHasText(
            @NonNull Map<String, List<String>> errors,
            String modelName,
            String value,
            @StringRes int msgResource
    ) {
        // A null value fails. Otherwise the value fails when isBlank returns true for it.
        boolean condition = value != null && !StringsKt.isBlank(value);
        // The resource is resolved before addError runs, whether or not the value passes.
        addError(errors, condition, modelName, getString(msgResource));
        return condition;
    }

    /**
     * Fails for null and for a value equal to DecimalConstants.empty(). BigDecimal.equals also
     * compares scale, so the second test fails only for a value with both the same digits and the
     * same scale as that constant.
     */
    public final boolean checkHasDecimal(
            @NonNull Map<String, List<String>> errors,
            String modelName,
            BigDecimal model,
            @StringRes int msgResource
    ) {
        boolean condition = model != null && !model.equals(DecimalConstants.empty());
        addError(errors, condition, modelName, getString(msgResource));
        return condition;
    }

    /**
     * Any int other than -1, including 0 and other negatives, passes.
     */
    public final boolean checkIntHasValue(
            @NonNull Map<String, List<String>> errors,
            String modelName,
            int model,
            @StringRes int msgResource
    ) {
        // -1 marks a missing value
        boolean condition = model != -1;
        addError(errors, condition, modelName, getString(msgResource));
        return condition;
    }

    public final boolean checkGreaterThanInt(
            @NonNull Map<String, List<String>> errors,
            String modelName,
            int model,
            int limit,
            @StringRes int msgResource
    ) {
        // Strict comparison: with limit 5, model 6 passes; model 5 fails and adds the message with
        // "5" as its only format argument, produced by String.valueOf.
        boolean condition = model > limit;
        addError(errors, condition, modelName, getString(msgResource, String.valueOf(limit)));
        return condition;
    }

    /**
     * Both arguments must be non-null, or compareTo throws NullPointerException. compareTo ignores
     * scale, so with limit 2.0, model 2.00 counts as equal and fails. The limit reaches the
     * message as the single format argument, after PriceFormatter.formatValue$default has
     * formatted it.
     */
    public final boolean checkGreaterThan(
            @NonNull Map<String, List<String>> errors,
            String modelName,
            BigDecimal model,
            BigDecimal limit,
            @StringRes int msgResource
    ) {
        boolean condition = model.compareTo(limit) > 0;
        addError(errors, condition, modelName, getString(msgResource, PriceFormatter.formatValue$default(limit, false, false, 0, null, 15, null)));
        return condition;
    }

    public final boolean checkGreaterThanOrEq(
            @NonNull Map<String, List<String>> errors,
            String modelName,
            BigDecimal model,
            BigDecimal limit,
            @StringRes int msgResource
    ) {
        // Inclusive bound: limit 2 accepts 2 and 2.000 and rejects 1.99.
        boolean condition = model.compareTo(limit) >= 0;
        addError(errors, condition, modelName, getString(msgResource, PriceFormatter.formatValue$default(limit, false, false, 0, null, 15, null)));
        return condition;
    }

    public final boolean checkGreaterThanOrEqOrNull(
            @NonNull Map<String, List<String>> errors,
            String modelName,
            BigDecimal model,
            BigDecimal limit,
            @StringRes int msgResource
    ) {
        // A null limit short-circuits to a pass without reading model, so model may then be null
        // as well. With a non-null limit, model must be non-null.
        boolean condition = limit == null || model.compareTo(limit) >= 0;
        addLazyError(errors, condition, modelName, new Function0<String>() {
            @Override
            public String invoke() {
                // Reached only when condition is false, which requires a non-null limit, so this
                // check always finds a value.
                Intrinsics.checkNotNull(limit);
                return getString(msgResource, PriceFormatter.formatValue$default(limit, false, false, 0, null, 15, null));
            }
        });
        return condition;
    }

    /**
     * Chooses between two rules. Without a usable limit, meaning null or equal to
     * DecimalConstants.empty(), the model must simply exceed zero. Otherwise the model must be at
     * least the limit.
     */
    public final boolean checkGreaterThanOrEqOrNullAndGreaterThanZero(
            @NonNull Map<String, List<String>> errors,
            String modelName,
            BigDecimal model,
            BigDecimal limit,
            @StringRes int msgResource
    ) {
        if (limit == null || limit.equals(DecimalConstants.empty())) {
            // BigDecimal.ZERO selects the BigDecimal overload, which leads to checkGreaterThan.
            // Mask 8 makes it replace the placeholder 0 with
            // R.string.trading_terminal_validation_lower_than_or_eq, so this method's msgResource
            // is not used on this branch. For example, limit null and model 0 fail with that
            // resource and a formatted zero.
            return validateGreaterThan$default(this, errors, modelName, model, BigDecimal.ZERO, 0, 8, null);
        } else {
            // limit is non-null here, so this runs a plain greater-or-equal check.
            return checkGreaterThanOrEqOrNull(errors, modelName, model, limit, msgResource);
        }
    }

    public final boolean checkLowerThan(
            @NonNull Map<String, List<String>> errors,
            String modelName,
            BigDecimal model,
            BigDecimal limit,
            @StringRes int msgResource
    ) {
        // Strict upper bound: limit 10 rejects 10 and 10.00, because compareTo ignores scale, and
        // accepts 9.99.
        boolean condition = model.compareTo(limit) < 0;
        addError(errors, condition, modelName, getString(msgResource, PriceFormatter.formatValue$default(limit, false, false, 0, null, 15, null)));
        return condition;
    }

    public final boolean checkLowerThanOrEq(
            @NonNull Map<String, List<String>> errors,
            String modelName,
            BigDecimal model,
            BigDecimal limit,
            @StringRes int msgResource
    ) {
        // Inclusive upper bound: limit 10 accepts 10.00 and rejects 10.01.
        boolean condition = model.compareTo(limit) <= 0;
        addError(errors, condition, modelName, getString(msgResource, PriceFormatter.formatValue$default(limit, false, false, 0, null, 15, null)));
        return condition;
    }

    public final boolean checkLowerThanOrEqOrNull(
            @NonNull Map<String, List<String>> errors,
            String modelName,
            BigDecimal model,
            BigDecimal limit,
            @StringRes int msgResource
    ) {
        // A null limit passes without reading model. Otherwise model must be non-null and at most
        // limit.
        boolean condition = limit == null || model.compareTo(limit) <= 0;
        addLazyError(errors, condition, modelName, new Function0<String>() {
            @Override
            public String invoke() {
                // Runs only on failure, when limit is known to be non-null.
                Intrinsics.checkNotNull(limit);
                return getString(msgResource, PriceFormatter.formatValue$default(limit, false, false, 0, null, 15, null));
            }
        });
        return condition;
    }

    public final boolean checkLowerThanOrNull(
            @NonNull Map<String, List<String>> errors,
            String modelName,
            BigDecimal model,
            BigDecimal limit,
            @StringRes int msgResource
    ) {
        // Strict upper bound, skipped entirely when limit is null. With limit 10, model 10 fails.
        boolean condition = limit == null || model.compareTo(limit) < 0;
        addLazyError(errors, condition, modelName, new Function0<String>() {
            @Override
            public String invoke() {
                // Only reached on failure, when limit is non-null.
                Intrinsics.checkNotNull(limit);
                return getString(msgResource, PriceFormatter.formatValue$default(limit, false, false, 0, null, 15, null));
            }
        });
        return condition;
    }

    public final boolean checkAtLeast(
            @NonNull Map<String, List<String>> errors,
            String modelName,
            BigDecimal model,
            BigDecimal limit,
            @StringRes int msgResource
    ) {
        // Uses the same comparison as checkGreaterThanOrEq, but renders the limit with
        // PriceFormatter.formatPercent$default instead of formatValue$default.
        boolean condition = model.compareTo(limit) >= 0;
        addError(errors, condition, modelName, getString(msgResource, PriceFormatter.formatPercent$default(limit, false, null, false, 7, null)));
        return condition;
    }

    public final boolean checkNotEqual(
            @NonNull Map<String, List<String>> errors,
            String modelName,
            BigDecimal model,
            BigDecimal baseValue,
            @StringRes int msgResource
    ) {
        // BigDecimal.equals compares scale as well as value. Model 1.0 against baseValue 1.00
        // therefore counts as different and passes; only a match in both value and scale fails.
        boolean condition = !model.equals(baseValue);
        addError(errors, condition, modelName, getString(msgResource, PriceFormatter.formatValue$default(baseValue, false, false, 0, null, 15, null)));
        return condition;
    }

    public final boolean checkStepOrNull(
            @NonNull Map<String, List<String>> errors,
            String modelName,
            BigDecimal model,
            BigDecimal step,
            @StringRes int msgResource
    ) {
        // Passes when step is null, or when model after stripping trailing zeros has no more
        // decimal places than step. For example, step 0.010 strips to scale 2: model 1.2500 strips
        // to scale 2 and passes, while 1.255 has scale 3 and fails. Step 10 strips to scale -1, so
        // model 5, at scale 0, fails.
        boolean condition = step == null || model.stripTrailingZeros().scale() <= step.stripTrailingZeros().scale();
        // StepMessage is created on every call but formats only when invoked. That happens only on
        // failure, when step is non-null.
        addLazyError(errors, condition, modelName, new StepMessage(step, this, msgResource));
        return condition;
    }

    /**
     * A field's first message gets a new mutable list, so later messages for the same field can be
     * appended in place.
     */
    public final void addMessage(@NonNull Map<String, List<String>> errors, String modelName, String message) {
        List<String> list = errors.get(modelName);
        if (list == null) {
            errors.put(modelName, kotlin.collections.CollectionsKt.mutableListOf(new String[]{message}));
        } else {
            // A list for which TypeIntrinsics.isMutableList holds is appended to in place. Otherwise the entry is
            // replaced with the list that CollectionsKt.plus returns.
            if (TypeIntrinsics.isMutableList(list)) {
                list.add(message);
            } else {
                // Storing a new list keeps earlier messages first and this one last.
                errors.put(modelName, CollectionsKt.plus(list, message));
            }
        }
    }

    /**
     * A field's first messages store the caller's own list as the entry. Later addMessage calls
     * for that field then append into that same list whenever TypeIntrinsics.isMutableList holds
     * for it. An empty messages list still creates an entry.
     */
    public final void addMessages(@NonNull Map<String, List<String>> errors, String modelName, List<String> messages) {
        List<String> list = errors.get(modelName);
        if (list == null) {
            errors.put(modelName, messages);
        } else {
            if (TypeIntrinsics.isMutableList(list)) {
                list.addAll(messages);
            } else {
                // The stored list holds the existing messages followed by the new ones, in order.
                errors.put(modelName, CollectionsKt.plus(list, messages));
            }
        }
    }

    /**
     * Adds the server's message for the field if the server reported it for the same value.
     * Does null checks.
     */
    public final void addServerError(
            @NonNull Map<String, List<String>> errors,
            @NonNull Map<String, ? extends Pair<String, ?>> errorsFromServer,
            String modelName,
            Object invalidValue
    ) {
        Pair<String, ?> error = errorsFromServer.get(modelName);
        if (error != null) {
            // An empty server message is treated like an absent entry and adds nothing.
            Pair<String, ?> pair = ((CharSequence) error.getFirst()).length() > 0 ? error : null;
            if (pair != null) {
                // The second component is compared with invalidValue through Intrinsics.areEqual.
                if (Intrinsics.areEqual(pair.getSecond(), invalidValue)) {
                    // The server text is passed through AmountFormatter.format before it is
                    // stored.
                    addMessage(errors, modelName, AmountFormatter.format(pair.getFirst()));
                }
            }
        }
    }

    /**
     * Shared pattern for the $default helpers: a non-null marker is rejected with
     * UnsupportedOperationException, and a set mask bit replaces msgResource with a default. Here
     * bit 4 supplies R.string.trading_terminal_validation_no_value and forwards an int model to
     * checkIntHasValue.
     */
    public static /* synthetic */ boolean validateHasValue$default(FieldValidator validator, Map errors, String modelName, int model, int msgResource, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateHasValue");
        }
        if ((mask & 4) != 0) {
            msgResource = R.string.trading_terminal_validation_no_value;
        }
        return validator.checkIntHasValue(errors, modelName, model, msgResource);
    }

    /**
     * Same default on bit 4; a String model goes to checkHasText.
     */
    public static /* synthetic */ boolean validateHasValue$default(FieldValidator validator, Map errors, String modelName, String model, int msgResource, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateHasValue");
        }
        if ((mask & 4) != 0) {
            msgResource = R.string.trading_terminal_validation_no_value;
        }
        return validator.checkHasText(errors, modelName, model, msgResource);
    }

    /**
     * Same default on bit 4; a BigDecimal model goes to checkHasDecimal.
     */
    public static /* synthetic */ boolean validateHasValue$default(FieldValidator validator, Map errors, String modelName, BigDecimal model, int msgResource, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateHasValue");
        }
        if ((mask & 4) != 0) {
            msgResource = R.string.trading_terminal_validation_no_value;
        }
        return validator.checkHasDecimal(errors, modelName, model, msgResource);
    }

    /**
     * Bit 8 supplies R.string.trading_terminal_validation_lower_than.
     */
    public static /* synthetic */ boolean validateGreaterThanOrEqOrNullAndGreaterThanZero$default(FieldValidator validator, Map errors, String modelName, BigDecimal model, BigDecimal limit, int msgResource, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateGreaterThanOrEqOrNullAndGreaterThanZero");
        }
        if ((mask & 8) != 0) {
            msgResource = R.string.trading_terminal_validation_lower_than;
        }
        return validator.checkGreaterThanOrEqOrNullAndGreaterThanZero(errors, modelName, model, limit, msgResource);
    }

    /**
     * Bit 8 supplies R.string.trading_terminal_validation_lower_than; a null limit still passes.
     */
    public static /* synthetic */ boolean validateGreaterThanOrEqOrNull$default(FieldValidator validator, Map errors, String modelName, BigDecimal model, BigDecimal limit, int msgResource, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateGreaterThanOrEqOrNull");
        }
        if ((mask & 8) != 0) {
            msgResource = R.string.trading_terminal_validation_lower_than;
        }
        return validator.checkGreaterThanOrEqOrNull(errors, modelName, model, limit, msgResource);
    }

    public static /* synthetic */ boolean validateGreaterThanOrEq$default(FieldValidator validator, Map errors, String modelName, BigDecimal model, BigDecimal limit, int msgResource, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateGreaterThanOrEq");
        }
        if ((mask & 8) != 0) {
            msgResource = R.string.trading_terminal_validation_lower_than;
        }
        return validator.checkGreaterThanOrEq(errors, modelName, model, limit, msgResource);
    }

    /**
     * Int overload: bit 8 supplies R.string.trading_terminal_validation_lower_than_or_eq.
     */
    public static /* synthetic */ boolean validateGreaterThan$default(FieldValidator validator, Map errors, String modelName, int model, int limit, int msgResource, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateGreaterThan");
        }
        if ((mask & 8) != 0) {
            msgResource = R.string.trading_terminal_validation_lower_than_or_eq;
        }
        return validator.checkGreaterThanInt(errors, modelName, model, limit, msgResource);
    }

    /**
     * BigDecimal overload. checkGreaterThanOrEqOrNullAndGreaterThanZero calls it with mask 8,
     * which supplies R.string.trading_terminal_validation_lower_than_or_eq.
     */
    public static /* synthetic */ boolean validateGreaterThan$default(FieldValidator validator, Map errors, String modelName, BigDecimal model, BigDecimal limit, int msgResource, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateGreaterThan");
        }
        if ((mask & 8) != 0) {
            msgResource = R.string.trading_terminal_validation_lower_than_or_eq;
        }
        return validator.checkGreaterThan(errors, modelName, model, limit, msgResource);
    }

    /**
     * Bit 8 supplies R.string.trading_terminal_validation_scale. That resource reaches
     * formatScaleMessage only when step is not positive.
     */
    public static /* synthetic */ boolean validateStepOrNull$default(FieldValidator validator, Map errors, String modelName, BigDecimal model, BigDecimal step, int msgResource, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateStepOrNull");
        }
        if ((mask & 8) != 0) {
            msgResource = R.string.trading_terminal_validation_scale;
        }
        return validator.checkStepOrNull(errors, modelName, model, step, msgResource);
    }

    /**
     * Bit 8 supplies R.string.trading_terminal_validation_not_equal.
     */
    public static /* synthetic */ boolean validateNotEqual$default(FieldValidator validator, Map errors, String modelName, BigDecimal model, BigDecimal baseValue, int msgResource, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateNotEqual");
        }
        if ((mask & 8) != 0) {
            msgResource = R.string.trading_terminal_validation_not_equal;
        }
        return validator.checkNotEqual(errors, modelName, model, baseValue, msgResource);
    }

    /**
     * Bit 8 supplies R.string.trading_terminal_validation_greater_than_or_eq.
     */
    public static /* synthetic */ boolean validateLowerThanOrNull$default(FieldValidator validator, Map errors, String modelName, BigDecimal model, BigDecimal limit, int msgResource, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateLowerThanOrNull");
        }
        if ((mask & 8) != 0) {
            msgResource = R.string.trading_terminal_validation_greater_than_or_eq;
        }
        return validator.checkLowerThanOrNull(errors, modelName, model, limit, msgResource);
    }

    /**
     * Bit 8 supplies R.string.trading_terminal_validation_greater_than.
     */
    public static /* synthetic */ boolean validateLowerThanOrEqOrNull$default(FieldValidator validator, Map errors, String modelName, BigDecimal model, BigDecimal limit, int msgResource, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateLowerThanOrEqOrNull");
        }
        if ((mask & 8) != 0) {
            msgResource = R.string.trading_terminal_validation_greater_than;
        }
        return validator.checkLowerThanOrEqOrNull(errors, modelName, model, limit, msgResource);
    }

    public static /* synthetic */ boolean validateLowerThanOrEq$default(FieldValidator validator, Map errors, String modelName, BigDecimal model, BigDecimal limit, int msgResource, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateLowerThanOrEq");
        }
        if ((mask & 8) != 0) {
            msgResource = R.string.trading_terminal_validation_greater_than;
        }
        return validator.checkLowerThanOrEq(errors, modelName, model, limit, msgResource);
    }

    /**
     * Bit 8 supplies R.string.trading_terminal_validation_greater_than_or_eq, the same default as
     * validateLowerThanOrNull.
     */
    public static /* synthetic */ boolean validateLowerThan$default(FieldValidator validator, Map errors, String modelName, BigDecimal model, BigDecimal limit, int msgResource, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateLowerThan");
        }
        if ((mask & 8) != 0) {
            msgResource = R.string.trading_terminal_validation_greater_than_or_eq;
        }
        return validator.checkLowerThan(errors, modelName, model, limit, msgResource);
    }

    /**
     * Picks the message by the sign of step. A positive step ignores messageRes and uses
     * trading_terminal_validation_scale_multiple with the step in plain notation, so 0.0500
     * becomes "0.05". A zero or negative step uses messageRes with a count of decimal places.
     */
    public static final String formatScaleMessage(FieldValidator validator, int messageRes, BigDecimal step) {
        if (step.compareTo(BigDecimal.ZERO) > 0) {
            Object[] formatArgs = new Object[1];
            String toPlainString = step.stripTrailingZeros().toPlainString();
            formatArgs[0] = toPlainString;
            return validator.getString(R.string.trading_terminal_validation_scale_multiple, formatArgs);
        }
        Object[] formatArgs2 = new Object[1];
        String toPlainString2 = step.stripTrailingZeros().toPlainString();
        // Re-parsing the plain string keeps the count non-negative. Step -100 strips to scale -2,
        // but its plain form "-100" parses back with scale 0; step -0.50 gives 1, and step 0 gives
        // 0.
        formatArgs2[0] = Integer.valueOf(new BigDecimal(toPlainString2).scale());
        return validator.getString(messageRes, formatArgs2);
    }

}
