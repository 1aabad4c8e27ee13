package com.evrimex.threecommas.api.google;

import android.app.Activity;

/**
 * Google One Tap sign-in client of the screens. Each MviCoreActivity attaches itself on create and
 * detaches on destroy, so the client always works with the activity on screen.
 */
public final class GoogleOneTapClientWrapper {
    private Activity activity;

    public final void attach(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only the attached activity detaches; a later activity that attached first keeps its place.
     */
    public final void detach(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }
}
