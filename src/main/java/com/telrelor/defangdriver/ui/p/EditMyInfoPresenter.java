/*
 * Edits the driver's personal information by reusing RegisterInfoPresenter. An anonymous
 * RegisterInfoView.Result adapter forwards that presenter's callbacks to the edit screen, renaming
 * getDriverInfo to getMyInfo. Loading, picture handling and validation all run inside the inner
 * presenter. Only when validation passes does saveNextSuccess hand the assembled map back here,
 * where saveDriverInfo posts it as JSON. Both the adapter and the save request read the single
 * editMyInfoView field, so clearing it in onDestroy affects both paths.
 */
package com.telrelor.defangdriver.ui.p;

import android.content.Intent;

import com.google.gson.Gson;
import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.BeanCallBack;
import com.telrelor.defangdriver.bean.DriverInfoBean;
import com.telrelor.defangdriver.ui.contract.EditMyInfoView;
import com.telrelor.defangdriver.ui.contract.RegisterInfoView;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.URLs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

import okhttp3.Call;

/**
 * 编辑个人信息：读取、选图和校验与注册第一步相同（交给 RegisterInfoPresenter），
 * 校验通过后把同样的数据提交到 SAVE_DRIVER_INFO。
 */
public class EditMyInfoPresenter implements EditMyInfoView.Presenter {

    private EditMyInfoView.Result editMyInfoView;
    /**
     * Does the loading, picture and validation work; its results arrive only through the adapter
     * built in the constructor.
     */
    private RegisterInfoPresenter registerInfoPresenter;

    public EditMyInfoPresenter(EditMyInfoView.Result editMyInfoView) {
        this.editMyInfoView = editMyInfoView;
        // The adapter acts as the inner presenter's view. Each method reads editMyInfoView at call
        // time rather than capturing it, so it sees the field as it is when the callback fires.
        this.registerInfoPresenter = new RegisterInfoPresenter(new RegisterInfoView.Result() {
            @Override
            public void getDriverInfo(DriverInfoBean driverInfoBean) {
                EditMyInfoPresenter.this.editMyInfoView.getMyInfo(driverInfoBean);
            }

            @Override
            public void saveNextSuccess(Map<String, String> postData) {
                // Reached only after the inner presenter's checks pass. postData is the map it
                // built, and it is saved here instead of moving on to the next registration step.
                saveDriverInfo(postData);
            }

            @Override
            public void setPictureToView(String pictureType, String picturePath) {
                EditMyInfoPresenter.this.editMyInfoView.setPictureToView(pictureType, picturePath);
            }

            @Override
            public void saveError(String msg, int type) {
                // msg and type are forwarded unchanged from the inner validation.
                EditMyInfoPresenter.this.editMyInfoView.saveError(msg, type);
            }

            @Override
            public void onFailed(String msg) {
                EditMyInfoPresenter.this.editMyInfoView.onFailed(msg);
            }

            @Override
            public void showProgress() {
                EditMyInfoPresenter.this.editMyInfoView.showProgress();
            }

            @Override
            public void hideProgress() {
                EditMyInfoPresenter.this.editMyInfoView.hideProgress();
            }
        });
    }

    @Override
    public void getDriverInfo(String phoneNumber) {
        registerInfoPresenter.getDriverInfo(phoneNumber);
    }

    @Override
    public void getPicture(Intent data, int requestCode, int resultCode) {
        registerInfoPresenter.getPicture(data, requestCode, resultCode);
    }

    @Override
    public void saveNextRegInfo(String name, String idCardNo, String driverLicenseType,
                                String driverIssuingOrganize, String driverLicenseStartDate,
                                String driverLicenseEndDate, String wayLicenseNo, String freightQualification,
                                String freightStartDate, String freightEndDate, String idCardFrontPath,
                                String idCardBackPath, String driverLicensePhotoPath, String freightQualificationPhotoPath) {
        // Passes the same fourteen arguments in the same order; checking them and building the
        // post map happen in the inner presenter.
        registerInfoPresenter.saveNextRegInfo(name, idCardNo, driverLicenseType, driverIssuingOrganize,
                driverLicenseStartDate, driverLicenseEndDate, wayLicenseNo, freightQualification,
                freightStartDate, freightEndDate, idCardFrontPath, idCardBackPath,
                driverLicensePhotoPath, freightQualificationPhotoPath);
    }

    /**
     * 保存司机信息
     */
    private void saveDriverInfo(Map<String, String> postData) {
        editMyInfoView.showProgress();
        // The whole map goes as one form field named data holding its Gson JSON text, not as
        // separate parameters.
        OkHttpUtils.post()
                .url(URLs.SAVE_DRIVER_INFO)
                .tag("SAVE_DRIVER_TAG")
                .addParams("data", new Gson().toJson(postData))
                .build()
                .execute(new BeanCallBack<BaseBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // AppUtil.getException turns the exception text into a user message; for
                        // example, a socket timeout becomes the timeout prompt.
                        editMyInfoView.onFailed(AppUtil.getException(e.toString()));
                        editMyInfoView.hideProgress();
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        editMyInfoView.hideProgress();
                        // Any status other than Constant.SUCCESS_CODE is shown as a failure with
                        // the server's resInfo text.
                        if (response.getStatus().equals(Constant.SUCCESS_CODE)) {
                            editMyInfoView.saveSuccess();
                        } else {
                            editMyInfoView.onFailed(response.getResInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The inner presenter is released first, then the view reference is cleared.
        registerInfoPresenter.onDestroy();
        editMyInfoView = null;
    }
}
