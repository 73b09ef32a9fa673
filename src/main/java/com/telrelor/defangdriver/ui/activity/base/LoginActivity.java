/*
 * Login screen: it fills the account field from shared preferences, sends the trimmed account and
 * password to LoginPresenter, and reacts to the presenter's callbacks by showing messages, a
 * loading dialog or opening the next screen. Clicks reach onViewClicked through the ButterKnife
 * binding. The presenter must be created in initView before any click. onDestroy drops the
 * presenter and cancels pending requests tagged "loginTag".
 */
package com.telrelor.defangdriver.ui.activity.base;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseAutoKeyBoardActivity;
import com.telrelor.defangdriver.ui.activity.register.AwaitingActivity;
import com.telrelor.defangdriver.ui.activity.register.RegisterActivity;
import com.telrelor.defangdriver.ui.activity.register.RegisterInfoActivity;
import com.telrelor.defangdriver.ui.contract.LoginView;
import com.telrelor.defangdriver.ui.p.LoginPresenter;
import com.zhy.http.okhttp.OkHttpUtils;

public class LoginActivity extends BaseAutoKeyBoardActivity implements LoginView.Result {

    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_accout)
    EditText etAccout;

    private LoginPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // The presenter is given this activity as its LoginView.Result, so every callback below
        // runs on this instance.
        presenter = new LoginPresenter(this);
        // Pre-fills the last stored account value so the user only has to enter the password.
        etAccout.setText(SPUtils.getInstance().getString("ACCOUNT_ID"));
    }

    @OnClick({R.id.btn_login, R.id.tvForgetPwd,R.id.tvRegister})
    public void onViewClicked(View view) {
        // Login sends both values even when they are empty; checking them is left to the
        // presenter, which reports back through usernameEmpty or passwordEmpty.
        if (view.getId() == R.id.btn_login) {
            presenter.login(getUserName(), getPassWord());
        } else if (view.getId() == R.id.tvRegister){
            startActivity(new Intent(this,RegisterActivity.class));
        }else {
            startActivity(new Intent(this,ForgetPwdActivity.class));
        }
    }

    private String getPassWord() {
        // Trimming means a password of spaces only is sent as an empty string.
        return etPwd.getText().toString().trim();
    }

    private String getUserName() {
        return etAccout.getText().toString().trim();
    }

    @Override
    public void usernameEmpty() {
        // Moves focus to the field in question so the user can correct it straight away.
        etAccout.requestFocus();
        showToast("手机号不能为空");
    }

    @Override
    public void passwordEmpty() {
        etPwd.requestFocus();
        showToast("密码不能为空");
    }

    @Override
    public void setUsernameError() {
        showToast("手机号码格式不正确");
    }

    @Override
    public void navigateToHome() {
        // finish removes the login screen, so pressing back from the next screen does not return
        // to it. The two methods below do the same.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void goToRegisterInfo() {
        startActivity(new Intent(this,RegisterInfoActivity.class));
        finish();
    }

    @Override
    public void goToAwaiting() {
        startActivity(new Intent(this, AwaitingActivity.class));
        finish();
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
    public void onFailed(String msg) {
        showToast(msg);
    }

    @Override
    public View[] filterViewByIds() {
        // These views and ids are handed to the base class's soft-keyboard handling; both list the
        // same two fields.
        return new View[]{etAccout,etPwd};
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.et_accout, R.id.et_pwd};
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter = null;
        // Called after super.onDestroy. It cancels OkHttpUtils requests tagged "loginTag" so no
        // reply arrives after the screen is gone.
        OkHttpUtils.getInstance().cancelTag("loginTag");
    }
}
