/*
 * Splash screen that waits Constant.WELCOME_COUNT_TIME milliseconds, then picks the next screen
 * from stored preferences and finishes itself. The timer starts in initView, and its onFinish
 * calls isLogin.
 */
package com.telrelor.defangdriver.ui.activity.base;

import android.content.Intent;
import android.os.CountDownTimer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.ui.activity.register.AwaitingActivity;
import com.telrelor.defangdriver.ui.activity.register.RegisterInfoActivity;
import com.telrelor.defangdriver.util.Constant;

public class WelcomeActivity extends BaseActivity {

    /**
     * Ticks once a second, but only onFinish does anything.
     */
    private CountDownTimer timer = new CountDownTimer(Constant.WELCOME_COUNT_TIME, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            isLogin();
        }
    };

    @Override
    protected int getLayoutId() {
        // Full-screen mode is switched on as a side effect of supplying the layout id.
        ScreenUtils.setFullScreen(this);
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView() {
        timer.start();
    }


    /**
     * Only a stored "is_login" of true gets past the login screen. "REG_STATUS" then selects the
     * screen, and a missing or unlisted status falls back to LoginActivity.
     */
    private void isLogin() {
        Intent intent = new Intent();
        if (SPUtils.getInstance().getBoolean("is_login", false)) {
            String status = SPUtils.getInstance().getString("REG_STATUS");
            if ("0".equals(status)) {   //待注册
                intent.setClass(this, RegisterInfoActivity.class);
            } else if ("10".equals(status) || "20".equals(status)) { //待审核
                intent.setClass(this, AwaitingActivity.class);
            } else if ("30".equals(status)) { //注册成功
                intent.setClass(this, HomeActivity.class);
            } else {
                intent.setClass(this, LoginActivity.class);
            }
        } else {
            intent.setClass(this, LoginActivity.class);
        }
        startActivity(intent);
        // Finishing removes the splash, so pressing back from the next screen does not return to
        // it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // leaving the splash early stops the routing
        timer.cancel();
    }

}
