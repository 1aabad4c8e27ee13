package app.market.net;

import json.JsonKey;

/**
 * Wire values of "api_keys_state"; AccountNet compares them by identity.
 */
public enum ApiKeyState {
    @JsonKey("ok")
    OK,
    @JsonKey("expire_soon")
    EXPIRE_SOON,
    @JsonKey("expired")
    EXPIRED
}
