/*
 * Sends requests for QueueView through BaseInteractorImp, and each request's own callback copies
 * its flag into the shared field before dispatch. Flag 3 reports an AreaAndCarBean. Every other
 * flag, including the default 0, reports the response as a BaseBean together with the flag.
 * onDestroy clears the view, and callbacks that arrive afterwards are ignored.
 */
package com.telrelor.defangdriver.ui.p;

import android.content.Context;

import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BaseInteractor;
import com.telrelor.defangdriver.base.http.BaseInteractorImp;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.AreaAndCarBean;
import com.telrelor.defangdriver.ui.contract.QueueView;

import java.util.Map;

public class QueuePresenterImp implements BasePresenter, BaseInteractor.Result {

    private QueueView resultView;
    private BaseInteractor baseInteractor;
    boolean isfirst=true;
    /**
     * Flag of the request being answered; written only by the callback created in toRequest.
     */
    private int flag;

    public QueuePresenterImp(QueueView resultView) {
        this.resultView = resultView;
        this.baseInteractor = new BaseInteractorImp();
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params) {
        toRequest(context, clazz, url, tag, params,0);
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params, final int flag) {
        // Progress is shown for every request, whatever its flag.
        resultView.showProgress();
        // Each response is typed by the flag of the request it answers.
        baseInteractor.toRequest(context, clazz, url, tag, params, new BaseInteractor.Result() {
            @Override
            public void onSuccess(Object response) {
                QueuePresenterImp.this.flag = flag;
                QueuePresenterImp.this.onSuccess(response);
            }

            @Override
            public void onFailed(String failedType) {
                QueuePresenterImp.this.onFailed(failedType);
            }
        });
    }

    @Override
    public void onDestroy() {
        resultView = null;
    }

    @Override
    public void onSuccess(Object response) {
        if (resultView == null) return;
        resultView.hideProgress();
        // For example, flag 3 calls onSuccess(AreaAndCarBean), while flag 1 calls
        // onSuccess(BaseBean, 1).
        if (3==flag){
            resultView.onSuccess((AreaAndCarBean) response);
        } else {
            resultView.onSuccess((BaseBean) response,flag);
        }
    }

    @Override
    public void onFailed(String failedType) {
        if (resultView == null) return;
        resultView.onFailed(failedType);
        resultView.hideProgress();
    }


}
