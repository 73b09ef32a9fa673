/*
 * Runs as a scheduled job that restarts DownloadService when ServiceAliveUtils reports it is not
 * running, then ends at once by returning false.
 */
package com.telrelor.defangdriver.service.keep;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.telrelor.defangdriver.util.LogUtil;

/**
 * DownloadService 定时检查的任务：DownloadService 没有运行时重新启动它
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ScheduleService extends JobService {

    private static final String TAG = "ScheduleService_LOG";

    @Override
    public boolean onStartJob(JobParameters params) {
        boolean isWork = ServiceAliveUtils.isServiceAlive();
        LogUtil.e(TAG, "download service是否启动: " + isWork);
        if (!isWork) {
            // From Android 8 on, services cannot simply be started from the background, so
            // startForegroundService is used, and the started service must then call
            // startForeground soon after.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(new Intent(this, DownloadService.class));
            } else {
                startService(new Intent(this, DownloadService.class));
            }
        }
        // 检查已做完，任务结束
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
