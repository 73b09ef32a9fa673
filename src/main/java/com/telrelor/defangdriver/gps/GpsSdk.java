/*
 * Holds the process-wide settings for the location platform SDK: the credentials and environment
 * that auth sends, a master switch, defaults, and the error codes that GpsSdkUtils reports through
 * onFailure. init does nothing while the switch is off; otherwise it initialises the SDK and
 * preloads the area table.
 */
package com.telrelor.defangdriver.gps;

import android.app.Application;
import android.util.Log;

import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.Constants;

public class GpsSdk {

    public static String APP_ID = "YOUR_APP_ID";

    public static String APP_SECURITY = "YOUR_APP_SECURITY";

    public static String ENTERPRISE_SENDER_CODE = "YOUR_ENTERPRISE_SENDER_CODE";

    public static final String TAG = "GpsSdk";

    public static String ENVIRONMENT = Constants.ENVIRONMENT_RELEASE;

    /**
     * When false, run and auth report success with a null list without calling the SDK, and
     * GpsWorker neither starts nor runs.
     */
    public static boolean isOpenLocationOpen = true;

    public static String DEFAULT_REMARK = "";

    public static final String DEFAULT_SERIAL_NUMBER = "0000"; //序列号

    public static final String ERROR_NO_SENDS = "00000"; //订单为空错误
    public static final String ERROR_NO_SENDS_MSG = "订单数据为空";

    public static final String ERROR_NO_LOCATION_TYPE = "00001"; //传入类型错误
    public static final String ERROR_NO_LOCATION_TYPE_MSG = "传入的locationType不正确";

    public static final String ERROR_UN_KNOW = "00002"; //未知错误
    public static final String ERROR_UN_KNOW_MSG = "未知错误：";

    public static void init(Application application) {
        if (!isOpenLocationOpen) return;
        LocationOpenApi.init(application);
        CodeAreaUtils.getSingleton();
    }

    public static void log(String msg) {
        Log.i(TAG, "log: " + msg);
    }

}
