/*
 * Home screen variant, bound to activity_main, that reuses HomeActivity for its data and actions.
 * initView calls initHome, and the two click handlers forward to HomeActivity methods such as
 * onViewClicked, reportError and nextStep. orderLines and waybillLines hand HomeActivity the bound
 * text views. showStatus draws the waybill progress as three radio buttons and toggles the
 * contract icon.
 */
package com.telrelor.defangdriver.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.bean.MainOrderBean;
import com.telrelor.defangdriver.ui.activity.base.HomeActivity;

import java.util.List;

/**
 * 首页（旧版，后台服务通知打开）：数据与操作同 HomeActivity，运单进度为三步单选、另有合同入口
 */
public class MainActivity extends HomeActivity {

    @BindView(R.id.ivMainView3ht)
    ImageView ivMainView3ht;
    @BindViews({R.id.tvMainView2Tv1, R.id.tvMainView2Tv2, R.id.tvMainView2Tv3, R.id.tvMainView2Tv4,
            R.id.tvMainView2Tv5, R.id.tvMainView2Tv6, R.id.tvMainView2Tv7})
    List<TextView> layout2TvList;
    @BindViews({R.id.tvMainView3Tv1, R.id.tvMainView3Tv2, R.id.tvMainView3Tv3, R.id.tvMainView3Tv4,
            R.id.tvMainView3Tv5})
    List<TextView> layout3TvList;
    /**
     * rbList and tvLayout3List must stay the same length, because showStatus indexes tvLayout3List
     * with rbList's indices.
     */
    @BindViews({R.id.rbStatus1, R.id.rbStatus2, R.id.rbStatus3})
    List<RadioButton> rbList;
    @BindViews({R.id.tvMainView3Status1, R.id.tvMainView3Status2, R.id.tvMainView3Status3})
    List<TextView> tvLayout3List;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        initHome();
    }

    @OnClick({R.id.tvBtnText, R.id.llMainTopLayout, R.id.ivTurnToSelfCenter, R.id.btnMianView2Btn1,
            R.id.btnMianView2Btn2})
    public void onClick(View view) {
        onViewClicked(view);
    }

    @OnClick({R.id.ivMainView3ht, R.id.rlmaintop, R.id.mainbottomview1, R.id.mainbottomview2})
    public void onView3Click(View view) {
        switch (view.getId()) {
            case R.id.ivMainView3ht:
                // Passes true only when order2's contractSwitch equals "1"; a null value gives
                // false rather than an exception, because the literal is the receiver.
                watchContract(order2.getSendId(), "1".equals(order2.getContractSwitch()));
                break;
            case R.id.rlmaintop:
                startActivity(new Intent(this, MainOrderDetailActivity.class));
                break;
            case R.id.mainbottomview1:
                reportError();
                break;
            case R.id.mainbottomview2:
                nextStep();
                break;
        }
    }

    @Override
    protected List<TextView> orderLines() {
        return layout2TvList;
    }

    @Override
    protected List<TextView> waybillLines() {
        return layout3TvList;
    }

    /**
     * 前三步进度，需签合同时显示合同入口
     */
    @Override
    protected void showStatus(MainOrderBean.Order2Bean bill) {
        List<MainOrderBean.Order2Bean.AllStatusBean> list = bill.getAllStatus();
        // The loop runs over the three radio buttons, not over the status list, so extra statuses
        // are ignored, and a button with no matching status is unchecked and its label cleared.
        // Example: with two statuses, button 3 is unchecked and has empty text.
        for (int i = 0; i < rbList.size(); i++) {
            boolean has = i < list.size();
            rbList.get(i).setChecked(has && list.get(i).getIfOpt() == 1);
            tvLayout3List.get(i).setText(has ? list.get(i).getStatusName() : "");
        }
        // Any value other than "1", null included, hides the icon with GONE, which also frees its
        // layout space.
        ivMainView3ht.setVisibility("1".equals(bill.getIfContract()) ? View.VISIBLE : View.GONE);
    }
}
