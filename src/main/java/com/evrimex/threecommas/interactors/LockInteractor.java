/*
 * Tracks whether the app is PIN-locked and locks it again after too long in the background.
 * markBackgrounded stamps the time when the app leaves the foreground. On return, lockIfTimedOut
 * decides whether to lock and announces the lock on lockSubject, while setLocked lets other code
 * clear the flag after a correct passcode.
 */
package com.evrimex.threecommas.interactors;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import java.time.OffsetDateTime;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

import rx.ext.RxExtensionsKt;

@RootScope
public final class LockInteractor {
	public final UserPrefsRepoImpl userPrefs;
	public final PublishSubject<Boolean> lockSubject;
	public Long backgroundedAt;
	public boolean locked;

	@Inject
	public LockInteractor(UserPrefsRepoImpl userPrefsRepoImpl) {
		Intrinsics.checkNotNullParameter(userPrefsRepoImpl, "userPrefsRepo");
		this.userPrefs = userPrefsRepoImpl;
		PublishSubject<Boolean> subject = PublishSubject.create();
		Intrinsics.checkNotNullExpressionValue(subject, "create<Boolean>()");
		this.lockSubject = subject;
		// Starts locked whenever a PIN is enabled, so a fresh instance asks for the PIN before any
		// timeout applies.
		this.locked = this.userPrefs.isPinEnabled();
	}

	public final boolean isLocked() {
		return this.locked;
	}

	public final void setLocked(boolean locked) {
		this.locked = locked;
	}

	public final void markBackgrounded() {
		this.backgroundedAt = Long.valueOf(OffsetDateTime.now().toEpochSecond());
	}

	public final void lockIfTimedOut() {
		if (this.userPrefs.isPinEnabled()) {
			Long backgroundedAtSeconds = this.backgroundedAt;
			boolean timedOut = false;
			if (backgroundedAtSeconds != null) {
				// seconds spent in background before the app locks again
				if (OffsetDateTime.now().toEpochSecond() - backgroundedAtSeconds.longValue() >= 360L) {
					timedOut = true;
				}
			}
			// Only ever tightens the lock: an existing lock is kept and true is emitted again;
			// false is never emitted here.
			boolean shouldLock = this.locked || timedOut;
			this.locked = shouldLock;
			if (shouldLock) {
				this.lockSubject.onNext(true);
			}
		}
		// Cleared whether or not a PIN is enabled, so each background period is measured at most
		// once.
		this.backgroundedAt = null;
	}

	public final Observable<Boolean> observeLocked() {
		return RxExtensionsKt.subscribeObservableOnIo(this.lockSubject);
	}
}
