/*
 * Shows an order's log as a list with two row types. Type 1 uses the normal layout with time,
 * state and an optional image preview. Type 2 uses the error layout with time, type and state, and
 * its whole layout reports taps. The preview shows the first path from a "||"-separated string
 * along with the total number of paths, and it reports taps through the child-click listener.
 */
package com.telrelor.defangdriver.adapter;

import com.telrelor.defangdriver.util.URLs;
import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.bean.MyOrderLogBean;
import com.telrelor.defangdriver.util.GlideUtil;

import java.util.List;

public class MyOrderDetailAdapter extends BaseMultiItemQuickAdapter<MyOrderLogBean, BaseViewHolder> {
    private Context context;

    public MyOrderDetailAdapter(@Nullable List<MyOrderLogBean> data, Context context) {
        super(data);
        this.context = context;
        // These keys are the values that the switch in convert dispatches on, so adding a row type
        // needs both a registration here and a case there.
        addItemType(1, R.layout.item_order_normal);
        addItemType(2, R.layout.item_order_error);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderLogBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                setLayoutNormal(helper, item);
                break;
            case 2:
                setLayoutError(helper, item);
                break;
        }
    }

    private void setLayoutError(BaseViewHolder helper, MyOrderLogBean item) {
        helper.setText(R.id.tvErrorTime, item.getTime())
                .setText(R.id.tvErrorType, item.getType())
                .setText(R.id.tvErrorState, item.getState());
        helper.addOnClickListener(R.id.errorLayout);

    }

    private void setLayoutNormal(BaseViewHolder helper, MyOrderLogBean item) {
        helper.setText(R.id.tvNormalTime, item.getTime())
                .setText(R.id.tvNormalState, item.getState());
        // 图片地址以 "||" 分隔
        String[] imageUrls = item.getImageUrL().split("\\|\\|");
        // "a.jpg||b.jpg" splits into two entries, so a.jpg is shown with a count of 2. An empty
        // string splits into one empty entry, and its image area is hidden.
        if (imageUrls.length > 0 && imageUrls[0].length() > 0) {
            // The area is made visible explicitly because a recycled row may have had it hidden by
            // the else branch.
            helper.setVisible(R.id.layoutImage, true);
            helper.addOnClickListener(R.id.layoutImage);
            GlideUtil.displayImage(context, URLs.PIC_URL + imageUrls[0], (ImageView) helper.getView(R.id.ivNormalImage));
            helper.setText(R.id.tvNormalImageNumber, String.valueOf(imageUrls.length));

        } else {
            helper.setGone(R.id.layoutImage, false);
        }
    }
}
