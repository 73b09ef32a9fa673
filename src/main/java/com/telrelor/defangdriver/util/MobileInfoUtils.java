/*
 * Opens the phone maker's auto-start management screen when one is listed for the current
 * manufacturer and the system can resolve it, and otherwise opens this app's system details page.
 * jumpStartInterface picks a component by matching the manufacturer name, then hands any miss to
 * gotoAppDetailIntent. Both intents carry FLAG_ACTIVITY_NEW_TASK, so a context that is not an
 * activity can start them.
 */
package com.telrelor.defangdriver.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 打开各品牌手机的自启动管理页和本应用的设置页
 */
public class MobileInfoUtils {

    /**
     * 自启动管理页；没有对应页面时打开本应用的设置页
     */
    public static void jumpStartInterface(Context context) {
        // Matching is by substring of the lower-cased name, so a longer maker string that contains
        // a listed word still matches; an unknown maker leaves component null.
        String brand = Build.MANUFACTURER.toLowerCase();
        ComponentName component = null;
        if (brand.contains("huawei") || brand.contains("honor")) {
            component = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } else if (brand.contains("xiaomi")) {
            component = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        } else if (brand.contains("oppo")) {
            component = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
        } else if (brand.contains("vivo")) {
            component = new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
        } else if (brand.contains("meizu")) {
            component = new ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity");
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(component);
        // The resolve check keeps startActivity from throwing ActivityNotFoundException when the
        // listed screen is absent on this phone; a null component takes the same fallback.
        if (component == null || intent.resolveActivity(context.getPackageManager()) == null) {
            gotoAppDetailIntent(context);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * 本应用的系统设置页
     */
    public static void gotoAppDetailIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package URI tells the settings screen which app's details page to open.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}
