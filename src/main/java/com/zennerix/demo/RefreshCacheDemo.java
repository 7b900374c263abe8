/*
 * Spring Boot demo that, once started, looks up a random id in a synchronized cache every three
 * seconds, loading missing entries with a mock loader. Depending on the id, it then sends a
 * clear-all or single-evict command.
 */
package com.zennerix.demo;

import com.zennerix.newidea.component.sync.constants.BroadcastStrategyEnum;
import com.zennerix.newidea.component.sync.core.SyncCacheAgent;
import com.zennerix.newidea.component.sync.core.SyncCacheHolderFactory;
import com.zennerix.newidea.component.sync.key.SyncCacheKey;
import com.zennerix.newidea.component.tools.RandomUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class RefreshCacheDemo implements ApplicationRunner {

    private static final Logger log = LoggerFactory.getLogger(RefreshCacheDemo.class);

    /**
     * Holds at most 1000 entries, each expiring one minute after it was written, using the
     * SPECIAL_SERVER broadcast strategy with the listed server names.
     */
    private static final SyncCacheKey KEY = SyncCacheKey.builder("group", "hizz")
            .maximumSize(1000L)
            .timeUnit(TimeUnit.MINUTES)
            .duration(1L)
            .expiredAfterWrite()
            .broadcastStrategy(BroadcastStrategyEnum.SPECIAL_SERVER)
            .serverName("egg-user", "test1", "egg-config", "egg-user")
            .build();

    public void randomCache() {
        // The loader fills a bean from the id alone, so id 42 yields name "42i".
        SyncCacheAgent<Long, MockBean> cacheAgent = SyncCacheHolderFactory.build(KEY,
                id -> {
                    // 模拟业务查询
                    MockBean mockBean = new MockBean();
                    mockBean.setId(id);
                    mockBean.setName(id + "i");
                    return mockBean;
                }
        );
        //随机生成
        MockBean value = cacheAgent.get(RandomUtils.nextLong(0L, 100000L));
        // 能被5整除时，清空所有缓存；能被3整除时，移除该条缓存
        if (value.getId() % 5L == 0L) {
            // Divisibility by 5 is tested first, so an id such as 15 clears everything instead of
            // being evicted.
            cacheAgent.sendClearCmd();
        } else if (value.getId() % 3L == 0L) {
            // An id such as 9 removes only its own entry.
            cacheAgent.sendEvictCmd(value.getId());
        }
    }


    @Override
    public void run(ApplicationArguments args) throws Exception {
        // A single-thread pool runs the first lookup immediately and then every three seconds.
        Executors.newScheduledThreadPool(1).scheduleAtFixedRate(this::randomCache, 0L, 3L, TimeUnit.SECONDS);
    }

    public static void main(String[] args) {
        SpringApplication.run(RefreshCacheDemo.class, args);
    }
}
