/*
 * Wraps a Caffeine loading cache that is configured from a SyncCacheKey. The constructor applies
 * the size bound and, if the key asks for it, write expiry. get loads a missing entry through the
 * supplied function, and the evict and clear commands drop one entry or every entry from this
 * in-process cache.
 */
package com.zennerix.newidea.component.sync.core;

import com.zennerix.newidea.component.sync.key.SyncCacheKey;

import java.util.function.Function;

import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.LoadingCache;

public class SyncCacheAgent<K, V> {

    private final LoadingCache<K, V> cache;

    public SyncCacheAgent(SyncCacheKey key, Function<K, V> loader) {
        // The key's maximumSize is unboxed here, so a key built without it throws
        // NullPointerException.
        var builder = Caffeine.newBuilder().maximumSize(key.getMaximumSize());
        if (key.isExpiredAfterWrite()) {
            // duration and timeUnit must be set whenever expiredAfterWrite is true, since duration
            // is unboxed.
            builder.expireAfterWrite(key.getDuration(), key.getTimeUnit());
        }
        cache = builder.build(loader::apply);
    }

    public V get(K key) {
        return cache.get(key);
    }

    /**
     * Only the local entry is dropped; the next get for that key calls the loader again.
     */
    public void sendEvictCmd(K key) {
        cache.invalidate(key);
    }

    public void sendClearCmd() {
        cache.invalidateAll();
    }
}
