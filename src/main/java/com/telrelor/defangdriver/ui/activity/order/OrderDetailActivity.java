/*
 * Shows one waybill. initView hides the list and asks the presenter for the order detail, keyed by
 * the user id and sendId; the presenter answers through onSuccess, onFailed and the progress
 * callbacks. onSuccess flattens the order log and its exceptions into listData for
 * MyOrderDetailAdapter, and fills the header and footer holders from the first entry of the order
 * list. bean, listData and both holders are shared between onSuccess and the click handlers, which
 * index into bean by ids stored on each row. Uploading a weighing slip or return receipt runs
 * UpLoadActivity, and a matching result reloads everything through initView.
 */
package com.telrelor.defangdriver.ui.activity.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.adapter.MyOrderDetailAdapter;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.MyOrderLogBean;
import com.telrelor.defangdriver.bean.OrderDetailBean;
import com.telrelor.defangdriver.ui.activity.UpLoadActivity;
import com.telrelor.defangdriver.ui.activity.base.PreviewActivity;
import com.telrelor.defangdriver.ui.contract.OrderDetailView;
import com.telrelor.defangdriver.ui.p.OrderDetailPresenterImp;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.GlideUtil;
import com.telrelor.defangdriver.util.URLs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe：运单详情
 */
public class OrderDetailActivity extends BaseActivity implements OrderDetailView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The last response passed to onSuccess. The row click handlers index into its order log and
     * exception list.
     */
    private OrderDetailBean bean;
    /**
     * The same list instance the adapter was built with. onSuccess clears and refills it in place,
     * then calls notifyDataSetChanged so the adapter picks up the change.
     */
    private List<MyOrderLogBean> listData = new ArrayList<>();
    private HeaderHolder headerHolder;
    private FooterHolder footerHolder;
    private MyOrderDetailAdapter adapter;
    /**
     * Created lazily by getPresenter.
     */
    private BasePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {

        setToolbarTitle("运单详情");
        // Stays hidden until onSuccess shows it, so a failed request leaves the list invisible.
        recyclerView.setVisibility(View.GONE);
        // Each call inflates fresh header and footer views and builds a fresh adapter. A reload
        // from onActivityResult therefore replaces the ones from the previous load.
        initRecycleView();
        // OrderDetailBean, the type onSuccess takes, is passed as the result type; the parameters
        // come from getMap.
        getPresenter().toRequest(this, OrderDetailBean.class, URLs.ORDER_DETAIL, "ORDER_DETAIL", getMap());
    }


    private void initRecycleView() {

        View headerView = View.inflate(this, R.layout.item_order_detail_header, null);
        headerHolder = new HeaderHolder(headerView);

        View footerView = View.inflate(this, R.layout.item_order_detail_footer, null);
        // The footer holder is created even when the footer is not added, so onSuccess can always
        // write to its views.
        footerHolder = new FooterHolder(footerView);

        adapter = new MyOrderDetailAdapter(listData, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.addHeaderView(headerView);
        // Only when the caller passes flag 1 are both weight blocks shown and the footer with the
        // upload buttons attached. With any other flag, or none (default 0), the footer stays out
        // of the list.
        if (getIntent().getIntExtra("flag", 0) == 1) {
            headerHolder.layoutWeight.setVisibility(View.VISIBLE);
            headerHolder.layoutWeight1.setVisibility(View.VISIBLE);
            adapter.addFooterView(footerView);
        }
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Exception rows carry errorid, the index into bean's exception list set in
                // onSuccess. The whole exception entry is handed to ErrorDetailActivity as a
                // Serializable.
                if (view.getId() == R.id.errorLayout) {
                    OrderDetailBean.ExListBean bean = OrderDetailActivity.this.bean.getExList().get(listData.get(position).getErrorid());
                    Intent intent = new Intent();
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("erbean", bean);
                    intent.putExtras(mBundle);
                    intent.setClass(OrderDetailActivity.this, ErrorDetailActivity.class);
                    startActivity(intent);
                }
                if (view.getId() == R.id.layoutImage) {
                    // Log rows carry normalid, the index of their entry in bean's order log.
                    OrderDetailBean.OrderLogBean bean = OrderDetailActivity.this.bean.getOrderLog().get((listData.get(position).getNormalid()));
                    List<String> pic = new ArrayList<>();
                    String[] url ;
                    if (!TextUtils.isEmpty(bean.getImgUrl())){
                    // Image paths are joined by a double vertical bar. For example, "a.jpg||b.jpg"
                    // gives two entries, and the preview opens with PIC_URL prepended to each.
                    url = bean.getImgUrl().split("\\|\\|");
                     // An empty first part, as split from "||b.jpg", skips the preview entirely.
                     if (url.length>0 && url[0].length() > 0) {
                         for (int j = 0; j < url.length; j++) {
                             pic.add( URLs.PIC_URL+url[j]);
                         }
                         startActivity(new Intent(OrderDetailActivity.this, PreviewActivity.class).putExtra("flag", 0).putExtra("data", (Serializable) pic));
                     }
                    }


                }
            }
        });
    }

    /**
     * Creates one presenter per activity instance and reuses it for every reload.
     */
    public BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new OrderDetailPresenterImp(this);
        }
        return presenter;
    }

    /**
     * Does nothing on failure, leaving the list hidden as initView set it.
     */
    @Override
    public void onFailed(String msg) {

    }

    /**
     * Request parameters: the user id saved under the USER_ID key via SPUtils, and the sendId the
     * caller put in the intent.
     */
    public Map<String, String> getMap() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtils.getInstance().getString("USER_ID"));
        map.put("sendId", getIntent().getStringExtra("sendId"));
        return map;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(final OrderDetailBean bean) {
        recyclerView.setVisibility(View.VISIBLE);
        this.bean = bean;
        // Cleared first so that a reload replaces rows rather than appending to the previous
        // load's rows.
        listData.clear();
        // Each log entry becomes a type 1 row, followed by a type 2 row for every exception whose
        // orderStatus equals that entry's status. For log statuses [10, 20] and exception statuses
        // [20, 20], the rows are log 0, log 1, exception 0, exception 1. An exception matching no
        // log status gets no row, and one matching two log entries appears twice.
        for (int i = 0; i < bean.getOrderLog().size(); i++) {
            MyOrderLogBean logRow = new MyOrderLogBean();
            logRow.setItemType(1);
            logRow.setTime(bean.getOrderLog().get(i).getOptDate());
            logRow.setState(bean.getOrderLog().get(i).getStatusMemo());
            // A null or empty image URL is stored as an empty string.
            logRow.setImageUrL((TextUtils.isEmpty(bean.getOrderLog().get(i).getImgUrl())) ? "" : bean.getOrderLog().get(i).getImgUrl());
            logRow.setNormalid(i);
            listData.add(logRow);
            for (int j = 0; j < bean.getExList().size(); j++) {
                if (bean.getOrderLog().get(i).getStatus().equals(bean.getExList().get(j).getOrderStatus())) {
                    MyOrderLogBean exRow = new MyOrderLogBean();
                    exRow.setItemType(2);
                    exRow.setTime(bean.getExList().get(j).getExDate());
                    exRow.setState(bean.getExList().get(j).getExStatusName());
                    exRow.setType("类型：" + bean.getExList().get(j).getExTypeName());
                    exRow.setErrorid(j);
                    listData.add(exRow);
                }
            }

        }

        // An order status strictly between 20 and 50 shows only the first weight block, and
        // exactly 50 shows both. Any other value leaves visibility as initRecycleView set it. For
        // example, status "30" makes layoutWeight visible and layoutWeight1 gone.
        if (Integer.parseInt(bean.getOrderList().get(0).getStatus())>20&&Integer.parseInt(bean.getOrderList().get(0).getStatus())<50){
            headerHolder.layoutWeight.setVisibility(View.VISIBLE);
            headerHolder.layoutWeight1.setVisibility(View.GONE);
        }else if (Integer.parseInt(bean.getOrderList().get(0).getStatus())==50){
            headerHolder.layoutWeight.setVisibility(View.VISIBLE);
            headerHolder.layoutWeight1.setVisibility(View.VISIBLE);
        }

        // Indexes 0 to 12 correspond to tvOrderDetail_1 through tvOrderDetail_13, in the
        // @BindViews order.
        headerHolder.textViews.get(0).setText(AppUtil.ConvertColor(bean.getOrderList().get(0).getSendId()));
        headerHolder.textViews.get(1).setText(bean.getOrderList().get(0).getGoodsName());
        headerHolder.textViews.get(2).setText(bean.getOrderList().get(0).getStartArea() + "-" + bean.getOrderList().get(0).getEndArea());
        headerHolder.textViews.get(3).setText(bean.getOrderList().get(0).getOptDate());
        headerHolder.textViews.get(4).setText(bean.getOrderList().get(0).getStartAddress());
        headerHolder.textViews.get(5).setText(bean.getOrderList().get(0).getEndAddress());
        // A null weight goes through replacyEmpty and displays as 0.
        headerHolder.textViews.get(6).setText("发货站皮重（t）:" + replacyEmpty(bean.getOrderList().get(0).getStartTareWeight()));
        headerHolder.textViews.get(7).setText("发货站毛重（t）:" + replacyEmpty(bean.getOrderList().get(0).getStartRoughWeight()));
        headerHolder.textViews.get(8).setText("发货站净重（t）:" + replacyEmpty(bean.getOrderList().get(0).getStartNetWeight()));
        headerHolder.textViews.get(9).setText("卸货站皮重（t）:" + replacyEmpty(bean.getOrderList().get(0).getEndTareWeight()));
        headerHolder.textViews.get(10).setText("卸货站毛重（t）:" + replacyEmpty(bean.getOrderList().get(0).getEndRoughWeight()));
        headerHolder.textViews.get(11).setText("卸货站净重（t）:" + replacyEmpty(bean.getOrderList().get(0).getEndNetWeight()));
        headerHolder.textViews.get(12).setText("运价/运费:" + AppUtil.convertNullToStr(bean.getOrderList().get(0).getTransTypeFee(),"") + AppUtil.convertNullToStr(bean.getOrderList().get(0).getTransTypeFeeName(),""));

         // A weight status of "1" is the only value that keeps the upload button. Any other value
         // hides the button and shows the slip's time and status.
         if(!bean.getOrderList().get(0).getWeightStatus().equals("1")){//磅单已上传时显示磅单详情
            footerHolder.btnUpload.setVisibility(View.GONE);
            footerHolder.layoutFooterPoundDetail.setVisibility(View.VISIBLE);
            footerHolder.tvUploadFooterTime.setText("上传时间 ："+bean.getOrderList().get(0).getUploadDate());
            footerHolder.tvPoundStatus.setText(bean.getOrderList().get(0).getWeightStatusName());

            // Settlement details appear only for the status name 已核对. An empty settlement weight,
            // deduction weight or deduction fee prints as 0.
            if(bean.getOrderList().get(0).getWeightStatusName().equals("已核对")){
                footerHolder.tvUploadFooterAgreeTime.setText("核对时间 ："+bean.getOrderList().get(0).getCheckDate());
                footerHolder.tvUploadFooterDetail.setText("结算重量(t) ："+(ObjectUtils.isEmpty(bean.getOrderList().get(0).getSettleWeight())?0:bean.getOrderList().get(0).getSettleWeight())
                        +"\n路损超标扣吨(t) ："+(ObjectUtils.isEmpty(bean.getOrderList().get(0).getDeductionWeight())?0:bean.getOrderList().get(0).getDeductionWeight())
                        +"\n路损扣款金额(元) ："+(ObjectUtils.isEmpty(bean.getOrderList().get(0).getDeductionFee())?0:bean.getOrderList().get(0).getDeductionFee()));
            }
            if(!TextUtils.isEmpty(bean.getOrderList().get(0).getWeightImgUrl())){
                // Uses the same "||" split as the log images. The count label shows the number of
                // parts, the thumbnail shows the first part, and a tap previews all of them.
                String[] weightImgUrl = bean.getOrderList().get(0).getWeightImgUrl().split("\\|\\|");
                if (weightImgUrl.length>0 && weightImgUrl[0].length() > 0) {
                    footerHolder.tvFooterNumber.setText(String.valueOf(weightImgUrl.length));
                    GlideUtil.displayImage(OrderDetailActivity.this, URLs.PIC_URL + weightImgUrl[0], footerHolder.ivFooterImage);
                    // The listener is set again on every load, and each time it captures that
                    // load's array, replacing the earlier one.
                    footerHolder.ivFooterImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            List<String>pic = new ArrayList<>();
                            for (int j = 0; j < weightImgUrl.length; j++) {
                                pic.add( URLs.PIC_URL+weightImgUrl[j]);
                            }
                            startActivity(new Intent(OrderDetailActivity.this, PreviewActivity.class).putExtra("flag",0).putExtra("data", (Serializable) pic));
                        }
                    });

                }
            }
        }

        // A backOrder of 2 marks the return receipt as returned: the return button is hidden and
        // its time, status and images are shown. Any other value leaves that part of the footer as
        // inflated.
        if (bean.getOrderList().get(0).getBackOrder()==2){
            footerHolder.btnBack.setVisibility(View.GONE);
            footerHolder.layoutFooterBackDetail.setVisibility(View.VISIBLE);
            footerHolder.tvBackFooterTime.setText("返回时间："+bean.getOrderList().get(0).getBackDate());
            footerHolder.tvBackStatus.setText("已返回");

            if(!TextUtils.isEmpty(bean.getOrderList().get(0).getBackImgUrl())){
                String[] backImgUrl = bean.getOrderList().get(0).getBackImgUrl().split("\\|\\|");
                if (backImgUrl.length>0 && backImgUrl[0].length() > 0) {
                    footerHolder.tvFooterBackNumber.setText(String.valueOf(backImgUrl.length));
                    GlideUtil.displayImage(OrderDetailActivity.this, URLs.PIC_URL + backImgUrl[0], footerHolder.ivBackImage);
                    footerHolder.ivBackImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            List<String>pic = new ArrayList<>();
                            for (int j = 0; j < backImgUrl.length; j++) {
                                pic.add( URLs.PIC_URL+backImgUrl[j]);
                            }
                            startActivity(new Intent(OrderDetailActivity.this, PreviewActivity.class).putExtra("flag",0).putExtra("data", (Serializable) pic));
                        }
                    });

                }
            }

        }


        // Header and footer text was set directly on their views; this refresh covers the rebuilt
        // listData rows.
        adapter.notifyDataSetChanged();
    }

    /**
     * Maps null to 0 and returns any other value unchanged, so missing weights display as 0 rather
     * than "null".
     */
    public Object replacyEmpty(Object str) {
        return str == null ? 0 : str;
    }

    /**
     * Header views, filled by ButterKnife.bind in the constructor and given their text by
     * onSuccess.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        @BindViews({R.id.tvOrderDetail_1, R.id.tvOrderDetail_2, R.id.tvOrderDetail_3, R.id.tvOrderDetail_4, R.id.tvOrderDetail_5, R.id.tvOrderDetail_6, R.id.tvOrderDetail_7, R.id.tvOrderDetail_8, R.id.tvOrderDetail_9, R.id.tvOrderDetail_10
                ,R.id.tvOrderDetail_11,R.id.tvOrderDetail_12,R.id.tvOrderDetail_13})
        List<TextView> textViews;
        @BindView(R.id.layoutWeight)
        LinearLayout layoutWeight;
        @BindView(R.id.layoutWeight1)
        LinearLayout layoutWeight1;

        HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(HeaderHolder.this, itemView);
        }
    }

    /**
     * Footer views for the weighing slip and the return receipt. onSuccess sets their text and
     * visibility, and onClick starts the uploads.
     */
    class FooterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutFooterPoundDetail)
        LinearLayout layoutFooterPoundDetail;//磅单详情布局
        @BindView(R.id.layoutFooterBackDetail)
        LinearLayout layoutFooterBackDetail;//回单详情布局
        @BindView(R.id.btnUpload)
        Button btnUpload;
        @BindView(R.id.tvUploadFooterTime)
        TextView tvUploadFooterTime;
        @BindView(R.id.tvBackFooterTime)
        TextView tvBackFooterTime;
        @BindView(R.id.tvPoundStatus)
        TextView tvPoundStatus;
        @BindView(R.id.tvFooterNumber)
        TextView tvFooterNumber;
        @BindView(R.id.ivFooterImage)
        ImageView ivFooterImage;
         @BindView(R.id.btnBack)
        Button btnBack;
        @BindView(R.id.ivBackImage)
        ImageView ivBackImage;
        @BindView(R.id.tvFooterBackNumber)
        TextView tvFooterBackNumber;
        @BindView(R.id.tvBackStatus)
        TextView tvBackStatus;
        @BindView(R.id.tvUploadFooterDetail)
        TextView tvUploadFooterDetail;
        @BindView(R.id.tvUploadFooterAgreeTime)
        TextView tvUploadFooterAgreeTime;

        FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(FooterHolder.this, itemView);
        }

        /**
         * Both buttons open UpLoadActivity with the whole loaded bean under "detail". Only the
         * title extra tells the two uploads apart, and both use request code 200, which
         * onActivityResult checks.
         */
        @OnClick({R.id.btnUpload, R.id.btnBack})
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("detail",bean);
            switch (view.getId()) {
                case R.id.btnUpload://上传磅单
                    startActivityForResult(new Intent(OrderDetailActivity.this, UpLoadActivity.class).putExtras(bundle).putExtra("title","磅单上传"),200);

                    break;
                case R.id.btnBack:
                    startActivityForResult(new Intent(OrderDetailActivity.this, UpLoadActivity.class).putExtras(bundle).putExtra("title","回单返回"),200);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the upload screen (request code 200) carrying
        // Constant.ACTIVITY_RESULT_CODE triggers a reload. Other results leave the screen as it
        // is.
        if (requestCode == 200 && resultCode == Constant.ACTIVITY_RESULT_CODE){
            initView();
        }
    }

}
