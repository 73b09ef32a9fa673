// Stand-in for the Baidu location SDK, on android.location; see the README's stubs/ table.
package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's fix (com.baidu.location.BDLocation), filled by
 * LocationClient from an android.location fix and, where the Geocoder answers, its address.
 */
public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    int locType;
    double latitude;
    double longitude;
    /** km/h */
    float speed;
    boolean hasSpeed;
    float direction;
    /** "yyyy-MM-dd HH:mm:ss" */
    String time;
    String addrStr;
    String province;
    String city;
    String district;

    public int getLocType() {
        return locType;
    }

    public String getLocTypeDescription() {
        switch (locType) {
            case TypeGpsLocation:
                return "GPS定位成功";
            case TypeNetWorkLocation:
                return "网络定位成功";
            default:
                return "无法获取有效定位依据，定位失败";
        }
    }

    /**
     * The device's network provider does not say whether a fix came from Wi-Fi or cell towers, so
     * this is null.
     */
    public String getNetworkLocationType() {
        return null;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getSpeed() {
        return speed;
    }

    public boolean hasSpeed() {
        return hasSpeed;
    }

    public float getDirection() {
        return direction;
    }

    public String getTime() {
        return time;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public Address getAddress() {
        return new Address(addrStr);
    }
}
