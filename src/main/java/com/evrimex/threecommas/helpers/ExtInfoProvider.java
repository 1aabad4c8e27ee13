/*
 * Wraps the fetch of the Firebase Cloud Messaging token in an RxJava Single. Each subscription
 * starts a new token request. The task's success listener hands the token to a
 * TokenEmitterCallback, which calls onSuccess, and its failure listener calls onError through
 * emitError.
 */
package com.evrimex.threecommas.helpers;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import javax.inject.Inject;

@RootScope
@StabilityInferred(parameters = 0)
public final class ExtInfoProvider {

	@Inject
	public ExtInfoProvider() {

	}

	public final Single<String> getFcmTokenStream() {

		final Single<String> stream = Single.create(emitter -> {
			// Runs inside the create lambda, so no token request is made until something
			// subscribes.
			final Task<String> task = FirebaseMessaging.getInstance().getToken();
			final TokenEmitterCallback callback = new TokenEmitterCallback(emitter);
			task.addOnSuccessListener(o -> invokeCallback(callback, o));
			task.addOnFailureListener(e -> emitError(emitter, e));
		});

		return stream;
	}

	public static final void invokeCallback(Function1 $tmp0, Object p0) {
		$tmp0.invoke(p0);
	}

	public static final void emitError(SingleEmitter $emitter, Exception ex) {
		$emitter.onError(ex);
	}
}
