/*
 * Shows the driver's personal-center screen. On creation it fills in the app version and asks the
 * presenter for the user's order counts, which come back through onSuccess into two text views.
 * The same count request runs again on resume only while the static
 * Constant.CENTER_UPLOAD_POUND_SUCCESS flag is set, and HTTP calls tagged "SELF_CENTER" are
 * cancelled in onDestroy. Menu rows go through one click handler to other screens, an upgrade
 * check, or a confirm-to-log-out dialog. Logging out wipes saved preferences and the Realm
 * database, removes the push alias, stops background services and restarts the task at the login
 * screen.
 */
package com.telrelor.defangdriver.ui.activity.user;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.OrderNumberBean;
import com.telrelor.defangdriver.service.JobHandlerService;
import com.telrelor.defangdriver.service.LocationService;
import com.telrelor.defangdriver.service.RemoteService;
import com.telrelor.defangdriver.ui.activity.base.LoginActivity;
import com.telrelor.defangdriver.ui.activity.user.contract.ContractsActivity;
import com.telrelor.defangdriver.ui.activity.user.info.BankInfoActivity;
import com.telrelor.defangdriver.ui.activity.user.info.CarInfoActivity;
import com.telrelor.defangdriver.ui.activity.user.info.MyInfoActivity;
import com.telrelor.defangdriver.ui.contract.SelfCenterView;
import com.telrelor.defangdriver.ui.p.SelfCenterPresenterImp;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.URLs;
import com.zhy.http.okhttp.OkHttpUtils;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人中心
 */
public class SelfCenterActivity extends BaseActivity implements SelfCenterView {

    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.tvPoundNum)
    TextView tvPoundNum;

    /**
     * Created lazily by getPresenter and set to null in onDestroy. Read it only through
     * getPresenter, so a null value is replaced by a new presenter instead of being dereferenced.
     */
    private BasePresenter presenter;

    /**
     * Returns the cached presenter, creating one bound to this activity as its view on first use.
     */
    private BasePresenter getPresenter() {
        return presenter == null ? presenter = new SelfCenterPresenterImp(this) : presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_center;
    }

    @Override
    protected void initView() {
        setToolbarTitle("个人中心");
        tvVersion.setText("V " + AppUtil.getVersionString(this));
        // Loads the order counts for the stored user, and the result arrives in onSuccess or
        // onFailed. "SELF_CENTER" is the same string that onDestroy passes to cancelTag.
        getPresenter().toRequest(this, OrderNumberBean.class, URLs.GET_ORDER_NUM, "SELF_CENTER",  getMap());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the counts only when the shared static flag is true. Clearing it before
        // requesting means each time the flag is set causes at most one extra request from this
        // screen.
        if(Constant.CENTER_UPLOAD_POUND_SUCCESS) {
            Constant.CENTER_UPLOAD_POUND_SUCCESS = false;
            getPresenter().toRequest(this, OrderNumberBean.class, URLs.GET_ORDER_NUM, "SELF_CENTER",  getMap());
        }
    }

    /**
     * Request parameters hold a single "userId" entry, read from SPUtils under key "USER_ID".
     * outToLogin clears that store when the user logs out.
     */
    private Map<String, String> getMap() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtils.getInstance().getString("USER_ID"));
        return map;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess(OrderNumberBean orderNumberBean) {
        // Shows getNum3 as the order count and getNum4 as the pound count. Appending "" turns each
        // value into text, so a numeric count reaches setText(CharSequence) rather than the
        // setText(int) overload that treats its argument as a resource ID.
        tvOrderNum.setText(orderNumberBean.getOrderNum().getNum3() + "");
        tvPoundNum.setText(orderNumberBean.getOrderNum().getNum4() + "");
    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter reference and cancels, through OkHttpUtils, any HTTP call tagged
        // "SELF_CENTER".
        presenter = null;
        OkHttpUtils.getInstance().cancelTag("SELF_CENTER");
    }

    @OnClick({R.id.rlMyInfo, R.id.rlCarInfo, R.id.rlMyOrder, R.id.rlUploadOrder,
            R.id.rlReturnOrder, R.id.rlChangePwd, R.id.rlAboutOur,
            R.id.btnOutLogin, R.id.rlBankInfo, R.id.rlCheckUpdate, R.id.rlUploadPound, R.id.rlHelp,
            R.id.rlUserContract, R.id.rlGpsHelper, R.id.rlRealName, R.id.rlContracts, R.id.rlEvaluate, R.id.rlSuggest})
    public void onItemClick(View view) {
        // One handler serves every view listed in @OnClick. The three order rows open the same
        // MyOrderListActivity and differ only by the "title" extra.
        switch (view.getId()) {
            case R.id.rlMyInfo:
                startActivity(new Intent(this, MyInfoActivity.class));//个人资料
                break;
            case R.id.rlCarInfo:
                startActivity(new Intent(this, CarInfoActivity.class));//车辆信息
                break;
            case R.id.rlMyOrder: //我的运单
                startActivity(new Intent(this, MyOrderListActivity.class).putExtra("title", "我的运单"));
                break;
            case R.id.rlUploadOrder: //磅单上传
                startActivity(new Intent(this, MyOrderListActivity.class).putExtra("title", "磅单上传"));
                break;
            case R.id.rlReturnOrder: //回单返回
                startActivity(new Intent(this, MyOrderListActivity.class).putExtra("title", "回单返回"));
                break;
            case R.id.rlChangePwd: //修改密码
                startActivity(new Intent(this, ChangePwdActivity.class));
                break;
            case R.id.rlAboutOur: //关于我们
                startActivity(new Intent(this, AboutOursActivity.class));
                break;
            case R.id.btnOutLogin: //退出账号
                outLogin();
                break;
            case R.id.rlBankInfo: //银行账号
                startActivity(new Intent(this, BankInfoActivity.class));
                break;
            case R.id.rlCheckUpdate: //检查更新
                // Asks Bugly Beta to check for an upgrade, then logs whatever upgrade info it
                // holds at that moment.
                Beta.checkUpgrade();
                loadUpgradeInfo();
                break;
            case R.id.rlUploadPound: //磅单列表
                startActivity(new Intent(this, PoundListActivity.class));
                break;
            case R.id.rlHelp: //帮助
                startActivity(new Intent(this, WebHelpActivity.class));
                break;
            case R.id.rlUserContract: //服务协议
                startActivity(new Intent(this, UserContractActivity.class));
                break;
            case R.id.rlGpsHelper: //定位帮助
                startActivity(new Intent(this, GpsHelperActivity.class));
                break;
            case R.id.rlRealName: //实名认证
                break;
            case R.id.rlContracts: //合同管理
                startActivity(new Intent(this, ContractsActivity.class));
                break;
            case R.id.rlEvaluate: //评价管理

                break;
            case R.id.rlSuggest: //咨询投诉
                startActivity(new Intent(this, ConsultComplaintActivity.class));
                break;
        }
    }

    /**
     * Logs the fields of the current upgrade info under tag "myLog", or a no-info message when
     * getUpgradeInfo returns null. Nothing is shown to the user.
     */
    private void loadUpgradeInfo() {
        // 通过这个接口可以查询升级相关信息
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo != null) {
            String info = "id: " + upgradeInfo.id + "\n标题: " + upgradeInfo.title +
                    "\n升级说明: " + upgradeInfo.newFeature +
                    "\nversionCode: " + upgradeInfo.versionCode +
                    "\nversionName: " + upgradeInfo.versionName +
                    "\n发布时间: " + upgradeInfo.publishTime +
                    "\n安装包Md5: " + upgradeInfo.apkMd5 +
                    "\n安装包下载地址: " + upgradeInfo.apkUrl +
                    "\n安装包大小: " + upgradeInfo.fileSize +
                    "\n弹窗间隔（ms）: " + upgradeInfo.popInterval +
                    "\n弹窗次数: " + upgradeInfo.popTimes +
                    "\n发布类型（0:测试 1:正式）: " + upgradeInfo.publishType +
                    "\n弹窗类型（1:建议 2:强制 3:手工）: " + upgradeInfo.upgradeType;
            Log.e("myLog", "升级信息-----" + info);
        } else {
            Log.e("myLog", "无升级信息");
        }
    }

    //退出登陆
    private void outLogin() {
        // Builds the confirm dialog from dialog_all_show with its own yes and no buttons instead
        // of the builder's buttons, so each button needs its own listener and must dismiss the
        // dialog itself.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_all_show, null);
        TextView dialog_info = view.findViewById(R.id.dialog_info);
        Button dialog_btn_no = view.findViewById(R.id.dialog_btn_no);
        Button dialog_btn_yes = view.findViewById(R.id.dialog_btn_yes);
        dialog_info.setText("确定要退出吗？");
        builder.setView(view);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog_btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog_btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On yes, the session is cleared and the login screen started first, then the
                // dialog is dismissed and this activity finished.
                outToLogin();
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    //退出到登陆页
    private void outToLogin() {
        // Removes every key in the default SPUtils store, including USER_ID, so later requests no
        // longer carry the old user's ID.
        SPUtils.getInstance().clear();
        // NEW_TASK together with CLEAR_TASK removes every activity already in the task before
        // login is shown, so Back cannot return to the logged-out user's screens.
        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        JPushInterface.deleteAlias(SelfCenterActivity.this, 0); //删除推送别名

        Realm realm = Realm.getDefaultInstance();
        // Realm accepts deleteAll only inside a write transaction. The commit is followed by close
        // so this default instance is released.
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        realm.close();
        // On API 21 and above only JobHandlerService is stopped. Below 21, LocationService and
        // RemoteService are stopped instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //21
            Intent jobIntent = new Intent(this, JobHandlerService.class);
            // setPackage limits the intent to this app's own package.
            jobIntent.setPackage(getPackageName());
            stopService(jobIntent);
        } else {
            //定位
            Intent locationIntent = new Intent(this, LocationService.class);
            locationIntent.setPackage(getPackageName());
            stopService(locationIntent);
            Intent remoteIntent = new Intent(this, RemoteService.class);
            remoteIntent.setPackage(getPackageName());
            stopService(remoteIntent);
        }
    }
}
