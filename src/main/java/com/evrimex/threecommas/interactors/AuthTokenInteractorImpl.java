/*
 * Reads and writes the auth token of the account currently selected in the user preferences, using
 * the user DAO of the injected app database. The stored account id is parsed to an int on every
 * call, so a change of the selected account affects the next read or write. Both operations return
 * Rx types that pass through the IO helpers from rx.ext.
 */
package com.evrimex.threecommas.interactors;

import androidx.compose.runtime.internal.StabilityInferred;

import app.interactors.PrefStringStore;
import app.user.UserDao;
import numbers.NumberFormatter;

import com.evrimex.threecommas.db.AppDb;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import rx.ext.RxExtensionsKt;

@StabilityInferred(parameters = 0)
public final class AuthTokenInteractorImpl implements PrefStringStore {
    public final AppDb db;
    public final UserPrefsRepoImpl userPrefsRepo;

    @Inject
    public AuthTokenInteractorImpl(AppDb db, UserPrefsRepoImpl userPrefsRepo) {
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(userPrefsRepo, "userPrefsRepo");
        this.db = db;
        this.userPrefsRepo = userPrefsRepo;
    }

    public final UserDao getTokenDao() {
        return this.db.userDao();
    }

    public final int getUserId() {
        return NumberFormatter.parseInt(this.userPrefsRepo.getMainSelectedAccountId());
    }

    @Override // app.interactors.PrefStringStore
    public Maybe<String> observeValue() {
        // The user id is read and the DAO method is called when observeValue runs, not when the
        // returned Maybe is subscribed.
        return RxExtensionsKt.subscribeMaybeOnIo(getTokenDao().getIdTokenByUserId(getUserId()));
    }

    @Override // app.interactors.PrefStringStore
    public Completable storeValue(final String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // fromAction defers the write, so the user id is read only when the Completable is
        // subscribed, and each subscription repeats the update.
        Completable fromAction = Completable.fromAction(() -> storeToken(this, token));
        Intrinsics.checkNotNullExpressionValue(fromAction, "fromAction {\n           …(userId, token)\n        }");
        return RxExtensionsKt.subscribeCompletableOnIo(fromAction);
    }

    public static final void storeToken(AuthTokenInteractorImpl thiz, String token) {
        Intrinsics.checkNotNullParameter(thiz, "this$0");
        Intrinsics.checkNotNullParameter(token, "$token");
        thiz.getTokenDao().updateAuthToken(thiz.getUserId(), token);
    }
}
