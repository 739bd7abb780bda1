/*
 * Holds one cached string with the time it was saved and its lifetime, both in milliseconds.
 */
package app.cache;

public final class CacheEntry {
    public String value;
    public long savedAtMillis;
    public long ttlMillis;
}
