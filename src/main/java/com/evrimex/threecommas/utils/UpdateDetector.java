package com.evrimex.threecommas.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Tells when the app runs for the first time after an update: the version code stored in the
 * user's preferences differs from the installed one. A fresh install (nothing stored) is no
 * update. Callbacks get the stored version code and the installed one.
 */
public final class UpdateDetector {
    public final UserPrefsRepoImpl prefsRepo;
    /** The update found by check in this process, if any. */
    public final BehaviorSubject<Pair<Integer, Integer>> updates = BehaviorSubject.create();
    public Disposable subscription;

    public UpdateDetector(UserPrefsRepoImpl prefsRepo) {
        this.prefsRepo = prefsRepo;
    }

    /**
     * Stores the installed version code and calls onUpdate when it differs from the stored one,
     * or always when force is set.
     */
    public final void check(boolean force, Function2<? super Integer, ? super Integer, Unit> onUpdate) {
        Integer stored = prefsRepo.getAppVersionCode();
        int installed = installedVersionCode(prefsRepo.ctx);
        prefsRepo.setAppVersionCode(installed);
        if (force || (stored != null && stored != installed)) {
            updates.onNext(new Pair<>(stored, installed));
            onUpdate.invoke(stored, installed);
        }
    }

    /**
     * Calls onUpdate for the update check found in this process, at once if it was found already,
     * until dispose; with force, also calls it at once with the installed version code alone.
     */
    public final void observeUpdates(boolean force, Function2<? super Integer, ? super Integer, Unit> onUpdate) {
        dispose();
        if (force) {
            onUpdate.invoke(null, installedVersionCode(prefsRepo.ctx));
        }
        subscription = updates.subscribe(update -> onUpdate.invoke(update.getFirst(), update.getSecond()));
    }

    public final void dispose() {
        Disposable current = subscription;
        if (current != null) {
            current.dispose();
        }
        subscription = null;
    }

    public static int installedVersionCode(Context ctx) {
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? (int) info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
