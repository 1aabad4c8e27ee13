/*
 * Checks the merge-users form fields and produces the per-field error map that the state mapper
 * displays. validateEmail checks the email format locally and returns a fresh map. validate
 * rebuilds the state's errors map from server errors for the email and password fields and returns
 * an updated copy of the state. The helpers addMessages and addServerError come from the
 * FieldValidator base class.
 */
package com.evrimex.threecommas.presentation.startup.merge_users;

import android.util.Patterns;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.helpers.ResourcesProvider;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import auth.FeatureScope;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import app.preview.FieldValidator;

@FeatureScope
@StabilityInferred(parameters = 0)
public final class MergeUsersValidator extends FieldValidator {
    /**
     * Static holder for toFieldMap, reached as MergeUsersValidator.Companion.
     */
    public static final ValidatorCompanion Companion = new ValidatorCompanion();
    public final ResourcesProvider resProvider;

    public static final class ValidatorCompanion {

        /**
         * Pairs each field key with its current value, using the same "email" and "password" keys
         * as the error maps.
         */
        public final Map<String, String> toFieldMap(MergeUsersFeature.State state) {
            return MapsKt.mapOf(TuplesKt.to("email", state.getEmail()), TuplesKt.to("password", state.getPassword()));
        }

        public ValidatorCompanion() {
        }
    }

    @Inject
    public MergeUsersValidator(ResourcesProvider resProvider) {
        super(resProvider);
        // The provider goes to the base class and is also kept here for building this class's own
        // messages.
        this.resProvider = resProvider;
    }

    public final Map<String, List<String>> validateEmail(MergeUsersFeature.State state) {
        LinkedHashMap<String, List<String>> linkedHashMap = new LinkedHashMap<>();
        // matches() requires the whole email to fit the pattern, so leading or trailing spaces
        // fail. The map stays empty when the email is valid and otherwise holds one localized
        // message under "email".
        if (!Patterns.EMAIL_ADDRESS.matcher(state.getEmail()).matches()) {
            addMessages(linkedHashMap, "email", CollectionsKt.listOf(this.resProvider.getFormattedString(com.evrimex.threecommas.R.string.error_email_validation)));
        }
        return linkedHashMap;
    }

    public final MergeUsersFeature.State validate(MergeUsersFeature.State state) {
        LinkedHashMap<String, List<String>> linkedHashMap = new LinkedHashMap<>();
        // Starts from an empty map, so errors from earlier calls, including any produced by
        // validateEmail, are not carried over; the new errors map holds only what addServerError
        // adds for email and password.
        addServerError(linkedHashMap, state.getErrorsFromServer(), "email", state.getEmail());
        addServerError(linkedHashMap, state.getErrorsFromServer(), "password", state.getPassword());
        // mask 119 keeps every field of the state except the errors map
        return state.copy(state.getEmail(), state.getProvider(), state.getPassword(), linkedHashMap, state.getErrorsFromServer(), state.isLoading(), state.isCaptchaShowing());
    }
}
