/*
 * Stop-loss actions: Gson maps the JSON strings of the two annotated constants to those constants,
 * while UNKNOWN, which has no annotation, matches only its constant name "UNKNOWN", not its code.
 */
package app.bot.net;

import common.CodedEnum;

public enum StopLossAction implements CodedEnum {
    @com.google.gson.annotations.SerializedName("stop_loss")
    CLOSE_DEAL("stop_loss"),
    @com.google.gson.annotations.SerializedName("stop_loss_and_disable_bot")
    STOP_BOT("stop_loss_and_disable_bot"),
    UNKNOWN("unknown");
    
    private final String code;

    private StopLossAction(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return this.code;
    }
}
