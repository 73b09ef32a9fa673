/*
 * Handles the departure ("发车") or receipt ("签收") step of an order, or any other title passed in:
 * the driver enters tare and gross weight, picks up to three weighbridge photos and submits.
 * Submission is two chained requests. First onClick validates the input and location, compresses
 * the photos and uploads them, and the reply comes back as requestType 0. Then onSuccess builds
 * the state-change map from that reply and posts it as requestType 1. When that succeeds,
 * departure and receipt also start or stop the GPS SDK before the screen closes. Both requests
 * carry the "SEND_TAG" tag so they can be cancelled together.
 */
package com.telrelor.defangdriver.ui.activity.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.nanchen.compresshelper.CompressHelper;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.adapter.ChoosePicAdapter;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.MyApp;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.PicBean;
import com.telrelor.defangdriver.bean.SaveOrderBean;
import com.telrelor.defangdriver.gps.GpsSdk;
import com.telrelor.defangdriver.gps.GpsSdkUtils;
import com.telrelor.defangdriver.gps.GpsWorker;
import com.telrelor.defangdriver.permission.PermissionActivity;
import com.telrelor.defangdriver.service.keep.DownloadService;
import com.telrelor.defangdriver.service.keep.GpsUtil;
import com.telrelor.defangdriver.ui.activity.base.PreviewActivity;
import com.telrelor.defangdriver.ui.contract.LocationView;
import com.telrelor.defangdriver.ui.contract.UpLoadPicView;
import com.telrelor.defangdriver.ui.p.UpLoadPicPresenterImp;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.EditInputFilter;
import com.telrelor.defangdriver.util.JsonUtils;
import com.telrelor.defangdriver.util.SingleClick;
import com.telrelor.defangdriver.util.URLs;
import com.telrelor.defangdriver.util.alert.AlertUtil;
import com.telrelor.defangdriver.util.alert.CallBack;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 发货，签收页面
 * </pre>
 */
public class SendCarActivity extends BaseActivity implements UpLoadPicView, LocationView.Result {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ChoosePicAdapter adapter;
    private HeaderHolder headerHolder;
    private FooterHolder footerHolder;
    private List<PicBean> listData = new ArrayList<>();
    /**
     * Photo cap; initView sets it to 3 before initRecycleView writes the "0/3" counter, so that
     * order must be kept.
     */
    private int maxImgCount;
    private BasePresenter presenter;
    private String sendId;  //  订单号

    /**
     * Matched in onActivityResult to pick out the photo picker's result.
     */
    private int REQUEST_CODE_CHOOSE = 111;
    /**
     * Passed to the picker as maxSelectable. It is computed as maxImgCount minus the photos in the
     * list, which is the data size minus the trailing add-button item. With two photos: 3 - (3 -
     * 1) = 1.
     */
    private int canImgSize; //  还可以添加几张图片跳转相册
    List<Uri> mSelected;
    private String driverName;   //  司机名称
    private String carCode;
    private String startArea;    //  开始地址区域
    private String startAreaAddress;
    private String endArea;      //  结束区域
    private String endAreaAddress;
    /**
     * Compressed photos keyed by "fileName,nextStatus"; onClick clears it before each submit so a
     * repeat tap does not resend the previous batch.
     */
    Map<String, File> files = new HashMap<>();

    /**
     * Drives every branch on this screen: "发车" (departure), "签收" (receipt) or any other value.
     */
    String title = "";
    String nextStatus = "";

    @Override
    protected void initView() {
        // The intent must carry "title": HeaderHolder's constructor, which initRecycleView runs,
        // and the branch below both call title.equals on it.
        title = getIntent().getStringExtra("title");
        nextStatus = getIntent().getStringExtra("nextStatus");
        sendId = getIntent().getStringExtra("sendId");
        driverName = getIntent().getStringExtra("driverName");
        carCode = getIntent().getStringExtra("carCode");
        startArea = getIntent().getStringExtra("startArea");     //  获取的是国标码
        startAreaAddress = getIntent().getStringExtra("startAreaAddress");//  获取的是地带的详细地址
        endArea = getIntent().getStringExtra("endArea");         //  获取的是国标码
        endAreaAddress = getIntent().getStringExtra("endAreaAddress");     //  获取的是地带的详细地址
        maxImgCount = 3;//  图片最多上传3张

        setToolbarTitle(title);
        // The add-button item goes in first. Picked photos are inserted before it, so it stays
        // last.
        listData.add(getLast());
        initRecycleView();
        // Asks for location, camera and storage up front; the granted callback is empty.
        requestPermission();    //  获取定位权限和照相，读写权限
        if (title.equals("签收")) {
            footerHolder.tvPicTs.setText("请上传收货磅单");
        } else {
            footerHolder.tvPicTs.setText("请上传发货磅单");

        }
    }

    //  初始化最后添加图片
    private PicBean getLast() {
        // Type 1 marks the add-button item; photos are type 2 and carry a Uri, which onClick uses
        // to tell them apart.
        PicBean picBean = new PicBean();
        picBean.setString("11");
        picBean.setType(1);
        return picBean;
    }

    BasePresenter.uploadPresenter uploadPresenter;

    /**
     * Lazily created uploader for the photo request, a separate UpLoadPicPresenterImp instance
     * from the one getPresenter returns; both are constructed with this activity.
     */
    public BasePresenter.uploadPresenter getUpLoadPresenter() {
        if (uploadPresenter == null) {
            uploadPresenter = new UpLoadPicPresenterImp(SendCarActivity.this);
        }
        return uploadPresenter;
    }


    //  初始化图片显示
    private void initRecycleView() {
        // The header and footer are inflated and bound before the adapter exists, because the
        // lines below write the counter through footerHolder.
        View headerView = View.inflate(this, R.layout.item_send_car_header, null);
        headerHolder = new HeaderHolder(headerView);
        View footerView = View.inflate(this, R.layout.item_send_car_footer, null);
        footerHolder = new FooterHolder(footerView);

        // Starts at 0 because the list holds only the add-button item.
        footerHolder.tvPicNumber.setText("0/" + maxImgCount);
        // 创建适配器
        adapter = new ChoosePicAdapter(R.layout.item_choose_pic, listData, SendCarActivity.this);
        // 创建布局管理
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);
        // 设置给RecyclerView
        recyclerView.setAdapter(adapter);
        //  点击添加按钮打开相册，点击图片进入预览
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the add-button item within the first maxImgCount slots opens the picker
                // with the free-slot count. Any other tap opens the preview.
                if (SendCarActivity.this.adapter.getData().get(position).getType() == 1
                        && position <= maxImgCount - 1
                        ) {
                    canImgSize = maxImgCount - (SendCarActivity.this.adapter.getData().size() - 1);
                    toStartGralley();
                } else {
                    // Collects the Uris of photo items only, in list order, skipping the add
                    // button; the tapped position goes along as "flag".
                    List<String> list = new ArrayList<>();
                    int listSize = SendCarActivity.this.adapter.getData().size();
                    if (listSize > 0) {
                        for (int i = 0; i < listSize; i++) {
                            if (SendCarActivity.this.adapter.getData().get(i).getType() != 1) {
                                list.add(SendCarActivity.this.adapter.getData().get(i).getUri().toString());
                            }
                        }
                    }
                    startActivity(new Intent(SendCarActivity.this, PreviewActivity.class)
                            .putExtra("flag", position)
                            .putExtra("data", (Serializable) list)
                    );
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvDelete:
                        // When the list was full (three photos, no add button) and one is deleted,
                        // the size drops to 2, which equals maxImgCount - 1. Index 1 is then a
                        // photo, so the add button is put back at index 2. If the add button was
                        // still present, for example [photo, add] after deleting from [photo,
                        // photo, add], index 1 is already type 1 and nothing is added.
                        SendCarActivity.this.adapter.remove(position);
                        if (SendCarActivity.this.adapter.getData().size() == maxImgCount - 1) {
                            //  末尾没有添加按钮时补回
                            if (SendCarActivity.this.adapter.getData().get(maxImgCount - 2).getType() != 1) {
                                SendCarActivity.this.adapter.addData(maxImgCount - 1, getLast());
                            }
                        }
                        // Recomputes the free slots and the counter. Both subtract one for the add
                        // button, which the step above has restored whenever a slot is free.
                        canImgSize = maxImgCount - (SendCarActivity.this.adapter.getData().size() - 1);
                        footerHolder.tvPicNumber.setText(SendCarActivity.this.adapter.getData().size() - 1 + "/" + maxImgCount);
                        break;
                }
            }
        });
    }

    //  跳转图片选择器
    private void toStartGralley() {
        // The picker opens only after the storage and camera permissions pass.
        checkPermission(new PermissionActivity.CheckPermListener() {
            @Override
            public void superPermission() {

                startGralley();
            }
        }, R.string.ask_again, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest
                .permission.READ_EXTERNAL_STORAGE);

    }

    private void startGralley() {
        // Matisse picker: images only, with in-picker camera capture saved through the
        // FileProvider authority, and at most canImgSize selections. The result returns to
        // onActivityResult under REQUEST_CODE_CHOOSE.
        Matisse.from(SendCarActivity.this)
                .choose(MimeType.ofImage())
                .countable(false)
                .capture(true)
                .maxSelectable(canImgSize)
                .captureStrategy(
                        new CaptureStrategy(true, "com.telrelor.defangdriver.fileprovider"))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .theme(R.style.Matisse_DiyCode)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request leaves the photo list unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            mSelected = Matisse.obtainResult(data);
            Log.d("Matisse", "mSelected: " + mSelected);
            setDataToList(mSelected);
        }
    }

    //  将选中的图片加入列表并更新数量
    private void setDataToList(List<Uri> mSelected) {
        //  遍历addDatas
        for (int i = 0; i < mSelected.size(); i++) {
            PicBean picBean = new PicBean();
            picBean.setUri(mSelected.get(i));
            picBean.setType(2);
            // Each photo is inserted just before the last item, so the add button stays last and
            // photos keep their pick order.
            adapter.getData().add(adapter.getData().size() - 1, picBean);
        }

        // At maxImgCount + 1 items the list is cut to the first maxImgCount, which are all photos,
        // and the add button drops out. Example: [p, p, add] plus one pick gives [p, p, p, add],
        // size 4; subList(0, 3) keeps the three photos and the counter reads "3/3". Otherwise the
        // count is size minus the add button, so [p, add] reads "1/3".
        if (adapter.getData().size() >= maxImgCount + 1) {
            adapter.setNewData(adapter.getData().subList(0, maxImgCount));
            footerHolder.tvPicNumber.setText(maxImgCount + "/" + maxImgCount);
        } else {
            // Passing the same list back makes the adapter redraw with the inserted photos.
            adapter.setNewData(adapter.getData());
            footerHolder.tvPicNumber.setText(adapter.getData().size() - 1 + "/" + maxImgCount);
        }
    }

    @Override
    public void onSuccess(BaseBean bean, int requestType) {
        // requestType 0 is the reply to the photo upload from onClick; 1 is the reply to the
        // state-change request posted below.
        if (requestType == 0) {
            if (Constant.SUCCESS_CODE.equals(bean.getStatus())) {

                Map<String, Object> map = new HashMap<>();
                map.put("sendId", sendId);
                map.put("nextStatus", nextStatus);
                map.put("userId", SPUtils.getInstance().getString("USER_ID"));
                /*
                 *   这里进行判断经纬度轨迹--定位失败的原因
                 */
                String mLongitude = "";
                // Coordinates come from DownloadService's last location. A null location becomes
                // "0.0"; otherwise each double is turned into a string through float, so the
                // string carries float precision.
                String mLatitude = "";
                if (DownloadService.myBDLocation == null) {
                    mLongitude = "0.0";
                } else {
                    mLongitude = String.valueOf(Float.parseFloat(String.valueOf(DownloadService.myBDLocation.getLongitude())));
                }

                if (DownloadService.myBDLocation == null) {
                    mLatitude = "0.0";
                } else {
                    mLatitude = String.valueOf(Float.parseFloat(String.valueOf(DownloadService.myBDLocation.getLatitude())));
                }
                // Departure requires a real position. The "0.0" test comes before the getLongitude
                // calls, so a null location is caught before it is dereferenced, and non-positive
                // coordinates fail as well. The alert's OK callback is empty, so the driver must
                // resubmit by hand.
                if (title.equals("发车")) {
                    if (AppUtil.isEmpty(mLatitude) || AppUtil.isEmpty(mLongitude)
                            || mLongitude.equals("0.0") || mLatitude.equals("0.0")
                            || DownloadService.myBDLocation.getLongitude() <= 0
                            || DownloadService.myBDLocation.getLatitude() <= 0
                            ) {
                        AlertUtil.showAlter(this, "未获取到位置信息，重新提交或检查定位服务是否开启", new CallBack() {
                            @Override
                            public void onOkBack() {

                            }
                        });
                        hideProgress();
                        return;
                    }
                    // Departure fills the start weights and blanks the end weights. Every other
                    // title does the reverse and also sends the receipt order number. Those titles
                    // send coordinates even when they are "0.0".
                    map.put("gis_lng", mLongitude);
                    map.put("gis_lat", mLatitude);
                    map.put("start_tare_weight", getTareWeight());
                    map.put("start_rough_weight", getRoughWeight());
                    map.put("end_tare_weight", "");
                    map.put("end_rough_weight", "");
                } else {
                    map.put("start_tare_weight", "");
                    map.put("start_rough_weight", "");
                    map.put("end_tare_weight", getTareWeight());
                    map.put("end_rough_weight", getRoughWeight());
                    map.put("end_note_no", getReceiveOrderNum());
                    map.put("gis_lng", mLongitude);
                    map.put("gis_lat", mLatitude);
                }
                // imgList is parsed as a list of maps from a slice of the upload reply's param
                // string.
                map.put("imgList", JsonUtils.json2ListMap(bean.getParam().substring(11, bean.getParam().length() - 1)));
                // Posted with requestType 1 and the same "SEND_TAG" tag as the upload, so onClick
                // and onDestroy cancel both stages alike.
                getPresenter().toRequest(SendCarActivity.this, null, URLs.CHANGE_ORDER_STATE, "SEND_TAG", map, 1);
            } else {
                hideProgress();
                showToast(bean.getResInfo());
            }
        } else if (requestType == 1) {
            if (bean.getStatus().equals(Constant.SUCCESS_CODE)) {
                /*
                 *   如果是发车和签收状态，走sdk开始定位
                 */
                if (title.equals("发车") || title.equals("签收")) {
                    ShippingNoteInfo info = new ShippingNoteInfo();
                    info.setSerialNumber(GpsSdk.DEFAULT_SERIAL_NUMBER);
                    info.setShippingNoteNumber(sendId);
                    info.setStartCountrySubdivisionCode(startArea);
                    info.setStartLocationText(startAreaAddress);
                    info.setEndCountrySubdivisionCode(endArea);
                    info.setEndLocationText(endAreaAddress);
                    info.setDriverName(driverName);  //用户名称
                    info.setVehicleNumber(carCode);  //车牌号-唯一ID
                    GpsSdkUtils.run(SendCarActivity.this, title.equals("发车") ? 0 : 1, info,
                            GpsSdk.DEFAULT_REMARK, new OnSendResultListener() {
                                @Override
                                public void onFailure(String code, String msg, List<ShippingNoteInfo> arrayList) {
                                    locationFinish(false, code + " : " + msg);
                                }

                                @Override
                                public void onSuccess(List<ShippingNoteInfo> arrayList) {
                                    //发车后按平台间隔后台上报该单位置，签收后停止
                                    if (title.equals("发车")) {
                                        // After departure, location reporting for this sendId
                                        // keeps running in the background; receipt stops it.
                                        GpsWorker.startGpsWork(getApplicationContext(), sendId);
                                    } else {
                                        GpsWorker.stopGpsWork();
                                    }
                                    locationFinish(true, title.equals("发车") ? "start成功" : "stop成功");
                                }
                            });
                } else {
                    // Other titles need no SDK call and close at once with ACTIVITY_RESULT_CODE,
                    // so the calling screen gets a result.
                    hideProgress();
                    showToast("操作成功");
                    setResult(Constant.ACTIVITY_RESULT_CODE, new Intent());
                    finish();
                }
            } else {
                hideProgress();
                showToast(bean.getResInfo());
            }
        }
    }

    /**
     * Common end for both SDK outcomes. It records the outcome through
     * DownloadService.addGpsResult, then closes with "操作成功" even on SDK failure, because the state
     * change already succeeded. Receipt also opens SignSuccessActivity for the order first.
     */
    private void locationFinish(boolean result, String info) {
        Log.i("GpsSdk", info);
        DownloadService.addGpsResult(sendId, result, info);
        hideProgress();
        if (title.equals("签收")) {
            startActivity(new Intent(this, SignSuccessActivity.class)
                    .putExtra("sendId", sendId)
            );
        }
        showToast("操作成功");
        setResult(Constant.ACTIVITY_RESULT_CODE, new Intent());
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        //  GPS未开启时提示打开
        boolean gpsStatus = GpsUtil.isOPen(MyApp.getInstance());
        if (!gpsStatus) {
            openGps();
        }
    }

    /**
     * Lazily created presenter for the state-change request, a separate instance from
     * uploadPresenter.
     */
    public BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new UpLoadPicPresenterImp(SendCarActivity.this);
        }
        return presenter;
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        loadingDialog.hide();
    }

    @Override
    public void onFailed(String msg) {
        showToast(msg);
    }

    /**
     * Left empty: no other callback of these interfaces acts on this screen except
     * onLocationError, which only shows a toast.
     */
    @Override
    public void onSuccess(SaveOrderBean bean) {

    }

    @Override
    public void onLocationSuccess(BDLocation bdLocation) {
    }

    @Override
    public void lat2AddressConvertSuccess() {

    }

    @Override
    public void onLocationError() {
        showToast("获取定位失败");
    }

    @SuppressLint("MissingPermission")
    private void requestPermission() {
        checkPermission(new PermissionActivity.CheckPermListener() {
            @Override
            public void superPermission() {

            }
        }, R.string.ask_again, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA
                , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                        .WRITE_EXTERNAL_STORAGE);
    }

    @OnClick({R.id.tvSend})
    public void onClick(View view) {
        // Repeat taps are dropped, so a quick double tap does not start two uploads.
        if (SingleClick.isRepeatClick()) {
            return;
        }
        // With GPS off the submit stops and the user is prompted, before any validation.
        boolean gpsStatus = GpsUtil.isOPen(MyApp.getInstance());
        if (!gpsStatus) {
            openGps();
            return;
        }
        /*
         *   这里进行判断经纬度轨迹--定位失败的原因
         */
        if ("发车".equals(title)) {
            String mLongitude = "";
            String mLatitude = "";
            if (DownloadService.myBDLocation == null) {
                mLongitude = "0.0";
            } else {
                mLongitude = String.valueOf(Float.parseFloat(String.valueOf(DownloadService.myBDLocation.getLongitude())));
            }

            if (DownloadService.myBDLocation == null) {
                mLatitude = "0.0";
            } else {
                mLatitude = String.valueOf(Float.parseFloat(String.valueOf(DownloadService.myBDLocation.getLatitude())));
            }
            if (AppUtil.isEmpty(mLatitude) || AppUtil.isEmpty(mLongitude)
                    || mLongitude.equals("0.0") || mLatitude.equals("0.0")
                    || DownloadService.myBDLocation.getLongitude() <= 0
                    || DownloadService.myBDLocation.getLatitude() <= 0
                    ) {
                AlertUtil.showAlter(this, "未获取到位置信息，重新提交或检查定位服务是否开启", new CallBack() {
                    @Override
                    public void onOkBack() {

                    }
                });
                return;
            }
        }
        // Drops any upload or state change still pending from an earlier tap before checks and a
        // new upload start.
        OkHttpUtils.getInstance().cancelTag("SEND_TAG");
        // Checks run in this order: receipt number (receipt only), tare, gross, then at least one
        // photo. A list holding only the add-button item means no photo has been chosen.
        if ("签收".equals(title) && AppUtil.isEmpty(headerHolder.etReceiveOrderNum.getText().toString().trim())) {
            showToast("请输入收货磅单单号！");
            return;
        }
        if (TextUtils.isEmpty(headerHolder.etInput1.getText())) {
            showToast("请输入皮重！");
            return;
        }
        if (TextUtils.isEmpty(headerHolder.etInput2.getText())) {
            showToast("请输入毛重！");
            return;
        }
        if (adapter.getData().size() == 1 && adapter.getData().get(0).getType() == 1) {
            showToast("请至少上传一张图片！");
            return;
        }
        files.clear();
        List<PicBean> lists = adapter.getData();
        // Each photo is compressed and keyed by its file name plus nextStatus. The loop stops at
        // the first item without a Uri, which is the add-button item whenever it is present.
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).getUri() != null) {
                File file = CompressHelper.getDefault(SendCarActivity.this)
                        .compressToFile(UriUtils.uri2File(lists.get(i).getUri()));
                files.put(file.getName() + "," + nextStatus, file);  //  文件名后附加nextStatus作为参数
            } else {
                break;
            }
        }
        // The reply arrives in onSuccess as requestType 0, which then starts the state-change
        // request.
        getUpLoadPresenter().upLoadPic(BaseBean.class, URLs.UPLOAD_PIC_POUND, "SEND_TAG", files);

    }

    /**
     * The trimmed field text is sent as-is in the state map; onClick has already rejected an empty
     * field.
     */
    public String getTareWeight() {
        return headerHolder.etInput1.getText().toString().trim();
    }

    public String getRoughWeight() {
        return headerHolder.etInput2.getText().toString().trim();

    }

    public String getReceiveOrderNum() {
        return headerHolder.etReceiveOrderNum.getText().toString().trim();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_car;
    }

    /**
     * Inner class: its constructor reads the activity's title, so it works only after initView has
     * set title.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llReceiveOrderNum)
        LinearLayout llReceiveOrderNum;
        @BindView(R.id.tvReceiveOrderNum)
        TextView tvReceiveOrderNum;
        @BindView(R.id.etReceiveOrderNum)
        EditText etReceiveOrderNum;
        @BindView(R.id.viewLine)
        View viewLine;
        @BindView(R.id.etInput1)
        EditText etInput1;
        @BindView(R.id.etInput2)
        EditText etInput2;
        @BindView(R.id.tvSendCar1)
        TextView tvSendCar1;
        @BindView(R.id.tvSendCar2)
        TextView tvSendCar2;
        @BindView(R.id.tvSendCar3)
        TextView tvSendCar3;
        @BindView(R.id.tvSendCar4)
        TextView tvSendCar4;


        HeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Both weight fields get the same EditInputFilter instance.
            InputFilter[] filters = {new EditInputFilter()};
            etInput1.setFilters(filters);
            etInput2.setFilters(filters);
            // Departure hides the receipt-number row and its divider and labels the weights for
            // the loading station. Any other title shows the row and labels them for the unloading
            // station.
            if (title.equals("发车")) {
                llReceiveOrderNum.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                tvSendCar1.setText(AppUtil.redMastInput("*发货站皮重(t)"));
                tvSendCar2.setText(AppUtil.redMastInput("*发货站毛重(t)"));
                tvSendCar3.setText(" 发货站净重(t)");
            } else {
                llReceiveOrderNum.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                tvReceiveOrderNum.setText(AppUtil.redMastInput("*收货磅单单号"));
                tvSendCar1.setText(AppUtil.redMastInput("*卸货站皮重(t)"));
                tvSendCar2.setText(AppUtil.redMastInput("*卸货站毛重(t)"));
                tvSendCar3.setText(" 卸货站净重(t)");

            }
        }


        @OnTextChanged(value = R.id.etInput1, callback = OnTextChanged.Callback.TEXT_CHANGED)
        void onTextChanged(CharSequence s, int start, int before, int count) {
            String etInput1 = this.etInput1.getText().toString();
            String tare = "0";
            if (AppUtil.isNotEmpty(etInput1)) {
                tare = this.etInput1.getText().toString();
            }

            String etInput2 = this.etInput2.getText().toString();
            String rough = "0";
            if (AppUtil.isNotEmpty(etInput2)) {
                rough = this.etInput2.getText().toString();
            }
            double net = Double.parseDouble(rough) - Double.parseDouble(tare);

            tvSendCar4.setText(AppUtil.conv(String.valueOf(net)));
        }

        @OnTextChanged(R.id.etInput2)
        public void onTextChange2() {
            String etInput1 = this.etInput1.getText().toString();
            String tare = "0";
            if (AppUtil.isNotEmpty(etInput1)) {
                tare = this.etInput1.getText().toString();
            }
            String etInput2 = this.etInput2.getText().toString();
            String rough = "0";
            if (AppUtil.isNotEmpty(etInput2)) {
                rough = this.etInput2.getText().toString();
            }
            double net = Double.parseDouble(rough) - Double.parseDouble(tare);

            tvSendCar4.setText(AppUtil.conv(String.valueOf(net)));
        }
    }

    /**
     * Footer holding the photo counter and the upload hint that initView sets from the title.
     */
    class FooterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPicNumber)
        TextView tvPicNumber;
        @BindView(R.id.tvPicTs)
        TextView tvPicTs;

        FooterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //  终止网络请求
        OkHttpUtils.getInstance().cancelTag("SEND_TAG");
    }
}
