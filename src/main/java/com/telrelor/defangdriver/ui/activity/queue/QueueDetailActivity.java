/*
 * Shows one freight order's queue details and lets the driver either apply to join the queue or
 * act on an existing queue entry. initView reads one of two serializable extras: "bean" fills a
 * read-only view of an existing queue with its uploaded photos and a cancel or requeue button,
 * while "queueBean" fills an application form with a car picker and a grid for up to three new
 * photos. Both paths then request the driver's cars, show the stored user name and the location
 * held by DownloadService, and set up the photo grid. Submitting uploads any chosen photos first,
 * and the upload's success callback sends the queue request. The flag passed with each request (1
 * cars, 2 submit, 3 cancel) is the one onSuccess(int) checks to pick its reaction.
 */
package com.telrelor.defangdriver.ui.activity.queue;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.adapter.QueueDetailImgAdapter;
import com.telrelor.defangdriver.adapter.QueueImageAdapter;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.AreaAndCarBean;
import com.telrelor.defangdriver.bean.MainOrderBean;
import com.telrelor.defangdriver.bean.QueueListBean;
import com.telrelor.defangdriver.bean.SaveOrderBean;
import com.telrelor.defangdriver.service.keep.DownloadService;
import com.telrelor.defangdriver.ui.activity.base.PreviewActivity;
import com.telrelor.defangdriver.ui.activity.base.ShowPicActivity;
import com.telrelor.defangdriver.ui.contract.QueueDetailView;
import com.telrelor.defangdriver.ui.contract.UpLoadPicView;
import com.telrelor.defangdriver.ui.p.QueueDetailPresenter;
import com.telrelor.defangdriver.ui.p.UpLoadPicPresenterImp;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.ImageUtil;
import com.telrelor.defangdriver.util.JsonUtils;
import com.telrelor.defangdriver.util.URLs;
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
 * 功能描述：排队详情
 */
public class QueueDetailActivity extends BaseActivity implements QueueDetailView, UpLoadPicView {
    @BindView(R.id.pageStatus)
    TextView pageStatus;//页面状态 提示消息
    @BindView(R.id.priceNum)
    TextView priceNum;//价格-数字
    @BindView(R.id.lastNum)
    TextView lastNum;//车数
    @BindView(R.id.startAddress)
    TextView startAddress;//发货地址
    @BindView(R.id.endAddress)
    TextView endAddress;//收货地址
    @BindView(R.id.coalType)
    TextView coalType;//货物名称
    @BindView(R.id.optDate)
    TextView optDate;//发货日期
    @BindView(R.id.contractName)
    TextView contractName;//联系人姓名
    @BindView(R.id.llChooseCar)
    LinearLayout llChooseCar;//选择车辆点击区域
    @BindView(R.id.tvCarCode)
    TextView tvCarCode;//车牌号
    @BindView(R.id.ivChooseCar)
    ImageView ivChooseCar;//选择车辆按钮
    @BindView(R.id.tvCusName)
    TextView tvCusName;//用户姓名
    @BindView(R.id.tvCusAddress)
    TextView tvCusAddress;//当前区域
    @BindView(R.id.tvShiLi)
    TextView tvShiLi;//拍照示例
    @BindView(R.id.llTakePic)
    LinearLayout llTakePic;//待拍照的内容区
    @BindView(R.id.takePicDis)
    TextView takePicDis;//拍照温馨提示
    @BindView(R.id.llPicture)
    LinearLayout llPicture;//已上传照片区
    @BindView(R.id.btnQueueSubmit)
    Button btnQueueSubmit;//提交或撤销
    @BindView(R.id.queueImgRecycler)
    RecyclerView queueImgRecycler;//待上传图片
    @BindView(R.id.picRecycler)
    RecyclerView picRecycler;//已上传图片
    @BindView(R.id.tvImgSize)
    TextView tvImgSize;//已选择图片数
    @BindView(R.id.imgTel)
    ImageView imgTel;//电话图标
    @BindView(R.id.llCallPhone)
    LinearLayout llCallPhone;

    /**
     * Sends the car-list, submit and cancel requests; created in initView and cleared in
     * onDestroy.
     */
    private BasePresenter presenter;
    /**
     * Created lazily by getUpLoadPresenter and used only for the photo upload in submit.
     */
    private BasePresenter.uploadPresenter uploadPresenter;
    private int maxImgCount = 3;//最多上传照片数量
    /**
     * Local paths of the chosen photos, already replaced by their compressed copies; the adapter,
     * the count label and submit all read this same list.
     */
    private List<String> imgList;//照片list
    /**
     * Cleared and refilled on every submit, so a repeated tap never carries entries from an
     * earlier attempt.
     */
    private Map<String, File> imgFiles = new HashMap<>();//上传图片map
    private QueueImageAdapter adapter;
    /**
     * Photos still allowed, always recomputed as maxImgCount minus the list size; with 2 chosen it
     * is 3 - 2 = 1, which becomes Matisse's maxSelectable.
     */
    private int canImgSize;
    private QueueDetailImgAdapter imgAdapter;
    /**
     * Stays null unless initDetailInfo finds image records; each entry is URLs.PIC_URL followed by
     * a relative file URL.
     */
    private List<String> imgData;//已上传图片list
    private String linkPhone = "";//联系电话
    private String linkServicePhone = "";//服务电话
    /**
     * Both stay empty unless an init method fills them; queueId is only set on the detail path and
     * is what cancelQueue sends.
     */
    private String orderId = "";
    private String queueId = "";

    /**
     * Builds the upload presenter on first use and returns the same instance until onDestroy
     * clears the field.
     */
    public BasePresenter.uploadPresenter getUpLoadPresenter() {
        if (uploadPresenter == null) {
            uploadPresenter = new UpLoadPicPresenterImp(this);
        }
        return uploadPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_queue_detail;
    }

    @Override
    protected void initView() {
        // Must exist before initRequest runs below, which calls it.
        presenter = new QueueDetailPresenter(this);

        //两个不同情况使用的标志
        MainOrderBean.Order1Bean.QueueBean queueBeanDeatil = (MainOrderBean.Order1Bean.QueueBean) getIntent().getSerializableExtra("bean");
        // Each extra is null-checked because an intent may carry either one; if both were present,
        // initQueueInfo runs second and its title, visibility and orderId win.
        if (queueBeanDeatil != null)
            initDetailInfo(queueBeanDeatil);
        QueueListBean.ListBean bean = (QueueListBean.ListBean) getIntent().getSerializableExtra("queueBean");
        if (bean != null)
            initQueueInfo(bean);

        // Runs after the presenter is created; the car reply later fills tvCarCode and carId,
        // which submit depends on.
        initRequest();
        initData();
        initPic();
    }

    private void initDetailInfo(MainOrderBean.Order1Bean.QueueBean queueBeanDeatil) {
        setToolbarTitle("排队");
        //0表示排队结束，点重新排队；其他表示排队中，点撤销排队
        pageStatus.setVisibility(View.VISIBLE);
        // In this mode the car cannot be changed and no new photos can be taken.
        llChooseCar.setClickable(false);
        ivChooseCar.setVisibility(View.GONE);
        llTakePic.setVisibility(View.GONE);
        takePicDis.setVisibility(View.GONE);
        llPicture.setVisibility(View.VISIBLE);

        // The button text set here is read back by onViewClicked to choose the action, so it must
        // match the strings compared there exactly.
        if (queueBeanDeatil.getIsQueue() == 0) {
            pageStatus.setText("抱歉！排队申请失败，请重新排队\n订单已派车完成");
            btnQueueSubmit.setText("重新排队");
        } else {
            pageStatus.setText("排队中，请耐心等待");
            btnQueueSubmit.setText("撤销排队");
        }

        //图片
        List<MainOrderBean.Order1Bean.QueueBean.ImgUrlBean> imgList1 = queueBeanDeatil.getImgUrl();
        // With no image records imgData stays null, which sends the next check to the branch that
        // hides the photo section.
        if (imgList1 != null && imgList1.size() > 0) {
            imgData = new ArrayList<>();
            for (int i = 0; i < imgList1.size(); i++) {
                imgData.add(URLs.PIC_URL + imgList1.get(i).getFileUrl());
            }
        }

        // Overrides the VISIBLE set above, so the section only shows when at least one URL was
        // built.
        if (imgData != null && imgData.size() > 0) {
            initDetailPicRecycler();
            llPicture.setVisibility(View.VISIBLE);
        } else
            llPicture.setVisibility(View.GONE);
        queueId = AppUtil.convertNullToStr(queueBeanDeatil.getQueueId(), "");
        List<MainOrderBean.Order1Bean.QueueBean.QueueOrderList> list = queueBeanDeatil.getQueueOrderLists();
        // Only the first queue order fills the card. Missing values fall back to "0" for freight
        // and car count, and to placeholder texts for the phones, which the phone dialog then
        // shows as they are.
        if (list != null && list.size() > 0) {
            orderId = AppUtil.convertNullToStr(list.get(0).getOrderId(), "");
            priceNum.setText(AppUtil.convertNullToStr(list.get(0).getFreight(), "0")
                    + AppUtil.convertNullToStr(list.get(0).getCarrierFeeTypeUnit(), ""));
            lastNum.setText(AppUtil.convertNullToStr(list.get(0).getCarNum(), "0") + "车");
            startAddress.setText(AppUtil.convertNullToStr(list.get(0).getStartAddress(), ""));
            endAddress.setText(AppUtil.convertNullToStr(list.get(0).getEndAddress(), ""));
            coalType.setText(AppUtil.convertNullToStr(list.get(0).getGoodsName(), ""));
            optDate.setText(AppUtil.convertNullToStr(list.get(0).getDeliveryGoodsDateText(), ""));
            contractName.setText(AppUtil.convertNullToStr(list.get(0).getLinkMan(), ""));
            linkPhone = AppUtil.convertNullToStr(list.get(0).getLinkPhone(), "暂无联系电话");
            linkServicePhone = AppUtil.convertNullToStr(list.get(0).getServiceCustomerLine(), "暂无服务专线电话");
        }
    }

    private void initDetailPicRecycler() {
        // Three-column grid; a tap opens ShowPicActivity with the whole list and the tapped index.
        imgAdapter = new QueueDetailImgAdapter(R.layout.queue_img, imgData);
        picRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        picRecycler.setHasFixedSize(true);
        picRecycler.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(QueueDetailActivity.this, ShowPicActivity.class);
                // The cast holds because imgData is always created as an ArrayList in
                // initDetailInfo.
                intent.putStringArrayListExtra("imgList", (ArrayList<String>) imgData);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    /**
     * Application mode: the car row is clickable, the photo area is shown, and the button text
     * "提交" routes to submit.
     */
    private void initQueueInfo(QueueListBean.ListBean bean) {
        setToolbarTitle("排队申请");
        pageStatus.setVisibility(View.GONE);
        llChooseCar.setClickable(true);
        ivChooseCar.setVisibility(View.VISIBLE);
        llTakePic.setVisibility(View.VISIBLE);
        takePicDis.setVisibility(View.VISIBLE);
        llPicture.setVisibility(View.GONE);
        btnQueueSubmit.setText("提交");

        // This bean uses different getter names but fills the same views with the same fallbacks
        // as initDetailInfo.
        orderId = AppUtil.convertNullToStr(bean.getOrder_id(), "");
        priceNum.setText(AppUtil.convertNullToStr(bean.getFreight(), "0")
                + AppUtil.convertNullToStr(bean.getCarrierFeeTypeUnit(), ""));
        lastNum.setText(AppUtil.convertNullToStr(bean.getCarnum(), "0") + "车");
        startAddress.setText(AppUtil.convertNullToStr(bean.getStart_address(), ""));
        endAddress.setText(AppUtil.convertNullToStr(bean.getEnd_address(), ""));
        coalType.setText(AppUtil.convertNullToStr(bean.getGoods_name(), ""));
        optDate.setText(AppUtil.convertNullToStr(bean.getDelivery_goods_date_text(), ""));
        contractName.setText(AppUtil.convertNullToStr(bean.getLink_man(), ""));
        linkPhone = AppUtil.convertNullToStr(bean.getLink_phone(), "暂无联系电话");
        linkServicePhone = AppUtil.convertNullToStr(bean.getService_customer_line(), "暂无服务专线电话");
    }

    private void initRequest() {
        Map<String, String> map = new HashMap<>();
        // User id and token come from SharedPreferences via SPUtils; this request uses flag 1, and
        // its AreaAndCarBean reply fills the car list in onSuccess(AreaAndCarBean).
        map.put("userId", SPUtils.getInstance().getString("USER_ID"));
        map.put("token", SPUtils.getInstance().getString("TOKEN"));
        presenter.toRequest(this, AreaAndCarBean.class, URLs.AREA_AND_CAR, "QUEUE_DETAIL_TAG", map, 1);
    }

    private void initData() {
        tvCusName.setText(AppUtil.convertNullToStr(SPUtils.getInstance().getString("USER_NAME"), ""));
        String province = "";
        String city = "";
        String district = "";
        // The location is a static field on DownloadService and may still be null, in which case
        // every part stays "".
        if (DownloadService.myBDLocation != null) {
            province = AppUtil.convertNullToStr(DownloadService.myBDLocation.getProvince(), "");
            city = AppUtil.convertNullToStr(DownloadService.myBDLocation.getCity(), "");
            district = AppUtil.convertNullToStr(DownloadService.myBDLocation.getDistrict(), "");
        }
        String address = province + city + district;
        tvCusAddress.setText(AppUtil.convertNullToStr(address, "未获取到区域"));
    }


    @SuppressLint("CheckResult")
    private void initPic() {
        // A fresh list each time, so canImgSize starts at the full 3.
        imgList = new ArrayList<>();
        canImgSize = maxImgCount - imgList.size();
        // The delete callback removes the photo, refreshes the grid and the count label, and frees
        // one slot.
        adapter = new QueueImageAdapter(this, imgList, position -> {
            imgList.remove(position);
            adapter.setImages(imgList);
            tvImgSize.setText(imgList.size() + "");
            canImgSize = maxImgCount - imgList.size();
        }, maxImgCount);
        adapter.setOnItemClickListener((view, position) -> {
            // Position -1 is treated as the add-photo tile; any other position previews that
            // photo.
            if (position == -1) {
                // Recomputed right before opening the picker so its limit matches the list as it
                // is now.
                canImgSize = maxImgCount - imgList.size();
                RxPermissions rxPermissions = new RxPermissions(this);
                // Camera and storage are asked together because Matisse can capture, and
                // compressed copies are written to external storage; RxPermissions emits true only
                // when every one is granted.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                Matisse.from(this)
                                        .choose(MimeType.ofImage())//设置图片类型
                                        .countable(false)//true:选中后显示数字;false:选中后显示对号
                                        .capture(true)//是否显示拍照
                                        .maxSelectable(canImgSize)//可选择图片的数量
                                        .captureStrategy(new CaptureStrategy(true, "com.telrelor.defangdriver.fileprovider"))
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//不限制屏幕方向
                                        .thumbnailScale(0.85f)//缩放比例
                                        .imageEngine(new GlideEngine())//使用的图片加载引擎
                                        .theme(R.style.Matisse_DiyCode)//选择主题
                                        .forResult(Constant.QUEUE_CHOOSE_PIC);//请求码
                            } else {
                                showToast("请打开手机拍照和存储权限");
                            }
                        });
            } else {
                // The cast holds because imgList is created as an ArrayList in initPic.
                Intent intent = new Intent(QueueDetailActivity.this, ShowPicActivity.class);
                intent.putStringArrayListExtra("imgList", (ArrayList<String>) imgList);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        queueImgRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        queueImgRecycler.setHasFixedSize(true);
        queueImgRecycler.setAdapter(adapter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker is left without a choice; only this request code with
        // RESULT_OK is handled.
        if (data != null && requestCode == Constant.QUEUE_CHOOSE_PIC && resultCode == RESULT_OK) {
            List<String> imgPath = Matisse.obtainPathResult(data);
            if (imgPath != null && imgPath.size() > 0) {
                // Each picked image is compressed to a new timestamp-named png under external
                // storage, and the returned path replaces the original, so only compressed copies
                // reach imgList; picking 2 with 1 already chosen gives 3 entries and the label
                // "3".
                for (int i = 0; i < imgPath.size(); i++) {
                    //项目文件夹 defangdriver
                    //图片存放目录 image
                    File myCaptureFile = new File(Environment.getExternalStorageDirectory() + "/defangdriver/image/" + System.currentTimeMillis() + ".png");
                    String imgPathAfterCompression = ImageUtil.compressImage(imgPath.get(i), myCaptureFile.getPath(), Constant.COMPRESS);
                    imgPath.set(i, imgPathAfterCompression);
                }
                imgList.addAll(imgPath);
                adapter.setImages(imgList);
                tvImgSize.setText(imgList.size() + "");
            }
        }
    }

    @OnClick({R.id.llChooseCar, R.id.btnQueueSubmit, R.id.tvShiLi, R.id.imgTel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnQueueSubmit://上传、撤销排队
                // The action is chosen by the text the init methods put on the button.
                String btnText = btnQueueSubmit.getText().toString().trim();
                if ("提交".equals(btnText))
                    submit();
                else if ("撤销排队".equals(btnText))
                    cancelQueue();
                else if ("重新排队".equals(btnText)) {
                    // Requeue closes this screen and opens QueueListActivity to choose an order
                    // again.
                    finish();
                    startActivity(new Intent(this, QueueListActivity.class));
                }
                break;
            case R.id.llChooseCar:
                // carPicker is only built when at least one idle car came back, so the tap does
                // nothing otherwise.
                if (carPicker != null)
                    carPicker.show();
                break;
            case R.id.imgTel:
                showTelDialog();
                break;
            case R.id.tvShiLi://拍照示例
                //预览图片看示例
                List<String> imgData = new ArrayList<>();
                // A single fixed identifier is passed to PreviewActivity as a Serializable list
                // under "data".
                imgData.add("000002131427369");
                startActivity(new Intent(this, PreviewActivity.class).putExtra("data", (Serializable) imgData));
                break;
            default:
                break;
        }
    }

    private void cancelQueue() {
        Map<String, String> map = new HashMap<>();
        map.put("queueId", queueId);//排队ID
        map.put("userId", SPUtils.getInstance().getString("USER_ID"));//用户ID
        map.put("resetType", "2");//取消排队
        // Flag 3 and no result class; on success onSuccess(int) finishes and sets
        // QUEUE_CANCEL_SUCCESS.
        presenter.toRequest(this, null, URLs.CANCLE_QUEUE, "QUEUE_DETAIL_TAG", map, 3);
    }

    private void submit() {
        // carId is empty or null until the car reply finds an idle car, so submitting earlier or
        // without cars only shows this toast.
        if (AppUtil.isEmpty(carId)) {
            showToast("暂无空闲车辆可用");
            return;
        }
        if (imgList != null && imgList.size() > 0) {
            imgFiles.clear();
            for (int i = 0; i < imgList.size(); i++) {
                File imgFile = new File(imgList.get(i));
                // The key embeds a 1-based index and the file name; the second photo named a.png
                // gives Status0_2\",;filename=a.png.
                imgFiles.put("Status0_" + (i + 1) + "\",;filename=" + imgFile.getName(), imgFile);
            }
            // The reply arrives in onSuccess(BaseBean, int), which continues to submitQueue only
            // on the success code.
            getUpLoadPresenter().upLoadPic(BaseBean.class, URLs.QUEUE_UPLOAD, "QUEUE_DETAIL_TAG", imgFiles);
        } else
            submitQueue(null);
    }

    private void showTelDialog() {//联系电话
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_choose_tel, null);
        TextView tvServicePhone = inflate.findViewById(R.id.tvServicePhone);
        TextView orderCusPhone = inflate.findViewById(R.id.orderCusPhone);
        // Shows the numbers, or their placeholder texts when the order had none.
        tvServicePhone.setText(linkServicePhone);
        orderCusPhone.setText(linkPhone);
        builder.setView(inflate);
        builder.setCancelable(true);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every request from this screen uses this tag, so all pending OkHttp calls are cancelled
        // together.
        OkHttpUtils.getInstance().cancelTag("QUEUE_DETAIL_TAG");
        presenter = null;
        uploadPresenter = null;
    }

    List<String> carNameList;
    List<String> carIdList;

    @Override
    public void onSuccess(AreaAndCarBean result) {
        // Only cars with transStatus 1 are offered; the name and id lists are filled in step so a
        // picker index maps to the matching carId.
        List<AreaAndCarBean.DriverListBean> driverList = result.getDriverList();
        int driverListSize = driverList.size();
        carNameList = new ArrayList<>();
        carIdList = new ArrayList<>();
        for (int i = 0; i < driverListSize; i++) {
            if (driverList.get(i).getTransStatus() == 1) {
                carNameList.add(driverList.get(i).getCarCode());
                carIdList.add(driverList.get(i).getCarId() + "");
            }
        }
        // The first idle car is preselected; with none, carId is cleared so submit shows the
        // no-car toast, and the row is disabled.
        if (driverListSize > 0 && carNameList != null && carNameList.size() > 0 && carIdList != null && carIdList.size() > 0) {
            tvCarCode.setText(carNameList.get(0));
            carId = carIdList.get(0);
            llChooseCar.setEnabled(true);
            initCarPicker();
        } else {
            tvCarCode.setText("暂无车辆");
            carId = "";
            llChooseCar.setEnabled(false);
        }
    }

    private OptionsPickerView carPicker;

    private void initCarPicker() {
        // options1 indexes both lists, keeping the shown plate and carId in agreement.
        carPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            tvCarCode.setText(carNameList.get(options1));
            carId = carIdList.get(options1);
        })
                .setTitleText("选择车辆")
                .setContentTextSize(18)//设置滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0)//默认选中选项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(0xFFF5F5F5)//标题背景颜色
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setOutSideCancelable(false)// false 点击外部不能取消
                .isRestoreItem(false)
                .isCenterLabel(false)
                .setBackgroundId(R.color.alpha) //设置外部遮罩颜色
                .build();
        // A single-level picker over the plate names.
        carPicker.setPicker(carNameList);//一级选择器
    }

    @Override
    public void onSuccess(int flag) {
        // Flag 2 is the queue submit: close, raise a static flag that other screens can read, then
        // delete the folder holding the compressed copies.
        if (2 == flag) {
            showToast("提交成功");
            finish();
            Constant.QUEUE_REQUEST_SUCCESS = true;
            AppUtil.recursionDeleteFile(new File(Environment.getExternalStorageDirectory() + "/defangdriver/image/"));//清除图片
        } else if (3 == flag) {
            showToast("撤销成功");
            finish();
            Constant.QUEUE_CANCEL_SUCCESS = true;
        }
    }

    @Override
    public void showProgress() {
        // loadingDialog comes from BaseActivity.
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
    }

    @Override
    public void onFailed(String error) {
        showToast(error);
    }

    @Override
    public void onSuccess(SaveOrderBean result) {

    }

    @Override
    public void onSuccess(BaseBean result, int flag) {
        // Only status "0000" continues to the queue submit. Any other status shows the server's
        // message.
        if (Constant.SUCCESS_CODE.equals(result.getStatus())) {
            submitQueue(result);
        } else {
            // The progress is hidden here because the flow stops; on success submitQueue carries
            // it on.
            hideProgress();
            showToast(result.getResInfo());
        }
    }

    /**
     * Set by onSuccess(AreaAndCarBean) and by the car picker; read by submit and submitQueue.
     */
    private String carId;

    private void submitQueue(BaseBean result) {
        // A raw Map because the values mix strings with the parsed image list.
        Map map = new HashMap<>();
        map.put("userId", SPUtils.getInstance().getString("USER_ID"));//用户Id
        map.put("carId", carId);//车辆id
        map.put("carCode", tvCarCode.getText().toString());//车牌号
        if (DownloadService.myBDLocation != null) {
            // Coordinates are narrowed to float, keeping about seven significant digits, then sent
            // as text.
            map.put("gpsLng", Float.parseFloat(DownloadService.myBDLocation.getLongitude() + "") + "");//经度
            map.put("gpsLat", Float.parseFloat(DownloadService.myBDLocation.getLatitude() + "") + "");//纬度
            map.put("gpsAddress", DownloadService.myBDLocation.getAddrStr());//地址
        } else {
            map.put("gpsLng", "");//经度
            map.put("gpsLat", "");//纬度
            map.put("gpsAddress", "");//地址
        }
        map.put("orderId", orderId);//订单Id
        if (result != null) {
            // Drops the first 11 characters and the last one of the upload reply's param before
            // parsing it as a list of maps; the param must be at least 12 characters long or
            // substring throws. A param of length 50 keeps characters 11 to 48.
            map.put("imgList", JsonUtils.json2ListMap(result.getParam().substring(11, result.getParam().length() - 1)));
        } else {
            map.put("imgList", "");
        }
        // Flag 2; success goes to onSuccess(int), which finishes and clears the image folder.
        presenter.toRequest(this, null, URLs.SUBMIT_QUEUE, "QUEUE_DETAIL_TAG", map, 2);
    }
}
