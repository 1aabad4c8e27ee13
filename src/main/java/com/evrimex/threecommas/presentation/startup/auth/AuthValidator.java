/*
 * Builds per-field error maps for the auth form and writes them back into AuthFeature.State.
 * emailErrors checks the email format on its own. validate rebuilds the whole error map from the
 * server errors for email and password, plus a local password-match check when confirmation is
 * required. The companion exposes the raw email and password values as a field-name map.
 */
package com.evrimex.threecommas.presentation.startup.auth;

import android.util.Patterns;

import androidx.compose.runtime.internal.StabilityInferred;

import auth.AuthScope;

import com.evrimex.threecommas.helpers.ResourcesProvider;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import app.preview.FieldValidator;

@StabilityInferred(parameters = 0)
@AuthScope
public final class AuthValidator extends FieldValidator {

    /**
     * Holder for the toFieldMap helper, reached through this static field.
     */
    public static final Companion INSTANCE = new Companion(null);
    public static final int MASK = 8;
    public final ResourcesProvider resourcesProvider;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// dagger
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Inject
    public AuthValidator(ResourcesProvider resProvider) {
        super(resProvider);
        // Kept as a field so the email-format message can be resolved here as well as in the base
        // class.
        this.resourcesProvider = resProvider;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //region errors
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public final Map<String, List<String>> emailErrors(AuthFeature.State state) {
        // A fresh map each call; it stays empty when the email is valid, and otherwise holds one
        // message under "email".
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (!Patterns.EMAIL_ADDRESS.matcher(state.getEmail()).matches()) {
            addMessages(linkedHashMap, "email", CollectionsKt.listOf(this.resourcesProvider.getFormattedString(com.evrimex.threecommas.R.string.error_email_validation)));
        }
        return linkedHashMap;
    }

    public final AuthFeature.State validate(AuthFeature.State state) {
        // Starts empty, so errors from an earlier validate call are dropped rather than merged.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Server errors are passed per field together with the field's current value; the keys
        // "email" and "password" match those read by AuthStateMapper.errorFor.
        addServerError(linkedHashMap, state.getErrorsFromServer(), "email", state.getEmail());
        addServerError(linkedHashMap, state.getErrorsFromServer(), "password", state.getPassword());
        if (state.getPasswordConfirmationRequired()) {
            // The boolean passed is whether password and confirmation are exactly equal, and the
            // result is stored under "password_confirmation".
            addResourceError(linkedHashMap, Intrinsics.areEqual(state.getPassword(), state.getPasswordConfirmation()), "password_confirmation", com.evrimex.threecommas.R.string.login_password_match_validation);
        }
        // Only the error map is replaced; all other fields are kept from state.
        return state.copy(state.getAuthMode(), state.getEmail(), state.getPassword(), state.getPasswordConfirmation(), state.getPasswordConfirmationRequired(), linkedHashMap, state.getErrorsFromServer(), state.isLoading(), state.isCaptchaShowing(), state.getServer(), state.getMarketingAgreement());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Map<String, String> toFieldMap(AuthFeature.State state) {
            // Holds exactly two entries, "email" and "password", with the state's raw values.
            return MapsKt.mapOf(TuplesKt.to("email", state.getEmail()), TuplesKt.to("password", state.getPassword()));
        }
    }
}
