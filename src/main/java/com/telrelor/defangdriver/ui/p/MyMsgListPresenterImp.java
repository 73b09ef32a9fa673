package com.telrelor.defangdriver.ui.p;

import android.content.Context;

import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BaseInteractor;
import com.telrelor.defangdriver.base.http.BaseInteractorImp;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.ui.contract.MyMsgListView;

import java.util.Map;

/**
 * Presenter for the message list. Every response is a BaseBean, handed back with its request code
 * so the view can tell calls apart.
 */
public class MyMsgListPresenterImp implements BasePresenter, BaseInteractor.Result {

    private MyMsgListView resultView;
    private BaseInteractor baseInteractor;
    int flag=0;

    public MyMsgListPresenterImp(MyMsgListView resultView) {
        this.resultView = resultView;
        this.baseInteractor = new BaseInteractorImp();
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params) {
        toRequest(context,clazz,url,tag,params,0);
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params, int requestCode) {
        // Only the latest request code is kept, so a response is reported under the code of the
        // most recent call.
        this.flag=requestCode;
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
        // The cast assumes every request here was made with a BaseBean class.
        resultView.onSuccess((BaseBean) response,flag);
    }

    @Override
    public void onFailed(String failedType) {
        resultView.onFailed(failedType);
        resultView.hideProgress();
    }


}
