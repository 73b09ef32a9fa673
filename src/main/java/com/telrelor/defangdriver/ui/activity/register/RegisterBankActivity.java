/*
 * Collects a driver's bank account details as one registration step. initView builds the presenter
 * and asks it for driver info using the phone number stored in preferences. The presenter answers
 * through getDriverInfo, which fills a bank picker from the returned list and pre-fills the form.
 * Submitting passes the chosen bank id, the shown bank name and three trimmed text fields to the
 * presenter, which replies through saveError, whose code picks a field to focus, or through
 * saveSuccess. The toolbar back action and the back key both open RegisterCarActivity, and the
 * exit action wipes the stored preferences before opening login.
 */
package com.telrelor.defangdriver.ui.activity.register;

import android.content.Intent;
import android.graphics.Color;
import android.inputmethodservice.KeyboardView;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.bean.DriverInfoBean;
import com.telrelor.defangdriver.ui.activity.base.LoginActivity;
import com.telrelor.defangdriver.ui.contract.RegisterBankView;
import com.telrelor.defangdriver.ui.p.RegisterBankPresenter;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.KeyboardUtil;
import com.telrelor.defangdriver.util.alert.AlertUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RegisterBankActivity extends BaseActivity implements RegisterBankView.Result {

    @BindView(R.id.tvRemarkResult)
    TextView tvRemarkResult;
    @BindView(R.id.tvRemarkReason)
    TextView tvRemarkReason;
    @BindView(R.id.remarkLayout)
    LinearLayout remarkLayout;
    @BindView(R.id.keyboardView)
    KeyboardView keyboardView;
    @BindView(R.id.tvDepositBank)
    TextView tvDepositBank;
    @BindView(R.id.etBankBranch)
    EditText etBankBranch;
    @BindView(R.id.etAccountHolder)
    EditText etAccountHolder;
    @BindView(R.id.etAccountNum)
    EditText etAccountNum;
    @BindView(R.id.bankInfoTitle)
    TextView bankInfoTitle;
    /**
     * Runs parallel to bankName: the id at each index belongs to the bank name shown at the same
     * index in the picker.
     */
    private List<String> bankId;
    @BindView(R.id.btnRegSubmit)
    Button btnRegSubmit;

    private RegisterBankPresenter presenter;
    private KeyboardUtil keyboardUtil;
    private OptionsPickerView pickerBank;
    /**
     * Picker display texts, filled in the same loop as bankId so both lists share indices.
     */
    private List<String> bankName;
    /**
     * Id of the selected bank. It starts empty and is replaced either by the stored value in
     * fillData or by a picker selection.
     */
    private String depositBank = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_bank;
    }

    @Override
    protected void initView() {
        // Created before the driver-info request at the end of this method, which goes through it.
        presenter = new RegisterBankPresenter(this);
        setToolbarTitle("完善资料");
        setToolbarImageShowOrHide(true, false);
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("退出");
        titleRightText.setOnClickListener(v -> showAlert());
        String flag = getIntent().getStringExtra("flag");
        String regStatus = SPUtils.getInstance().getString("REG_STATUS");
        // The remark panel shows when the intent carries any non-empty flag extra or the stored
        // status is "20"; with no flag and a status of "10", the panel is hidden and the reason
        // text is cleared.
        if (!AppUtil.isEmpty(flag) || ("20".equals(regStatus))) {
            remarkLayout.setVisibility(View.VISIBLE);
            String err = SPUtils.getInstance().getString("APPROVE_REMARK");
            // A missing remark shows the fallback text instead of leaving the line blank.
            tvRemarkReason.setText(AppUtil.convertNullToStr(err, "无"));
        } else {
            remarkLayout.setVisibility(View.GONE);
            tvRemarkReason.setText("");
        }
        presenter.getDriverInfo(getPhoneNum());
    }

    //退出对话框
    private void showAlert() {
        AlertUtil.showAlter(this, "确定要退出登录吗？", () -> {
            // The activity stack is finished and every preference cleared; is_login is then
            // written back as false, so the key reads false rather than being absent.
            ActivityUtils.finishAllActivities();
            SPUtils.getInstance().clear();
            SPUtils.getInstance().put("is_login", false);
            startActivity(new Intent(RegisterBankActivity.this, LoginActivity.class));
        });
    }

    /**
     * 获取手机号
     *
     * @return String
     */
    private String getPhoneNum() {
        // Yields an empty string when no number is stored, so the presenter never receives null.
        return AppUtil.convertNullToStr(SPUtils.getInstance().getString("LINK_MOBILE"), "");
    }

    @OnClick({R.id.tvDepositBank, R.id.btnRegSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDepositBank:
                // The picker exists only after a driver-info response with at least one bank;
                // until then a tap does nothing.
                if (pickerBank != null) {
                    pickerBank.show();
                }
                break;
            case R.id.btnRegSubmit:
                // Sends both the bank id and the label text; if nothing was stored or chosen, the
                // id is empty and the label holds whatever text it currently shows.
                presenter.saveDate(depositBank, tvDepositBank.getText().toString().trim(),
                        etBankBranch.getText().toString().trim(), etAccountHolder.getText().toString().trim(),
                        etAccountNum.getText().toString().trim());
                break;
        }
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
    protected void onDestroy() {
        // Drops the presenter and cancels any outstanding requests made under these two tags.
        super.onDestroy();
        presenter = null;
        OkHttpUtils.getInstance().cancelTag("GET_INFO_TAG");
        OkHttpUtils.getInstance().cancelTag("SAVE_REG_TAG");
    }

    @Override
    public void getDriverInfo(DriverInfoBean bean) {
        if (bean != null) {
            // Both lists are rebuilt on every response, so a later response replaces the earlier
            // entries instead of appending to them.
            bankName = new ArrayList<>();
            bankId = new ArrayList<>();
            List<DriverInfoBean.BankName> bankList = bean.getBankName();
            // With a null or empty bank list no picker is built, but the form below is still
            // filled.
            if (bankList != null && bankList.size() > 0) {
                int bankLen = bankList.size();
                for (int i = 0; i < bankLen; i++) {
                    bankName.add(bankList.get(i).getText());
                    bankId.add(bankList.get(i).getId());
                }
                initPickerBank();
            }
            fillData(bean.getBaseInfo(), bean.getPhotoInfo());
        }
    }

    private void initPickerBank() {
        // options1 is the row index in this single-level list and selects both the label and the
        // id. For example, choosing the third row shows bankName.get(2) and stores bankId.get(2).
        pickerBank = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            tvDepositBank.setText(bankName.get(options1));
            depositBank = bankId.get(options1);
        }).setTitleText("请选择开户银行")
                .setContentTextSize(18)
                .setTitleSize(16)
                .setSubCalSize(16)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(0xFFF5F5F5)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setOutSideCancelable(false)
                .isRestoreItem(false)
                .isCenterLabel(false)
                .setBackgroundId(R.color.alpha)
                .build();
        // Only one option level is supplied, so the second and third indices in the callback carry
        // no selection.
        pickerBank.setPicker(bankName);
    }

    /**
     * 填充数据
     */
    private void fillData(DriverInfoBean.BaseInfo bean, DriverInfoBean.PhotoInfo info) {
        // A null bank description shows the placeholder text, and a null bank id leaves
        // depositBank empty.
        tvDepositBank.setText(AppUtil.convertNullToStr(bean.getBankNameDesc(), "请选择"));
        depositBank = AppUtil.convertNullToStr(bean.getBankName(), "");
        etBankBranch.setText(AppUtil.convertNullToStr(bean.getBankBranch(), ""));
        etAccountHolder.setText(AppUtil.convertNullToStr(bean.getAccountHolder(), ""));
        etAccountNum.setText(AppUtil.convertNullToStr(bean.getBankAccount(), ""));
    }

    @Override
    public void saveError(String err, int errCode) {
        showToast(err);
        // Codes 1, 2 and 3 focus the branch, holder and account-number fields in that order; any
        // other code only shows the message.
        if (errCode == 1) {
            etBankBranch.requestFocus();
        } else if (errCode == 2) {
            etAccountHolder.requestFocus();
        } else if (errCode == 3) {
            etAccountNum.requestFocus();
        }
    }

    @Override
    public void saveSuccess() {
        showToast("提交成功！");
        // Deletes the image folder under external storage and stores status "10". It then finishes
        // every activity before opening the waiting screen.
        AppUtil.recursionDeleteFile(new File(Environment.getExternalStorageDirectory() + "/beitongdriver/image/"));
        SPUtils.getInstance().put("REG_STATUS", "10");
        ActivityUtils.finishAllActivities();
        startActivity(new Intent(this, AwaitingActivity.class));
    }

    @Override
    public void onLeftBackImageClick(View view) {
        // Toolbar back does not simply finish this screen; it opens the vehicle step instead.
        startActivity(new Intent(RegisterBankActivity.this, RegisterCarActivity.class));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key this opens the vehicle step. Every key, back or not, returns false
        // without calling the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK){//返回键
            startActivity(new Intent(RegisterBankActivity.this, RegisterCarActivity.class));
        }
        return false;
    }
}
