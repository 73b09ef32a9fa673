/*
 * Sends a request through BaseInteractorImp with itself as the callback and passes the outcome to
 * RefuseOrderView as a BaseBean or a failure message. The flag argument is ignored. onDestroy
 * nulls the view, and both callbacks then return without effect.
 */
package com.telrelor.defangdriver.ui.p;

import android.content.Context;

import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BaseInteractor;
import com.telrelor.defangdriver.base.http.BaseInteractorImp;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.ui.contract.RefuseOrderView;

import java.util.Map;

public class RefuseOrderPresenterImp implements BasePresenter, BaseInteractor.Result {

    private RefuseOrderView resultView;
    private BaseInteractor baseInteractor;

    public RefuseOrderPresenterImp(RefuseOrderView resultView) {
        this.resultView = resultView;
        this.baseInteractor = new BaseInteractorImp();
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params) {
        toRequest(context,clazz,url,tag,params,0);
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params, int flag) {
        resultView.showProgress();
        // Passing this as the callback routes responses to onSuccess and onFailed below.
        baseInteractor.toRequest(context,clazz,url,tag,params,this);
    }

    @Override
    public void onDestroy() {
        resultView=null;
    }

    @Override
    public void onSuccess(Object response) {
        if (resultView == null) return;
        resultView.hideProgress();
        // The cast requires the requested class to be BaseBean or a subclass.
        resultView.onSuccess((BaseBean) response);
    }

    @Override
    public void onFailed(String failedType) {
        if (resultView == null) return;
        // The message reaches the view first, and progress is hidden after it.
        resultView.onFailed(failedType);
        resultView.hideProgress();
    }


}
