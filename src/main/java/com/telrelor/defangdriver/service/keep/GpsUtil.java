/*
 * Static helpers for location checks and distances: a GPS-provider check, a broadcast aimed at the
 * system settings widget, and a great-circle distance in kilometres on a sphere of radius 6378.137
 * km. The String overload parses its inputs to BigDecimal, falling back to zero, and then calls
 * the double version. DownloadService calls the double version for each pair of fixes.
 */
package com.telrelor.defangdriver.service.keep;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;

import com.telrelor.defangdriver.util.AppUtil;

import java.math.BigDecimal;

/**
 * @fun GPS 开关判断与两点距离计算
 */
public class GpsUtil {




	/**
	 * The result depends only on the GPS provider.
	 */
	public final static boolean isOPen(final Context context) {
		LocationManager locationManager = (LocationManager) context.getSystemService(context.LOCATION_SERVICE);
		boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		if (gps) {
			return true;
		}
		return false;
	}

	public final static void openGPS(Context context) {
		Intent GPSIntent = new Intent();
		GPSIntent.setClassName("com.android.settings","com.android.settings.widget.SettingsAppWidgetProvider");
		GPSIntent.addCategory("android.intent.category.ALTERNATIVE");
		GPSIntent.setData(Uri.parse("custom:3"));
		try {
			// A canceled PendingIntent is only printed and is not reported to the caller.
			PendingIntent.getBroadcast(context, 0, GPSIntent, 0).send();
		} catch (PendingIntent.CanceledException e) {
			e.printStackTrace();
		}
	}


    private static double earthRadius = 6378.137;
    private static double rad(double d)
    {
        return d * Math.PI / 180.0;
    }

    /**
     * 两点间球面距离，单位km
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2)
    {
        // Haversine formula. Example: two points 0.001 degrees of latitude apart on one meridian
        // give 0.001 × π / 180 ≈ 1.745e-5 rad, and 1.745e-5 × 6378.137 ≈ 0.1113 km.
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a/2),2) +
                Math.cos(radLat1)*Math.cos(radLat2)*Math.pow(Math.sin(b/2),2)));
        s = s * earthRadius;
        return s;
    }

    /**
     * Empty or unparseable strings count as 0, so such a point is measured from latitude 0,
     * longitude 0.
     */
    public static double getDistance(String lat1, String lng1, String lat2, String lng2) {
        double latitude1 = getBigDecimalByStr(lat1).doubleValue();
        double longitude1 = getBigDecimalByStr(lng1).doubleValue();
        double latitude2 = getBigDecimalByStr(lat2).doubleValue();
        double longitude2 = getBigDecimalByStr(lng2).doubleValue();
        return getDistance(latitude1, longitude1, latitude2, longitude2);
    }

    /**
     * Any parse exception is swallowed and BigDecimal.ZERO is returned.
     */
    public static BigDecimal getBigDecimalByStr(String num) {
        BigDecimal bigDecimal = BigDecimal.ZERO;
        try {
            if (AppUtil.isNotEmpty(num)) {
                bigDecimal = new BigDecimal(num);
            }
        } catch (Exception e) {}
        return bigDecimal;
    }
}
