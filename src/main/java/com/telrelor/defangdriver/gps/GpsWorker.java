/*
 * Runs background position reporting for one shipping note. startGpsWork records the context and
 * note number and authorises; the auth success list goes to updateDelayMillis, which finds the
 * tracked note and enqueues a delayed worker. Each worker sends the position as type 2 through
 * GpsSdkUtils.run and passes the success or failure list back to updateDelayMillis, which
 * schedules the next run from the note's interval or ends the chain when the note is missing.
 */
package com.telrelor.defangdriver.gps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One-shot WorkManager job that sends the position of a single shipping note and schedules its own
 * next run from the note's interval. This builds a chain rather than a periodic request. State is
 * static, so one note is tracked per process, and starting a different number cancels the current
 * one's chain and replaces it.
 */
public class GpsWorker extends ListenableWorker {

    private static final String TAG = "GpsWorker";
    /**
     * Set by startGpsWork and read by workers and updateDelayMillis. While it is null, stopGpsWork
     * does nothing and every worker fails.
     */
    private static Context mContext;
    public static final String WORK_GPS_TAG = "gpsSdkTag"; //后台上报 标示
    /**
     * Completed from the send callback; WorkManager treats the run as finished only once this
     * future is set.
     */
    private SettableFuture<ListenableWorker.Result> mFuture;
    /**
     * Replaced from each result list, so the next worker sends the note object that the SDK
     * returned most recently.
     */
    private static ShippingNoteInfo shippingNote;
    /**
     * Empty means no note is tracked; stopGpsWork and an auth failure both reset it to empty.
     */
    private static String mShippingNoteNumber = "";

    public GpsWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        mFuture = SettableFuture.create();

        // Static state does not outlive the process, so a worker that finds no context fails. In
        // that case the stopGpsWork call has no effect, because it acts only when a context is
        // set.
        if (!GpsSdk.isOpenLocationOpen || mContext == null) {
            GpsSdk.log("onFailure mContext cant is null or isOpenLocationOpen is close");
            stopGpsWork();
            mFuture.set(Result.failure());
            return mFuture;
        }

        // 2：发送位置信息
        GpsSdkUtils.run(mContext, 2, shippingNote, GpsSdk.DEFAULT_REMARK, new OnSendResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                updateDelayMillis(list);
                mFuture.set(Result.success());
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, List<ShippingNoteInfo> list) {
                GpsSdk.log("send  error = " + errorCode + " errorMsg=" + errorMsg);
                // A failure still reschedules when the SDK's failure list contains the note. A
                // null list, as from run's recovery or ERROR_UN_KNOW paths, stops the chain
                // instead.
                updateDelayMillis(list);
                mFuture.set(Result.failure());
            }
        });
        return mFuture;
    }

    /**
     * 构建延时后台工作任务
     *
     * @param context
     * @param delayMillis 延时（毫秒）
     */
    public static void doWorks(Context context, long delayMillis) {
        // Each call creates a new independent request tagged WORK_GPS_TAG, which is the tag
        // stopGpsWork cancels by. The interval is treated as milliseconds, so a value of 60000
        // makes the next send one minute later.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(GpsWorker.class)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .addTag(WORK_GPS_TAG)
                .build();

        WorkManager.getInstance().enqueue(request);
    }

    /**
     * start 开开始后台上报
     *
     * @param context
     * @param shippingNoteNumber 单号
     */
    public static void startGpsWork(Context context, String shippingNoteNumber) {
        if (!GpsSdk.isOpenLocationOpen) {
            Log.e(TAG, "start error : isOpenLocationOpen is close");
            return;
        }

        // Stored before the number check, so even a rejected call lets stopGpsWork act afterwards.
        mContext = context;

        if (shippingNoteNumber == null || shippingNoteNumber.equals("")) {
            Log.e(TAG, "start error : shippingNoteNumber cant is null");
            return;
        }

        // A number equal to the tracked one is ignored, including while its auth is still pending.
        // A different number cancels all tagged work first and then becomes the tracked number.
        if (!mShippingNoteNumber.equals("") && mShippingNoteNumber.equals(shippingNoteNumber)) {
            Log.e(TAG, "start error : shippingNoteNumber work is running");
            return;
        }
        //覆盖单号
        stopGpsWork();
        mShippingNoteNumber = shippingNoteNumber;

        //授权 ->update data -> send location
        GpsSdkUtils.auth(mContext, new OnResultListener() {

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                GpsSdk.log("onFailure auth error: errorCode = " + errorCode + " errorMsg = " + errorMsg);
                // Clearing the number lets a later call for the same note try authorising again.
                mShippingNoteNumber = "";
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                // The auth success list serves as the current note set: the first worker is
                // scheduled from the tracked note's interval, and nothing starts if the note is
                // absent.
                updateDelayMillis(list);
            }
        });
    }

    /**
     * 停止后台上传服务
     */
    public static void stopGpsWork() {
        // Cancels every job carrying the tag, whichever note it serves, and forgets the tracked
        // number. It acts only once a context has been set.
        if (mContext != null) {
            WorkManager.getInstance().cancelAllWorkByTag(WORK_GPS_TAG);
            mShippingNoteNumber = "";
            Log.e(TAG, "stop work success");
        }
    }

    /**
     * 更新延时并安排下一次上报
     *
     * @param list
     */
    private static void updateDelayMillis(List<ShippingNoteInfo> list) {
        if (mContext == null) {
            GpsSdk.log("onFailure mContext cant is null");
            stopGpsWork();
            return;
        }

        // A null or empty list ends reporting for the tracked note.
        if (list == null || list.isEmpty()) {
            GpsSdk.log("onFailure list is null");
            stopGpsWork();
            return;
        }

        // Cleared first so that a note missing from this list is never sent from an older copy.
        shippingNote = null;
        for (ShippingNoteInfo item : list) {
            if (item.getShippingNoteNumber().equals(mShippingNoteNumber)) {
                shippingNote = item;
                break;
            }
        }

        if (shippingNote != null) {
            GpsSdk.log("update or start success , do work : " + shippingNote.getInterval());
            doWorks(mContext, shippingNote.getInterval());
        } else {
            //当前没有开始任务
            stopGpsWork();

            GpsSdk.log("update or start error : shippingNoteNumber is null");
        }
    }

}
