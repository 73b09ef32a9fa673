/*
 * Debounces clicks with one static timestamp shared by every caller, so any accepted click blocks
 * all other guarded clicks for a second.
 */
package com.telrelor.defangdriver.util;

/**
 * 防止重复点击
 */
public class SingleClick {

    private static final long INTERVAL = 1000;
    private static long lastClickTime;

    /**
     * 距上次有效点击不到 1 秒时返回 true，表示这次是重复点击
     */
    public static boolean isRepeatClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < INTERVAL) {
            return true;
        }
        // A rejected click leaves the time unchanged.
        lastClickTime = now;
        return false;
    }
}
