package com.evrimex.threecommas.wrappers;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import okhttp3.Interceptor;

/**
 * Holds the HTTP inspector's interceptor that the API clients add to their OkHttp stack.
 */
public final class ChuckerInterceptorWrapper {
    public final Interceptor interceptor;

    public ChuckerInterceptorWrapper(Context context) {
        this.interceptor = new ChuckerInterceptor(context);
    }

    public final Interceptor getInterceptor() {
        return interceptor;
    }
}
