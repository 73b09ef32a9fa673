/*
 * Binds waybills in the pound-slip list. Each row shows the formatted send id, route, goods, sign
 * date and rejection date. Unlike MyOrderAdapter there is no title switch, so the action button
 * keeps the layout's label. Its taps are reported through the child-click listener.
 */
package com.telrelor.defangdriver.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.bean.BackWeightBean;
import com.telrelor.defangdriver.util.AppUtil;

import java.util.List;

public class PoundListAdapter extends BaseQuickAdapter<BackWeightBean.OrderListBean, BaseViewHolder> {
    public PoundListAdapter(@LayoutRes int layoutResId, @Nullable List<BackWeightBean.OrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BackWeightBean.OrderListBean item) {
        // TextUtils.concat joins the label with the value as a CharSequence. For example, the
        // prefix "驳回日期 : " followed by the rejection date fills the rejection line.
        helper.setText(R.id.tvOrderItemNumber, AppUtil.ConvertColor(item.getSendId()))
                .setText(R.id.tvOrderItemAddress, TextUtils.concat(item.getStartArea(), "-", item.getEndArea()))//起运地-目的地
                .setText(R.id.tvOrderItemType, item.getGoodsName())
                .setText(R.id.tvOrderItemEndTime, TextUtils.concat("签收日期 : ", item.getDate50()))//到货日期
                .setText(R.id.tvOrderItemBoHuiTime, TextUtils.concat("驳回日期 : ", item.getRejectDate()))
                .addOnClickListener(R.id.tvOrderItemBtn);
    }
}
