/*
 * Drives the platform's shipment lifecycle for shipping notes by locationType: 0 start, 1 finish,
 * 2 send position, 3 pause, 4 resume. The public run checks its input, then wraps the request in a
 * listener that recovers from four specific error codes, by authorising again, clearing locally
 * stored notes or resuming first, and then retries once through the private runs. runs fills in
 * defaults and start and end points from the area table, then calls the matching LocationOpenApi
 * method; pause and resume first take one Baidu location fix. auth and clearData serve both the
 * recovery paths and outside callers such as GpsWorker.
 */
package com.telrelor.defangdriver.gps;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class GpsSdkUtils {


    /**
     * 开放平台操作入口
     *
     * @param context
     * @param locationType           位置类型（0开始 1完成 2发送 3暂停 4恢复）
     * @param shippingNoteInfo       订单
     * @param shippingNoteRemarks    订单描述
     * @param onSendResultListener   回调
     */
    public static void run(Context context, int locationType, ShippingNoteInfo shippingNoteInfo,
                           String shippingNoteRemarks, OnSendResultListener onSendResultListener) {

        // Wraps the note so that the list overload does all the checks. A null note becomes a
        // one-element list that passes the empty check and then ends in runs' ERROR_UN_KNOW
        // failure when its fields are read.
        List<ShippingNoteInfo> shippingNoteList = new ArrayList<>();
        shippingNoteList.add(shippingNoteInfo);

        run(context,
                locationType,
                shippingNoteList,
                shippingNoteRemarks,
                onSendResultListener);
    }

    /**
     * 开放平台操作入口
     *
     * @param context
     * @param locationType           位置类型（0开始 1完成 2发送 3暂停 4恢复）
     * @param shippingNoteList       订单集合
     * @param shippingNoteRemarks    订单描述
     * @param onSendResultListener   回调
     */
    public static void run(Context context, int locationType, List<ShippingNoteInfo> shippingNoteList,
                           String shippingNoteRemarks, OnSendResultListener onSendResultListener) {
        // With the platform switched off, callers receive success with a null list, so onSuccess
        // must tolerate null.
        if (!GpsSdk.isOpenLocationOpen) {
            onSendResultListener.onSuccess(null);
            return;
        }

        // runs reads element 0 for the vehicle number and driver name, so at least one note is
        // required; this failure is reported without any SDK call.
        if (shippingNoteList == null || shippingNoteList.isEmpty()) {
            onSendResultListener.onFailure(GpsSdk.ERROR_NO_SENDS, GpsSdk.ERROR_NO_SENDS_MSG, null);
            return;
        }

        // Success passes straight through; only failures are checked for recovery codes.
        runs(context, locationType, shippingNoteList, shippingNoteRemarks, new OnSendResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> shippingNoteInfoList) {
                onSendResultListener.onSuccess(shippingNoteInfoList);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, List<ShippingNoteInfo> shippingNoteInfoList) {
                // Every recovery path retries with the caller's own listener rather than this
                // wrapper, so a second failure of any code is delivered unchanged and recovery
                // happens at most once per run call.
                switch (errorCode) {
                    // Authorises again with GpsSdk's credentials, then repeats the original
                    // request; an auth failure reaches the caller with a null list.
                    case "888888": //重新授权后重试
                        auth(context, new OnResultListener() {
                            @Override
                            public void onSuccess(List<ShippingNoteInfo> shippingNoteInfoList) {
                                runs(context, locationType, shippingNoteList, shippingNoteRemarks, onSendResultListener);
                            }

                            @Override
                            public void onFailure(String errorCode, String errorMsg) {
                                onSendResultListener.onFailure(errorCode, errorMsg, null);
                            }
                        });
                        break;
                    // Takes the same route as 888888.
                    case "888889": //重新授权后重试
                        auth(context, new OnResultListener() {
                            @Override
                            public void onSuccess(List<ShippingNoteInfo> shippingNoteInfoList) {
                                runs(context, locationType, shippingNoteList, shippingNoteRemarks, onSendResultListener);
                            }

                            @Override
                            public void onFailure(String errorCode, String errorMsg) {
                                onSendResultListener.onFailure(errorCode, errorMsg, null);
                            }
                        });
                        break;
                    // Removes each note number in the request from the SDK's local store and then
                    // retries. clearData only logs its own errors, so the retry happens even when
                    // clearing failed.
                    case "888883"://清除本地单号后重试
                        for (ShippingNoteInfo item : shippingNoteList) {
                            clearData(context, item.getShippingNoteNumber());
                        }
                        runs(context, locationType, shippingNoteList, shippingNoteRemarks, onSendResultListener);
                        break;
                    // Sends a resume (type 4) with a fixed remark first, and only if that succeeds
                    // retries the original type; a failed resume is reported as it is. Because
                    // type 4 in runs waits for a location fix, this path takes at least one Baidu
                    // callback before the retry.
                    case "888884"://先恢复运输，再重试
                        runs(context,
                                4,
                                shippingNoteList,
                                "[02]换手机",
                                new OnSendResultListener() {
                                    @Override
                                    public void onSuccess(List<ShippingNoteInfo> shippingNoteInfoList) {
                                        runs(context, locationType, shippingNoteList, shippingNoteRemarks, onSendResultListener);
                                    }

                                    @Override
                                    public void onFailure(String errorCode, String errorMsg, List<ShippingNoteInfo> shippingNoteInfoList) {
                                        onSendResultListener.onFailure(errorCode, errorMsg, shippingNoteInfoList);
                                    }
                                });
                        break;
                    // Any other code, including ERROR_NO_LOCATION_TYPE and ERROR_UN_KNOW from
                    // runs, reaches the caller with the list given here.
                    default:
                        onSendResultListener.onFailure(errorCode, errorMsg, shippingNoteInfoList);
                        break;
                }
            }
        });
    }


    /**
     * Makes one SDK call with no recovery and changes the notes in place: a blank serial number
     * becomes DEFAULT_SERIAL_NUMBER and, except when sending, start and end points come from the
     * area table. Any exception thrown while this method prepares or issues the call, such as a
     * null subdivision code reaching findCodeArea, is reported as ERROR_UN_KNOW.
     */
    private static void runs(Context context, int locationType, List<ShippingNoteInfo> shippingNoteList,
                             String shippingNoteRemarks, OnSendResultListener onSendResultListener) {

        try {
            // Adapts the SDK's two-argument failure to the three-argument listener and always
            // passes a null list, which GpsWorker treats as a reason to stop.
            OnResultListener onResultListener = new OnResultListener() {
                @Override
                public void onSuccess(List<ShippingNoteInfo> list) {
                    onSendResultListener.onSuccess(list);
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    onSendResultListener.onFailure(errorCode, errorMsg, null);
                }
            };

            // The first note supplies the vehicle and driver for the whole batch; the other notes'
            // values for these are not read here.
            String vehicleNumber = shippingNoteList.get(0).getVehicleNumber();
            String driverName = shippingNoteList.get(0).getDriverName();

            for (ShippingNoteInfo shippingNoteInfo : shippingNoteList) {
                if (shippingNoteInfo.getSerialNumber() == null || shippingNoteInfo.getSerialNumber().equals("")) {
                    shippingNoteInfo.setSerialNumber(GpsSdk.DEFAULT_SERIAL_NUMBER);
                }

                // When sending, the start and end fields keep whatever values the notes already
                // hold.
                if (locationType != 2) { //发送位置时不补全起止地址
                    CodeArea codeAreaStart = CodeAreaUtils.getSingleton().findCodeArea(shippingNoteInfo.getStartCountrySubdivisionCode());
                    if (codeAreaStart != null) {
                        // When the code matches, the table always overwrites the coordinates, with
                        // unparseable text becoming 0. The location text is filled only when the
                        // note has none, so a note without text gets the area's full_name while a
                        // note with its own text keeps it.
                        shippingNoteInfo.setStartLongitude(parseDouble(codeAreaStart.getGis_lng()));
                        shippingNoteInfo.setStartLatitude(parseDouble(codeAreaStart.getGis_lat()));

                        shippingNoteInfo.setStartLocationText(
                                shippingNoteInfo.getStartLocationText() != null && !shippingNoteInfo.getStartLocationText().equals("") ?
                                        shippingNoteInfo.getStartLocationText() : codeAreaStart.getFull_name());
                    }
                    CodeArea codeAreaEnd = CodeAreaUtils.getSingleton().findCodeArea(shippingNoteInfo.getEndCountrySubdivisionCode());
                    if (codeAreaEnd != null) {
                        shippingNoteInfo.setEndLongitude(parseDouble(codeAreaEnd.getGis_lng()));
                        shippingNoteInfo.setEndLatitude(parseDouble(codeAreaEnd.getGis_lat()));
                        shippingNoteInfo.setEndLocationText(
                                shippingNoteInfo.getEndLocationText() != null && !shippingNoteInfo.getEndLocationText().equals("") ?
                                        shippingNoteInfo.getEndLocationText() : codeAreaEnd.getFull_name());
                    }
                }
            }

            // The array holds the same note objects as the list, so changes made in the pause and
            // resume callbacks below reach the objects the caller passed in.
            ShippingNoteInfo[] shippingNoteArray = shippingNoteList.toArray(new ShippingNoteInfo[shippingNoteList.size()]);

            switch (locationType) {
                case 0://开始运输
                    LocationOpenApi.start(
                            context,
                            vehicleNumber,
                            driverName, shippingNoteRemarks,
                            shippingNoteArray,
                            onResultListener);
                    break;
                case 1://完成运输
                    LocationOpenApi.stop(
                            context,
                            vehicleNumber,
                            driverName, shippingNoteRemarks,
                            shippingNoteArray,
                            onResultListener);
                    break;
                case 2://发送位置信息

                    // Send is the only type that hands the caller's listener to the SDK directly,
                    // so the SDK's own result lists, which GpsWorker reads for each note's
                    // interval, arrive unchanged.
                    LocationOpenApi.send(
                            context,
                            vehicleNumber,
                            driverName, shippingNoteRemarks,
                            shippingNoteArray,
                            onSendResultListener);
                    break;
                case 4://恢复运输，以当前位置为起点
                    // Requests a single fix (span 0) in the client's default coordinate type
                    // rather than bd09ll. If the fix is GPS, offline or network, the current
                    // position and address become the start point; otherwise the table values set
                    // above remain. restart is called in every case, so a failed fix does not
                    // block the request. The helper is not kept, and with span 0 it stops itself
                    // after the first callback.
                    new BdLocationUtils().getLocation(new BdLocationUtils.OnReceiveLocationListener() {
                        @Override
                        public void onReceiveLocation(BDLocation location) {
                            if (location.getLocType() == BDLocation.TypeGpsLocation
                                    || location.getLocType() == BDLocation.TypeOffLineLocation
                                    || location.getLocType() == BDLocation.TypeNetWorkLocation) {
                                for (ShippingNoteInfo shippingNoteInfo : shippingNoteArray) {
                                    shippingNoteInfo.setStartLatitude(location.getLatitude());
                                    shippingNoteInfo.setStartLongitude(location.getLongitude());
                                    shippingNoteInfo.setStartLocationText(location.getAddrStr());
                                }
                            }
                            LocationOpenApi.restart(
                                    context,
                                    vehicleNumber,
                                    driverName, shippingNoteRemarks,
                                    shippingNoteArray,
                                    onResultListener);
                        }
                    }, false, 0);

                    break;
                case 3://暂停运输，以当前位置为终点
                    // Mirrors resume: a usable fix replaces the end point and its text, and pause
                    // is called whatever the fix quality.
                    new BdLocationUtils().getLocation(new BdLocationUtils.OnReceiveLocationListener() {
                        @Override
                        public void onReceiveLocation(BDLocation location) {
                            if (location.getLocType() == BDLocation.TypeGpsLocation
                                    || location.getLocType() == BDLocation.TypeOffLineLocation
                                    || location.getLocType() == BDLocation.TypeNetWorkLocation) {
                                for (ShippingNoteInfo shippingNoteInfo : shippingNoteArray) {
                                    shippingNoteInfo.setEndLatitude(location.getLatitude());
                                    shippingNoteInfo.setEndLongitude(location.getLongitude());
                                    shippingNoteInfo.setEndLocationText(location.getAddrStr());
                                }
                            }
                            LocationOpenApi.pause(
                                    context,
                                    vehicleNumber,
                                    driverName, shippingNoteRemarks,
                                    shippingNoteArray,
                                    onResultListener);
                        }
                    }, false, 0);

                    break;
                default:
                    // Goes through the adapter, so it reaches run's wrapper and falls to its
                    // default branch.
                    onResultListener.onFailure(GpsSdk.ERROR_NO_LOCATION_TYPE, GpsSdk.ERROR_NO_LOCATION_TYPE_MSG);
                    break;
            }

        } catch (Exception e) {
            // Reported straight to the caller, bypassing the adapter. If the exception has no
            // message, the text is ERROR_UN_KNOW_MSG followed by "null".
            onSendResultListener.onFailure(GpsSdk.ERROR_UN_KNOW, GpsSdk.ERROR_UN_KNOW_MSG + e.getMessage(), null);
        }
    }

    /**
     * Null or non-numeric text yields 0 instead of throwing, so a bad table entry sends the point
     * 0,0 instead of failing the whole request.
     */
    private static double parseDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Authorises with GpsSdk's credentials and environment and logs the result; the listener may
     * be null. With the switch off, it reports success with null and does not call the SDK.
     */
    public static void auth(Context context, OnResultListener listener) {
        if (!GpsSdk.isOpenLocationOpen) {
            if (listener != null) {
                listener.onSuccess(null);
            }
            return;
        }

        LocationOpenApi.auth(context, GpsSdk.APP_ID, GpsSdk.APP_SECURITY, GpsSdk.ENTERPRISE_SENDER_CODE, GpsSdk.ENVIRONMENT, new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                GpsSdk.log("auth success");
                if (listener != null) {
                    listener.onSuccess(list);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                GpsSdk.log("auth error: errorCode = " + errorCode + " errorMsg = " + errorMsg);
                if (listener != null) {
                    listener.onFailure(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * The outcome is only logged.
     */
    public static void auth(Context context) {
        auth(context, null);
    }

    /**
     * 反射调用 完成单号 ，并清除
     *
     * @param context
     * @param shippingNoteNumber 清除单号
     */
    public static void clearData(Context context, String shippingNoteNumber) {
        // Uses reflection to reach non-public LocationOpenApi methods: it reads the locally stored
        // notes, collects those with a matching number and passes them to both delete methods. A
        // blank number or an empty store leaves deleteList empty, and both deletes still run. Any
        // failure, including NoSuchMethodException, is only logged, so callers carry on as if the
        // clearing had worked.
        try {


            Method methodGet = LocationOpenApi.class.getDeclaredMethod("getShippingNoteList", Context.class);
            methodGet.setAccessible(true);

            // invoke ignores its receiver argument for a static method; if the method were not
            // static, this call would throw and end in the catch.
            List<ShippingNoteInfo> shippingNoteList = (List<ShippingNoteInfo>) methodGet.invoke(LocationOpenApi.class, context);
            List<ShippingNoteInfo> deleteList = new ArrayList<>();
            if (shippingNoteList != null && shippingNoteList.size() > 0 &&
                    shippingNoteNumber != null && !shippingNoteNumber.equals("")) {

                for (ShippingNoteInfo item : shippingNoteList) {
                    // Each stored note's number must be non-null; otherwise equals throws and the
                    // whole clearing is abandoned in the catch.
                    if (item.getShippingNoteNumber().equals(shippingNoteNumber)) {
                        deleteList.add(item);
                    }
                }
            }

            Method methodDel1 = LocationOpenApi.class.getDeclaredMethod("deleteShippingNoteInfo", Context.class, List.class);
            methodDel1.setAccessible(true);
            methodDel1.invoke(LocationOpenApi.class, context, deleteList);

            Method methodDel2 = LocationOpenApi.class.getDeclaredMethod("deleteShippingNotes", Context.class, List.class);
            methodDel2.setAccessible(true);
            methodDel2.invoke(LocationOpenApi.class, context, deleteList);

        } catch (Exception e) {
            GpsSdk.log("stop old error : " + e.getMessage());
        }
    }

}
