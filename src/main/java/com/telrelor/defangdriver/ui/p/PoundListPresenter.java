/*
 * Sends requests through BaseInteractorImp with itself as the callback and hands each response to
 * PoundListView as a BackWeightBean. Flag 10 sends without showing progress; any other flag,
 * including the default 0 from the five-argument overload, shows it first. The flag is not stored,
 * so all responses are handled the same way.
 */
package com.telrelor.defangdriver.ui.p;

import android.content.Context;

import com.telrelor.defangdriver.base.http.BaseInteractor;
import com.telrelor.defangdriver.base.http.BaseInteractorImp;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.BackWeightBean;
import com.telrelor.defangdriver.ui.contract.PoundListView;

import java.util.Map;

public class PoundListPresenter implements BasePresenter,BaseInteractor.Result{


    private PoundListView resultView;
    private BaseInteractor baseInteractor;

    public PoundListPresenter(PoundListView resultView) {
        this.resultView = resultView;
        baseInteractor = new BaseInteractorImp();
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params) {
        toRequest(context, clazz, url, tag, params,0);
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params, int flag) {
        if (10 != flag){
            resultView.showProgress();
        }
        baseInteractor.toRequest(context, clazz, url, tag, params, this);
    }

    @Override
    public void onDestroy() {
        resultView = null;
    }

    @Override
    public void onSuccess(Object response) {
        // Runs for every response, including flag-10 requests whose progress was never shown.
        resultView.hideProgress();
        resultView.onSuccess((BackWeightBean) response);
    }

    @Override
    public void onFailed(String failedType) {
        // The failure reaches the view before progress is hidden.
        resultView.onFailed(failedType);
        resultView.hideProgress();
    }
}
