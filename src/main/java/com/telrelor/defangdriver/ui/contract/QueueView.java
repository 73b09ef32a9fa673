/*
 * Adds a popup-selection callback taking two strings to two success callbacks; the BaseBean one
 * also carries an int flag from the caller.
 */
package com.telrelor.defangdriver.ui.contract;

import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BaseView;
import com.telrelor.defangdriver.bean.AreaAndCarBean;

public interface QueueView extends BaseView {
    void onSuccess(AreaAndCarBean areaAndCarBean);

    void popupItemClick(String source, String equipment);

    void onSuccess(BaseBean baseBean, int flag);
}
