/*
 * Delivers an OrderDetailBean to the view on success, matching MyOrderView's callback.
 */
package com.telrelor.defangdriver.ui.contract;

import com.telrelor.defangdriver.base.http.BaseView;
import com.telrelor.defangdriver.bean.OrderDetailBean;

public interface OrderDetailView extends BaseView {
    void onSuccess(OrderDetailBean orderDetailBean);
}
