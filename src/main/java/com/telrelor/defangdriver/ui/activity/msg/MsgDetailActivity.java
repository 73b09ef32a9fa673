/*
 * Shows one message passed as the serializable "detail" extra: its title, date, content and a type
 * label. Type 1 shows "异常" and any other type shows "通知".
 */
package com.telrelor.defangdriver.ui.activity.msg;

import android.widget.TextView;

import butterknife.BindView;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.bean.MsgBean;

public class MsgDetailActivity extends BaseActivity {

    @BindView(R.id.tvMsgDetailTitle)
    TextView tvMsgDetailTitle;
    @BindView(R.id.tvMsgDetailTime)
    TextView tvMsgDetailTime;
    @BindView(R.id.tvMsgDetailContent)
    TextView tvMsgDetailContent;
    @BindView(R.id.tvMsgDetailType)
    TextView tvMsgDetailType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_detail;
    }

    @Override
    protected void initView() {
        setToolbarTitle("消息详情");
        // If the "detail" extra is absent this is null, and the setText calls below throw.
        MsgBean msgBean = (MsgBean) getIntent().getSerializableExtra("detail");
        tvMsgDetailTitle.setText(msgBean.getTitle());
        tvMsgDetailTime.setText(msgBean.getOptDate());
        tvMsgDetailContent.setText(msgBean.getContent());
        tvMsgDetailType.setText(msgBean.getType() == 1 ? "异常" : "通知");
    }

}
