/*
 * Shows one exception record received as a serialized intent extra. initView fills the bound
 * labels from the record and its detail entries. initLayout1 fills the rows for one detail entry
 * and gathers that entry's photo URLs into picList. onClick hands picList to PreviewActivity, so a
 * tap does nothing until initLayout1 has found at least one photo.
 */
package com.telrelor.defangdriver.ui.activity.order;

import com.telrelor.defangdriver.util.URLs;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.bean.OrderDetailBean;
import com.telrelor.defangdriver.ui.activity.base.PreviewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ErrorDetailActivity extends BaseActivity {
    /**
     * The record passed in under the "erbean" key; the size of its detail list decides which rows
     * get filled.
     */
    OrderDetailBean.ExListBean erbean;
    @BindView(R.id.layoutResult1)
    LinearLayout layout1;
    @BindView(R.id.layoutResult2)
    LinearLayout layout2;
    @BindView(R.id.ivError1)
    ImageView ivError1;
    /**
     * Indexes follow the order listed: 0 to 3 hold the record summary, 4 to 6 hold detail entry 0
     * when there are several, and 7 to 8 hold the entry chosen in initLayout1.
     */
    @BindViews({R.id.tvError1,R.id.tvError2,R.id.tvError3,R.id.tvError4,R.id.tvError5,
                     R.id.tvError6, R.id.tvError7,R.id.tvError8,R.id.tvError9,})
    List<TextView> tvList;
    /**
     * Full photo URLs for the preview screen, cleared and rebuilt on each initLayout1 call.
     */
    private List<String> picList=new ArrayList<>();
    @Override
    protected void initView() {
        setToolbarTitle("异常详情");
        // The caller must supply this extra, since every line below dereferences it.
        erbean= (OrderDetailBean.ExListBean) getIntent().getSerializableExtra("erbean");
        tvList.get(0).setText(TextUtils.isEmpty(erbean.getExTypeName())?"无":erbean.getExTypeName());
        tvList.get(1).setText(erbean.getExStatusName());
        tvList.get(2).setText(!TextUtils.isEmpty(erbean.getExMemo())?erbean.getExMemo():"无");
        tvList.get(3).setText(erbean.getExStartDate());
        // With two or more entries, entry 0 fills rows 4 to 6 and layout1 is shown; with exactly
        // one entry, only initLayout1 runs; an empty list leaves rows 4 to 8 and picList
        // untouched.
        if (erbean.getExDetail().size()>1){
            layout1.setVisibility(View.VISIBLE);
            OrderDetailBean.ExListBean.ExDetailBean expBean=erbean.getExDetail().get(0);
            tvList.get(4).setText(expBean.getOptDate()+"  "+expBean.getExStatusName());
            tvList.get(5).setText( "审核人："+expBean.getUserName());
            tvList.get(6).setText( "备注："+expBean.getAuditMemo());
            initLayout1(erbean);

        }else if (erbean.getExDetail().size()==1){
            initLayout1(erbean);
        }
    }

    private void initLayout1(OrderDetailBean.ExListBean exbean) {

        OrderDetailBean.ExListBean.ExDetailBean expBean;
        // Takes entry 1 when there are several, else entry 0, so with three entries entry 2 is
        // never shown; an empty list would throw here.
        if (exbean.getExDetail().size()>1){
            expBean=exbean.getExDetail().get(1);
        }else {
            expBean=exbean.getExDetail().get(0);
        }
        tvList.get(7).setText(expBean.getOptDate()+"  "+expBean.getExStatusName());
        // image paths are joined with "||"; an entry without photos has none
        String[] pic=TextUtils.isEmpty(expBean.getImgUrl())?new String[0]:expBean.getImgUrl().split("\\|\\|");
        // For an imgUrl of "a.jpg||b.jpg", the split gives 2 items: this label shows "2", a.jpg
        // loads into ivError1, and picList gets both prefixed URLs.
        tvList.get(8).setText(String.valueOf(pic.length));
        if (pic.length>0){
            Glide.with(this).load(URLs.PIC_URL+pic[0]).into(ivError1);
        }
        picList.clear();
        for (int i=0;i<pic.length;i++){
            picList.add(URLs.PIC_URL+pic[i]);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_detail;
    }

    @OnClick(R.id.ivError1)
    public void onClick(View view) {
        // Only the first photo is shown inline, but a tap sends the whole list to the preview with
        // flag 0.
        if (picList.size()>0){
            startActivity(new Intent(this,PreviewActivity.class).putExtra("flag",0).putExtra("data", (Serializable) picList)
            );
        }
    }
}
