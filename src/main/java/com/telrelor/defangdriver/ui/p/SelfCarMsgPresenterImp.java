/*
 * Connects a car-message list screen to the generic interactor. Each request is forwarded with
 * this object as the callback, and progress is shown before the request and hidden on either
 * outcome. A successful result is cast to CarMsgListBean before it reaches the view.
 */
package com.telrelor.defangdriver.ui.p;

import android.content.Context;

import com.telrelor.defangdriver.base.http.BaseInteractor;
import com.telrelor.defangdriver.base.http.BaseInteractorImp;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.CarMsgListBean;
import com.telrelor.defangdriver.ui.contract.SelfCarMsgView;

import java.util.Map;

/*
 * 实现类
 */
public class SelfCarMsgPresenterImp implements BasePresenter, BaseInteractor.Result{

    private SelfCarMsgView resultView;
    private BaseInteractor baseInteractor;

    public SelfCarMsgPresenterImp(SelfCarMsgView resultView) {
        this.resultView = resultView;
        baseInteractor = new BaseInteractorImp();
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map data) {
        // The shorter overload delegates with a type of 0.
        toRequest(context, clazz, url, tag, data, 0);
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map data, int type) {
        resultView.showProgress();
        baseInteractor.toRequest(context, clazz, url, tag, data, this);
    }


    @Override
    public void onDestroy() {
        resultView = null;
    }

    @Override
    public void onSuccess(Object object) {
        resultView.hideProgress();
        // The interactor's result must be a CarMsgListBean, or this cast throws
        // ClassCastException.
        resultView.onSuccess((CarMsgListBean) object);
    }

    @Override
    public void onFailed(String result) {
        resultView.hideProgress();
        resultView.onFailed(result);
    }

}
