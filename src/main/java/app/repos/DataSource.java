/*
 * A plain three-constant enum; reordering the constants changes their ordinal values.
 */
package app.repos;

public enum DataSource {
    CACHE, NET, CACHE_NET
}
