/*
 * Keeps a looping media player running for as long as the service lives. onCreate builds the
 * player from a raw resource and turns looping on, and each start command begins playback on a new
 * thread. onDestroy stops and releases the player, then asks for the service to be started again.
 */
package com.telrelor.defangdriver.service.keep;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.util.LogUtil;

/**
 * 播放音乐
 */
public class PlayerMusicService extends Service {
    
    private static final String TAG = "PlayerMusicService";
    
    private MediaPlayer mMediaPlayer;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.e("myLog", "启动音乐服务: ");
        //此处循环播放无声音乐
        mMediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.no_sound);
        // With looping on, one start call plays indefinitely, so later start commands only call
        // start on a player that is already playing.
        mMediaPlayer.setLooping(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //启动一个新线程来播放
        new Thread(new Runnable() {
            @Override
            public void run() {
                startPlayMusic();
            }
        }).start();
        //让服务始终处于运行状态
        return START_STICKY;
    }

    private void startPlayMusic() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    private void stopPlayMusic() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            // Once released, this player instance can no longer be started, so only a new onCreate
            // can bring playback back.
            mMediaPlayer.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlayMusic();
        LogUtil.e("myLog", "停止音乐服务: ");
        // Starting the service right after teardown creates a fresh instance, and its onCreate
        // builds a new player.
        startService(new Intent(getApplicationContext(), PlayerMusicService.class));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
