/*
 * Shows a contract web page in a WebView added at runtime, taking the toolbar title and the page
 * address from intent extras. Each page start is checked for the signed path; on a match, the
 * activity sets its result code and closes, so the caller learns of a completed signing through
 * its activity result.
 */
package com.telrelor.defangdriver.ui.activity.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.util.Constant;

/**
 * 电子合同：打开合同签署/预览页面（extra "url"、"title"）。
 * 签署页签完后转到路径含 "/contract/signed" 的地址，此时返回 200 并关闭页面。
 */
public class DzContractActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_contract;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        setToolbarTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        LinearLayout layoutWeb = findViewById(R.id.layoutWeb);
        // -1 for both sizes is MATCH_PARENT, so the WebView fills layoutWeb.
        layoutWeb.addView(webView, new LinearLayout.LayoutParams(-1, -1));
        // JavaScript and DOM storage are off by default in a WebView, so they are turned on before
        // the page loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // 页面地址即跳转（含重定向）后的地址
                if (url.contains("/contract/signed")) {
                    showToast("合同签署成功");
                    // The empty Intent carries no data, so the caller sees only the result code.
                    setResult(Constant.ACTIVITY_RESULT_CODE, new Intent());
                    finish();
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
