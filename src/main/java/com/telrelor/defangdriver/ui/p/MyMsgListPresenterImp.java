/*
 * Runs requests for the message list view and returns each response as a BaseBean, together with
 * the code of the request that produced it, so the view tells responses apart by that code. The
 * per-request callback copies the code into the shared flag field immediately before dispatch.
 * onDestroy drops the view, and callbacks that arrive afterwards are ignored.
 */
package com.telrelor.defangdriver.ui.p;

import android.content.Context;

import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BaseInteractor;
import com.telrelor.defangdriver.base.http.BaseInteractorImp;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.ui.contract.MyMsgListView;

import java.util.Map;

public class MyMsgListPresenterImp implements BasePresenter, BaseInteractor.Result {

    private MyMsgListView resultView;
    private BaseInteractor baseInteractor;
    /**
     * Package-private; read only in onSuccess and written only by the per-request callback.
     */
    int flag=0;

    public MyMsgListPresenterImp(MyMsgListView resultView) {
        this.resultView = resultView;
        this.baseInteractor = new BaseInteractorImp();
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params) {
        // Requests sent without a code come back with code 0.
        toRequest(context,clazz,url,tag,params,0);
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params, final int requestCode) {
        resultView.showProgress();
        // Each response is reported under the code of the request it answers.
        baseInteractor.toRequest(context, clazz, url, tag, params, new BaseInteractor.Result() {
            @Override
            public void onSuccess(Object response) {
                MyMsgListPresenterImp.this.flag = requestCode;
                MyMsgListPresenterImp.this.onSuccess(response);
            }

            @Override
            public void onFailed(String failedType) {
                MyMsgListPresenterImp.this.onFailed(failedType);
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
        // Every response is cast to BaseBean whatever class was requested, so the requested class
        // must be BaseBean or a subtype.
        resultView.onSuccess((BaseBean) response,flag);
    }

    @Override
    public void onFailed(String failedType) {
        if (resultView == null) return;
        resultView.onFailed(failedType);
        resultView.hideProgress();
    }


}
