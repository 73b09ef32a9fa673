/*
 * Android screen where a driver enters tare and gross weights at the shipping and receiving
 * stations and a receiving note number, attaches up to three weigh-ticket photos per side, and
 * submits them. An optional "detail" extra prefills the fields and the server images. On submit,
 * images already on the server are turned back into stored paths, and local photos are uploaded in
 * batches: the shipping batch first, then the receiving batch. The imgFileFlag field tells the
 * shared onSuccess callback which batch a reply belongs to. Once uploads finish, the whole record
 * is posted with flag 2, whose reply closes the screen and deletes the temporary photo folder.
 */
package com.telrelor.defangdriver.ui.activity.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.adapter.MyTextWatcher;
import com.telrelor.defangdriver.adapter.QueueImageAdapter;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.BackWeightBean;
import com.telrelor.defangdriver.bean.ImageFileBean;
import com.telrelor.defangdriver.bean.SaveOrderBean;
import com.telrelor.defangdriver.ui.activity.base.ShowPicActivity;
import com.telrelor.defangdriver.ui.contract.UploadPoundView;
import com.telrelor.defangdriver.ui.p.UpLoadPicPoundPresenter;
import com.telrelor.defangdriver.ui.p.UploadPoundPresenter;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.EditInputFilter;
import com.telrelor.defangdriver.util.ImageUtil;
import com.telrelor.defangdriver.util.JsonUtils;
import com.telrelor.defangdriver.util.SingleClick;
import com.telrelor.defangdriver.util.URLs;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 司机磅单上传页面
 */
public class UploadPoundActivity extends BaseActivity implements UploadPoundView {
    /**
     * Header views 1 to 8 show, in order, the sendId, goods name, opt date, start address, date50,
     * end address, reject date and reject memo, as filled by fillData.
     */
    @BindView(R.id.tvUploadHeader1)
    TextView tvUploadHeader1;
    @BindView(R.id.tvUploadHeader2)
    TextView tvUploadHeader2;
    @BindView(R.id.tvUploadHeader3)
    TextView tvUploadHeader3;
    @BindView(R.id.tvUploadHeader4)
    TextView tvUploadHeader4;
    @BindView(R.id.tvUploadHeader5)
    TextView tvUploadHeader5;
    @BindView(R.id.tvUploadHeader6)
    TextView tvUploadHeader6;
    @BindView(R.id.tvUploadHeader7)
    TextView tvUploadHeader7;
    @BindView(R.id.tvUploadHeader8)
    TextView tvUploadHeader8;
    /**
     * etInput1 and etInput2 hold the shipping-station tare and gross weight, and tvSendCar4 shows
     * gross minus tare.
     */
    @BindView(R.id.etInput1)
    EditText etInput1;
    @BindView(R.id.etInput2)
    EditText etInput2;
    @BindView(R.id.tvSendCar4)
    TextView tvSendCar4;
    @BindView(R.id.llReceiveOrderNum)
    LinearLayout llReceiveOrderNum;
    @BindView(R.id.etReceiveOrderNum)
    EditText etReceiveOrderNum;
    /**
     * etInput3 and etInput4 hold the receiving-station tare and gross weight, and tvSendCar5 shows
     * gross minus tare.
     */
    @BindView(R.id.etInput3)
    EditText etInput3;
    @BindView(R.id.etInput4)
    EditText etInput4;
    @BindView(R.id.tvSendCar5)
    TextView tvSendCar5;
    /**
     * fhNum and shNum show each grid's picture count against the limit, such as "2/3".
     */
    @BindView(R.id.fh_num)
    TextView fhNum;
    @BindView(R.id.sh_num)
    TextView shNum;
    @BindView(R.id.fhRecycler)
    RecyclerView fhRecycler;
    @BindView(R.id.shRecycler)
    RecyclerView shRecycler;
    @BindView(R.id.btnReUpload)
    Button btnReUpload;

    /**
     * Both presenters are created on first use by getPresenter and getUpLoadPresenter.
     */
    private BasePresenter presenter;
    private BasePresenter.uploadPresenter uploadPresenter;
    /**
     * urlImgStart receives the full server URLs built in fillData, while showPicImgStart is the
     * list the grid shows and onViewClicked submits. It can mix those URLs with local compressed
     * file paths.
     */
    private List<String> urlImgStart = new ArrayList<>();//发货磅单图片
    private List<String> urlImgEnd = new ArrayList<>();//收货磅单图片
    private List<String> showPicImgStart = new ArrayList<>();//传给ShowPicActivity显示的发货磅单图片
    private List<String> showPicImgEnd = new ArrayList<>();//传给ShowPicActivity显示的收货磅单图片
    /**
     * Each entry is a map with "imgName" and "imgStr". Entries come either from existing server
     * images or from upload replies, and the list is sent as "startImgList".
     */
    private List<Map<String, Object>> imgStartList = new ArrayList<>();//接口返回上传的图片名称list
    private List<Map<String, Object>> imgEndList = new ArrayList<>();

    private QueueImageAdapter startAdapter;
    private QueueImageAdapter endAdapter;
    /**
     * Caps each grid at three pictures. The same value is passed to both adapters and shown in the
     * counters.
     */
    private int maxImgCount = 3;//图片的最大选择数量
    /**
     * Recomputed as maxImgCount minus the shown count before each picker launch, so with one
     * picture shown the picker allows 2 more.
     */
    private int canImgSizeStart;//可以选择的发货图片数量
    private int canImgSizeEnd;//可以选择的收货图片数量
    /**
     * Keyed by file name, so two paths with the same file name keep only the last file.
     */
    private Map<String, File> imgFilesStart = new HashMap<>();//待上传的发货磅单图片文件
    private Map<String, File> imgFilesEnd = new HashMap<>();//待上传的收货磅单图片文件
    private String sendId = "";//运单编号
    private String startImgUrl = "";//发货磅单图片路径
    private String endImgUrl = "";//收货磅单图片路径

    /**
     * Set just before each upload call and read in onSuccess to decide which list gets the reply
     * and whether the receiving batch still has to go.
     */
    private int imgFileFlag = -1;//当前上传的图片类别：1发货磅单，2收货磅单
    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_pound;
    }

    @Override
    protected void initView() {
        setToolbarTitle("磅单上传");
        // Listeners are attached before fillData sets any text, so prefilled weights also fire the
        // watchers.
        bindListener();
        initPicStart();
        initPicEnd();
        // fillData must run after initPicStart and initPicEnd, because it calls setImages on
        // startAdapter and endAdapter, which are created there.
        BackWeightBean.OrderListBean detail = (BackWeightBean.OrderListBean) getIntent().getSerializableExtra("detail");
        // Without a detail extra the fields and both grids stay empty and sendId stays "".
        if (detail != null) {
            fillData(detail);
        }

    }

    private void bindListener() {
        // One filter array is shared by all four weight fields.
        InputFilter[] filters = {new EditInputFilter()};
        etInput1.setFilters(filters);
        etInput2.setFilters(filters);
        etInput3.setFilters(filters);
        etInput4.setFilters(filters);

        // Any change in either shipping field recomputes the shipping net weight; the receiving
        // pair below does the same for tvSendCar5.
        etInput1.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                startNetWeight();
            }
        });
        etInput2.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                startNetWeight();
            }
        });
        etInput3.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                endNetWeight();
            }
        });
        etInput4.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                endNetWeight();
            }
        });
    }

    /*
     发货净重 = 发货毛重 - 发货皮重
     */
    private void startNetWeight() {
        String tareWeight = "";//皮重
        String grossWeight = "";//毛重
        // An empty field counts as "0", so with tare empty and gross 40 the net shown comes from
        // 40.0.
        tareWeight = AppUtil.isNotEmpty(etInput1.getText().toString())
                ? etInput1.getText().toString() : "0";
        grossWeight = AppUtil.isNotEmpty(etInput2.getText().toString())
                ? etInput2.getText().toString() : "0";
        // Gross minus tare: tare 12.5 and gross 40 give 27.5, and tare above gross gives a
        // negative value.
        double result = Double.parseDouble(grossWeight) - Double.parseDouble(tareWeight);
        // The text from String.valueOf, such as "27.5", passes through AppUtil.conv before
        // display.
        String conv = AppUtil.conv(String.valueOf(result));
        tvSendCar4.setText(conv);
    }

    /*
     收货净重 = 收货毛重 - 收货皮重
     */
    private void endNetWeight() {
        String tareWeight = "";//皮重
        String grossWeight = "";//毛重
        // Same rule as startNetWeight, applied to the receiving pair: empty counts as "0" and net
        // is gross minus tare.
        tareWeight = AppUtil.isNotEmpty(etInput3.getText().toString())
                ? etInput3.getText().toString() : "0";
        grossWeight = AppUtil.isNotEmpty(etInput4.getText().toString())
                ? etInput4.getText().toString() : "0";
        double result = Double.parseDouble(grossWeight) - Double.parseDouble(tareWeight);
        String conv = AppUtil.conv(String.valueOf(result));
        tvSendCar5.setText(conv);
    }

    private void fillData(BackWeightBean.OrderListBean detail) {
        // Kept in a field because both save methods send it as "sendId".
        sendId = AppUtil.convertNullToStr(detail.getSendId(), "");
        tvUploadHeader1.setText(sendId);
        tvUploadHeader2.setText(AppUtil.convertNullToStr(detail.getGoodsName(), ""));
        tvUploadHeader3.setText(AppUtil.convertNullToStr(detail.getOptDate(), ""));
        tvUploadHeader4.setText(AppUtil.convertNullToStr(detail.getStartAddress(), ""));
        tvUploadHeader5.setText(AppUtil.convertNullToStr(detail.getDate50(), ""));
        tvUploadHeader6.setText(AppUtil.convertNullToStr(detail.getEndAddress(), ""));
        tvUploadHeader7.setText(AppUtil.convertNullToStr(detail.getRejectDate(), ""));
        tvUploadHeader8.setText(AppUtil.convertNullToStr(detail.getRejectMemo(), ""));

        // Setting these texts fires the watchers and recomputes tvSendCar4.
        etInput1.setText(AppUtil.convertNullToStr(detail.getStartTareWeight(), ""));
        etInput2.setText(AppUtil.convertNullToStr(detail.getStartRoughWeight(), ""));
        // Runs after the two fields are set, so the server's stored net weight replaces the value
        // the watchers just computed.
        tvSendCar4.setText(AppUtil.convertNullToStr(detail.getStartNetWeight(), ""));

        etReceiveOrderNum.setText(AppUtil.convertNullToStr(detail.getEndNoteNo(), ""));
        // As above, the watchers fire here and then tvSendCar5 is overwritten by the stored
        // receiving net weight.
        etInput3.setText(AppUtil.convertNullToStr(detail.getEndTareWeight(), ""));
        etInput4.setText(AppUtil.convertNullToStr(detail.getEndRoughWeight(), ""));
        tvSendCar5.setText(AppUtil.convertNullToStr(detail.getEndNetWeight(), ""));

        startImgUrl = detail.getStartImgUrl();
        if (AppUtil.isNotEmpty(startImgUrl)) {
            // Stored paths are joined by "||", escaped because split takes a regex. "a.png||b.png"
            // becomes two entries, each prefixed with URLs.PIC_URL.
            String[] split = startImgUrl.split("\\|\\|");
            for (String s : split) {
                urlImgStart.add(URLs.PIC_URL + s);
            }
            // The prefixed URLs go into the displayed list, which onViewClicked later recognises
            // by their "http" start.
            showPicImgStart.addAll(urlImgStart);
            startAdapter.setImages(showPicImgStart);
        }
        endImgUrl = detail.getEndImgUrl();
        if (AppUtil.isNotEmpty(endImgUrl)) {
            String[] split = endImgUrl.split("\\|\\|");
            for (String s : split) {
                urlImgEnd.add(URLs.PIC_URL + s);
            }
            showPicImgEnd.addAll(urlImgEnd);
            endAdapter.setImages(showPicImgEnd);
        }

        // Counters are refreshed after both lists are filled, such as "2/3" for two stored
        // shipping images.
        fhNum.setText(showPicImgStart.size() + "/" + maxImgCount);
        shNum.setText(showPicImgEnd.size() + "/" + maxImgCount);
    }

    @SuppressLint("CheckResult")
    private void initPicStart() {
        // In initView this runs before fillData, so the list is still empty and the value is 3.
        // The click handler recomputes it before the picker opens.
        canImgSizeStart = maxImgCount - showPicImgStart.size();
        // Delete callback: removes the entry at that position, refreshes the grid, and updates the
        // counter and free slots together so they stay in step.
        startAdapter = new QueueImageAdapter(this, showPicImgStart, position -> {
            showPicImgStart.remove(position);
            startAdapter.setImages(showPicImgStart);
            fhNum.setText(showPicImgStart.size() + "/" + maxImgCount);
            canImgSizeStart = maxImgCount - showPicImgStart.size();
        }, maxImgCount);
        startAdapter.setOnItemClickListener((view, position) -> {
            // Position -1 opens the picker, and any other position opens the full-screen preview
            // at that index.
            if (position == -1) {
                canImgSizeStart = maxImgCount - showPicImgStart.size();
                // RxPermissions emits true only when all three permissions are granted. Otherwise
                // a toast asks for camera and storage access.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request("android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .subscribe(granted -> {
                            if (granted) {
                                // Images only, with in-picker camera capture through the app's
                                // file provider. At most canImgSizeStart picks are allowed, and
                                // the result returns to onActivityResult with UPLOAD_POUND_START.
                                Matisse.from(this)
                                        .choose(MimeType.ofImage())
                                        .countable(false)
                                        .capture(true)
                                        .maxSelectable(canImgSizeStart)
                                        .captureStrategy(new CaptureStrategy(true, "com.telrelor.defangdriver.fileprovider"))
                                        .restrictOrientation(-1)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new GlideEngine())
                                        .theme(R.style.Matisse_DiyCode)
                                        .forResult(Constant.UPLOAD_POUND_START);
                            } else {
                                showToast("请打开手机拍照和存储权限");
                            }
                        });
            } else {
                Intent intent = new Intent(this, ShowPicActivity.class);
                // The raw cast holds because the field is created as an ArrayList.
                intent.putStringArrayListExtra("imgList", (ArrayList) showPicImgStart);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        // A three-column grid fits the three-picture limit on one row.
        fhRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        fhRecycler.setHasFixedSize(true);
        fhRecycler.setAdapter(startAdapter);
    }

    @SuppressLint("CheckResult")
    private void initPicEnd() {
        // Mirrors initPicStart for the receiving side, using the end lists, shNum and
        // UPLOAD_POUND_END.
        canImgSizeEnd = maxImgCount - showPicImgEnd.size();
        endAdapter = new QueueImageAdapter(this, showPicImgEnd, position -> {
            showPicImgEnd.remove(position);
            endAdapter.setImages(showPicImgEnd);
            shNum.setText(showPicImgEnd.size() + "/" + maxImgCount);
            canImgSizeEnd = maxImgCount - showPicImgEnd.size();
        }, maxImgCount);
        endAdapter.setOnItemClickListener((view, position) -> {
            if (position == -1) {
                canImgSizeEnd = maxImgCount - showPicImgEnd.size();
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request("android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .subscribe(granted -> {
                            if (granted) {
                                Matisse.from(this)
                                        .choose(MimeType.ofImage())
                                        .countable(false)
                                        .capture(true)
                                        .maxSelectable(canImgSizeEnd)
                                        .captureStrategy(new CaptureStrategy(true, "com.telrelor.defangdriver.fileprovider"))
                                        .restrictOrientation(-1)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new GlideEngine())
                                        .theme(R.style.Matisse_DiyCode)
                                        .forResult(Constant.UPLOAD_POUND_END);
                            } else {
                                showToast("请打开手机拍照和存储权限");
                            }
                        });
            } else {
                Intent intent = new Intent(this, ShowPicActivity.class);
                intent.putStringArrayListExtra("imgList", (ArrayList) showPicImgEnd);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        shRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        shRecycler.setHasFixedSize(true);
        shRecycler.setAdapter(endAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null Intent leaves both grids unchanged.
        if (data != null && resultCode == RESULT_OK) {
            // The request code decides which side's list receives the picked paths.
            List<String> paths = Matisse.obtainPathResult(data);
            if (requestCode == Constant.UPLOAD_POUND_START) {
                if (paths != null && paths.size() > 0) {
                    for(int i = 0; i<paths.size(); i++){
                        // Each pick is compressed at quality 80 into a .png under
                        // defangdriver/image in external storage, named by the current
                        // milliseconds.
                        File desFile = new File(Environment.getExternalStorageDirectory() + "/defangdriver/image/"
                                + System.currentTimeMillis() + ".png");
                        String newPath = ImageUtil.compressImage(paths.get(i), desFile.getPath(), 80);//压缩文件
                        // The compressed path replaces the original, so the grid shows, and
                        // onViewClicked uploads, the copy rather than the source file.
                        paths.set(i, newPath);
                    }
                    // Appended after existing entries, and the picker limit keeps the total within
                    // maxImgCount.
                    showPicImgStart.addAll(paths);
                    startAdapter.setImages(showPicImgStart);
                    fhNum.setText(showPicImgStart.size() + "/" + maxImgCount);
                }
            } else if (requestCode == Constant.UPLOAD_POUND_END) {
                if (paths != null && paths.size() > 0) {
                    for(int i = 0; i<paths.size(); i++){
                        // Same compression step as the shipping branch, writing into the same
                        // folder.
                        File desFile = new File(Environment.getExternalStorageDirectory() + "/defangdriver/image/"
                                + System.currentTimeMillis() + ".png");
                        String newPath = ImageUtil.compressImage(paths.get(i), desFile.getPath(), 80);//压缩文件
                        paths.set(i, newPath);
                    }
                    showPicImgEnd.addAll(paths);
                    endAdapter.setImages(showPicImgEnd);
                    shNum.setText(showPicImgEnd.size() + "/" + maxImgCount);
                }
            }
        }
    }

    @Override
    public void onSuccess(SaveOrderBean saveOrderBean) {

    }

    @Override
    public void onSuccess(BaseBean bean, int flag) {
        // Flag 2 is what both save methods pass to toRequest, so this branch handles the reply to
        // the final save.
        if (2 == flag) {
            hideProgress();
            showToast("上传成功");
            // finish() only schedules closing, so the static flags and folder deletion below still
            // run.
            finish();
            Constant.UPLOAD_POUND_SUCCESS = true;
            Constant.CENTER_UPLOAD_POUND_SUCCESS = true;
            //删除拍照临时文件夹
            File fileDir = new File(Environment.getExternalStorageDirectory() + "/defangdriver/image/");
            AppUtil.recursionDeleteFile(fileDir);
        } else {
            // Only status "0000" with a non-empty param counts as an upload success. Otherwise the
            // chain stops, nothing is saved and the server's text is shown.
            if (bean != null && Constant.SUCCESS_CODE.equals(bean.getStatus())
                    && AppUtil.isNotEmpty(bean.getParam())) {
                // The param JSON becomes an ImageFileBean, and each imgList entry is turned into
                // an imgName/imgStr map. This is the same shape onViewClicked builds for server
                // images.
                ImageFileBean imageFileBean = (ImageFileBean) JsonUtils.transformToBean(bean.getParam(), ImageFileBean.class);
                if (imageFileBean != null) {
                    List<ImageFileBean.ImgList> imgList = imageFileBean.getImgList();
                    List<Map<String, Object>> imgs = new ArrayList<>();
                    for (int i = 0; i < imgList.size(); i++) {
                        Map<String, Object> param = new HashMap<>();
                        param.put("imgName", imgList.get(i).getImgName());
                        param.put("imgStr", imgList.get(i).getImgStr());
                        imgs.add(param);
                    }
                    // After the shipping batch, receiving files are uploaded next with imgFileFlag
                    // 2. With no receiving files the record is saved at once.
                    if (1 == imgFileFlag) {
                        imgStartList.addAll(imgs);
                        if (imgFilesEnd.size() > 0) {
                            hideProgress();
                            imgFileFlag = 2;
                            getUpLoadPresenter().upLoadPic(BaseBean.class, URLs.SAVE_BACK_WEIGHT_IMG, "UPLOAD_POUND_TAG", imgFilesEnd);
                        } else {
                            saveBackWeight();
                        }
                    } else if (2 == imgFileFlag) {
                        imgEndList.addAll(imgs);
                        saveBackWeight();
                    }
                }
            } else if (bean != null) {
                hideProgress();
                showToast(bean.getResInfo());
            }
        }
    }

    /**
     * Builds the save body from trimmed field texts. The net weights are read from the text views,
     * not recomputed, and the two map lists are sent as filled by onViewClicked and the upload
     * replies.
     */
    private void saveBackWeight() {
        Map<String, Object> param = new HashMap<>();
        param.put("sendId", sendId);
        param.put("start_tare_weight", etInput1.getText().toString().trim());
        param.put("start_rough_weight", etInput2.getText().toString().trim());
        param.put("start_net_weight", tvSendCar4.getText().toString().trim());
        param.put("end_note_no", etReceiveOrderNum.getText().toString().trim());
        param.put("end_tare_weight", etInput3.getText().toString().trim());
        param.put("end_rough_weight", etInput4.getText().toString().trim());
        param.put("end_net_weight", tvSendCar5.getText().toString().trim());
        param.put("startImgList", imgStartList);
        param.put("endImgList", imgEndList);
        // Flag 2 sends the reply into the finishing branch of onSuccess.
        getPresenter().toRequest(this, null, URLs.SAVE_BACK_WEIGHT, "QUEUE_DETAIL_TAG", param, 2);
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

    @OnClick(R.id.btnReUpload)
    public void onViewClicked() {
        // Repeated taps caught by SingleClick do nothing.
        if (!SingleClick.isRepeatClick()) {
            // Any upload still running under this tag is cancelled before a new attempt starts.
            OkHttpUtils.getInstance().cancelTag("UPLOAD_POUND_TAG");
            // Checks run in order and the first empty one shows its toast and stops. Net weights
            // and sendId are not checked.
            if (TextUtils.isEmpty(etInput1.getText().toString().trim())) {
                showToast("请输入发货站皮重！");
            } else if (TextUtils.isEmpty(etInput2.getText().toString().trim())) {
                showToast("请输入发货站毛重！");
            } else if (TextUtils.isEmpty(etReceiveOrderNum.getText().toString().trim())) {
                showToast("请输入收货磅单单号！");
            } else if (TextUtils.isEmpty(etInput3.getText().toString().trim())) {
                showToast("请输入收货站皮重！");
            } else if (TextUtils.isEmpty(etInput4.getText().toString().trim())) {
                showToast("请输入收货站毛重！");
            } else if (showPicImgStart.size() <= 0) {
                showToast("请至少上传一张发货磅单！");
            } else if (showPicImgEnd.size() <= 0) {
                showToast("请至少上传一张收货磅单！");
            } else {
                // All four collections are cleared so a second submit does not send images twice.
                imgFilesStart.clear();
                imgFilesEnd.clear();
                imgStartList.clear();
                imgEndList.clear();

                // 已上传的网络图片去掉服务器地址前缀直接提交，本地图片需先上传
                for (int i = 0, size = showPicImgStart.size(); i < size; i++) {
                    // Entries starting with "http" are treated as images already on the server,
                    // and the rest as local files to upload.
                    if (showPicImgStart.get(i).startsWith("http")) {
                        Map<String, Object> param = new HashMap<>();
                        // Cutting off the server prefix added in fillData recovers the stored
                        // path.
                        String substring = showPicImgStart.get(i).substring(URLs.PIC_URL.length(), showPicImgStart.get(i).length());
                        // The name is the current milliseconds, "img" and the index, such as
                        // "<millis>img0.png".
                        param.put("imgName", System.currentTimeMillis() + "img" + i + ".png");
                        param.put("imgStr", substring);
                        imgStartList.add(param);
                    } else {
                        File file = new File(showPicImgStart.get(i));
                        imgFilesStart.put(file.getName(), file);
                    }
                }
                // The receiving list is split the same way, into server-image maps and files to
                // upload.
                for (int i = 0, size = showPicImgEnd.size(); i < size; i++) {
                    if (showPicImgEnd.get(i).startsWith("http")) {
                        Map<String, Object> param = new HashMap<>();
                        String substring = showPicImgEnd.get(i).substring(URLs.PIC_URL.length(), showPicImgEnd.get(i).length());
                        param.put("imgName", System.currentTimeMillis() + "img" + i + ".png");
                        param.put("imgStr", substring);
                        imgEndList.add(param);
                    } else {
                        File file = new File(showPicImgEnd.get(i));
                        imgFilesEnd.put(file.getName(), file);
                    }
                }

                // The shipping batch always goes first when present, and onSuccess then chains the
                // receiving batch or the save.
                if (imgFilesStart.size() > 0) {
                    imgFileFlag = 1;
                    getUpLoadPresenter().upLoadPic(BaseBean.class, URLs.SAVE_BACK_WEIGHT_IMG, "UPLOAD_POUND_TAG", imgFilesStart);
                } else if (imgFilesEnd.size() > 0) {
                    imgFileFlag = 2;
                    getUpLoadPresenter().upLoadPic(BaseBean.class, URLs.SAVE_BACK_WEIGHT_IMG, "UPLOAD_POUND_TAG", imgFilesEnd);
                } else {
                    // With no local files the record is saved directly, using only the maps built
                    // from server images.
                    saveBackWeightNoImg();
                }
            }
        }
    }

    /**
     * Sends the same body as saveBackWeight but shows the progress dialog first, since no upload
     * step came before.
     */
    private void saveBackWeightNoImg() {
        showProgress();
        Map<String, Object> param = new HashMap<>();
        param.put("sendId", sendId);
        param.put("start_tare_weight", etInput1.getText().toString().trim());
        param.put("start_rough_weight", etInput2.getText().toString().trim());
        param.put("start_net_weight", tvSendCar4.getText().toString().trim());
        param.put("end_note_no", etReceiveOrderNum.getText().toString().trim());
        param.put("end_tare_weight", etInput3.getText().toString().trim());
        param.put("end_rough_weight", etInput4.getText().toString().trim());
        param.put("end_net_weight", tvSendCar5.getText().toString().trim());
        param.put("startImgList", imgStartList);
        param.put("endImgList", imgEndList);
        getPresenter().toRequest(this, null, URLs.SAVE_BACK_WEIGHT, "QUEUE_DETAIL_TAG", param, 2);
    }

    /**
     * Created on first call and reused afterwards; getUpLoadPresenter below follows the same
     * pattern.
     */
    public BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new UploadPoundPresenter(this);
        }
        return presenter;
    }

    public BasePresenter.uploadPresenter getUpLoadPresenter() {
        if (uploadPresenter == null) {
            uploadPresenter = new UpLoadPicPoundPresenter(this);
        }
        return uploadPresenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the upload tag is cancelled when the screen is destroyed.
        OkHttpUtils.getInstance().cancelTag("UPLOAD_POUND_TAG");
    }
}
