/*
 * Binds waybill rows showing the formatted send id, a start–end route, the goods and the sign
 * date. The title passed at construction picks the action button's state: hidden for "我的运单",
 * labelled upload for "磅单上传" and return for "回单返回". Any other title keeps the layout's default.
 * Button taps go to the adapter's child-click listener.
 */
package com.telrelor.defangdriver.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.bean.OrderDetailBean;
import com.telrelor.defangdriver.util.AppUtil;

import java.util.List;

/**
 * 首页 絷单列表等
 */

public class MyOrderAdapter extends BaseQuickAdapter<OrderDetailBean.OrderListBean, BaseViewHolder> {

    /**
     * The title is fixed for the adapter's lifetime, so every row gets the same button state and
     * recycled rows cannot mix states.
     */
    private String title;

    public MyOrderAdapter(@LayoutRes int layoutResId, @Nullable List<OrderDetailBean.OrderListBean> data, String title) {
        super(layoutResId, data);
        this.title = title;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.OrderListBean item) {

        helper.setText(R.id.tvOrderItemNumber, AppUtil.ConvertColor(item.getSendId()))
                .setText(R.id.tvOrderItemAddress, TextUtils.concat(item.getStartArea(), "-", item.getEndArea()))//起运地-目的地
                .setText(R.id.tvOrderItemType, item.getGoodsName())
                .setText(R.id.tvOrderItemEndTime, TextUtils.concat("签收日期 : ", item.getDate50()))//到货日期
                .addOnClickListener(R.id.tvOrderItemBtn);
        // These checks only hide or relabel the button. Their branches do not overlap, so at most
        // one applies to a given title.
        if ("我的运单".equals(title)) {
            helper.setGone(R.id.tvOrderItemBtn, false);
        }
        if ("磅单上传".equals(title)) {
            helper.setText(R.id.tvOrderItemBtn, "上传");
        }
        if ("回单返回".equals(title)) {
            helper.setText(R.id.tvOrderItemBtn, "返回");
        }
    }
}
