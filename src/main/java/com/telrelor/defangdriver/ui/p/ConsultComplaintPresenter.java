/*
 * Drives the consult and complaint screen's two requests through one BaseInteractorImp. toRequest
 * stores the request code and shows progress. onSuccess then uses the stored code to decide
 * whether the response is the ComplainBean of targets and types or a submit confirmation.
 */
package com.telrelor.defangdriver.ui.p;

import android.content.Context;

import com.telrelor.defangdriver.base.http.BaseInteractor;
import com.telrelor.defangdriver.base.http.BaseInteractorImp;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.ComplainBean;
import com.telrelor.defangdriver.ui.contract.ConsultComplaintView;

import java.util.Map;

/**
 * 咨询投诉：flag 1 获取投诉对象和类型，flag 2 提交投诉
 */
public class ConsultComplaintPresenter implements BasePresenter, BaseInteractor.Result {

    private ConsultComplaintView resultView;
    private BaseInteractor baseInteractor;
    /**
     * Code of the most recent request; a response is read against whatever code is stored when it
     * arrives.
     */
    private int flag;

    public ConsultComplaintPresenter(ConsultComplaintView resultView) {
        this.resultView = resultView;
        this.baseInteractor = new BaseInteractorImp();
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params) {
        // Uses code 0, which matches neither branch, so a success only hides progress.
        toRequest(context, clazz, url, tag, params, 0);
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params, int requestCode) {
        flag = requestCode;
        resultView.showProgress();
        baseInteractor.toRequest(context, clazz, url, tag, params, this);
    }

    @Override
    public void onDestroy() {
        resultView = null;
    }

    @Override
    public void onSuccess(Object response) {
        resultView.hideProgress();
        if (1 == flag) {
            resultView.getSuccess((ComplainBean) response);
        } else if (2 == flag) {
            resultView.saveSuccess();
        }
    }

    @Override
    public void onFailed(String failedType) {
        // Failures are reported the same way for both codes.
        resultView.onFailed(failedType);
        resultView.hideProgress();
    }
}
