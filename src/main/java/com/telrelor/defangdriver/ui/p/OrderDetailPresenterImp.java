/*
 * Sends a request through BaseInteractorImp with this presenter as the callback, and passes the
 * result to OrderDetailView as an OrderDetailBean or a failure message. The flag argument is
 * accepted but plays no part in the request or in how the response is handled.
 */
package com.telrelor.defangdriver.ui.p;

import android.content.Context;

import com.telrelor.defangdriver.base.http.BaseInteractor;
import com.telrelor.defangdriver.base.http.BaseInteractorImp;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.OrderDetailBean;
import com.telrelor.defangdriver.ui.contract.OrderDetailView;

import java.util.Map;

public class OrderDetailPresenterImp implements BasePresenter, BaseInteractor.Result {

    private OrderDetailView resultView;
    private BaseInteractor baseInteractor;

    public OrderDetailPresenterImp(OrderDetailView resultView) {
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
        // Because the presenter is its own callback, responses arrive at onSuccess or onFailed
        // below.
        baseInteractor.toRequest(context,clazz,url,tag,params,this);
    }

    @Override
    public void onDestroy() {
        resultView=null;
    }

    @Override
    public void onSuccess(Object response) {
        resultView.hideProgress();
        // The cast requires the class given to toRequest to produce an OrderDetailBean.
        resultView.onSuccess((OrderDetailBean)response);
    }

    @Override
    public void onFailed(String failedType) {
        resultView.onFailed(failedType);
        resultView.hideProgress();
    }


}
