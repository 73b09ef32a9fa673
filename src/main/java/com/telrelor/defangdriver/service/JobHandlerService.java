/*
 * Keeps a location feed and a periodic job alive. onStartCommand schedules a JobScheduler job for
 * this service, and when scheduling succeeds it starts a Baidu LocationClient whose listener posts
 * each fix to the server through UpGpsUtils. The client and the latest fix are static, so
 * isLocation can be called from other classes to ask for a fresh fix and read back the last
 * result. When the system stops the job, onStopJob checks the app's processes and starts
 * LocationService and RemoteService again if either process is gone. A partial wake lock is taken
 * during location setup and released in onDestroy.
 */
package com.telrelor.defangdriver.service;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.telrelor.defangdriver.util.Constant;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

//JobService这个类，其实也是一个Service，我们新建JobScheduler任务就要为这个Service配置JobInfo.信息
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class JobHandlerService  extends JobService {
    /**
     * Shared by the static isLocation and request pair; it is replaced by a new client each time
     * onStartCommand schedules a job successfully.
     */
    private static LocationClient client;
    /**
     * Built once per service instance in initLocation; while it is non-null, initLocation neither
     * rebuilds it nor calls setLocOption again.
     */
    private LocationClientOption options;
    private JobScheduler mJobScheduler;
    private MyListener locationListener;
    /**
     * Last fix handed to the listener; it stays null until the first callback and is never
     * cleared, so isLocation reads whatever fix arrived most recently.
     */
    public static BDLocation myBDLocation;
    /**
     * Created and acquired once in acquireWakeLock, then released and set back to null in
     * releaseWakeLock from onDestroy.
     */
    private PowerManager.WakeLock wakeLock = null;

    /**
     * Runs on every startService call and uses startId as the job id, so each start while the
     * service stays alive submits a job under another id. Taken together, the constraints let the
     * job run only while the device is both charging and idle. schedule returns 1 on success and 0
     * on failure, so location starts only after a successful schedule.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //判断系统版本,大于21才进行jobscheduler初始化
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            //获取系统JobSheduler对象 服务调度器,是一个由android系统管理的运行后台任务的调度器，可以通过它的API提交运行在后台Job
            mJobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
            //创建JobInfo.Builder对象
            JobInfo.Builder builder = new JobInfo.Builder(startId, new ComponentName(getPackageName(), JobHandlerService.class.getName()));
            // 设置Job 的执行周期，单位为毫秒
            builder.setPeriodic(10 * 1000);
            // 设备是否在充电
            builder.setRequiresCharging(true);
            // 设备在开机后是否还继续执行任务
            builder.setPersisted(true);
            // 设备是否处于空闲状态
            builder.setRequiresDeviceIdle(true);
            // 开始job
            if (mJobScheduler.schedule(builder.build()) > 0) {
                //初始化定位
                client = new LocationClient(getApplicationContext());
                //加载定位参数
                initLocation();
                //创建定位监听器
                locationListener = new MyListener();
                //注册定位监听器
                client.registerLocationListener(locationListener);
                //开启定位
                client.start();
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again, possibly with a null intent.
        return START_STICKY;
    }





    /**加载相关定位参数*/
    private void initLocation() {
        // Runs on every call, but acquireWakeLock acts only the first time because it checks
        // wakeLock for null.
        acquireWakeLock();
        // Guards the whole setup, including setLocOption, so options are built and applied to
        // client only while this instance has none yet.
        if (options == null) {
            options = new LocationClientOption();
            LocationClientOption mOption = options;
            //可选，设置定位模式，高精度定位模式
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            // 可选，设置返回经纬度坐标类型
            mOption.setCoorType("bd09ll");
            //可选，设置发起定位请求的间隔，单位为毫秒
            mOption.setScanSpan(10000);
            //设置是否需要地址信息
            mOption.setIsNeedAddress(true);
            mOption.setOpenGps(true);// 可选，设置是否使用gps
            // Cached positions are turned off so that each callback comes from a new positioning
            // attempt.
            mOption.disableCache(true);
            mOption.setLocationNotify(false);// 可选，是否当GPS有效时按照1S1次频率输出GPS结果，默认false
            mOption.setIsNeedLocationDescribe(true);// 可选，是否需要位置描述信息，默认为不需要，即参数为false
            mOption.setIsNeedLocationPoiList(true);// 可选，设置是否需要周边poi信息，默认为不需要，即参数为false
            mOption.setIgnoreKillProcess(true);// 退出时不杀死定位进程
            mOption.SetIgnoreCacheException(false);
            mOption.setEnableSimulateGps(false);// 可选，设置是否需要过滤gps仿真结果
            // client must already be set here; onStartCommand assigns it just before calling
            // initLocation.
            client.setLocOption(this.options);
        }
    }
    //获取电源锁;
    private void acquireWakeLock() {
        if (wakeLock == null) {
            try {
                PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
                // PARTIAL_WAKE_LOCK keeps the CPU running with the screen off, ON_AFTER_RELEASE
                // only affects the screen timeout when the lock is released, and the class name
                // serves as the tag.
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, this.getClass().getCanonicalName());
            } catch (Exception ex) {

            }
            // If newWakeLock threw, the exception is swallowed and wakeLock stays null, so nothing
            // is acquired and a later call tries again.
            if (wakeLock != null) {
                // Acquired without a timeout, so it stays held until releaseWakeLock runs.
                wakeLock.acquire();
            }
        }
    }

    /**
     * requestLocation only asks for a new fix asynchronously, so the check below uses a fix from
     * an earlier callback, not the one just requested. Returns true only for GPS or network fixes,
     * and false for any other type or when no fix has arrived yet.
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
        // Does nothing until onStartCommand has created a client.
        if(client!=null){
            client.requestLocation();
        }
    }
    /**
     * An inner class, so its callbacks can write the static myBDLocation; one instance is
     * registered for each successful schedule.
     */
    private class MyListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {//回调函数
            // A null fix is ignored and leaves myBDLocation unchanged.
            if (bdLocation != null) {
                // The capacity of 5 matches the five keys put below.
                final Map<String, Object> gpsMap = new HashMap<>(5);
                myBDLocation = bdLocation;
                // Passing the double through text into a float cuts it to about seven significant
                // digits; 39.915123456 is sent as 39.915123.
                String gis_lat = String.valueOf(Float.parseFloat(String.valueOf(bdLocation.getLatitude())));
                String gis_lng = String.valueOf(Float.parseFloat(String.valueOf(bdLocation.getLongitude())));
                float direction = bdLocation.getDirection();
                gpsMap.put("gis_lat",gis_lat);
                gpsMap.put("gis_lng",gis_lng);
                // Read again from preferences at each fix, with no check that a user id is stored.
                gpsMap.put("driver_id", SPUtils.getInstance().getString("USER_ID"));
                gpsMap.put("direction",direction);
                gpsMap.put("gis_address",bdLocation.getAddress().address);
                // upData turns gpsMap into JSON while building the request, before enqueue
                // returns, so clearing the map in either callback does not change what was sent.
                // The callbacks run on an OkHttp background thread.
                UpGpsUtils.getUpGpsUtils().upData(gpsMap).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("myLog", "onResponse:上传GPS错误: "+e.getMessage());
                        // The map is cleared on failure too, so the point is not kept for another
                        // try.
                        gpsMap.clear();
                    }
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            gpsMap.clear();
                            // string() reads and closes the body; a missing body, a non-JSON reply
                            // or a JSON null makes a later step throw, which ends in the catch
                            // below.
                            final String responseData = response.body().string();
                            Map responseMap = new Gson().fromJson(responseData, Map.class);
                            Object status = responseMap.get("status");
                            // String.valueOf compares the status as text whatever its JSON type;
                            // Gson reads untyped JSON numbers as Double, so a number's text
                            // carries a decimal part such as 1.0.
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

    @Override
    public boolean onStartJob(JobParameters params) {
        // Returning true tells the scheduler that work goes on after this returns; nothing calls
        // jobFinished, so each run lasts until the system stops it and calls onStopJob.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        //任一服务进程不在运行时，重新启动本地服务和远程服务
        if (!isServiceRunning(this, getPackageName())
                || !isServiceRunning(this, getPackageName() + ":remote")) {
            // Both services are started when either process is missing; starting a service that is
            // already running only delivers another onStartCommand to it.
            startService(new Intent(this, LocationService.class));
            startService(new Intent(this, RemoteService.class));
        }
        // Returning false tells the scheduler not to retry this stopped run; the periodic schedule
        // itself stays in place.
        return false;
    }

    private boolean isServiceRunning(Context mContext,String processName) {

        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager)
                getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> serviceList
                = activityManager.getRunningAppProcesses();
        // Goes through the whole list without stopping at a match, logging every process name; the
        // result is true if any name is exactly equal.
        for (ActivityManager.RunningAppProcessInfo info : serviceList) {
            Log.e("myLog", "isServiceRunning：processName---"+info.processName);
            if (info.processName.equals(processName)) {
                isRunning = true;
            }
        }

        return isRunning;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("myLog", "onDestroy：JobHandlerService --- onDestroy" );
        // The wake lock is released first, then the static client is detached from this instance's
        // listener and stopped; after that, isLocation keeps returning the last stored fix.
        releaseWakeLock();
        if(client!=null){
            if (locationListener != null) {
                client.unRegisterLocationListener(locationListener);
            }
            client.stop();
        }
    }

    private void releaseWakeLock() {
        // The isHeld check avoids releasing a lock that is not held, which throws; setting the
        // field to null lets acquireWakeLock create a new lock later.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }
}
