/*
 * Forwards each request to a BaseInteractorImp it creates itself and registers itself as that
 * interactor's Result callback.
 */
package com.telrelor.defangdriver.base.http;

import android.content.Context;

import java.util.Map;

public class BasePresenterImp implements BasePresenter, BaseInteractor.Result {
    private BaseInteractor baseInteractor;
    private BaseView baseView;

    public BasePresenterImp(BaseView baseView) {
        this.baseView = baseView;
        baseInteractor = new BaseInteractorImp();
    }

    @Override
    public void toRequest(Context context, Class classes, String url, String tag, Map maps) {
        // Delegates to the status overload with status 0.
        toRequest(context,classes,url,tag,maps,0);
    }

    @Override
    public void toRequest(Context context, Class classes, String url, String tag, Map maps, int status) {
        // status is not passed on, so both overloads send identical requests.
        baseInteractor.toRequest(context,classes,url,tag,maps,this);
    }

    @Override
    public void onDestroy() {
        // Only drops the view reference; requests already in flight still call back into this
        // presenter.
        baseView = null;
    }

    /**
     * Both callbacks are empty, so results are discarded unless a subclass overrides them.
     */
    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onFailed(String msg) {

    }
}
