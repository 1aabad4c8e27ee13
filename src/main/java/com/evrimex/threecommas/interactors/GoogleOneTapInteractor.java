/*
 * Thin pass-through over the Google One Tap client wrapper. getSignInResults returns the client's
 * signIn Maybe unchanged, and that Maybe may complete without a value; signOut forwards directly,
 * and no state is kept here.
 */
package com.evrimex.threecommas.interactors;

import com.evrimex.threecommas.api.google.GoogleOneTapClientWrapper;
import com.evrimex.threecommas.api.google.models.GoogleAuthSuccess;
import com.evrimex.threecommas.di.scopes.RootScope;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Maybe;

import javax.inject.Inject;

@RootScope
public final class GoogleOneTapInteractor {
	public final GoogleOneTapClientWrapper client;

	@Inject
	public GoogleOneTapInteractor(GoogleOneTapClientWrapper googleOneTapClientWrapper) {
		Intrinsics.checkNotNullParameter(googleOneTapClientWrapper, "client");
		this.client = googleOneTapClientWrapper;
	}

	public final Maybe<GoogleAuthSuccess> getSignInResults() {
		return this.client.signIn();
	}

	public final void signOut() {
		this.client.signOut();
	}
}
