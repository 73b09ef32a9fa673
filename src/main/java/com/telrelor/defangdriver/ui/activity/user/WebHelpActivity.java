/*
 * Shows the help web page inside this activity. After the layout is inflated, initView sets the
 * toolbar title and loads the page into layoutWeb through AgentWeb.
 */
package com.telrelor.defangdriver.ui.activity.user;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.util.URLs;

/**
 * 帮助
 */
public class WebHelpActivity extends BaseActivity {
    @BindView(R.id.layoutWeb)
    LinearLayout layoutWeb;
    private AgentWeb mAgentWeb;

    @Override
    protected int getLayoutId() {
        // Reuses the contract page's layout, which supplies the layoutWeb container.
        return R.layout.activity_user_contract;
    }

    @Override
    protected void initView() {
        setToolbarTitle("帮助");

        // Width and height of -1 are MATCH_PARENT, so the web view fills layoutWeb. The page path
        // is appended to the URLs.USER_CONTRACT base.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(layoutWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(URLs.USER_CONTRACT + "help/views/df.html");
    }
}
