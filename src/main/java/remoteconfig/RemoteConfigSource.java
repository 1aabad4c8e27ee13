package remoteconfig;

/**
 * Where a remote-config value is read: the values fetched from the server.
 */
public enum RemoteConfigSource {
    REMOTE
}
