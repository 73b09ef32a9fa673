/*
 * Lets a driver edit their personal and licence details, pre-filled from the server, and four
 * document photos. initView asks the presenter for the driver's info; the presenter answers
 * through getMyInfo, which fills the licence-type list and the fields. Each photo slot keeps its
 * current image in a flag string (a server URL or a picked local path), and the flag decides
 * whether a tap picks a new picture or views the current one. Picked images come back through
 * onActivityResult to the presenter, which reports them via setPictureToView. Tapping the title's
 * right text submits all fields and flags to the presenter, which answers with saveError or
 * saveSuccess.
 */
package com.telrelor.defangdriver.ui.activity.user.info;

import com.telrelor.defangdriver.util.URLs;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.inputmethodservice.KeyboardView;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.bean.DriverInfoBean;
import com.telrelor.defangdriver.ui.activity.base.ShowPicActivity;
import com.telrelor.defangdriver.ui.contract.EditMyInfoView;
import com.telrelor.defangdriver.ui.p.EditMyInfoPresenter;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/**
 * 编辑信息
 */
public class EditMyInfoActivity extends BaseActivity implements EditMyInfoView.Result {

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
    @BindView(R.id.keyboardView)
    KeyboardView keyboardView;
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

    /**
     * Created in initView and nulled in onDestroy, so presenter callbacks assume the activity is
     * still alive.
     */
    private EditMyInfoPresenter presenter;
    /**
     * Empty means the slot has no image; otherwise it holds either PIC_URL plus the server path
     * (from fillData) or a local path (from setPictureToView), and this value is what gets
     * submitted on save.
     */
    private String idCardFrontImgFlag = "";
    private String idCardBackImgFlag = "";
    private String licenceImgFlag = "";
    private String freightImgFlag = "";
    private String oldLicense = "";
    private String oldFreight = "";
    /**
     * The licence-type code sent on save, as opposed to the display name shown in tvLicenceType;
     * it is kept in step with that label by fillData and the picker.
     */
    private String driverLicenseType = "";
    /**
     * Only built when the server returns at least one licence type, so it may stay null.
     */
    private OptionsPickerView pickerDriverLicenseType;
    /**
     * Parallel to driverLicenseTypeId: the picker index selects the same position in both lists.
     */
    private List<String> driverLicenseTypeName;
    private List<String> driverLicenseTypeId;

    @Override
    protected void initView() {
        // The right-hand title text becomes the save button handled in onViewClicked.
        setToolbarTitle(R.string.my_info_item1);
        titleRightText.setText("保存");
        titleRightText.setVisibility(View.VISIBLE);
        presenter = new EditMyInfoPresenter(this);
        // The phone number saved in preferences identifies the driver; the reply arrives
        // asynchronously in getMyInfo.
        presenter.getDriverInfo(getPhoneNum());
    }

    @OnClick({R.id.ivIdCardFrontImg, R.id.ivDeleteIdCardFrontImg, R.id.tvLicenceType,
            R.id.ivIdCardBackImg, R.id.ivDeleteIdCardBackImg, R.id.ivLicenceImg, R.id.ivDeleteLicenceImg,
            R.id.tvLicenceStart, R.id.tvLicenceEnd, R.id.ivEmploymentLicenceImg, R.id.ivDeleteEmploymentLicenceImg,
            R.id.tvEmploymentLicenceStart, R.id.tvEmploymentLicenceEnd, R.id.titleRightText})
    public void onViewClicked(View view) {
        // The keyboard is hidden before any action so it does not cover the pickers or dialogs
        // opened below.
        AppUtil.hideSoftKeyboard(EditMyInfoActivity.this, etDriverIdCard);
        switch (view.getId()) {
            case R.id.titleRightText:
                // Fields are trimmed before sending, the licence type is sent as its code rather
                // than its label, and each photo flag may be a server URL or a local path.
                presenter.saveNextRegInfo(etDriverName.getText().toString().trim(),
                        etDriverIdCard.getText().toString().trim(), driverLicenseType,
                        etLicenceIssuingAuthority.getText().toString().trim(),
                        tvLicenceStart.getText().toString().trim(), tvLicenceEnd.getText().toString().trim(),
                        etWayManagementLicenceCode.getText().toString().trim(),
                        etEmploymentLicenceCode.getText().toString().trim(),
                        tvEmploymentLicenceStart.getText().toString().trim(),
                        tvEmploymentLicenceEnd.getText().toString().trim(),
                        idCardFrontImgFlag, idCardBackImgFlag, licenceImgFlag, freightImgFlag);
                break;
            case R.id.ivIdCardFrontImg:
                // An empty slot opens the picker with a request code naming the slot; a filled
                // slot opens the full-size viewer instead.
                if (AppUtil.isEmpty(idCardFrontImgFlag)) {
                    choosePic(Constant.ID_CARD_FRONT_IMG);
                } else {
                    showPic(idCardFrontImgFlag);
                }
                break;
            case R.id.ivDeleteIdCardFrontImg:
                // Clearing the flag restores the add placeholder and hides the delete icon, so the
                // next tap on the image picks a new one.
                idCardFrontImgFlag = "";
                ivDeleteIdCardFrontImg.setVisibility(View.GONE);
                ivIdCardFrontImg.setImageResource(R.mipmap.add_img);
                break;
            case R.id.ivIdCardBackImg:
                if (AppUtil.isEmpty(idCardBackImgFlag)) {
                    choosePic(Constant.ID_CARD_BACK_IMG);
                } else {
                    showPic(idCardBackImgFlag);
                }
                break;
            case R.id.ivDeleteIdCardBackImg:
                idCardBackImgFlag = "";
                ivDeleteIdCardBackImg.setVisibility(View.GONE);
                ivIdCardBackImg.setImageResource(R.mipmap.add_img);
                break;
            case R.id.ivLicenceImg:
                if (AppUtil.isEmpty(licenceImgFlag)) {
                    choosePic(Constant.LICENCE_IMG);
                } else {
                    showPic(licenceImgFlag);
                }
                break;
            case R.id.ivDeleteLicenceImg:
                licenceImgFlag = "";
                ivDeleteLicenceImg.setVisibility(View.GONE);
                ivLicenceImg.setImageResource(R.mipmap.add_img);
                break;
            case R.id.ivEmploymentLicenceImg:
                if (AppUtil.isEmpty(freightImgFlag)) {
                    // The freight-qualification slot uses the transport licence request code, and
                    // its flag is freightImgFlag.
                    choosePic(Constant.TRANS_LICENCE_IMG);
                } else {
                    showPic(freightImgFlag);
                }
                break;
            case R.id.ivDeleteEmploymentLicenceImg:
                freightImgFlag = "";
                ivDeleteEmploymentLicenceImg.setVisibility(View.GONE);
                ivEmploymentLicenceImg.setImageResource(R.mipmap.add_img);
                break;
            case R.id.tvLicenceStart:
                String licenceStart = tvLicenceStart.getText().toString().trim();
                // The placeholder text means no date is set yet, so the picker opens at today;
                // otherwise it opens at the shown date.
                if ("请选择".equals(licenceStart)) {
                    showTimePicker("", tvLicenceStart);
                } else {
                    showTimePicker(licenceStart, tvLicenceStart);
                }
                break;
            case R.id.tvLicenceEnd:
                String licenceEnd = tvLicenceEnd.getText().toString().trim();
                if ("请选择".equals(licenceEnd)) {
                    showTimePicker("", tvLicenceEnd);
                } else {
                    showTimePicker(licenceEnd, tvLicenceEnd);
                }
                break;
            case R.id.tvEmploymentLicenceStart:
                String employmentStart = tvEmploymentLicenceStart.getText().toString().trim();
                if ("请选择".equals(employmentStart)) {
                    showTimePicker("", tvEmploymentLicenceStart);
                } else {
                    showTimePicker(employmentStart, tvEmploymentLicenceStart);
                }
                break;
            case R.id.tvEmploymentLicenceEnd:
                String employmentEnd = tvEmploymentLicenceEnd.getText().toString().trim();
                if ("请选择".equals(employmentEnd)) {
                    showTimePicker("", tvEmploymentLicenceEnd);
                } else {
                    showTimePicker(employmentEnd, tvEmploymentLicenceEnd);
                }
                break;
            case R.id.tvLicenceType:
                // If the server sent no licence types, the picker was never built and the tap does
                // nothing.
                if (null != pickerDriverLicenseType) {
                    pickerDriverLicenseType.show();
                }
                break;
        }
    }

    @Override
    public void getMyInfo(DriverInfoBean baseBean) {
        // A null reply is ignored and leaves the form untouched.
        if (null != baseBean) {
            // Both lists are rebuilt on each reply so names and codes stay index-aligned; for
            // example, if entry 2 has name B2 and code X, the picker's option 2 sets label B2 and
            // code X.
            driverLicenseTypeName = new ArrayList<>();
            driverLicenseTypeId = new ArrayList<>();
            List<DriverInfoBean.DriverLicenseType> typeList = baseBean.getDriverLicenseType();
            if (null != typeList && typeList.size() > 0) {
                int size = typeList.size();
                for (int i = 0; i < size; i++) {
                    driverLicenseTypeName.add(typeList.get(i).getKindName());
                    driverLicenseTypeId.add(typeList.get(i).getKindCode());
                }
                initPickerDriverLicenseType();
            }
            // fillData dereferences both objects, so the reply must carry base and photo info.
            fillData(baseBean.getBaseInfo(), baseBean.getPhotoInfo());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter = null;
        // Cancels pending OkHttp requests carrying these tags, so no reply is handled after the
        // screen is destroyed.
        OkHttpUtils.getInstance().cancelTag("GET_INFO_TAG");
        OkHttpUtils.getInstance().cancelTag("SAVE_DRIVER_TAG");
    }

    private void fillData(DriverInfoBean.BaseInfo data, DriverInfoBean.PhotoInfo photoInfo) {
        // Null text fields become empty; null dates and licence name fall back to the placeholder
        // text that onViewClicked checks for.
        etDriverName.setText(AppUtil.convertNullToStr(data.getDriverName(),""));
        etDriverIdCard.setText(AppUtil.convertNullToStr(data.getIdCardCode(),""));
        tvLicenceType.setText(AppUtil.convertNullToStr(data.getDriverLicenseName(),"请选择"));
        // Seeds the code that is submitted if the user never opens the licence-type picker.
        driverLicenseType = AppUtil.convertNullToStr(data.getDriverLicenseType(),"");
        etLicenceIssuingAuthority.setText(AppUtil.convertNullToStr(data.getDriverIssuingOrganize(),""));
        tvLicenceStart.setText(AppUtil.convertNullToStr(data.getDriverLicenseStartDate(),"请选择"));
        tvLicenceEnd.setText(AppUtil.convertNullToStr(data.getDriverLicenseEndDate(),"请选择"));
        etWayManagementLicenceCode.setText(AppUtil.convertNullToStr(data.getWayLicenseNno(),""));
        etEmploymentLicenceCode.setText(AppUtil.convertNullToStr(data.getFreightQualification(),""));
        tvEmploymentLicenceStart.setText(AppUtil.convertNullToStr(data.getFreightStartDate(),"请选择"));
        tvEmploymentLicenceEnd.setText(AppUtil.convertNullToStr(data.getFreightEndDate(),"请选择"));
        String idCardFront = photoInfo.getIdCardFront();
        if (!AppUtil.isEmpty(idCardFront)) {
            // A random signature plus disabled disk and memory caches makes Glide fetch the image
            // again each time instead of showing an older cached copy stored under the same URL.
            Glide.with(EditMyInfoActivity.this).load(URLs.PIC_URL + idCardFront)
                    .error(R.mipmap.not_found).placeholder(R.mipmap.loading)
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(ivIdCardFrontImg);
            // The full URL is stored so that tapping the image shows it in the viewer, and so that
            // it is submitted unchanged on save.
            idCardFrontImgFlag = URLs.PIC_URL + idCardFront;
            ivDeleteIdCardFrontImg.setVisibility(View.VISIBLE);
        }
        String idCardBack = photoInfo.getIdCardBack();
        if (!AppUtil.isEmpty(idCardBack)) {
            Glide.with(EditMyInfoActivity.this).load(URLs.PIC_URL + idCardBack)
                    .error(R.mipmap.not_found).placeholder(R.mipmap.loading)
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(ivIdCardBackImg);
            idCardBackImgFlag = URLs.PIC_URL + idCardBack;
            ivDeleteIdCardBackImg.setVisibility(View.VISIBLE);
        }
        String driverLicensePhoto = photoInfo.getDriverLicensePhoto();
        if (!AppUtil.isEmpty(driverLicensePhoto)) {
            Glide.with(EditMyInfoActivity.this).load(URLs.PIC_URL + driverLicensePhoto)
                    .error(R.mipmap.not_found).placeholder(R.mipmap.loading)
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(ivLicenceImg);
            licenceImgFlag = URLs.PIC_URL + driverLicensePhoto;
            ivDeleteLicenceImg.setVisibility(View.VISIBLE);
        }
        String freightQualificationPhoto = photoInfo.getFreightQualificationPhoto();
        if (!AppUtil.isEmpty(freightQualificationPhoto)) {
            Glide.with(EditMyInfoActivity.this).load(URLs.PIC_URL + freightQualificationPhoto)
                    .error(R.mipmap.not_found).placeholder(R.mipmap.loading)
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(ivEmploymentLicenceImg);
            freightImgFlag = URLs.PIC_URL + freightQualificationPhoto;
            ivDeleteEmploymentLicenceImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPictureToView(String type, String picPath) {
        // The type string chooses the slot: idCardFront, idCardBack, driverLicense, or carLicense
        // (the freight photo); any other type changes nothing.
        if ("idCardFront".equals(type)) {
            // The local image is loaded with caching disabled so a new photo at a reused path is
            // not hidden behind a stale cached one.
            Glide.with(EditMyInfoActivity.this)
                    .load(picPath)
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .into(ivIdCardFrontImg);
            // Storing the path makes the slot count as filled, so later taps open the viewer.
            idCardFrontImgFlag = picPath;
            ivDeleteIdCardFrontImg.setVisibility(View.VISIBLE);
        } else if ("idCardBack".equals(type)) {
            Glide.with(EditMyInfoActivity.this)
                    .load(picPath)
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .into(ivIdCardBackImg);
            idCardBackImgFlag = picPath;
            ivDeleteIdCardBackImg.setVisibility(View.VISIBLE);
        } else if ("driverLicense".equals(type)) {
            Glide.with(EditMyInfoActivity.this)
                    .load(picPath)
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .into(ivLicenceImg);
            licenceImgFlag = picPath;
            ivDeleteLicenceImg.setVisibility(View.VISIBLE);
        } else if ("carLicense".equals(type)) {
            Glide.with(EditMyInfoActivity.this)
                    .load(picPath)
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .into(ivEmploymentLicenceImg);
            freightImgFlag = picPath;
            ivDeleteEmploymentLicenceImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void saveError(String msg, int type) {
        showToast(msg);
        // The error type picks the field to focus: 1 name, 2 ID number, 3 road licence code, 4
        // freight qualification code; any other type only shows the message.
        if (1 == type) {
            etDriverName.requestFocus();
        } else if (2 == type) {
            etDriverIdCard.requestFocus();
            // Places the cursor after the existing ID number text rather than at its start.
            etDriverIdCard.setSelection(etDriverIdCard.getText().length());
        } else if (3 == type) {
            etWayManagementLicenceCode.requestFocus();
        } else if (4 == type) {
            etEmploymentLicenceCode.requestFocus();
        }
    }

    @Override
    public void saveSuccess() {
        showToast("提交成功！");
        // Deletes the local image folder under external storage once the upload has succeeded,
        // then sets a shared static flag that other code can read after this screen finishes.
        AppUtil.recursionDeleteFile(new File(Environment.getExternalStorageDirectory() + "/beitongdriver/image/"));
        Constant.ifSaveSuccess = true;
        finish();
    }

    @Override
    public void showProgress() {
        // loadingDialog comes from BaseActivity; the presenter brackets its requests with
        // showProgress and hideProgress.
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
    }

    @Override
    public void onFailed(String errMsg) {
        showToast(errMsg);
    }

    private String getPhoneNum() {
        // Reads the stored mobile number, giving an empty string when nothing is stored.
        return AppUtil.convertNullToStr(SPUtils.getInstance().getString("LINK_MOBILE"), "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_my_info;
    }

    /**
     * 初始化驾照类型选择器
     */
    private void initPickerDriverLicenseType() {
        // The selection callback uses only the first-level index, since only one list is given to
        // setPicker.
        pickerDriverLicenseType = new OptionsPickerBuilder(EditMyInfoActivity.this, (options1, options2, options3, v) -> {
            tvLicenceType.setText(driverLicenseTypeName.get(options1));
            driverLicenseType = driverLicenseTypeId.get(options1);
        }).setTitleText("请选择驾照类型").setContentTextSize(18).setTitleSize(16)
                .setSubCalSize(16).setDividerColor(0xFFCCCCCC).setSelectOptions(0)
                .setBgColor(0xFFFFFFFF).setTitleBgColor(0xFFF5F5F5)
                .setTitleColor(0xFF000000).setCancelColor(0xFF000000)
                .setSubmitColor(0xFF000000).setTextColorCenter(0xFF000000)
                .setOutSideCancelable(false).isRestoreItem(false).isCenterLabel(false)
                .setBackgroundId(R.color.alpha).build();
        // The picker is built once per reply; a later getMyInfo call replaces it with one built
        // from the new lists.
        pickerDriverLicenseType.setPicker(driverLicenseTypeName);
    }

    /**
     * 显示时间选择器
     */
    private void showTimePicker(String date, TextView tv) {
        // All three calendars start at now, so an empty date opens the picker at today.
        Calendar selectDateC = Calendar.getInstance();
        Calendar startDateC = Calendar.getInstance();
        Calendar endDateC = Calendar.getInstance();
        if (!AppUtil.isEmpty(date)) {
            // Expects a yyyy-MM-dd string, the same format the picker writes back: "2019-07-05"
            // gives y=2019, m=7, d=5, and then set(2019, 6, 5) because Calendar months count from
            // 0.
            String[] dateArray = date.split("-");
            int y = Integer.parseInt(dateArray[0]);
            // A single leading zero is stripped before parsing, so "07" is read as 7.
            int m = dateArray[1].startsWith("0") ?
                    Integer.parseInt(dateArray[1].substring(1, dateArray[1].length())) : Integer.parseInt(dateArray[1]);
            int d = dateArray[2].startsWith("0") ?
                    Integer.parseInt(dateArray[2].substring(1, dateArray[2].length())) : Integer.parseInt(dateArray[2]);
            selectDateC.set(y, m - 1, d);
        }
        // The selectable range is 1 January 1900 to 31 December 2100 (months 0 and 11).
        startDateC.set(1900, 0, 1);
        endDateC.set(2100, 11, 31);
        TimePickerView pvTime = new TimePickerBuilder(EditMyInfoActivity.this, (date1, v) -> {
            // Writes the chosen date to the tapped field as yyyy-MM-dd, so the next tap reopens
            // the picker at that date.
            tv.setText(new SimpleDateFormat("yyyy-MM-dd").format(date1));
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消").setSubmitText("确定").setContentTextSize(18)
                .setTitleSize(16).setTitleText("请选择日期").setOutSideCancelable(false)
                .isCyclic(false).setTitleColor(getResources().getColor(R.color.textTitle))
                .setSubmitColor(getResources().getColor(R.color.textTitle))
                .setCancelColor(getResources().getColor(R.color.textTitle)).setTitleBgColor(0xFFF5F5F5)
                .setBgColor(getResources().getColor(R.color.white)).setDate(selectDateC)
                .setRangDate(startDateC, endDateC).setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true).isDialog(false).build();
        pvTime.show();
    }

    /**
     * 拍照
     */
    @SuppressLint("CheckResult")
    private void choosePic(int requestCode) {
        // Camera and storage access are requested together; the granted callback is true only when
        // all three are granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // Opens the gallery for exactly one image with in-app capture, saving
                        // photos through the app's FileProvider authority; the result returns to
                        // onActivityResult with the same request code.
                        Matisse.from(EditMyInfoActivity.this)
                                .choose(MimeType.ofImage())
                                .countable(false)
                                .capture(true)
                                .maxSelectable(1)
                                .captureStrategy(new CaptureStrategy(true, "com.telrelor.defangdriver.fileprovider"))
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no Intent, so nothing is forwarded and the slot keeps its
        // current state.
        if (null != data) {
            // The request code is the slot constant that choosePic passed to forResult, so the
            // presenter gets back which slot was requested.
            presenter.getPicture(data, requestCode, resultCode);
        }
    }

    /**
     * A single list is reused by every showPic call and cleared first, so the viewer always
     * receives exactly one image.
     */
    private List<String> picFlagList = new ArrayList<>();
    /**
     * 展示图片
     */
    private void showPic(String imgUrl) {
        picFlagList.clear();
        picFlagList.add(imgUrl);
        Intent intent = new Intent(EditMyInfoActivity.this, ShowPicActivity.class);
        // The cast is needed because putExtra accepts an ArrayList, not a List, for a string list
        // extra.
        intent.putExtra("imgList", (ArrayList<String>)picFlagList);
        startActivity(intent);
    }

}
