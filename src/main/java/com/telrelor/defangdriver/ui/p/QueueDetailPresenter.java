/*
 * Sends requests through BaseInteractorImp and reports each response to QueueDetailView according
 * to the flag of its request. Each request gets its own callback, which stores that request's flag
 * in the shared field before calling onSuccess. Flag 1 delivers an AreaAndCarBean, while flags 2
 * and 3 deliver only the flag number and drop the response body.
 */
package com.telrelor.defangdriver.ui.p;

import android.content.Context;

import com.telrelor.defangdriver.base.http.BaseInteractor;
import com.telrelor.defangdriver.base.http.BaseInteractorImp;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.AreaAndCarBean;
import com.telrelor.defangdriver.ui.contract.QueueDetailView;

import java.util.Map;

/**
 * Presenter for queue detail. The flag of each request decides how its response is reported.
 */
public class QueueDetailPresenter implements BasePresenter, BaseInteractor.Result {

    private QueueDetailView resultView;
    private BaseInteractor baseInteractor;
    /**
     * Starts at 0 and is written only by the per-request callback.
     */
    private int flag;

    public QueueDetailPresenter(QueueDetailView resultView) {
        this.resultView = resultView;
        this.baseInteractor = new BaseInteractorImp();
    }

    @Override
    public void onSuccess(Object response) {
        if (resultView == null) return;
        resultView.hideProgress();
        // Flag 0, the default of the short overload, and any flag other than 1, 2 or 3 only hide
        // progress, so the view gets no success call.
        if (1 == flag){
            resultView.onSuccess((AreaAndCarBean)response);
        } else if (2 == flag){
            // The view receives the value 2 rather than the response; the branch for 3 works the
            // same way.
            resultView.onSuccess(flag);
        } else if (3 == flag){
            resultView.onSuccess(flag);
        }
    }

    @Override
    public void onFailed(String failedType) {
        if (resultView == null) return;
        resultView.onFailed(failedType);
        resultView.hideProgress();
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params) {
        toRequest(context, clazz, url, tag, params,0);
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params, final int requestCode) {
        // Progress is shown for every request, whatever its flag.
        resultView.showProgress();
        // Each response is handled under the flag of the request it answers.
        baseInteractor.toRequest(context, clazz, url, tag, params, new BaseInteractor.Result() {
            @Override
            public void onSuccess(Object response) {
                QueueDetailPresenter.this.flag = requestCode;
                QueueDetailPresenter.this.onSuccess(response);
            }

            @Override
            public void onFailed(String failedType) {
                QueueDetailPresenter.this.onFailed(failedType);
            }
        });
    }

    @Override
    public void onDestroy() {
        resultView = null;
    }
}
