/*
 * Handles the bank step of driver registration: it fetches driver info by phone number, and it
 * saves the bank fields together with everything held in the shared RegisterData singleton.
 * saveDate checks four fields in order and stops at the first empty one. It then adds the bank
 * fields to RegisterData, posts the whole map as JSON, and clears RegisterData only on a success
 * status. Both requests carry tags so that onDestroy can cancel them after dropping the view
 * reference.
 */
package com.telrelor.defangdriver.ui.p;

import android.os.Handler;

import com.google.gson.Gson;
import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.BeanCallBack;
import com.telrelor.defangdriver.bean.DriverInfoBean;
import com.telrelor.defangdriver.ui.activity.register.RegisterData;
import com.telrelor.defangdriver.ui.contract.RegisterBankView;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.JsonUtils;
import com.telrelor.defangdriver.util.URLs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class RegisterBankPresenter implements RegisterBankView.Presenter {

    private RegisterBankView.Result registerInfoView;
    private Handler handler=new Handler();

    public RegisterBankPresenter(RegisterBankView.Result registerInfoView){
        this.registerInfoView=registerInfoView;
    }

    @Override
    public void getDriverInfo(String userPhone) {
        // An empty phone sends no request and triggers no callback, so the view gets neither a
        // result nor a failure.
        if (AppUtil.isEmpty(userPhone)) return;
        Map<String,String> param=new HashMap<>();
        param.put("phoneNo",userPhone);

        Gson gson=new Gson();
        String data=gson.toJson(param);
        OkHttpUtils.post().url(URLs.GET_INFO).tag("GET_INFO_TAG")
                .addParams("data",data)
                .build().execute(new BeanCallBack<BaseBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (registerInfoView == null) return;
                registerInfoView.onFailed(AppUtil.getException(e.toString()));
                registerInfoView.hideProgress();
            }

            @Override
            public void onResponse(BaseBean response, int id) {
                if (registerInfoView == null) return;
                registerInfoView.hideProgress();
                if (response.getStatus().equals(Constant.SUCCESS_CODE)){
                    // The param string is parsed into a DriverInfoBean and handed to the view.
                    DriverInfoBean param= (DriverInfoBean) JsonUtils.transformToBean(response.getParam(), DriverInfoBean.class);
                    registerInfoView.getDriverInfo(param);
                }
                else{
                    registerInfoView.onFailed(response.getResInfo());
                }
            }
        });
    }

    public void saveDate(final String bankName,String bankNameText, String bankBranch, String bankAccountName, String bankAccount) {
        // Checks run in field order, and the second argument, 0 to 3, tells the view which field
        // failed. For example, a chosen bank with an empty branch reports 1. bankNameText is not
        // checked.
        if (AppUtil.isEmpty(bankName)){
            registerInfoView.saveError("请选择开户银行！",0);
            return;
        }
        if (AppUtil.isEmpty(bankBranch)){
            registerInfoView.saveError("请输入支行名称！",1);
            return;
        }
        if (AppUtil.isEmpty(bankAccountName)){
            registerInfoView.saveError("请输入开户人！",2);
            return;
        }
        if (AppUtil.isEmpty(bankAccount)){
            registerInfoView.saveError("请输入开户账号！",3);
            return;
        }

        // Progress is shown only after all four checks pass.
        registerInfoView.showProgress();
        HashMap<String,String> param=new HashMap<>();
        param.put("bank_name",bankName);
        param.put("bank_name_text",bankNameText);
        param.put("bank_branch",bankBranch);
        param.put("bank_account",bankAccount);
        param.put("account_holder",bankAccountName);
        // The whole RegisterData map, not just these five fields, is what gets serialized below.
        RegisterData.getInstance().put(param);

        Gson gson=new Gson();
        String data=gson.toJson(RegisterData.getInstance().get());
        OkHttpUtils.post().url(URLs.SAVE_REG).tag("SAVE_REG_TAG")
                .addParams("data",data)
                .build().execute(new BeanCallBack<BaseBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (registerInfoView == null) return;
                registerInfoView.onFailed(AppUtil.getException(e.toString()));
                registerInfoView.hideProgress();
            }

            @Override
            public void onResponse(BaseBean response, int id) {
                if (registerInfoView == null) return;
                registerInfoView.hideProgress();
                if (response.getStatus().equals(Constant.SUCCESS_CODE)){
                    // RegisterData is cleared only on success, so a failed save keeps all entered
                    // data for a retry.
                    RegisterData.getInstance().clear();
                    registerInfoView.saveSuccess();
                }
                else{
                    registerInfoView.onFailed(response.getResInfo());
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // The view is nulled before the two cancels, so a callback that still fires returns early.
        registerInfoView = null;
        OkHttpUtils.getInstance().cancelTag("GET_INFO_TAG");
        OkHttpUtils.getInstance().cancelTag("SAVE_REG_TAG");
    }


}
