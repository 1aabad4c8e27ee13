/*
 * Translates each screen event into the matching feature wish: navigation data becomes InitWish,
 * back becomes BackWish, a successful authorization becomes LoginWish, and a Google sign-in
 * request becomes GoogleSignInWish.
 */
package com.evrimex.threecommas.presentation.startup.allowed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.startup.allowed.AllowedAuthorizationEvent.AuthSuccessEvent;
import com.evrimex.threecommas.presentation.startup.allowed.AllowedAuthorizationEvent.BackEvent;
import com.evrimex.threecommas.presentation.startup.allowed.AllowedAuthorizationEvent.GoogleSignInEvent;
import com.evrimex.threecommas.presentation.startup.allowed.AllowedAuthorizationEvent.NavDataEvent;
import com.evrimex.threecommas.presentation.startup.allowed.AllowedAuthorizationFeature.Wish;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
public final class EventToWishMapper implements Function1<AllowedAuthorizationEvent, Wish> {

    public Wish invoke(AllowedAuthorizationEvent event) {
        if (event instanceof NavDataEvent) {
            return new Wish.InitWish(((NavDataEvent) event).getNavData());
        } else if (event instanceof BackEvent) {
            return Wish.BackWish.instance;
        } else if (event instanceof AuthSuccessEvent) {
            // LoginWish's constructor takes token, user id and email, so the getters are read in
            // that order rather than in the event's field order.
            return new Wish.LoginWish(((AuthSuccessEvent) event).getToken(), ((AuthSuccessEvent) event).getUserId(), ((AuthSuccessEvent) event).getEmail());
        } else if (event instanceof GoogleSignInEvent) {
            return Wish.GoogleSignInWish.instance;
        } else {
            // Thrown only for an event type without a branch here; each of the four declared
            // events is handled.
            throw new NoWhenBranchMatchedException();
        }
    }
}
