/*
 * Builds OkHttp calls that post the driver's GPS points, or a log record, to the backend. Both
 * requests send the same form fields: identity values read from SPUtils at call time, device and
 * app details, and a fixed deviceType of 1. The GPS request also sends the points as a JSON array
 * in data. Each method returns an unexecuted Call, so the caller chooses enqueue or execute.
 */
package com.telrelor.defangdriver.service;

import com.telrelor.defangdriver.util.URLs;
import com.blankj.utilcode.util.SPUtils;
import com.telrelor.defangdriver.base.MyApp;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.JsonUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class UpGpsUtils {
    /**
     * volatile makes the double-checked lock in getUpGpsUtils publish a fully built instance; the
     * class keeps no other state.
     */
    private static volatile UpGpsUtils upGpsUtils;
    public static UpGpsUtils getUpGpsUtils(){
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from creating two instances.
        if(upGpsUtils == null) {
            synchronized (UpGpsUtils.class) {
                if(upGpsUtils == null) {
                    upGpsUtils = new UpGpsUtils();
                }
            }
        }
        return upGpsUtils;
    }
    public Call upData(Map<String, Object> gpsMap){
        // A single point is wrapped in a one-element list, so data always carries a JSON array.
        return upDataHis(Collections.singletonList(gpsMap));
    }

    public Call upDataHis( List<Map<String,Object>> gpsList){
        // A new client with 15-second connect, write and read timeouts is built on every call, so
        // calls share no connection pool.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .build();
        // Every value is read when the body is built; SPUtils getString without a default gives an
        // empty string for a missing key. gpsList is turned into JSON at this point, so later
        // changes to its maps do not reach the request.
        FormBody body = new FormBody.Builder()
                .add("userId", SPUtils.getInstance().getString("USER_ID"))
                .add("phoneNo", SPUtils.getInstance().getString("LINK_MOBILE"))
                .add("deviceId", AppUtil.getUniqueDeviceId(MyApp.getInstance()))
                .add("deviceType", "1")
                .add("token", SPUtils.getInstance().getString("TOKEN"))
                .add("phoneBrand", android.os.Build.BRAND)
                .add("phoneModel", android.os.Build.MODEL)
                .add("appVersionCode", String.valueOf(AppUtil.getVersionInt(MyApp.getInstance())))
                .add("appVersionName", String.valueOf(AppUtil.getVersionString(MyApp.getInstance())))
                .add("accountId", SPUtils.getInstance().getString("ACCOUNT_ID"))
                .add("data", JsonUtils.objToJsonStr(gpsList))
                .build();

        Request request = new Request.Builder()
                .post(body)
                .url(URLs.BASE_URL + "login/v1/saveDriverGPS")
                .build();
        // Only creates the call; nothing is sent until the caller runs enqueue or execute.
        return okHttpClient.newCall(request);
    }

    /**
     * Sends the same identity and device fields as upDataHis, without data, to the log endpoint,
     * and returns an unexecuted call in the same way.
     */
    public Call saveCurLog(){
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .build();
        FormBody body = new FormBody.Builder()
                .add("userId", SPUtils.getInstance().getString("USER_ID"))
                .add("phoneNo", SPUtils.getInstance().getString("LINK_MOBILE"))
                .add("deviceId", AppUtil.getUniqueDeviceId(MyApp.getInstance()))
                .add("deviceType", "1")
                .add("token", SPUtils.getInstance().getString("TOKEN"))
                .add("phoneBrand", android.os.Build.BRAND)
                .add("phoneModel", android.os.Build.MODEL)
                .add("appVersionCode", String.valueOf(AppUtil.getVersionInt(MyApp.getInstance())))
                .add("appVersionName", String.valueOf(AppUtil.getVersionString(MyApp.getInstance())))
                .add("accountId", SPUtils.getInstance().getString("ACCOUNT_ID"))
                .build();
        Request request = new Request.Builder()
                .post(body)
                .url(URLs.BASE_URL + "login/v1/saveCrudLog")
                .build();
        return okHttpClient.newCall(request);
    }
}
