/*
 * Loads pages of contracts through BaseInteractorImp and hands each ContractList page to
 * ContractsView. Showing progress is left to the page, while both outcomes hide it.
 */
package com.telrelor.defangdriver.ui.p;

import android.content.Context;

import com.telrelor.defangdriver.base.http.BaseInteractor;
import com.telrelor.defangdriver.base.http.BaseInteractorImp;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.ContractList;
import com.telrelor.defangdriver.ui.contract.ContractsView;

import java.util.Map;

/**
 * 合同列表：flag 101 返回一页 ContractList
 */
public class ContractsPresenter implements BasePresenter, BaseInteractor.Result {

    private ContractsView resultView;
    private BaseInteractor baseInteractor;
    /**
     * Request code of the last call; only 101 delivers data on success.
     */
    private int flag;

    public ContractsPresenter(ContractsView resultView) {
        this.resultView = resultView;
        this.baseInteractor = new BaseInteractorImp();
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params) {
        // Code 0 gets no data delivered, because onSuccess only hides progress for it.
        toRequest(context, clazz, url, tag, params, 0);
    }

    @Override
    public void toRequest(Context context, Class clazz, String url, String tag, Map params, int requestCode) {
        // 进度框由页面自己决定是否显示（下拉刷新和加载更多不显示）
        flag = requestCode;
        baseInteractor.toRequest(context, clazz, url, tag, params, this);
    }

    @Override
    public void onDestroy() {
        resultView = null;
    }

    @Override
    public void onSuccess(Object response) {
        // Hidden even when the page never showed it, so pull-to-refresh and load-more need no
        // separate handling.
        resultView.hideProgress();
        if (101 == flag) {
            resultView.onSuccess((ContractList) response);
        }
    }

    @Override
    public void onFailed(String failedType) {
        resultView.onFailed(failedType);
        resultView.hideProgress();
    }
}
