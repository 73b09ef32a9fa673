/*
 * Reports success to the view with a BaseBean reply, beyond BaseView.
 */
package com.telrelor.defangdriver.ui.contract;

import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BaseView;

public interface UpLoadHtView extends BaseView {
    void onSuccess(BaseBean baseBean);
}
