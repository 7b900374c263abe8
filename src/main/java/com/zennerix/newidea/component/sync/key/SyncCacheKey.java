/*
 * Describes one sync cache: an id of the form group:name, a size bound, optional write expiry, a
 * broadcast strategy and target server names. Lombok generates the builder, and the hand-written
 * members add the id factory and two convenience setters.
 */
package com.zennerix.newidea.component.sync.key;

import com.zennerix.newidea.component.sync.constants.BroadcastStrategyEnum;

import java.util.concurrent.TimeUnit;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class SyncCacheKey {

    private String id;

    private Long maximumSize;

    private TimeUnit timeUnit;

    private Long duration;

    private boolean expiredAfterWrite;

    private BroadcastStrategyEnum broadcastStrategy;

    private String[] serverName;

    /**
     * For example, builder("test", "cache") sets the id "test:cache", which SyncCacheHolderFactory
     * uses as its map key.
     */
    public static SyncCacheKeyBuilder builder(String group, String name) {
        return new SyncCacheKeyBuilder().id(group + ":" + name);
    }

    public static class SyncCacheKeyBuilder {

        /**
         * This only sets the flag; duration and timeUnit still need setting or the agent
         * constructor fails.
         */
        public SyncCacheKeyBuilder expiredAfterWrite() {
            expiredAfterWrite = true;
            return this;
        }

        public SyncCacheKeyBuilder serverName(String... serverName) {
            // The varargs array is stored as given.
            this.serverName = serverName;
            return this;
        }
    }
}
