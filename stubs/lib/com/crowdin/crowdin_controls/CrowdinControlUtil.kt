/*
 * Stand-in for Crowdin's in-app controls (the crowdin-controls add-on of com.crowdin.platform), which
 * is not served. The controls are an overlay that talks to Crowdin's service; with no overlay ever
 * shown here, tearing it down has nothing to remove.
 */
package com.crowdin.crowdin_controls

import android.app.Activity

fun destroyCrowdinControl(activity: Activity) {
}
