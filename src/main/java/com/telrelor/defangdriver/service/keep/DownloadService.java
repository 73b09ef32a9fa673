/*
 * Runs as a foreground service that turns Baidu location fixes into GpsBean rows through
 * MyApp.gdbUtil and periodically uploads the stored rows. onCreate prepares a looping player of
 * R.raw.no_sound, schedules a periodic job for ScheduleService on Lollipop and up, and starts a
 * Timer whose setup also creates the location client. onStartCommand starts the player and posts
 * the notification. The location listener derives interval, distance and speed from the static
 * LastLocation fields. The volatile flag links upload and listener: while a batch is in flight,
 * fixes wait in tempList, and the next stored fix after the upload callback writes them to the
 * table.
 */
package com.telrelor.defangdriver.service.keep;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.MyApp;
import com.telrelor.defangdriver.bean.green.GpsBean;
import com.telrelor.defangdriver.service.UpGpsUtils;
import com.telrelor.defangdriver.ui.activity.MainActivity;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.DateUtil;
import com.telrelor.defangdriver.util.LogUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * @fun 前台服务：百度定位采集GPS并定时上传
 */
public class DownloadService extends Service {

    /**
     * Reassigned to the service in onCreate and onStartCommand; initLocation and showNotification
     * read it.
     */
    public Context mContext = DownloadService.this;
    private LocationClient mLocationClient;
    /**
     * Passed to startForeground and cancelled in onDestroy. GuardService posts under 200 with the
     * same channel id, so the two notifications stay separate.
     */
    private static final int NOTIFICATION_ID = 100;
    /**
     * Overwritten by every fix the listener receives, before any filtering, so it can hold null or
     * a fix that was never stored.
     */
    public static BDLocation myBDLocation;
    private static final String CHANNEL_ID = "background_notify_id";
    private static final String CHANNEL_NAME = "background_notify_name";

    private Timer timer;
    private TimerTask timerTask;

    private MediaPlayer mMediaPlayer;

    /**
     * Holds the field maps of the batch being sent; upGps appends to it and both upload callbacks
     * clear it.
     */
    private  List<Map<String, Object>> gpsList = new ArrayList<>();
    /**
     * Fixes received while an upload is in flight. The listener moves them into the table once
     * flag is true again and the batch insert succeeds.
     */
    private List<GpsBean> tempList = new ArrayList<>();
    /**
     * True when no upload is in flight; upGps sets it false and either callback sets it back. It
     * is written on the Timer and OkHttp threads and read on the location callback thread, hence
     * volatile.
     */
    private volatile boolean flag = true;
    private static final String TAG = "DownloadService_LOG";

    /**
     * Each start command starts the player again and re-posts the foreground notification.
     * START_STICKY asks the system to recreate the service after it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.e(TAG, "download service: onStartCommand()");
        mContext = DownloadService.this;
        new Thread(new Runnable() {
            @Override
            public void run() {
                startPlayMusic();
            }
        }).start();

        // GuardService starts this service with startForegroundService on Android O and up, and
        // the platform then requires a prompt startForeground call, which showNotification makes.
        showNotification();
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = DownloadService.this;

        // The looping player is created once here; onStartCommand starts it and onDestroy stops
        // and releases it.
        mMediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.no_sound);
        mMediaPlayer.setLooping(true);

        // JobScheduler exists from API 21, so older devices get no job.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            useJobServiceForKeepAlive();
        }

        startRunTimer();
    }

    /**
     * Schedules one periodic job with id 1024 that runs ScheduleService. The job persists across
     * reboots and needs any network.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void useJobServiceForKeepAlive() {
        int JOB_ID = 1024;

        long INTERVAL_TIME = 60000;

        JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler == null) {
            return;
        }
        // Removes every job this app has scheduled, not only 1024, so creating the service
        // repeatedly leaves a single job rather than stacking them.
        jobScheduler.cancelAll();

        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID,
                new ComponentName(getPackageName(), ScheduleService.class.getName()));
        // From Android N the period is 60000 × 15 = 900000 ms, fifteen minutes, the platform's
        // minimum periodic interval there; earlier versions use 60000 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setPeriodic(INTERVAL_TIME * 15);
        } else {
            builder.setPeriodic(INTERVAL_TIME);
        }
        builder.setPersisted(true);
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        int result = jobScheduler.schedule(builder.build());
        // schedule returns RESULT_FAILURE, which is 0, when the job is rejected; the failure is
        // only logged.
        if (result <= 0) {
            LogUtil.e(TAG, "schedule error！: ");
        }
    }

    /**
     * Creates the location client first if none exists, so fixes start flowing as soon as the
     * service is created.
     */
    private void startRunTimer() {
        if (mLocationClient == null) {
            initLocation(mContext);
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                saveCrudLog();
                String driverId = SPUtils.getInstance().getString("USER_ID");
                if (AppUtil.isNotEmpty(driverId)) {
                    upGps();
                }
            }
        };

        timer = new Timer();
        // The task runs on the Timer's own thread, first immediately (delay 0) and then every
        // 300000 ms, five minutes. Each run only enqueues requests, so a run is short.
        timer.schedule(timerTask, 0, 300000);
    }

    /**
     * Posts UpGpsUtils' saveCurLog request asynchronously. The reply is parsed only to log
     * success, and nothing else depends on it.
     */
    private void saveCrudLog () {
        Call call = UpGpsUtils.getUpGpsUtils().saveCurLog();
        LogUtil.e(TAG, "计时器: 开始 saveCrudLog");
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Any failure to read or parse the body, including a null body, lands in the
                    // catch.
                    String string = response.body().string();
                    Gson gson = new Gson();
                    Map map = gson.fromJson(string, Map.class);
                    // Gson maps a JSON number to Double, so a numeric status 0 reads as "0.0"
                    // here. The check passes only when the string form equals
                    // Constant.SUCCESS_CODE.
                    if (Constant.SUCCESS_CODE.equals(String.valueOf(map.get("status")))) {
                        LogUtil.e(TAG, "onResponse:saveCrudLog成功");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e(TAG, "onFailure:saveCrudLog 错误: " + e.getMessage());
            }
        });
    }

    /**
     * Reads every stored row, maps each one to a field map under the server's key names, and sends
     * them as one list. With a null or empty table nothing is sent and flag stays as it is.
     */
    private void upGps () {
        List<GpsBean> gpsBeans = MyApp.gdbUtil.listAllGpsBean();
        if (gpsBeans != null && gpsBeans.size() > 0) {
            // Set before the request so the listener buffers new fixes in tempList instead of
            // writing rows while this batch is being sent.
            flag = false;
            LogUtil.e(TAG, "计时器: 开始上传GPS");
            for (GpsBean gpsBean : gpsBeans) {
                Map<String, Object> gpsMap = new HashMap<>();
                gpsMap.put("driver_id", gpsBean.getDriver_id());
                gpsMap.put("gis_lat", gpsBean.getGis_lat());
                gpsMap.put("gis_lng", gpsBean.getGis_lng());
                gpsMap.put("gis_address", gpsBean.getGis_address());
                gpsMap.put("location_time", gpsBean.getLocationTime());
                gpsMap.put("direction", gpsBean.getDirection());
                gpsMap.put("location_mode", gpsBean.getLocType());
                gpsMap.put("location_speed", gpsBean.getSpeed());

                gpsMap.put("calc_speed", gpsBean.getCalcSpeed());
                gpsMap.put("location_interval", gpsBean.getInterval());
                gpsMap.put("location_distance", gpsBean.getDistance());

                // Appends to the shared field list, which the previous upload callback cleared.
                gpsList.add(gpsMap);
            }
            LogUtil.e(TAG, "上传gps list的size --- " + gpsList.size());
            Call call = UpGpsUtils.getUpGpsUtils().upDataHis(gpsList);
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    LogUtil.e(TAG, "上传GPS onResponse:");
                    // Cleared and reset before the body is parsed. A parse error in the try below
                    // therefore still ends buffering and leaves the list empty for the next run.
                    gpsList.clear();
                    flag = true;
                    try {
                        String string = response.body().string();
                        Gson gson = new Gson();
                        Map map = gson.fromJson(string, Map.class);
                        if (Constant.SUCCESS_CODE.equals(String.valueOf(map.get("status")))) {
                            // The batch's rows are deleted only on status "0000"; on any other
                            // status they stay and are sent again in the next batch. Rows stored
                            // since the batch was read stay for the next one.
                            MyApp.gdbUtil.deleteFirstGpsBeans(gpsBeans.size());
                            LogUtil.e(TAG, "onResponse:上传GPS成功");
                        } else {
                            String status = String.valueOf(map.get("status"));
                            String resInfo = String.valueOf(map.get("resInfo"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // The rows stay in the table and go out again on the next timer run.
                    gpsList.clear();
                    flag = true;

                    LogUtil.e(TAG, "onFailure:上传GPS错误: " + e.getMessage());
                }
            });
        }
    }

    /**
     * Timer.cancel discards the pending runs and lets the timer thread end once any running task
     * finishes.
     */
    private void stopRunTimer () {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void startPlayMusic() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    /**
     * After release this player cannot be started again; a new one would have to be created.
     */
    private void stopPlayMusic() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
    }

    /**
     * Builds a notification that opens MainActivity when tapped and makes this a foreground
     * service. On Android O and up the channel must exist and be set, or the notification is not
     * shown.
     */
    private void showNotification() {
        String appName = mContext.getResources().getString(R.string.app_name);

        Intent notificationIntent = new Intent(DownloadService.this, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(DownloadService.this, 0, notificationIntent, 0);

        Notification.Builder builder = new Notification.Builder(getApplicationContext()); //获取构建对象

        builder.setContentIntent(pendingIntent) /*设置内容意图*/
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.app_logo))
                .setContentTitle(appName) /*设置主标题*/
                .setSmallIcon(R.mipmap.app_logo)
                .setContentText("德方司机后台服务中") /*副标题*/
                .setWhen(System.currentTimeMillis()); /*通知时间*/

        LogUtil.e(TAG,"sdk version: " + Build.VERSION.SDK_INT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //Android 8.0以上需要这样处理
            builder.setChannelId(CHANNEL_ID);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            //创建通知渠道
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        //设置系统默认声音
        Notification notification = builder.build();
        // On Android O and up the sound comes from the channel, and IMPORTANCE_LOW plays none, so
        // DEFAULT_SOUND matters only on older versions.
        notification.defaults = Notification.DEFAULT_SOUND;
        //将通知放到前台
        startForeground(NOTIFICATION_ID, notification);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtil.e(TAG, "onUnbind: ");
        return super.onUnbind(intent);
    }

    /**
     * Tears down what setup started: the notification, then the timer so no further uploads begin,
     * the player, and finally the location client.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e("myLog", "download service: onDestroy");
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        manager.cancel(NOTIFICATION_ID);
        stopRunTimer();
        stopPlayMusic();
        // mLocationClient is created in onCreate through startRunTimer, so it is set by the time
        // this runs.
        mLocationClient.unRegisterLocationListener(locationListener);
        mLocationClient.stop();

        stopForeground(true);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 检测网络连接
     * @return 当前网络是否可用
     */
    public boolean isNetworkConnected() {
        // With no active network the result is false; otherwise it is the availability of that
        // network.
        ConnectivityManager cm =(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = cm.getActiveNetworkInfo();
        if (mNetworkInfo != null) {
            return mNetworkInfo.isAvailable();
        }
        return false;
    }



    /**
     * Holds the provider results collected by addGpsResult between fixes. The listener appends
     * them to the next stored fix's address and resets the text to "".
     */
    public static volatile String sdkGpsResult = "";

    /**
     * Appends one entry in braces, with a comma before it unless the text is empty. For example,
     * ("gps", true, "ok") followed by ("net", false, "fail") gives "{gps,1,ok},{net,0,fail}".
     */
    public static void addGpsResult(String provider, boolean isOk, String res) {
        if (!sdkGpsResult.equals("")) {
            sdkGpsResult += ",";
        }
        sdkGpsResult += "{" + provider + "," + (isOk ? 1 : 0) + "," + res + "}";
    }

    /**
     * Handles each fix from the Baidu client. A fix is stored only for a logged-in driver, a
     * non-null location and the "begin_get_location" preference set to true; otherwise the
     * listener just logs.
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            myBDLocation = location;
            String driverId = SPUtils.getInstance().getString("USER_ID");
            LogUtil.e(TAG, "onReceiveLocation() --- userId: " + driverId  + ", 判断订单开关：" + SPUtils.getInstance().getBoolean("begin_get_location") + ", flag: " + flag + ", BdLocation: " + location);
            if (AppUtil.isNotEmpty(driverId) && location != null && SPUtils.getInstance().getBoolean("begin_get_location")) {

                Double lat = location.getLatitude();
                Double lon = location.getLongitude();
                String locationTime = location.getTime();

                // Values kept for the first fix, or when LastLocation holds no usable previous
                // fix.
                String locInterval = "0", distance = "0.000", calcSpeed = "0.000";
                BigDecimal bigHour = new BigDecimal("3600");
                BigDecimal bigSecond = new BigDecimal("1000");
                BigDecimal bigOne = new BigDecimal("1");
                BigDecimal bigZero = new BigDecimal("0");

                LogUtil.e(TAG, "latitude: " + lat + ", longitude: " + lon);

                // A zero latitude or longitude counts as no previous fix. A fix rejected for speed
                // is saved below as 0,0 in LastLocation, so the fix after it is again treated as
                // the first.
                if (LastLocation.latitude == 0 || LastLocation.longitude == 0 || !AppUtil.isNotEmpty(LastLocation.locationTime)) {
                    LogUtil.e(TAG, "历史GPS记录为空: ");
                } else {

                    // Both times are parsed as "yyyy-MM-dd HH:mm:ss". The interval below is (this
                    // − last) ms divided by 1000 with HALF_UP, keeping the scale 0 of the
                    // difference, so 10000 ms gives 10 s and 10500 ms gives 11 s; a clock going
                    // backwards gives 0 or less.
                    long thisTime = DateUtil.date2TimeStamp(locationTime,"yyyy-MM-dd HH:mm:ss");
                    long lastTime = DateUtil.date2TimeStamp(LastLocation.locationTime,"yyyy-MM-dd HH:mm:ss");
                    //两个位置的时间间隔
                    BigDecimal bigLocInterval = new BigDecimal(Long.toString(thisTime)).subtract(new BigDecimal(Long.toString(lastTime))).divide(bigSecond, BigDecimal.ROUND_HALF_UP);
                    //判断时间间隔是否不大于0
                    if (bigLocInterval.compareTo(bigZero) <= 0) {
                        //时间无变化,距离就没变化
                        distance = "0.000";
                        // Coordinates stay unchanged in this case, unlike the speed-rejection
                        // branch below.
                        calcSpeed = "0.000";
                    } else {
                        //两个位置的距离
                        double dis = GpsUtil.getDistance(lat, lon, LastLocation.latitude, LastLocation.longitude);
                        // GpsUtil.getDistance returns kilometres, which are rounded here to three
                        // decimals.
                        BigDecimal bdDis = new BigDecimal(Double.toString(dis)).setScale(3, BigDecimal.ROUND_HALF_UP);

                        //计算速度
                        BigDecimal bigSpeed = bdDis.multiply(bigHour).divide(bigLocInterval, BigDecimal.ROUND_HALF_UP);
                        // The speed in km/h computed above is km × 3600 / seconds, and divide
                        // keeps the dividend's scale of 3. Example: 0.250 km over 10 s gives 0.250
                        // × 3600 = 900.000, and 900.000 / 10 = 90.000.
                        bigSpeed = bigSpeed.setScale(3, BigDecimal.ROUND_HALF_UP);
                        // Dividing the speed by 1000 at scale 3 and comparing with 1 tests for
                        // under 1000 km/h. A speed of 90.000 gives 0.090 and is accepted; 1200.000
                        // gives 1.200 and is rejected.
                        int compareNum = bigSpeed.divide(bigSecond, BigDecimal.ROUND_HALF_UP).compareTo(bigOne);
                        //判断速度是否小于1000
                        if (compareNum < 0) {
                            calcSpeed = bigSpeed.toString();
                            distance = bdDis.toString();
                        } else {
                            //速度异常，上传的经纬度置为0
                            lat = 0.0;
                            lon = 0.0;
                            // In the rejected case the distance stays "0.000", but the interval is
                            // still recorded.
                            calcSpeed = "0.000";
                        }
                        LogUtil.e(TAG, "速度是否大于三位: " + compareNum);
                    }
                    locInterval = bigLocInterval.toString();

                    LogUtil.e(TAG, "thisTime: " + thisTime + ", lastTime: " + lastTime + ", locInterval: " + locInterval + ", distance: " + distance + ", calcSpeed: " + calcSpeed);
                }

                String addrStr = location.getAddrStr();
                float direction = location.getDirection();
                int locType = location.getLocType();
                String locTypeDescription = location.getLocTypeDescription();
                String networkLocationType = location.getNetworkLocationType();
                boolean hasSpeed = location.hasSpeed();
                // new BigDecimal(float) takes the float's exact binary value before rounding to
                // three places, so 12.3f becomes "12.300".
                String speed = String.valueOf(new BigDecimal(location.getSpeed()).setScale(3, BigDecimal.ROUND_HALF_UP));


                LogUtil.e(TAG, "speed: " + speed + ", locType: " + locType + ", " + locTypeDescription + ", " + networkLocationType);

                GpsBean gpsBean = new GpsBean();
                gpsBean.setDriver_id(driverId);
                // Going through Float keeps about seven significant digits; near longitude 116 the
                // float step is 2^-17, about 0.0000076 degrees.
                gpsBean.setGis_lat(String.valueOf(Float.parseFloat(String.valueOf(lat))));
                gpsBean.setGis_lng(String.valueOf(Float.parseFloat(String.valueOf(lon))));
                // The collected SDK text is attached to one fix only and then cleared.
                if (sdkGpsResult.equals("")) {
                    gpsBean.setGis_address(addrStr);
                } else {
                    gpsBean.setGis_address(addrStr + "(" + sdkGpsResult + ")");
                    sdkGpsResult = "";
                }
                gpsBean.setDirection(String.valueOf(direction));
                gpsBean.setLocationTime(locationTime);
                gpsBean.setLocType(String.valueOf(locType));
                gpsBean.setSpeed(speed);

                gpsBean.setCalcSpeed(calcSpeed);
                gpsBean.setDistance(distance);
                gpsBean.setInterval(locInterval);

                LogUtil.e(TAG, "处理后的经纬度: " + Float.parseFloat(String.valueOf(lat)) + ", " + Float.parseFloat(String.valueOf(lon)));
                LastLocation.latitude = lat;
                LastLocation.longitude = lon;
                LastLocation.locationTime = locationTime;
                // Buffered fixes are inserted before the current one so the table keeps arrival
                // order. If the batch insert fails they stay in tempList for the next fix, while
                // the current fix is still inserted. While flag is false, fixes are held only in
                // memory.
                if (flag) {
                    if (tempList.size() > 0) {
                        boolean isOk = MyApp.gdbUtil.inserMultGps(tempList);
                        if (isOk) {
                            tempList.clear();
                        }
                        LogUtil.e(TAG, "插入GPS temp list: " + isOk);
                    }

                    boolean isInserted = MyApp.gdbUtil.insertGps(gpsBean);
                    LogUtil.e(TAG, "插入GPS bean: " + isInserted);
                } else {
                    //上传进行中，先暂存
                    tempList.add(gpsBean);
                }
            } else {
                LogUtil.e(TAG, "当前未登录或无订单或location == null");
            }
        }

    };

    /**
     * Registers the listener before starting the client so the client's fixes reach it. The
     * address text requested below becomes gis_address in each stored row.
     */
    private void initLocation(Context context) {
        mLocationClient = new LocationClient(context);
        mLocationClient.registerLocationListener(locationListener);
        LocationClientOption locationOption = new LocationClientOption();
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        locationOption.setCoorType("bd09ll");

        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        locationOption.setScanSpan(10000);

        //可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true
        locationOption.setOpenGps(true);

        //可选，设置是否当GPS有效时按照1S1次频率输出GPS结果，默认false
        locationOption.setLocationNotify(false);

        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        locationOption.setIgnoreKillProcess(true);

        //可选，设置是否收集Crash信息，默认收集，即参数为false
        locationOption.SetIgnoreCacheException(false);

        //可选，默认false，设置是否需要过滤GPS仿真结果，默认需要
        locationOption.setEnableSimulateGps(false);

        //可选，设置是否需要地址信息，默认不需要
        locationOption.setIsNeedAddress(true);

        //可选，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        locationOption.setIsNeedLocationPoiList(true);

        mLocationClient.setLocOption(locationOption);
        mLocationClient.start();
    }

    private void saveLocation(Context mContext, String lat, String lon) {

    }

}
