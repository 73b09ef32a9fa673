/*
 * Validates a phone number and password, posts them as one JSON "data" parameter to the login URL,
 * and on a success status caches the returned user fields through SPUtils before routing the view
 * by registration status. The view reference is the only state. onDestroy nulls it and cancels the
 * request tagged "loginTag", so both network callbacks test it before touching the view. A
 * validation failure reports to the view and returns before any progress is shown.
 */
package com.telrelor.defangdriver.ui.p;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.telrelor.defangdriver.base.BeanCallBack;
import com.telrelor.defangdriver.bean.Login;
import com.telrelor.defangdriver.bean.LoginBean;
import com.telrelor.defangdriver.ui.contract.LoginView;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.JsonUtils;
import com.telrelor.defangdriver.util.URLs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class LoginPresenter implements LoginView.Presenter {

    /**
     * Target of every view callback; set to null by onDestroy, which is why each async callback
     * checks it first.
     */
    private LoginView.Result loginView;

    public LoginPresenter(LoginView.Result loginView) {
        this.loginView = loginView;
    }

    @Override
    public void login(final String phoneNo, final String password) {
        // After onDestroy a login call does nothing at all.
        if (loginView == null) return;
        if (TextUtils.isEmpty(phoneNo)) {
            loginView.usernameEmpty();
            return;
        }

        if (TextUtils.isEmpty(password)) {
            loginView.passwordEmpty();
            return;
        }
        // The format check runs only after both fields are known to be non-empty, so an empty
        // phone reports usernameEmpty rather than a format error.
        if(!AppUtil.isMobileNO(phoneNo)){
            loginView.setUsernameError();
            return;
        }

        loginView.showProgress();
        Map<String,String> param=new HashMap<>();
        param.put("userName",phoneNo);
        // The password goes out only after passing through AppUtil.getRandPwd; the same
        // transformed value is what is cached under APP_PASSWORD on success.
        param.put("password", AppUtil.getRandPwd(password));

        Gson gson=new Gson();
        String data=gson.toJson(param);
        // The tag links this call to the cancelTag in onDestroy.
        OkHttpUtils.post().url(URLs.LOGIN).tag("loginTag")
                .addParams("data",data)
                .build().execute(new BeanCallBack<LoginBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loginView == null) return;
                // Here hideProgress runs after onFailed, the reverse of the order in onResponse.
                loginView.onFailed(AppUtil.getException(e.toString()));
                loginView.hideProgress();
            }

            @Override
            public void onResponse(LoginBean response, int id) {
                if (loginView == null) return;
                loginView.hideProgress();
                // Any status other than the success code shows the server's resInfo instead of
                // logging in.
                if (response.getStatus().equals(Constant.SUCCESS_CODE)){
                    // The param string is parsed into Login for the individual fields, and the
                    // same raw string is also stored whole under USER_PARAM.
                    Login param= (Login) JsonUtils.transformToBean(response.getParam(), Login.class);
                    // A null regStatus becomes "", so the equals checks below never see null and
                    // REG_STATUS is never cached as null.
                    String regStatus = AppUtil.convertNullToStr(param.getRegStatus(),"");

                    SPUtils.getInstance().put("USER_PARAM",response.getParam());
                    SPUtils.getInstance().put("is_login",true);
                    SPUtils.getInstance().put("USER_ID",param.getUserId());
                    SPUtils.getInstance().put("USER_NAME",param.getUserName());
                    SPUtils.getInstance().put("LINK_MOBILE",param.getLinkMobile());
                    SPUtils.getInstance().put("ACCOUNT_ID",param.getAccountId());
                    SPUtils.getInstance().put("APP_PASSWORD",AppUtil.getRandPwd(password));
                    SPUtils.getInstance().put("STATUS",param.getStatus());
                    SPUtils.getInstance().put("CAR_ID",param.getCarId());
                    SPUtils.getInstance().put("CAR_CODE",param.getCarCode());
                    SPUtils.getInstance().put("REG_STATUS",regStatus);
                    SPUtils.getInstance().put("USER_TYPE",param.getUserType());
                    SPUtils.getInstance().put("COMPANY_ID",param.getCompanyId());
                    SPUtils.getInstance().put("TOKEN",param.getToken());
                    SPUtils.getInstance().put("APPROVE_REMARK",param.getApproveRemark());
                    SPUtils.getInstance().put("prefix",param.getPrefix());
                    // Routing: "0" goes to registration info, "10" or "20" to the waiting screen,
                    // "30" to home; any other value, including "", leaves the view where it is
                    // after all fields are saved.
                    if ("0".equals(regStatus)){
                        loginView.goToRegisterInfo();
                    } else if ("10".equals(regStatus) || "20".equals(regStatus)){
                        loginView.goToAwaiting();
                    } else if ("30".equals(regStatus)){
                        loginView.navigateToHome();
                    }
                }
                else{
                    loginView.onFailed(response.getResInfo());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The view is nulled before the cancel, so a callback that still arrives returns early.
        loginView = null;
        OkHttpUtils.getInstance().cancelTag("loginTag");
    }

}
