/*
 * Builds the view state the merge-users screen renders from the feature state. It supplies the
 * provider icon and name, email and password input fields each with their first error, whether
 * submit is enabled, and the loading flag. Error lookups use the same "email" and "password" keys
 * that MergeUsersValidator writes into the errors map.
 */
package com.evrimex.threecommas.presentation.startup.merge_users;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.network.exceptions.AuthProvider;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import mergeui.InputFieldState;
import mergeui.MergeUsersViewState;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class MergeUsersStateMapper implements Function1<MergeUsersFeature.State, MergeUsersViewState> {
    /**
     * True only with an empty errors map, no submit or load in progress, and isBlank false for both
     * the email and the password.
     */
    public final boolean canSubmit(MergeUsersFeature.State state) {
        return state.getErrors().isEmpty() && !state.isCaptchaShowing() && !state.isLoading() && !StringsKt.isBlank(state.getEmail()) && !StringsKt.isBlank(state.getPassword());
    }

    public MergeUsersStateMapper() {
    }

    /**
     * Each of the four listed AuthProvider cases gets its own drawable, and Unknown gets the
     * error-cross icon. The default branch throws for any constant beyond those four, and a null
     * provider fails earlier with NullPointerException from the switch.
     */
    public final int getProviderIcon(MergeUsersFeature.State state) {
        AuthProvider provider = state.getProvider();
        int icon;
        switch (provider) {
            case Google:
                icon = com.evrimex.threecommas.R.drawable.ic_google;
                break;
            case Apple:
                icon = com.evrimex.threecommas.R.drawable.ic_apple;
                break;
            case Facebook:
                icon = com.evrimex.threecommas.R.drawable.ic_facebook;
                break;
            case Unknown:
                icon = com.evrimex.threecommas.R.drawable.ic_error_cross;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return icon;
    }

    /**
     * Returns only the first message for the field, or null when the field has no entry or its
     * list is empty; for example, {"email": ["Bad format", "Too long"]} yields "Bad format".
     */
    public final String getFieldError(MergeUsersFeature.State state, String field) {
        List<String> list = state.getErrors().get(field);
        String error = list == null ? null : (String) CollectionsKt.firstOrNull(list);
        return error;
    }

    /**
     * Both input fields get the same flags and mask and differ only in text and error, and the
     * last argument passes the loading flag through unchanged.
     */
    @Override
    public MergeUsersViewState invoke(MergeUsersFeature.State state) {
        // mask 6 leaves both flags of the input field at their defaults
        return new MergeUsersViewState(getProviderIcon(state), state.getProvider().getDisplayName(), new InputFieldState<>(state.getEmail(), false, false, getFieldError(state, "email"), 6, null), new InputFieldState<>(state.getPassword(), false, false, getFieldError(state, "password"), 6, null), canSubmit(state), state.isLoading());
    }
}
