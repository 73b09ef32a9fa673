/*
 * Resets a forgotten password in two requests: requestCaptcha sends the phone number to get a
 * verification code, and submitRequest sends the phone, the code and the new password, then closes
 * the screen on success. onViewClicked checks the phone number for both buttons before
 * dispatching, and checks the other inputs only for the reset. After a code is sent, a 60-second
 * CountDownTimer keeps the code button disabled. Both requests share the FORGET_PWD tag, so
 * onDestroy cancels any that are still running.
 */
package com.telrelor.defangdriver.ui.activity.base;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseAutoKeyBoardActivity;
import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.BeanCallBack;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.URLs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 忘记密码：手机号获取验证码后设置新密码，成功后回到登录页
 */
public class ForgetPwdActivity extends BaseAutoKeyBoardActivity {
    @BindView(R.id.etPhoneNumber)
    EditText etPhoneNumber;
    @BindView(R.id.etCaptchaCode)
    EditText etCaptchaCode;
    @BindView(R.id.btnGetCaptcha)
    Button btnGetCaptcha;
    @BindView(R.id.etNewResetPwd)
    EditText etNewResetPwd;

    /**
     * Started only after a code is sent; onTick shows whole seconds left, so 59500 ms shows as
     * 59s, and onFinish enables the button again and restores its text and background.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        //倒计时60秒，每1秒更新一次
        @Override
        public void onTick(long millisUntilFinished) {
            btnGetCaptcha.setText(TextUtils.concat(String.valueOf(millisUntilFinished / 1000), "s"));
        }

        @Override
        public void onFinish() {
            btnGetCaptcha.setText("获取验证码");
            btnGetCaptcha.setEnabled(true);
            btnGetCaptcha.setBackground(getResources().getDrawable(R.drawable.btn_verify_normal));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initView() {
        setToolbarTitle("忘记密码");
    }

    /**
     * filterViewByIds and hideSoftByEditViewIds list the same three inputs, once as views and once
     * as ids, so adding an input means updating both.
     */
    @Override
    public View[] filterViewByIds() {
        return new View[]{etPhoneNumber, etCaptchaCode, etNewResetPwd};
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.etPhoneNumber, R.id.etCaptchaCode, R.id.etNewResetPwd};
    }

    /**
     * Inputs are trimmed, so surrounding spaces never count toward the length checks or reach the
     * server.
     */
    private String getPhone() {
        return etPhoneNumber.getText().toString().trim();
    }

    private String getCaptcha() {
        return etCaptchaCode.getText().toString().trim();
    }

    private String getPassword() {
        return etNewResetPwd.getText().toString().trim();
    }

    public void onViewClicked(View view) {
        // The phone checks run first for both buttons, so an empty or badly formed number blocks
        // sending a code as well as resetting the password.
        if (AppUtil.isEmpty(getPhone())) {
            showToast("请输入手机号");
            return;
        }

        if (!AppUtil.isMobileNO(getPhone())) {
            showToast("手机号格式不正确");
            return;
        }

        switch (view.getId()) {
            case R.id.btnGetCaptcha:
                //获取验证码
                requestCaptcha();
                break;
            case R.id.btnEnsure:
                //重置密码
                if (AppUtil.isEmpty(getCaptcha())) {
                    showToast("请输入验证码");
                    return;
                }

                // Only a minimum length of 6 is enforced; a longer code passes, and its content is
                // left for the server to judge.
                if (getCaptcha().length() < 6) {
                    showToast("请输入正确的验证码");
                    return;
                }

                if (AppUtil.isEmpty(getPassword())) {
                    showToast("请设置新密码");
                    return;
                }

                // Length is counted after trimming, so " 12345 " counts as 5 characters and is
                // rejected.
                if (getPassword().length() < 6) {
                    showToast("密码不能小于6位");
                    return;
                }

                submitRequest();
                break;
        }
    }

    /**
     * 请求验证码
     */
    private void requestCaptcha() {
        // The dialog is dismissed in both callbacks, so each way out of the request closes it.
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("phoneNo", getPhone());

        // The body is a single form field, data, that holds the map as JSON with the number under
        // phoneNo.
        OkHttpUtils.post()
                .url(URLs.GET_CAPTCHA)
                .tag(Constant.FORGET_PWD)
                .addParams("data", new Gson().toJson(map))
                .build()
                .execute(new BeanCallBack<BaseBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast(AppUtil.getException(e.toString()));
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        loadingDialog.dismiss();
                        // The button is disabled and greyed out only after the server accepts the
                        // request, so a failed send leaves it usable for another try.
                        if (response.getStatus().equals(Constant.SUCCESS_CODE)) {
                            showToast("验证码获取成功");
                            timer.start();
                            btnGetCaptcha.setEnabled(false);
                            btnGetCaptcha.setBackground(getResources().getDrawable(R.drawable.btn_verify_gray));
                        } else {
                            showToast(response.getResInfo());
                        }
                    }
                });
    }

    /**
     * 提交新密码
     */
    private void submitRequest() {
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("phoneNo", getPhone());
        map.put("verifyCode", getCaptcha());
        // The password goes through AppUtil.getRandPwd before sending, while the phone number and
        // the code are sent as typed.
        map.put("password", AppUtil.getRandPwd(getPassword()));

        OkHttpUtils.post()
                .url(URLs.SAVE_UPDAGE_PWD)
                .tag(Constant.FORGET_PWD)
                .addParams("data", new Gson().toJson(map))
                .build()
                .execute(new BeanCallBack<BaseBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast(AppUtil.getException(e.toString()));
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        loadingDialog.dismiss();
                        // finish runs only on success, so after a failure the filled-in form stays
                        // for another try.
                        if (response.getStatus().equals(Constant.SUCCESS_CODE)) {
                            showToast("密码重置成功，请重新登录");
                            finish();
                        } else {
                            showToast(response.getResInfo());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag reaches both requests, because each was built with the FORGET_PWD tag.
        OkHttpUtils.getInstance().cancelTag(Constant.FORGET_PWD);
    }
}
