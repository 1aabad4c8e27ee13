package com.evrimex.threecommas.wrappers;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.evrimex.threecommas.di.scopes.RootScope;

/**
 * Tells AppsFlyer who the signed-in user is, so its attribution is tied to the user's id.
 */
@RootScope
public final class AppsFlyerWrapper {
    public final Context context;

    public AppsFlyerWrapper(Context context) {
        this.context = context;
    }

    public final void setUserId(String userId) {
        AppsFlyerLib.getInstance().setCustomerUserId(userId);
    }
}
