/*
 * Runs the screen where a driver completes their registration details: name, ID number, licence
 * type and dates, permit codes and four photos. On start it asks RegisterInfoPresenter for the
 * saved driver info, keyed by the phone number kept in SPUtils. The presenter answers through
 * getDriverInfo, which builds the licence-type picker and fills the form. Each photo slot keeps a
 * path string: empty means a tap picks a new image with Matisse, and non-empty means a tap
 * previews it. Picked images come back through onActivityResult and the presenter, then
 * setPictureToView. "Next" sends every field to the presenter, whose answer arrives in saveError
 * or saveNextSuccess.
 */
package com.telrelor.defangdriver.ui.activity.register;

import com.telrelor.defangdriver.util.URLs;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.view.View;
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
import com.telrelor.defangdriver.ui.contract.RegisterInfoView;
import com.telrelor.defangdriver.ui.p.RegisterInfoPresenter;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.KeyboardUtil;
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
import java.util.Map;
import java.util.UUID;

/**
 * Description : 完善司机信息
 */

public class RegisterInfoActivity extends BaseActivity implements RegisterInfoView.Result {

    @BindView(R.id.etDriverName)
    EditText etDriverName;
    @BindView(R.id.etDriverIdCard)
    EditText etDriverIdCard;
    @BindView(R.id.tvLicenceType)
    TextView tvLicenceType;
    @BindView(R.id.etLicenceIssuingAuthority)
    EditText etLicenceIssuingAuthority;
    @BindView(R.id.tvLicenceStart)
    TextView tvLicenceStart;
    @BindView(R.id.tvLicenceEnd)
    TextView tvLicenceEnd;
    @BindView(R.id.etWayManagementLicenceCode)
    EditText etWayManagementLicenceCode;
    @BindView(R.id.etEmploymentLicenceCode)
    EditText etEmploymentLicenceCode;
    @BindView(R.id.tvEmploymentLicenceStart)
    TextView tvEmploymentLicenceStart;
    @BindView(R.id.tvEmploymentLicenceEnd)
    TextView tvEmploymentLicenceEnd;
    @BindView(R.id.ivIdCardFrontImg)
    ImageView ivIdCardFrontImg;
    @BindView(R.id.ivDeleteIdCardFrontImg)
    ImageView ivDeleteIdCardFrontImg;
    @BindView(R.id.ivIdCardBackImg)
    ImageView ivIdCardBackImg;
    @BindView(R.id.ivDeleteIdCardBackImg)
    ImageView ivDeleteIdCardBackImg;
    @BindView(R.id.ivLicenceImg)
    ImageView ivLicenceImg;
    @BindView(R.id.ivDeleteLicenceImg)
    ImageView ivDeleteLicenceImg;
    @BindView(R.id.ivEmploymentLicenceImg)
    ImageView ivEmploymentLicenceImg;
    @BindView(R.id.ivDeleteEmploymentLicenceImg)
    ImageView ivDeleteEmploymentLicenceImg;
    @BindView(R.id.btnRegNext)
    Button btnRegNext;
    @BindView(R.id.tvRemarkResult)
    TextView tvRemarkResult;
    @BindView(R.id.tvRemarkReason)
    TextView tvRemarkReason;
    @BindView(R.id.remarkLayout)
    LinearLayout remarkLayout;

    @BindView(R.id.keyboardView)
    KeyboardView keyboardView;
    private KeyboardUtil keyboardUtil;

    /**
     * Created in initView and set to null in onDestroy. Its results come back through the
     * RegisterInfoView.Result methods below (getDriverInfo, setPictureToView, saveError,
     * saveNextSuccess, onFailed).
     */
    private RegisterInfoPresenter presenter;
    /**
     * For all four photo paths below, an empty string means the slot has no picture. Otherwise the
     * field holds either a full remote URL (URLs.PIC_URL plus the server path, set by fillData) or
     * the path handed to setPictureToView. The value is passed to saveNextRegInfo unchanged.
     */
    private String idCardFrontImgFlag = "";//身份证正面照
    private String idCardBackImgFlag = "";//身份证反面照
    private String licenceImgFlag = "";//驾驶证照片
    private String freightImgFlag = "";//从业资格证照片

    /**
     * Reused buffer for showPic. It is cleared before each use, so it holds exactly one path when
     * it is passed to ShowPicActivity.
     */
    private List<String> picFlagList = new ArrayList<>();
    /**
     * Parallel to driverLicenseTypeId: the same index gives a type's display name and its code.
     * The picker's selected index is read from both lists.
     */
    private List<String> driverLicenseTypeName;//驾驶证类型
    private List<String> driverLicenseTypeId;
    /**
     * Stays null until getDriverInfo receives at least one licence type. Until then a tap on
     * tvLicenceType does nothing.
     */
    private OptionsPickerView pickerDriverLicenseType;
    /**
     * The code sent to the presenter. It is set either from the server value in fillData or by the
     * picker's selection callback, so it always matches the text shown in tvLicenceType.
     */
    private String driverLicenseType = "";//驾驶证类型id
    /**
     * Time of the last back press in milliseconds. It starts at 0, so the first press is always
     * more than 2000 ms later and shows the hint toast.
     */
    private long exitTime;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_info;
    }


    @Override
    protected void initView() {
        presenter = new RegisterInfoPresenter(this);

        setToolbarTitle("完善资料");
        setToolbarImageShowOrHide(false, false);
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("退出");
        // The toolbar's right text becomes an exit button that asks for confirmation before
        // logging out.
        titleRightText.setOnClickListener(view -> showAlert());

        // The remark area is shown when the launching intent carries a "flag" extra, or when the
        // stored REG_STATUS is "20". For example, no flag with status "10" hides it, while no flag
        // with status "20" shows it, with the APPROVE_REMARK text or "无" when that is null.
        String flag = getIntent().getStringExtra("flag");
        String regStatus = SPUtils.getInstance().getString("REG_STATUS");
        if (AppUtil.isEmpty(flag) && !"20".equals(regStatus)) {//备注信息不显示
            remarkLayout.setVisibility(View.GONE);
            tvRemarkReason.setText("");
        } else {//备注信息显示
            remarkLayout.setVisibility(View.VISIBLE);
            tvRemarkReason.setText(AppUtil.convertNullToStr(SPUtils.getInstance().getString("APPROVE_REMARK"), "无"));
        }

        // Asynchronous: the form is filled later, when the presenter calls getDriverInfo.
        presenter.getDriverInfo(getPhoneNum());
    }

    private void showAlert() {
        // On confirm, the order matters: clear() wipes every preference first, and only then is
        // is_login written as false, so that key survives. Finishing all activities before
        // starting LoginActivity leaves the login screen as the only one open.
        AlertUtil.showAlter(this, "确定要退出登录吗？", () -> {
            ActivityUtils.finishAllActivities();
            SPUtils.getInstance().clear();
            SPUtils.getInstance().put("is_login", false);
            startActivity(new Intent(this, LoginActivity.class));
        });
    }

    /**
     * 获取手机号
     */
    private String getPhoneNum() {
        // A missing number becomes an empty string, so the presenter is never given null.
        return AppUtil.convertNullToStr(SPUtils.getInstance().getString("LINK_MOBILE"), "");
    }

    @OnClick({R.id.ivIdCardFrontImg, R.id.ivIdCardBackImg, R.id.ivLicenceImg, R.id.ivEmploymentLicenceImg, R.id.tvEmploymentLicenceStart, R.id.tvEmploymentLicenceEnd, R.id.tvLicenceStart, R.id.tvLicenceEnd, R.id.btnRegNext, R.id.ivDeleteIdCardFrontImg, R.id.ivDeleteIdCardBackImg, R.id.ivDeleteLicenceImg, R.id.ivDeleteEmploymentLicenceImg, R.id.tvLicenceType})
    public void onViewClicked(View view) {
        // The soft keyboard is hidden before any picker or activity opens, so it does not cover
        // the wheel pickers.
        AppUtil.hideSoftKeyboard(this, etDriverIdCard);
        switch (view.getId()) {
            case R.id.btnRegNext://下一步
                // Field text is passed as shown, trimmed. Date views still hold the placeholder
                // "请选择" when nothing was picked. The presenter's answer arrives in saveError or
                // saveNextSuccess.
                presenter.saveNextRegInfo(
                        etDriverName.getText().toString().trim(),
                        etDriverIdCard.getText().toString().trim(),
                        driverLicenseType,
                        etLicenceIssuingAuthority.getText().toString().trim(),
                        tvLicenceStart.getText().toString().trim(),
                        tvLicenceEnd.getText().toString().trim(),
                        etWayManagementLicenceCode.getText().toString().trim(),
                        etEmploymentLicenceCode.getText().toString().trim(),
                        tvEmploymentLicenceStart.getText().toString().trim(),
                        tvEmploymentLicenceEnd.getText().toString().trim(),
                        idCardFrontImgFlag,
                        idCardBackImgFlag,
                        licenceImgFlag,
                        freightImgFlag
                );
                break;
            case R.id.tvLicenceStart://驾驶证有效起始时间
                String lStart = tvLicenceStart.getText().toString().trim();//开始时间
                // The placeholder is turned into an empty time so the picker opens on today's
                // date. Any other text is parsed by showTimePicker as a yyyy-MM-dd date. The same
                // pattern repeats for the other three date views.
                if ("请选择".equals(lStart)) {
                    showTimePicker("", tvLicenceStart, 0);//时间选择器
                } else {
                    showTimePicker(lStart, tvLicenceStart, 0);//时间选择器
                }
                break;
            case R.id.tvLicenceEnd://驾驶证有效截至时间
                String lEnd = tvLicenceEnd.getText().toString().trim();//结束时间
                if ("请选择".equals(lEnd)) {
                    showTimePicker("", tvLicenceEnd, 0);//时间选择器
                } else {
                    showTimePicker(lEnd, tvLicenceEnd, 0);//时间选择器
                }
                break;
            case R.id.tvEmploymentLicenceStart://从业资格证有效起始时间
                String eStart = tvEmploymentLicenceStart.getText().toString().trim();//开始时间
                if ("请选择".equals(eStart)) {
                    showTimePicker("", tvEmploymentLicenceStart, 0);//时间选择器
                } else {
                    showTimePicker(eStart, tvEmploymentLicenceStart, 0);//时间选择器
                }
                break;
            case R.id.tvEmploymentLicenceEnd://从业资格证有效截止时间
                String eEnd = tvEmploymentLicenceEnd.getText().toString().trim();//结束时间
                if ("请选择".equals(eEnd)) {
                    showTimePicker("", tvEmploymentLicenceEnd, 0);//时间选择器
                } else {
                    showTimePicker(eEnd, tvEmploymentLicenceEnd, 0);//时间选择器
                }
                break;
            case R.id.ivIdCardFrontImg://身份证正面
                // An empty path opens the image chooser. The Constant request code tells
                // onActivityResult and the presenter which slot the result belongs to. A filled
                // slot opens the preview instead.
                if (AppUtil.isEmpty(idCardFrontImgFlag)) {
                    choosePic(Constant.ID_CARD_FRONT_IMG);//加图
                } else {
                    showPic(idCardFrontImgFlag);
                }
                break;
            case R.id.ivDeleteIdCardFrontImg:
                // Clearing the path is what makes the next tap on the image choose a new picture.
                // The delete icon is hidden and the add placeholder restored so the view matches
                // the empty state.
                idCardFrontImgFlag = "";
                ivDeleteIdCardFrontImg.setVisibility(View.GONE);
                ivIdCardFrontImg.setImageResource(R.mipmap.add_img);
                break;
            case R.id.ivIdCardBackImg://身份证反面
                if (AppUtil.isEmpty(idCardBackImgFlag)) {
                    choosePic(Constant.ID_CARD_BACK_IMG);//加图
                } else {
                    showPic(idCardBackImgFlag);
                }
                break;
            case R.id.ivDeleteIdCardBackImg:
                idCardBackImgFlag = "";
                ivDeleteIdCardBackImg.setVisibility(View.GONE);
                ivIdCardBackImg.setImageResource(R.mipmap.add_img);
                break;
            case R.id.ivLicenceImg://驾驶证照片
                if (AppUtil.isEmpty(licenceImgFlag)) {
                    choosePic(Constant.LICENCE_IMG);//加图
                } else {
                    showPic(licenceImgFlag);
                }
                break;
            case R.id.ivDeleteLicenceImg:
                licenceImgFlag = "";
                ivDeleteLicenceImg.setVisibility(View.GONE);
                ivLicenceImg.setImageResource(R.mipmap.add_img);
                break;
            case R.id.ivEmploymentLicenceImg://从业资格证照片
                if (AppUtil.isEmpty(freightImgFlag)) {
                    choosePic(Constant.TRANS_LICENCE_IMG);//加图
                } else {
                    showPic(freightImgFlag);
                }
                break;
            case R.id.ivDeleteEmploymentLicenceImg:
                freightImgFlag = "";
                ivDeleteEmploymentLicenceImg.setVisibility(View.GONE);
                ivEmploymentLicenceImg.setImageResource(R.mipmap.add_img);
                break;
            case R.id.tvLicenceType://驾驶证类型
                // The picker exists only after licence types have arrived from the server.
                if (pickerDriverLicenseType != null) {
                    pickerDriverLicenseType.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 时间选择器
     */
    private void showTimePicker(String time, TextView timeView, int pickerType) {
        // Parses the current value of timeView, if there is one, so the wheels start on it.
        // Whatever is picked is written back into that same view.
        Calendar selectedDate = Calendar.getInstance();//默认显示的时间
        Calendar startDate = Calendar.getInstance();//最小时间
        Calendar endDate = Calendar.getInstance();//最大时间

        /**
         * 注意事项：
         * 本月份是从0开始的，比如9月实际是8，12月实际是11
         */
        if (!AppUtil.isEmpty(time)) {
            // Expects three dash-separated numbers. Text without two dashes, or with non-numeric
            // parts, throws here during indexing or parseInt. Example: "2023-09-05" gives year
            // 2023; "09" has its leading zero removed, giving month 9; "05" gives day 5.
            String[] timeArray = time.split("-");
            int year = Integer.parseInt(timeArray[0]);
            int month;
            int day;
            if (timeArray[1].startsWith("0")) {
                month = Integer.parseInt(timeArray[1].substring(1, timeArray[1].length()));
            } else {
                month = Integer.parseInt(timeArray[1]);
            }
            if (timeArray[2].startsWith("0")) {
                day = Integer.parseInt(timeArray[2].substring(1, timeArray[2].length()));
            } else {
                day = Integer.parseInt(timeArray[2]);
            }
            //设置默认显示的时间
            selectedDate.set(year, month - 1, day);
        }
        //设置最小时间
        startDate.set(1900, 0, 1);
        //设置最大时间
        endDate.set(2100, 11, 31);

        // A new picker is built on every tap. The selection is formatted back as yyyy-MM-dd, the
        // same format parsed above, so the value round-trips on the next tap.
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String str = format.format(date);
            timeView.setText(str);
        }).setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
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
                .setTitleBgColor(-657931)//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * 选择图片
     */
    @SuppressLint("CheckResult")
    private void choosePic(int requestCode) {
        // The chooser opens only if the subscriber receives true, meaning all three permissions
        // (camera, read storage, write storage) were granted. Otherwise the user only gets a
        // toast.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(aBoolean -> {
            if (aBoolean) {
                // Allows a single image, picked from the gallery or taken with the camera.
                // Captured files are stored through the app's FileProvider authority. The result
                // returns to onActivityResult with the same requestCode passed in here.
                Matisse.from(RegisterInfoActivity.this)
                        .choose(MimeType.ofImage())
                        .countable(false)
                        .capture(true)
                        .maxSelectable(1)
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
     * 图片回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent changes nothing. Otherwise the presenter gets the request
        // code to find the slot and the result code to judge the outcome.
        if (data != null) {
            presenter.getPicture(data, requestCode, resultCode);
        }
    }

    /**
     * 显示图片
     */
    private void showPic(String picPath) {
        // The cast on the next lines is valid because picFlagList is created as an ArrayList.
        picFlagList.clear();
        picFlagList.add(picPath);

        Intent intent = new Intent(RegisterInfoActivity.this, ShowPicActivity.class);
        intent.putExtra("imgList", (ArrayList<String>) picFlagList);
        startActivity(intent);
    }

    @Override
    public void showProgress() {
        // loadingDialog comes from BaseActivity. The presenter brackets its requests with
        // showProgress and hideProgress.
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
    }

    @Override
    public void onFailed(String message) {
        showToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The two tags name the pending requests for driver info and for saving. They must match
        // the tags used when those requests were sent, or cancellation has no effect.
        presenter = null;
        OkHttpUtils.getInstance().cancelTag("GET_INFO_TAG");
        OkHttpUtils.getInstance().cancelTag("SAVE_REG_TAG");
    }

    @Override
    public void getDriverInfo(DriverInfoBean bean) {
        // Both lists are rebuilt on each call. The picker is created only when the server sends at
        // least one type. fillData runs either way, and it needs getBaseInfo and getPhotoInfo to
        // be non-null because it reads from both.
        driverLicenseTypeName = new ArrayList<>();
        driverLicenseTypeId = new ArrayList<>();
        List<DriverInfoBean.DriverLicenseType> typeList = bean.getDriverLicenseType();//驾照类型
        if (typeList != null && typeList.size() > 0) {
            for (int i = 0, size = typeList.size(); i < size; i++) {
                driverLicenseTypeName.add(typeList.get(i).getKindName());
                driverLicenseTypeId.add(typeList.get(i).getKindCode());
            }
            initPickerDriverLicenseType();
        }

        fillData(bean.getBaseInfo(), bean.getPhotoInfo());
    }

    /**
     * 初始化驾驶证类型选择器
     */
    private void initPickerDriverLicenseType() {
        // options1 is the chosen row. It sets the label and the code from the same index, so both
        // lists must stay the same length.
        pickerDriverLicenseType = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            tvLicenceType.setText(driverLicenseTypeName.get(options1));//赋值
            driverLicenseType = driverLicenseTypeId.get(options1);//请求用
        })
                .setTitleText("请选择驾照类型")//标题
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(-657931)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isRestoreItem(false)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(R.color.alpha)
                .build();

        // Only one list is given, so the picker shows a single column.
        pickerDriverLicenseType.setPicker(driverLicenseTypeName);
    }

    /**
     * 填充数据
     */
    private void fillData(DriverInfoBean.BaseInfo baseInfo, DriverInfoBean.PhotoInfo photoInfo) {
        // A null text value becomes "". The four date views and the licence type instead get
        // "请选择", the placeholder that onViewClicked looks for when opening the time pickers.
        etDriverName.setText(AppUtil.convertNullToStr(baseInfo.getDriverName(), ""));
        etDriverIdCard.setText(AppUtil.convertNullToStr(baseInfo.getIdCardCode(), ""));
        tvLicenceType.setText(AppUtil.convertNullToStr(baseInfo.getDriverLicenseName(), "请选择"));
        driverLicenseType = AppUtil.convertNullToStr(baseInfo.getDriverLicenseType(), "");//驾驶证类型id
        etLicenceIssuingAuthority.setText(AppUtil.convertNullToStr(baseInfo.getDriverIssuingOrganize(), ""));
        tvLicenceStart.setText(AppUtil.convertNullToStr(baseInfo.getDriverLicenseStartDate(), "请选择"));
        tvLicenceEnd.setText(AppUtil.convertNullToStr(baseInfo.getDriverLicenseEndDate(), "请选择"));
        etWayManagementLicenceCode.setText(AppUtil.convertNullToStr(baseInfo.getWayLicenseNno(), ""));
        etEmploymentLicenceCode.setText(AppUtil.convertNullToStr(baseInfo.getFreightQualification(), ""));
        tvEmploymentLicenceStart.setText(AppUtil.convertNullToStr(baseInfo.getFreightStartDate(), "请选择"));
        tvEmploymentLicenceEnd.setText(AppUtil.convertNullToStr(baseInfo.getFreightEndDate(), "请选择"));

        String idCardFront = photoInfo.getIdCardFront();
        if (!AppUtil.isEmpty(idCardFront)) {
            // Server paths are relative, so URLs.PIC_URL is prefixed. A random signature plus
            // skipping both caches makes Glide fetch the image again each time instead of reusing
            // an older picture at the same URL.
            Glide.with(this)
                    .load(URLs.PIC_URL + idCardFront)//地址
                    .error(R.mipmap.not_found)//加载错误的时候显示的图片
                    .placeholder(R.mipmap.loading)//在图片没有加载进来之前显示
                    .signature(new StringSignature(UUID.randomUUID().toString()))//签名（重要）
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//跳过磁盘缓存
                    .skipMemoryCache(true)//跳过内存缓存
                    .into(ivIdCardFrontImg);//加载到哪个控件里
            // The full URL is kept, not the relative path, so showPic can load it and the save
            // call sends it as is. Showing the delete icon marks the slot as filled.
            idCardFrontImgFlag = URLs.PIC_URL + idCardFront;
            ivDeleteIdCardFrontImg.setVisibility(View.VISIBLE);
        }

        String idCardBack = photoInfo.getIdCardBack();
        if (!AppUtil.isEmpty(idCardBack)) {
            Glide.with(this)
                    .load(URLs.PIC_URL + idCardBack)//地址
                    .error(R.mipmap.not_found)//加载错误的时候显示的图片
                    .placeholder(R.mipmap.loading)//在图片没有加载进来之前显示
                    .signature(new StringSignature(UUID.randomUUID().toString()))//签名（重要）
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//跳过磁盘缓存
                    .skipMemoryCache(true)//跳过内存缓存
                    .into(ivIdCardBackImg);//加载到哪个控件里
            idCardBackImgFlag = URLs.PIC_URL + idCardBack;
            ivDeleteIdCardBackImg.setVisibility(View.VISIBLE);
        }

        String driverLicensePhoto = photoInfo.getDriverLicensePhoto();
        if (!AppUtil.isEmpty(driverLicensePhoto)) {
            Glide.with(this)
                    .load(URLs.PIC_URL + driverLicensePhoto)//地址
                    .error(R.mipmap.not_found)//加载错误的时候显示的图片
                    .placeholder(R.mipmap.loading)//在图片没有加载进来之前显示
                    .signature(new StringSignature(UUID.randomUUID().toString()))//签名（重要）
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//跳过磁盘缓存
                    .skipMemoryCache(true)//跳过内存缓存
                    .into(ivLicenceImg);//加载到哪个控件里
            licenceImgFlag = URLs.PIC_URL + driverLicensePhoto;
            ivDeleteLicenceImg.setVisibility(View.VISIBLE);
        }

        String freightQualificationPhoto = photoInfo.getFreightQualificationPhoto();
        if (!AppUtil.isEmpty(freightQualificationPhoto)) {
            Glide.with(this)
                    .load(URLs.PIC_URL + freightQualificationPhoto)//地址
                    .error(R.mipmap.not_found)//加载错误的时候显示的图片
                    .placeholder(R.mipmap.loading)//在图片没有加载进来之前显示
                    .signature(new StringSignature(UUID.randomUUID().toString()))//签名（重要）
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//跳过磁盘缓存
                    .skipMemoryCache(true)//跳过内存缓存
                    .into(ivEmploymentLicenceImg);//加载到哪个控件里
            freightImgFlag = URLs.PIC_URL + freightQualificationPhoto;
            ivDeleteEmploymentLicenceImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPictureToView(String type, String picPath) {
        // type selects the slot. "carLicense" fills the employment-licence slot and
        // freightImgFlag. Any type other than the four handled ones leaves every slot unchanged.
        if ("idCardFront".equals(type)) {
            // Loaded with a fresh signature and no caching, so a new picture saved to a path used
            // before still shows its new content.
            Glide.with(this)
                    .load(picPath)
                    .signature(new StringSignature(UUID.randomUUID().toString()))//签名（重要）
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//跳过磁盘缓存
                    .skipMemoryCache(true)//跳过内存缓存
                    .into(ivIdCardFrontImg);
            idCardFrontImgFlag = picPath;
            ivDeleteIdCardFrontImg.setVisibility(View.VISIBLE);
        } else if ("idCardBack".equals(type)) {
            Glide.with(this)
                    .load(picPath)
                    .signature(new StringSignature(UUID.randomUUID().toString()))//签名（重要）
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//跳过磁盘缓存
                    .skipMemoryCache(true)//跳过内存缓存
                    .into(ivIdCardBackImg);
            idCardBackImgFlag = picPath;
            ivDeleteIdCardBackImg.setVisibility(View.VISIBLE);
        } else if ("driverLicense".equals(type)) {
            Glide.with(this)
                    .load(picPath)
                    .signature(new StringSignature(UUID.randomUUID().toString()))//签名（重要）
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//跳过磁盘缓存
                    .skipMemoryCache(true)//跳过内存缓存
                    .into(ivLicenceImg);
            licenceImgFlag = picPath;
            ivDeleteLicenceImg.setVisibility(View.VISIBLE);
        } else if ("carLicense".equals(type)) {
            Glide.with(this)
                    .load(picPath)
                    .signature(new StringSignature(UUID.randomUUID().toString()))//签名（重要）
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//跳过磁盘缓存
                    .skipMemoryCache(true)//跳过内存缓存
                    .into(ivEmploymentLicenceImg);
            freightImgFlag = picPath;
            ivDeleteEmploymentLicenceImg.setVisibility(View.VISIBLE);
        } else if ("wayLicense".equals(type)) {

        }
    }

    /**
     * 保存失败
     */
    @Override
    public void saveError(String message, int errorType) {
        showToast(message);
        // errorType picks which field gets focus: 1 name, 2 ID number, 3 transport permit code, 4
        // employment licence code. Any other value only shows the toast.
        if (1 == errorType) {//司机名称
            etDriverName.requestFocus();
        } else if (2 == errorType) {//身份证号
            etDriverIdCard.requestFocus();
            // Puts the cursor at the end of the ID number so the user can correct it straight
            // away.
            etDriverIdCard.setSelection(etDriverIdCard.getText().length());
        } else if (3 == errorType) {//运输经营许可证编码
            etWayManagementLicenceCode.requestFocus();
        } else if (4 == errorType) {//从业资格证编码
            etEmploymentLicenceCode.requestFocus();
        }
    }

    /**
     * 保存成功（下一步）
     */
    @Override
    public void saveNextSuccess(Map<String, String> map) {
        // The step's values go into the RegisterData singleton so the next screen can use them.
        // This screen stays open underneath.
        RegisterData.getInstance().put(map);//存储临时数据

        Intent intent = new Intent(this, RegisterCarActivity.class);
        // getTaskId() is this activity's task id, passed on as the "taskId" extra.
        intent.putExtra("taskId", getTaskId());
        startActivity(intent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is not called, so the back key is handled here by twoBack rather than by
        // default closing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            twoBack();
        }
        return false;
    }

    /**
     * 双击返回
     */
    private void twoBack() {
        // Example: exitTime 0 and a press at 10000 ms: the gap is 10000 > 2000, so the toast shows
        // and exitTime becomes 10000. A press at 11500 gives 1500, which finishes all activities.
        // A press at 13000 instead would give 3000 and restart the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            ActivityUtils.finishAllActivities();
        }
    }



}
