/*
 * Keeps one SyncCacheAgent per key id in a static map that the whole process shares.
 */
package com.zennerix.newidea.component.sync.core;

import com.zennerix.newidea.component.sync.key.SyncCacheKey;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class SyncCacheHolderFactory {

    private static final ConcurrentHashMap<String, SyncCacheAgent> AGENTS = new ConcurrentHashMap<>();

    public static <K, V> SyncCacheAgent<K, V> build(SyncCacheKey key, Function<K, V> loader) {
        // computeIfAbsent creates the agent only for the first id it sees. Later calls with the
        // same id return that agent, and their key settings and loader are ignored.
        return AGENTS.computeIfAbsent(key.getId(), id -> new SyncCacheAgent<>(key, loader));
    }
}
