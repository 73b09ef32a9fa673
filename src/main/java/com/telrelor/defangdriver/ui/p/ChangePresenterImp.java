/*
 * Runs a change-password request through BaseInteractorImp and shows progress while it runs. It
 * then passes the BaseBean result or the failure text to ChangePwdView; there is one request type,
 * so the flag argument is accepted but not kept.
 */
package com.telrelor.defangdriver.ui.p;

import android.content.Context;

import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BaseInteractor;
import com.telrelor.defangdriver.base.http.BaseInteractorImp;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.ui.contract.ChangePwdView;

import java.util.Map;

/**
 * 修改密码
 */
public class ChangePresenterImp implements BasePresenter, BaseInteractor.Result {

    private ChangePwdView resultView;
    private BaseInteractor baseInteractor;

    public ChangePresenterImp(ChangePwdView resultView) {
        this.resultView = resultView;
        this.baseInteractor = new BaseInteractorImp();
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params) {
        // The short form uses flag 0.
        toRequest(context, clazz, url, tag, params, 0);
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params, int flag) {
        resultView.showProgress();
        baseInteractor.toRequest(context, clazz, url, tag, params, this);
    }

    @Override
    public void onDestroy() {
        // Drops the presenter's only reference to the view.
        resultView = null;
    }

    @Override
    public void onSuccess(Object response) {
        resultView.hideProgress();
        // Every response is cast to BaseBean, whatever class was passed to toRequest.
        resultView.onSuccess((BaseBean) response);
    }

    @Override
    public void onFailed(String failedType) {
        // The failure text is shown before the progress indicator is hidden; on success the order
        // is reversed.
        resultView.onFailed(failedType);
        resultView.hideProgress();
    }
}
