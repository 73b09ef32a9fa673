// Stand-in for the KeepLive library; see the README's stubs/ table.
package com.fanjun.keeplive;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.config.KeepLiveService;

/**
 * Stand-in for the KeepLive library (com.fanjun.keeplive). startWork puts up the given foreground
 * notification (on its own channel from Android 8.0), routes taps on it to the notification's
 * click listener, and starts the given work by calling onWorking. The library's own keep-alive
 * services are not part of this stand-in, so the work is started once per call.
 */
public final class KeepLive {

    private static final String CHANNEL_ID = "keep_live";
    private static final int NOTIFICATION_ID = 13691;
    private static final String ACTION_CLICK = ".keeplive.NOTIFICATION_CLICK";

    public enum RunMode {
        ENERGY
    }

    private KeepLive() {
    }

    public static void startWork(Application application, RunMode runMode,
                                 final ForegroundNotification foregroundNotification,
                                 KeepLiveService keepLiveService) {
        String action = application.getPackageName() + ACTION_CLICK;
        BroadcastReceiver clickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (foregroundNotification.getForegroundNotificationClickListener() != null) {
                    foregroundNotification.getForegroundNotificationClickListener()
                            .foregroundNotificationClick(context, intent);
                }
            }
        };
        if (Build.VERSION.SDK_INT >= 33) {
            application.registerReceiver(clickReceiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        } else {
            application.registerReceiver(clickReceiver, new IntentFilter(action));
        }
        PendingIntent clickIntent = PendingIntent.getBroadcast(application, 0,
                new Intent(action).setPackage(application.getPackageName()),
                Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);

        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    foregroundNotification.getTitle(), NotificationManager.IMPORTANCE_LOW));
        }
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(application, CHANNEL_ID)
                .setContentTitle(foregroundNotification.getTitle())
                .setContentText(foregroundNotification.getDescription())
                .setSmallIcon(foregroundNotification.getIconRes())
                .setContentIntent(clickIntent)
                .setOngoing(true)
                .build());

        keepLiveService.onWorking();
    }
}
