/*
 * Checks that the factory reuses the agent for a repeated key id and that gets, evictions and
 * clears call the loader in the expected order.
 */
package com.zennerix.newidea.component.sync.core;

import com.zennerix.newidea.component.sync.key.SyncCacheKey;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SyncCacheHolderFactoryTest {

    @Test
    void cachesEvictsAndClears() {
        StringBuilder loads = new StringBuilder();
        SyncCacheKey key = SyncCacheKey.builder("test", "cache").maximumSize(10L).build();
        SyncCacheAgent<Long, String> agent = SyncCacheHolderFactory.build(key, id -> {
            loads.append(id);
            return id + "i";
        });
        assertEquals("1i", agent.get(1L));
        // The null loader is never used, because "test:cache" already maps to the first agent.
        agent = SyncCacheHolderFactory.build(key, null);
        agent.get(2L);
        agent.sendEvictCmd(1L);
        agent.get(1L);
        agent.get(2L);
        agent.sendClearCmd();
        agent.get(1L);
        agent.get(2L);
        // Traced: 1 and 2 load once each; evicting 1 reloads 1 while 2 stays cached; clearing
        // reloads 1 and then 2, giving "12"+"1"+"12".
        assertEquals("12112", loads.toString());
    }
}
