/*
 * One success callback delivering a CarMsgListBean to the view, beyond BaseView.
 */
package com.telrelor.defangdriver.ui.contract;

import com.telrelor.defangdriver.base.http.BaseView;
import com.telrelor.defangdriver.bean.CarMsgListBean;

public interface SelfCarMsgView extends BaseView {
    void onSuccess(CarMsgListBean carMsgListBean);
}
