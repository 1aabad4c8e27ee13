/*
 * Side effect that updateUser runs after the profile is saved. It reads the two flags that
 * updateUser's callable has just set and, for each one that is true, either pushes the saved
 * entity's mode into the repo's mode relay or writes its primary coin to the prefs. The flags are
 * shared Ref boxes, so they must be set before invoke runs, which the doOnSuccess placement in
 * updateUser ensures.
 */
package com.evrimex.threecommas.reps;

import androidx.annotation.NonNull;

import app.billing.DocumentFormat;

import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.user.UserEntity;

public final class UserDtoHandler
        extends Lambda<Unit>
        implements Function1<UserEntity, Unit> {
    public final Ref.BooleanRef userModeChanged;
    public final UserRepoImpl repo;
    public final Ref.BooleanRef primaryCoinChanged;

    public UserDtoHandler(Ref.BooleanRef userModeChanged, UserRepoImpl repo, Ref.BooleanRef primaryCoinChanged) {
        super(1);
        this.userModeChanged = userModeChanged;
        this.repo = repo;
        this.primaryCoinChanged = primaryCoinChanged;
    }

    @NonNull
    public final Unit invoke(@NonNull final UserEntity it) {
        // A false flag means the mode stored in prefs already matched, so nothing is pushed and
        // relay subscribers see no value.
        if (this.userModeChanged.element) {
            final String modeCode = it.getCurrentMode();
            // Unknown or missing mode codes fall back to REAL
            DocumentFormat mode = DocumentFormat.REAL;
            if (modeCode != null) {
                try {
                    DocumentFormat match = null;
                    // Same lookup as in updateUser: the first format whose code equals the
                    // entity's code; the thrown exception is caught at once, so any miss leaves
                    // REAL.
                    for (DocumentFormat candidate : DocumentFormat.values()) {
                        if (modeCode.equals(candidate.getCode())) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                    mode = match;
                } catch (Exception ignored) {
                }
            }
            // Subscribers of getUserModeFlow receive the mode from here, only for updates that
            // changed it.
            this.repo.getUserIdRelay().accept(mode);
        }
        if (this.primaryCoinChanged.element) {
            // A null code on the entity leaves the stored coin untouched even when the flag is
            // set.
            if (it.getPrimaryDisplayCurrencyCode() != null) {
                this.repo.getPrefs().updatePrimaryCoin(it.getPrimaryDisplayCurrencyCode());
            }
        }

        return Unit.INSTANCE;
    }
}
