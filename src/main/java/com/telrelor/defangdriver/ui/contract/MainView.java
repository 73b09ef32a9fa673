/*
 * The same result callbacks as HomeView plus one for DzHeTongBean; the five onSuccess overloads
 * differ only by parameter type, so a call compiles only when its argument's type selects exactly
 * one.
 */
package com.telrelor.defangdriver.ui.contract;

import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BaseView;
import com.telrelor.defangdriver.bean.DzHeTongBean;
import com.telrelor.defangdriver.bean.HeTongBean;
import com.telrelor.defangdriver.bean.MainStatusBean;
import com.telrelor.defangdriver.bean.SaveOrderBean;

public interface MainView extends BaseView {
    void onSuccess(DzHeTongBean dzHeTongBean);

    void onSuccess(HeTongBean heTongBean);

    void onSuccess(BaseBean baseBean);

    void onSuccess(MainStatusBean mainStatusBean);

    void onSuccess(SaveOrderBean orderBean);
}
