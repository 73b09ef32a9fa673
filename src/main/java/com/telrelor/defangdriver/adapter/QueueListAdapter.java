/*
 * Fills each row of the queue list from a QueueListBean.ListBean through BaseQuickAdapter's
 * convert hook, which the base adapter calls for each item it binds.
 */
package com.telrelor.defangdriver.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.bean.QueueListBean;
import com.telrelor.defangdriver.util.AppUtil;

import java.util.List;

public class QueueListAdapter extends BaseQuickAdapter<QueueListBean.ListBean, BaseViewHolder> {

    public QueueListAdapter(int layoutResId, @Nullable List<QueueListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueueListBean.ListBean bean) {
        // Price shows the freight followed by its fee unit, using "0" when freight is null and an
        // empty unit when that is null. The addresses, goods name and date fall back to an empty
        // string, and the car count is followed by the 辆 suffix.
        helper.setText(R.id.priceNum, AppUtil.convertNullToStr(bean.getFreight(), "0")+AppUtil.convertNullToStr(bean.getCarrierFeeTypeUnit(), ""))
                .setText(R.id.lastNum, AppUtil.convertNullToStr(bean.getCarnum()+"辆", ""))
                .setText(R.id.startAddress, AppUtil.convertNullToStr(bean.getStart_address(), ""))
                .setText(R.id.endAddress, AppUtil.convertNullToStr(bean.getEnd_address(), ""))
                .setText(R.id.coalType, AppUtil.convertNullToStr(bean.getGoods_name(), ""))
                .setText(R.id.optDate, AppUtil.convertNullToStr(bean.getDelivery_goods_date_text(), ""));
    }
}
