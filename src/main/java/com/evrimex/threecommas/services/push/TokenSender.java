/*
 * Background job that reads the device's FCM push token and uploads it through the user
 * repository, keeping the worker thread busy until the upload finishes. Dependencies are injected
 * from the root Toothpick scope in onCreate, before any work is handled, and the getters throw if
 * a field is read before that. Any failure is logged rather than rethrown, so a failed job ends
 * quietly.
 */
package com.evrimex.threecommas.services.push;

import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.app.JobIntentService;

import app.analytics.Logger;

import com.evrimex.threecommas.di.ToothpickExtKt;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.ExtInfoProvider;
import com.evrimex.threecommas.reps.UserRepoImpl;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;

import rx.ext.RxExtensionsKt;

import toothpick.Scope;
import toothpick.Toothpick;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@StabilityInferred(parameters = 0)
public final class TokenSender extends JobIntentService {
    @Inject
    public ExtInfoProvider extInfo;

    @Inject
    public UserRepoImpl userRepo;

    @Inject
    public Logger tracker;

    /**
     * throwUninitializedPropertyAccessException always throws, so the null return after it is
     * never reached; the other two getters work the same way.
     */
    public final Logger getTracker() {
        Logger tracker = this.tracker;
        if (tracker != null) {
            return tracker;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tracker");
            return null;
        }
    }

    public final ExtInfoProvider getExtInfo() {
        ExtInfoProvider extInfo = this.extInfo;
        if (extInfo != null) {
            return extInfo;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("extInfo");
            return null;
        }
    }

    public final UserRepoImpl getUserRepo() {
        UserRepoImpl userRepo = this.userRepo;
        if (userRepo != null) {
            return userRepo;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userRepo");
            return null;
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), so the three fields are set before the service
        // starts handling work.
        Scope scope = Toothpick.openScope(RootScope.class);
        Intrinsics.checkNotNullExpressionValue(scope, "openScope(RootScope::class.java)");
        ToothpickExtKt.injectTo(scope, this);
        super.onCreate();
    }

    @Override
    public void onHandleWork(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");

        try {
            // The success handler on this stream does the whole send; blockingGet keeps this
            // worker thread waiting until the token arrives and the nested send has finished.
            Single tokenSingle = this.getExtInfo().getFcmTokenStream();
            tokenSingle.doOnSuccess((o) -> {
                String token = (String)o;
                UserRepoImpl repo = this.getUserRepo();
                Intrinsics.checkNotNullExpressionValue(token, "token");
                Completable sendCompletable = repo.sendPushToken(token);
                // stopSelf runs only after the send completes successfully.
                Completable sendAndStop = sendCompletable.doOnComplete(() -> {
                    this.stopSelf();
                });
                Intrinsics.checkNotNullExpressionValue(sendAndStop, "userRepo.sendPushToken(t…OnComplete { stopSelf() }");
                // The send is handed to retryCompletableWithDelay with a 5-second delay and then
                // awaited, so onHandleWork does not return while it is still pending.
                RxExtensionsKt.retryCompletableWithDelay(sendAndStop, 5L, TimeUnit.SECONDS).blockingAwait();
            }).blockingGet();
        } catch (Throwable throwable) {
            // Anything thrown by the token request is logged, not rethrown.
            this.getTracker().logThrowable(throwable);
        }

    }
}
