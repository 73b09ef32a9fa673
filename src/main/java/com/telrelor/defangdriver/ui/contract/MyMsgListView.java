package com.telrelor.defangdriver.ui.contract;

import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BaseView;
import com.telrelor.defangdriver.bean.MyMsgListBean;

public interface MyMsgListView extends BaseView {
    void onSuccess(MyMsgListBean myMsgListBean);

    /**
     * The second overload pairs the base reply with its request code.
     */
    void onSuccess(BaseBean baseBean, int requestCode);
}
