/*
 * Sends requests through BaseInteractorImp with this presenter as the callback and passes
 * responses to MyOrderView as an OrderDetailBean. The request code matters only before sending:
 * code 10 skips the progress indicator, and every other code, including the default 0, shows it.
 * The code is not kept, so all responses are handled alike.
 */
package com.telrelor.defangdriver.ui.p;

import android.content.Context;
import android.util.Log;

import com.telrelor.defangdriver.base.http.BaseInteractor;
import com.telrelor.defangdriver.base.http.BaseInteractorImp;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.OrderDetailBean;
import com.telrelor.defangdriver.ui.contract.MyOrderView;

import java.util.Map;

public class OrderListPresenterImp implements BasePresenter, BaseInteractor.Result {

    private MyOrderView resultView;
    private BaseInteractor baseInteractor;

    public OrderListPresenterImp(MyOrderView resultView) {
        this.resultView = resultView;
        this.baseInteractor = new BaseInteractorImp();
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params) {
        toRequest(context,clazz,url,tag,params,0);
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params, int requestCode) {
        // Logs the code of each request at error level under the tag "myLog".
        Log.e("myLog","request flag --- "+requestCode);
        // flag 10 is a silent request without progress indicator
        if (10!=requestCode){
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
        // hideProgress is also called for code-10 requests, whose progress was never shown.
        resultView.hideProgress();
        resultView.onSuccess((OrderDetailBean) response);
    }

    @Override
    public void onFailed(String failedType) {
        resultView.onFailed(failedType);
        resultView.hideProgress();
    }


}
