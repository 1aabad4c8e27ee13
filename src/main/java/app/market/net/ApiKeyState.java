/*
 * Gson maps the three JSON key-state strings onto these constants.
 */
package app.market.net;

import com.google.gson.annotations.SerializedName;

public enum ApiKeyState {
    @SerializedName("ok")
    OK,
    @SerializedName("expire_soon")
    EXPIRE_SOON,
    @SerializedName("expired")
    EXPIRED
}
