/*
 * Sends requests through BaseInteractorImp and hands each response to MainView as a bean type
 * chosen by an integer flag given with the request. Each request gets its own callback, which
 * copies that request's flag into the shared flag field just before calling onSuccess, so the
 * switch reads the flag of the request that answered. The overload without a flag sends flag 0.
 */
package com.telrelor.defangdriver.ui.p;

import android.content.Context;

import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BaseInteractor;
import com.telrelor.defangdriver.base.http.BaseInteractorImp;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.DzHeTongBean;
import com.telrelor.defangdriver.bean.HeTongBean;
import com.telrelor.defangdriver.bean.MainStatusBean;
import com.telrelor.defangdriver.bean.SaveOrderBean;
import com.telrelor.defangdriver.ui.contract.MainView;

import java.util.Map;

public class MainPresenterImp implements BasePresenter, BaseInteractor.Result {

    /**
     * Holds the flag of the request whose response is being handled; each request sets it from its
     * own flag when its response arrives.
     */
    private int flag=0;

    /**
     * Nulled by onDestroy; onSuccess and onFailed return early once it is null.
     */
    private MainView resultView;
    private BaseInteractor baseInteractor;

    public MainPresenterImp(MainView resultView) {
        this.resultView = resultView;
        this.baseInteractor = new BaseInteractorImp();
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params) {
        // Flag 0 means the response is read as a MainStatusBean.
        toRequest(context,clazz,url,tag,params,0);
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params, final int flag) {
        resultView.showProgress();
        baseInteractor.toRequest(context,clazz,url,tag,params,new BaseInteractor.Result() {
            @Override
            public void onSuccess(Object response) {
                // Setting the field and dispatching in the same callback makes the switch see this
                // request's flag, not the flag of whichever request was sent last.
                MainPresenterImp.this.flag = flag;
                MainPresenterImp.this.onSuccess(response);
            }

            @Override
            public void onFailed(String failedType) {
                MainPresenterImp.this.onFailed(failedType);
            }
        });
    }

    @Override
    public void onDestroy() {
        resultView=null;
    }

    @Override
    public void onSuccess(Object response) {
        if (resultView == null) return;
        resultView.hideProgress();
        // Flags 0, 1, 3, 4 and 5 each cast to their own bean. Any other flag only hides progress
        // and passes nothing on. The cast must match the class given to toRequest, or it throws
        // ClassCastException.
        switch (flag){
            case 0:
                resultView.onSuccess((MainStatusBean)response);
                break;
            case 1:
                resultView.onSuccess((BaseBean) response);
                break;
            case 3:
                resultView.onSuccess((HeTongBean) response);
                break;
            case 4:
                resultView.onSuccess((SaveOrderBean)response);
                break;
            case 5:
                resultView.onSuccess((DzHeTongBean) response);
                break;
        }

    }

    @Override
    public void onFailed(String failedType) {
        if (resultView == null) return;
        resultView.onFailed(failedType);
        // The failure reaches the view before progress is hidden.
        resultView.hideProgress();
    }


}
