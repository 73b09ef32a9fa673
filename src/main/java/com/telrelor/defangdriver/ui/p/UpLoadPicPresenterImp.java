/*
 * Handles requests and picture uploads for an UpLoadPicView through a BaseInteractorImp, with this
 * presenter as the Result callback. toRequest saves its requestCode in flag and sends without
 * showing progress; upLoadPic shows progress and sends through toUpLoadPic. Each success hides
 * progress and gives the view the BaseBean along with flag, and each failure gives it the message
 * and hides progress.
 */
package com.telrelor.defangdriver.ui.p;

import android.content.Context;

import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BaseInteractor;
import com.telrelor.defangdriver.base.http.BaseInteractorImp;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.ui.contract.UpLoadPicView;
import com.telrelor.defangdriver.util.Constant;

import java.util.Map;

public class UpLoadPicPresenterImp implements BasePresenter,BasePresenter.uploadPresenter, BaseInteractor.Result {
    private BaseInteractor baseInteractor;
    private UpLoadPicView resultView;
    /**
     * Starts at 0 and is changed only by toRequest, so an upload reports whatever requestCode the
     * last toRequest stored.
     */
    private int flag = Constant.INT_0;

    public UpLoadPicPresenterImp(UpLoadPicView resultViewParams) {
        resultView = resultViewParams;
        baseInteractor = new BaseInteractorImp();
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params) {
        toRequest(context, clazz, url, tag, params,Constant.INT_0);
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params,int requestCode) {
        //图片回显图片
        flag = requestCode;
        baseInteractor.toRequest(context, clazz,url, tag, params, this);
    }

    @Override
    public void onSuccess(Object object) {
        if (resultView == null) return;
        // Progress is hidden before the view gets the result, so a request the view starts from it
        // can show its own. The view receives flag along with the result.
        resultView.hideProgress();
        resultView.onSuccess((BaseBean) object,flag);
    }

    @Override
    public void onFailed(String error) {
        if (resultView == null) return;
        resultView.onFailed(error);
        // Progress is hidden here even when none was shown, as after a toRequest call.
        resultView.hideProgress();
    }

    @Override
    public void onDestroy() {
        // Callbacks that arrive after this are dropped.
        resultView = null;
    }

    @Override
    public void upLoadPic(Class clazz, String url, String tag, Map params) {
        resultView.showProgress();
        // No Context is passed to the upload call, unlike toRequest.
        baseInteractor.toUpLoadPic(clazz, url, tag, params, this);
    }
}
