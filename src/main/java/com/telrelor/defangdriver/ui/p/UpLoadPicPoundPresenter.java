/*
 * Relays two kinds of call for an UploadPoundView through one BaseInteractorImp. toRequest records
 * its requestCode in flag and sends without showing progress, while upLoadPic shows progress and
 * sends an upload through toUpLoadPic, leaving flag as it was. Both report back through this
 * presenter's Result methods, which give the view the BaseBean together with the current flag.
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

public class UpLoadPicPoundPresenter implements BasePresenter, BasePresenter.uploadPresenter, BaseInteractor.Result {
    private BaseInteractor baseInteractor;
    private UploadPoundView resultView;
    private int flag = Constant.INT_0;

    public UpLoadPicPoundPresenter(UploadPoundView resultViewParams) {
        resultView = resultViewParams;
        baseInteractor = new BaseInteractorImp();
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params) {
        toRequest(context, clazz, url, tag, params, Constant.INT_0);
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params, int requestCode) {
        //由于上传图片特殊处理
        flag = requestCode;
        baseInteractor.toRequest(context, clazz,url, tag, params, this);
    }

    @Override
    public void onSuccess(Object object) {
        // Progress is hidden here only when flag is 1. After toRequest(..., 1) it is hidden, after
        // the default 0 it stays up for the view to handle, and an upload that follows a flag-1
        // request also hides it.
        if(Constant.INT_1 == flag){
            resultView.hideProgress();
        }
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
    public void upLoadPic(Class clazz, String url, String tag, Map params) {
        resultView.showProgress();
        baseInteractor.toUpLoadPic(clazz, url, tag, params, this);
    }
}
