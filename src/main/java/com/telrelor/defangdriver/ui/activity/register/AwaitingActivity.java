/*
 * Shows drivers the review state of their registration and lets them act on it. On start, initPage
 * uses only the REG_STATUS value saved in SPUtils to set the message, the button and the icon. A
 * pull-to-refresh logs in again with the saved mobile number and password, stores the returned
 * profile, and then redraws the screen through waitResult, notPass or pass. A tap on the button
 * goes wherever its current label points, so the render methods and onViewClicked must use the
 * same two labels, "重新提交" and "开始使用". Pressing back twice within two seconds closes every
 * activity, and the toolbar text logs out after the user confirms.
 */
package com.telrelor.defangdriver.ui.activity.register;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.base.BeanCallBack;
import com.telrelor.defangdriver.bean.Login;
import com.telrelor.defangdriver.bean.LoginBean;
import com.telrelor.defangdriver.ui.activity.base.HomeActivity;
import com.telrelor.defangdriver.ui.activity.base.LoginActivity;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.JsonUtils;
import com.telrelor.defangdriver.util.URLs;
import com.telrelor.defangdriver.util.alert.AlertUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 资料审核
 */
public class AwaitingActivity extends BaseActivity {

    @BindView(R.id.tvAwaitingText)
    TextView tvAwaitingText;
    @BindView(R.id.tvAwaitingBtn)
    TextView tvAwaitingBtn;
    @BindView(R.id.awaitRefresh)
    SwipeRefreshLayout awaitRefresh;
    @BindView(R.id.ivAwait)
    ImageView ivAwait;

    /**
     * Time of the last back press that showed the exit hint, in epoch milliseconds. It starts at
     * zero, so the first press always shows the hint.
     */
    private long exitTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_awaiting;
    }

    @Override
    protected void initView() {
        setToolbarTitle("资料审核");
        setToolbarImageShowOrHide(false, false);
        // titleRightText is inherited rather than declared here, and on this screen it serves as
        // the logout action.
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("退出");
        titleRightText.setOnClickListener(view -> showAlert());

        //刷新
        awaitRefresh.setColorSchemeResources(R.color.colorPrimaryDark);
        awaitRefresh.setOnRefreshListener(() -> {
            refreshPage();
            Log.e("myLog", "userName: " + SPUtils.getInstance().getString("LINK_MOBILE"));
        });
        // Draws the screen from cached state right away, without waiting for the network.
        initPage();
    }


    private void showAlert() {
        // These steps run only after the user confirms. The clear comes before is_login is set to
        // false, so the flag survives the wipe of every other stored value.
        AlertUtil.showAlter(AwaitingActivity.this, "确定要退出登录吗？", () -> {
            //清缓存、跳转登录页
            ActivityUtils.finishAllActivities();
            SPUtils.getInstance().clear();
            SPUtils.getInstance().put("is_login", false);
            startActivity(new Intent(AwaitingActivity.this, LoginActivity.class));
        });
    }

    /**
     * Runs the login request again with the stored credentials to fetch the latest review status.
     * The request is tagged loginTag so that onDestroy can cancel it.
     */
    private void refreshPage() {
        Map<String, String> map = new HashMap<>();
        map.put("userName", SPUtils.getInstance().getString("LINK_MOBILE"));
        map.put("password", SPUtils.getInstance().getString("APP_PASSWORD"));
        Log.e("myLog", "map --- " + map.keySet());
        String res = new Gson().toJson(map);

        OkHttpUtils.post()
                .url(URLs.LOGIN)
                .tag("loginTag")
                .addParams("data", res)
                .build()
                .execute(new BeanCallBack<LoginBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast(AppUtil.getException(e.toString()));
                        // The spinner is stopped on both the error path and the response path, so
                        // the refresh indicator does not stay on after a request ends.
                        awaitRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(LoginBean response, int id) {
                        awaitRefresh.setRefreshing(false);
                        if (response.getStatus().equals(Constant.SUCCESS_CODE)) {
                            Login login = (Login) JsonUtils.transformToBean(response.getParam(), Login.class);
                            // A null status becomes "", which matches no branch below, so the
                            // screen stays as it was.
                            String regStatus = AppUtil.convertNullToStr(login.getRegStatus(), "");

                            // Every profile value is overwritten, so a later launch of initPage
                            // draws the new status. APPROVE_REMARK must be stored before the
                            // branch below, because notPass reads it back from SPUtils.
                            SPUtils.getInstance().put("is_login", true);
                            //用户ID
                            SPUtils.getInstance().put("USER_ID", login.getUserId());
                            //用户名称
                            SPUtils.getInstance().put("USER_NAME", login.getUserName());
                            //手机号码
                            SPUtils.getInstance().put("LINK_MOBILE", login.getLinkMobile());
                            //司机账号
                            SPUtils.getInstance().put("ACCOUNT_ID", login.getAccountId());
                            //状态
                            SPUtils.getInstance().put("STATUS", login.getStatus());
                            //车辆编号
                            SPUtils.getInstance().put("CAR_ID", login.getCarId());
                            //车辆车牌号
                            SPUtils.getInstance().put("CAR_CODE", login.getCarCode());
                            //司机注册审核状态
                            SPUtils.getInstance().put("REG_STATUS", regStatus);
                            //用户类型
                            SPUtils.getInstance().put("USER_TYPE", login.getUserType());
                            //用户所属公司
                            SPUtils.getInstance().put("COMPANY_ID", login.getCompanyId());
                            //TOKEN
                            SPUtils.getInstance().put("TOKEN", login.getToken());
                            //审批理由
                            SPUtils.getInstance().put("APPROVE_REMARK", login.getApproveRemark());
                            //车牌前缀
                            SPUtils.getInstance().put("prefix", login.getPrefix());

                            // Only "30" counts as passed here, whereas initPage treats every
                            // status other than "0", "10" and "20" as passed. Any status outside
                            // these three, "0" included, leaves the current display. Example: "20"
                            // leads to notPass, which shows the remark, the "重新提交" label and the
                            // await_no image.
                            if ("10".equals(regStatus)) {
                                //审核中
                                waitResult();
                            } else if ("20".equals(regStatus)) {
                                //未通过
                                notPass();
                            } else if ("30".equals(regStatus)) {
                                //审核通过
                                pass();
                            }
                        } else {
                            showToast(response.getResInfo());
                        }
                    }
                });
    }

    /**
     * 等待审核
     */
    private void waitResult() {
        // Clearing the label as well as hiding the button means onViewClicked matches neither
        // branch for it.
        tvAwaitingText.setText(getResources().getString(R.string.awaitingAudit));
        tvAwaitingBtn.setVisibility(View.GONE);
        tvAwaitingBtn.setText("");
        ivAwait.setVisibility(View.GONE);
    }

    /**
     * 审核不通过-重新申请
     */
    private void notPass() {
        // The remark comes from SPUtils, not from the response, so it is only current if the
        // refresh above stored it first. Example: the remark "X" shows the not-pass text, a line
        // break, then X.
        String noRemark = SPUtils.getInstance().getString("APPROVE_REMARK");
        if (AppUtil.isEmpty(noRemark)) {
            tvAwaitingText.setText(getResources().getString(R.string.awaitingNotPass));
        } else {
            String text = getResources().getString(R.string.awaitingNotPass) + "\n" + noRemark;
            tvAwaitingText.setText(text);
        }
        tvAwaitingBtn.setVisibility(View.VISIBLE);
        tvAwaitingBtn.setText("重新提交");
        ivAwait.setVisibility(View.VISIBLE);
        ivAwait.setImageResource(R.mipmap.await_no);
    }

    /**
     * 审核通过
     */
    private void pass() {
        tvAwaitingText.setText(getResources().getString(R.string.awaitingPass));
        tvAwaitingBtn.setVisibility(View.VISIBLE);
        tvAwaitingBtn.setText("开始使用");
        ivAwait.setVisibility(View.VISIBLE);
        ivAwait.setImageResource(R.mipmap.await_yes);
    }


    /**
     * Draws the screen from the stored REG_STATUS alone. "0" leaves the layout's defaults, "10"
     * means under review and "20" means not passed. Any other value, including one that is
     * missing, gets the passed state.
     */
    private void initPage() {
        //注册信息审核状态：新注册:0，审核中：10，审核不通过：20，其余为审核通过
        String regStatus = SPUtils.getInstance().getString("REG_STATUS");
        if (!"0".equals(regStatus)) {
            if ("10".equals(regStatus)) {
                tvAwaitingText.setText(getResources().getString(R.string.awaitingAudit));
                tvAwaitingBtn.setVisibility(View.GONE);
                tvAwaitingBtn.setText("");
                ivAwait.setVisibility(View.GONE);
            } else if ("20".equals(regStatus)) {
                //审核不通过，重新申请
                if (AppUtil.isEmpty(SPUtils.getInstance().getString("APPROVE_REMARK"))) {
                    tvAwaitingText.setText(getResources().getString(R.string.awaitingNotPass));
                } else {
                    // Unlike notPass, this path puts "原因：" in front of the remark.
                    String text = getResources().getString(R.string.awaitingNotPass) + "\n原因："
                            + SPUtils.getInstance().getString("APPROVE_REMARK");
                    tvAwaitingText.setText(text);
                }
                tvAwaitingBtn.setVisibility(View.VISIBLE);
                tvAwaitingBtn.setText("重新提交");
                ivAwait.setVisibility(View.VISIBLE);
                ivAwait.setImageResource(R.mipmap.await_no);
            } else {
                //审核通过
                tvAwaitingText.setText(getResources().getString(R.string.awaitingPass));
                tvAwaitingBtn.setVisibility(View.VISIBLE);
                tvAwaitingBtn.setText("开始使用");
                ivAwait.setVisibility(View.VISIBLE);
                ivAwait.setImageResource(R.mipmap.await_yes);
            }
        }
    }

    @OnClick(R.id.tvAwaitingBtn)
    public void onViewClicked() {
        Intent intent = new Intent();
        // The target screen is chosen by the button's current text, which was set by notPass, pass
        // or initPage.
        if ("重新提交".contentEquals(tvAwaitingBtn.getText().toString())) {
            //审核不通过，重新申请
            intent.setClass(this, RegisterInfoActivity.class);
            // The reSave extra marks this entry apart from RegisterActivity's first-time path,
            // which starts RegisterInfoActivity with no extras.
            intent.putExtra("flag", "reSave");
        } else if ("开始使用".contentEquals(tvAwaitingBtn.getText().toString())) {
            //审核通过
            intent.setClass(this, HomeActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is never called, so the activity's default back handling does not run and only
        // twoBack decides what back does. Every key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            twoBack();
        }
        return false;
    }


    private void twoBack() {
        // Example: a press at time T shows the hint and records T. A second press at T+1500 closes
        // all activities, but one at T+2500 shows the hint again and records the new time.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            ActivityUtils.finishAllActivities();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a refresh still in flight, so its callback does not touch views after
        // destruction.
        OkHttpUtils.getInstance().cancelTag("loginTag");
    }

}
