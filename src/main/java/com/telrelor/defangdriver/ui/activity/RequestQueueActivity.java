/*
 * Lets a driver apply to join a queue or see the state of an existing queue entry, using the
 * "type" extra: "0" shows the application form and the other values show a status view. In the
 * form, the activity asks for permissions, then the location fills the address and the area
 * picker's default. initRequest loads cars and areas into the pickers, and camera captures fill up
 * to three photo slots. The button first uploads the photos; onSuccess(BaseBean, 0) then submits
 * the queue (code 1). The status view can cancel (code 2) or switch back to the form. The button's
 * text decides which of these actions a tap runs.
 */
package com.telrelor.defangdriver.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.nanchen.compresshelper.CompressHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.AreaAndCarBean;
import com.telrelor.defangdriver.bean.MainStatusBean;
import com.telrelor.defangdriver.bean.SaveOrderBean;
import com.telrelor.defangdriver.permission.PermissionActivity;
import com.telrelor.defangdriver.ui.activity.base.PreviewActivity;
import com.telrelor.defangdriver.ui.contract.LocationView;
import com.telrelor.defangdriver.ui.contract.QueueView;
import com.telrelor.defangdriver.ui.contract.UpLoadPicView;
import com.telrelor.defangdriver.ui.p.LocationPresenter;
import com.telrelor.defangdriver.ui.p.QueuePresenterImp;
import com.telrelor.defangdriver.ui.p.UpLoadPicPresenterImp;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.GlideUtil;
import com.telrelor.defangdriver.util.JsonUtils;
import com.telrelor.defangdriver.util.URLs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 排队申请
 */

public class RequestQueueActivity extends BaseActivity implements LocationView.Result, UpLoadPicView, QueueView {
    /**
     * Cars whose transStatus is 1, appended from each area-and-car response; the car picker lists
     * them in this order.
     */
    List<AreaAndCarBean.DriverListBean> listData = new ArrayList<>();
    @BindView(R.id.tvCarPlateNo)
    TextView tvCarPlateNo;
    @BindView(R.id.tvChangeCarPlate)
    TextView tvChangeCarPlate;
    @BindView(R.id.tvChooseQueueArea)
    TextView tvChooseQueueArea;
    @BindView(R.id.tvSeePicSample)
    TextView tvSeePicSample;
    @BindView(R.id.btnRequest)
    Button btnRequest;
    @BindView(R.id.tvStateDescription)//审核结果说明
            TextView tvStateDescription;
    @BindView(R.id.tvUserName)
    TextView tvUserName;

    /**
     * Photo slots of the form view; list index 0 to 2 matches photoSlot 1 to 3.
     */
    @BindViews({R.id.ivImage1, R.id.ivImage2, R.id.ivImage3})
    List<ImageView> ivImageList;

    @BindViews({R.id.layoutView1, R.id.layoutView2})//view1(排队申请中页面),view2(排队状态)
            List<LinearLayout> layoutList;

    @BindViews({R.id.ivView2Image1, R.id.ivView2Image2, R.id.ivView2Image3})//view2(排队状态页面)展示的已选图片
            List<ImageView> ivView2List;

    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvQueueView2)
    TextView tvQueueView2;

    /**
     * Set from the first listed car, the car picker or popupItemClick, and sent as "carId" when
     * the queue is submitted.
     */
    private String carId;
    /**
     * Province and city names come from the latest location fix or area pick; showChooseArea uses
     * them to preselect its wheels.
     */
    private String province;
    private String city;
    /**
     * Picker indexes found by name in showChooseArea; they keep their old value when no name
     * matches, starting at 0.
     */
    private int provinceid;
    private int cityid;
    /**
     * Top-level area names, taken from areas whose id has length 2; options2Items holds their
     * children at the same index.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//二级选项，城市
    /**
     * Slot (1 to 3) that the next camera result fills; it is set before startCamera and read in
     * onActivityResult.
     */
    private int photoSlot = 1;
    private final int REQUEST_CAMERA = 111;
    /**
     * Camera output file, shared between startCamera and onActivityResult; each new capture
     * replaces it.
     */
    private File file;
    BasePresenter.uploadPresenter uploadPresenter;
    /**
     * Each key carries the slot's part name and the file name; the map goes unchanged to
     * upLoadPic.
     */
    Map<String, File> files = new HashMap<>();//用于存放待上传的图片
    /**
     * Paths in slot order; the tap handlers compare its size with slot numbers, and it is the list
     * handed to PreviewActivity.
     */
    private List<String> imageList = new ArrayList<>();//展示已选图片
    private String type = "0";//是否展示排队还是展示排队状态;0：排队申请；1，2，3，4：排队状态
    /**
     * Queue id read from the MainStatusBean in status views; resetPage sends it.
     */
    private String queueid = "";//排队id
    private LocationPresenter locationPresenter;
    /**
     * Sends the area-and-car load (code 3), the queue submit (code 1) and the cancel (code 2).
     */
    private BasePresenter requestPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_request_queue;
    }

    @Override
    protected void initView() {
        setToolbarTitle("排队申请");
        tvUserName.setText(SPUtils.getInstance().getString("USER_NAME"));
        // The intent must carry a "type" extra, because setQueueShow and initPageData call equals
        // on it.
        type = getIntent().getStringExtra("type");
        locationPresenter = new LocationPresenter(this, this);
        requestPermission();
        // Must be created before initPageData, because initRequest sends through it.
        requestPresenter = new QueuePresenterImp(this);
        initPageData(type);
    }

    private void initPageData(String type) {
        setQueueShow(type);
        // Only the form view needs cars and areas; the status views take their data from the
        // "bean" extra.
        if (type.equals("0")) {
            initRequest();
        }
    }

    private void initRequest() {
        // Both pickers stay disabled until onSuccess(AreaAndCarBean) has filled their option
        // lists, so they never open on empty data.
        tvChooseQueueArea.setEnabled(false);
        tvChangeCarPlate.setEnabled(false);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtils.getInstance().getString("USER_ID"));
        map.put("token", SPUtils.getInstance().getString("TOKEN"));
        // The reply is parsed as AreaAndCarBean and delivered to onSuccess(AreaAndCarBean).
        requestPresenter.toRequest(this, AreaAndCarBean.class, URLs.AREA_AND_CAR, "QUEUE_TAG", map, 3);
    }

    private void setQueueShow(String type) {
        if (type.equals("0")) {
            layoutList.get(0).setVisibility(View.VISIBLE);
            layoutList.get(1).setVisibility(View.GONE);
            tvChangeCarPlate.setVisibility(View.VISIBLE);
            btnRequest.setText("申请排队");
            findViewById(R.id.llQueueBottomLayout).setVisibility(View.VISIBLE);
            // Clears the paths so that a return to the form through "重新排队" starts with every slot
            // counted as empty.
            imageList.clear();
        } else {
            layoutList.get(0).setVisibility(View.GONE);
            layoutList.get(1).setVisibility(View.VISIBLE);
            btnRequest.setText("撤销排队");
            // Status views need a MainStatusBean under "bean"; its queue id, area, car code,
            // images and remark fill the view.
            MainStatusBean mainbean = (MainStatusBean) getIntent().getSerializableExtra("bean");
            queueid = mainbean.getQueueId();//排队id
            tvQueueView2.setText(ObjectUtils.isEmpty(mainbean.getAreaName())?"":mainbean.getAreaName().toString());
            //图片展示
            for (int i = 0; i < mainbean.getImgUrl().size(); i++) {
                String imageUrl = URLs.PIC_URL + mainbean.getImgUrl().get(i).getFileUrl();
                GlideUtil.displayImage(this, imageUrl, ivView2List.get(i));
            }
            //车牌号携带
            tvChangeCarPlate.setVisibility(View.GONE);
            tvCarPlateNo.setText(mainbean.getCarCode());
            // Disables all three preview views, then re-enables only those that received an image,
            // so an empty slot never opens the preview.
            for (ImageView view : ivView2List) {
                view.setEnabled(false);
            }
            for (int i = 0; i < mainbean.getImgUrl().size(); i++) {
                imageList.add(URLs.PIC_URL + mainbean.getImgUrl().get(i).getFileUrl());
                ivView2List.get(i).setEnabled(true);
            }
            tvAddress.setText(AppUtil.convertNullToStr(mainbean.getGpsAddress(), "未获取到区域"));
            // Type 2 hides the bottom layout, which removes the button. Types 3 and 4 show the
            // audit remark and relabel the button "重新排队".
            if (type.equals("1")) {
                tvStateDescription.setText("排队审核中，请耐心等候。");
            } else if (type.equals("2")) {
                tvStateDescription.setText("排队成功，请等待调度人员派车");
                findViewById(R.id.llQueueBottomLayout).setVisibility(View.GONE);
            } else if (type.equals("3")) {
                tvStateDescription.setText("抱歉审核未通过，请重新排队");
                TextView tvResultDesc = findViewById(R.id.tvResultDesc);
                tvResultDesc.setVisibility(View.VISIBLE);
                tvResultDesc.setText(mainbean.getAuditRemark().toString());
                btnRequest.setText("重新排队");
            } else if (type.equals("4")) {
                tvStateDescription.setText("抱歉排队已作废，请重新排队");
                TextView tvResultDesc = findViewById(R.id.tvResultDesc);
                tvResultDesc.setVisibility(View.VISIBLE);
                tvResultDesc.setText(mainbean.getAuditRemark().toString());
                btnRequest.setText("重新排队");
            }
        }
    }

    /**
     * Creates the uploader on first use; onDestroy drops the reference.
     */
    public BasePresenter.uploadPresenter getUpLoadPresenter() {
        if (uploadPresenter == null) {
            uploadPresenter = new UpLoadPicPresenterImp(this);
        }
        return uploadPresenter;
    }

    private void requestPermission() {
        // Location starts only from the granted-permission callback, so the address and the
        // default area wait for the user's consent.
        checkPermission(new PermissionActivity.CheckPermListener() {
                            @SuppressLint("MissingPermission")
                            @Override
                            public void superPermission() {
                                getLocation();
                            }
                        }, R.string.ask_again, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void getLocation() {
        locationPresenter.startLocation();
    }

    /**
     * 点击事件处理
     */
    @OnClick({R.id.btnRequest, R.id.tvSeePicSample, R.id.tvChooseQueueArea,
            R.id.ivImage1, R.id.ivImage2, R.id.ivImage3,
            R.id.ivView2Image1, R.id.ivView2Image2, R.id.ivView2Image3,
            R.id.tvChangeCarPlate})
    public void onViewClicked(View view) {
        // The btnRequest branch matches the label set by setQueueShow, so a label change there
        // must be made here too.
        switch (view.getId()) {
            case R.id.btnRequest:
                if (btnRequest.getText().toString().equals("申请排队")) {
                    // Blocks the request while the plate shows the no-car text, the area still
                    // shows its prompt, or no photo was taken.
                    if (tvCarPlateNo.getText().equals("暂无车辆")) {
                        showToast("暂无空闲车辆可用");
                        return;
                    }
                    if (tvChooseQueueArea.getText().equals("选择排队区域")) {
                        showToast("请选择排队区域");
                        return;
                    }
                    if (imageList.size() <= 0) {
                        showToast("请至少选择一张图片");
                        return;
                    }
                    // Only uploads the photos; the queue itself is submitted from
                    // onSuccess(BaseBean, 0) after the upload reply.
                    getUpLoadPresenter().upLoadPic(BaseBean.class, URLs.QUEUE_UPLOAD, "QUEUE_TAG", files);
                } else if (btnRequest.getText().toString().equals("撤销排队")) {
                    //撤销排队申请
                    resetPage();
                } else if (btnRequest.getText().toString().equals("重新排队")) {
                    //重新排队,回到排队申请界面
                    type = "0";
                    // Going back to type "0" shows the form and reloads cars and areas.
                    initPageData(type);
                }
                break;
            case R.id.tvSeePicSample:
                // Opens PreviewActivity on a one-item list holding the sample picture reference.
                List<String> list = new ArrayList<>();
                list.add("000002131427369");
                startActivity(new Intent(this, PreviewActivity.class).putExtra("data", (Serializable) list));
                break;
            case R.id.tvChooseQueueArea:
                showChooseArea();
                break;
            // A slot with a photo opens the preview at its index; otherwise the camera fills that
            // slot. For example, with one photo taken, slot 1 previews and slots 2 and 3 both open
            // the camera.
            case R.id.ivImage1:
                if (imageList.size() >= 1) {
                    startActivity(new Intent(this, PreviewActivity.class).putExtra("flag", 0).putExtra("data", (Serializable) imageList));
                } else {
                    photoSlot = 1;
                    startCamera();
                }
                break;
            case R.id.ivImage2:
                if (imageList.size() >= 2) {
                    startActivity(new Intent(this, PreviewActivity.class).putExtra("flag", 1).putExtra("data", (Serializable) imageList));
                } else {
                    photoSlot = 2;
                    startCamera();
                }
                break;
            case R.id.ivImage3:
                if (imageList.size() >= 3) {
                    startActivity(new Intent(this, PreviewActivity.class).putExtra("flag", 2).putExtra("data", (Serializable) imageList));
                } else {
                    photoSlot = 3;
                    startCamera();
                }
                break;
            // These views are enabled only when setQueueShow gave them an image, so the flag
            // always points into imageList.
            case R.id.ivView2Image1:
                startActivity(new Intent(this, PreviewActivity.class).putExtra("flag", 0).putExtra("data", (Serializable) imageList));
                break;
            case R.id.ivView2Image2:
                startActivity(new Intent(this, PreviewActivity.class).putExtra("flag", 1).putExtra("data", (Serializable) imageList));
                break;
            case R.id.ivView2Image3:
                startActivity(new Intent(this, PreviewActivity.class).putExtra("flag", 2).putExtra("data", (Serializable) imageList));
                break;
            case R.id.tvChangeCarPlate:
                // Does nothing when no car passed the transStatus filter.
                if (listData.size() == 0) {
                    return;
                }
                showCarCode();
                break;
            default:
                break;
        }
    }

    /**
     * Full area list from the last response; the area id is looked up in it when the queue is
     * submitted.
     */
    List<AreaAndCarBean.AreaListBean> areaList = new ArrayList<>();
    /**
     * City name from the last area pick, matched against areaList to find the submitted queueArea.
     */
    String chooseCity = "";

    /**
     * Shows a two-level province and city picker, preselected with the indexes of the current
     * province and city names.
     */
    private void showChooseArea() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(RequestQueueActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是二个级别的选中位置
                tvChooseQueueArea.setText(options1Items.get(options1) + options2Items.get(options1).get(options2));
                province = options1Items.get(options1);
                city = options2Items.get(options1).get(options2);
                chooseCity = options2Items.get(options1).get(options2);
            }
        }).build();
        for (int i = 0; i < options1Items.size(); i++) {
            if (options1Items.get(i).equals(province)) {
                provinceid = i;
                break;
            }
        }
        // options2Items must already have an entry at provinceid; the area button is enabled only
        // after initData has run.
        for (int j = 0; j < options2Items.get(provinceid).size(); j++) {
            if (options2Items.get(provinceid).get(j).equals(city)) {
                cityid = j;
                break;
            }
        }
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.setSelectOptions(provinceid, cityid);
        pvOptions.setTitleText("请选择排队区域");
        pvOptions.show();
    }

    /**
     * Index of the last car picked, used as the picker's preselection the next time it opens.
     */
    private int carCodeChoose = 0;

    private void showCarCode() {
        // Parallel lists: index options1 selects the plate and the id of the same car in listData.
        final List<String> carCodeList = new ArrayList<>();
        final List<Integer> carIDList = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            carCodeList.add(listData.get(i).getCarCode());
            carIDList.add(listData.get(i).getCarId());
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(RequestQueueActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvCarPlateNo.setText(carCodeList.get(options1));
                carCodeChoose = options1;
                carId = carIDList.get(options1).toString();
            }
        }).build();
        pvOptions.setPicker(carCodeList);//设置数据
        pvOptions.setSelectOptions(carCodeChoose);
        pvOptions.setTitleText("请选择排队车辆");
        pvOptions.show();
    }

    @SuppressLint("CheckResult")
    private void startCamera() {
        // Asks at runtime for camera and storage permissions; the capture starts only when all are
        // granted.
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                //创建文件链接
                file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/" + System.currentTimeMillis() + ".jpg");
                //解决多层级文件没有创建的问题
                file.getParentFile().mkdirs();
                // Shares the file with the camera app through the app's FileProvider authority,
                // and the read flag grants access to that URI.
                Uri uri = FileProvider.getUriForFile(this, "com.telrelor.defangdriver.fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, REQUEST_CAMERA);
            } else {
                showToast("请打开手机拍照和存储权限");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for this activity's camera request when the capture succeeded; a cancelled
        // capture leaves the slots unchanged.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            // A null bitmap here, for example from a failed compress, skips the slot update
            // entirely.
            Bitmap bitmap = CompressHelper.getDefault(this).compressToBitmap(file);//压缩图片
            if (bitmap != null) {
                // Stamps the current time in red, size 40, at x 0 and 50 pixels above the bottom
                // edge.
                bitmap = ImageUtils.addTextWatermark(bitmap, TimeUtils.date2String(new Date()), 40, Color.RED, 0, bitmap.getHeight() - 50);//添加水印
            }
            if (bitmap != null) {
                // Slot 1 also resets slot 2's image to the camera icon, and slot 2 resets slot
                // 3's. The compressed copy goes into files under a key for that slot.
                switch (photoSlot) {
                    case 1:
                        ivImageList.get(0).setImageBitmap(bitmap);
                        ivImageList.get(1).setImageResource(R.mipmap.default_camera);
                        File photo1 = AppUtil.compressImage(bitmap);
                        files.put("Status0_1\",;filename=" + photo1.getName(), photo1);
                        break;
                    case 2:
                        ivImageList.get(2).setImageResource(R.mipmap.default_camera);
                        ivImageList.get(1).setImageBitmap(bitmap);
                        File photo2 = AppUtil.compressImage(bitmap);
                        files.put("Status0_2\",;filename=" + photo2.getName(), photo2);
                        break;
                    case 3:
                        ivImageList.get(2).setImageBitmap(bitmap);
                        File photo3 = AppUtil.compressImage(bitmap);
                        files.put("Status0_3\",;filename=" + photo3.getName(), photo3);
                        break;
                }
                // The path is inserted at the slot's position (or at the end when an earlier slot
                // is still empty), so imageList order follows slots 1 to 3. The tap handlers
                // compare imageList.size() with the slot number to choose between preview and camera.
                imageList.add(Math.min(photoSlot - 1, imageList.size()), file.getAbsolutePath());
            }
        }
    }

    /**
     * Last location fix; when it is null the submit sends empty coordinates.
     */
    BDLocation location;

    @Override
    public void onLocationSuccess(BDLocation bdLocation) {
        // Each missing part becomes an empty string, so the joined address holds only the parts
        // that were found.
        String province = AppUtil.isNotEmpty(bdLocation.getProvince()) ? bdLocation.getProvince() : "";
        String city = AppUtil.isNotEmpty(bdLocation.getCity()) ? bdLocation.getCity() : "";
        String district = AppUtil.isNotEmpty(bdLocation.getDistrict()) ? bdLocation.getDistrict() : "";
        String fullAddress = province + city + district;
        tvAddress.setText(AppUtil.convertNullToStr(fullAddress, "未获取到区域"));
        // Saved so the area picker opens on the detected province and city.
        this.province = province;
        this.city = city;
        location = bdLocation;
    }

    @Override
    public void onLocationError() {
        showToast("获取定位失败");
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
    public void onFailed(String message) {
        showToast(message);
    }

    @Override
    public void lat2AddressConvertSuccess() {
    }

    @Override
    public void onSuccess(SaveOrderBean bean) {
    }

    /**
     * Keeps only cars with transStatus 1. If any remain, the first becomes the default plate and
     * carId; if none remain, the plate shows "暂无车辆", which blocks the request.
     */
    @Override
    public void onSuccess(AreaAndCarBean bean) {
        List<AreaAndCarBean.DriverListBean> idleCars = new ArrayList<>();
        for (int i = 0; i < bean.getDriverList().size(); i++) {
            if (bean.getDriverList().get(i).getTransStatus() == 1) idleCars.add(bean.getDriverList().get(i));
        }
        if (idleCars.size() == 0) {
            tvCarPlateNo.setText("暂无车辆");
        } else if (idleCars.size() > 0) {
            tvCarPlateNo.setText(idleCars.get(0).getCarCode());
            carId = idleCars.get(0).getCarId() + "";
        }
        listData.addAll(idleCars);
        tvChooseQueueArea.setEnabled(true);
        tvChangeCarPlate.setEnabled(true);
        // The picker options are built from the response's area list before the field is pointed
        // at that same list for the id lookup at submit.
        initData(bean.getAreaList());
        areaList.clear();
        areaList = bean.getAreaList();
    }

    /**
     * Areas with a two-character id are provinces; any other area goes under each province whose
     * name appears in its fullName. For example, id "12" named X is a province, and id "1201"
     * whose fullName contains X becomes one of its cities.
     */
    private void initData(List<AreaAndCarBean.AreaListBean> areaList) {
        options1Items.clear();
        for (int i = 0; i < areaList.size(); i++) {
            if (areaList.get(i).getAreaId().length() == 2)
                options1Items.add(areaList.get(i).getAreaName());
        }
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<String> options2 = new ArrayList<>();
            for (int j = 0; j < areaList.size(); j++) {
                if (areaList.get(j).getAreaId().length() == 2) continue;
                if (areaList.get(j).getFullName().contains(options1Items.get(i))) {
                    options2.add(areaList.get(j).getAreaName());
                }
            }
            // options2Items is appended to, with one list per province in the same order as
            // options1Items.
            options2Items.add(options2);
        }
    }

    @Override
    public void popupItemClick(String carCode, String carId) {
        tvCarPlateNo.setText(carCode);
        this.carId = carId;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消本页面tag的请求
        OkHttpUtils.getInstance().cancelTag("QUEUE_TAG");
        files.clear();
        locationPresenter.onDestroy();
        requestPresenter = null;
        uploadPresenter = null;
    }

    @Override
    public void onSuccess(BaseBean bean, int typeRequest) {
        if (typeRequest == 0) {
            if (Constant.SUCCESS_CODE.equals(bean.getStatus())) {
                String areaid = "";
                // Takes the id of the last non-province area whose name equals the picked city; it
                // stays empty when nothing matches.
                for (int i = 0; i < areaList.size(); i++) {
                    if (areaList.get(i).getAreaName().equals(chooseCity) && areaList.get(i).getAreaId().length() > 2) {
                        areaid = areaList.get(i).getAreaId();
                    }
                }
                Map map = new HashMap<>();
                map.put("userId", SPUtils.getInstance().getString("USER_ID"));
                map.put("carId", carId);
                map.put("carCode", tvCarPlateNo.getText().toString());
                map.put("queueArea", areaid);
                if (location != null) {
                    // The coordinates pass through float, so they are sent with float precision
                    // rather than double.
                    map.put("gpsLng", String.valueOf(Float.parseFloat(String.valueOf(location.getLongitude()))));
                    map.put("gpsLat", String.valueOf(Float.parseFloat(String.valueOf(location.getLatitude()))));
                } else {
                    map.put("gpsLng", "");
                    map.put("gpsLat", "");
                }
                map.put("gpsAddress", tvAddress.getText().toString());
                // The image list is parsed from the param string after dropping its first 11
                // characters and its last character.
                map.put("imgList", JsonUtils.json2ListMap(bean.getParam().substring(11, bean.getParam().length() - 1)));
                requestPresenter.toRequest(this, null, URLs.SUBMIT_QUEUE, "QUEUE_TAG", map, 1);
            } else {
                // The progress dialog is hidden here, because on failure no submit request
                // follows.
                hideProgress();
                showToast(bean.getResInfo());
            }
        } else if (typeRequest == 1) {
            if (bean.getStatus().equals(Constant.SUCCESS_CODE)) {
                showToast("排队成功");
                // On success the activity hands Constant.ACTIVITY_RESULT_CODE back to its caller
                // and closes; on failure it stays open with the message shown.
                setResult(Constant.ACTIVITY_RESULT_CODE, new Intent());
                finish();
            } else {
                showToast(bean.getResInfo());
            }
        } else if (typeRequest == 2) {
            // A cancel reply closes the activity with the result code, whatever its status.
            setResult(Constant.ACTIVITY_RESULT_CODE, new Intent());
            finish();
        }
    }

    /**
     * Cancels the queue entry given by queueid for the stored user, with resetType "2". The reply
     * comes back to onSuccess with code 2.
     */
    private void resetPage() {
        Map<String, String> map = new HashMap<>();
        map.put("queueId", queueid);
        map.put("userId", SPUtils.getInstance().getString("USER_ID"));
        map.put("resetType", "2");
        requestPresenter.toRequest(this, null, URLs.CANCLE_QUEUE, "QUEUE_TAG", map, 2);
    }
}
