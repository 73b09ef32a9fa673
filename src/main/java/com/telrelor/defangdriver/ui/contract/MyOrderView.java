/*
 * One success callback delivering an OrderDetailBean, the same method OrderDetailView declares.
 */
package com.telrelor.defangdriver.ui.contract;

import com.telrelor.defangdriver.base.http.BaseView;
import com.telrelor.defangdriver.bean.OrderDetailBean;

public interface MyOrderView extends BaseView {
    void onSuccess(OrderDetailBean orderDetailBean);
}
