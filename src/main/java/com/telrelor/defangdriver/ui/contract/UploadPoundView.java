/*
 * Two success callbacks, picked by argument types: one takes a SaveOrderBean, the other a BaseBean
 * with an int flag.
 */
package com.telrelor.defangdriver.ui.contract;

import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BaseView;
import com.telrelor.defangdriver.bean.SaveOrderBean;

/**
 * Description: 过磅接口
 */

public interface UploadPoundView extends BaseView {
    void onSuccess(SaveOrderBean orderBean);

    void onSuccess(BaseBean baseBean, int flag);
}
