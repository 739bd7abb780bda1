package app.cache;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheManager {
    public static final ConcurrentHashMap<String, CacheEntry> cache = new ConcurrentHashMap<>();

    public static String get(String key) {
        String value;
        if (cache == null) {
            return null;
        }
        CacheEntry cacheEntry = cache.get(key);
        if (cacheEntry == null) {
            return null;
        }
        long savedAt = cacheEntry.savedAtMillis;
        long ttl = cacheEntry.ttlMillis;
        // Expiry is strict. With savedAt 1000 and ttl 86400000, the value is returned only while
        // now < 86401000.
        if (System.currentTimeMillis() - savedAt < ttl && (value = cacheEntry.value) != null) {
            return value;
        }
        // Expired or valueless entries are removed on read, so the map shrinks only when stale
        // keys are looked up. Only this stale entry goes: one saved meanwhile is a new entry.
        cache.remove(key, cacheEntry);
        return null;
    }

    public static void put(String key, String value) {
        // A null value is stored as "", so get returns "" rather than null for it.
        if (value == null) {
            value = "";
        }
        // Each save is a new entry, so a reader removing the stale one can't drop it.
        CacheEntry cacheEntry = new CacheEntry();
        cacheEntry.value = value;
        // entries live for one day
        cacheEntry.ttlMillis = 86400000L;
        // Saving again restarts the one-day timer, even when the value has not changed.
        cacheEntry.savedAtMillis = System.currentTimeMillis();
        cache.put(key, cacheEntry);
    }
}
