/*
 * Runs as a foreground service that binds to GuardService and uses that binding to look after
 * DownloadService. Each start command builds a notification (with a low-importance channel on
 * Android 8.0 and above), moves the service to the foreground and binds GuardService with
 * BIND_IMPORTANT. When the connection comes up, it starts DownloadService if ServiceAliveUtils
 * does not find it running. When the connection drops, it starts GuardService and binds it again
 * through the same connection object.
 */
package com.telrelor.defangdriver.service.keep;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;

import com.telrelor.defangdriver.KeepAliveConnection;
import com.telrelor.defangdriver.util.LogUtil;

/**
 * 开启Service
 */
public class StepService extends Service {

    private static final String TAG = "StepService";
    /**
     * Identifies the foreground notification, and startForeground needs a non-zero id.
     */
    private static final int NOTIFICATION_ID = 300;
    private static final String CHANNEL_ID = "background_notify_id";
    private static final String CHANNEL_NAME = "background_notify_name";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        // Returning a non-null binder lets a caller's bind succeed and receive its connection
        // callback; basicTypes does nothing.
        return new KeepAliveConnection.Stub() {
            @Override
            public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) throws RemoteException {

            }
        };
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // 8.0以上开启前台服务，需要创建一个通知渠道
        Notification.Builder builder = new Notification.Builder(this.getApplicationContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // IMPORTANCE_LOW shows the notification without sound.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        startForeground(NOTIFICATION_ID, builder.build());
        // Every start command binds again with the same connection object, so that single object
        // receives every connect and disconnect callback.
        bindService(new Intent(this, GuardService.class), mServiceConnection, Context.BIND_IMPORTANT);

        return START_STICKY;
    }

    // 绑定服务建立链接之后调用
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            LogUtil.e("myLog", "StepService:建立链接: ");
            if (!ServiceAliveUtils.isServiceAlive()) {
                Intent intent = new Intent(StepService.this, DownloadService.class);
                // On Android 8.0 and above, startForegroundService obliges DownloadService to call
                // startForeground soon after it starts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

            // Starting GuardService before binding leaves it in the started state, so it keeps
            // running even after this service unbinds.
            StepService.this.startService(new Intent(StepService.this, GuardService.class));
            StepService.this.bindService(new Intent(StepService.this, GuardService.class), mServiceConnection, Context.BIND_IMPORTANT);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds with mServiceConnection, the same object passed to every bindService call made
        // here.
        unbindService(mServiceConnection);
    }
}
