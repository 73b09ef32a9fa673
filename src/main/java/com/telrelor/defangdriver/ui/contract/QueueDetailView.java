package com.telrelor.defangdriver.ui.contract;

import com.telrelor.defangdriver.base.http.BaseView;
import com.telrelor.defangdriver.bean.AreaAndCarBean;

public interface QueueDetailView extends BaseView {
    void onSuccess(AreaAndCarBean areaAndCarBean);

    /**
     * An int argument selects this overload, which receives the request flag, over the
     * AreaAndCarBean one.
     */
    void onSuccess(int flag);
}
