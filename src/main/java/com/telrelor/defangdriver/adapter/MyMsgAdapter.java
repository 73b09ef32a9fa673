/*
 * Lists messages with a badge. Type 1 messages are review results: the badge text and background
 * depend on whether the title equals the approval string. Every other type gets a notice badge.
 * The main line shows the content for type 1 and the title otherwise, next to the message time.
 */
package com.telrelor.defangdriver.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.bean.MsgBean;

import java.util.List;

public class MyMsgAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {
    public MyMsgAdapter(@LayoutRes int layoutResId, @Nullable List<MsgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean item) {
        if (item.getType() == 1) {
            // Only the exact approval text counts as approved. Any other title, including other
            // wording, is shown as rejected.
            if (item.getTitle().equals("审核通过")) {
                helper.getView(R.id.tvType).setBackgroundResource(R.drawable.btn_get_order_shape);
                helper.setText(R.id.tvType, "审核通过");
            } else {
                helper.setText(R.id.tvType, "审核不通过");
                helper.getView(R.id.tvType).setBackgroundResource(R.drawable.btn_frfuse_order_shape);
            }
        } else {
            helper.getView(R.id.tvType).setBackgroundResource(R.drawable.btn_shape);
            helper.setText(R.id.tvType, "通知");
        }
        helper.setText(R.id.tvTime, item.getOptDate())
                .setText(R.id.tvTitle, item.getType() == 1 ? item.getContent() : item.getTitle());
    }
}
