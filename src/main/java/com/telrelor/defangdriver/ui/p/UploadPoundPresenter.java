/*
 * Sends requests for an UploadPoundView through a BaseInteractorImp and returns the outcome; it
 * has no upload method. toRequest stores its requestCode in flag and never shows progress. On
 * success progress is hidden and the view receives the BaseBean with that flag; on failure it
 * receives the message and progress is hidden.
 */
package com.telrelor.defangdriver.ui.p;

import android.content.Context;

import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BaseInteractor;
import com.telrelor.defangdriver.base.http.BaseInteractorImp;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.ui.contract.UploadPoundView;
import com.telrelor.defangdriver.util.Constant;

import java.util.Map;

public class UploadPoundPresenter implements BasePresenter, BaseInteractor.Result {
    private BaseInteractor baseInteractor;
    private UploadPoundView resultView;
    /**
     * Holds the requestCode of the latest toRequest call: 0 until one is made, and 0 again after
     * any five-argument call.
     */
    private int flag = Constant.INT_0;

    public UploadPoundPresenter(UploadPoundView resultViewParams) {
        resultView = resultViewParams;
        baseInteractor = new BaseInteractorImp();
    }

    @Override
    public void onSuccess(Object object) {
        resultView.hideProgress();
        resultView.onSuccess((BaseBean) object,flag);
    }

    @Override
    public void onFailed(String error) {
        resultView.onFailed(error);
        resultView.hideProgress();
    }

    @Override
    public void onDestroy() {
        resultView = null;
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params, int requestCode) {
        //由于上传图片特殊处理
        flag = requestCode;
        // requestCode is stored before the request so onSuccess can pass it back. A second call
        // overwrites it while an earlier request is still pending.
        baseInteractor.toRequest(context, clazz,url, tag, params, this);
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params) {
        toRequest(context, clazz, url, tag, params, Constant.INT_0);
    }
}
