/*
 * Runs continuous location reporting in a service that is both started and bound. onCreate reads
 * the stored user id, creates a LocationClient with an interval taken from constants, and
 * registers a listener that posts each fix through UpGpsUtils. Each onStartCommand binds to
 * RemoteService and asks for an immediate fix; RemoteService binds back, and each side's
 * ServiceConnection starts and rebinds the other when its connection drops. The client and the
 * last fix are static so isLocation can be used from other classes, and onDestroy releases the
 * wake lock, unbinds and stops the client.
 */
package com.telrelor.defangdriver.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.telrelor.defangdriver.LocationConnection;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LocationService extends Service {
    private MyService myService;
    /**
     * One connection object is used for every bind and for the unbind in onDestroy, so that unbind
     * matches the earlier binds.
     */
    private ServiceConnection conn;


    /**
     * Static so that isLocation and request can reach it without an instance; each onCreate
     * replaces it.
     */
    private static LocationClient client;
    private LocationClientOption options;
    private MyListener locationListener;
    public static BDLocation myBDLocation;
    private PowerManager.WakeLock wakeLock = null;
    /**
     * Read once in onCreate, so a user id stored later is not seen by the listener until the
     * service is created again.
     */
    private String userid;




    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Every client gets the same stub, whose getName answers null.
        return myService;
    }




    @Override
    public void onCreate() {
        super.onCreate();
        userid = SPUtils.getInstance().getString("USER_ID");
        init();

    }




    /**
     * The order matters: the client must exist before initLocation calls setLocOption on it, and
     * the listener is registered before start so that the first fix is delivered.
     */
    private void init() {
        if (conn == null) {
            conn = new MyServiceConnection();
        }
        myService = new MyService();
        //初始化定位
        client = new LocationClient(getApplicationContext());//创建定位对象
        // The interval constant is handed to initLocation, which scales it into milliseconds.
        this.initLocation(Constant.UP_GPS_INTERVAL);
        //创建定位监听器
        locationListener = new MyListener();
        //注册定位监听器
        client.registerLocationListener(locationListener);
        //开启定位
        client.start();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent intent2 = new Intent();  //Itent就是我们要启动的Service
        intent2.setClass(this, RemoteService.class);
        // Binds on every start with the same conn; BIND_IMPORTANT asks the system to treat
        // RemoteService as important as this service while they are bound.
        this.bindService(intent2, conn, Context.BIND_IMPORTANT);
        // Each start command also triggers an immediate fix on top of the periodic scan.
        if(client != null){
            client.requestLocation();
        }else {
            Log.e("myLog", "location onStartCommand:click为 null" );
        }
        return Service.START_STICKY;
    }

/**加载相关定位参数*/
    private void initLocation(int time) {
        acquireWakeLock();
        if (options == null) {
            options = new LocationClientOption();
        }
        // Unlike the options guard in JobHandlerService, every option here is set again and
        // reapplied on each call, reusing one options object.
        LocationClientOption mOption = this.options;
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，高精度定位模式
        mOption.setCoorType("bd09ll");// 可选，设置返回经纬度坐标类型
        // The span is time multiplied by Constant.TIME_INTERVAL in milliseconds; a time of 10 with
        // a factor of 1000, for example, gives one fix every 10000 ms.
        mOption.setScanSpan(time * Constant.TIME_INTERVAL);//可选，设置发起定位请求的间隔，单位为毫秒
        mOption.setIsNeedAddress(true);//设置是否需要地址信息
        mOption.setOpenGps(true);//可选，设置是否使用gps
        mOption.disableCache(true);
        mOption.setLocationNotify(false);//可选，是否当GPS有效时按照1S1次频率输出GPS结果，默认false
        mOption.setIsNeedLocationDescribe(true);// 可选，是否需要位置描述信息，默认为不需要，即参数为false
        mOption.setIsNeedLocationPoiList(true);// 可选，设置是否需要周边poi信息，默认为不需要，即参数为false
        mOption.setIgnoreKillProcess(true);// 退出时不杀死定位进程
        mOption.SetIgnoreCacheException(false);
        mOption.setEnableSimulateGps(false);// 可选，设置是否需要过滤gps仿真结果
        // The static client is set by init just before this method runs.
        this.client.setLocOption(this.options);

    }

    //获取电源锁;
    private void acquireWakeLock() {
        // Creates and acquires the lock only once; later calls do nothing while wakeLock is set.
        if (this.wakeLock == null) {
            try {
                PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
                this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                        this.getClass().getCanonicalName());
            } catch (Exception e) {
                // A failure is printed and leaves wakeLock null, so nothing is acquired and a
                // later call tries again.
                e.printStackTrace();
            }
            if (this.wakeLock != null) {
                this.wakeLock.acquire();
            }
        }
    }
    private void releaseWakeLock() {
        // Releasing a lock that is not held throws, hence the isHeld check; setting the field to
        // null allows a fresh lock later.
        if (this.wakeLock != null
                && this.wakeLock.isHeld()) {
            this.wakeLock.release();
            this.wakeLock = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseWakeLock();
        // Undoes the binds made through conn in onStartCommand and onServiceDisconnected.
        unbindService(conn);
        if(client!=null){
            if (locationListener != null) {
                client.unRegisterLocationListener(locationListener);
            }
            client.stop();
        }
    }

    /**
     * onServiceDisconnected is called when the process hosting the bound service is lost, not on
     * unbindService; the response is to start RemoteService again and bind it.
     */
    class MyServiceConnection implements ServiceConnection {

        //连接上了
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("myLog", "onServiceConnected：LocalService----获取连接");
        }

        //连接断开
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("myLog", "onServiceDisconnected：LocalService----远程连接被干掉了");
            // startService keeps RemoteService running apart from the binding, and the bindService
            // call that follows restores the link.
            startService(new Intent(LocationService.this, RemoteService.class));
            bindService(new Intent(LocationService.this, RemoteService.class), conn,
                    Context.BIND_IMPORTANT);
        }
    }

    /**
     * The request is asynchronous, so the result comes from the fix stored by an earlier callback;
     * true only for GPS or network fixes.
     */
    public static boolean isLocation(){
        request();
        if(myBDLocation != null){
            if(BDLocation.TypeGpsLocation == myBDLocation.getLocType() || BDLocation.TypeNetWorkLocation == myBDLocation.getLocType()){
                return true;
            }else {
                return false;
            }
        }
        return false;
    }
    private static void request(){
        // Requires that onCreate has already run in this process, since client is used without a
        // null check.
        client.requestLocation();
    }
    /**
     * LocationConnection stub returned from onBind; getName gives null, so callers get no name
     * from this side.
     */
    class MyService extends LocationConnection.Stub {

        @Override
        public String getName() throws RemoteException {
            return null;
        }
    }
    private class MyListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {//回调函数
            // A fix is dropped, and myBDLocation is not updated, when the fix is null or when the
            // user id read in onCreate fails AppUtil.isNotEmpty.
            if (bdLocation != null  && AppUtil.isNotEmpty(userid)) {
                final Map<String, Object> gpsMap = new HashMap<>();
                myBDLocation = bdLocation;
                // The float step keeps about seven significant digits, so 39.915123456 is sent as
                // 39.915123.
                String gis_lat = String.valueOf(Float.parseFloat(String.valueOf(bdLocation.getLatitude())));
                String gis_lng = String.valueOf(Float.parseFloat(String.valueOf(bdLocation.getLongitude())));
                float direction = bdLocation.getDirection();
                gpsMap.put("gis_lat",gis_lat);
                gpsMap.put("gis_lng",gis_lng);
                // Read again from preferences here, so it can differ from userid if the stored
                // value changed after onCreate.
                gpsMap.put("driver_id", SPUtils.getInstance().getString("USER_ID"));
                gpsMap.put("direction",direction);
                gpsMap.put("gis_address",bdLocation.getAddress().address);
                // The map is serialized while upData builds the request, so clearing it in the
                // callbacks, which run on an OkHttp thread, does not affect what was sent.
                UpGpsUtils.getUpGpsUtils().upData(gpsMap).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        gpsMap.clear();//释放map中内存
                        Log.e("myLog", "onResponse:错误: "+e.getMessage());
                    }
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            gpsMap.clear();//释放map中内存
                            // A missing body, a non-JSON reply or a JSON null throws somewhere in
                            // these steps and is caught below.
                            final String responseData = response.body().string();
                            Map responseMap = new Gson().fromJson(responseData, Map.class);
                            Object status = responseMap.get("status");
                            // A numeric status arrives from Gson as a Double, so its text includes
                            // a decimal part before it is compared.
                            if(Constant.SUCCESS_CODE.equals(String.valueOf(status))){
                                Log.e("myLog", "onResponse:上传GPS成功");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
        }
    }
}
