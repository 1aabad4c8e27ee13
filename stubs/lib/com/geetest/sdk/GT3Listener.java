// Stand-in for the Geetest GT3 captcha SDK (com.geetest.sensebot, served by no registry), written from this
// app's callers: the callbacks a captcha session reports to.
package com.geetest.sdk;

public abstract class GT3Listener {
    public abstract void onSuccess(String result);

    public abstract void onFailed(GT3ErrorBean errorBean);

    public abstract void onButtonClick();

    /** The solved captcha: {"geetest_challenge", "geetest_validate", "geetest_seccode"}. */
    public void onDialogResult(String result) {
    }

    public void onDialogReady(String result) {
    }

    public abstract void onClosed(int num);

    public abstract void onStatistics(String result);

    public abstract void onReceiveCaptchaCode(int code);
}
