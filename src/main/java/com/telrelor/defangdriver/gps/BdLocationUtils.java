package com.telrelor.defangdriver.gps;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.telrelor.defangdriver.base.MyApp;

/**
 * Wraps one Baidu LocationClient. Each getLocation call stops the previous client and listener,
 * then replaces both fields, so stopGetLocation reaches the one pair still running.
 */
public class BdLocationUtils {

    private LocationClient locationClient;
    private BDAbstractLocationListener locationListener;

    /**
     * scanSpanMillis is passed straight to setScanSpan, which counts milliseconds. A value of 0 asks
     * for a single fix. Coordinates are bd09ll only when isBaiduCoord is true; otherwise the
     * client's default applies.
     */
    public void getLocation(OnReceiveLocationListener onReceiveLocationListener, Boolean isBaiduCoord, int scanSpanMillis) {
        stopGetLocation();
        locationClient = new LocationClient(MyApp.getInstance());
        LocationClientOption locationClientOption = new LocationClientOption();
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备
        locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        if (isBaiduCoord) { //返回百度坐标
            locationClientOption.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02
        }

        locationClientOption.setScanSpan(scanSpanMillis);//可选，设置发起定位请求的间隔，int类型，单位ms  如果设置为0，则代表单次定位，即仅定位一次，默认为0

        locationClientOption.setOpenGps(true);//可选，设置是否使用gps，默认false

        locationClientOption.setLocationNotify(false);//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false

        locationClientOption.setIgnoreKillProcess(true);//可选，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)

        locationClientOption.SetIgnoreCacheException(false);//可选，设置是否收集Crash信息，默认收集，即参数为false

        locationClientOption.setEnableSimulateGps(false);//可选，设置是否需要过滤GPS仿真结果，默认需要，即参数为false

        locationClientOption.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要

        locationClientOption.setIsNeedLocationPoiList(false);//可选，设置是否需要周边POI信息，默认不需要

        locationClient.setLocOption(locationClientOption);

        locationListener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                onReceiveLocationListener.onReceiveLocation(location);
                // With a span of 0 the pair stops itself after the first callback, so a one-shot
                // request delivers once; a pair already replaced by a newer request was stopped then.
                if (scanSpanMillis == 0 && locationListener == this) {
                    stopGetLocation();
                }
            }
        };
        locationClient.registerLocationListener(locationListener);//注册监听函数

        // start() begins delivery on a stopped client. requestLocation asks an already running
        // client for a fix.
        if (locationClient.isStarted()) {
            locationClient.requestLocation();
        } else {
            locationClient.start();
        }
    }

    /**
     * Removes the listener and stops the client.
     */
    public void stopGetLocation() {
        if (locationClient != null && locationListener != null) {
            locationClient.unRegisterLocationListener(locationListener);//注销监听函数
            locationClient.stop();
        }
    }

    public interface OnReceiveLocationListener {

        void onReceiveLocation(BDLocation location);
    }
}
