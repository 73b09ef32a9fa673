/*
 * Draws an order's status history as a vertical numbered timeline. Each row shows its 1-based
 * position, status name and time, with connector lines above and below. Completed steps (ifOpt 1)
 * use the accent colour and show their time, while other steps are grey and hide it. The caller
 * sets currStatus before refreshing. The completed step whose status code equals it gets a grey
 * line below, so the coloured run stops at that step.
 */
package com.telrelor.defangdriver.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.bean.MainOrderBean;
import com.telrelor.defangdriver.util.AppUtil;

import java.util.List;

/**
 * function:首页列表
 */
public class HomeRecyclerAdapter extends BaseQuickAdapter<MainOrderBean.Order2Bean.AllStatusBean, BaseViewHolder> {

    /**
     * This field is 0 until it is set and is compared with each item's statusCode on every bind.
     */
    private int currStatus;

    public void setCurrStatus(int currStatus) {
        this.currStatus = currStatus;
    }

    public HomeRecyclerAdapter(int layoutResId, @Nullable List<MainOrderBean.Order2Bean.AllStatusBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainOrderBean.Order2Bean.AllStatusBean item) {
        Context context = helper.itemView.getContext();
        // Numbering and line hiding depend on the layout position and the list size. After rows
        // are inserted or removed, the other rows must be rebound, or their numbers and end lines
        // go stale.
        int position = helper.getLayoutPosition();
        int dataSize = getData().size();
        int status = item.getIfOpt();
        int statusCode = item.getStatusCode();//订单状态码
        TextView tvStatusNum = helper.itemView.findViewById(R.id.tvStatusNum);
        TextView tvStatusName = helper.itemView.findViewById(R.id.tvStatusName);
        TextView tvStatusTime = helper.itemView.findViewById(R.id.tvStatusTime);
        View statusTopLine = helper.itemView.findViewById(R.id.statusTopLine);
        View statusBottomLine = helper.itemView.findViewById(R.id.statusBottomLine);
        tvStatusNum.setText(String.valueOf(position + 1));
        tvStatusName.setText(AppUtil.convertNullToStr(item.getStatusName(),""));
        tvStatusTime.setText(AppUtil.convertNullToStr(item.getOptDate(),""));
        // With four rows, row 0 hides its top line, row 3 hides its bottom line and rows 1–2 show
        // both. A single row hides both lines.
        if (position == 0) {
            statusTopLine.setVisibility(View.GONE);
        } else {
            statusTopLine.setVisibility(View.VISIBLE);

        }
        if (position == dataSize - 1) {
            statusBottomLine.setVisibility(View.GONE);
        } else {
            statusBottomLine.setVisibility(View.VISIBLE);
        }
        //status-绿色，未执行的灰色
        if (1 == status) {//已完成
            tvStatusTime.setVisibility(View.VISIBLE);
            tvStatusNum.setBackgroundResource(R.drawable.main_circle_shape);
            tvStatusName.setTextColor(context.getResources().getColor(R.color.colorAccent));
            statusTopLine.setBackgroundResource(R.color.colorAccent);

            // Suppose steps 1–3 are complete and currStatus equals step 3's code. Steps 1 and 2
            // then get accent lines below, and step 3's line below is grey, which leads into the
            // pending steps.
            if(statusCode==currStatus){
                statusBottomLine.setBackgroundResource(R.color.mainListLineColor);
            }else{
                statusBottomLine.setBackgroundResource(R.color.colorAccent);
            }


        } else {//未完成
            // Pending steps hide the time and grey every part, so a recycled row that was
            // completed loses its accent colours here.
            tvStatusTime.setVisibility(View.GONE);

            tvStatusNum.setBackgroundResource(R.drawable.main_circle_shape_gray);
            tvStatusName.setTextColor(context.getResources().getColor(R.color.mainListTextColor));
            statusTopLine.setBackgroundResource(R.color.mainListLineColor);

            statusBottomLine.setBackgroundResource(R.color.mainListLineColor);

        }


    }


}
