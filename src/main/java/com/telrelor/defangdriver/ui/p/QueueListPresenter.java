/*
 * Sends queue requests through BaseInteractorImp and routes each response by the string tag the
 * request was sent with, a tag that also goes to the interactor. A per-request callback stores its
 * tag in the shared field right before dispatch. The tag "QUEUE_LIST_TAG" yields a QueueListBean.
 * Every other tag is treated as an area list and is passed back with the response so the view can
 * tell area requests apart. The request code is ignored.
 */
package com.telrelor.defangdriver.ui.p;

import android.content.Context;

import com.telrelor.defangdriver.base.http.BaseInteractor;
import com.telrelor.defangdriver.base.http.BaseInteractorImp;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.AreaListBean;
import com.telrelor.defangdriver.bean.QueueListBean;
import com.telrelor.defangdriver.ui.contract.QueueListView;

import java.util.Map;

public class QueueListPresenter implements BasePresenter, BaseInteractor.Result {

    private QueueListView resultView;
    private BaseInteractor baseInteractor;
    /**
     * Tag of the request being answered; set only inside the per-request callback.
     */
    private String tag;

    public QueueListPresenter(QueueListView resultView) {
        this.resultView = resultView;
        this.baseInteractor = new BaseInteractorImp();
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params, int requestCode) {
        // The code is dropped, and routing uses the tag alone.
        toRequest(context, clazz, url, tag, params);
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, final String tag, Map params) {
        resultView.showProgress();
        // Each response is routed by the tag of the request it answers.
        baseInteractor.toRequest(context, clazz, url, tag, params, new BaseInteractor.Result() {
            @Override
            public void onSuccess(Object response) {
                QueueListPresenter.this.tag = tag;
                QueueListPresenter.this.onSuccess(response);
            }

            @Override
            public void onFailed(String failedType) {
                QueueListPresenter.this.onFailed(failedType);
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
        // The match is exact and case-sensitive. For example, "queue_list_tag" falls to the area
        // branch, and its response is cast to AreaListBean.
        if (tag.equals("QUEUE_LIST_TAG")){
            resultView.onSuccess((QueueListBean) response);
        } else {
            // The tag is passed along so a single onAreaSuccess can serve several different area
            // requests.
            resultView.onAreaSuccess((AreaListBean)response,tag);
        }
    }

    @Override
    public void onFailed(String failedType) {
        if (resultView == null) return;
        resultView.onFailed(failedType);
        resultView.hideProgress();
    }
}
