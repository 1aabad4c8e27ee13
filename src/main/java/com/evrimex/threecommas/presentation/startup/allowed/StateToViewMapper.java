/*
 * Converts feature State into the view state: the email, the provider count as text, one flag for
 * each of Google, Apple and Facebook, and the loading flag.
 */
package com.evrimex.threecommas.presentation.startup.allowed;

import allowedauth.AllowedAuthorizationViewState;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.startup.allowed.AllowedAuthorizationFeature.State;

import commas.api.network.exceptions.AuthProvider;

import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
public final class StateToViewMapper implements Function1<State, AllowedAuthorizationViewState> {

    public AllowedAuthorizationViewState invoke(State state) {
        String email = state.getEmail();
        String valueOf = String.valueOf(state.getProviders().size());
        // Example: providers [Google, Facebook] give count "2", Google true, Facebook true and
        // Apple false. The constructor receives the Apple flag before the Facebook flag.
        boolean hasGoogle = state.getProviders().contains(AuthProvider.Google);
        boolean hasFacebook = state.getProviders().contains(AuthProvider.Facebook);
        boolean hasApple = state.getProviders().contains(AuthProvider.Apple);
        boolean isLoading = state.isLoading();
        return new AllowedAuthorizationViewState(email, valueOf, hasGoogle, hasApple, hasFacebook, isLoading);
    }
}
