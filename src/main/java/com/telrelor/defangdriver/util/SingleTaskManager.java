/*
 * Holds one activity class in a static field; each set replaces the last, and it starts as null.
 */
package com.telrelor.defangdriver.util;

/**
 * 记录看大图后要回到的页面
 */
public class SingleTaskManager {

    private static Class<?> activityStack;

    public static Class<?> getActivityStack() {
        return activityStack;
    }

    public static void setActivityStack(Class<?> cls) {
        activityStack = cls;
    }
}
