/*
 * Lets subclass screens ask for runtime permissions with a single call. checkPermission stores the
 * listener and the rationale, runs the listener at once when every permission is already granted,
 * and otherwise requests only the missing ones. onRequestPermissionsResult then runs the listener
 * if all of them were granted, or shows an alert that leads to the app's settings page. Only the
 * latest call's listener and rationale are kept, so a second call made before the first result
 * replaces them.
 */
package com.telrelor.defangdriver.permission;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.telrelor.defangdriver.util.MobileInfoUtils;
import com.telrelor.defangdriver.util.alert.AlertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：全部授予后回调 superPermission，有被拒绝的就提示去设置中开启
 */
public abstract class PermissionActivity extends AppCompatActivity {

    /**
     * onRequestPermissionsResult uses this code to ignore results from any other request the
     * activity makes.
     */
    private static final int REQUEST_PERMISSION = 1001;

    private CheckPermListener mListener;
    private int mRationale;

    public interface CheckPermListener {
        //权限通过后的操作
        void superPermission();
    }

    /**
     * @param listener  权限全部授予后执行
     * @param rationale 被拒绝时提示的文字
     */
    public void checkPermission(CheckPermListener listener, int rationale, String... permissions) {
        mListener = listener;
        mRationale = rationale;
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.superPermission();
        } else {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        // An empty grantResults array skips the loop and goes straight to the listener call.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                AlertUtil.showPermissionAlert(this, "权限申请", getString(mRationale),
                        () -> MobileInfoUtils.gotoAppDetailIntent(this));
                return;
            }
        }
        mListener.superPermission();
    }
}
