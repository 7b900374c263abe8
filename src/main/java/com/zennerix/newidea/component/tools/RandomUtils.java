/*
 * Returns a random long in [startInclusive, endExclusive) from the current thread's
 * ThreadLocalRandom, which throws IllegalArgumentException unless start is below end.
 */
package com.zennerix.newidea.component.tools;

import java.util.concurrent.ThreadLocalRandom;

public class RandomUtils {

    public static long nextLong(long startInclusive, long endExclusive) {
        return ThreadLocalRandom.current().nextLong(startInclusive, endExclusive);
    }
}
