/*
 * One success callback handing the view a BackWeightBean, beyond BaseView's methods.
 */
package com.telrelor.defangdriver.ui.contract;

import com.telrelor.defangdriver.base.http.BaseView;
import com.telrelor.defangdriver.bean.BackWeightBean;

public interface PoundListView extends BaseView {
    void onSuccess(BackWeightBean backWeightBean);
}
