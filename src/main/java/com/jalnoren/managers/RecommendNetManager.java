/*
 * Checks used traffic against a cap set by the parent-center protection level, using whole
 * megabytes: level 0 caps at 100 MB, level 1 at 300 MB.
 */
package com.jalnoren.managers;

import com.jalnoren.plugins.pao.ParentCenterPao;

public class RecommendNetManager {

    /**
     * 流量保护功能，档位一流量允许使用的最大限额是 100M
     */
    private static final long LEVEL_LIMIT_1 = 100;

    /**
     * 流量保护功能，档位二流量允许使用的最大限额是 300M
     */
    private static final long LEVEL_LIMIT_2 = 300;

    /**
     * 当前流量已经达到上限
     *
     * @return true - 已达上限
     */
    public static boolean isReachTheUpperLimit() {
        int level = ParentCenterPao.getTrafficProtectionState();
        long ttlTrafficMb = getTrafficMegabytes();

        // The comparison is strictly greater, so exactly 100 MB is still under the cap; levels
        // other than 0 and 1 never count as reached.
        if (level == 0 && ttlTrafficMb > LEVEL_LIMIT_1) {
            return true;
        }
        return level == 1 && ttlTrafficMb > LEVEL_LIMIT_2;
    }

    /**
     * 流量保护功能开关控制
     */
    public static boolean isTrafficAllow4ThirdAd() {
        int level = ParentCenterPao.getTrafficProtectionState();
        long ttlTrafficMb = getTrafficMegabytes();
        // Level 0 blocks third-party ads whatever the traffic; levels other than 0 and 1 always
        // allow them.
        if (level == 0) {
            return false;
        }
        return level != 1 || ttlTrafficMb <= LEVEL_LIMIT_2;
    }

    /**
     * 获取流量数值（MB为单位）
     */
    public static long getTrafficMegabytes() {
        long ttlTrafficB = ParentCenterPao.getTrafficBytes();
        if (ttlTrafficB != 0) {
            // Integer division truncates, e.g. 1572864 bytes (1.5 MB) gives 1.
            ttlTrafficB = ttlTrafficB / (1024 * 1024);
        }
        return ttlTrafficB;
    }
}
