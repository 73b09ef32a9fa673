/*
 * Shows a signing confirmation with the waybill number taken from the "sendId" extra, and its
 * button closes the page to return to the screen underneath.
 */
package com.telrelor.defangdriver.ui.activity.order;

import android.widget.TextView;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity;

/**
 * 签收成功：显示运单号，返回首页
 */
public class SignSuccessActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_success;
    }

    @Override
    protected void initView() {
        setToolbarTitle("签收成功");
        TextView tvSendId = findViewById(R.id.tvSignSendId);
        // The number comes from the "sendId" extra given by the screen that started this page.
        tvSendId.setText("运单号：" + getIntent().getStringExtra("sendId"));
        // 发车/签收页已关闭，关闭本页即回到首页
        findViewById(R.id.btnBackHome).setOnClickListener(v -> finish());
    }
}
