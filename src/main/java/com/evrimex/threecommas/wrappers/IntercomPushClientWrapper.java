package com.evrimex.threecommas.wrappers;

import android.content.Context;

import com.evrimex.threecommas.di.scopes.RootScope;

import io.intercom.android.sdk.push.IntercomPushClient;

/**
 * The one Intercom push client of the app, which the push service hands new tokens to.
 */
@RootScope
public final class IntercomPushClientWrapper {
    public final Context context;
    public final IntercomPushClient client = new IntercomPushClient();

    public IntercomPushClientWrapper(Context context) {
        this.context = context;
    }

    public final IntercomPushClient getClient() {
        return client;
    }
}
