/*
 * Lets the user change their password. initView shows the stored account id. A submit click
 * validates the three fields, and a ChangePresenterImp then posts the old and new passwords to
 * URLs.CHANGE_PWD under CHANGE_TAG. The presenter answers through the ChangePwdView callbacks. The
 * progress methods toggle loadingDialog and onFailed shows the message. onSuccess wipes stored
 * preferences except the account id and restarts at LoginActivity. onDestroy cancels any request
 * still pending under the same tag.
 */
package com.telrelor.defangdriver.ui.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseAutoKeyBoardActivity;
import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.ui.activity.base.LoginActivity;
import com.telrelor.defangdriver.ui.contract.ChangePwdView;
import com.telrelor.defangdriver.ui.p.ChangePresenterImp;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.URLs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码
 */
public class ChangePwdActivity extends BaseAutoKeyBoardActivity implements ChangePwdView{

    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.etOldPwd)
    EditText etOldPwd;
    @BindView(R.id.etNewPwd)
    EditText etNewPwd;
    @BindView(R.id.etNewPwdEnsure)
    EditText etNewPwdEnsure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initView() {
        setToolbarTitle("修改密码");
        tvAccount.setText(SPUtils.getInstance().getString("ACCOUNT_ID"));
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        // Nothing is sent unless every check passes; each failure has already shown its own toast.
        if(checkInput()){
            BasePresenter presenter = new ChangePresenterImp(this);
            Map<String,String> map = new HashMap<>();
            map.put("userId",SPUtils.getInstance().getString("USER_ID"));
            // Both passwords pass through AppUtil.getRandPwd first, so the request carries the
            // transformed values rather than the typed text.
            map.put("OLD_PWD", AppUtil.getRandPwd(getOldPwd()));
            map.put("NEW_PWD",AppUtil.getRandPwd(getNewPwd()));
            // The tag must match the one cancelled in onDestroy.
            presenter.toRequest(this,BaseBean.class, URLs.CHANGE_PWD,"CHANGE_TAG",map);
        }
    }

    /********************************输入校验********************************/
    private boolean checkInput(){
        // Checks run in order and stop at the first failure, so only one toast appears. Because
        // the getters trim, a field holding only spaces counts as empty, and "abc " matches "abc".
        if(TextUtils.isEmpty(getOldPwd())){
            oldPwdEmpty();
            return false;
        }else if(TextUtils.isEmpty(getNewPwd())){
            newPwdEmpty();
            return false;
        }else if(TextUtils.isEmpty(getNewPwdTwice())){
            newPwd2Empty();
            return false;
        }else if(!getNewPwd().equals(getNewPwdTwice())){
            newPwdTwiceDifferent();
            return false;
        }
        return true;
    }

    private String getOldPwd(){
        return etOldPwd.getText().toString().trim();
    }

    private String getNewPwd(){
        return etNewPwd.getText().toString().trim();
    }

    private String getNewPwdTwice(){
        return etNewPwdEnsure.getText().toString().trim();
    }

    public void oldPwdEmpty(){
        showToast("当前登录密码不能为空");
    }

    public void newPwdEmpty(){
        showToast("新密码不能为空");
    }

    public void newPwd2Empty(){
        showToast("确认新密码不能为空");
    }

    public void newPwdTwiceDifferent(){
        showToast("两次输入的新密码不一致");
    }

    /********************************Presenter回调********************************/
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
    public void onSuccess(BaseBean bean) {
        showToast("修改成功，请重新登录");
        // Clearing every preference drops USER_ID and all other saved values. ACCOUNT_ID is then
        // written back from the text view, so the account id is the one value kept.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("ACCOUNT_ID",tvAccount.getText().toString());
        // CLEAR_TASK together with NEW_TASK makes LoginActivity the root of a fresh task and
        // removes every activity that was beneath this one.
        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a change request still in flight when the screen is destroyed, so its response
        // does not come back to a finished activity.
        OkHttpUtils.getInstance().cancelTag("CHANGE_TAG");
    }

    /************************ 需要隐藏软键盘的编辑框********************************/
    @Override
    public View[] filterViewByIds() {
        return new View[]{etOldPwd,etNewPwd,etNewPwdEnsure};
    }
    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.etOldPwd, R.id.etNewPwd, R.id.etNewPwdEnsure};
    }
}
