/*
 * Runs the second registration step, where a driver enters vehicle details, licence and insurance
 * dates and four document photos, then submits them. initView asks RegisterCarInfoPresenter for
 * the driver's record, keyed by the stored mobile number. The presenter answers through
 * getDriverInfo, which builds four option pickers from the returned code lists and pre-fills every
 * field through fillData. Each picker choice keeps a display name in a TextView and a matching id
 * in a String field, and each photo slot keeps its image location in a tag field. Next hands all
 * texts, ids and tags to the presenter, which replies through saveError, to focus a field, or
 * saveNextSuccess, to open the bank step.
 */
package com.telrelor.defangdriver.ui.activity.register;

import com.telrelor.defangdriver.util.URLs;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.bean.DriverInfoBean;
import com.telrelor.defangdriver.ui.activity.base.LoginActivity;
import com.telrelor.defangdriver.ui.activity.base.ShowPicActivity;
import com.telrelor.defangdriver.ui.contract.RegisterCarInfoView;
import com.telrelor.defangdriver.ui.p.RegisterCarInfoPresenter;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.KeyboardUtil;
import com.telrelor.defangdriver.util.SingleTaskManager;
import com.telrelor.defangdriver.util.alert.AlertUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/**
 * Describe：注册第二步完善车辆信息
 */
public class RegisterCarActivity extends BaseActivity implements RegisterCarInfoView.Result {

    @BindView(R.id.etCarCode)
    EditText etCarCode;
    @BindView(R.id.tvCarType)
    TextView tvCarType;
    @BindView(R.id.tvCarLicenceType)
    TextView tvCarLicenceType;
    @BindView(R.id.tvCarLicenceEnergyType)
    TextView tvCarLicenceEnergyType;
    @BindView(R.id.etCarSelfWeight)
    EditText etCarSelfWeight;
    @BindView(R.id.etVerificationWeight)
    EditText etVerificationWeight;
    @BindView(R.id.etTotalMass)
    EditText etTotalMass;
    @BindView(R.id.etWayLicenceCode)
    EditText etWayLicenceCode;
    @BindView(R.id.tvWayLicenceStart)
    TextView tvWayLicenceStart;
    @BindView(R.id.tvWayLicenceEnd)
    TextView tvWayLicenceEnd;
    @BindView(R.id.etCarLength)
    EditText etCarLength;
    @BindView(R.id.etCarWidth)
    EditText etCarWidth;
    @BindView(R.id.etCarHeight)
    EditText etCarHeight;
    @BindView(R.id.tvCompulsoryInsuranceStart)
    TextView tvCompulsoryInsuranceStart;
    @BindView(R.id.tvCompulsoryInsuranceEnd)
    TextView tvCompulsoryInsuranceEnd;
    @BindView(R.id.tvCommercialInsuranceStart)
    TextView tvCommercialInsuranceStart;
    @BindView(R.id.tvCommercialInsuranceEnd)
    TextView tvCommercialInsuranceEnd;
    @BindView(R.id.etVehicleOwner)
    EditText etVehicleOwner;
    @BindView(R.id.tvOperationalProperty)
    TextView tvOperationalProperty;
    @BindView(R.id.etCarLicenceCode)
    EditText etCarLicenceCode;
    @BindView(R.id.etTransLicenceIssuingAuthority)
    EditText etTransLicenceIssuingAuthority;
    @BindView(R.id.tvTransLicenceStart)
    TextView tvTransLicenceStart;
    @BindView(R.id.tvTransLicenceRegisterStart)
    TextView tvTransLicenceRegisterStart;
    @BindView(R.id.ivTransLicenceImg)
    ImageView ivTransLicenceImg;
    @BindView(R.id.ivWayTransCardImg)
    ImageView ivWayTransCardImg;
    @BindView(R.id.ivCarCommercialImg)
    ImageView ivCarCommercialImg;
    @BindView(R.id.ivCarCompulsoryImg)
    ImageView ivCarCompulsoryImg;
    @BindView(R.id.ivDeleteTransLicenceImg)
    ImageView ivDeleteTransLicenceImg;
    @BindView(R.id.ivDeleteWayTransCardImg)
    ImageView ivDeleteWayTransCardImg;
    @BindView(R.id.ivDeleteCarCommercialImg)
    ImageView ivDeleteCarCommercialImg;
    @BindView(R.id.ivDeleteCarCompulsoryImg)
    ImageView ivDeleteCarCompulsoryImg;
    @BindView(R.id.btnRegNext)
    Button btnRegNext;
    @BindView(R.id.keyboardView)
    KeyboardView keyboardView;
    /**
     * initView shows this panel when the intent carries a non-empty flag extra or the stored
     * REG_STATUS equals "20". It then holds the stored APPROVE_REMARK text.
     */
    @BindView(R.id.remarkLayout)
    LinearLayout remarkLayout;
    @BindView(R.id.tvRemarkReason)
    TextView tvRemarkReason;

    /**
     * An empty tag means the slot has no photo, and onViewClicked uses that test to choose between
     * the chooser and the full-size view. fillData sets a tag to PIC_URL plus the server path,
     * setPictureToView sets it to what the presenter returns, and the delete buttons reset it to
     * empty. Next sends whatever the four tags hold.
     */
    private String transLicenceImgTag = "";//行驶证URL
    private String wayTransCardImgTag = "";//道路经营证URL
    private String carCommercialImgTag = "";//车辆营业证照片
    private String carCompulsoryImgTag = "";//车辆交强险保单照片

    /**
     * Read from the launching intent, with -1 when absent, and passed unchanged to the bank step
     * in saveNextSuccess.
     */
    private int taskId;

    /**
     * Reused by showPic as a one-element list for ShowPicActivity. It is cleared before each use,
     * so only the tapped image is sent.
     */
    private List<String> picFlagList;
    private RegisterCarInfoPresenter presenter;
    private OptionsPickerView pickerCarModel;
    /**
     * Id of the chosen car model, kept in step with the tvCarType label. fillData seeds both from
     * the saved record, and the picker callback overwrites both from the same row index.
     */
    private String carModel = "";
    /**
     * Parallel lists: entry i of a Name list is the label a picker shows, and entry i of the
     * matching Id list is the code sent on save. Both lists must therefore be filled in the same
     * order and to the same length.
     */
    private List<String> carModelName, carModelId;
    private List<String> carCodeTypeName, carCodeTypeId;
    private List<String> carLicenceEnergyTypeName, carLicenceEnergyTypeId;
    private List<String> operationalPropertyName, operationalPropertyId;

    /**
     * These stay null until getDriverInfo receives a non-empty list for them. onViewClicked checks
     * for null before calling show.
     */
    private OptionsPickerView pickerCarCodeType, pickerCarCodeEnergyType, pickerOperationalPropertyType;
    /**
     * Id fields start empty and are set by fillData or by a picker selection; an empty value is
     * what Next sends if neither happened.
     */
    private String carCodeType = "";
    private String carLicenceEnergyType = "";
    private String operationalProperty = "";

    /**
     * Built lazily by whichever etCarCode listener runs first, focus or click. The focus listener
     * also builds a fresh one on every focus gain.
     */
    KeyboardUtil keyboardUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_car;
    }

    @Override
    protected void initView() {
        // The presenter must exist before the getDriverInfo request at the end of this method,
        // because its reply fills the pickers and fields.
        picFlagList = new ArrayList<>();
        presenter = new RegisterCarInfoPresenter(this);
        setToolbarTitle("完善资料");
        setToolbarImageShowOrHide(true, false);
        // The right title text acts as a logout button and asks for confirmation through showAlert
        // before anything is cleared.
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("退出");
        titleRightText.setOnClickListener(v -> showAlert());

        taskId = getIntent().getIntExtra("taskId", -1);
        String flag = getIntent().getStringExtra("flag");
        String regStatus = SPUtils.getInstance().getString("REG_STATUS");
        // The remark panel shows when the intent has a non-empty flag or REG_STATUS is "20".
        // Otherwise it is hidden and its text cleared. A null APPROVE_REMARK is shown as "无".
        if (!AppUtil.isEmpty(flag) || "20".equals(regStatus)) {
            remarkLayout.setVisibility(View.VISIBLE);
            tvRemarkReason.setText(AppUtil.convertNullToStr(SPUtils.getInstance().getString("APPROVE_REMARK"), "无"));
        } else {
            remarkLayout.setVisibility(View.GONE);
            tvRemarkReason.setText("");
        }
        // Wires the custom plate keyboard to etCarCode before the driver request is sent.
        carCodeKeyboard();//车牌号安全键盘
        // The reply arrives later through getDriverInfo. When LINK_MOBILE is absent, an empty
        // string is sent rather than null.
        presenter.getDriverInfo(getPhoneNum());//获取司机信息
    }

    /**
     * 车牌号安全键盘
     */
    private void carCodeKeyboard() {
        // Focus decides which keyboard is visible. On gain, a new KeyboardUtil is built for the
        // field, the system input method is suppressed and dismissed from the window, and the
        // custom keyboard is shown. On loss, the custom keyboard is hidden.
        etCarCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                keyboardUtil = new KeyboardUtil(RegisterCarActivity.this, etCarCode);
                keyboardUtil.hideSoftInputMethod();//影藏系统键盘
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // getCurrentFocus supplies the window token for the dismissal; the plate field has
                // just taken focus here, so it is the focused view.
                im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                keyboardUtil.showKeyboard();
            } else {
                keyboardUtil.hideKeyboard();
            }
        });
        // Tapping a field that already has focus raises no focus event. This listener therefore
        // reopens the custom keyboard if it is hidden, or builds it the same way as the focus path
        // if none exists yet.
        etCarCode.setOnClickListener(v -> {
            if (keyboardUtil != null) {
                if (!keyboardUtil.isShow()) {
                    keyboardUtil.showKeyboard();
                }
            } else {
                keyboardUtil = new KeyboardUtil(RegisterCarActivity.this, etCarCode);
                keyboardUtil.hideSoftInputMethod();//影藏系统键盘
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                keyboardUtil.showKeyboard();
            }
        });
    }

    /**
     * On confirmation, every activity is finished and all SPUtils values are cleared. is_login is
     * then written back as false, so the key is defined after the clear, and the login screen
     * opens.
     */
    private void showAlert() {
        AlertUtil.showAlter(RegisterCarActivity.this, "确定要退出登录吗？", () -> {
            ActivityUtils.finishAllActivities();
            SPUtils.getInstance().clear();
            SPUtils.getInstance().put("is_login", false);
            startActivity(new Intent(RegisterCarActivity.this, LoginActivity.class));
        });
    }

    /**
     * The toolbar back arrow starts RegisterInfoActivity, the previous step, as a new activity.
     * This screen is not finished.
     */
    @Override
    public void onLeftBackImageClick(View view) {
        startActivity(new Intent(RegisterCarActivity.this, RegisterInfoActivity.class));
    }

    /**
     * Falls back to an empty string when LINK_MOBILE is absent, so callers never get null.
     */
    private String getPhoneNum() {
        return AppUtil.convertNullToStr(SPUtils.getInstance().getString("LINK_MOBILE"), "");
    }

    /**
     * A single handler for every clickable view on this screen. The soft keyboard for etCarCode is
     * hidden first, so pickers and dialogs open uncovered.
     */
    @OnClick({R.id.ivTransLicenceImg, R.id.ivWayTransCardImg, R.id.ivCarCommercialImg, R.id.ivCarCompulsoryImg, R.id.ivDeleteTransLicenceImg, R.id.ivDeleteWayTransCardImg, R.id.ivDeleteCarCommercialImg, R.id.ivDeleteCarCompulsoryImg, R.id.tvCarType, R.id.tvCarLicenceType, R.id.tvCarLicenceEnergyType, R.id.tvWayLicenceStart, R.id.tvWayLicenceEnd, R.id.tvCompulsoryInsuranceStart, R.id.tvCompulsoryInsuranceEnd, R.id.tvCommercialInsuranceStart, R.id.tvCommercialInsuranceEnd, R.id.tvOperationalProperty, R.id.tvTransLicenceStart, R.id.tvTransLicenceRegisterStart, R.id.btnRegNext})
    public void onViewClicked(View view) {
        String startTime;
        String endTime;
        AppUtil.hideSoftKeyboard(this, etCarCode);
        switch (view.getId()) {
            // A photo slot opens the chooser when its tag is empty and shows the stored image
            // full-screen otherwise. Each slot passes its own Constant request code, which comes
            // back to onActivityResult and lets the presenter tell the slots apart.
            case R.id.ivTransLicenceImg:
                if (AppUtil.isEmpty(transLicenceImgTag)) {
                    choosePic(Constant.ID_TRANS_LICENCE_IMG);
                } else {
                    showPic(transLicenceImgTag);
                }
                break;
            case R.id.ivWayTransCardImg:
                if (AppUtil.isEmpty(wayTransCardImgTag)) {
                    choosePic(Constant.ID_WAR_TRANS_IMG);
                } else {
                    showPic(wayTransCardImgTag);
                }
                break;
            case R.id.ivCarCommercialImg:
                if (AppUtil.isEmpty(carCommercialImgTag)) {
                    choosePic(Constant.ID_CAR_COMMERCIAL_IMG);
                } else {
                    showPic(carCommercialImgTag);
                }
                break;
            case R.id.ivCarCompulsoryImg:
                if (AppUtil.isEmpty(carCompulsoryImgTag)) {
                    choosePic(Constant.ID_CAR_COMPULSORY_IMG);
                } else {
                    showPic(carCompulsoryImgTag);
                }
                break;
            // Deleting only clears the tag, hides the delete button and restores the add
            // placeholder. The emptied tag is what Next will send, and the next tap on the slot
            // opens the chooser again.
            case R.id.ivDeleteTransLicenceImg:
                transLicenceImgTag = "";
                ivDeleteTransLicenceImg.setVisibility(View.GONE);
                ivTransLicenceImg.setImageResource(R.mipmap.add_img);
                break;
            case R.id.ivDeleteWayTransCardImg:
                wayTransCardImgTag = "";
                ivDeleteWayTransCardImg.setVisibility(View.GONE);
                ivWayTransCardImg.setImageResource(R.mipmap.add_img);
                break;
            case R.id.ivDeleteCarCommercialImg:
                carCommercialImgTag = "";
                ivDeleteCarCommercialImg.setVisibility(View.GONE);
                ivCarCommercialImg.setImageResource(R.mipmap.add_img);
                break;
            case R.id.ivDeleteCarCompulsoryImg:
                carCompulsoryImgTag = "";
                ivDeleteCarCompulsoryImg.setVisibility(View.GONE);
                ivCarCompulsoryImg.setImageResource(R.mipmap.add_img);
                break;
            // Taps before getDriverInfo has built this picker, or after it received no car models,
            // do nothing.
            case R.id.tvCarType://车型
                if (pickerCarModel != null) {
                    pickerCarModel.show();
                }
                break;
            case R.id.tvCarLicenceType:
                if (pickerCarCodeType != null) {
                    pickerCarCodeType.show();
                }
                break;
            case R.id.tvCarLicenceEnergyType:
                if (pickerCarCodeEnergyType != null) {
                    pickerCarCodeEnergyType.show();
                }
                break;
            // An unset date field shows 请选择, the default fillData writes. That text is mapped to
            // an empty string, so showTimePicker starts from today instead of trying to parse it.
            // Any other text must be yyyy-MM-dd, the format the picker writes back.
            case R.id.tvWayLicenceStart://道路许可证开始时间
                startTime = tvWayLicenceStart.getText().toString().trim();
                if ("请选择".equals(startTime)) {
                    showTimePicker("", tvWayLicenceStart,0);
                } else {
                    showTimePicker(startTime, tvWayLicenceStart,0);
                }
                break;
            case R.id.tvWayLicenceEnd://道路结束时间
                endTime = tvWayLicenceEnd.getText().toString().trim();
                if ("请选择".equals(endTime)) {
                    showTimePicker("", tvWayLicenceEnd,1);
                } else {
                    showTimePicker(endTime, tvWayLicenceEnd,1);
                }
                break;
            // Same placeholder handling as the road licence dates. Every date field follows this
            // pattern and writes its result back into the TextView that was tapped.
            case R.id.tvCompulsoryInsuranceStart://交强险开始时间
                startTime = tvCompulsoryInsuranceStart.getText().toString().trim();
                if ("请选择".equals(startTime)) {
                    showTimePicker("", tvCompulsoryInsuranceStart,1);
                } else {
                    showTimePicker(startTime, tvCompulsoryInsuranceStart,1);
                }
                break;
            case R.id.tvCompulsoryInsuranceEnd:
                endTime = tvCompulsoryInsuranceEnd.getText().toString().trim();
                if ("请选择".equals(endTime)) {
                    showTimePicker("", tvCompulsoryInsuranceEnd,1);
                } else {
                    showTimePicker(endTime, tvCompulsoryInsuranceEnd,1);
                }
                break;
            case R.id.tvCommercialInsuranceStart:
                startTime = tvCommercialInsuranceStart.getText().toString().trim();
                if ("请选择".equals(startTime)) {
                    showTimePicker("", tvCommercialInsuranceStart,1);
                } else {
                    showTimePicker(startTime, tvCommercialInsuranceStart,1);
                }
                break;
            case R.id.tvCommercialInsuranceEnd:
                endTime = tvCommercialInsuranceEnd.getText().toString().trim();
                if ("请选择".equals(endTime)) {
                    showTimePicker("", tvCommercialInsuranceEnd,1);
                } else {
                    showTimePicker(endTime, tvCommercialInsuranceEnd,1);
                }
                break;
            case R.id.tvOperationalProperty://使用性质
                if (pickerOperationalPropertyType != null) {
                    pickerOperationalPropertyType.show();
                }
                break;
            // The driving licence dates reuse the same picker; only the target TextView differs.
            case R.id.tvTransLicenceStart://行驶证有效期开始
                startTime = tvTransLicenceStart.getText().toString().trim();
                if ("请选择".equals(startTime)) {
                    showTimePicker("", tvTransLicenceStart,1);
                } else {
                    showTimePicker(startTime, tvTransLicenceStart,1);
                }
                break;
            case R.id.tvTransLicenceRegisterStart:
                startTime = tvTransLicenceRegisterStart.getText().toString().trim();
                if ("请选择".equals(startTime)) {
                    showTimePicker("", tvTransLicenceRegisterStart,1);
                } else {
                    showTimePicker(startTime, tvTransLicenceRegisterStart,1);
                }
                break;
            // Values are sent as displayed. An untouched date or picker label therefore goes to
            // the presenter as 请选择, and its id as the empty string or the value fillData seeded.
            // The presenter replies through saveError or saveNextSuccess.
            case R.id.btnRegNext:
                presenter.saveNextRegInfo(
                        etCarCode.getText().toString().trim(),//车牌号
                        carModel,//车型
                        tvCarType.getText().toString().trim(),//车型name
                        carCodeType,//车牌类型
                        tvCarLicenceType.getText().toString().toString(),//车牌类型name
                        carLicenceEnergyType,//车牌能源类型
                        tvCarLicenceEnergyType.getText().toString().toString(),//车牌能源类型name
                        etCarSelfWeight.getText().toString().trim(),//车辆自重
                        etVerificationWeight.getText().toString().trim(),//核定载重
                        etTotalMass.getText().toString().trim(),//总质量

                        etWayLicenceCode.getText().toString().trim(),//道路运输证号
                        tvWayLicenceStart.getText().toString().trim(),
                        tvWayLicenceEnd.getText().toString().trim(),

                        etCarLength.getText().toString().trim(),//车辆长
                        etCarWidth.getText().toString().trim(),//车辆宽
                        etCarHeight.getText().toString().trim(),//车辆高

                        tvCompulsoryInsuranceStart.getText().toString().trim(),//交强险保险期开始
                        tvCompulsoryInsuranceEnd.getText().toString().trim(),//交强险保险期结束
                        tvCommercialInsuranceStart.getText().toString().trim(),//商业险保险期开始
                        tvCommercialInsuranceEnd.getText().toString().trim(),//商业险保险期结束
                        etVehicleOwner.getText().toString().trim(),
                        operationalProperty,//使用性质
                        tvOperationalProperty.getText().toString().trim(),//使用性质name
                        etCarLicenceCode.getText().toString().trim(),//车辆识别码
                        etTransLicenceIssuingAuthority.getText().toString().trim(),//行驶证
                        tvTransLicenceStart.getText().toString().trim(),
                        tvTransLicenceRegisterStart.getText().toString().trim(),

                        transLicenceImgTag,//行驶证照
                        wayTransCardImgTag,//道路经营证

                        carCommercialImgTag,//车辆营业证URL
                        carCompulsoryImgTag//交强险保险照片
                );
                break;
        }
    }

    /**
     * 时间选择器
     */
    private void showTimePicker(String time, TextView tvClick,int type) {
        // All three calendars start at the current moment. Only selectedDate moves, and only when
        // time is non-empty.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        if (!AppUtil.isEmpty(time)) {
            // Splits yyyy-MM-dd on dashes. For month part "03" and day part "09", the leading zero
            // is stripped, month becomes 3 - 1 = 2 because Calendar months run 0 to 11, and day
            // becomes 9. Text without three numeric dash-separated parts throws here.
            String[] timeSp = time.split("-");
            int year = Integer.parseInt(timeSp[0]);
            int month;
            if (timeSp[1].startsWith("0")) {
                month = Integer.parseInt(timeSp[1].substring(1, timeSp[1].length())) - 1;
            } else {
                month = Integer.parseInt(timeSp[1]) - 1;
            }
            int day;
            if (timeSp[2].startsWith("0")) {
                day = Integer.parseInt(timeSp[2].substring(1, timeSp[2].length()));
            } else {
                day = Integer.parseInt(timeSp[2]);
            }
            selectedDate.set(year, month, day);
        }
        //设置日期范围
        startDate.set(1900, 0, 1);
        // Month 11 is December in Calendar's zero-based months, so the wheel range runs from the
        // first day of 1900 to the last day of 2100.
        endDate.set(2100, 11, 31);
        // A new picker is built on every tap, so it always opens on the field's current value.
        TimePickerView pvTime;
        // The callback formats the chosen day as yyyy-MM-dd, the same form the parsing above reads
        // on the next open.
        pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            tvClick.setText(format.format(date));
        })
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒 默认全部显示
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleText("请选择日期")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.textTitle))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.textTitle))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.textTitle))//取消按钮文字颜色
                .setTitleBgColor(0XFFF5F5F5)//标题背景颜色 Night mode
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色 Night mode
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * 拍照上传图片
     *
     * @param requestCode 请求参数
     */
    @SuppressLint("CheckResult")
    private void choosePic(int requestCode) {
        // Camera and both storage permissions are requested together. RxPermissions emits true
        // only when all three are granted, and only then does the chooser open; otherwise a toast
        // asks the user to enable them.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // The chooser allows exactly one image and offers a camera capture tile,
                        // whose output file is shared through the app's FileProvider authority.
                        // requestCode is returned to onActivityResult.
                        Matisse.from(RegisterCarActivity.this)
                                .choose(MimeType.ofImage())
                                .countable(false)//有序选择图片  true:选中后显示数字;false:选中后显示对号

                                .capture(true)
                                .maxSelectable(1)//最大选择数量为1
                                .captureStrategy(
                                        new CaptureStrategy(true, "com.telrelor.defangdriver.fileprovider"))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .theme(R.style.Matisse_DiyCode)
                                .forResult(requestCode);
                    } else {
                        showToast("请打开手机拍照和存储权限");
                    }
                });
    }

    /**
     * Results without an Intent are ignored. Otherwise the presenter reads the picked image with
     * the slot's request code and result code, then reports back through setPictureToView.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            presenter.getPicture(data, requestCode, resultCode);
        }
    }

    /**
     * 大图展示图片
     *
     * @param imagePath 图片地址
     */
    private void showPic(String imagePath) {
        // Sends the image location as a one-item list under the key imgList, the form
        // ShowPicActivity receives.
        picFlagList.clear();
        picFlagList.add(imagePath);
        Intent toShowPic = new Intent(RegisterCarActivity.this, ShowPicActivity.class);
        toShowPic.putExtra("imgList", (ArrayList<String>) picFlagList);
        SingleTaskManager.setActivityStack(RegisterCarActivity.class);
        startActivity(toShowPic);
    }

    /**
     * The progress and failure callbacks from the presenter map directly onto BaseActivity's
     * loadingDialog and toast.
     */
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
    protected void onPause() {
        super.onPause();
    }

    /**
     * Drops the presenter reference and cancels in-flight OkHttp requests tagged GET_INFO_TAG and
     * SAVE_REG_TAG, so their responses are not delivered after teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter = null;
        OkHttpUtils.getInstance().cancelTag("GET_INFO_TAG");
        OkHttpUtils.getInstance().cancelTag("SAVE_REG_TAG");
    }

    /**
     * 返回司机信息
     */
    @Override
    public void getDriverInfo(DriverInfoBean driverInfoBean) {
        // A null record leaves the pickers unbuilt and the fields at their layout defaults.
        if (driverInfoBean != null) {
            //车牌类型
            carCodeTypeName = new ArrayList<>();
            // Each block below recreates its two parallel lists and fills them index by index from
            // the server list. It builds the picker only when that list has entries. For example,
            // two plate types yield names [A, B] and ids [a, b], and choosing row 1 sets the label
            // to B and carCodeType to b.
            carCodeTypeId = new ArrayList<>();
            List<DriverInfoBean.CarCodeType> carCodeType = driverInfoBean.getCarCodeType();
            if (carCodeType != null && carCodeType.size() > 0) {
                int size = carCodeType.size();
                for (int i = 0; i < size; i++) {
                    carCodeTypeName.add(carCodeType.get(i).getKindName());
                    carCodeTypeId.add(carCodeType.get(i).getKindCode());
                }
                initPickerCarCodeType();
            }
            //车型
            carModelName = new ArrayList<>();
            carModelId = new ArrayList<>();
            List<DriverInfoBean.CarModels> carModels = driverInfoBean.getCarModels();
            if (carModels != null && carModels.size() > 0) {
                int size = carModels.size();
                for (int i = 0; i < size; i++) {
                    carModelName.add(carModels.get(i).getModelsName());
                    carModelId.add(carModels.get(i).getModelsId());
                }
                initPickerCarModel();
            }
            //车牌能源类型
            carLicenceEnergyTypeName = new ArrayList<>();
            carLicenceEnergyTypeId = new ArrayList<>();
            // Energy types and use characters read text and id getters instead of name and code
            // getters. The name/id pairing is the same.
            List<DriverInfoBean.EnergyType> carEnergyType = driverInfoBean.getCarEnergyType();
            if (carEnergyType != null && carEnergyType.size() > 0) {
                int size = carEnergyType.size();
                for (int i = 0; i < size; i++) {
                    carLicenceEnergyTypeName.add(carEnergyType.get(i).getText());
                    carLicenceEnergyTypeId.add(carEnergyType.get(i).getId());
                }
                initPickerEnergyType();
            }
            //使用性质
            operationalPropertyName = new ArrayList<>();
            operationalPropertyId = new ArrayList<>();
            List<DriverInfoBean.UseCharacter> useCharacters = driverInfoBean.getUseCharacters();
            if (useCharacters != null && useCharacters.size() > 0) {
                int size = useCharacters.size();
                for (int i = 0; i < size; i++) {
                    operationalPropertyName.add(useCharacters.get(i).getText());
                    operationalPropertyId.add(useCharacters.get(i).getId());
                }
                initPickerOperationalProperty();
            }
            //填充所有数据
            fillData(driverInfoBean.getBaseInfo(), driverInfoBean.getPhotoInfo());
        }
    }

    /**
     * 使用性质选择器
     */
    private void initPickerOperationalProperty() {
        // options1 is the selected row in operationalPropertyName, and the same index reads the id
        // list, which is why the lists must stay aligned. The picker opens on row 0, ignores taps
        // outside it, and uses only the first wheel level.
        pickerOperationalPropertyType = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            tvOperationalProperty.setText(operationalPropertyName.get(options1));
            operationalProperty = operationalPropertyId.get(options1);
        })
                .setTitleText("请选择使用性质")
                .setContentTextSize(18)//设置滚轮文字大小

                .setTitleSize(16)//标题文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0)//默认选中项
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setTitleBgColor(0XFFF5F5F5)//标题背景颜色 Night mode
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setTextColorCenter(Color.BLACK)
                .setOutSideCancelable(false)// default is true
                .isRestoreItem(false)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false)
                .setBackgroundId(R.color.alpha)//设置外部遮罩颜色
                .build();

        // Supplies the labels as a single-level list; the id list is not given to the picker and
        // is read only in the callback.
        pickerOperationalPropertyType.setPicker(operationalPropertyName);
    }

    /**
     * 车牌能源类型选择器
     */
    private void initPickerEnergyType() {
        // Same pattern as the use-character picker: the chosen row index sets
        // tvCarLicenceEnergyType from the name list and carLicenceEnergyType from the id list.
        pickerCarCodeEnergyType = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            tvCarLicenceEnergyType.setText(carLicenceEnergyTypeName.get(options1));
            carLicenceEnergyType = carLicenceEnergyTypeId.get(options1);
        })
                .setTitleText("请选择车牌能源类型")
                .setContentTextSize(18)//设置滚轮文字大小

                .setTitleSize(16)//标题文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0)//默认选中项
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setTitleBgColor(0XFFF5F5F5)//标题背景颜色 Night mode
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setTextColorCenter(Color.BLACK)
                .setOutSideCancelable(false)// default is true
                .isRestoreItem(false)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false)
                .setBackgroundId(R.color.alpha)//设置外部遮罩颜色
                .build();
        pickerCarCodeEnergyType.setPicker(carLicenceEnergyTypeName);
    }

    /**
     * 车牌类型选择器
     */
    private void initPickerCarCodeType() {
        // Same pattern: the chosen row index sets tvCarLicenceType from carCodeTypeName and
        // carCodeType from carCodeTypeId.
        pickerCarCodeType = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            tvCarLicenceType.setText(carCodeTypeName.get(options1));
            carCodeType = carCodeTypeId.get(options1);
        })
                .setTitleText("请选择车牌类型")
                .setContentTextSize(18)//设置滚轮文字大小

                .setTitleSize(16)//标题文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0)//默认选中项
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setTitleBgColor(0XFFF5F5F5)//标题背景颜色 Night mode
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setTextColorCenter(Color.BLACK)
                .setOutSideCancelable(false)// default is true
                .isRestoreItem(false)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false)
                .setBackgroundId(R.color.alpha)//设置外部遮罩颜色
                .build();
        pickerCarCodeType.setPicker(carCodeTypeName);
    }

    /**
     * 初始化车型选择器
     */
    private void initPickerCarModel() {
        // Same pattern: the chosen row index sets tvCarType from carModelName and carModel from
        // carModelId.
        pickerCarModel = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            tvCarType.setText(carModelName.get(options1));
            carModel = carModelId.get(options1);
        })
                .setTitleText("请选择车型")
                .setContentTextSize(18)//设置滚轮文字大小

                .setTitleSize(16)//标题文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0)//默认选中项
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setTitleBgColor(0XFFF5F5F5)//标题背景颜色 Night mode
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setTextColorCenter(Color.BLACK)
                .setOutSideCancelable(false)// default is true
                .isRestoreItem(false)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false)
                .setBackgroundId(R.color.alpha)//设置外部遮罩颜色
                .build();
        pickerCarModel.setPicker(carModelName);
    }

    /**
     * 在页面所有数据
     */
    private void fillData(DriverInfoBean.BaseInfo baseInfo, DriverInfoBean.PhotoInfo photoInfo) {
        // Both arguments are dereferenced directly, so both must be non-null. Free-text fields
        // default to empty, while picker labels and dates default to 请选择, the text onViewClicked
        // treats as unset.
        etCarCode.setText(AppUtil.convertNullToStr(baseInfo.getCarCode(), ""));//车牌号
        tvCarType.setText(AppUtil.convertNullToStr(baseInfo.getModelsName(), "请选择"));//车型
        // Each picker id is seeded next to its label, so a saved choice is sent again unchanged if
        // the driver never reopens that picker.
        carModel = AppUtil.convertNullToStr(baseInfo.getCarModels(), "");
        tvCarLicenceType.setText(AppUtil.convertNullToStr(baseInfo.getLicensePlateTypeName(), "请选择"));//车牌类型
        carCodeType = AppUtil.convertNullToStr(baseInfo.getLicensePlateType(), "");
        carLicenceEnergyType = AppUtil.convertNullToStr(baseInfo.getEnergyType(), "");
        tvCarLicenceEnergyType.setText(AppUtil.convertNullToStr(baseInfo.getEnergyTypeText(), "请选择"));//车牌能源类型
        etVerificationWeight.setText(AppUtil.convertNullToStr(baseInfo.getCarWeight(), ""));//核定载重
        etCarSelfWeight.setText(AppUtil.convertNullToStr(baseInfo.getSelfWeight(), ""));//车辆自重
        etTotalMass.setText(AppUtil.convertNullToStr(baseInfo.getGrossWeight(), ""));//总质量
        etWayLicenceCode.setText(AppUtil.convertNullToStr(baseInfo.getOperateLicenseNo(), ""));//道路运输证
        tvWayLicenceStart.setText(AppUtil.convertNullToStr(baseInfo.getOperateStartDate(), "请选择"));//有效期开始
        tvWayLicenceEnd.setText(AppUtil.convertNullToStr(baseInfo.getOperateEndDate(), "请选择"));//有效期结束
        etCarLength.setText(AppUtil.convertNullToStr(baseInfo.getCarLength(), ""));//车辆长
        etCarWidth.setText(AppUtil.convertNullToStr(baseInfo.getCarWidth(), ""));//车辆宽
        etCarHeight.setText(AppUtil.convertNullToStr(baseInfo.getCarHeight(), ""));//车辆高
        tvCompulsoryInsuranceStart.setText(AppUtil.convertNullToStr(baseInfo.getCompulsoryInsurDate1(), "请选择"));//交强险有效期开始
        tvCompulsoryInsuranceEnd.setText(AppUtil.convertNullToStr(baseInfo.getCompulsoryInsurDate2(), "请选择"));//交强险有效期结束
        tvCommercialInsuranceStart.setText(AppUtil.convertNullToStr(baseInfo.getCommercialInsurDate1(), "请选择"));//商业险有效期开始
        tvCommercialInsuranceEnd.setText(AppUtil.convertNullToStr(baseInfo.getCommercialInsurDate2(), "请选择"));//商业险有效期结束
        etVehicleOwner.setText(AppUtil.convertNullToStr(baseInfo.getOwner(), ""));//车辆所有人
        tvOperationalProperty.setText(AppUtil.convertNullToStr(baseInfo.getUseCharacterText(), "请选择"));//使用性质
        operationalProperty = AppUtil.convertNullToStr(baseInfo.getUseCharacter(), "");
        etCarLicenceCode.setText(AppUtil.convertNullToStr(baseInfo.getVinNo(), ""));//车辆识别码号
        etTransLicenceIssuingAuthority.setText(AppUtil.convertNullToStr(baseInfo.getIssuingOrganizations(), ""));//行驶证发证机关
        tvTransLicenceStart.setText(AppUtil.convertNullToStr(baseInfo.getIssueDate(), "请选择"));//行驶证有效期开始
        tvTransLicenceRegisterStart.setText(AppUtil.convertNullToStr(baseInfo.getRegisterDate(), "请选择"));//行驶证注册日期

        // Server photo paths are relative, so PIC_URL is prefixed both for loading and for the
        // tag. A random signature, together with disk and memory caching turned off, forces a
        // fresh download on every load. The error and loading images cover a failed or slow fetch.
        String vehicleLicensePhoto = photoInfo.getVehicleLicensePhoto();
        if (!AppUtil.isEmpty(vehicleLicensePhoto)) {
            Glide.with(this)
                    .load(URLs.PIC_URL + vehicleLicensePhoto)
                    .error(R.mipmap.not_found)
                    .placeholder(R.mipmap.loading)
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(ivTransLicenceImg);
            // The tag keeps the full URL. A later tap shows it through showPic, and Next sends it
            // back as is.
            transLicenceImgTag = URLs.PIC_URL + vehicleLicensePhoto;
            ivDeleteTransLicenceImg.setVisibility(View.VISIBLE);
        }
        String operateLicensePhoto = photoInfo.getOperateLicensePhoto();
        if (!AppUtil.isEmpty(operateLicensePhoto)) {
            Glide.with(this)
                    .load(URLs.PIC_URL + operateLicensePhoto)
                    .error(R.mipmap.not_found)
                    .placeholder(R.mipmap.loading)
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(ivWayTransCardImg);
            wayTransCardImgTag = URLs.PIC_URL + operateLicensePhoto;
            ivDeleteWayTransCardImg.setVisibility(View.VISIBLE);
        }
        String businessLicensePhoto = photoInfo.getBusinessLicensePhoto();
        if (!AppUtil.isEmpty(businessLicensePhoto)) {
            Glide.with(this)
                    .load(URLs.PIC_URL + businessLicensePhoto)
                    .error(R.mipmap.not_found)
                    .placeholder(R.mipmap.loading)
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(ivCarCommercialImg);
            carCommercialImgTag = URLs.PIC_URL + businessLicensePhoto;
            ivDeleteCarCommercialImg.setVisibility(View.VISIBLE);
        }
        // A path that is null or empty leaves the slot on its add placeholder with an empty tag
        // and a hidden delete button.
        String saliLicensePhoto = photoInfo.getSaliLicensePhoto();
        if (!AppUtil.isEmpty(saliLicensePhoto)) {
            Glide.with(this)
                    .load(URLs.PIC_URL + saliLicensePhoto)
                    .error(R.mipmap.not_found)
                    .placeholder(R.mipmap.loading)
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(ivCarCompulsoryImg);
            carCompulsoryImgTag = URLs.PIC_URL + saliLicensePhoto;
            ivDeleteCarCompulsoryImg.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The presenter calls this with a slot key and an image location. A known key loads the image
     * with caching off, stores the location as that slot's tag and reveals its delete button. An
     * unknown key changes nothing. Unlike fillData, imgTag is used as given, without a PIC_URL
     * prefix.
     */
    @Override
    public void setPictureToView(String pictureType, String imgTag) {
        if ("transLicence".equals(pictureType)) {
            Glide.with(this)
                    .load(imgTag)
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(ivTransLicenceImg);
            transLicenceImgTag = imgTag;
            ivDeleteTransLicenceImg.setVisibility(View.VISIBLE);
        } else if ("warTrans".equals(pictureType)) {
            Glide.with(this)
                    .load(imgTag)
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(ivWayTransCardImg);
            wayTransCardImgTag = imgTag;
            ivDeleteWayTransCardImg.setVisibility(View.VISIBLE);
        } else if ("carCommercial".equals(pictureType)) {
            Glide.with(this)
                    .load(imgTag)
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(ivCarCommercialImg);
            carCommercialImgTag = imgTag;
            ivDeleteCarCommercialImg.setVisibility(View.VISIBLE);
        } else if ("carCompulsory".equals(pictureType)) {
            Glide.with(this)
                    .load(imgTag)
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(ivCarCompulsoryImg);
            carCompulsoryImgTag = imgTag;
            ivDeleteCarCompulsoryImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After the toast, type picks the field that takes focus: 1 the plate number, with the cursor
     * moved to its end; 2 the verified load; 3 the total mass; 4 the road transport licence
     * number; 5 the unladen weight. Any other value only shows the message.
     */
    @Override
    public void saveError(String errorMsg, int type) {
        showToast(errorMsg);
        if (1 == type) {
            etCarCode.requestFocus();
            etCarCode.setSelection(etCarCode.getText().length());
        } else if (2 == type) {
            etVerificationWeight.requestFocus();
        } else if (3 == type) {//总质量
            etTotalMass.requestFocus();
        } else if (4 == type) {//道路运输证号
            etWayLicenceCode.requestFocus();
        } else if (5 == type) {//车辆自重
            etCarSelfWeight.requestFocus();
        }
    }

    /**
     * Opens the bank information step and passes taskId through. This screen is not finished, so
     * it stays beneath the new one.
     */
    @Override
    public void saveNextSuccess() {//跳转下一页（银行信息）
        Intent toBankInfo = new Intent(RegisterCarActivity.this, RegisterBankActivity.class);
        toBankInfo.putExtra("taskId", taskId);
        startActivity(toBankInfo);
    }

    /**
     * The back key starts RegisterInfoActivity, matching the toolbar arrow. The method returns
     * false for every key without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(RegisterCarActivity.this, RegisterInfoActivity.class));
        }
        return false;
    }
}
