/*
 * Runs the first step of driver sign-up. When the screen opens it fetches a support phone number;
 * it then sends a verification code to the entered mobile and finally submits the mobile, the code
 * and the password. All three requests share the REGISTER_TAG tag, so onDestroy can cancel any
 * that are still running, and each one shows the inherited loadingDialog until its callback runs.
 * After a code is sent, a 60-second countdown keeps the code button disabled. After a successful
 * registration, the returned identity, the token and the password value are stored in SPUtils, and
 * the user moves on to RegisterInfoActivity.
 */
package com.telrelor.defangdriver.ui.activity.register;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseAutoKeyBoardActivity;
import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.BeanCallBack;
import com.telrelor.defangdriver.bean.Register;
import com.telrelor.defangdriver.ui.activity.user.UserContractActivity;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.JsonUtils;
import com.telrelor.defangdriver.util.URLs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class RegisterActivity extends BaseAutoKeyBoardActivity {
    @BindView(R.id.etRegPhoneNum)
    EditText etRegPhoneNum;
    @BindView(R.id.btnGetVerifyCode)
    Button btnGetVerifyCode;
    @BindView(R.id.etVerifyCode)
    EditText etVerifyCode;
    @BindView(R.id.etSetPwd)
    EditText etSetPwd;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.tvUserContract)
    TextView tvUserContract;
    @BindView(R.id.btnRegNext)
    Button btnRegNext;
    @BindView(R.id.tvCustomerLine)
    TextView tvCustomerLine;

    /**
     * Created once with the activity and started only after a code is sent. Each tick shows whole
     * seconds by integer division. Example: 42,300 ms left gives 42300/1000 = 42, shown as "42s".
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        //倒计时60秒，每1秒更新一次
        @Override
        public void onTick(long l) {
            btnGetVerifyCode.setText(TextUtils.concat(String.valueOf(l / 1000), "s"));
        }

        @Override
        public void onFinish() {
            // Restores the label, the enabled state and the normal background that
            // requestVerifyCode changed on success.
            btnGetVerifyCode.setText("获取验证码");
            btnGetVerifyCode.setEnabled(true);
            btnGetVerifyCode.setBackground(getResources().getDrawable(R.drawable.btn_verify_normal));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        setToolbarTitle("运力注册");
        getCustomerLine();
    }

    /**
     * 获取客服热线
     */
    private void getCustomerLine() {
        loadingDialog.show();
        // This request sends an empty data value.
        String res = "";

        OkHttpUtils.post()
                .url(URLs.GET_CUSTOMER_LINE)
                .tag("REGISTER_TAG")
                .addParams("data", res)
                .build()
                .execute(new BeanCallBack<BaseBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        AppUtil.getException(e.toString());
                        loadingDialog.dismiss();
                        // On failure the label shows only its prefix, with no number after it.
                        tvCustomerLine.setText("联系电话：");
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        loadingDialog.dismiss();
                        if (response.getStatus().equals(Constant.SUCCESS_CODE)) {
                            // param is turned into text and read back as a JSON string. Example: a
                            // null param becomes "null", Gson reads that as null, and
                            // convertNullToStr then leaves only the prefix.
                            String phone = new Gson().fromJson(String.valueOf(response.getParam()), String.class);
                            tvCustomerLine.setText("联系电话：" + AppUtil.convertNullToStr(phone, ""));
                        } else {
                            showToast(response.getResInfo());
                        }
                    }
                });
    }

    @Override
    public View[] filterViewByIds() {
        // Lists the three input fields as views, and hideSoftByEditViewIds must name the same
        // fields by id.
        return new View[]{etRegPhoneNum, etVerifyCode, etSetPwd};
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.etRegPhoneNum, R.id.etVerifyCode, R.id.etSetPwd};
    }

    /**
     * 获取手机号
     */
    private String getAccout() {
        // Trimmed, so spaces around the input are ignored both in the checks and in the request.
        return etRegPhoneNum.getText().toString().trim();
    }

    /**
     * 获取验证码
     */
    private String getVerifyCode() {
        return etVerifyCode.getText().toString().trim();
    }

    /**
     * 获取密码
     */
    private String getPassword() {
        return etSetPwd.getText().toString().trim();
    }

    @OnClick({R.id.btnGetVerifyCode, R.id.tvUserContract, R.id.btnRegNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnGetVerifyCode:
                //获取验证码
                if (AppUtil.isEmpty(getAccout())) {
                    showToast("请输入手机号");
                    return;
                }

                if (!AppUtil.isMobileNO(getAccout())) {
                    showToast("手机号格式不正确");
                    return;
                }

                requestVerifyCode();
                break;
            case R.id.tvUserContract:
                //用户协议
                startActivity(new Intent(this, UserContractActivity.class));
                break;
            case R.id.btnRegNext:
                //完成注册
                if (AppUtil.isEmpty(getAccout())) {
                    showToast("请输入手机号");
                    return;
                }

                if (!AppUtil.isMobileNO(getAccout())) {
                    showToast("手机号格式不正确");
                    return;
                }

                if (AppUtil.isEmpty(getVerifyCode())) {
                    showToast("请输入验证码");
                    return;
                }

                if (getVerifyCode().length() < 6) {
                    showToast("请输入正确的验证码");
                    return;
                }

                if (AppUtil.isEmpty(getPassword())) {
                    showToast("请设置密码");
                    return;
                }

                if (getPassword().length() < 6) {
                    showToast("密码不能小于6位");
                    return;
                }

                // Agreement to the user contract is checked last, after every input field is
                // valid.
                if (!checkBox.isChecked()) {
                    showToast("请勾选我已阅读《用户协议》！");
                    return;
                }

                submitRequest();
                break;
        }
    }

    /**
     * 请求验证码
     */
    private void requestVerifyCode() {
        // The button stays enabled while this request runs, so a second tap can send another
        // request before the first one returns.
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("phoneNo", getAccout());
        String res = new Gson().toJson(map);

        OkHttpUtils.post()
                .url(URLs.GET_VERIFY_CODE)
                .tag("REGISTER_TAG")
                .addParams("data", res)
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
                        if (response.getStatus().equals(Constant.SUCCESS_CODE)) {
                            showToast("验证码获取成功");
                            // The countdown, the disabled state and the gray background all start
                            // together, and onFinish undoes all three.
                            timer.start();
                            btnGetVerifyCode.setEnabled(false);
                            btnGetVerifyCode.setBackground(getResources().getDrawable(R.drawable.btn_verify_gray));
                        } else {
                            showToast(response.getResInfo());
                        }
                    }
                });
    }

    /**
     * 提交注册信息
     */
    private void submitRequest() {
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("phoneNo", getAccout());
        map.put("verifyCode", getVerifyCode());
        // The password is sent through AppUtil.getRandPwd, not as typed. The same transform is
        // stored as APP_PASSWORD on success, and AwaitingActivity sends that value back when it
        // logs in again.
        map.put("password", AppUtil.getRandPwd(getPassword()));
        String res = new Gson().toJson(map);

        OkHttpUtils.post()
                .url(URLs.SAVE_REGISTER)
                .tag("REGISTER_TAG")
                .addParams("data", res)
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
                        if (response.getStatus().equals(Constant.SUCCESS_CODE)) {
                            Register register = (Register) JsonUtils.transformToBean(response.getParam(), Register.class);
                            // If the parsed body is null, nothing is saved and no message or
                            // navigation follows, though the dialog is already dismissed.
                            if (register != null) {
                                //用户编号
                                SPUtils.getInstance().put("USER_ID", register.getUserId());
                                //用户名称
                                SPUtils.getInstance().put("USER_NAME", register.getUserName());
                                //手机号码
                                SPUtils.getInstance().put("LINK_MOBILE", register.getLinkMobile());
                                //注册完成后保存登录密码
                                SPUtils.getInstance().put("APP_PASSWORD",
                                        AppUtil.getRandPwd(getPassword()));
                                //TOKEN
                                SPUtils.getInstance().put("TOKEN", register.getToken());
                                showToast("注册成功，请完善信息");
                                // finish runs before the next screen starts, which removes this
                                // screen from the back stack.
                                finish();
                                startActivity(new Intent(RegisterActivity.this, RegisterInfoActivity.class));
                            }
                        } else {
                            showToast(response.getResInfo());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it cannot update the button after destruction, and drops any
        // requests still pending under the shared tag.
        timer.cancel();
        OkHttpUtils.getInstance().cancelTag("REGISTER_TAG");
    }

}
