// Stand-in for the national freight platform's location SDK (no platform here); see the README's stubs/ table.
package com.hdgq.locationlib;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the national freight platform location SDK (com.hdgq.locationlib.LocationOpenApi).
 * The platform cannot be reached, so the SDK's side is kept on the device: auth succeeds once init
 * has run and every auth value is given; start records the shipping notes as in transport, pause
 * and restart mark them, send answers for notes in transport, stop removes them. Each answer comes
 * synchronously through the listener with the recorded notes, which carry the interval at which
 * positions are to be sent. The note details and the list of notes in transport are kept apart in
 * SharedPreferences, so they outlast a restart; the authorisation lasts for the process.
 */
public class LocationOpenApi {

    private static final String PREFS = "locationlib_shipping_notes";
    private static final String KEY_NOTE_INFO = "shipping_note_info";
    private static final String KEY_NOTES = "shipping_notes";
    private static final String KEY_PAUSED = "paused_shipping_notes";

    /** Interval in milliseconds between position sends that the platform hands out per note. */
    private static final long SEND_INTERVAL = 5 * 60 * 1000L;

    private static final String CODE_NOT_INIT = "100001";
    private static final String CODE_AUTH_PARAMS = "100002";
    private static final String CODE_NOTES_INVALID = "100003";
    private static final String CODE_NOT_STARTED = "100004";
    /** Not authorised (or authorisation lost): authorise again, then retry. */
    private static final String CODE_NOT_AUTHED = "888888";
    /** The note is paused: restart it, then retry. */
    private static final String CODE_PAUSED = "888884";

    private static final int START = 0;
    private static final int STOP = 1;
    private static final int SEND = 2;
    private static final int PAUSE = 3;
    private static final int RESTART = 4;

    private static final Gson GSON = new Gson();

    private static Application application;
    private static boolean authed;

    public static void init(Application app) {
        application = app;
    }

    public static void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                            String environment, OnResultListener listener) {
        if (application == null) {
            listener.onFailure(CODE_NOT_INIT, "SDK未初始化");
            return;
        }
        if (isEmpty(appId) || isEmpty(appSecurity) || isEmpty(enterpriseSenderCode) || isEmpty(environment)) {
            listener.onFailure(CODE_AUTH_PARAMS, "授权参数不能为空");
            return;
        }
        authed = true;
        listener.onSuccess(getShippingNoteList(context));
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        operate(context, START, shippingNoteInfos, wrap(listener));
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        operate(context, STOP, shippingNoteInfos, wrap(listener));
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] shippingNoteInfos, OnSendResultListener listener) {
        operate(context, SEND, shippingNoteInfos, listener);
    }

    public static void pause(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        operate(context, PAUSE, shippingNoteInfos, wrap(listener));
    }

    public static void restart(Context context, String vehicleNumber, String driverName, String remark,
                               ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        operate(context, RESTART, shippingNoteInfos, wrap(listener));
    }

    private static OnSendResultListener wrap(final OnResultListener listener) {
        return new OnSendResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                listener.onSuccess(list);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, List<ShippingNoteInfo> list) {
                listener.onFailure(errorCode, errorMsg);
            }
        };
    }

    private static void operate(Context context, int type, ShippingNoteInfo[] notes, OnSendResultListener listener) {
        if (application == null) {
            listener.onFailure(CODE_NOT_INIT, "SDK未初始化", null);
            return;
        }
        if (!authed) {
            listener.onFailure(CODE_NOT_AUTHED, "未授权，请先授权", null);
            return;
        }
        if (notes == null || notes.length == 0) {
            listener.onFailure(CODE_NOTES_INVALID, "运单不能为空", null);
            return;
        }
        for (ShippingNoteInfo note : notes) {
            if (note == null || isEmpty(note.getShippingNoteNumber())) {
                listener.onFailure(CODE_NOTES_INVALID, "运单号不能为空", null);
                return;
            }
        }

        SharedPreferences prefs = prefs(context);
        Map<String, ShippingNoteInfo> infos = readInfos(prefs);
        Set<String> running = new HashSet<>(prefs.getStringSet(KEY_NOTES, new HashSet<String>()));
        Set<String> paused = new HashSet<>(prefs.getStringSet(KEY_PAUSED, new HashSet<String>()));

        List<ShippingNoteInfo> noteList = new ArrayList<>();
        for (ShippingNoteInfo note : notes) {
            String number = note.getShippingNoteNumber();
            if (type != START && !running.contains(number)) {
                listener.onFailure(CODE_NOT_STARTED, "运单" + number + "未开始运输", null);
                return;
            }
            if (type == SEND && paused.contains(number)) {
                List<ShippingNoteInfo> pausedNotes = new ArrayList<>();
                pausedNotes.add(infos.get(number));
                listener.onFailure(CODE_PAUSED, "运单" + number + "已暂停运输", pausedNotes);
                return;
            }
        }

        for (ShippingNoteInfo note : notes) {
            String number = note.getShippingNoteNumber();
            if (type == SEND || type == STOP) {
                noteList.add(infos.get(number));
                continue;
            }
            // Start records the note as given; pause and restart take the end or start point the
            // caller has just set on it.
            ShippingNoteInfo recorded = GSON.fromJson(GSON.toJson(note), ShippingNoteInfo.class);
            recorded.setInterval(SEND_INTERVAL);
            infos.put(number, recorded);
            running.add(number);
            if (type == PAUSE) {
                paused.add(number);
            } else {
                paused.remove(number);
            }
            noteList.add(recorded);
        }

        if (type == STOP) {
            deleteShippingNoteInfo(context, noteList);
            deleteShippingNotes(context, noteList);
        } else if (type != SEND) {
            prefs.edit()
                    .putString(KEY_NOTE_INFO, GSON.toJson(infos))
                    .putStringSet(KEY_NOTES, running)
                    .putStringSet(KEY_PAUSED, paused)
                    .apply();
        }
        listener.onSuccess(noteList);
    }

    /**
     * The notes in transport, with their recorded details.
     */
    private static List<ShippingNoteInfo> getShippingNoteList(Context context) {
        SharedPreferences prefs = prefs(context);
        Map<String, ShippingNoteInfo> infos = readInfos(prefs);
        Set<String> running = prefs.getStringSet(KEY_NOTES, new HashSet<String>());
        List<ShippingNoteInfo> list = new ArrayList<>();
        for (ShippingNoteInfo info : infos.values()) {
            if (running.contains(info.getShippingNoteNumber())) {
                list.add(info);
            }
        }
        return list;
    }

    /**
     * Drops the recorded details of the given notes.
     */
    private static void deleteShippingNoteInfo(Context context, List<ShippingNoteInfo> notes) {
        SharedPreferences prefs = prefs(context);
        Map<String, ShippingNoteInfo> infos = readInfos(prefs);
        for (ShippingNoteInfo note : notes) {
            infos.remove(note.getShippingNoteNumber());
        }
        prefs.edit().putString(KEY_NOTE_INFO, GSON.toJson(infos)).apply();
    }

    /**
     * Takes the given notes off the list of notes in transport.
     */
    private static void deleteShippingNotes(Context context, List<ShippingNoteInfo> notes) {
        SharedPreferences prefs = prefs(context);
        Set<String> running = new HashSet<>(prefs.getStringSet(KEY_NOTES, new HashSet<String>()));
        Set<String> paused = new HashSet<>(prefs.getStringSet(KEY_PAUSED, new HashSet<String>()));
        for (ShippingNoteInfo note : notes) {
            running.remove(note.getShippingNoteNumber());
            paused.remove(note.getShippingNoteNumber());
        }
        prefs.edit().putStringSet(KEY_NOTES, running).putStringSet(KEY_PAUSED, paused).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static Map<String, ShippingNoteInfo> readInfos(SharedPreferences prefs) {
        return GSON.fromJson(prefs.getString(KEY_NOTE_INFO, "{}"),
                new TypeToken<LinkedHashMap<String, ShippingNoteInfo>>() {
                }.getType());
    }

    private static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
