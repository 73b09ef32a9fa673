/*
 * Four onSuccess overloads deliver results to the view, and Java picks one by the argument's
 * static type: HeTongBean, BaseBean, MainStatusBean or SaveOrderBean. An implementer must provide
 * all four.
 */
package com.telrelor.defangdriver.ui.contract;

import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BaseView;
import com.telrelor.defangdriver.bean.HeTongBean;
import com.telrelor.defangdriver.bean.MainStatusBean;
import com.telrelor.defangdriver.bean.SaveOrderBean;

public interface HomeView extends BaseView {
    void onSuccess(HeTongBean heTongBean);

    void onSuccess(BaseBean baseBean);

    void onSuccess(MainStatusBean mainStatusBean);

    void onSuccess(SaveOrderBean orderBean);
}
