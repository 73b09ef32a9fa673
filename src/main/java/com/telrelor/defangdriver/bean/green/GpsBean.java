/*
 * Holds one location sample for a driver as plain strings: Baidu coordinates, address, heading,
 * fix time and type, plus speed, distance and interval measured against the previous sample. The
 * bean is mutable and serializable, with an empty constructor and an all-fields constructor, and
 * it stores every value as given without parsing or checking, so numeric fields keep whatever text
 * the caller supplied.
 */
package com.telrelor.defangdriver.bean.green;

import java.io.Serializable;

public class GpsBean implements Serializable {
    /**
     * Declaring the id fixes serialization compatibility to this value rather than to a hash
     * computed from the class, so adding or removing fields does not by itself stop older
     * serialized instances from being read.
     */
    private static final long serialVersionUID = 1L;

    private String driver_id;   //司机编码
    private String gis_lat;     //百度纬度坐标
    private String gis_lng;     //百度经度坐标
    private String gis_address; //所在城市
    private String direction;   //方向
    private String locationTime;//定位时间 HH:mm:ss
    private String locType;     //定位类型,61GPS定位结果，GPS定位成功；62扫描整合定位依据失败，此时定位结果无效；63网络异常，没有成功向服务器发起请求；66离线定位结果，通过requestOfflineLocaiton调用时对应的返回结果；
    private String locTypeDescription;//定义类型描述
    private String networkLocationType;//	wf：表示网络定位结果 lte：表示网络定位结果 cl表示网络定位结果 ll表示Gps定位结果

    private String speed;       //速度(用GPS取的速度)
    /**
     * Only stored here; nothing in this bean derives it from distance and interval, so whoever
     * fills the sample must compute it.
     */
    private String calcSpeed;   //计算速度(通过定位时间和距离还原的速度)
    private String distance;    //与上一次定位的相隔距离
    private String interval;    //与上一次定位的相隔时间

    /**
     * Leaves every field null until the setters fill them.
     */
    public GpsBean() {
    }

    /**
     * Parameters follow the field declaration order, and all thirteen are String, so swapping two
     * of them, such as gis_lat and gis_lng, still compiles and silently stores the wrong values.
     */
    public GpsBean(String driver_id, String gis_lat, String gis_lng, String gis_address, String direction, String locationTime,
                   String locType, String locTypeDescription, String networkLocationType,
                   String speed, String calcSpeed, String distance, String interval) {
        this.driver_id = driver_id;
        this.gis_lat = gis_lat;
        this.gis_lng = gis_lng;
        this.gis_address = gis_address;
        this.direction = direction;
        this.locationTime = locationTime;
        this.locType = locType;
        this.locTypeDescription = locTypeDescription;
        this.networkLocationType = networkLocationType;
        this.speed = speed;
        this.calcSpeed = calcSpeed;
        this.distance = distance;
        this.interval = interval;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public String getGis_lat() {
        return gis_lat;
    }

    public void setGis_lat(String gis_lat) {
        this.gis_lat = gis_lat;
    }

    public String getGis_lng() {
        return gis_lng;
    }

    public void setGis_lng(String gis_lng) {
        this.gis_lng = gis_lng;
    }

    public String getGis_address() {
        return gis_address;
    }

    public void setGis_address(String gis_address) {
        this.gis_address = gis_address;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getLocationTime() {
        return locationTime;
    }

    public void setLocationTime(String locationTime) {
        this.locationTime = locationTime;
    }

    public String getLocType() {
        return locType;
    }

    public void setLocType(String locType) {
        this.locType = locType;
    }

    public String getLocTypeDescription() {
        return locTypeDescription;
    }

    public void setLocTypeDescription(String locTypeDescription) {
        this.locTypeDescription = locTypeDescription;
    }

    public String getNetworkLocationType() {
        return networkLocationType;
    }

    public void setNetworkLocationType(String networkLocationType) {
        this.networkLocationType = networkLocationType;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getCalcSpeed() {
        return calcSpeed;
    }

    public void setCalcSpeed(String calcSpeed) {
        this.calcSpeed = calcSpeed;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }
}
