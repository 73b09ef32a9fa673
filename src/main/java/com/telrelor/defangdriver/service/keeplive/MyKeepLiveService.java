/*
 * Implements the KeepLiveService callbacks, using the context given to the constructor for every
 * start call. onWorking starts DownloadService only when ServiceAliveUtils reports it as not
 * running. It then starts GuardService, StepService and PlayerMusicService on every call. onStop
 * only logs.
 */
package com.telrelor.defangdriver.service.keeplive;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.fanjun.keeplive.config.KeepLiveService;
import com.telrelor.defangdriver.service.keep.DownloadService;
import com.telrelor.defangdriver.service.keep.GuardService;
import com.telrelor.defangdriver.service.keep.PlayerMusicService;
import com.telrelor.defangdriver.service.keep.ServiceAliveUtils;
import com.telrelor.defangdriver.service.keep.StepService;
import com.telrelor.defangdriver.util.LogUtil;

/**
 * 启动DownloadService
 */
public class MyKeepLiveService implements KeepLiveService {

    private Context context;

    public MyKeepLiveService(Context context) {
        this.context = context;
    }

    @Override
    public void onWorking() {

        boolean isWork = ServiceAliveUtils.isServiceAlive();
        LogUtil.e("myLog", "download service是否启动: " + isWork);
        if (!isWork) {
            // On Android 8.0 and above, services started with startForegroundService must each
            // call startForeground soon after starting, as StepService does in onStartCommand.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent(context, DownloadService.class));
            } else {
                context.startService(new Intent(context, DownloadService.class));
            }
        }
        // 双守护服务互相绑定，并在DownloadService未存活时拉起它；无声音乐保持进程活跃
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context, GuardService.class));
            context.startForegroundService(new Intent(context, StepService.class));
        } else {
            context.startService(new Intent(context, GuardService.class));
            context.startService(new Intent(context, StepService.class));
        }
        // PlayerMusicService uses plain startService on every API level. Starting a service that
        // is already running only delivers another onStartCommand, so repeated onWorking calls do
        // not create extra instances.
        context.startService(new Intent(context, PlayerMusicService.class));
    }

    @Override
    public void onStop() {

        LogUtil.e("myLog", "download service: onStop");
    }
}
