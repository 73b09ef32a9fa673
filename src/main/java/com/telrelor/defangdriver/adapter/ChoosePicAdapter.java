/*
 * Shows picked pictures in a list. An entry with a Uri is loaded from that Uri, and an entry
 * without one shows a camera placeholder. The delete button is hidden for type 1 entries and shown
 * for all others. Taps on delete are reported through the adapter's child-click listener.
 */
package com.telrelor.defangdriver.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.bean.PicBean;

import java.util.List;

public class ChoosePicAdapter extends BaseQuickAdapter<PicBean, BaseViewHolder> {
    private Context context;
    private String title;

    public ChoosePicAdapter(@LayoutRes int layoutResId, @Nullable List<PicBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PicBean item) {
        //此项为新增是否显示删除按钮

        if (item.getUri() != null) {
            // The placeholder also goes through Glide. Because Glide replaces whatever request the
            // view already had, a recycled row cannot later be filled by an older Uri load.
            Glide.with(context).load(item.getUri()).into((ImageView) helper.getView(R.id.tvOrderItemNumber));
        } else {
            Glide.with(context).load(R.mipmap.default_camera).into((ImageView) helper.getView(R.id.tvOrderItemNumber));
        }
        helper.addOnClickListener(R.id.tvDelete);
        // setGone's second argument means visible, so type 1 hides the delete button and every
        // other type shows it.
        if (item.getType() == 1) {
            helper.setGone(R.id.tvDelete, false);
        } else {
            helper.setGone(R.id.tvDelete, true);

        }

    }
}
