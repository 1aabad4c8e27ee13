/*
 * Answers whether the app currently holds a given runtime permission by checking it against the
 * injected application context through ContextCompat.
 */
package com.evrimex.threecommas.helpers;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import com.evrimex.threecommas.di.qualifiers.ForApp;
import com.evrimex.threecommas.di.scopes.RootScope;

import javax.inject.Inject;

@RootScope
@StabilityInferred(parameters = 0)
public final class PermissionGrantChecker {

    public final Context appContext;

    @Inject
    public PermissionGrantChecker(@ForApp Context ctx) {

        this.appContext = ctx;
    }

    public final boolean isPermissionGranted(String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED, so any other result, such as denied, yields
        // false.
        return ContextCompat.checkSelfPermission(appContext, permission) == 0;
    }

}
