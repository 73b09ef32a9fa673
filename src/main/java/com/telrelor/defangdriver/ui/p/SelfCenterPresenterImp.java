/*
 * Connects the personal-center screen to the network layer. A toRequest call shows the view's
 * progress and hands the request to a BaseInteractorImp, with this presenter as the Result
 * callback. The callback hides progress and passes the reply or the error back to the same view.
 * The reply is cast to OrderNumberBean, so the class given to toRequest must yield that type.
 */
package com.telrelor.defangdriver.ui.p;

import android.content.Context;

import com.telrelor.defangdriver.base.http.BaseInteractor;
import com.telrelor.defangdriver.base.http.BaseInteractorImp;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.OrderNumberBean;
import com.telrelor.defangdriver.ui.contract.SelfCenterView;
import com.telrelor.defangdriver.util.Constant;

import java.util.Map;

/**
 * 描述: 个人中心
 */

public class SelfCenterPresenterImp implements BasePresenter, BaseInteractor.Result {

    private BaseInteractor baseInteractor;
    private SelfCenterView resultView;

    public SelfCenterPresenterImp(SelfCenterView resultViewParams) {
        resultView = resultViewParams;
        baseInteractor = new BaseInteractorImp();
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params) {
        toRequest(context, clazz, url, tag, params, Constant.INT_0);
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params, int requestCode) {
        resultView.showProgress();
        baseInteractor.toRequest(context, clazz,url, tag, params, this);
    }

    @Override
    public void onSuccess(Object object) {
        resultView.hideProgress();
        resultView.onSuccess((OrderNumberBean) object);
    }

    @Override
    public void onFailed(String error) {
        // On failure the error reaches the view before progress is hidden, which is the reverse of
        // the order in onSuccess.
        resultView.onFailed(error);
        resultView.hideProgress();
    }

    @Override
    public void onDestroy() {
        resultView = null;
    }

}
