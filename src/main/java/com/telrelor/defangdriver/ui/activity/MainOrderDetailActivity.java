/*
 * Gives BaseActivity the order detail layout through getLayoutId, and sets the toolbar title to
 * the waybill detail text in initView.
 */
package com.telrelor.defangdriver.ui.activity;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity;

public class MainOrderDetailActivity extends BaseActivity{
    @Override
    protected void initView() {
        setToolbarTitle("运单详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_order;
    }
}
