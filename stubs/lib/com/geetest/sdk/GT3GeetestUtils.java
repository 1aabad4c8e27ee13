// Stand-in for the Geetest GT3 captcha SDK (served by no registry), written from this app's callers. The real SDK
// shows Geetest's puzzle for the challenge the app's back end registered; this one shows a plain dialog with one
// check to confirm. Confirming hands the challenge on with an answer made from it, which the stand-in back end's
// geetest/validate then checks; cancelling reports onClosed.
package com.geetest.sdk;

import android.app.AlertDialog;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class GT3GeetestUtils {
    private final Context context;
    private GT3ConfigBean config;
    private AlertDialog dialog;

    public GT3GeetestUtils(Context context) {
        this.context = context;
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    public void startCustomFlow() {
        dismissGeetestDialog();
    }

    /** Shows the captcha for config's api1Json. */
    public void getGeetest() {
        JSONObject api1 = config.getApi1Json();
        String challenge = api1 == null ? "" : api1.optString("challenge");
        GT3Listener listener = config.getListener();
        dialog = new AlertDialog.Builder(context)
                .setTitle("Captcha")
                .setMessage("Confirm that you are not a robot")
                .setPositiveButton("I'm not a robot", (d, which) -> {
                    dialog = null;
                    try {
                        JSONObject result = new JSONObject();
                        result.put("geetest_challenge", challenge);
                        result.put("geetest_validate", Integer.toHexString(challenge.hashCode()));
                        result.put("geetest_seccode", Integer.toHexString(challenge.hashCode()) + "|jordan");
                        listener.onDialogResult(result.toString());
                    } catch (JSONException e) {
                        listener.onFailed(new GT3ErrorBean("json", e.getMessage()));
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    dialog = null;
                    listener.onClosed(1);
                })
                .setCancelable(false)
                .create();
        dialog.show();
        listener.onDialogReady(null);
    }

    public void dismissGeetestDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /** Tells the user that the captcha was not accepted. */
    public void showFailedDialog() {
        new AlertDialog.Builder(context)
                .setMessage("The captcha was not accepted")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void changeDialogLayout() {
    }

    public void destory() {
        dismissGeetestDialog();
    }
}
