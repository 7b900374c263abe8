/*
 * Lists the broadcast strategies a SyncCacheKey can carry; only one constant is declared.
 */
package com.zennerix.newidea.component.sync.constants;

public enum BroadcastStrategyEnum {
    SPECIAL_SERVER
}
