/*
 * Bundles the connectivity and Chucker interceptor wrappers into one injectable dependency.
 * Toothpick builds it through the @Inject constructor, which null-checks both arguments, and the
 * RootScope annotation keeps one instance in the root scope.
 */
package com.evrimex.threecommas.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.wrappers.ChuckerInterceptorWrapper;
import com.evrimex.threecommas.wrappers.ConnectivityManagerWrapper;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@RootScope
@StabilityInferred(parameters = 0)
public final class NetApiDeps {
    public final ConnectivityManagerWrapper connectivityManager;
    public final ChuckerInterceptorWrapper chuckerInterceptor;

    /**
     * Only the connectivity wrapper has a getter; the interceptor is read through its public final
     * field.
     */
    public final ConnectivityManagerWrapper getConnectivityManager() {
        return this.connectivityManager;
    }

    @Inject
    public NetApiDeps(ConnectivityManagerWrapper connectivityManager, ChuckerInterceptorWrapper chuckerInterceptor) {
        super();
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        Intrinsics.checkNotNullParameter(chuckerInterceptor, "chuckerInterceptor");
        this.connectivityManager = connectivityManager;
        this.chuckerInterceptor = chuckerInterceptor;
    }
}
