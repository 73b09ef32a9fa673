/*
 * Shows and edits the user's bank account details. getBankList posts the stored mobile number, and
 * its reply both fills the form through fillData and supplies the bank options, kept as two lists
 * in the same order, that feed the picker. Choosing a bank sets the shown name and the bankId code
 * together; saving asks for confirmation, checks the fields and posts them as one JSON data
 * parameter. Both requests share one tag, which onDestroy cancels.
 */
package com.telrelor.defangdriver.ui.activity.user.info;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.BeanCallBack;
import com.telrelor.defangdriver.bean.DriverInfoBean;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.JsonUtils;
import com.telrelor.defangdriver.util.URLs;
import com.telrelor.defangdriver.util.alert.AlertUtil;
import com.telrelor.defangdriver.util.alert.CallBack;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 账户信息
 *
 */
public class BankInfoActivity extends BaseActivity {

    @BindView(R.id.bankInfoTitle)
    TextView bankInfoTitle;
    @BindView(R.id.tvDepositBank)//开户银行
            TextView tvDepositBank;
    @BindView(R.id.etBankBranch)//开户银行支行
            EditText etBankBranch;
    @BindView(R.id.etAccountHolder)//开户人
            EditText etAccountHolder;
    @BindView(R.id.etAccountNum)//开户账号
            EditText etAccountNum;

    private OptionsPickerView pickerBank;//银行
    /**
     * Bank code sent on save; empty means no bank chosen, which blocks saving. Set from the saved
     * details or from the picker.
     */
    private String bankId = "";
    /**
     * bankNames and bankIds are parallel: one picker index selects from both, so they must be
     * filled together and in the same order.
     */
    private List<String> bankNames;//开户银行汉字
    private List<String> bankIds;//开户银行代码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_info;
    }

    @Override
    protected void initView() {
        setToolbarTitle("账户信息");
        setToolbarImageShowOrHide(true, false);

        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("保存");
        // Save does not post directly; it goes through the confirmation in showAlert.
        titleRightText.setOnClickListener(v -> showAlert());

        bankInfoTitle.setVisibility(View.GONE);

        getBankList();
    }

    private void getBankList() {
        Map<String, Object> params = new HashMap<>();
        params.put("phoneNo", SPUtils.getInstance().getString("LINK_MOBILE"));

        // The server takes its arguments as one JSON string in a data form field, both here and in
        // saveBankInfo.
        String data = new Gson().toJson(params);
        OkHttpUtils.post()
                .url(URLs.GET_INFO)
                .tag("BANK_TAG")
                .addParams("data", data)
                .build()
                .execute(new BeanCallBack<BaseBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        AppUtil.getException(e.toString());
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        // When the conversion gives null, the form stays blank and no picker is
                        // built, so tapping the bank field does nothing.
                        DriverInfoBean bean = (DriverInfoBean) JsonUtils.transformToBean(response.getParam(), DriverInfoBean.class);
                        if (bean != null) {
                            initPage(bean);
                        }
                    }
                });
    }

    private void initPage(DriverInfoBean bean) {
        fillData(bean.getBaseInfo());
        // Both lists are rebuilt from scratch, and the picker is created only when at least one
        // bank is returned.
        bankNames = new ArrayList<>();
        bankIds = new ArrayList<>();
        List<DriverInfoBean.BankName> bankNameList = bean.getBankName();
        if (bankNameList != null && bankNameList.size() > 0) {
            int size = bankNameList.size();
            for (int i = 0; i < size; i++) {
                bankNames.add(bankNameList.get(i).getText());
                bankIds.add(bankNameList.get(i).getId());
            }
            initPickerBank();
        }
    }

    private void fillData(DriverInfoBean.BaseInfo bean) {
        // The bank label shows the saved description or a placeholder, while bankId keeps the
        // code, so a previously saved bank passes validation without being picked again.
        tvDepositBank.setText(AppUtil.convertNullToStr(bean.getBankNameDesc(), "请选择"));
        bankId = AppUtil.convertNullToStr(bean.getBankName(), "");
        etBankBranch.setText(AppUtil.convertNullToStr(bean.getBankBranch(), ""));
        etAccountHolder.setText(AppUtil.convertNullToStr(bean.getAccountHolder(), ""));
        etAccountNum.setText(AppUtil.convertNullToStr(bean.getBankAccount(), ""));
    }

    /**
     * 初始化银行Picker
     */
    private void initPickerBank() {
        // Only the first option level is used because setPicker gets a single list; options1
        // indexes both parallel lists.
        pickerBank = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            tvDepositBank.setText(bankNames.get(options1));
            bankId = bankIds.get(options1);
        })
                .setTitleText("请选择开户银行")
                .setContentTextSize(18)
                .setTitleSize(16)
                .setSubCalSize(16)
                .setDividerColor(0xffcccccc)
                .setSelectOptions(0)
                .setBgColor(0xffffffff)
                .setTitleBgColor(0xfff5f5f5)
                .setTitleColor(0xff000000)
                .setCancelColor(0xff000000)
                .setSubmitColor(0xff000000)
                .setTextColorCenter(0xff000000)
                .setOutSideCancelable(false)
                .isRestoreItem(false)
                .isCenterLabel(false)
                .setBackgroundId(R.color.alpha)
                .build();
        pickerBank.setPicker(bankNames);
    }

    //-------------------------输入框相关-------------------开始

    //获取开户银行支行
    private String getBankBranch() {
        return etBankBranch.getText().toString().trim();
    }

    //获取开户人
    private String getAccountHolder() {
        return etAccountHolder.getText().toString().trim();
    }

    //获取开户账号
    private String getAccountNum() {
        return etAccountNum.getText().toString().trim();
    }
    //-------------------------输入框相关-------------------结束

    private void showAlert() {
        AlertUtil.showAlter(this, "确定保存吗？", new CallBack() {
            @Override
            public void onOkBack() {
                // Runs only after the user confirms; the first empty field, checked in the order
                // bank, branch, holder, account, stops the save with its own toast.
                if (AppUtil.isEmpty(bankId)) {
                    showToast("请选择开户银行！");
                } else if (AppUtil.isEmpty(getBankBranch())) {
                    showToast("请输入支行名称！");
                } else if (AppUtil.isEmpty(getAccountHolder())) {
                    showToast("请输入开户人！");
                } else if (AppUtil.isEmpty(getAccountNum())) {
                    showToast("请输入开户账号！");
                } else {//正常保存
                    saveBankInfo();
                }
            }
        });
    }

    /**
     * 保存银行卡信息
     */
    private void saveBankInfo() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // Keys here are snake_case, unlike the phoneNo key used when loading.
        params.put("phone_no", SPUtils.getInstance().getString("LINK_MOBILE"));
        params.put("bank_name", bankId);
        params.put("bank_branch", getBankBranch());
        params.put("account_holder", getAccountHolder());
        params.put("bank_account", getAccountNum());

        String data = new Gson().toJson(params);
        OkHttpUtils.post()
                .url(URLs.SAVE_BANK_INFO)
                .tag("BANK_TAG")
                .addParams("data", data)
                .build()
                .execute(new BeanCallBack<BaseBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        AppUtil.getException(e.toString());
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        loadingDialog.dismiss();
                        // Any status other than the success code shows the server's resInfo text
                        // instead.
                        if (response.getStatus().equals(Constant.SUCCESS_CODE)) {
                            showToast("保存成功！");
                        } else {
                            showToast(response.getResInfo());
                        }
                    }
                });
    }

    @OnClick(R.id.tvDepositBank)
    public void onViewClicked() {
        AppUtil.hideSoftKeyboard(this, etBankBranch);
        // The picker exists only once the bank list has loaded with at least one entry, so earlier
        // taps just hide the keyboard.
        if (pickerBank != null) {
            pickerBank.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels whichever of the load and save requests is still pending, since both use this
        // tag.
        OkHttpUtils.getInstance().cancelTag("BANK_TAG");
    }
}
