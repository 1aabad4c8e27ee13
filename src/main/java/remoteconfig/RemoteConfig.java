package remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Values of the feature toggles set on the server, and word when they change.
 */
public interface RemoteConfig {
    /** The key's value, of the default value's type; the default when the source has none. */
    Object getValue(String key, Object defaultValue, RemoteConfigSource source);

    void addListener(Function0<Unit> listener);
}
