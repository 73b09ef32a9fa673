package com.telrelor.defangdriver.ui.contract;

import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BaseView;
import com.telrelor.defangdriver.bean.SaveOrderBean;

public interface UpLoadPicView extends BaseView {
    void onSuccess(SaveOrderBean orderBean);

    /**
     * The request flag is returned with the base reply, so one callback serves every request.
     */
    void onSuccess(BaseBean baseBean, int flag);
}
