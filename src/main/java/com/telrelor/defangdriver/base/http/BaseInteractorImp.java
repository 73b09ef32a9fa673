/*
 * Sends form POSTs through OkHttpUtils on behalf of BasePresenterImp and reports the outcome
 * through BaseInteractor.Result. Both request methods attach the same identity and device fields
 * read from SPUtils (user, phone, company, device, token) plus brand, model and app version.
 * toRequest adds the caller's map as one JSON field, while toUpLoadPic attaches the map as files.
 * toRequest decodes successful responses into the caller's class. On status "9998" it wipes stored
 * login data, the push alias and Realm, then opens LoginActivity instead of calling back.
 */
package com.telrelor.defangdriver.base.http;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.BeanCallBack;
import com.telrelor.defangdriver.ui.activity.base.LoginActivity;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.zhy.http.okhttp.OkHttpUtils;

import io.realm.Realm;

import java.util.Map;

import okhttp3.Call;

/**
 * Implements the raw form of the generic interface, so Class and Map arrive untyped and nothing
 * checks the map's contents at compile time.
 */
public class BaseInteractorImp implements BaseInteractor {

    @Override
    public void toRequest(final Context context, final Class classes, String url, String tag, Map maps, final Result result) {
        // The whole parameter map becomes one JSON string, so a map of "page" to "1" is sent as
        // the single form field data={"page":"1"} next to the separate identity fields.
        String dataJson = new Gson().toJson(maps);
        // The stored values are read each time a request is built, so a request sent after login
        // picks up the new USER_ID and TOKEN; deviceType is always the literal "1".
        OkHttpUtils.post()
                .url(url)
                .tag(tag)
                .addParams("userId", SPUtils.getInstance().getString("USER_ID"))
                .addParams("phoneNo", SPUtils.getInstance().getString("ACCOUNT_ID"))
                .addParams("companyId", SPUtils.getInstance().getString("COMPANY_ID"))
                .addParams("deviceId", SPUtils.getInstance().getString("DEVICE_ID"))
                .addParams("deviceType", "1")
                .addParams("token", SPUtils.getInstance().getString("TOKEN"))
                .addParams("phoneBrand", Build.BRAND)
                .addParams("phoneModel", Build.MODEL)
                .addParams("appVersionCode", AppUtils.getAppVersionCode() + "")
                .addParams("appVersionName", AppUtils.getAppVersionName())
                .addParams("data", dataJson)
                .build()
                .execute(new BeanCallBack<BaseBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport errors go through AppUtil.getException before reaching the
                        // caller; the exception object itself is not passed on.
                        result.onFailed(AppUtil.getException(e.toString()));

                    }

                    @Override
                    public void onResponse(BaseBean baseBean, int id) {
                        // Only a status string equal to SUCCESS_CODE counts as success; every
                        // other status falls to the "9998" branch or to onFailed.
                        if (baseBean.getStatus().equals(Constant.SUCCESS_CODE)) {
                            LogUtils.aTag("yihan", baseBean.getParam());
                            // With classes null the caller receives the whole BaseBean. Otherwise
                            // the param string is parsed into that class: for example,
                            // BackWeightBean.class with param {"orderList":[]} yields a
                            // BackWeightBean holding an empty list.
                            Object object = classes == null ? baseBean : new Gson().fromJson(baseBean.getParam(), classes);
                            result.onSuccess(object);
                        } else if(baseBean.getStatus().equals("9998")) {
                            // 账号停用：清除登录数据并回到登录页
                            SPUtils.getInstance().clear();
                            // NEW_TASK lets a non-Activity context start the screen, and
                            // CLEAR_TASK drops the existing task so the user cannot navigate back
                            // into the old screens.
                            Intent intent=new Intent(context, LoginActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                            // Unbinds this device's JPush alias so the stopped account no longer
                            // has one registered.
                            JPushInterface.deleteAlias(context,0);
                            // Removes every object in the default Realm inside one transaction, then
                            // closes the instance.
                            Realm realm= Realm.getDefaultInstance();
                            realm.beginTransaction();
                            realm.deleteAll();
                            realm.commitTransaction();
                            realm.close();
                            // Neither onSuccess nor onFailed runs on this path, so a caller
                            // waiting on Result gets no callback.
                            ToastUtils.showShort("账号已停用！");
                        }else {
                            // Server-side failures pass the response's resInfo text to the caller
                            // unchanged.
                            result.onFailed(baseBean.getResInfo());
                        }
                    }
                });
    }

    @Override
    public void toUpLoadPic(Class classes, String url, String tag, Map maps, final Result result) {
        // Sends the same identity fields as toRequest but no data field, and classes is not used.
        // maps is handed to files under the form name "file", so its values are what OkHttpUtils
        // uploads as file parts.
        OkHttpUtils.post()
                .url(url)
                .tag(tag)
                .addParams("userId", SPUtils.getInstance().getString("USER_ID"))
                .addParams("phoneNo", SPUtils.getInstance().getString("ACCOUNT_ID"))
                .addParams("companyId", SPUtils.getInstance().getString("COMPANY_ID"))
                .addParams("deviceId", SPUtils.getInstance().getString("DEVICE_ID"))
                .addParams("deviceType", "1")
                .addParams("token", SPUtils.getInstance().getString("TOKEN"))
                .addParams("phoneBrand", Build.BRAND)
                .addParams("phoneModel", Build.MODEL)
                .addParams("appVersionCode", AppUtils.getAppVersionCode() + "")
                .addParams("appVersionName", AppUtils.getAppVersionName())
                .files("file", maps)
                .build()
                .execute(new BeanCallBack<BaseBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Passes the raw e.toString(), unlike toRequest, which routes it through
                        // AppUtil.getException.
                        result.onFailed(e.toString());
                    }

                    @Override
                    public void onResponse(BaseBean baseBean, int id) {
                        LogUtils.aTag("yihan", baseBean.getParam());
                        // There is no status check, so any parsed response, including a
                        // server-side error, reaches onSuccess as the plain BaseBean.
                        result.onSuccess(baseBean);
                    }
                });
    }
}
