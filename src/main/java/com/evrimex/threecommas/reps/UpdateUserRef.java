/*
 * Bound function reference that forwards its argument to updateUser on the UserRepoImpl passed as
 * receiver. updateUserSettings uses it to store the profile that the settings call returns; the
 * argument must be a UserProfileNet or the cast throws.
 */
package com.evrimex.threecommas.reps;

import androidx.annotation.NonNull;

import app.api.models.UserProfileNet;

import commas.api.monolith.models.user.User;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UpdateUserRef
        extends FunctionReferenceImpl
        implements Function1 {
    public UpdateUserRef(Object receiver) {
        super(
                1,
                receiver,
                UserRepoImpl.class,
                "updateUser",
                "updateUser(Lcom/evrimex/threecommas/api/commas/models/user/UserNet;)Lio/reactivex/Single;",
                0
        );
    }

    public final Single<User> invoke(@NonNull Object p0) {
        return ((UserRepoImpl) this.receiver).updateUser((UserProfileNet) p0);
    }
}
