/*
 * Shows the plate number of each driver entry in the home popup, one text view per row. The
 * adapter sets no listeners, so whoever owns it handles clicks.
 */
package com.telrelor.defangdriver.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.bean.AreaAndCarBean;

import java.util.List;

/**
 * function:首页popup 车牌列表
 */

public class PopupRecycleAdapter extends BaseQuickAdapter<AreaAndCarBean.DriverListBean, BaseViewHolder> {

    public PopupRecycleAdapter(@LayoutRes int layoutResId, @Nullable List<AreaAndCarBean.DriverListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaAndCarBean.DriverListBean item) {
        // Only the plate number is bound. Other fields of the driver entry are not shown in the
        // row.
        helper.setText(R.id.tvPopItem, item.getCarCode());
    }
}
