/*
 * Two success callbacks: saveSuccess carries no data, while getSuccess delivers a ComplainBean.
 */
package com.telrelor.defangdriver.ui.contract;

import com.telrelor.defangdriver.base.http.BaseView;
import com.telrelor.defangdriver.bean.ComplainBean;

public interface ConsultComplaintView extends BaseView {
    void saveSuccess();

    void getSuccess(ComplainBean complainBean);
}
