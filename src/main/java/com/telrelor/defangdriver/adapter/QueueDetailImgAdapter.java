/*
 * Shows the queue-detail pictures. Each item is an image URL string that is loaded, with
 * placeholders, into the row's ImageView.
 */
package com.telrelor.defangdriver.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.MyApp;
import com.telrelor.defangdriver.util.GlideUtil;

import java.util.List;

/**
 * function:排队详情的图片
 */

public class QueueDetailImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QueueDetailImgAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView qImage = helper.itemView.findViewById(R.id.ivQueueImg);
        // The item is used exactly as given, with no PIC_URL prefix, so callers must pass complete
        // URLs. Loading with the application context means these requests are not tied to an
        // activity's lifecycle.
        GlideUtil.displayImageWithPlaceholders(MyApp.getInstance(), item, qImage);
    }
}
