/*
 * Reports whether DownloadService appears among the running services that the ActivityManager
 * lists, matching by class name. The ActivityManager comes from the application instance held by
 * MyApp.
 */
package com.telrelor.defangdriver.service.keep;

import android.app.ActivityManager;
import android.content.Context;

import com.telrelor.defangdriver.base.MyApp;

import java.util.List;

/**
 * 获取DownloadService是否启动
 */
public class ServiceAliveUtils {
    
    /**
     * The fully qualified class name of DownloadService, compared against each running service's
     * class name.
     */
    private static String KEEP_SERVICE_CLASS_NAME = "com.telrelor.defangdriver.service.keep.DownloadService";

    /**
     * 服务是否运行
     * @return true 运行 false 未运行
     */
    public static boolean isServiceAlive() {
        
        ActivityManager am = (ActivityManager) MyApp.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            // When no ActivityManager is available, the method reports the service as running, so
            // callers do not try to start it.
            return true;
        }
        
        boolean isRunning = false;
        // Integer.MAX_VALUE asks for every running service the system will return. The loop keeps
        // scanning after a match, and an empty list leaves the result false.
        List<ActivityManager.RunningServiceInfo> rsiList = am.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo rsi : rsiList) {
            if (KEEP_SERVICE_CLASS_NAME.equals(rsi.service.getClassName())) {
                isRunning = true;
            }
        }
        return isRunning;
    }
}
