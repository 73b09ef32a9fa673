/*
 * Sends one request on behalf of an UpLoadHtView and relays the result. toRequest shows progress
 * and forwards everything to a BaseInteractorImp, naming this presenter as the Result callback.
 * That callback hides progress and passes a BaseBean or an error message to the view.
 */
package com.telrelor.defangdriver.ui.p;

import android.content.Context;

import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BaseInteractor;
import com.telrelor.defangdriver.base.http.BaseInteractorImp;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.ui.contract.UpLoadHtView;
import com.telrelor.defangdriver.util.Constant;

import java.util.Map;

public class SubmitHtPresenterImp implements BasePresenter, BaseInteractor.Result {
    private BaseInteractor baseInteractor;
    private UpLoadHtView resultView;

    public SubmitHtPresenterImp(UpLoadHtView resultViewParams) {
        resultView = resultViewParams;
        baseInteractor = new BaseInteractorImp();
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params) {
        // This presenter ignores requestCode, so INT_0 here has no effect.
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
        // The interactor's reply must be a BaseBean, or this cast throws ClassCastException after
        // progress is hidden but before the view gets any result.
        resultView.onSuccess((BaseBean) object);
    }

    @Override
    public void onFailed(String error) {
        resultView.onFailed(error);
        resultView.hideProgress();
    }

    @Override
    public void onDestroy() {
        // Only the view is dropped; the interactor and any request it has already started are
        // kept.
        resultView = null;
    }

}
