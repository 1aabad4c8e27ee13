/*
 * Manages the passcode that guards the stored auth token, coordinating the token store, user
 * prefs, network API, lock state and app events. Enabling replaces the stored token with the value
 * saveTokenWithPin returns, while the network API keeps the plain token. Disabling and changing
 * first verify the passcode through the prefs lookup, then apply the token to the API and unlock.
 * A wrong passcode surfaces as WrongPasscodeException inside the returned Completable.
 */
package com.evrimex.threecommas.interactors;

import kotlin.jvm.functions.Function0;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.exceptions.WrongPasscodeException;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

import javax.inject.Inject;

import kotlin.Unit;

import rx.ext.RxExtensionsKt;

import app.interactors.PrefStringStore;

@RootScope
public final class PasscodeInteractor {
	public final CommasNetApi netApi;
	public final UserPrefsRepoImpl userPrefs;
	public final PrefStringStore authTokenInteractor;
	public final LockInteractor lockInteractor;
	public final EventsInteractor eventsInteractor;

	@Inject
	public PasscodeInteractor(CommasNetApi commasNetApi, UserPrefsRepoImpl userPrefsRepoImpl, PrefStringStore prefStringStore, LockInteractor lockInteractor, EventsInteractor eventsInteractor) {
		Intrinsics.checkNotNullParameter(commasNetApi, "netApi");
		Intrinsics.checkNotNullParameter(userPrefsRepoImpl, "userPrefsRepo");
		Intrinsics.checkNotNullParameter(prefStringStore, "authTokenInteractor");
		Intrinsics.checkNotNullParameter(lockInteractor, "lockInteractor");
		Intrinsics.checkNotNullParameter(eventsInteractor, "eventsInteractor");
		this.netApi = commasNetApi;
		this.userPrefs = userPrefsRepoImpl;
		this.authTokenInteractor = prefStringStore;
		this.lockInteractor = lockInteractor;
		this.eventsInteractor = eventsInteractor;
	}

	public final Completable enablePasscode(String passcode) {
		Intrinsics.checkNotNullParameter(passcode, "passcode");
		// If the store yields no token, defaultIfEmpty supplies an empty string so the save still
		// runs. The completion callback receives the original token, not the saved value.
		Completable completable = this.authTokenInteractor.observeValue().defaultIfEmpty("").flatMapCompletable(token ->
				this.authTokenInteractor.storeValue(this.userPrefs.saveTokenWithPin(token, passcode))
						.doOnComplete(() -> PasscodeInteractor.onPasscodeEnabled(this, token)));
		Intrinsics.checkNotNullExpressionValue(completable, "authTokenInteractor\n    …odeEnabled)\n            }");
		return completable;
	}

	public static final void onPasscodeEnabled(PasscodeInteractor passcodeInteractor, String token) {
		Intrinsics.checkNotNullParameter(passcodeInteractor, "this$0");
		Intrinsics.checkNotNullParameter(token, "$token");
		// The network API keeps using the plain token even though the store now holds the value
		// from saveTokenWithPin.
		passcodeInteractor.netApi.setAuthToken(token);
		passcodeInteractor.eventsInteractor.dispatchEvent(AppEvent.PasscodeEnabled.instance);
	}

	public final boolean isPasscodeValid(String passcode) {
		// Valid only when the prefs return a non-empty token for this passcode; the looked-up
		// token itself is not kept.
		return this.userPrefs.getTokenByPin(passcode).length() > 0;
	}

	public final Completable runWithPasscodeCallback(final String passcode, final Function0<Unit> onSuccess) {
		// fromCallable defers the check until subscription time; a wrong passcode completes with
		// WrongPasscodeException and onSuccess never runs.
		Completable completable = Completable.fromCallable(() -> PasscodeInteractor.checkPasscodeAndRun(this, passcode, onSuccess));
		Intrinsics.checkNotNullExpressionValue(completable, "fromCallable {\n         …)\n            }\n        }");
		return completable;
	}

	public static final Unit checkPasscodeAndRun(PasscodeInteractor passcodeInteractor, String passcode, Function0 onSuccess) {
		Intrinsics.checkNotNullParameter(passcodeInteractor, "this$0");
		Intrinsics.checkNotNullParameter(passcode, "$passcode");
		Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
		if (!passcodeInteractor.isPasscodeValid(passcode)) {
			throw new WrongPasscodeException();
		}
		onSuccess.invoke();
		return Unit.INSTANCE;
	}

	public final Completable disablePasscode(String passcode) {
		Completable completable;
		Intrinsics.checkNotNullParameter(passcode, "passcode");
		// Unlike runWithPasscodeCallback, this checks the passcode as soon as the method is
		// called, not on subscription; a wrong passcode returns an already-failed Completable.
		if (isPasscodeValid(passcode)) {
			// The token is captured before the completion callback clears pin data, so the
			// callback still has it to apply.
			final String token = this.userPrefs.getTokenByPin(passcode);
			Completable completableStoreValue = this.authTokenInteractor.storeValue(token);
			completable = RxExtensionsKt.observeCompletableOnMain(completableStoreValue).doOnComplete(() -> PasscodeInteractor.onPasscodeDisabled(this, token));
			Intrinsics.checkNotNullExpressionValue(completable, "{\n            val token …              }\n        }");
		} else {
			completable = Completable.error(new WrongPasscodeException());
			Intrinsics.checkNotNullExpressionValue(completable, "{\n            Completabl…odeException())\n        }");
		}
		return completable;
	}

	/**
	 * Runs after the plain token has been written back to the store. It applies the token to the
	 * API, clears pin data, unlocks, and then dispatches PasscodeDisabled.
	 */
	public static final void onPasscodeDisabled(PasscodeInteractor passcodeInteractor, String token) {
		Intrinsics.checkNotNullParameter(passcodeInteractor, "this$0");
		Intrinsics.checkNotNullParameter(token, "$token");
		passcodeInteractor.netApi.setAuthToken(token);
		passcodeInteractor.userPrefs.clearPinData();
		passcodeInteractor.lockInteractor.setLocked(false);
		passcodeInteractor.eventsInteractor.dispatchEvent(AppEvent.PasscodeDisabled.instance);
	}

	/**
	 * Only verifies the given passcode and, on success, applies its token to the API and unlocks;
	 * nothing is written to the token store or prefs here.
	 */
	public final Completable changePasscode(final String passcode) {
		Intrinsics.checkNotNullParameter(passcode, "passcode");
		return runWithPasscodeCallback(passcode, new Function0<Unit>() {
			@Override // kotlin.jvm.functions.Function0
			public Unit invoke() {
				invoke2();
				return Unit.INSTANCE;
			}

			// Looks up the token again by passcode because the verification step does not return
			// it.
			public final void invoke2() {
				String token = PasscodeInteractor.this.userPrefs.getTokenByPin(passcode);
				PasscodeInteractor.this.netApi.setAuthToken(token);
				PasscodeInteractor.this.lockInteractor.setLocked(false);
			}
		});
	}
}
