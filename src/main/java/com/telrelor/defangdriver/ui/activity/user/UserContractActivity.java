/*
 * Shows the user agreement as a web page inside layoutWeb through AgentWeb, with the back image
 * closing the activity. The page is created in initView and is destroyed in onDestroy through
 * AgentWeb's lifecycle.
 */
package com.telrelor.defangdriver.ui.activity.user;

import com.telrelor.defangdriver.util.URLs;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity;

public class UserContractActivity extends BaseActivity {
    @BindView(R.id.layoutWeb)
    LinearLayout layoutWeb;
    private AgentWeb mAgentWeb;

    @Override

    protected int getLayoutId() {
        return R.layout.activity_user_contract;
    }

    @Override

    protected void initView() {
        setToolbarTitle("用户协议");

        // The LayoutParams values -1, -1 mean MATCH_PARENT in both directions, so the web view
        // fills layoutWeb, and the page address is the base URLs.USER_CONTRACT with a fixed path
        // appended.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(layoutWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(URLs.USER_CONTRACT + "agreement/views/df.html");
    }

    @OnClick(R.id.backImage)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The web view is released before the activity's own teardown runs.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
