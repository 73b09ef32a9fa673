/*
 * Runs as a foreground service that binds to StepService with BIND_IMPORTANT and uses that
 * connection to restart work. On connect it starts DownloadService when
 * ServiceAliveUtils.isServiceAlive() returns false; on disconnect it starts and binds StepService
 * again. Its own binder is a KeepAliveConnection stub whose only method does nothing, so it serves
 * just as a target for others to bind to. It uses the same notification channel id as
 * DownloadService but posts under id 200.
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
 * @fun 守护服务，与 StepService 保持连接，并在需要时拉起 DownloadService
 */
public class GuardService extends Service {

    private static final String TAG = "GuardService";
    private static final int NOTIFICATION_ID = 200;
    private static final String CHANNEL_ID = "background_notify_id";
    private static final String CHANNEL_NAME = "background_notify_name";

    /**
     * 返回供远程服务绑定的 Binder
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A fresh stub is returned for each bind, and basicTypes ignores its arguments.
        return new KeepAliveConnection.Stub(){
            @Override
            public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) throws RemoteException {

            }
        };
    }

    /**
     * 以前台服务方式运行，并绑定 StepService：
     * 连接建立时若 DownloadService 未存活则启动它，连接断开时重新启动并绑定 StepService
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The channel is created on Android O and up before startForeground, because a
        // notification on an unregistered channel is not shown.
        Notification.Builder builder = new Notification.Builder(this.getApplicationContext()); //获取构建对象
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //Android 8.0以上需要这样处理
            builder.setChannelId(CHANNEL_ID);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            //创建通知渠道
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        Notification notification = builder.build();
        //将通知放到前台
        startForeground(NOTIFICATION_ID, notification);

        //建立GuardService与远程服务连接。
        bindService(new Intent(this, StepService.class), mServiceConnection, Context.BIND_IMPORTANT);

        return START_STICKY;
    }

    /**
     * 与远程服务StepService建立连接
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        /**
         * 与服务端建立连接的时候调用
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            LogUtil.e("myLog", "GuardService:建立链接: ");
            //连接建立后，若 DownloadService 未存活则启动它
            if (!ServiceAliveUtils.isServiceAlive()) {
                Intent downLoadService = new Intent(GuardService.this, DownloadService.class);
                // On Android O and up a background start needs startForegroundService.
                // DownloadService answers it by calling startForeground in its onStartCommand.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(downLoadService);
                } else {
                    startService(downLoadService);
                }
            }
        }

        /**
         * 与服务端断开连接的时候调用，重新启动并绑定 StepService
         *
         * @param name
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The framework calls this when the connection to StepService is lost. Starting
            // StepService before binding keeps it running independently of the binding.
            startService(new Intent(GuardService.this, StepService.class));
            bindService(new Intent(GuardService.this, StepService.class), mServiceConnection, Context.BIND_IMPORTANT);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding made in onStartCommand.
        unbindService(mServiceConnection);
    }

}
