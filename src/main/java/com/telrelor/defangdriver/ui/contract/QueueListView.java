package com.telrelor.defangdriver.ui.contract;

import com.telrelor.defangdriver.base.http.BaseView;
import com.telrelor.defangdriver.bean.AreaListBean;
import com.telrelor.defangdriver.bean.QueueListBean;

public interface QueueListView extends BaseView {
    void onSuccess(QueueListBean queueListBean);

    /**
     * The request tag is handed back alongside the area list.
     */
    void onAreaSuccess(AreaListBean areaListBean, String tag);
}
