/*
 * Partner service that binds to LocationService on every start and hands out its own
 * LocationConnection binder, so each of the two services holds a binding to the other. When the
 * LocationService side disconnects, MyConnection starts it and binds it again.
 */
package com.telrelor.defangdriver.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.util.Log;

import com.telrelor.defangdriver.LocationConnection;

public class RemoteService extends Service {
    private MyBinder binder;
    /**
     * Created once in init; onDestroy unbinds with this same object that every bind used.
     */
    private ServiceConnection conn;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {
        if (conn == null) {
            conn = new MyConnection();
        }
        binder = new MyBinder();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent intent2 = new Intent();  //Itent就是我们要启动的Service
        intent2.setClass(this, LocationService.class);
        // Binds on each start with BIND_IMPORTANT; START_STICKY asks the system to recreate this
        // service after it is killed.
        this.bindService(intent2, conn, Context.BIND_IMPORTANT);
        return Service.START_STICKY;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindService(conn);
        Log.e("test", "onDestroy:RemoteService onDestroy");
    }

    class MyConnection implements ServiceConnection {

        //连接上了
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("myLog", "onServiceConnected：RemoteService----获取远程连接");
        }

        //连接断开
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("myLog", "onServiceDisconnected：RemoteService----本地连接被干掉了");
            // Starting LocationService first lets it run apart from the binding; the bind that
            // follows restores the link.
            startService(new Intent(RemoteService.this, LocationService.class));
            bindService(new Intent(RemoteService.this, LocationService.class), conn,
                    Context.BIND_IMPORTANT);
        }
    }

    /**
     * Static nested stub whose getName gives a fixed label, so a client can tell that it reached
     * this side.
     */
    static class MyBinder extends LocationConnection.Stub {
        @Override
        public String getName() throws RemoteException {
            return "远程连接";
        }
    }
}
