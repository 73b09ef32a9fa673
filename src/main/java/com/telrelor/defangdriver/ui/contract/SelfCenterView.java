/*
 * One success callback delivering an OrderNumberBean to the view, beyond BaseView.
 */
package com.telrelor.defangdriver.ui.contract;

import com.telrelor.defangdriver.base.http.BaseView;
import com.telrelor.defangdriver.bean.OrderNumberBean;

public interface SelfCenterView extends BaseView {
    void onSuccess(OrderNumberBean orderNumberBean);
}
